/*
 * Runs MainActivity under Robolectric and checks that each main-page button opens its sub-page and
 * that Back leaves it.
 */
package top.beltanor.notdeveloper.ui.activities

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun opensEachPageAndComesBack() {
        for (page in listOf("AboutPage", "DeveloperPage", "DynamicBuildPage")) {
            rule.onNodeWithText(page).performClick()
            // After navigating, the only match should be the title, which is not clickable.
            // onNodeWithText fails if the button still matches too.
            rule.onNodeWithText(page).assertHasNoClickAction()
            rule.onNodeWithText("Back").performClick()
            // Only sub-pages have Back, so its absence means the sub-page has closed.
            rule.onNodeWithText("Back").assertDoesNotExist()
        }
    }
}
