/*
 * Holds one newstream story as an immutable value behind NewstreamItemImpl, with value-based
 * equals, hashCode and toString. The nested Builder collects properties one setter call at a time
 * and rejects null at once for the five required strings. Its build() fails if any of the nine
 * required properties was never set. Otherwise it passes every value, in constructor order, to
 * AutoValue_NewstreamItemImpl. The six nullable strings may stay unset and then read null.
 */
package bbc.mobile.news.v3.item.newstream;

import androidx.annotation.Nullable;

abstract class $AutoValue_NewstreamItemImpl extends NewstreamItemImpl {

  /**
   * Field order matches the constructor's parameter order and the order build() passes values in.
   * A new property has to be added in each of these, and in equals, hashCode and toString.
   */
  private final String id;
  private final String title;
  private final String summary;
  private final String imageId;
  private final int contentLength;
  private final String url;
  private final String VPID;
  private final String holderImageId;
  private final boolean portraitSafe;
  private final String shareUrl;
  private final String section;
  private final String pageType;
  private final boolean allowAdvertising;
  private final String countername;
  private final boolean hideSummary;

  /**
   * Stores the values as given and checks none of them. hashCode and equals call methods on id,
   * title, summary, url and shareUrl, so direct callers must pass those non-null.
   */
  $AutoValue_NewstreamItemImpl(
      String id,
      String title,
      String summary,
      @Nullable String imageId,
      int contentLength,
      String url,
      @Nullable String VPID,
      @Nullable String holderImageId,
      boolean portraitSafe,
      String shareUrl,
      @Nullable String section,
      @Nullable String pageType,
      boolean allowAdvertising,
      @Nullable String countername,
      boolean hideSummary) {
    this.id = id;
    this.title = title;
    this.summary = summary;
    this.imageId = imageId;
    this.contentLength = contentLength;
    this.url = url;
    this.VPID = VPID;
    this.holderImageId = holderImageId;
    this.portraitSafe = portraitSafe;
    this.shareUrl = shareUrl;
    this.section = section;
    this.pageType = pageType;
    this.allowAdvertising = allowAdvertising;
    this.countername = countername;
    this.hideSummary = hideSummary;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSummary() {
    return summary;
  }

  @Nullable
  @Override
  public String getImageId() {
    return imageId;
  }

  @Override
  public int getContentLength() {
    return contentLength;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Nullable
  @Override
  public String getVPID() {
    return VPID;
  }

  @Nullable
  @Override
  public String getHolderImageId() {
    return holderImageId;
  }

  @Override
  public boolean isPortraitSafe() {
    return portraitSafe;
  }

  @Override
  public String getShareUrl() {
    return shareUrl;
  }

  @Nullable
  @Override
  public String getSection() {
    return section;
  }

  @Nullable
  @Override
  public String getPageType() {
    return pageType;
  }

  @Override
  public boolean getAllowAdvertising() {
    return allowAdvertising;
  }

  @Nullable
  @Override
  public String getCountername() {
    return countername;
  }

  @Override
  public boolean getHideSummary() {
    return hideSummary;
  }

  /**
   * Prints every property in field order; a null one prints as "null", so an unset VPID shows as
   * VPID=null.
   */
  @Override
  public String toString() {
    return "NewstreamItemImpl{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "summary=" + summary + ", "
        + "imageId=" + imageId + ", "
        + "contentLength=" + contentLength + ", "
        + "url=" + url + ", "
        + "VPID=" + VPID + ", "
        + "holderImageId=" + holderImageId + ", "
        + "portraitSafe=" + portraitSafe + ", "
        + "shareUrl=" + shareUrl + ", "
        + "section=" + section + ", "
        + "pageType=" + pageType + ", "
        + "allowAdvertising=" + allowAdvertising + ", "
        + "countername=" + countername + ", "
        + "hideSummary=" + hideSummary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NewstreamItemImpl and reads the other side through its getters, so another
    // implementation holding the same values compares equal.
    if (o instanceof NewstreamItemImpl) {
      NewstreamItemImpl that = (NewstreamItemImpl) o;
      // Required strings are compared with equals. Each nullable string is equal when both sides
      // are null or equals holds. The int and the booleans use ==.
      return this.id.equals(that.getId())
          && this.title.equals(that.getTitle())
          && this.summary.equals(that.getSummary())
          && (this.imageId == null ? that.getImageId() == null : this.imageId.equals(that.getImageId()))
          && this.contentLength == that.getContentLength()
          && this.url.equals(that.getUrl())
          && (this.VPID == null ? that.getVPID() == null : this.VPID.equals(that.getVPID()))
          && (this.holderImageId == null ? that.getHolderImageId() == null : this.holderImageId.equals(that.getHolderImageId()))
          && this.portraitSafe == that.isPortraitSafe()
          && this.shareUrl.equals(that.getShareUrl())
          && (this.section == null ? that.getSection() == null : this.section.equals(that.getSection()))
          && (this.pageType == null ? that.getPageType() == null : this.pageType.equals(that.getPageType()))
          && this.allowAdvertising == that.getAllowAdvertising()
          && (this.countername == null ? that.getCountername() == null : this.countername.equals(that.getCountername()))
          && this.hideSummary == that.getHideSummary();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Walks the properties in the same order as equals: multiply by 1000003, then XOR in each
    // property's hash. A null property adds 0. A boolean adds 1231 for true and 1237 for false, as
    // Boolean.hashCode does, so equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= summary.hashCode();
    h$ *= 1000003;
    h$ ^= (imageId == null) ? 0 : imageId.hashCode();
    h$ *= 1000003;
    // The int is XOR-ed in as is; for example, a contentLength of 0 leaves the running hash
    // unchanged before the next multiply.
    h$ ^= contentLength;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= (VPID == null) ? 0 : VPID.hashCode();
    h$ *= 1000003;
    h$ ^= (holderImageId == null) ? 0 : holderImageId.hashCode();
    h$ *= 1000003;
    h$ ^= portraitSafe ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (section == null) ? 0 : section.hashCode();
    h$ *= 1000003;
    h$ ^= (pageType == null) ? 0 : pageType.hashCode();
    h$ *= 1000003;
    h$ ^= allowAdvertising ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (countername == null) ? 0 : countername.hashCode();
    h$ *= 1000003;
    h$ ^= hideSummary ? 1231 : 1237;
    return h$;
  }

  /**
   * A mutable collector for one NewstreamItemImpl. The primitive properties are held boxed so that
   * null can mean "never set", which build() reports as missing. build() does not clear the
   * Builder, so calling it again gives an equal item.
   */
  static class Builder extends NewstreamItemImpl.Builder {
    private String id;
    private String title;
    private String summary;
    private String imageId;
    /**
     * Boxed so that null marks an unset value; contentLength(0) still counts as set.
     */
    private Integer contentLength;
    private String url;
    private String VPID;
    private String holderImageId;
    private Boolean portraitSafe;
    private String shareUrl;
    private String section;
    private String pageType;
    private Boolean allowAdvertising;
    private String countername;
    private Boolean hideSummary;
    Builder() {
    }
    /**
     * Required setters like this one throw NullPointerException at the call rather than waiting
     * for build(), and the message names the property, e.g. "Null id".
     */
    @Override
    public NewstreamItemImpl.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder summary(String summary) {
      if (summary == null) {
        throw new NullPointerException("Null summary");
      }
      this.summary = summary;
      return this;
    }
    /**
     * Nullable properties accept null and are not checked by build(); leaving one unset gives
     * null.
     */
    @Override
    public NewstreamItemImpl.Builder imageId(@Nullable String imageId) {
      this.imageId = imageId;
      return this;
    }
    /**
     * Autoboxes the int; any value, zero or negative included, passes build().
     */
    @Override
    public NewstreamItemImpl.Builder contentLength(int contentLength) {
      this.contentLength = contentLength;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder VPID(@Nullable String VPID) {
      this.VPID = VPID;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder holderImageId(@Nullable String holderImageId) {
      this.holderImageId = holderImageId;
      return this;
    }
    /**
     * Setting false still counts as set; build() reports portraitSafe as missing only when this
     * setter was never called.
     */
    @Override
    public NewstreamItemImpl.Builder portraitSafe(boolean portraitSafe) {
      this.portraitSafe = portraitSafe;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder shareUrl(String shareUrl) {
      if (shareUrl == null) {
        throw new NullPointerException("Null shareUrl");
      }
      this.shareUrl = shareUrl;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder section(@Nullable String section) {
      this.section = section;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder pageType(@Nullable String pageType) {
      this.pageType = pageType;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder allowAdvertising(boolean allowAdvertising) {
      this.allowAdvertising = allowAdvertising;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder countername(@Nullable String countername) {
      this.countername = countername;
      return this;
    }
    @Override
    public NewstreamItemImpl.Builder hideSummary(boolean hideSummary) {
      this.hideSummary = hideSummary;
      return this;
    }
    /**
     * Checks all nine required properties before failing, so one exception names every missing
     * one. For example, a Builder given only id and title throws "Missing required properties:
     * summary contentLength url portraitSafe shareUrl allowAdvertising hideSummary".
     */
    @Override
    public NewstreamItemImpl build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.summary == null) {
        missing += " summary";
      }
      if (this.contentLength == null) {
        missing += " contentLength";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.portraitSafe == null) {
        missing += " portraitSafe";
      }
      if (this.shareUrl == null) {
        missing += " shareUrl";
      }
      if (this.allowAdvertising == null) {
        missing += " allowAdvertising";
      }
      if (this.hideSummary == null) {
        missing += " hideSummary";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes contentLength and the three booleans, which the checks above have shown to be
      // non-null.
      return new AutoValue_NewstreamItemImpl(
          this.id,
          this.title,
          this.summary,
          this.imageId,
          this.contentLength,
          this.url,
          this.VPID,
          this.holderImageId,
          this.portraitSafe,
          this.shareUrl,
          this.section,
          this.pageType,
          this.allowAdvertising,
          this.countername,
          this.hideSummary);
    }
  }

}
