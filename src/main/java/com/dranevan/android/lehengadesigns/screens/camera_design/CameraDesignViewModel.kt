/*
 * Turns camera bitmaps into JPEG files in the CAMERA folder and keeps the list that the screen
 * shows in Compose state.
 */
package com.dranevan.android.lehengadesigns.screens.camera_design

import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.dranevan.android.lehengadesigns.data.Constant
import com.dranevan.android.lehengadesigns.repository.OfflineImageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/** Own designs: photos from the camera, kept in the CAMERA folder, newest first. */
@HiltViewModel
class CameraDesignViewModel @Inject constructor(
    private val offlineRepository: OfflineImageRepository
) : ViewModel() {
    /**
     * Read once on creation; after that only storePhoto refreshes it.
     */
    var cameraDesigns by mutableStateOf(offlineRepository.getImages(Constant.CAMERA))
        private set

    fun storePhoto(photo: Bitmap) {
        // The bitmap is compressed to JPEG at quality 95 in memory before the file is written.
        val bytes = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        offlineRepository.storeImage(Constant.CAMERA, bytes)
        // Rereads the folder rather than prepending, which keeps the newest-first order that
        // getImages gives.
        cameraDesigns = offlineRepository.getImages(Constant.CAMERA)
    }
}
