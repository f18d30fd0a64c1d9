/*
 * Checks the content list view and its view model without the network. ContentView gets a map from
 * content class to cell plugin provider, renders only the items some plugin draws, and passes card
 * clicks on as ItemClickIntent values. An item the mapped plugin can't draw reaches the error
 * listener. ContentViewModel is fed by an inline FetchContentUseCase whose answer the test swaps
 * between calls, so one model walks through fetched, update-available and both error kinds. Rx io
 * and main-thread work run on the trampoline, so each call finishes before the next assert.
 */
package uk.co.quarator.rubik.baseui

import android.view.View
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel.ViewContract
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.RecordingImageLoader
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin
import uk.co.quarator.rubik.plugin.link
import uk.co.quarator.rubik.plugin.testContext
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.Action

@RunWith(RobolectricTestRunner::class)
class ContentViewTest {
    private val cards = ContentCardCellPlugin(ImageTransformer(testContext), RecordingImageLoader())
    /**
     * Both promo card classes share one card plugin instance, and Quote has no entry at all.
     */
    private val plugins: Map<Class<out Content>, Provider<CellPlugin>> = mapOf(
        SmallHorizontalPromoCard::class.java to Provider<CellPlugin> { cards },
        TextOnlyPromoCard::class.java to Provider<CellPlugin> { cards },
        Copyright::class.java to Provider<CellPlugin> { CopyrightCellPlugin(testContext) }
    )
    private val card = SmallHorizontalPromoCard("en", null, "Story", link("/news/1"), null, null, null, emptyList(), null)

    @Before
    fun schedulers() {
        // The trampoline runs scheduled work at once on the calling thread, so renders and fetches
        // complete synchronously.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores the default handlers so that later tests get the normal schedulers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun rendersTheContentItsPluginsDrawAndHandsOnClicks() {
        val view = ContentView(testContext).apply { setPlugins(plugins) }
        val clicks = view.clicks().test()
        val errors = mutableListOf<Throwable>()
        view.setErrorListener(object : ContentView.ErrorListener {
            override fun onError(error: Throwable) {
                errors += error
            }
        })

        view.render(listOf(card, Quote("not drawn here", null, null), Copyright(0L)))
        // Three items go in but only two are counted, because the Quote has no plugin in the map
        // and is dropped.
        assertEquals(2, view.adapter!!.itemCount)
        // Measuring and laying out at 1080 by 1920 gives the list a size, so it creates its child
        // views before getChildAt(0) is called.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        // Child 0 is the card, whose click must carry Action.CARD and the card's link.
        view.getChildAt(0).performClick()
        clicks.assertValue(ItemClickIntent(Action.CARD, link("/news/1")))

        view.render(listOf(TextOnlyPromoCard("t", link("/t"), null, null, null, emptyList(), null)))
        // The card plugin can't draw a TextOnlyPromoCard, and the resulting NotImplementedError is
        // passed once to the listener instead of being thrown.
        assertTrue(errors.single() is NotImplementedError)
    }

    @Test
    fun theViewModelFetchesTheContentAndTellsNetworkFailuresApart() {
        val response = ContentResponse(listOf(card), ContentResponse.Metadata("Top", false, 0L, null), emptyList())
        // A var captured by the use case, so each reassignment changes what the next fetch
        // returns.
        var answer: Observable<ContentResponse> = Observable.just(response)
        val viewModel = ContentViewModel(object : FetchContentUseCase {
            override fun fetchContentItems(request: Request, options: Request.Options?) = answer
        })

        viewModel.getContentResponse("front")
        assertEquals(ViewContract.Fetched(listOf(card)), viewModel.response.value)
        assertEquals("Top", viewModel.getTitle())

        // The empty item list differs from the one shown, so checkForUpdates reports
        // UpdateAvailable instead of the fetched items.
        answer = Observable.just(response.copy(items = emptyList()))
        viewModel.checkForUpdates("front")
        assertEquals(ViewContract.UpdateAvailable, viewModel.response.value)

        answer = Observable.error(IOException())
        viewModel.getContentResponse("front")
        // An IOException maps to error_network, while the IllegalStateException below maps to
        // error_other.
        assertEquals(ViewContract.Error(R.string.error_network), viewModel.response.value)
        answer = Observable.error(IllegalStateException())
        viewModel.getContentResponse("front")
        assertEquals(ViewContract.Error(R.string.error_other), viewModel.response.value)
    }
}
