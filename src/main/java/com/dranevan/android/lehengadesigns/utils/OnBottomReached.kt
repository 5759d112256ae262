/*
 * Runs a callback whenever a lazy list's final item is on screen: a derived state reduces the
 * layout to that item's key or null, and a collected snapshot flow reacts to each change.
 */
package com.dranevan.android.lehengadesigns.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

/**
 * Calls [onBottomReached] each time the list's last item becomes visible. The last item is told
 * by its key, so a last item that is replaced by one under a new key counts as newly visible.
 */
@Composable
fun LazyListState.OnBottomReached(onBottomReached: () -> Unit) {
    val visibleLastItemKey = remember {
        derivedStateOf {
            val last = layoutInfo.visibleItemsInfo.lastOrNull()
            // Null while the last visible item isn't the list's last, e.g. items 0 to 7 of 20
            // visible; snapshotFlow skips repeated equal keys.
            if (last != null && last.index == layoutInfo.totalItemsCount - 1) last.key else null
        }
    }
    LaunchedEffect(visibleLastItemKey) {
        snapshotFlow { visibleLastItemKey.value }.collect { if (it != null) onBottomReached() }
    }
}
