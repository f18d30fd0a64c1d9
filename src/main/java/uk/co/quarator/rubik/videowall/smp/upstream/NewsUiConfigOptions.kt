package uk.co.quarator.rubik.videowall.smp.upstream

import javax.inject.Inject
import uk.co.quarator.smpan.ui.config.CommonUiConfigOptions

/**
 * The player controls of the video wall: the common ones.
 */
class NewsUiConfigOptions @Inject constructor() : CommonUiConfigOptions()
