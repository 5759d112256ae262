/*
 * Shows or hides the caller's content with a fade, passing the AnimatedVisibilityScope receiver
 * through so the content can add its own enter and exit animations.
 */
package com.dranevan.android.lehengadesigns.ui.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun AnimatedLayout(visible: Boolean, composableContent: @Composable AnimatedVisibilityScope.() -> Unit){
    AnimatedVisibility(visible= visible,
        enter = fadeIn(initialAlpha = .4f),
        exit = fadeOut(animationSpec = tween(durationMillis = 2000), targetAlpha = 0f)
    ){
        composableContent()
    }
}
