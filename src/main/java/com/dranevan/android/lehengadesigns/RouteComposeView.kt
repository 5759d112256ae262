/*
 * Builds the app's navigation graph, linking four RouteSealed routes to their screen composables
 * and starting at Home. The caller's padding and top-bar scroll behavior go unchanged to every
 * screen, so all destinations share the same insets and collapsing behavior.
 */
package com.dranevan.android.lehengadesigns

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dranevan.android.lehengadesigns.routes.RouteSealed
import com.dranevan.android.lehengadesigns.screens.camera_design.CameraDesignScreen
import com.dranevan.android.lehengadesigns.screens.home.HomeDesignScreen
import com.dranevan.android.lehengadesigns.screens.more.MoreDesignScreen
import com.dranevan.android.lehengadesigns.screens.saved_design.SavedDesignScreen

@Composable
fun RouteComposeView(
    navController: NavHostController,
    paddingValues: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior
) {
    // Home is shown first; any route string used in a navigate call must match one registered
    // below.
    NavHost(navController = navController, startDestination = RouteSealed.Home.route) {
        composable(route = RouteSealed.Home.route) {
            HomeDesignScreen(paddingValues = paddingValues, scrollBehavior = scrollBehavior)
        }
        composable(route = RouteSealed.SavedDesign.route) {
            SavedDesignScreen(paddingValues = paddingValues, scrollBehavior = scrollBehavior)
        }
        // The OwnDesign route opens the camera screen, not a screen named after the route.
        composable(route = RouteSealed.OwnDesign.route) {
            CameraDesignScreen(paddingValues = paddingValues, scrollBehavior = scrollBehavior)
        }
        // The ArchiveDesign route likewise opens MoreDesignScreen.
        composable(route = RouteSealed.ArchiveDesign.route) {
            MoreDesignScreen(paddingValues = paddingValues, scrollBehavior = scrollBehavior)
        }
    }
}
