/*
 * Renders a full-width "Back To Top" text button that fades in when visibility turns true and
 * fades out over two seconds when it turns false. The caller owns both the visibility flag and the
 * click action.
 */
package com.dranevan.android.lehengadesigns.ui.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BackToTop(
    onClick: () -> Unit,
    visibility: Boolean,
) {
    // Uses the same fade settings as AnimatedLayout, written inline here rather than through that
    // wrapper.
    AnimatedVisibility(visible= visibility,
        enter = fadeIn(initialAlpha = .4f),
        exit = fadeOut(animationSpec = tween(durationMillis = 2000), targetAlpha = 0f)
    ){
        TextButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = "Back To Top",
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}
