/*
 * Turns the ToImageView the viewer was opened with into a page count, a start page and one image
 * address per page.
 */
package com.dranevan.android.lehengadesigns.screens.image_view

import androidx.lifecycle.ViewModel
import com.dranevan.android.lehengadesigns.data.UrlKey
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum
import com.dranevan.android.lehengadesigns.model.ToImageView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The arg that the viewer was opened with, and the image of each of its pages. */
@HiltViewModel
class ImageViewScreenViewModel @Inject constructor() : ViewModel() {
    /**
     * Set by ImageViewActivity.onCreate; every getter throws until then.
     */
    lateinit var arg: ToImageView

    /** An online archive has one page per design; an offline file is one page. */
    val pageCount get() = if (arg.imageSourceType == ImageSourceTypeEnum.ONLINE) arg.totalNumberOfArchiveImage else 1

    val initialPage get() = if (arg.imageSourceType == ImageSourceTypeEnum.ONLINE) arg.allImagePosition else 0

    /**
     * Online, page 3 gives imageUrl followed by &, UrlKey.PAGE, = and 3; offline, every page gives
     * the file path unchanged.
     */
    fun imageOfPage(page: Int): String =
        if (arg.imageSourceType == ImageSourceTypeEnum.ONLINE) "${arg.imageUrl}&${UrlKey.PAGE}=$page" else arg.imageUrl
}
