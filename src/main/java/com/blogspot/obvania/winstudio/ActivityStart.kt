/*
 * Runs the app's start screen, whose layout and theme depend on whether patron mode is on.
 * onCreate builds the screen, starts one startup coroutine and binds the buttons, each of which
 * opens another activity, a sheet or a dialog. That coroutine runs in order: a version check, a
 * license check, a disk-permission check, creating stock files on the IO dispatcher, a 200 ms
 * pause and then a sync step. Any failed check finishes the activity. Every onResume refreshes two
 * button views and shows the debug menu. Language, units and patron-mode values, plus counts at
 * destroy, go to MyAnalytic as events and labels.
 */
package com.blogspot.obvania.winstudio

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.assets.AssetInitializer
import app.assets.WprcFileFilterHolder
import mellaVik.AxLibBtnRound
import com.blogspot.obvania.winstudio.analytic.MyAnalytic
import app.debug.CacheCleaner
import app.debug.DebugMenu
import app.debug.PlaceholderScreen
import app.debug.WindowGenerator
import app.dialog.PatronModeSheet
import app.dialog.UnitSelectSheet
import app.ui.util.WindowInsetsHelper
import keypad.BackupManager
import app.keypad.CurrencySettings
import app.keypad.TaxStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageManager
import license.ActivityResults
import app.license.LicensesScreen
import app.license2.LicenseVerifier
import app.license.LicenseManager
import app.pdfcache.OrderFileReader
import app.bluetooth.permissions.PermissionDialogChecker
import app.prefs.PreferenceStore
import app.icon.OrderPreview
import app.dialog2.SubscriptionPromptChecker
import app.resources2.IntegerRes
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.window2.SessionNames
import quasatia.QuasaTiaDialog
import app.start.StartCounter
import app.stats.CacheStatsCollector
import theme.ThemeManager
import app.uimode.UiModePrefs
import app.units.UnitFormatter
import util.CommentWindow
import app.util2.RateDialog
import util.ResourceUtils
import app.util2.ToastHelper

class ActivityStart : AppCompatActivity() {

    private val TAG = ActivityStart::class.java.simpleName

    /**
     * The lazy fields are built on first access; the plain ones are built with this activity when
     * the object is constructed, before onCreate runs.
     */
    private val settings: LicenseManager by lazy { LicenseManager(this) }
    private val permissionChecker = DebugMenu(this, true)
    private val dataStore: LicenseVerifier by lazy { LicenseVerifier(this) }
    private val storagePermission: PermissionDialogChecker by lazy { PermissionDialogChecker(this) }
    private val backNavigator: SubscriptionPromptChecker by lazy { SubscriptionPromptChecker(this) }
    private val updateChecker: LicensesScreen by lazy { LicensesScreen(this) }
    private val languageManager: LanguageManager by lazy { LanguageManager(this) }
    private val helperController: SessionNames = SessionNames(this)
    private val visibilityToggler: OrderPreview by lazy { OrderPreview(this) }
    private val statisticsCounter: CacheStatsCollector by lazy { CacheStatsCollector(this) }
    private val fileSetup: AssetInitializer by lazy { AssetInitializer(this) }
    private val ratingHelper = ActivityResults(this)
    private val crashReporter = StartCounter.instance
    private val themeManager = ThemeManager(this)
    private val consentManager: WprcFileFilterHolder by lazy { WprcFileFilterHolder(this) }
    private val syncManager: ResourceUtils by lazy { ResourceUtils(this) }
    private val dataLoader: PatronModeSheet by lazy { PatronModeSheet(this) }
    private val backupManager: BackupManager by lazy { BackupManager(this) }
    private val dialogPresenter: RateDialog by lazy { RateDialog(this) }
    private val unitsLoader: UnitSelectSheet by lazy { UnitSelectSheet(this) }
    private val unitsSetting: UnitFormatter by lazy { UnitFormatter(this) }
    private val customerPermission: OrderFileReader by lazy { OrderFileReader(this) }
    private val storageSetup: CurrencySettings by lazy { CurrencySettings(this) }
    private val licenseChecker = UiModePrefs(this)
    private val stockFileBuilder: TaxStorage by lazy { TaxStorage(this) }
    private val resourceLoader = PreferenceStore.instance

    /**
     * Both flags are fixed constants, so isTestBuild always returns true and isDebugBuild always
     * returns false.
     */
    companion object {
        private val testBuild = true
        private val debugBuild = false

        fun isTestBuild(): Boolean = testBuild

        fun isDebugBuild(): Boolean = debugBuild

        /** Analytics hook: events are not sent anywhere from this build. */
        fun onAnalyticEvent() {}
    }

