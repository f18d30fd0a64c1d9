package uk.co.quarator.rubik.baseui.util

import androidx.lifecycle.MutableLiveData

/**
 * Hands its value to its observers again each time it becomes active, so each showing of a screen
 * reports its trackers.
 */
class OnActiveLiveData<T> : MutableLiveData<T>() {
    override fun onActive() {
        super.onActive()
        value?.let { value = it }
    }
}
