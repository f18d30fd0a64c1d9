/*
 * Abstract value type for a local-news row, implemented through AutoValue; callers get a Builder
 * from builder(), set the flags they need and call build().
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import bbc.mobile.news.v3.content.model.app.FollowGroupModel;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LocalNewsManageTopicsItem extends ManageTopicsItem {

    public abstract FollowGroupModel getFollowGroupModel();

    public abstract boolean isPermissionRequired();

    public abstract boolean isLoading();

    public abstract boolean isLocationAccessRequired();

    /**
     * Presets all three flags to false and sets the group, so build() on the returned Builder
     * succeeds unless the group passed in is null, in which case build() throws
     * IllegalStateException.
     */
    public static Builder builder(FollowGroupModel followGroupModel) {
        return new AutoValue_LocalNewsManageTopicsItem.Builder()
             .loading(false)
             .locationAccessRequired(false)
             .permissionRequired(false)
             .followGroupModel(followGroupModel);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder followGroupModel(FollowGroupModel followGroupModel);

        public abstract Builder permissionRequired(boolean permissionRequired);

        public abstract Builder loading(boolean loading);

        public abstract Builder locationAccessRequired(boolean locationAccessRequired);

        public abstract LocalNewsManageTopicsItem build();
    }
}
