/*
 * Supplies the ReadContentRepository for Dagger's object graph. It pulls an Android Context from
 * its provider and calls ReadStateModule.INSTANCE.provideReadContentRepository with it. The class
 * keeps no repository of its own, so each get() produces whatever that module method returns for
 * the current Context.
 */
package uk.co.quarator.chrysalis.readstate.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStateModule_ProvideReadContentRepositoryFactory implements Factory<ReadContentRepository> {
  public final Provider<Context> contextProvider;

  public ReadStateModule_ProvideReadContentRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadContentRepository get() {
    // The Context is fetched on every call rather than once at construction.
    return provideReadContentRepository(contextProvider.get());
  }

  public static ReadStateModule_ProvideReadContentRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ReadStateModule_ProvideReadContentRepositoryFactory(contextProvider);
  }

  public static ReadContentRepository provideReadContentRepository(Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReadStateModule.INSTANCE.provideReadContentRepository(context));
  }
}
