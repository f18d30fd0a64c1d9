/*
 * Adapts five topic-bearing model types into TopicChips by taking each one's name and id. The
 * referral source, section key and position are forwarded unchanged. Only the SearchTopicResult
 * overload supplies a long-press message, taken from getDis, so chips built from the other sources
 * do nothing on long press.
 */
package bbc.mobile.news.v3.ui.adapters.chipset.chips;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.MetricsModel;
import bbc.mobile.news.v3.model.content.ItemCollection;

import uk.co.quarator.news.model.SearchTopic;
import uk.co.quarator.news.model.SearchTopicResult;

public class TopicChipMapper {
    public static TopicChip from(SearchTopicResult topic, Navigation.ReferralSource source, String sectionKey, int position) {
        // getDis fills the long-press message; if it returns null, the chip falls back to a long
        // press that does nothing.
        return TopicChip.from(topic.getName(), topic.getId(), topic.getDis(), source, sectionKey, position);
    }

    public static TopicChip from(FollowModel topic, Navigation.ReferralSource source, String sectionKey, int position) {
        return TopicChip.from(topic.getName(), topic.getId(), source, sectionKey, position);
    }

    public static TopicChip from(MetricsModel topic, Navigation.ReferralSource source, String sectionKey, int position) {
        // MetricsModel exposes name and id as fields rather than through getters.
        return TopicChip.from(topic.name, topic.id, source, sectionKey, position);
    }

    public static TopicChip from(ItemCollection topic, Navigation.ReferralSource source, String sectionKey, int position) {
        return TopicChip.from(topic.getName(), topic.getId(), source, sectionKey, position);
    }

    public static TopicChip from(SearchTopic topic, Navigation.ReferralSource source, String sectionKey, int position) {
        return TopicChip.from(topic.getName(), topic.getId(), source, sectionKey, position);
    }
}
