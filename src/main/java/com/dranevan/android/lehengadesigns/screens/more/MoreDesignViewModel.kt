/*
 * Keeps a growing list of archive designs for the type's first category and sub-category.
 * getFashionDesignPage starts at page 0, and getNextPage asks for the page after the last one that
 * brought items. Both go through load, which appends the items, records the total and sets the
 * final state.
 */
package com.dranevan.android.lehengadesigns.screens.more

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranevan.android.lehengadesigns.data.Constant
import com.dranevan.android.lehengadesigns.data.FashionDesignData
import com.dranevan.android.lehengadesigns.enum_.PaginationState
import com.dranevan.android.lehengadesigns.model.FashionDesignPageItem
import com.dranevan.android.lehengadesigns.repository.OnlineImageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The online archive of the app's type, loaded page by page as the list reaches its bottom. */
@HiltViewModel
class MoreDesignViewModel @Inject constructor(
    private val onlineRepository: OnlineImageRepository
) : ViewModel() {
    val fashionType = Constant.FASHION_TYPE
    /**
     * Only the first category and sub-category are ever queried.
     */
    val fashionTypeCategory = FashionDesignData().GET_LIST_OF_CATEGORY_FROM_FASHION_TYPE(fashionType).first()
    val fashionTypeSubCategory = FashionDesignData().GET_LIST_OF_SUB_CATEGORY_FROM_FASHION_TYPE(fashionType).first()

    val archiveImages = mutableStateListOf<FashionDesignPageItem>()
    var totalNumberOfArchiveImage by mutableIntStateOf(0)
        private set
    var paginationState by mutableStateOf(PaginationState.NONE)
        private set
    /**
     * The last page number that returned items; a failed or empty answer leaves it alone, so the
     * next getNextPage asks for the same page again.
     */
    private var page = 0

    fun getFashionDesignPage() {
        // The state is set before the coroutine starts, so the screen shows the load at once.
        paginationState = PaginationState.LOADING
        load(0)
    }

    fun getNextPage() {
        paginationState = PaginationState.PAGINATING
        load(page + 1)
    }

    private fun load(nextPage: Int) {
        viewModelScope.launch {
            paginationState = try {
                val result = onlineRepository.getFashionDesignPage(
                    fashionType, fashionTypeCategory, fashionTypeSubCategory, nextPage
                )
                if (result.items.isEmpty()) {
                    PaginationState.ERROR
                } else {
                    page = nextPage
                    archiveImages.addAll(result.items)
                    totalNumberOfArchiveImage = result.total
                    // A total of 45, reached after pages of 20, 20 and 5 items, gives
                    // PAGINATION_END; fewer loaded keeps IDLE, ready for the next page.
                    if (archiveImages.size >= result.total) PaginationState.PAGINATION_END else PaginationState.IDLE
                }
            } catch (e: Exception) {
                PaginationState.ERROR
            }
        }
    }
}
