/*
 * Drives MainActivity end to end under Robolectric against the test designs server, which offers
 * 12 All, 2 Bridal and 3 Flower & Leaves designs. Each test clicks through the Compose UI, waits
 * with awaitImages or awaitUntil for network results to reach the screen, and checks the
 * ToImageView sent in the next started intent or the files written under filesDir.
 */
package com.dranevan.android.lehengadesigns

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.dranevan.android.lehengadesigns.data.AllUrl
import com.dranevan.android.lehengadesigns.data.UrlKey
import com.dranevan.android.lehengadesigns.di.RepositoryModule
import com.dranevan.android.lehengadesigns.enum_.ImageCategoryTypeEnum
import com.dranevan.android.lehengadesigns.enum_.ImageSourceTypeEnum
import com.dranevan.android.lehengadesigns.model.ToImageView
import com.dranevan.android.lehengadesigns.repository.OfflineImageRepository
import com.dranevan.android.lehengadesigns.repository.OnlineImageRepository
import com.dranevan.android.lehengadesigns.screens.saved_design.SavedDesignViewModel_Factory
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // up before the rule starts MainActivity, whose Home screen fetches at once
    private val server = startDesignsServer(mapOf("All" to 12, "Bridal" to 2, "Flower & Leaves" to 3))

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The same text also appears on non-selectable nodes such as the Camera and Saved buttons, so
     * requiring selectability picks out the navigation tab.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable())

    /**
     * Pops the next activity the app started and parses its UrlKey.ARG extra from JSON, so each
     * call consumes one start; call it once per click.
     */
    private fun startedImageView(): ToImageView =
        Gson().fromJson(shadowOf(rule.activity).nextStartedActivity.getStringExtra(UrlKey.ARG), ToImageView::class.java)

    /**
     * Request URL for every All design of Lehenga designs; the viewer's pages append &page=<n> to
     * it.
     */
    private val archive = AllUrl.GET_FASHION_DESIGN_IMAGE_URL("Lehenga designs", "All", "All")

    @Test
    fun startsOnHomeThenEachTabShowsItsScreen() {
        rule.onNodeWithText("Lehenga Designs").assertIsDisplayed()
        tab("Home").assertIsSelected()
        rule.onNodeWithText("Bridal").assertIsDisplayed()
        // Design 9 is the last on the server's first page of All (10 of 12), so its arrival means
        // that page has loaded.
        rule.awaitImages("/sm_All_9.png")

        tab("More").performClick().assertIsSelected()
        rule.onNodeWithText("Bridal").assertDoesNotExist()
        // More shows exactly the first page, 10 of the 12 All designs.
        assertEquals(10, rule.awaitImages("/sm_All_").size)

        tab("Saved").performClick().assertIsSelected()
        rule.onNodeWithText("No Design Found !").assertIsDisplayed()

        tab("Camera").performClick().assertIsSelected()
        rule.onNode(hasText("Camera") and !isSelectable()).assertIsDisplayed()
    }

    @Test
    fun homeShowsTheChosenCategory() {
        rule.onNodeWithText("Bridal").performClick()
        // Bridal has 2 designs, so one page holds both; takeLast(6) compares just the '_<i>.png'
        // endings.
        assertEquals(listOf("_0.png", "_1.png"), rule.awaitImages("/sm_Bridal_").map { it.takeLast(6) })
        rule.onNode(hasContentDescription("/sm_All_", substring = true)).assertDoesNotExist()

        rule.onNode(hasContentDescription("/sm_Bridal_1.png", substring = true)).performClick()
        val bridal = AllUrl.GET_FASHION_DESIGN_IMAGE_URL("Lehenga designs", "Bridal", "All")
        // Tapping the second Bridal design passes its index 1 and the category total 2 with the
        // Bridal request URL.
        assertEquals(ToImageView(bridal, ImageSourceTypeEnum.ONLINE, ImageCategoryTypeEnum.FASHION_DESIGN, 1, 2), startedImageView())

        rule.onNodeWithText("Rajasthani").performScrollTo().performClick()
        // Rajasthani is absent from the server map, so its total is 0 and the screen shows the
        // empty message.
        rule.awaitUntil { rule.onAllNodesWithText("No Design Found !").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun viewerOpensAtTheTappedDesignSwipesAndSaves() {
        tab("More").performClick()
        rule.awaitImages("/sm_All_2.png")
        rule.onNode(hasContentDescription("/sm_All_2.png", substring = true)).performClick()
        // Peek leaves the intent queued for startedImageView, and the same intent then launches
        // ImageViewActivity, since Robolectric doesn't start activities by itself.
        val intent = shadowOf(rule.activity).peekNextStartedActivity()
        assertEquals(ToImageView(archive, ImageSourceTypeEnum.ONLINE, ImageCategoryTypeEnum.FASHION_DESIGN, 2, 12), startedImageView())
        Robolectric.buildActivity(ImageViewActivity::class.java, intent).setup()

        rule.onNode(hasContentDescription("$archive&page=2")).assertIsDisplayed().performTouchInput { swipeLeft() }
        rule.onNode(hasContentDescription("$archive&page=3")).assertIsDisplayed()
        val save = rule.onNode(hasText("Saved") and !isSelectable())
        save.performClick()
        rule.awaitUntil { ShadowToast.getTextOfLatestToast() == "Saved" }
        // The server answers image requests below the total with 'image <page>', so the single
        // saved file holds page 3's body.
        assertEquals("image 3", File(rule.activity.filesDir, "Saved").listFiles()!!.single().readText())

        // Without the server the same save request fails and shows the failure toast; the @After
        // shutdown still runs afterwards.
        server.shutdown()
        save.performClick()
        rule.awaitUntil { ShadowToast.getTextOfLatestToast() == "Download Fail !" }
    }

    @Test
    fun savedDesignsShowNewestFirstAndOpenFullSize() {
        // Builds the Saved screen's view model through SavedDesignViewModel_Factory with real
        // repositories, to store two designs before the screen opens.
        val model = SavedDesignViewModel_Factory.newInstance(
            OfflineImageRepository(rule.activity),
            OnlineImageRepository(RepositoryModule.provideOnlineImageService())
        )
        val flowers = AllUrl.GET_FASHION_DESIGN_IMAGE_URL("Mehandi", "Flower & Leaves", "All")
        // Pages 1 and 2 of Flower & Leaves (3 designs) are answered with 'image 1' and 'image 2'.
        for (page in 1..2) assertTrue(runBlocking { model.saveDesign("$flowers&page=$page") })

        tab("Saved").performClick()
        val shown = rule.awaitImages("/Saved/")
        // Saved in order 1 then 2 and listed newest first, so the file bodies read 'image 2',
        // 'image 1'.
        assertEquals(listOf("image 2", "image 1"), shown.map { File(it).readText() })

        rule.onNode(hasContentDescription(shown[0])).performClick()
        assertEquals(ToImageView(shown[0], ImageSourceTypeEnum.OFFLINE, ImageCategoryTypeEnum.FASHION_DESIGN, 0, 2), startedImageView())
    }

    @Test
    fun cameraPhotosAreStoredAndListedNewestFirst() {
        tab("Camera").performClick()
        rule.onNodeWithText("No Design Found !").assertIsDisplayed()
        repeat(2) {
            rule.onNode(hasText("Camera") and !isSelectable()).performClick()
            val capture = shadowOf(rule.activity).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
            val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            // Robolectric opens no camera, so the test feeds back an 8×8 bitmap in the 'data'
            // extra as the capture result.
            shadowOf(rule.activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        }

        val shown = rule.awaitImages("/Camera/")
        assertEquals(2, shown.size)
        assertTrue(File(shown[0]).name > File(shown[1]).name)
        rule.onNode(hasContentDescription(shown[0])).performClick()
        assertEquals(ImageSourceTypeEnum.OFFLINE to shown[0], startedImageView().let { it.imageSourceType to it.imageUrl })
    }
}
