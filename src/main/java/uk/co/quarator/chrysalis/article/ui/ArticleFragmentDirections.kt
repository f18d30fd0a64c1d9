/*
 * Builds the navigation actions that leave the article screen, each as a NavDirections value that
 * pairs an action id from the navigation mapper's R class with a Bundle of arguments. A caller
 * picks a destination through one of the companion factory functions, which returns the matching
 * data class. Navigation then reads getActionId and getArguments from it. Key names differ between
 * destinations, so each Bundle key here must match what the target screen reads. The private
 * constructor leaves the outer class as a namespace only.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

class ArticleFragmentDirections private constructor() {
  data class ActionToGalleryActivity(
    val contentId: String,
    val selectedId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_galleryActivity

    /**
     * A new Bundle is built on every call, so changing the returned Bundle does not alter this
     * action. The two keys use different prefixes, and the target must read exactly these names.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putString("arg_content_id", this@ActionToGalleryActivity.contentId)
      putString("extra_selected_id", this@ActionToGalleryActivity.selectedId)
    }

    override fun toString(): String =
        "ActionArticleFragmentToGalleryActivity(contentId=$contentId, selectedId=$selectedId)"
  }

  /**
   * Data-class equals and hashCode compare contentIds by array reference, not by contents. Two
   * instances holding equal ids in separate arrays are therefore not equal.
   */
  data class ActionToArticleFragment(
    val contentIds: Array<String>,
    val focusedIndex: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_articleFragment

    override fun getArguments(): Bundle = Bundle().apply {
      putStringArray("content_ids", this@ActionToArticleFragment.contentIds)
      putInt("focused_index", this@ActionToArticleFragment.focusedIndex)
    }

    /**
     * contentToString prints the elements, for example [a, b]. The default array toString would
     * print only a type and hash.
     */
    override fun toString(): String =
        "ActionArticleFragmentToArticleFragment(contentIds=${contentIds.contentToString()}, focusedIndex=$focusedIndex)"
  }

  data class ActionToShare(
    val url: String,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_share

    /**
     * The plain keys url and title are the same ones ActionToWeb uses for its url.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putString("url", this@ActionToShare.url)
      putString("title", this@ActionToShare.title)
    }

    override fun toString(): String = "ActionArticleFragmentToShare(url=$url, title=$title)"
  }

  data class ActionToWeb(
    val url: String,
    val isExternal: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_web

    override fun getArguments(): Bundle = Bundle().apply {
      putString("url", this@ActionToWeb.url)
      putBoolean("is_external", this@ActionToWeb.isExternal)
    }

    override fun toString(): String = "ActionArticleFragmentToWeb(url=$url, isExternal=$isExternal)"
  }

  data class ActionToIndexActivity(
    val contentId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_indexActivity

    override fun getArguments(): Bundle = Bundle().apply {
      // The single contentId is wrapped in a one-element array under extra_content_urls. This is
      // the same key ActionToArticleActivity uses for its full list, so the target receives an
      // array either way.
      putStringArray("extra_content_urls", arrayOf(this@ActionToIndexActivity.contentId))
    }

    override fun toString(): String = "ActionArticleFragmentToIndexActivity(contentId=$contentId)"
  }

  data class ActionToArticleActivity(
    val contentIds: Array<String>,
    val focusedIndex: Int,
    val isFromDeeplink: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_articleActivity

    /**
     * These keys carry the extra_ prefix, unlike content_ids and focused_index in
     * ActionToArticleFragment, even though both actions hold the same kind of data.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putStringArray("extra_content_urls", this@ActionToArticleActivity.contentIds)
      putInt("extra_focused_index", this@ActionToArticleActivity.focusedIndex)
      putBoolean("is_from_deeplink", this@ActionToArticleActivity.isFromDeeplink)
    }

    override fun toString(): String =
        "ActionArticleFragmentToArticleActivity(contentIds=${contentIds.contentToString()}, focusedIndex=$focusedIndex, isFromDeeplink=$isFromDeeplink)"
  }

  data class ActionToVideoWallActivity(
    val contentId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_videoWallActivity

    override fun getArguments(): Bundle = Bundle().apply {
      // The content id is stored under the key extra_url, not under a content-id key.
      putString("extra_url", this@ActionToVideoWallActivity.contentId)
    }

    override fun toString(): String = "ActionArticleFragmentToVideoWallActivity(contentId=$contentId)"
  }

  data class ActionToIndexGraph(
    val contentId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_articleFragment_to_indexGraph

    override fun getArguments(): Bundle = Bundle().apply {
      putString("content_id", this@ActionToIndexGraph.contentId)
    }

    override fun toString(): String = "ActionArticleFragmentToIndexGraph(contentId=$contentId)"
  }

  companion object {
    /**
     * Each factory declares NavDirections as its return type, so callers see only the action id
     * and arguments and not the concrete class.
     */
    fun actionArticleFragmentToGalleryActivity(contentId: String, selectedId: String):
        NavDirections = ActionToGalleryActivity(contentId, selectedId)

    /**
     * focusedIndex defaults to 0, the first id. It is not checked against the array size, so an
     * empty array with index 0 is passed on as is.
     */
    fun actionArticleFragmentToArticleFragment(contentIds: Array<String>, focusedIndex: Int = 0):
        NavDirections = ActionToArticleFragment(contentIds, focusedIndex)

    fun actionArticleFragmentToShare(url: String, title: String): NavDirections =
        ActionToShare(url, title)

    fun actionArticleFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
        ActionToWeb(url, isExternal)

    fun actionArticleFragmentToIndexActivity(contentId: String): NavDirections =
        ActionToIndexActivity(contentId)

    /**
     * With both defaults, the action opens at index 0 with isFromDeeplink false.
     */
    fun actionArticleFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false
    ): NavDirections = ActionToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    fun actionArticleFragmentToVideoWallActivity(contentId: String): NavDirections =
        ActionToVideoWallActivity(contentId)

    fun actionArticleFragmentToIndexGraph(contentId: String): NavDirections =
        ActionToIndexGraph(contentId)
  }
}
