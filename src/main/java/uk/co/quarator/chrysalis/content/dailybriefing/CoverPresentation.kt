package uk.co.quarator.chrysalis.content.dailybriefing

import uk.co.quarator.rubik.content.presentation.Presentation

/**
 * The daily briefing's cover.
 */
class CoverPresentation : Presentation
