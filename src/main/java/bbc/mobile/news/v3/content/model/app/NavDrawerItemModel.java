/*
 * Describes one serializable navigation-drawer entry: a name, a type string, an id, an entry kind,
 * a mutable child list and an expanded flag that starts true. Identity rests only on id and type,
 * and equals and hashCode agree on those two fields. getIntent turns the entry into an Intent: the
 * single-article screen for the item type, the index screen for anything else.
 */
package bbc.mobile.news.v3.content.model.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;

public class NavDrawerItemModel implements Serializable {

    public static final String SHARED_PREF_NAV_DRAWER = "shared_pref_nav_drawer";
    private static final long serialVersionUID = 1L;
    private NavDrawerItemType entryType;
    private List<NavDrawerItemModel> children = new ArrayList<NavDrawerItemModel>();
    private String id;
    private String type;
    private String name;
    private boolean expanded;

    public NavDrawerItemModel(final String name, final String type, final String id,
                              final NavDrawerItemType entryType, final List<PolicyModel.DefaultContent.MediaContent> app_links_default_icons) {
        this.entryType = entryType;
        this.name = name;
        this.id = id;
        this.type = type;
        this.expanded = true;
    }

    @Override
    public boolean equals(final Object oth) {
        boolean result = false;
        if (oth instanceof NavDrawerItemModel) {
            final NavDrawerItemModel othAsItem = (NavDrawerItemModel) oth;
            // The reference check lets two nulls match, and TextUtils.equals also treats two nulls
            // as equal, so a null id equals only another null id.
            result = (this.getId() == othAsItem.getId() || TextUtils.equals(this.getId(), othAsItem.getId())) &&
                    (this.getType() == othAsItem.getType() || TextUtils.equals(this.getType(), othAsItem.getType()));
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which matches how equals handles nulls. For example, id "a"
        // (hash 97) with a null type gives 31 * 97 = 3007.
        int hash = (getId() != null) ? getId().hashCode() : 0;
        hash = 31 * hash + ((getType() != null) ? getType().hashCode() : 0);
        return hash;
    }

    public List<NavDrawerItemModel> getChildren() {
        return children;
    }

    public NavDrawerItemType getEntryType() {
        return entryType;
    }

    public String getId() {
        return id;
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Intent getIntent(final Context context) {
        // Only the exact type string "bbc.mobile.news.item" opens the article screen for the id. A
        // null type or any other value falls through to the index launcher with the id and name.
        if ((type != null) && type.equals("bbc.mobile.news.item")) {
            return SingleItemArticleActivity.newIntent(context, id);
        }
        return new IndexLauncher().intent(id, name, Navigation.ReferralSource.NONE);
    }

    public String getName() {
        // Never returns null, unlike toString, which returns the raw name.
        return (name != null) ? name : "";
    }

    public String getType() {
        return type;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setIsExpanded(final boolean isExpanded) {
        this.expanded = isExpanded;
    }

    @Override
    public String toString() {
        return name;
    }

}
