/*
 * Marker annotation with no members that exists only in source, not at runtime.
 */
package uk.co.quarator.cubit.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {
}
