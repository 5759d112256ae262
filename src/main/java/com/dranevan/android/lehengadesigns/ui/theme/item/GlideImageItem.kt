/*
 * Wraps Glide's Compose image for both sources: a String model loads as a URL, and a path turned
 * into a File loads from disk.
 */
package com.dranevan.android.lehengadesigns.ui.theme.item

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum
import java.io.File

/** One design, loaded by Glide from a URL (ONLINE) or a file path (OFFLINE); a tap calls onClick. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GlideImageItem(
    imageUrl: String,
    imageSourceType: ImageSourceTypeEnum,
    context: Context,
    onClick: () -> Unit
) {
    // The 120 dp minimum height gives an item its size and tap target before the image has loaded;
    // contentDescription repeats the address.
    GlideImage(
        model = if (imageSourceType == ImageSourceTypeEnum.ONLINE) imageUrl else File(imageUrl),
        contentDescription = imageUrl,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp)
            .padding(2.dp)
            .clickable(onClick = onClick)
    )
}
