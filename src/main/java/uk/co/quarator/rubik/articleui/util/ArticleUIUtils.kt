/*
 * Helpers for the article screens: a LiveData observe that hands only non-null values to a lambda,
 * an Arabic (Saudi Arabia) locale switch driven by a string resource, and a reorder that lifts a
 * headline above a leading media or image item.
 */
package uk.co.quarator.rubik.articleui.util

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Locale
import uk.co.quarator.rubik.articleui.R
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Media

fun <T> MutableLiveData<T>.observe(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    this.observe(owner, Observer {
        it?.let { observer(it) }
    })
}

fun AppCompatActivity.setRtlLocale() {
    // Only the text "true", in any letter case, turns the switch on; any other value leaves the
    // locale as it is.
    val rtlLocale = resources.getString(R.string.use_rtl_locale).toBoolean()
    if (rtlLocale) {
        val locale = Locale("ar", "SA")
        val config = Configuration()
        config.setLocale(locale)

        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

fun List<Content>.withHeadlineOnTop(headlineOnTop: Boolean): List<Content> {
    return if (headlineOnTop)
        // The swap works on a copy, so the caller's list is never changed.
        this.toMutableList().also { list ->
            moveHeadlineFirst(list)
        }
    else this
}

private fun <T : Content> moveHeadlineFirst(list: MutableList<T>) {
    // The list needs more than two items: [Image, Headline, Body] becomes [Headline, Image, Body],
    // while [Image, Headline] stays as it is.
    if (list.size > 2 && (list[0] is Media || list[0] is Image) && list[1] is Headline) {
        list[1].also {
            list[1] = list[0]
            list[0] = it
        }
    }
}