    /**
     * Each handler in turn may consume the back press: an open QuasaTiaDialog, then the language
     * manager, then the subscription prompt. Only when none returns true does the default back
     * action run.
     */
    override fun onBackPressed() {
        if (QuasaTiaDialog.hideAndWasShowing()) return
        if (languageManager.handleBack()) return
        if (backNavigator.tryShowDialogToday()) return
        super.onBackPressed()
    }

    /**
     * The settings listener and immersive window insets are set up before super.onCreate. The
     * theme is chosen before setContentView, so it is in place when the layout is inflated. Views
     * are looked up only after setContentView has inflated them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        settings.toggleListener(true, ::ignoreSettingsList)
        Log.i(TAG, "onCreate().")
        Log.d(TAG, "SDK:${Build.VERSION.SDK_INT}")

        WindowInsetsHelper.INSTANCE.setImmersive(window, this)
        super.onCreate(savedInstanceState)

        setupTheme()
        refreshLanguageLabel()

        setContentView(selectLayoutId())
        startAllSuspendableLogic2()
        crashReporter.recordStart(this)
        bindClickListeners()
        refreshUnitsLabel()
        logPatronMode()
    }

    /**
     * Counterpart of onCreate: it dismisses the dialog and releases the language manager. It
     * reports stats counts through listenForStatistics and unregisters the settings listener that
     * onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        QuasaTiaDialog.dismiss()
        languageManager.release()
        listenForStatistics()
        settings.toggleListener(false, ::ignoreListOnDestroy)
        Log.i(TAG, "onDestroy().")
    }

    /**
     * Runs on every return to the screen, so the help views are refreshed and the debug menu is
     * shown each time, not just once.
     */
    override fun onResume() {
        super.onResume()
        updateViews()
        requestPermissions()
    }

    private fun ignoreSettingsList(it: List<Any?>) {}

    private fun ignoreListOnDestroy(it: List<Any?>) {}

    /**
     * The flag is ignored; any result recreates the activity, which runs onCreate again and
     * re-reads patron mode.
     */
    private fun recreateOnResult(z: Boolean) {
        recreate()
    }

    private fun recreateActivity() {
        recreate()
    }

    private fun recreateLater() {
        // Passes the recreate to settings.postAction rather than calling recreate inside the
        // caller's callback.
        settings.postAction { recreateActivity() }
    }

    /**
     * Called on the IO dispatcher from checkDiskPermissionAsync and also from a debug menu entry.
     * The steps run in order: assets, currency folder, tax file and then backup.
     */
    private fun generateStockFiles() {
        Log.d(TAG, "generateAllStockFilesAmdFoldersIfNeed")
        fileSetup.initAssets()
        storageSetup.createCurrencyFolderIfNeeded(this)
        stockFileBuilder.createTaxFile()
        backupManager.runBackup(this)
    }

    private fun requestPermissions() {
        // The six lambdas go to showMenu by position: a result callback, clearing the secondary
        // and primary directories, creating stock files, generating windows and starting a
        // placeholder screen. Each cleaner or generator is created fresh on each call.
        permissionChecker.showMenu(
            { recreateOnResult(it) },
            { CacheCleaner(this).clearSecondaryDirectory() },
            { CacheCleaner(this).clearPrimaryDirectory() },
            { generateStockFiles() },
            { WindowGenerator(this).generateAll() },
            { PlaceholderScreen(this).onStart() },
        )
    }

    private fun updateViews() {
        // These are the same two views that bindClickListeners ties to stopHelper and
        // resumeHelper; OrderPreview refreshes the first with true and the second with false.
        val viewReturn1 = findViewById<View>(ResourceIds.RETURN_1)
        val viewReturn2 = findViewById<View>(ResourceIds.RETURN_2)
        visibilityToggler.refresh(viewReturn1, true)
        visibilityToggler.refresh(viewReturn2, false)
    }

    private fun selectLayoutId(): Int {
        val isPatronMode = settings.isPatronMode()
        Log.d(TAG, "selectLayoutId isPatronMode:$isPatronMode")
        // For example, patron mode on inflates LayoutIds.patronMode, and off inflates
        // LayoutIds.normalMode.
        return if (isPatronMode) {
            LayoutIds.patronMode
        } else {
            LayoutIds.normalMode
        }
    }

