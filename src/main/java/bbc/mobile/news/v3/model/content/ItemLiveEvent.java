/*
 * Live-event content item that adds a commentary id, a live flag and key points to ItemContent,
 * and builds its commentary from its commentary-typed relations.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemLiveEvent extends ItemContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mCommentaryId;
    private boolean mIsLive;
    private List<String> mKeyPoints;

    /**
     * Returns a collection of all Comment items which form the commentary for this live event.
     *
     * @return A collection of comment items
     */
    public ItemComment[] getCommentary() {
        List<RelationModel> relationModelList = filter(new RelationFilter("bbc.mobile.news.commentary", null));
        ArrayList<ItemComment> aList = new ArrayList<>();
        // A null or empty match list leaves aList empty, so the method returns an empty array,
        // never null.
        if (relationModelList != null && relationModelList.size() > 0) {
            for (RelationModel relationModel : relationModelList) {
                // Each matched relation's content is cast to ItemComment; content of another type
                // would throw ClassCastException.
                aList.add((ItemComment) relationModel.getContent());
            }
        }
        return aList.toArray(new ItemComment[aList.size()]);
    }

    public String getCommentaryId() {
        return mCommentaryId;
    }

    public List<String> getKeyPoints() {
        return mKeyPoints;
    }

    public boolean isLive() {
        return mIsLive;
    }
}
