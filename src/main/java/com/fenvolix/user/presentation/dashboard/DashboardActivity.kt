/*
 * Hosts the main signed-in screen, where a toolbar and a bottom navigation bar drive a
 * NavController over nav_graph. onCreate inflates the binding, wires navigation, and uses the
 * "login" intent extra and the shared login-status flag to decide whether the course tab stays. It
 * then clears that flag, logs whether the user is a transition user, and fills the toolbar name
 * from stored login data. Other screens can reach this activity to navigate, to enable or disable
 * the first tab, or to show or hide the course tab. Back presses are handled here.
 */
package com.fenvolix.user.presentation.dashboard

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.showExitAppDialog
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.databinding.ActivityDashboardBinding
import com.fenvolix.user.presentation.home.HomeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {
    /**
     * Nullable with a private setter: code outside this class can read the binding but not replace
     * it.
     */
    var binding: ActivityDashboardBinding? = null
        private set
    lateinit var navController: NavController
    private var loginUserData: LoginUserDataDTO? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the inflated views pick up this theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        DebugLog.logger.debug("dghsadssd", "ActivityonBindingUI")
        AppUtils.helpers.setIsSplashShown(false)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Needs binding to be assigned first, because it reads the bottom bar from it. It also
        // initializes navController, which the toolbar menu click below relies on.
        setupNavigation()
        // A logged-in launch (Splash, Biometric, Permissions) passes login=true and keeps the course tab.
        if (intent.getBooleanExtra("login", false)) AppUtils.helpers.setLoginStatus(true)
        // The course tab is kept only when the flag is true. A launch without the extra and
        // without an earlier true value reads null, so the tab is removed.
        if (AppUtils.helpers.getLoginStatus() == null || AppUtils.helpers.getLoginStatus() == false) {
            updateCourseMenu(false)
        }
        // Clearing the flag makes it apply to this creation only.
        AppUtils.helpers.setLoginStatus(null)
        // A null tint list shows the icons in their own drawable colours instead of tinting them.
        binding?.bottomNavigationView?.itemIconTintList = null
        val bundle = Bundle()
        // Both branches log the same event name and differ only in the "type" value, "yes" or
        // "no".
        if (EncryptedPrefs.getBooleanPref(
                "is_transition_user",
                false
            ) == true
        ) {
            bundle.putString("type", "yes")
            AnalyticsTracker.instance.logEvent2(
                this,
                "is_transition_user", bundle
            )
        } else {
            bundle.putString("type", "no")
            AnalyticsTracker.instance.logEvent2(
                this,
                "is_transition_user", bundle
            )
        }

        loginUserData = EncryptedPrefs.getLoginUserData()
        binding?.toolbar?.tvName?.text =
            getString(R.string.userName, loginUserData?.userData?.firstName, loginUserData?.userData?.lastName)
        binding?.toolbar?.ivMenu?.setOnClickListener {
            navController.navigate(R.id.accountFragment)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.navigation.nav_graph)
        binding?.bottomNavigationView?.let { bottomNavigation ->
            NavigationUI.setupWithNavController(bottomNavigation, navController)
            // Replaces the listener installed by setupWithNavController. Each tap navigates
            // straight to the destination whose id equals the menu item id, and returning true
            // marks the item as selected.
            bottomNavigation.setOnItemSelectedListener { menuItem ->
                navController.navigate(menuItem.itemId)
                true
            }
        }
    }

    fun navigateTo(destinationId: Int) {
        navController.navigate(destinationId)
    }

    fun setHomeButtonEnabled(enable: Boolean) {
        val bottomNavView =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Only the item at index 0 is changed. Safe calls make this a no-op if the view or the
        // item is missing.
        bottomNavView?.menu?.getItem(0)?.isEnabled = enable
        DebugLog.logger.debug("enableHomeButton", enable.toString())
    }

    /**
     * With false, the course item is removed only if it exists and is visible. With true, the
     * whole menu is re-inflated only when the item is missing, which restores every item in
     * resource order. Null, and every other case, leaves the menu unchanged.
     */
    fun updateCourseMenu(isVisible: Boolean?) {
        binding?.bottomNavigationView?.apply {
            val courseMenuItem = menu.findItem(R.id.courseFragment)

            when {
                isVisible == false && courseMenuItem != null && courseMenuItem.isVisible -> {
                    menu.removeItem(R.id.courseFragment)
                }

                isVisible == true && courseMenuItem == null -> {
                    menu.clear()
                    inflateMenu(R.menu.bottom_nav_menu)
                }
            }

        }
    }

    /**
     * Walks every child of every top-level fragment. When a child is HomeFragment it shows the
     * exit dialog; any other child sends navigation to homeFragment. super is never called, so
     * back never pops or finishes directly.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            val childFragments = fragment.childFragmentManager.fragments
            for (childFragment in childFragments) {
                if (childFragment is HomeFragment) {
                    showExitAppDialog(this, true, this)
                } else {
                    navController.navigate(R.id.homeFragment)
                }
            }
        }
    }
}
