/*
 * Keeps the home tab's filter choice and the first page of designs for it in Compose state. Every
 * change of category or sub-category goes through choose, which empties the list, marks LOADING
 * and replaces any request still running.
 */
package com.dranevan.android.lehengadesigns.screens.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The first page of the app's type for the chosen category and sub-category. */
@HiltViewModel
class HomeDesignViewModel @Inject constructor(
    private val onlineRepository: OnlineImageRepository
) : ViewModel() {
    val fashionType = Constant.FASHION_TYPE
    val categories = FashionDesignData().GET_LIST_OF_CATEGORY_FROM_FASHION_TYPE(fashionType)
    val subCategories = FashionDesignData().GET_LIST_OF_SUB_CATEGORY_FROM_FASHION_TYPE(fashionType)

    /**
     * FashionDesignData must give at least one category and one sub-category, since first() throws
     * on an empty list while the model is being built.
     */
    var category by mutableStateOf(categories.first())
        private set
    var subCategory by mutableStateOf(subCategories.first())
        private set
    var designs by mutableStateOf(emptyList<FashionDesignPageItem>())
        private set
    var totalNumberOfDesign by mutableIntStateOf(0)
        private set
    var paginationState by mutableStateOf(PaginationState.NONE)
        private set
    /**
     * The fetch in flight, kept only so that choose can cancel it.
     */
    private var request: Job? = null

    /**
     * Loads the default pair as soon as the model is created.
     */
    init {
        choose(category, subCategory)
    }

    /** A new choice drops the answer still awaited for the previous one. */
    fun choose(cat: String, subcat: String) {
        category = cat
        subCategory = subcat
        // Cleared before the request starts, so the old designs never show under the new chips.
        designs = emptyList()
        paginationState = PaginationState.LOADING
        request?.cancel()
        request = viewModelScope.launch {
            paginationState = try {
                val page = onlineRepository.getFashionDesignPage(fashionType, cat, subcat, 0)
                designs = page.items
                totalNumberOfDesign = page.total
                // An empty page counts as ERROR, so the screen shows its no-design notice.
                if (page.items.isEmpty()) PaginationState.ERROR else PaginationState.IDLE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                PaginationState.ERROR
            }
        }
    }
}
