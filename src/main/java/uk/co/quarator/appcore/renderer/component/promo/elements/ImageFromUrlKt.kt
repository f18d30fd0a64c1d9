/*
 * Shows a remote image at a fixed aspect ratio using Coil's AsyncImage, with one drawable resource
 * standing in for the loading, error and fallback states, and includes a themed preview.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

/**
 * The aspectRatio parameter is width divided by height, so the default 16 / 9f of about 1.78 makes
 * a 320 dp wide image 180 dp high.
 */
@Composable
internal fun ImageFromUrl(
    url: String,
    contentDescription: String?,
    aspectRatio: Float = 16 / 9f,
    @DrawableRes placeholder: Int = R.drawable.bbc_placeholder_image
) {
    // The test tag lets UI tests find this node, and all three painters resolve the same drawable.
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = Modifier
            .aspectRatio(aspectRatio)
            .testTag("AsyncImage"),
        placeholder = painterResource(placeholder),
        error = painterResource(placeholder),
        fallback = painterResource(placeholder)
    )
}

@Preview(showBackground = true)
@Composable
fun ImageFromUrlPreview() {
    SelectTheme {
        // The preview passes an empty content description.
        ImageFromUrl("https://images.example/sample/preview_image.jpg"
            , "")
    }
}
