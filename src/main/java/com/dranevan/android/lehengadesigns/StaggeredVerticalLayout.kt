/*
 * Column-per-stack grid used by the design lists; every item is composed at once, not lazily.
 */
package com.dranevan.android.lehengadesigns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lays items out in [columns] columns, each its own vertical stack, so items of different heights
 * don't leave gaps. Item i goes to column i % columns; content gets the item, its column and i.
 */
@Composable
fun <T> StaggeredVerticalLayout(
    items: List<T>,
    columns: Int,
    modifier: Modifier,
    columnModifier: Modifier,
    content: @Composable (item: T, column: Int, index: Int) -> Unit
) {
    Row(modifier = modifier.fillMaxWidth()) {
        for (column in 0 until columns) {
            // weight(1f) gives every column an equal share of the row's width.
            Column(modifier = columnModifier.weight(1f)) {
                // With 5 items and 2 columns, column 0 gets items 0, 2 and 4 and column 1 gets 1
                // and 3; a columns value of 0 or less draws nothing.
                for (index in column until items.size step columns) {
                    content(items[index], column, index)
                }
            }
        }
    }
}