    private fun setupTheme() {
        val isPatronMode = settings.isPatronMode()
        Log.d(TAG, "setupTheme isPatronMode:$isPatronMode")
        // Patron mode gets the patron theme; otherwise the light theme is set on each create.
        if (isPatronMode) {
            themeManager.applyPatronTheme()
        } else {
            themeManager.setTheme(ThemeManager.ThemeMode.THEME_LIGHT)
        }
    }

    private fun refreshLanguageLabel() {
        // Refreshes the language first so that currentCode returns the current code. A code "en"
        // would send event and label value "lang-en".
        languageManager.refresh()
        val s = languageManager.currentCode()
        val st = MyAnalytic.Companion
        st.sendEvent("language", "lang-$s")
        st.sendLabel("lang-label", "lang-label", "lang-$s")
    }

    private fun refreshUnitsLabel() {
        // The button text and both analytics values use the same short length unit string; a unit
        // "cm" would send "units-cm".
        val x = unitsSetting.unitSystem.shortLengthUnits
        val btn = findViewById<AxLibBtnRound>(ResourceIds.UNITS)
        btn.setText(x)
        val st = MyAnalytic.Companion
        st.sendEvent("units", "units-$x")
        st.sendLabel("units-label", "units-label", "units-$x")
    }

    private fun logPatronMode() {
        val isPatron = settings.isPatronMode()
        // Sent as the string "YES" or "NO", not as a boolean.
        val e = if (isPatron) "YES" else "NO"
        val st = MyAnalytic.Companion
        st.sendEvent("app-patron-mode", e)
    }

    fun saveLanguage() {
        languageManager.save()
    }

    fun toggleTheme() {
        val cur = themeManager.currentTheme()
        // A light theme becomes dark; any other current mode becomes light.
        val new = if (cur == ThemeManager.ThemeMode.THEME_LIGHT) {
            ThemeManager.ThemeMode.THEME_DARK
        } else {
            ThemeManager.ThemeMode.THEME_LIGHT
        }
        themeManager.applyTheme(new)
    }

    private fun pickUnits() {
        // The picker starts from the current unit system, and applyUnits receives the choice.
        unitsLoader.showUnitPicker(unitsSetting.unitSystem, ::applyUnits)
    }

    private fun applyUnits(units: UnitFormatter.UnitSystem) {
        // The choice is stored before the label is refreshed, so refreshUnitsLabel reads the new
        // system.
        unitsSetting.setUnitSystem(units)
        refreshUnitsLabel()
    }

    private fun openCreateComment() {
        CommentWindow.openComment(this)
        MyAnalytic.sendEvent("start window", "click create comment")
    }

    private fun openDataExchange() {
        startActivity(Intent(this, ActivityDataExchange::class.java))
        MyAnalytic.sendEvent("start window", "click go to data exchange")
    }

    private fun stopHelper() {
        helperController.restorePrevious()
    }

    private fun resumeHelper() {
        helperController.restoreLast()
    }

    private fun openCustomers() {
        // The customers screen opens only if OrderFileReader reports orders; otherwise a red toast
        // shows the error string.
        if (customerPermission.hasOrders(this)) {
            startActivity(Intent(this, ActivityAllCustomersAndOrders::class.java))
        } else {
            ToastHelper.showToast(this, getString(IntegerRes.errorMessage), Color.RED)
        }
    }

    private fun openPrices() {
        startActivity(Intent(this, ActivityPrices::class.java))
    }

    private fun openCustomerGet() {
        startActivity(Intent(this, ActivityCustomerGet::class.java))
    }

    private fun listenForStatistics() {
        statisticsCounter.collectStats(::logStatisticsAmounts)
    }

    /**
     * Each count becomes a label with a trailing plus; counts 5, 12 and 3 send "cust-5+",
     * "ords-12+" and "wins-3+".
     */
    private fun logStatisticsAmounts(i1: Int, i2: Int, i3: Int) {
        val st = MyAnalytic.Companion
        st.sendLabel("cust-amount-label", "cust-amount-label", "cust-$i1+")
        st.sendLabel("ords-amount-label", "ords-amount-label", "ords-$i2+")
        st.sendLabel("wins-amount-label", "wins-amount-label", "wins-$i3+")
    }

