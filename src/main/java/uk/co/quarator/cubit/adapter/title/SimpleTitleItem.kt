/*
 * Holds a plain title string as a TitleItem, built directly or through from.
 */
package uk.co.quarator.cubit.adapter.title

data class SimpleTitleItem(override val titleName: String) : TitleItem {

    companion object {

        fun from(title: String): SimpleTitleItem {
            return SimpleTitleItem(title)
        }

    }
}
