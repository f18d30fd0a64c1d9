/*
 * Adapts the module's provideDateUtils method to Dagger's Factory interface, so get() calls the
 * module again on each request and rejects a null result.
 */
package bbc.mobile.news.v3.article;

import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsTimestampProvider_ProvideDateUtilsFactory implements Factory<BaseNewsDateUtils> {
  private final NewsTimestampProvider provider;

  public NewsTimestampProvider_ProvideDateUtilsFactory(NewsTimestampProvider provider) {
    this.provider = provider;
  }

  public static NewsTimestampProvider_ProvideDateUtilsFactory create(NewsTimestampProvider provider) {
    return new NewsTimestampProvider_ProvideDateUtilsFactory(provider);
  }

  public static BaseNewsDateUtils provideDateUtils(NewsTimestampProvider instance) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideDateUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseNewsDateUtils get() {
    return provideDateUtils(provider);
  }
}
