/*
 * The fixed set of bottom-bar destinations; route is the key that BottomNavItemView navigates to
 * and matches against the current destination.
 */
package com.dranevan.android.lehengadesigns.routes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector
import com.dranevan.android.lehengadesigns.data.Constant

/** The top-level screens: each one's route, its tab label and its tab icon. */
sealed class RouteSealed(val route: String, val label: String, val icon: ImageVector) {
    object Home : RouteSealed("home", "Home", Icons.Filled.Home)
    object ArchiveDesign : RouteSealed("archive_design", Constant.MORE, Icons.Filled.AddCircle)
    /**
     * SavedDesign and OwnDesign share their labels with the folder names that Constant gives
     * OfflineImageRepository.
     */
    object SavedDesign : RouteSealed("saved_design", Constant.SAVED, Icons.Filled.Favorite)
    object OwnDesign : RouteSealed("own_design", Constant.CAMERA, Icons.Filled.Face)
}
