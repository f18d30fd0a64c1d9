/*
 * Builds the vertical video component from the core component and field-injects this activity;
 * injected fields stay unset until this runs.
 */
package uk.co.quarator.chrysalis.verticalvideo.di

import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity

fun VerticalVideoActivity.inject() =
    DaggerVerticalVideoComponent.factory()
        .create(provideCoreComponent())
        .inject(this)
