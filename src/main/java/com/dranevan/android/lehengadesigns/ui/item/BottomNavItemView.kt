/*
 * Draws one RouteSealed destination as a Material navigation bar item and navigates to it on a
 * tap.
 */
package com.dranevan.android.lehengadesigns.ui.item

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.dranevan.android.lehengadesigns.routes.RouteSealed

/** A tab of the bottom bar: selected while its route is shown; a tap goes there, one copy on the stack. */
@Composable
fun RowScope.BottomNavItemView(
    screen: RouteSealed,
    currentDestination: NavDestination?,
    navController: NavHostController
) {
    // Selected when the current destination, or any graph that contains it, has this route; a null
    // destination gives false.
    NavigationBarItem(
        selected = currentDestination?.hierarchy?.any { it.route == screen.route } == true,
        onClick = {
            navController.navigate(screen.route) {
                // Pops back to the start destination and saves the popped screens' state, so tabs
                // do not pile up on the back stack.
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                // Brings back a tab's saved state when it is chosen again; launchSingleTop keeps a
                // second tap on the current tab from adding a copy.
                restoreState = true
            }
        },
        icon = { Icon(screen.icon, contentDescription = null) },
        label = { Text(screen.label) }
    )
}
