/*
 * Launches MainActivity under Robolectric, waits for its loading indicators to disappear and
 * prints the resulting semantics tree for inspection.
 */
package com.dranevan.android.lehengadesigns

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start run (not a test): `mvn test -Dtest=Start` launches MainActivity under Robolectric and prints its screen. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val loading = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        // Waits up to 10 s until no indeterminate progress bar remains; waitUntil throws a timeout
        // exception if one still shows.
        rule.waitUntil(10_000) { rule.onAllNodes(loading).fetchSemanticsNodes().isEmpty() }
        println(rule.onRoot().printToString())
    }
}
