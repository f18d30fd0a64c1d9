/*
 * Declares a subcomponent that injects an ArticleFragment using ArticleUIModule and
 * BridgeInteractorModule, and registers it through the module's subcomponents list. The Factory
 * creates one subcomponent per fragment instance passed to it.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.ArticleFragment;

@dagger.Module(
    subcomponents = ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.class
)
public abstract class ArticleUIBindModule_BindArticleFragment {
  private ArticleUIBindModule_BindArticleFragment() {}

  @Subcomponent(modules = {
      ArticleUIModule.class,
      BridgeInteractorModule.class
  })
  public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleFragment> {}
  }
}
