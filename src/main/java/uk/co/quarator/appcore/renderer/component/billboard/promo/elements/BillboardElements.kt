/*
 * Lays out the text side of a billboard promo as Compose columns. ContentContainer fixes the order
 * of topic, text and call to action, but the caller's composable slots decide how each one is
 * drawn. TextContentContainer draws a kicker, a badged title and a subtitle, with the theme's
 * small spacing between them, and can fill the text slot.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * The topic (with decorator icons when it links somewhere), the text, then the call-to-action
 * button when it has a text or an icon.
 */
@Composable
internal fun ContentContainer(
    topic: Topic?,
    ctaText: String?,
    @DrawableRes ctaIcon: Int?,
    topicContainer: @Composable (topicText: String, showDecoratorIcons: Boolean) -> Unit,
    textContentContainer: @Composable () -> Unit,
    ctaButtonText: @Composable () -> Unit,
) {
    Column {
        // A topic with no link is still shown, only without decorator icons. With no topic, the
        // topic slot is never called.
        topic?.let { topicContainer(it.title, it.link != null) }
        textContentContainer()
        // The button slot is skipped only when both the text and the icon are null, so an icon
        // alone is enough to show it. An empty text string still counts as present.
        if (ctaText != null || ctaIcon != null) ctaButtonText()
    }
}

/**
 * The kicker ([headline]) above the title, which starts with its badge, and the subtitle below.
 */
@Composable
internal fun TextContentContainer(titleBadge: TitleBadge?, headline: String?, text: String, subtitle: String?) {
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small)) {
        headline?.let {
            Text(text = it, color = AppTheme.colors.static.serviceLight, style = AppTheme.typography.dynamic.d2.bold)
        }
        Text(
            text = buildAnnotatedString {
                // The badge is part of the title's own text run, in the service colour and
                // followed by one space, so it wraps with the title. For example, badge "Live" and
                // text "Strike ends" give "Live Strike ends", with only "Live" coloured.
                titleBadge?.let { withStyle(SpanStyle(color = AppTheme.colors.static.serviceLight)) { append("${it.text} ") } }
                append(text)
            },
            color = AppTheme.colors.dynamic.primaryText,
            style = AppTheme.typography.dynamic.secondaryFont.h3.bold,
        )
        subtitle?.let {
            Text(text = it, color = AppTheme.colors.dynamic.secondaryText, style = AppTheme.typography.dynamic.d1.regular)
        }
    }
}