    private fun bindClickListeners() {
        // Each lookup uses a safe call, so an id that is not found in the inflated layout is
        // skipped instead of throwing.
        findViewById<View>(ResourceIds.CUSTOMER_GET)?.setOnClickListener { onCustomerGetClicked(it) }
        findViewById<View>(ResourceIds.ALL_CUSTOMERS)?.setOnClickListener { onCustomersClicked(it) }
        findViewById<View>(ResourceIds.RETURN_3)?.setOnClickListener { onPricesClicked(it) }
        findViewById<View>(ResourceIds.RETURN_0)?.setOnClickListener { onCreateCommentClicked(it) }
        findViewById<View>(ResourceIds.RETURN_4)?.setOnClickListener { onDataExchangeClicked(it) }
        findViewById<View>(ResourceIds.language)?.setOnClickListener { onSaveLanguageClicked(it) }
        findViewById<View>(ResourceIds.toggle_dark)?.setOnClickListener { onThemeClicked(it) }
        findViewById<View>(ResourceIds.UNITS)?.setOnClickListener { onUnitsClicked(it) }
        findViewById<View>(ResourceIds.RETURN_5)?.setOnClickListener { onRefreshClicked(it) }
        findViewById<View>(ResourceIds.RETURN_1)?.setOnClickListener { onHelpClicked(it) }
        findViewById<View>(ResourceIds.RETURN_2)?.setOnClickListener { onHelpResumeClicked(it) }
        findViewById<View>(ResourceIds.RETURN_6)?.setOnClickListener { onMenuClicked(it) }
        findViewById<View>(ResourceIds.RETURN_7)?.setOnClickListener { onExtraClicked(it) }
    }

    /**
     * Each click handler ignores its view argument and forwards to one action method.
     */
    private fun onCustomerGetClicked(view: View) {
        openCustomerGet()
    }

    private fun onCustomersClicked(view: View) {
        openCustomers()
    }

    private fun onPricesClicked(view: View) {
        openPrices()
    }

    private fun onCreateCommentClicked(view: View) {
        openCreateComment()
    }

    private fun onDataExchangeClicked(view: View) {
        openDataExchange()
    }

    private fun onSaveLanguageClicked(view: View) {
        saveLanguage()
    }

    private fun onThemeClicked(view: View) {
        toggleTheme()
    }

    private fun onUnitsClicked(view: View) {
        pickUnits()
    }

    private fun onRefreshClicked(view: View) {
        refreshData()
    }

    private fun onHelpClicked(view: View) {
        stopHelper()
    }

    private fun onHelpResumeClicked(view: View) {
        resumeHelper()
    }

    private fun onMenuClicked(view: View) {
        runMenuHelper()
    }

    private fun onExtraClicked(view: View) {
        runExtraHelper()
    }

    private fun refreshData() {
        // Once the patron sheet calls back, recreating the activity makes onCreate choose the
        // layout and theme again from the new patron setting.
        dataLoader.showPatronMode { recreateLater() }
    }

    private fun runMenuHelper() {
        ratingHelper.runHelper()
    }

    private fun runExtraHelper() {
        updateChecker.showLicenses()
    }

    private suspend fun startAllSuspendableDialogs2() = coroutineScope {
        Log.d(TAG, "startAllSuspendableDialogs().")
        // The version check receives 203010 and true as given. A false result finishes the
        // activity.
        val isVersionOk = dialogPresenter.awaitVersionCheck(203010, true)
        if (!isVersionOk) {
            // cancel marks this scope as cancelled, so when it completes the launch in
            // startAllSuspendableLogic2 stops instead of going on to the next step.
            cancel()
            finish()
        }
        // The license check runs only after the version check has returned.
        val isLicenseOk = dataStore.checkLicense(this@ActivityStart)
        if (!isLicenseOk) {
            cancel()
            finish()
        }
    }

    /**
     * The launch is in lifecycleScope, so the whole chain is cancelled when the activity is
     * destroyed. The steps run strictly in sequence.
     */
    private fun startAllSuspendableLogic2() = lifecycleScope.launch {
        Log.d(TAG, "startAllSuspendableLogic().")
        startAllSuspendableDialogs2()
        checkDiskPermissionAsync()

        // The sync step starts 200 ms after the stock files are generated.
        delay(200)
        runSyncLoop()
    }

    private suspend fun checkDiskPermissionAsync() = coroutineScope {
        val isPermissionToDiskOk = storagePermission.checkPermission()
        Log.d(TAG, "isPermissionToDiskOk: $isPermissionToDiskOk")

        // If disk permission is denied, the activity finishes and no stock files are written.
        if (!isPermissionToDiskOk) {
            cancel()
            finish()
        }
        // File creation moves to the IO dispatcher so that it runs off the main thread, and the
        // coroutine waits for it to finish before returning.
        withContext(Dispatchers.IO) {
            generateStockFiles()
        }
    }

    private suspend fun runSyncLoop() = coroutineScope {
        syncManager.runSync()
    }
}
