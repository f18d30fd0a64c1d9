package bbc.mobile.news.v3.model.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The HANDRAIL_LIST document: sections of topics offered in the navigation drawer.
 */
public class HandrailModel {

    private List<Section> mSections = new ArrayList<>();

    public List<Section> getSections() {
        return mSections;
    }

    public static class Section implements Cloneable {
        private String mName;
        private List<Item> mItems = new ArrayList<>();

        public String getName() {
            return mName;
        }

        public List<Item> getItems() {
            return mItems;
        }

        /**
         * A copy with its own item list, so removing items from it leaves this section as it is.
         */
        @Override
        public Section clone() {
            try {
                Section section = (Section) super.clone();
                section.mItems = new ArrayList<>(mItems);
                return section;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public static class Item {
            private String mName;
            private String mType;
            private String mContentId;

            public String getName() {
                return mName;
            }

            public String getType() {
                return mType;
            }

            public String getContentId() {
                return mContentId;
            }
        }
    }
}
