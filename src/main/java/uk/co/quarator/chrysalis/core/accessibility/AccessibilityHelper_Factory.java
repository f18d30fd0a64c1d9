/*
 * Dagger factory for AccessibilityHelper. With no scope, get asks the context provider each time
 * and returns a new helper. create wraps a provider, and newInstance builds the helper from a
 * Context already in hand.
 */
package uk.co.quarator.chrysalis.core.accessibility;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessibilityHelper_Factory implements Factory<AccessibilityHelper> {
  private final Provider<Context> contextProvider;

  public AccessibilityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AccessibilityHelper_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityHelper_Factory(contextProvider);
  }

  public static AccessibilityHelper newInstance(Context context) {
    return new AccessibilityHelper(context);
  }
}
