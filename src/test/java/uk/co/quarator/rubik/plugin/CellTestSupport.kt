package uk.co.quarator.rubik.plugin

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

val testContext: Context
    get() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

fun link(uri: String) = Link(Destination(uri, SingleRendererPresentation(true)), emptyList())

/** The urls the cells ask to load. */
class RecordingImageLoader : ImageLoader<Diffable> {
    val urls = mutableListOf<String>()
    override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState, circular: Boolean, animateThumbnail: Boolean) {
        urls += url
    }
    override fun setItems(items: List<Diffable>) = Unit
    override fun preloadOnScrollListener(): RecyclerView.OnScrollListener? = null
}

/** An adapter holding the plugin's delegates; their clicks go to [intents]. */
fun CellPlugin.adapter(intents: Observer<ItemClickIntent>) = ListDelegationAdapter(AdapterDelegatesManager<List<Diffable>>().apply {
    createDelegates(intents).forEach { addDelegate(it) }
})

/** A holder for the first item's view type, made in a list that has a layout manager. */
fun ListDelegationAdapter<List<Diffable>>.newHolder(): RecyclerView.ViewHolder =
    createViewHolder(RecyclerView(testContext).apply { layoutManager = LinearLayoutManager(testContext) }, getItemViewType(0))

/** Measures the view 1080 px wide and lays it out. */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, measuredWidth, measuredHeight)
}

/** Maps the content with the plugin and binds it into the plugin's view, laid out 1080 px wide; clicks land in [clicks]. */
class BoundCell(plugin: CellPlugin, content: Content) {
    val clicks = mutableListOf<ItemClickIntent>()
    val model: Diffable = plugin.map(content)!!
    val view: View

    init {
        val adapter = plugin.adapter(PublishSubject.create<ItemClickIntent>().also { it.subscribe { clicks += it } })
        adapter.items = listOf(model)
        val holder = adapter.newHolder()
        adapter.bindViewHolder(holder, 0)
        view = holder.itemView.apply { layOut() }
    }

    fun <T : View> find(id: Int): T = view.findViewById(id)
}
