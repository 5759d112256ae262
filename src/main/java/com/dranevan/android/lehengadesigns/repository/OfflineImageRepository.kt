/*
 * Lists and writes image files under the app's private files directory, grouped in named folders.
 */
package com.dranevan.android.lehengadesigns.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/** Images kept in the app's own files, one folder per kind (Constant.SAVED, Constant.CAMERA). */
@Singleton
class OfflineImageRepository @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * The folder may not exist yet; storeImage creates it on first use.
     */
    private fun folder(name: String) = File(context.filesDir, name)

    /** Each file is named by the time it was stored, so the newest has the highest number. */
    fun getImages(folderName: String): List<File> =
        folder(folderName).listFiles().orEmpty().sortedByDescending { it.nameWithoutExtension.toLongOrNull() ?: 0 }

    fun storeImage(folderName: String, bytes: ByteArray): File {
        val folder = folder(folderName).apply { mkdirs() }
        var time = System.currentTimeMillis()
        // If T.jpg exists, T+1 is tried and so on, so two stores in one millisecond still get
        // separate files.
        while (File(folder, "$time.jpg").exists()) time++
        return File(folder, "$time.jpg").apply { writeBytes(bytes) }
    }
}
