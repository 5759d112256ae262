/*
 * Own-designs tab: a camera button above the list of photos taken so far. A taken photo goes to
 * the view model, which stores it and replaces cameraDesigns, so the list recomposes with the new
 * photo first.
 */
package com.dranevan.android.lehengadesigns.screens.camera_design

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dranevan.android.lehengadesigns.data.Constant
import com.dranevan.android.lehengadesigns.ui.layout.OfflineDesignList

@Composable
fun CameraDesignScreen(paddingValues: PaddingValues, scrollBehavior: TopAppBarScrollBehavior) {
    // hiltViewModel ties the model to this screen's navigation entry, so the list outlives
    // recomposition.
    val model: CameraDesignViewModel = hiltViewModel()
    // The device's camera app takes the photo and hands back a small bitmap (null when cancelled).
    val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo != null) model.storePhoto(photo)
    }
    // The button goes in as the list's header, so it scrolls away with the designs.
    OfflineDesignList(model.cameraDesigns, paddingValues, scrollBehavior) {
        // TakePicturePreview takes no input, hence launch(null).
        Button(onClick = { takePhoto.launch(null) }, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            Text(Constant.CAMERA)
        }
    }
}
