/*
 * Saved tab: the designs downloaded from the viewer, shown by OfflineDesignList with no header.
 */
package com.dranevan.android.lehengadesigns.screens.saved_design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.dranevan.android.lehengadesigns.ui.layout.OfflineDesignList

@Composable
fun SavedDesignScreen(paddingValues: PaddingValues, scrollBehavior: TopAppBarScrollBehavior) {
    val model: SavedDesignViewModel = hiltViewModel()
    // The viewer saves through a view model of its own: read the folder again each time this shows.
    LaunchedEffect(Unit) { model.loadSavedDesigns() }
    // savedDesigns is Compose state, so the reload in the effect redraws the list.
    OfflineDesignList(model.savedDesigns, paddingValues, scrollBehavior)
}
