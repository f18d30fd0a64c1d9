/*
 * Registers a subcomponent for injecting a MultiItemArticleActivity, built from ArticleUIModule
 * and BridgeInteractorModule through the module's subcomponents list. Its Factory takes the
 * activity instance and creates the subcomponent that injects it.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;

@dagger.Module(
    subcomponents = ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.class
)
public abstract class ArticleUIBindModule_BindMultiItemArticleActivity {
  private ArticleUIBindModule_BindMultiItemArticleActivity() {}

  @Subcomponent(modules = {
      ArticleUIModule.class,
      BridgeInteractorModule.class
  })
  public interface MultiItemArticleActivitySubcomponent extends AndroidInjector<MultiItemArticleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiItemArticleActivity> {}
  }
}
