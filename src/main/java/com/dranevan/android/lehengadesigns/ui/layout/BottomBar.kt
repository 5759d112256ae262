/*
 * Builds the bottom navigation: a fixed list of four routes, each drawn by BottomNavItemView
 * inside a NavigationBar hosted in a BottomAppBar. The current back stack entry is read as Compose
 * state, so each navigation change recomposes this bar. Every item then receives the new
 * destination together with the shared NavHostController.
 */
package com.dranevan.android.lehengadesigns.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.dranevan.android.lehengadesigns.data.Measurement
import com.dranevan.android.lehengadesigns.routes.RouteSealed
import com.dranevan.android.lehengadesigns.ui.item.BottomNavItemView

import androidx.compose.ui.Modifier

@Composable
fun BottomBar(navController: NavHostController) {
    // The order of this list sets the left-to-right order of the items in the bar.
    val bottomNavItemList = listOf(
        RouteSealed.Home, RouteSealed.ArchiveDesign,
        RouteSealed.SavedDesign, RouteSealed.OwnDesign )

    /** navBackStackEntry can monitor current destination.
     *  A 'State<>' saves and continuously monitor of current destination.*/
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the back stack has an entry, and each item then receives a null
    // destination.
    val currentDestination = backStackEntry?.destination

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomAppBar (
            modifier = Modifier.height(Measurement.bottomBarHeight.dp),
            content = {
                NavigationBar {
                    bottomNavItemList.forEach { screen ->
                        BottomNavItemView(screen, currentDestination, navController)
                    }
                }
            }
        )
    }
}
