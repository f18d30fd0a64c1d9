/*
 * Member-less annotation kept only in source, so reflection cannot see it at runtime.
 */
package uk.co.quarator.cubit.view.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {}
