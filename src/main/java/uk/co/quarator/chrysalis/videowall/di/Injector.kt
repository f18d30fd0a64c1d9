/*
 * Lets the video wall activity inject its own fields through component.
 */
package uk.co.quarator.chrysalis.videowall.di

import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity

fun ChrysalisVideoWallActivity.inject() {

    component.inject(this)
}
