/*
 * Shared list for the saved and camera tabs: an optional header, then a two-column grid of image
 * files, or a notice when there are none. Tapping a file opens it on its own in ImageViewActivity
 * as an OFFLINE image.
 */
package com.dranevan.android.lehengadesigns.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dranevan.android.lehengadesigns.ImageViewActivity
import com.dranevan.android.lehengadesigns.StaggeredVerticalLayout
import com.dranevan.android.lehengadesigns.enum_.ImageCategoryTypeEnum
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum
import com.dranevan.android.lehengadesigns.model.ToImageView
import com.dranevan.android.lehengadesigns.ui.theme.item.GlideImageItem
import java.io.File

/** Designs kept on the device in two columns under an optional header; a tap opens one full size. */
@Composable
fun OfflineDesignList(
    designs: List<File>,
    paddingValues: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    header: @Composable () -> Unit = {}
) {
    val context = LocalContext.current
    // Uses the same padding and nested-scroll set-up as the home list, so the top bar hides the
    // same way.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .padding(horizontal = 4.dp)
    ) {
        // The header sits inside the list, so it scrolls with the designs.
        item { header() }
        item {
            // On an empty list the notice shows and the grid below it draws nothing.
            if (designs.isEmpty()) NoDesignFound()
            StaggeredVerticalLayout(designs, 2, Modifier.padding(top = 4.dp), Modifier.padding(0.dp)) { file: File, _, index ->
                GlideImageItem(file.path, ImageSourceTypeEnum.OFFLINE, context) {
                    // index and designs.size travel with the arg, but for OFFLINE the viewer shows
                    // only this file, at page 0.
                    ImageViewActivity.start(
                        context,
                        ToImageView(file.path, ImageSourceTypeEnum.OFFLINE, ImageCategoryTypeEnum.FASHION_DESIGN, index, designs.size)
                    )
                }
            }
        }
    }
}
