/*
 * Drawable and colour resource ids that the launcher applies as the notification's small icon and
 * colour.
 */
package uk.co.quarator.rubik.medianotification.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class NotificationStyle(@DrawableRes val iconRes: Int, @ColorRes val colorRes: Int)
