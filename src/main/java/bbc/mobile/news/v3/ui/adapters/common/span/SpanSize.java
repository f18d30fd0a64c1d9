/*
 * Maps column counts onto spans of a 12-span grid.
 */
package bbc.mobile.news.v3.ui.adapters.common.span;

public enum SpanSize {
  FULL(12),
  HALF(6),
  THIRD(4),
  QUARTER(3);

  private final int spanCount;

  SpanSize(final int spanCount) {
    this.spanCount = spanCount;
  }

  public int getSpanCount() {
    return spanCount;
  }

  /**
   * Turns a column count into a size: for example 3 gives THIRD, which spans 4 of 12, while 1, 0
   * and any unlisted count give FULL.
   */
  public static SpanSize from(int spanCount) {
    switch (spanCount) {
      case 2: return HALF;
      case 3: return THIRD;
      case 4: return QUARTER;
      default: return FULL;
    }
  }
}
