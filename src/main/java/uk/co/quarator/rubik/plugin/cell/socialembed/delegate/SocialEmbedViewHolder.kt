/*
 * Shows one social embed cell: a preview bitmap already in the cache is shown at once while the
 * embed HTML loads into a web view, and the web view then takes its place. bind applies a
 * remembered height, wires the error view and the preview click, and starts loading. On success
 * the loader hides, the preview hides after 100 ms, the height is stored once per url, and a fresh
 * preview is preloaded from the web view. unbind resets the height, cancels loading and clears the
 * preview.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.delegate

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import io.reactivex.Observer
import uk.co.quarator.cubit.glide.model.ViewHolder
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedCellViewModel
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedKey
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlLoadingView
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlWebView

internal class SocialEmbedViewHolder<ClickIntent>(
    view: View,
    private val clickFunc: (url: String) -> ClickIntent,
    private val loaderView: EmbeddedHtmlLoadingView,
    private val previewImageView: ImageView,
    private val webView: EmbeddedHtmlWebView,
    private val heightCache: SocialEmbedHeightCache
) : RecyclerView.ViewHolder(view) {

    /**
     * A single instance, so bind can cancel a hide that showEmbed posted for an earlier item.
     */
    private val hidePreviewRunnable = Runnable { previewImageView.hideView() }

    private fun loadSocialEmbed(url: String, embedHtml: String, observer: Observer<ClickIntent>) {
        webView.onUrlClicked = {
            emitClick(observer, it)
        }
        // The first callback shows the embed, stores its height and refreshes the preview; the
        // second shows the error view.
        webView.loadHtml(embedHtml,
            {
                showEmbed()
                recordHeight(url)
                preloadImage(url)
            },
            {
                showError()
            })
    }

    private fun showError() {
        loaderView.showError()
    }

    private fun showLoading() {
        loaderView.showLoading()
    }

    private fun showEmbed() {
        loaderView.hide()
        webView.showView()
        with(previewImageView) {
            // Posted through the shared runnable, so a rebind within those 100 ms can cancel it.
            postDelayed(hidePreviewRunnable, 100)
        }
    }

    fun bind(item: SocialEmbedCellViewModel, observer: Observer<ClickIntent>) {
        // A height cached for the same url is applied before loading; with no entry the current
        // height is kept.
        heightCache[SocialEmbedKey(item.url)]?.let { height ->
            webView.layoutParams?.height = height
        }

        loaderView.setupErrorView(item.errorText) { emitClick(observer, item.url) }

        // Cancels a hide still pending from the previous item, so it cannot hide this item's
        // preview later.
        previewImageView.removeCallbacks(hidePreviewRunnable)
        previewImageView.hideView()
        previewImageView.setOnClickListener {
            emitClick(observer, item.url)
        }

        val embedHtml = item.embedHtml
        // A null embed goes straight to the error view, and no preview or web load starts.
        if (embedHtml != null) {
            showLoading()
            loadCachedPreview(item.url)
            loadSocialEmbed(item.url, embedHtml, observer)
        } else {
            showError()
        }
    }

    fun unbind() {
        webView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        webView.cancelLoading()
        clearPreview()
    }

    private fun preloadImage(url: String) {
        clearPreview()
        // Fetches only into Glide's cache; loadCachedPreview on a later bind reads it from there.
        buildImageRequest(url).preload()
    }

    private fun buildImageRequest(url: String): RequestBuilder<Bitmap> {
        return Glide.with(previewImageView.context.applicationContext)
            .asBitmap()
            .load(ViewHolder(url, webView))
            .override(Target.SIZE_ORIGINAL)
            .fitCenter()
    }

    private fun loadCachedPreview(url: String) {
        previewImageView.showView()
        // With onlyRetrieveFromCache, a cache miss fetches nothing and no bitmap is loaded into
        // the view.
        buildImageRequest(url)
            .onlyRetrieveFromCache(true)
            .into(previewImageView)
    }

    private fun recordHeight(url: String) {
        // Store the web view's measured height after its next layout, once per url
        if (heightCache[SocialEmbedKey(url)] == null) {
            webView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    heightCache.put(SocialEmbedKey(url), view.measuredHeight)
                }
            })
            // Forces a layout pass, so the listener fires even if nothing else triggers one.
            webView.requestLayout()
        }
    }

    private fun emitClick(observer: Observer<ClickIntent>, text: String) {
        // The non-null assertion throws if clickFunc returns null.
        observer.onNext(clickFunc(text)!!)
    }

    private fun clearPreview() {
        Glide.with(previewImageView.context.applicationContext).clear(previewImageView)
    }
}

internal fun View.hideView() {
    visibility = View.GONE
}

internal fun View.showView() {
    visibility = View.VISIBLE
}
