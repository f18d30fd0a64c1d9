/*
 * Drives AppCoreScreen under Robolectric through a state holder whose callback collects every
 * interaction event the screen reports. The test fills the holder with forty header items and
 * scrolls the list deep. It then asks the holder to scroll back to the top and swaps the content
 * for a fullscreen state, checking what is shown at each step.
 */
package uk.co.quarator.appcore.renderer.integrations

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.collection.header.datatypes.CollectionHeaderData
import uk.co.quarator.appcore.renderer.integrations.ui.AppCoreScreen
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent
import uk.co.quarator.appcore.renderer.shared.interaction.ScrollEvent

@RunWith(RobolectricTestRunner::class)
class AppCoreScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun screenReportsLifecycleAndScrollAndScrollsToTopOnRequest() {
        val events = mutableListOf<InteractionEvent>()
        // The callback appends each event to the list, so the later assertion can check which
        // events the screen emitted, in any order.
        val holder = AppCoreScreenUIStateHolder { events += it }
        holder.screenContent = ScreenContentType.Loaded((1..40).map { CollectionHeaderData("Item $it") })
        rule.setContent { SelectTheme { AppCoreScreen(holder, AppCoreRenderer.create()) } }

        // Index 30 lies well past the first screenful, so "Item 1" leaves the composition, as the
        // next line checks. ScrollEvent(30) asserted below is expected from this scroll.
        rule.onNode(hasScrollAction()).performScrollToIndex(30)
        rule.onNodeWithText("Item 1").assertDoesNotExist()
        holder.scrollToTop()
        rule.onNodeWithText("Item 1").assertExists()
        assertTrue(LifecycleEvent(Lifecycle.Event.ON_RESUME) in events && ScrollEvent(30) in events)

        // Setting screenContent again on the same holder is enough for the screen to switch to the
        // fullscreen state and show its single item.
        holder.screenContent = ScreenContentType.LoadedFullscreen(listOf(CollectionHeaderData("Something went wrong")), 0.dp)
        rule.onNodeWithText("Something went wrong").assertExists()
    }
}
