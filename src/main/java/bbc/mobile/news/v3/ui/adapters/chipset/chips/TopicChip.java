/*
 * Builds a chip for one topic that opens the topic's index on press. When given a message, it
 * shows that message as a toast beneath the chip on long press. The two factory methods differ
 * only in whether a long-press message is supplied. Equality and diffing rest on the topic id
 * alone, so changes to the title, section key or message are not seen as content changes.
 */
package bbc.mobile.news.v3.ui.adapters.chipset.chips;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public final class TopicChip implements Chip {

    private final String title;
    private final String topicId;
    @Nullable
    private final String longPressMessage;
    private final Navigation.ReferralSource referralSource;
    private String sectionKey;

    private TopicChip(String title, String topicId, @Nullable String longPressMessage, Navigation.ReferralSource source, String sectionKey, int position) {
        this.title = title;
        this.topicId = topicId;
        this.longPressMessage = longPressMessage;
        this.referralSource = source;
        this.sectionKey = sectionKey;

    }

    public static TopicChip from(String title, String topicId, Navigation.ReferralSource source, String sectionKey, int position) {
        return new TopicChip(title, topicId, null, source, sectionKey, position);
    }

    public static TopicChip from(String title, String topicId, String longPressMessage, Navigation.ReferralSource source, String sectionKey, int position) {
        return new TopicChip(title, topicId, longPressMessage, source, sectionKey, position);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSectionKey() {
        return sectionKey;
    }

    @Override
    public Consumer<View> onPress() {
        return (View view) -> new IndexLauncher().launch(topicId, null, referralSource);
    }

    @Nullable
    @Override
    public Consumer<View> onLongPress() {
        // Never returns null despite the annotation: with no message, the long press gets a
        // consumer that does nothing.
        if (this.longPressMessage == null) {
            return v -> {
            };
        }
        return (View view) -> {
            Toast toast = Toast.makeText(view.getContext(), this.longPressMessage, Toast.LENGTH_LONG);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float offsetInDp = 40;
            float pixels = Utils.dipToPixels(view.getContext(), offsetInDp);
            int x = location[0];
            int centerOfItem = view.getWidth() / 2;
            // Centres on the chip, then shifts left by the 40dp offset; e.g. a chip at x=100 that
            // is 200 pixels wide, with 40dp as 80 pixels, gives 100+100-80=120.
            int xPosition = (int) (x + centerOfItem - pixels);
            int y = location[1];
            // TOP|START gravity measures the offsets from the screen's top-left, so the toast sits
            // just below the chip's bottom edge.
            toast.setGravity(Gravity.TOP | Gravity.START, xPosition, y + view.getHeight());
            toast.show();
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicChip)) return false;
        TopicChip topicChip = (TopicChip) o;
        return Objects.equals(topicId, topicChip.topicId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topicId);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        // True for any two TopicChips, so the diff treats them as one slot and relies on
        // contentsTheSame, which compares topic ids, to spot a change.
        return TopicChip.class == diffable.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return equals(diffable);
    }
}
