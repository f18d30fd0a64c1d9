package uk.co.quarator.chrysalis.core.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import javax.inject.Inject

/**
 * What the device's accessibility services ask of the screens.
 */
class AccessibilityHelper @Inject constructor(private val context: Context) {
    /**
     * A spoken-feedback service such as TalkBack explores the screen by touch.
     */
    fun isTalkBackEnabled(): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).let {
            it.isEnabled && it.isTouchExplorationEnabled
        }
}
