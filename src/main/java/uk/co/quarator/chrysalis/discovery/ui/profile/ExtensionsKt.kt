/*
 * Turns a URL string into a link whose web presentation opens inside the app rather than in an
 * external browser.
 */
@file:JvmName("ExtensionsKt")

package uk.co.quarator.chrysalis.discovery.ui.profile

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation

fun String.toBbcWebLink(): Link = Link(Destination(this, WebPresentation(shouldOpenInExternalBrowser = false)), emptyList())
