/*
 * Turns a handrail model into a list of its sections with every followed item removed, and drops
 * sections that are empty or fully followed. The constructor does all the work once, and
 * getSections only returns the result.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.model.app.HandrailModel;

import java.util.ArrayList;
import java.util.List;

class NavigationHandrailExtractor {
    /**
     * Holds the filtered sections in the handrail's order. getSections returns this live list, so
     * a caller's changes to it are seen by later callers.
     */
    List<HandrailModel.Section> sections = new ArrayList<>();

    NavigationHandrailExtractor(FollowManager.Followed followed, HandrailModel handrailModel) {
        for (HandrailModel.Section section : handrailModel.getSections()) {
            HandrailModel.Section sectionWithFollowed = removeFollowedItems(followed, section);
            if (sectionWithFollowed != null) sections.add(sectionWithFollowed);
        }
    }

    List<HandrailModel.Section> getSections() {
        return sections;
    }

    // Returns a copy without followed items, or null when the section is empty or every item is followed
    @Nullable
    private HandrailModel.Section removeFollowedItems(FollowManager.Followed followed, HandrailModel.Section section) {
        List<HandrailModel.Section.Item> itemsToRemove = new ArrayList<>();
        HandrailModel.Section cloned = section.clone();
        for (HandrailModel.Section.Item item : section.getItems()) {
            if (followed.isFollowed(item.getContentId())) {
                itemsToRemove.add(item);
            }
        }
        // Example: a section with three items, one of them followed, returns a clone holding the
        // other two. A section with two items, both followed, gives sizes 2 and 2, so null is
        // returned.
        if (!section.getItems().isEmpty()
                && itemsToRemove.size() != cloned.getItems().size()) {
            cloned.getItems().removeAll(itemsToRemove);
            return cloned;
        } else {
            return null;
        }
    }
}
