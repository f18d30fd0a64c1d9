/*
 * Builds the web-view component from a CoreComponent and a BottomNavContext and uses it to inject
 * a WebViewFragment. Injection sets one member on the fragment, a ChartBeat instance, which is
 * fetched from the core component at the moment of injection.
 */
package uk.co.quarator.chrysalis.webbrowser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWebViewComponent {
  // Each call returns a new factory, and each create call on it returns a new component.
  public static WebViewComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements WebViewComponent.Factory {
    public ComponentFactory() {
    }

    @Override
    public WebViewComponent create(CoreComponent coreComponent, BottomNavContext bnc) {
      // Both arguments must be non-null; a null one throws here, when the component is created.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bnc);
      return new WebViewComponentImpl(coreComponent, bnc);
    }
  }

  public static final class WebViewComponentImpl implements WebViewComponent {
    public final WebViewComponentImpl instance = this;

    /**
     * The core component is kept so that its dependencies are read at injection time rather than
     * copied during construction.
     */
    public final CoreComponent coreComponent;

    public WebViewComponentImpl(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      this.coreComponent = coreComponent;
    }

    public final WebViewFragment injectWebViewFragment(WebViewFragment webViewFragment) {
      // Asks the core component on every injection and caches nothing; a null result throws from
      // checkNotNullFromComponent before the fragment is touched.
      WebViewFragment_MembersInjector.injectChartBeat(webViewFragment, Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat()));
      return webViewFragment;
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      // Delegates to the method above and discards the returned fragment.
      injectWebViewFragment(webViewFragment);
    }
  }
}
