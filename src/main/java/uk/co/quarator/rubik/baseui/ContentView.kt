package uk.co.quarator.rubik.baseui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import javax.inject.Provider
import uk.co.quarator.rubik.baseui.adapters.ContentDataAdapter
import uk.co.quarator.rubik.baseui.grid.SpanSizeByModelType
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * A list of content drawn as cells by the plugins set on it, in a grid whose cells take their
 * width by kind. A plugin that cannot map its content is reported to the error listener.
 */
class ContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    fun interface ErrorListener {
        fun onError(error: Throwable)
    }

    val contentAdapter = ContentDataAdapter()
    private val spanSizes = SpanSizeByModelType(context, SPAN_COUNT)
    private var mapper = ContentItemDataMapper(ContentCellPlugins(emptyMap()))
    private var errorListener: ErrorListener? = null

    init {
        layoutManager = GridLayoutManager(context, SPAN_COUNT).apply { spanSizeLookup = spanSizes }
        adapter = contentAdapter
    }

    fun setPlugins(plugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>) {
        mapper = ContentItemDataMapper(ContentCellPlugins(plugins))
        contentAdapter.setPlugins(plugins)
    }

    fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }

    fun render(content: List<Content>) {
        try {
            val cells = mapper.map(content)
            spanSizes.diffables = cells
            contentAdapter.items = cells
        } catch (error: Throwable) {
            errorListener?.onError(error)
        }
    }

    fun clicks(): Observable<ItemClickIntent> = contentAdapter.clicks

    /**
     * Lets go of the cells, so that they release what they hold when the screen's view goes.
     */
    fun tearDown() {
        adapter = null
    }

    private companion object {
        const val SPAN_COUNT = 12
    }
}
