/*
 * Dagger factory for OptInMessageCallback, which needs both a PromptManager and a
 * WalkThroughManager. Each get() resolves the two providers, prompt manager first, and passes the
 * results to newInstance, which constructs a fresh callback. Nothing is cached here, so any
 * sharing of instances has to come from the providers themselves.
 */
package bbc.mobile.news.v3.push.ui;

import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInMessageCallback_Factory implements Factory<OptInMessageCallback> {
  private final Provider<PromptManager> promptManagerProvider;

  private final Provider<WalkThroughManager> walkThroughManagerProvider;

  public OptInMessageCallback_Factory(Provider<PromptManager> promptManagerProvider,
      Provider<WalkThroughManager> walkThroughManagerProvider) {
    this.promptManagerProvider = promptManagerProvider;
    this.walkThroughManagerProvider = walkThroughManagerProvider;
  }

  @Override
  public OptInMessageCallback get() {
    return newInstance(promptManagerProvider.get(), walkThroughManagerProvider.get());
  }

  public static OptInMessageCallback_Factory create(Provider<PromptManager> promptManagerProvider,
      Provider<WalkThroughManager> walkThroughManagerProvider) {
    return new OptInMessageCallback_Factory(promptManagerProvider, walkThroughManagerProvider);
  }

  /**
   * Argument order must match the OptInMessageCallback constructor: prompt manager first, then
   * walk-through manager.
   */
  public static OptInMessageCallback newInstance(PromptManager promptManager,
      WalkThroughManager walkThroughManager) {
    return new OptInMessageCallback(promptManager, walkThroughManager);
  }
}
