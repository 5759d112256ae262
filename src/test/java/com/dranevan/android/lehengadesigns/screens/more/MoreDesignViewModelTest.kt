/*
 * Tests MoreDesignViewModel's paging against the test designs server: one initial load then
 * getNextPage calls, each polled through the main looper until the pagination state leaves LOADING
 * or PAGINATING, with IDLE, PAGINATION_END and ERROR as outcomes.
 */
package com.dranevan.android.lehengadesigns.screens.more

import com.dranevan.android.lehengadesigns.di.RepositoryModule
import com.dranevan.android.lehengadesigns.enum_.PaginationState
import com.dranevan.android.lehengadesigns.idleMainLooperUntil
import com.dranevan.android.lehengadesigns.repository.OnlineImageRepository
import com.dranevan.android.lehengadesigns.startDesignsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreDesignViewModelTest {
    private fun newViewModel() = MoreDesignViewModel_Factory.newInstance(
        OnlineImageRepository(RepositoryModule.provideOnlineImageService())
    )

    private fun MoreDesignViewModel.awaitSettled() =
        idleMainLooperUntil { paginationState != PaginationState.LOADING && paginationState != PaginationState.PAGINATING }

    @Test
    fun loadsPageByPageUntilTheEnd() {
        val server = startDesignsServer(mapOf("All" to 25))
        // Each test starts its own server on fixed port 80, so it's shut down in finally or the
        // next start would fail to bind.
        try {
            val model = newViewModel()
            model.getFashionDesignPage()
            // The state turns LOADING before the call returns, ahead of any network reply.
            assertEquals(PaginationState.LOADING, model.paginationState)
            model.awaitSettled()
            assertEquals(PaginationState.IDLE, model.paginationState)
            assertEquals(25, model.totalNumberOfArchiveImage)
            assertEquals((0 until 10).map { "All_$it.png" }, model.archiveImages.map { it.url })

            model.getNextPage()
            model.awaitSettled()
            assertEquals(PaginationState.IDLE, model.paginationState)
            assertEquals("All_19.png", model.archiveImages.last().url)

            model.getNextPage()
            model.awaitSettled()
            // 25 designs come as pages of 10, 10 and 5; the short third page reaches the total and
            // ends pagination.
            assertEquals(PaginationState.PAGINATION_END, model.paginationState)
            assertEquals(25, model.archiveImages.size)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun noDesignsOrNoServerIsAnError() {
        // An empty map gives total 0 and no items, which the model treats as an error.
        val server = startDesignsServer(emptyMap())
        try {
            val empty = newViewModel()
            empty.getFashionDesignPage()
            empty.awaitSettled()
            assertEquals(PaginationState.ERROR, empty.paginationState)
        } finally {
            server.shutdown()
        }

        // With the server shut down the request fails, also ending in ERROR.
        val offline = newViewModel()
        offline.getFashionDesignPage()
        offline.awaitSettled()
        assertEquals(PaginationState.ERROR, offline.paginationState)
    }
}
