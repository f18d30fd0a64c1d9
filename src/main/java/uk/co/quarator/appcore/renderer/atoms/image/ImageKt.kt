/*
 * Shows a remote image through Coil, rewriting the URL first from the screen width in dp and the
 * given widths. The image is cropped to fill the space, which an optional aspect ratio can fix.
 * One drawable is used while loading, on error and when there is no URL. A fixed test tag and an
 * image role expose it to tests and accessibility.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import coil.compose.AsyncImage

import uk.co.quarator.appcore.renderer.atoms.image.support.transformUrlWith
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

@Composable
fun Image(
    url: String?,
    contentDescription: String?,
    aspectRatio: Float?,
    widths: List<Int>?,
    @DrawableRes placeholder: Int = AppTheme.assets.imagePlaceHolder,
    onClick: (() -> Unit)? = null,
) {
    // A null url gives a null model, which AsyncImage draws with the fallback painter.
    AsyncImage(
        model = url?.transformUrlWith(
            LocalConfiguration.current.screenWidthDp,
            widths,
        ),
        contentDescription = contentDescription,
        modifier = Modifier
            .let {
                // The click handler is added only when onClick is given, so images without one are
                // not clickable.
                if (onClick != null) {
                    it.accessibleClickable(onClick = onClick)
                } else {
                    it
                }
            }
            .let {
                // Without a ratio, the size comes from the image or the parent. With 1.5, the
                // width is one and a half times the height.
                if (aspectRatio != null) {
                    it.aspectRatio(aspectRatio)
                } else {
                    it
                }
            }
            .testTag("Image")
            .semantics {
                role = Role.Image
            },
        placeholder = painterResource(placeholder),
        error = painterResource(placeholder),
        fallback = painterResource(placeholder),
        contentScale = ContentScale.Crop,
    )
}
