/*
 * Shared test helpers: a MockWebServer on port 80 that serves design pages and images by category,
 * and waits that keep idling Robolectric's main looper so coroutines resuming there can update
 * state and UI while a condition is polled.
 */
package com.dranevan.android.lehengadesigns

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The designs server for tests, on port 80 (stubs/hosts maps designs-server.example here):
 * designsByCategory[cat] designs named "<cat>_<i>.png", 10 a page; the image at a page is "image <page>", 404 past the last.
 */
fun startDesignsServer(designsByCategory: Map<String, Int>): MockWebServer = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            // A missing page parameter means page 0; a missing or unknown cat gives total 0.
            val page = url.queryParameter("page")?.toInt() ?: 0
            val cat = url.queryParameter("cat")
            val total = designsByCategory[cat] ?: 0
            // Only /getImage requests get 404 past the total: with total 12, page 11 is served and
            // page 12 is not.
            if (url.encodedPath().endsWith("/getImage") && page >= total) return MockResponse().setResponseCode(404)
            if (!url.encodedPath().endsWith("/getPage")) return MockResponse().setBody("image $page")
            // Page 2 of 25 gives indices 20 to 24; a page past the end, such as 3, gives an empty
            // items array with the total intact.
            val items = (page * 10 until minOf(total, page * 10 + 10)).joinToString(",") { """{"url":"${cat}_$it.png"}""" }
            return MockResponse().setBody("""{"total":$total,"items":[$items]}""")
        }
    }
    start(80)
}

/** Runs the main looper, where view models resume, until [done] holds. */
fun idleMainLooperUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        // idle() runs queued main-thread work; the 10 ms sleep lets network threads progress
        // between checks.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Waits for the designs whose image URL or path contains [part], and gives their URLs or paths in screen order. */
fun ComposeTestRule.awaitImages(part: String): List<String> {
    val matcher = hasContentDescription(part, substring = true)
    awaitUntil { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    // single() throws if a node carries more or fewer than one description.
    return onAllNodes(matcher).fetchSemanticsNodes().map { it.config[SemanticsProperties.ContentDescription].single() }
}

/** waitUntil that also runs the main looper, where coroutines of Dispatchers.Main resume. */
fun ComposeTestRule.awaitUntil(done: () -> Boolean) = waitUntil(10_000) {
    shadowOf(Looper.getMainLooper()).idle()
    done()
}
