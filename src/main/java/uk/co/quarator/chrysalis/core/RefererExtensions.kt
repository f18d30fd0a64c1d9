package uk.co.quarator.chrysalis.core

import android.content.Intent
import android.os.Parcelable
import uk.co.quarator.chrysalis.core.referer.Referer

private const val EXTRA_REFERER = "extra_referer"

/**
 * The screen or source that started this intent; NONE when it was not set.
 */
fun Intent.getRefferer(): Referer = getParcelableExtra(EXTRA_REFERER) ?: Referer.NONE

fun Intent.setRefferer(referer: Referer): Intent = putExtra(EXTRA_REFERER, referer as Parcelable)
