/*
 * Immutable value for one local-news row: its follow group plus three flags for permission,
 * loading and location-access state. Instances come only from the nested Builder, whose build()
 * checks that every property was set before it calls the private constructor. equals, hashCode and
 * toString all cover the same four properties, so two items built with the same values compare
 * equal and hash alike.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import bbc.mobile.news.v3.content.model.app.FollowGroupModel;

final class AutoValue_LocalNewsManageTopicsItem extends LocalNewsManageTopicsItem {
  private final FollowGroupModel followGroupModel;
  private final boolean permissionRequired;
  private final boolean loading;
  private final boolean locationAccessRequired;

  private AutoValue_LocalNewsManageTopicsItem(
      final FollowGroupModel followGroupModel,
      final boolean permissionRequired,
      final boolean loading,
      final boolean locationAccessRequired) {
    this.followGroupModel = followGroupModel;
    this.permissionRequired = permissionRequired;
    this.loading = loading;
    this.locationAccessRequired = locationAccessRequired;
  }

  @Override
  public FollowGroupModel getFollowGroupModel() {
    return followGroupModel;
  }

  @Override
  public boolean isPermissionRequired() {
    return permissionRequired;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean isLocationAccessRequired() {
    return locationAccessRequired;
  }

  @Override
  public String toString() {
    return "LocalNewsManageTopicsItem{"
        + "followGroupModel=" + followGroupModel + ", "
        + "permissionRequired=" + permissionRequired + ", "
        + "loading=" + loading + ", "
        + "locationAccessRequired=" + locationAccessRequired
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LocalNewsManageTopicsItem, not only this class, and compares through its
    // getters; followGroupModel cannot be null here because build() rejects a null one.
    if (o instanceof LocalNewsManageTopicsItem) {
      LocalNewsManageTopicsItem that = (LocalNewsManageTopicsItem) o;
      return (this.followGroupModel.equals(that.getFollowGroupModel()))
           && (this.permissionRequired == that.isPermissionRequired())
           && (this.loading == that.isLoading())
           && (this.locationAccessRequired == that.isLocationAccessRequired());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs in
    // that property's hash; the booleans use 1231 for true and 1237 for false, the same values
    // Boolean.hashCode gives.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= followGroupModel.hashCode();
    h$ *= 1000003;
    h$ ^= permissionRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= locationAccessRequired ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends LocalNewsManageTopicsItem.Builder {
    private FollowGroupModel followGroupModel;
    /**
     * Boxed so that null can mean never set, which build() reports as missing.
     */
    private Boolean permissionRequired;
    private Boolean loading;
    private Boolean locationAccessRequired;
    Builder() {
    }
    @Override
    public LocalNewsManageTopicsItem.Builder followGroupModel(FollowGroupModel followGroupModel) {
      this.followGroupModel = followGroupModel;
      return this;
    }
    @Override
    public LocalNewsManageTopicsItem.Builder permissionRequired(boolean permissionRequired) {
      this.permissionRequired = permissionRequired;
      return this;
    }
    @Override
    public LocalNewsManageTopicsItem.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    public LocalNewsManageTopicsItem.Builder locationAccessRequired(boolean locationAccessRequired) {
      this.locationAccessRequired = locationAccessRequired;
      return this;
    }
    @Override
    public LocalNewsManageTopicsItem build() {
      // Collects the name of each unset property; for example, with only permissionRequired and
      // locationAccessRequired set, the exception reads "Missing required properties:
      // followGroupModel loading".
      String missing = "";
      if (this.followGroupModel == null) {
        missing += " followGroupModel";
      }
      if (this.permissionRequired == null) {
        missing += " permissionRequired";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.locationAccessRequired == null) {
        missing += " locationAccessRequired";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean fields are all non-null at this point, so unboxing them for the constructor
      // cannot throw.
      return new AutoValue_LocalNewsManageTopicsItem(
          this.followGroupModel,
          this.permissionRequired,
          this.loading,
          this.locationAccessRequired);
    }
  }

}
