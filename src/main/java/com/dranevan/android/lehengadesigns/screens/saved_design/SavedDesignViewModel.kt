/*
 * Reads the SAVED folder into Compose state and downloads online designs into it; the viewer and
 * the saved tab each hold their own instance.
 */
package com.dranevan.android.lehengadesigns.screens.saved_design

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.dranevan.android.lehengadesigns.data.Constant
import com.dranevan.android.lehengadesigns.repository.OfflineImageRepository
import com.dranevan.android.lehengadesigns.repository.OnlineImageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Designs saved on the device, newest first. */
@HiltViewModel
class SavedDesignViewModel @Inject constructor(
    private val offlineRepository: OfflineImageRepository,
    private val onlineRepository: OnlineImageRepository
) : ViewModel() {
    /**
     * Read on creation and replaced by loadSavedDesigns.
     */
    var savedDesigns by mutableStateOf(offlineRepository.getImages(Constant.SAVED))
        private set

    fun loadSavedDesigns() {
        savedDesigns = offlineRepository.getImages(Constant.SAVED)
    }

    /** Downloads the design at url into the saved designs; false when the download fails. */
    suspend fun saveDesign(url: String): Boolean {
        // Only the download is guarded; an error while writing the file is not caught here and
        // reaches the caller.
        val bytes = try {
            onlineRepository.downloadImage(url)
        } catch (e: Exception) {
            return false
        }
        offlineRepository.storeImage(Constant.SAVED, bytes)
        // Refreshes only this instance's list; other instances reread on their own.
        loadSavedDesigns()
        return true
    }
}
