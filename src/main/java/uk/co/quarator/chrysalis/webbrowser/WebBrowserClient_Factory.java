/*
 * Builds WebBrowserClient objects for dependency injection: get pulls a WebBrowserActivity from
 * the stored provider and hands it to newInstance, which calls the client constructor with it.
 */
package uk.co.quarator.chrysalis.webbrowser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebBrowserClient_Factory implements Factory<WebBrowserClient> {
  public final Provider<WebBrowserActivity> activityProvider;

  public WebBrowserClient_Factory(Provider<WebBrowserActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public WebBrowserClient get() {
    // Nothing is cached here, so every get call asks the provider again and builds a new client;
    // any sharing of the activity depends on the provider's own scope.
    return newInstance(activityProvider.get());
  }

  public static WebBrowserClient_Factory create(Provider<WebBrowserActivity> activityProvider) {
    return new WebBrowserClient_Factory(activityProvider);
  }

  public static WebBrowserClient newInstance(WebBrowserActivity activity) {
    return new WebBrowserClient(activity);
  }
}
