/*
 * Declares, through the subcomponents list, the subcomponent that injects a
 * SingleItemArticleActivity with ArticleUIModule and BridgeInteractorModule. The class itself
 * cannot be instantiated; its Factory creates one subcomponent per activity instance.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;

@dagger.Module(
    subcomponents = ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.class
)
public abstract class ArticleUIBindModule_BindSingleItemArticleActivity {
  private ArticleUIBindModule_BindSingleItemArticleActivity() {}

  @Subcomponent(modules = {
      ArticleUIModule.class,
      BridgeInteractorModule.class
  })
  public interface SingleItemArticleActivitySubcomponent extends AndroidInjector<SingleItemArticleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleItemArticleActivity> {}
  }
}
