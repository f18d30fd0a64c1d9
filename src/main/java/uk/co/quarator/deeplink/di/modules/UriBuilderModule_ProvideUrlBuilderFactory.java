/*
 * Supplies the URL builder function that maps a String and ResolveLinkParams to a String, matching
 * the urlBuilderProvider type in the remote-repository factory. It takes no dependencies: get
 * defers to the static method, which fetches the function from UriBuilderModule and rejects null.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.deeplink.domain.ResolveLinkParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UriBuilderModule_ProvideUrlBuilderFactory implements Factory<Function2<String, ResolveLinkParams, String>> {
  @Override
  public Function2<String, ResolveLinkParams, String> get() {
    return provideUrlBuilder();
  }

  public static UriBuilderModule_ProvideUrlBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Function2<String, ResolveLinkParams, String> provideUrlBuilder() {
    return Preconditions.checkNotNullFromProvides(UriBuilderModule.INSTANCE.provideUrlBuilder());
  }

  public static final class InstanceHolder {
    /**
     * A single stateless instance shared by all create calls, built when InstanceHolder is first
     * touched.
     */
    public static final UriBuilderModule_ProvideUrlBuilderFactory INSTANCE = new UriBuilderModule_ProvideUrlBuilderFactory();

    public static UriBuilderModule_ProvideUrlBuilderFactory getInstance() {
      return INSTANCE;
    }
  }
}
