/*
 * Centred notice with Messages.NO_DESIGN_FOUND, shown for empty or failed design lists.
 */
package com.dranevan.android.lehengadesigns.ui.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dranevan.android.lehengadesigns.data.Messages

@Composable
fun NoDesignFound() {
    // Filling the width lets TextAlign.Center centre the text across the screen rather than within
    // its own box.
    Text(
        text = Messages.NO_DESIGN_FOUND,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}
