/*
 * Shows a Hilt-provided view model's design thumbnails in a grid inside a scrolling list, with a
 * footer row that follows the view model's pagination state. The view model's archiveImages feed
 * the grid, and each tile loads its thumbnail with Glide. Tapping a tile opens ImageViewActivity
 * with a JSON-encoded ToImageView. One LazyListState is shared by the list, the back-to-top action
 * and the bottom-reached trigger. That trigger asks for the first page when the state is NONE and
 * the next page when it is IDLE.
 */
package com.dranevan.android.lehengadesigns.screens.more

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.gson.Gson
import com.dranevan.android.lehengadesigns.ImageViewActivity
import com.dranevan.android.lehengadesigns.StaggeredVerticalLayout
import com.dranevan.android.lehengadesigns.data.AllUrl
import com.dranevan.android.lehengadesigns.data.UrlKey
import com.dranevan.android.lehengadesigns.enum_.ImageCategoryTypeEnum
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum
import com.dranevan.android.lehengadesigns.enum_.PaginationState
import com.dranevan.android.lehengadesigns.model.FashionDesignPageItem
import com.dranevan.android.lehengadesigns.model.ToImageView
import com.dranevan.android.lehengadesigns.ui.layout.BackToTop
import com.dranevan.android.lehengadesigns.ui.layout.FullWidthLinearProgressIndicator
import com.dranevan.android.lehengadesigns.ui.layout.NoDesignFound
import com.dranevan.android.lehengadesigns.ui.theme.item.GlideImageItem
import com.dranevan.android.lehengadesigns.utils.OnBottomReached
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreDesignScreen(paddingValues: PaddingValues, scrollBehavior: TopAppBarScrollBehavior) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the loaded
    // images and pagination state survive recomposition and configuration changes.
    val model: MoreDesignViewModel = hiltViewModel()
    val context: Context = LocalContext.current
    // This scope is cancelled when the screen leaves composition, so a back-to-top animation that
    // is still running stops with it.
    val coroutineScope = rememberCoroutineScope()

    // The list, the back-to-top click and OnBottomReached must all use this same instance, or
    // scrolling and bottom detection would track different lists.
    val lazyColumnState = rememberLazyListState()

    // Only the top inset is applied, and nestedScroll passes list scrolling to the top app bar's
    // scroll behaviour so the bar can collapse.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(top = paddingValues.calculateTopPadding())
        .nestedScroll(scrollBehavior.nestedScrollConnection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {

            LazyColumn(
                modifier = Modifier.padding(horizontal = 4.dp),
                state = lazyColumnState
            ) {
                // All thumbnails sit inside this single list item, so the list has just the grid
                // and the footer, and the grid is not composed lazily per thumbnail.
                item {
                    // The lambda's third argument is forwarded below as allImagePosition.
                    StaggeredVerticalLayout(
                        model.archiveImages.toList(),
                        2,
                        Modifier.padding(top = 4.dp),
                        Modifier.padding(0.dp)
                    ) { image: FashionDesignPageItem, _, index ->
                        GlideImageItem(
                            imageUrl = AllUrl.GET_FASHION_DESIGN_THUMB_URL(
                                model.fashionType,
                                image.url
                            ),
                            ImageSourceTypeEnum.ONLINE,
                            context = context
                        ) {
                            // The full-size viewer gets the archive as a whole plus this image's
                            // index and the total count, not just the tapped thumbnail URL. It is
                            // passed as JSON under the UrlKey.ARG extra.
                            val intent = Intent(context, ImageViewActivity::class.java)
                            // The viewer URL is built from type, category and subcategory only,
                            // with no per-image part, so the viewer finds the tapped image through
                            // allImagePosition.
                            intent.putExtra(
                                UrlKey.ARG,
                                Gson().toJson(
                                    ToImageView(
                                        imageUrl = AllUrl.GET_FASHION_DESIGN_IMAGE_URL(
                                            model.fashionType,
                                            model.fashionTypeCategory,
                                            model.fashionTypeSubCategory
                                        ),
                                        imageSourceType = ImageSourceTypeEnum.ONLINE,
                                        imageCategoryType = ImageCategoryTypeEnum.FASHION_DESIGN,
                                        allImagePosition = index,
                                        totalNumberOfArchiveImage = model.totalNumberOfArchiveImage
                                    )
                                )
                            )
                            // The activity is started from LocalContext, which is the context
                            // hosting this composition.
                            context.startActivity(intent)
                        }
                    }
                }

                // Pagination item, keyed by the pagination state
                item(key = model.paginationState){
                    // Because the item is keyed by the state, each state change gives it a new
                    // identity. NONE, IDLE, LOADING and PAGINATING all show the same progress bar.
                    when (model.paginationState) {
                        PaginationState.NONE -> {
                            FullWidthLinearProgressIndicator()
                        }

                        PaginationState.IDLE -> {
                            FullWidthLinearProgressIndicator()
                        }

                        PaginationState.LOADING -> {
                            FullWidthLinearProgressIndicator()
                        }

                        PaginationState.PAGINATING -> {
                            FullWidthLinearProgressIndicator()
                        }

                        PaginationState.PAGINATION_END -> {
                            // The button is shown only above 10 images in total: 10 hides it and
                            // 11 shows it. Scrolling to item 0 reaches the grid, which is the top
                            // of the list.
                            val showBackToTopVisibility = model.totalNumberOfArchiveImage > 10
                            BackToTop(
                                onClick = {
                                    coroutineScope.launch { lazyColumnState.animateScrollToItem(0) }
                                }, showBackToTopVisibility
                            )
                        }

                        // Nothing is drawn in the footer here. The error message is drawn below
                        // the list instead.
                        PaginationState.ERROR -> {

                        }
                    }
                }
                // This runs during composition, so it logs again on every recomposition of the
                // list content while the state is LOADING.
                if (model.paginationState == PaginationState.LOADING) {
                    Log.e("API", "Loading................")
                }
            }

            if (model.paginationState == PaginationState.ERROR) {
                // This is placed in the Column after the LazyColumn, so any images already loaded
                // stay visible above the message.
                NoDesignFound()
            }
        })

    // Loads the first page or the next page once the list is scrolled to the bottom
    lazyColumnState.OnBottomReached {
        // In LOADING, PAGINATING, PAGINATION_END and ERROR neither branch matches, so reaching the
        // bottom in those states makes no request.
        if (model.paginationState == PaginationState.NONE) {
            model.getFashionDesignPage()
        } else if (model.paginationState == PaginationState.IDLE) {
            model.getNextPage()
        }
    }
}
