/*
 * Supplies a Repository keyed by String with NoOptions that yields VideoWallResponse. It is built
 * by TrevorVideoWallInteractorModule.provideAssetRepository from an Android Context and the
 * VideoWallResponse deserialiser. Unlike the network repository factory, it takes no
 * OkHttpClientFactory and uses NoOptions instead of FetchOptions.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, VideoWallResponse>> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved by the Repository.Deserialiser<VideoWallResponse> type, the same binding the network
   * repository factory asks for.
   */
  private final Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider;

  public TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, VideoWallResponse> get() {
    // The context is resolved before the deserialiser, and both are requested again on every call
    // because the factory keeps no instance.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider) {
    return new TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory(contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, VideoWallResponse> provideAssetRepository(
      Context context, Repository.Deserialiser<VideoWallResponse> deserialiser) {
    TrevorVideoWallInteractorModule module = TrevorVideoWallInteractorModule.INSTANCE;
    // A null return from the module method turns into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.provideAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
