package bbc.mobile.news.v3.util;

import androidx.annotation.CheckResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for working with collections.
 */
public class CollectionUtils {
  /**
   * Throwing also blocks instantiation through reflection.
   */
  private CollectionUtils() {
    throw new AssertionError("No instances.");
  }

  /**
   * Collects multiple sources into a single one.
   *
   * @param sources the source list to collect.
   * @return the list of the collected items
   */
  @SafeVarargs @CheckResult public static <T> List<T> collect(List<T>... sources) {
    // Order is kept and duplicates are not removed. No sources give an empty list; a null source
    // throws.
    List<T> collected = new ArrayList<>();

    for (List<T> source : sources) {
      collected.addAll(source);
    }

    return collected;
  }
}
