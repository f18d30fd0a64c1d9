package uk.co.quarator.rubik.candymarkup

import android.text.style.ClickableSpan

/**
 * An interface defining methods for building clickable spans in Android.  It is **your
 * responsibility** to handle clicks on the text regions affected by the created spans. See
 *
 * ```android.text.style.ClickableSpan``` for more information.
 *
 * For the [Destination] that you request we expect you to provide a text handler which can
 * parse the
 *
 * ```{@code uri}``` argument and appropriately navigate the user to where they need to go.
 */
interface ClickableSpanFactory {
    /**
     * The location type to which the user should be sent if they click on the interactive area.
     */
    enum class Destination {
        /**
         * create must return a span for either destination; what a click does is left to the
         * implementer, which receives the uri text.
         */
        INTERNAL, EXTERNAL;
    }

    /**
     * Creates a ```ClickableSpan``` instance.
     * @param destination one of INTERNAL or EXTERNAL
     * @param uri The text which belongs to the ```<url>``` tag
     *
     * @return A [ClickableSpan] implementation dictated by the specified [Destination].
     */
    fun create(destination: Destination, uri: String): ClickableSpan
}
