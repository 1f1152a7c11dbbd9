/*
 * Starts data exchange through AppSetupController from three buttons and passes the activity's
 * results, permission answers and destruction on to SyncActions, which keeps its own state between
 * these calls.
 */
package com.blogspot.obvania.winstudio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.bluetooth.SyncActions
import app.setup.AppSetupController
import kotlinx.coroutines.launch

class ActivityDataExchange : AppCompatActivity() {

    private val setup by lazy { AppSetupController(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data_exchange)
        // Each button's work runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        findViewById<View>(R.id.btnSendPrices).setOnClickListener { lifecycleScope.launch { setup.handleMode(1) } }
        findViewById<View>(R.id.btnSendCustomers).setOnClickListener { lifecycleScope.launch { setup.handleMode(2) } }
        findViewById<View>(R.id.btnReceive).setOnClickListener { lifecycleScope.launch { setup.runIfConfirmed(false) {} } }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, with its request code.
        SyncActions.onActivityResultHandled(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        SyncActions.onPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        // Runs on every destroy, including one for a configuration change, since nothing checks
        // isFinishing.
        SyncActions.resetState(this)
        super.onDestroy()
    }
}
