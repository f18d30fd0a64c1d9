/*
 * Creates PushUnavailableDialogFragment, which takes no dependencies, so get and newInstance
 * simply construct a new dialog each time.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushUnavailableDialogFragment_Factory implements Factory<PushUnavailableDialogFragment> {
  @Override
  public PushUnavailableDialogFragment get() {
    return newInstance();
  }

  public static PushUnavailableDialogFragment_Factory create() {
    // Each create call returns a new factory object.
    return new PushUnavailableDialogFragment_Factory();
  }

  public static PushUnavailableDialogFragment newInstance() {
    return new PushUnavailableDialogFragment();
  }
}
