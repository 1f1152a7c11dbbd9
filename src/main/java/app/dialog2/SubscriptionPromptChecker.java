/*
 * Decides whether to show a subscription prompt today and shows it through an InfoSheet.
 * tryShowDialogToday checks, in order, the day of the year, the license flags and a stored
 * last-shown day. Only when all checks pass does it write today's day and show the message. The
 * LicenseManager and the InfoSheet are created lazily on first use, so neither is built on days
 * that fail the day check, and the sheet is only built when the prompt is actually shown.
 */
package app.dialog2;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.InfoSheet;
import app.prefs.PreferenceStore;
import app.resources2.IntegerRes;

import app.license.LicenseManager;

import java.util.Calendar;

public final class SubscriptionPromptChecker {
    private final Lazy lazySubsHelper;
    private final AppCompatActivity activity;
    private final Lazy lazyDialogHelper;
    private final PreferenceStore preferences;
    /**
     * Preference key that holds the day of the year on which the prompt was last shown.
     */
    private final String showedFlagKey;

    public SubscriptionPromptChecker(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        SubscriptionPromptChecker obj = this;

        this.activity = act;
        // obj captures this for the lazy initializers, which run on the first getValue call.
        this.lazyDialogHelper = LazyKt.lazy(() -> createDialogHelper(obj));
        this.lazySubsHelper = LazyKt.lazy(() -> createSubsHelper(obj));
        this.preferences = PreferenceStore.instance;
        this.showedFlagKey = "is_already_show_dialog_about_subs_sp";
    }

    private static final boolean canShowOne(SubscriptionPromptChecker subscrptnPromptChecker) {
        LicenseManager subsriptnManager = subscrptnPromptChecker.getSubsHelper();
        return subsriptnManager.isFirstOfferActive();
    }

    private static final boolean canShowTwo(SubscriptionPromptChecker subscrptnPromptChecker) {
        LicenseManager subsriptnManager = subscrptnPromptChecker.getSubsHelper();
        return subsriptnManager.isSecondOfferActive();
    }

    private static final boolean canShowThree(SubscriptionPromptChecker subscrptnPromptChecker) {
        LicenseManager subsriptnManager = subscrptnPromptChecker.getSubsHelper();
        return subsriptnManager.isPromptEnabled();
    }

    private static final LicenseManager createSubsHelper(SubscriptionPromptChecker checker) {
        return new LicenseManager(checker.activity);
    }

    private static final InfoSheet createDialogHelper(SubscriptionPromptChecker checker){
        return new InfoSheet(checker.activity);
    }

    private final LicenseManager getSubsHelper() {
        return (LicenseManager)this.lazySubsHelper.getValue();
    }

    private final InfoSheet  getDialogHelper() {
        return (InfoSheet)this.lazyDialogHelper.getValue();
    }

    public final boolean tryShowDialogToday() {
        // 6 = Calendar.DAY_OF_YEAR
        int day = Calendar.getInstance().get(6);
        // Prompt days are those where the day of the year mod 5 is 4: for example day 9 (9 % 5 =
        // 4) and day 14 pass, but day 10 does not.
        if(day% 5 != 4) //not a prompt day
            return false;
        if(!canShowThree(this))
            return false;
        // canShowOne is only checked when the second offer is inactive.
        if(canShowTwo(this) || canShowOne(this)){
            // -1 is returned when nothing is stored; it never matches a day of the year, which
            // starts at 1.
            int day2 = this.preferences.getInt(activity, this.showedFlagKey, -1);
            if(day==day2) //already shown today
                return false;

            // Written before showing, so a second call on the same day returns false.
            this.preferences.putInt(activity, this.showedFlagKey, day);
            getDialogHelper().showMessage(IntegerRes.subscriptionPrompt);
            return true;
        }

        return false;
    }
}
