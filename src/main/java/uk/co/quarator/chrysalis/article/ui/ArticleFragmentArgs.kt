/*
 * Carries the article screen's navigation arguments, a required array of content ids and an
 * optional focused index that defaults to 0. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys content_ids and focused_index. Both from methods throw
 * IllegalArgumentException when the id array is missing or null.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ArticleFragmentArgs(
  public val contentIds: Array<String>,
  public val focusedIndex: Int = 0
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("content_ids", this.contentIds)
    result.putInt("focused_index", this.focusedIndex)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("content_ids", this.contentIds)
    result.set("focused_index", this.focusedIndex)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(ArticleFragmentArgs::class.java.classLoader)
      val __contentIds : Array<String>?
      if (bundle.containsKey("content_ids")) {
        __contentIds = bundle.getStringArray("content_ids")
        if (__contentIds == null) {
          throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
      }
      val __focusedIndex : Int
      if (bundle.containsKey("focused_index")) {
        // getInt cannot yield null, so only the key's presence is checked here, unlike the
        // SavedStateHandle path.
        __focusedIndex = bundle.getInt("focused_index")
      } else {
        __focusedIndex = 0
      }
      // For example, a bundle holding only content_ids ["a","b"] gives focusedIndex 0.
      return ArticleFragmentArgs(__contentIds, __focusedIndex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleFragmentArgs {
      val __contentIds : Array<String>?
      if (savedStateHandle.contains("content_ids")) {
        __contentIds = savedStateHandle["content_ids"]
        if (__contentIds == null) {
          throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
      }
      val __focusedIndex : Int?
      if (savedStateHandle.contains("focused_index")) {
        __focusedIndex = savedStateHandle["focused_index"]
        // A stored null index is rejected, while an absent key falls back to 0.
        if (__focusedIndex == null) {
          throw IllegalArgumentException("Argument \"focused_index\" of type integer does not support null values")
        }
      } else {
        __focusedIndex = 0
      }
      return ArticleFragmentArgs(__contentIds, __focusedIndex)
    }
  }
}
