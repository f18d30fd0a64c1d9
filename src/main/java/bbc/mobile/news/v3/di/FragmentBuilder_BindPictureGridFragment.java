/*
 * Registers the injector subcomponent for PictureGridFragment, created per fragment instance
 * through its Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.PictureGridFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.di.ArticleMenuPluginModule;

@Module(
    subcomponents = {
        FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindPictureGridFragment {
  private FragmentBuilder_BindPictureGridFragment() {}

  // Installs ArticleMenuPluginModule only inside this subcomponent, so its bindings are visible to
  // this fragment but not to the parent graph.
  @Subcomponent(
      modules = ArticleMenuPluginModule.class
  )
  public interface PictureGridFragmentSubcomponent extends AndroidInjector<PictureGridFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PictureGridFragment> {}
  }
}
