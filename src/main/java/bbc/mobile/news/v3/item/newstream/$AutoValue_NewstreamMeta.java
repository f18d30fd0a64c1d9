/*
 * An immutable record of a newstream's id, last update time, counter name and advertising flag
 * behind NewstreamMeta, with value-based equals, hashCode and toString. Unlike the item class, it
 * rejects null for both strings in the constructor itself, so a bad value fails where the object
 * is made.
 */
package bbc.mobile.news.v3.item.newstream;

abstract class $AutoValue_NewstreamMeta extends NewstreamMeta {

  private final String newstreamId;
  private final long lastUpdated;
  private final String counterName;
  private final boolean advertisingAllowed;

  $AutoValue_NewstreamMeta(
      String newstreamId,
      long lastUpdated,
      String counterName,
      boolean advertisingAllowed) {
    // Checked before any assignment: a null newstreamId throws NullPointerException("Null
    // newstreamId") and no instance is made.
    if (newstreamId == null) {
      throw new NullPointerException("Null newstreamId");
    }
    this.newstreamId = newstreamId;
    this.lastUpdated = lastUpdated;
    if (counterName == null) {
      throw new NullPointerException("Null counterName");
    }
    this.counterName = counterName;
    this.advertisingAllowed = advertisingAllowed;
  }

  @Override
  public String getNewstreamId() {
    return newstreamId;
  }

  @Override
  public long getLastUpdated() {
    return lastUpdated;
  }

  @Override
  public String getCounterName() {
    return counterName;
  }

  @Override
  public boolean isAdvertisingAllowed() {
    return advertisingAllowed;
  }

  @Override
  public String toString() {
    return "NewstreamMeta{"
        + "newstreamId=" + newstreamId + ", "
        + "lastUpdated=" + lastUpdated + ", "
        + "counterName=" + counterName + ", "
        + "advertisingAllowed=" + advertisingAllowed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewstreamMeta) {
      NewstreamMeta that = (NewstreamMeta) o;
      // No null checks are needed here because the constructor has already rejected null strings.
      return this.newstreamId.equals(that.getNewstreamId())
          && this.lastUpdated == that.getLastUpdated()
          && this.counterName.equals(that.getCounterName())
          && this.advertisingAllowed == that.isAdvertisingAllowed();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= newstreamId.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XOR-ing its upper and lower 32 bits, as Long.hashCode does.
    // For example, 0x100000001 gives 1 ^ 1 = 0.
    h$ ^= (int) ((lastUpdated >>> 32) ^ lastUpdated);
    h$ *= 1000003;
    h$ ^= counterName.hashCode();
    h$ *= 1000003;
    h$ ^= advertisingAllowed ? 1231 : 1237;
    return h$;
  }

}
