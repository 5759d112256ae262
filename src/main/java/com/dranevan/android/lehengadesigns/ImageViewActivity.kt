/*
 * Shows designs full screen in a horizontal pager and lets an online one be saved to the device.
 * start turns a ToImageView into JSON under UrlKey.ARG, and onCreate reads it back into the view
 * model before any composable asks for the page count, the start page or a page's image. Every
 * page's image comes from imageOfPage, so online pages differ only by the page number put on the
 * URL. The save button hands the current page's URL to SavedDesignViewModel.saveDesign and reports
 * the result in a toast.
 */
package com.dranevan.android.lehengadesigns

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dranevan.android.lehengadesigns.data.Constant
import com.dranevan.android.lehengadesigns.data.Messages
import com.dranevan.android.lehengadesigns.data.UrlKey
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum
import com.dranevan.android.lehengadesigns.model.ToImageView
import com.dranevan.android.lehengadesigns.screens.image_view.ImageViewScreenViewModel
import com.dranevan.android.lehengadesigns.screens.saved_design.SavedDesignViewModel
import com.dranevan.android.lehengadesigns.ui.theme.item.GlideImageItem
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Designs full size, one a page, opened at the tapped one; an online design can be saved. */
@AndroidEntryPoint(ComponentActivity::class)
class ImageViewActivity : Hilt_ImageViewActivity() {
    private val viewModel: ImageViewScreenViewModel by viewModels()
    /**
     * A separate instance from the one behind the saved tab, which is why that tab rereads the
     * folder itself.
     */
    private val savedDesignViewModel: SavedDesignViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent: every view model getter reads arg, which is lateinit and
        // throws until it is set.
        viewModel.arg = Gson().fromJson(intent.getStringExtra(UrlKey.ARG), ToImageView::class.java)
        setContent {
            MaterialTheme {
                // The pager opens at initialPage and asks pageCount lazily; an online arg at
                // position 4 of 20 gives 20 pages, opened on the fifth.
                val pagerState = rememberPagerState(viewModel.initialPage) { viewModel.pageCount }
                Box(Modifier.fillMaxSize()) {
                    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // The empty onClick means a tap on the full-size image does nothing.
                            GlideImageItem(viewModel.imageOfPage(page), viewModel.arg.imageSourceType, this@ImageViewActivity) {}
                        }
                    }
                    // Offline images are already files on the device, so only online ones get a
                    // save button.
                    if (viewModel.arg.imageSourceType == ImageSourceTypeEnum.ONLINE) {
                        Button(
                            onClick = {
                                lifecycleScope.launch {
                                    // currentPage is read at tap time, so the design shown when
                                    // tapped is the one saved; the coroutine belongs to
                                    // lifecycleScope and ends with the activity.
                                    val saved = savedDesignViewModel.saveDesign(viewModel.imageOfPage(pagerState.currentPage))
                                    Toast.makeText(
                                        this@ImageViewActivity,
                                        if (saved) Constant.SAVED else Messages.DOWNLOAD_FAIL,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            },
                            modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)
                        ) { Text(Constant.SAVED) }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, arg: ToImageView) {
            context.startActivity(Intent(context, ImageViewActivity::class.java).putExtra(UrlKey.ARG, Gson().toJson(arg)))
        }
    }
}
