/*
 * Home tab: two rows of filter chips above a two-column grid of the first page of online designs.
 * Tapping a chip calls HomeDesignViewModel.choose, which clears the grid and fetches page 0 for
 * the new pair. Each thumbnail opens ImageViewActivity with an image URL built from the type,
 * category and sub-category, and with the tapped index as its start page, so the viewer can page
 * through the whole match count. A footer row reports loading, or an empty or failed answer.
 */
package com.dranevan.android.lehengadesigns.screens.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dranevan.android.lehengadesigns.ImageViewActivity
import com.dranevan.android.lehengadesigns.StaggeredVerticalLayout
import com.dranevan.android.lehengadesigns.data.AllUrl
import com.dranevan.android.lehengadesigns.enum_.ImageCategoryTypeEnum
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum
import com.dranevan.android.lehengadesigns.enum_.PaginationState
import com.dranevan.android.lehengadesigns.model.FashionDesignPageItem
import com.dranevan.android.lehengadesigns.model.ToImageView
import com.dranevan.android.lehengadesigns.ui.layout.FullWidthLinearProgressIndicator
import com.dranevan.android.lehengadesigns.ui.layout.NoDesignFound
import com.dranevan.android.lehengadesigns.ui.theme.item.GlideImageItem

/** The start screen: the app's type by category and sub-category, "All" first. */
@Composable
fun HomeDesignScreen(paddingValues: PaddingValues, scrollBehavior: TopAppBarScrollBehavior) {
    // hiltViewModel ties the model to this screen's navigation entry rather than to each
    // recomposition.
    val model: HomeDesignViewModel = hiltViewModel()
    val context = LocalContext.current

    // The top padding clears the scaffold's top bar, and the nested scroll connection lets
    // scrolling this list hide and show that bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .padding(horizontal = 4.dp)
    ) {
        // Choosing a category keeps the current sub-category, and the row below does the reverse,
        // so the two filters combine.
        item { ChoiceRow(model.categories, model.category) { model.choose(it, model.subCategory) } }
        item { ChoiceRow(model.subCategories, model.subCategory) { model.choose(model.category, it) } }
        // The whole grid is one lazy item, so every loaded thumbnail is composed at once.
        item {
            StaggeredVerticalLayout(
                model.designs,
                2,
                Modifier.padding(top = 4.dp),
                Modifier.padding(0.dp)
            ) { image: FashionDesignPageItem, _, index ->
                GlideImageItem(
                    imageUrl = AllUrl.GET_FASHION_DESIGN_THUMB_URL(model.fashionType, image.url),
                    ImageSourceTypeEnum.ONLINE,
                    context = context
                ) {
                    // The viewer's start page is the tapped index within the loaded page, and its
                    // page count is the server's total, not the loaded list's size.
                    ImageViewActivity.start(
                        context,
                        ToImageView(
                            imageUrl = AllUrl.GET_FASHION_DESIGN_IMAGE_URL(model.fashionType, model.category, model.subCategory),
                            imageSourceType = ImageSourceTypeEnum.ONLINE,
                            imageCategoryType = ImageCategoryTypeEnum.FASHION_DESIGN,
                            allImagePosition = index,
                            totalNumberOfArchiveImage = model.totalNumberOfDesign
                        )
                    )
                }
            }
        }
        item {
            // Other states draw nothing; ERROR covers both a failed request and a page with no
            // items.
            when (model.paginationState) {
                PaginationState.LOADING -> FullWidthLinearProgressIndicator()
                PaginationState.ERROR -> NoDesignFound()
                else -> {}
            }
        }
    }
}

/**
 * Horizontally scrolling chips; the one equal to chosen shows as selected, and a tap passes its
 * text to onChoose.
 */
@Composable
private fun ChoiceRow(choices: List<String>, chosen: String, onChoose: (String) -> Unit) {
    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
        choices.forEach { choice ->
            FilterChip(
                selected = choice == chosen,
                onClick = { onChoose(choice) },
                label = { Text(choice) },
                modifier = Modifier.padding(horizontal = 2.dp)
            )
        }
    }
}
