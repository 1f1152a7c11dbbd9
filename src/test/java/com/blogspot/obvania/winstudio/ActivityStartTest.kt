package com.blogspot.obvania.winstudio

import android.view.View
import android.widget.TextView
import app.resources2.ResourceIds
import app.units.UnitFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStartTest {

    @Test
    fun startScreenShowsItsButtonsAndTheUnit() {
        val activity = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        val ids = listOf(
            ResourceIds.RETURN_0, ResourceIds.RETURN_1, ResourceIds.RETURN_2, ResourceIds.RETURN_3,
            ResourceIds.RETURN_4, ResourceIds.RETURN_5, ResourceIds.RETURN_6, ResourceIds.RETURN_7,
            ResourceIds.CUSTOMER_GET, ResourceIds.ALL_CUSTOMERS, ResourceIds.language,
            ResourceIds.toggle_dark, ResourceIds.UNITS
        )
        for (id in ids) {
            val view = activity.findViewById<View>(id)
            assertTrue("button ${activity.resources.getResourceEntryName(id)}", view.isShown && view.hasOnClickListeners())
        }
        val unit = UnitFormatter(activity).unitSystem.shortLengthUnits
        assertEquals(unit, activity.findViewById<TextView>(ResourceIds.UNITS).text.toString())
    }
}
