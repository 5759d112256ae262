package com.dranevan.android.lehengadesigns.model

import com.dranevan.android.lehengadesigns.enum_.ImageCategoryTypeEnum
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum

/** What ImageViewActivity is opened with, as JSON under the UrlKey.ARG extra. */
data class ToImageView(
    val imageUrl: String,
    val imageSourceType: ImageSourceTypeEnum,
    val imageCategoryType: ImageCategoryTypeEnum,
    val allImagePosition: Int,
    val totalNumberOfArchiveImage: Int
)
