/*
 * Dagger factory for the URL-building function, seen from Java as a Kotlin Function2 that maps a
 * base URL and ResolveLinkParams to a URL string. It has no inputs, so one shared factory lives in
 * InstanceHolder. Each get() asks RemoteResolverModule, which returns UriBuilderModule's builder.
 */
package uk.co.quarator.chrysalis.core.di.modules;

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
public final class RemoteResolverModule_ProvideUrlBuilderFactory implements Factory<Function2<String, ResolveLinkParams, String>> {
  @Override
  public Function2<String, ResolveLinkParams, String> get() {
    return provideUrlBuilder();
  }

  public static RemoteResolverModule_ProvideUrlBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<String, ResolveLinkParams, String> provideUrlBuilder() {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideUrlBuilder());
  }

  private static final class InstanceHolder {
    private static final RemoteResolverModule_ProvideUrlBuilderFactory INSTANCE = new RemoteResolverModule_ProvideUrlBuilderFactory();
  }
}
