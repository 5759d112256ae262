/*
 * Hosts every top-level screen in one Material scaffold with a collapsing top bar and a bottom tab
 * bar. One NavController is shared by BottomBar, which navigates, and RouteComposeView, which
 * shows the current route's screen.
 */
package com.dranevan.android.lehengadesigns

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.dranevan.android.lehengadesigns.data.Constant
import com.dranevan.android.lehengadesigns.ui.layout.BottomBar
import dagger.hilt.android.AndroidEntryPoint

/** The app's one scaffold: the top bar with its name, the bottom tabs, and the current tab's screen. */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                // The bar hides while content scrolls up and comes back on any downward scroll;
                // the screens attach its nestedScrollConnection to their lists.
                val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
                Scaffold(
                    topBar = { TopAppBar(title = { Text(Constant.APP_NAME) }, scrollBehavior = scrollBehavior) },
                    bottomBar = { BottomBar(navController) }
                ) { paddingValues ->
                    // The screens pad their own top; the bottom bar's room is kept here.
                    Box(Modifier.padding(bottom = paddingValues.calculateBottomPadding())) {
                        // paddingValues goes down whole so that each screen can take the top
                        // padding for the bar.
                        RouteComposeView(navController, paddingValues, scrollBehavior)
                    }
                }
            }
        }
    }
}
