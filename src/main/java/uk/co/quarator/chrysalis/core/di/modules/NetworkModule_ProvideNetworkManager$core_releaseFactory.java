/*
 * Adapts NetworkModule's provideNetworkManager$core_release method to a Factory of NetworkUtils.
 * get() fetches a NetworkUtilsL and a NetworkUtilsM from their providers and passes both to the
 * module, which turns them into the single NetworkUtils returned. The result is checked to be
 * non-null before it leaves the factory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsL;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkManager$core_releaseFactory implements Factory<NetworkUtils> {
  public final Provider<NetworkUtilsL> networkUtilsLProvider;

  public final Provider<NetworkUtilsM> networkUtilsMProvider;

  public NetworkModule_ProvideNetworkManager$core_releaseFactory(
      Provider<NetworkUtilsL> networkUtilsLProvider,
      Provider<NetworkUtilsM> networkUtilsMProvider) {
    this.networkUtilsLProvider = networkUtilsLProvider;
    this.networkUtilsMProvider = networkUtilsMProvider;
  }

  @Override
  public NetworkUtils get() {
    // Both implementations are requested on every call, even though the result is a single
    // NetworkUtils.
    return provideNetworkManager$core_release(networkUtilsLProvider.get(), networkUtilsMProvider.get());
  }

  public static NetworkModule_ProvideNetworkManager$core_releaseFactory create(
      Provider<NetworkUtilsL> networkUtilsLProvider,
      Provider<NetworkUtilsM> networkUtilsMProvider) {
    return new NetworkModule_ProvideNetworkManager$core_releaseFactory(networkUtilsLProvider, networkUtilsMProvider);
  }

  public static NetworkUtils provideNetworkManager$core_release(NetworkUtilsL networkUtilsL,
      NetworkUtilsM networkUtilsM) {
    // The module is reached through its single INSTANCE. If it returns null,
    // checkNotNullFromProvides raises an exception so the null never reaches callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkManager$core_release(networkUtilsL, networkUtilsM));
  }
}
