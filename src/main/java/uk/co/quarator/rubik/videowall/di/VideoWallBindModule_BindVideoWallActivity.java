/*
 * Registers VideoWallActivity for Dagger's Android injection. The module names a subcomponent that
 * installs VideoWallModule, and the nested Factory creates that subcomponent's injector for an
 * activity.
 */
package uk.co.quarator.rubik.videowall.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;

@Module(subcomponents = VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.class)
public abstract class VideoWallBindModule_BindVideoWallActivity {
  /**
   * The private constructor prevents instantiation, because the class is used only for its
   * annotations.
   */
  private VideoWallBindModule_BindVideoWallActivity() {
  }

  @Subcomponent(modules = VideoWallModule.class)
  public interface VideoWallActivitySubcomponent extends AndroidInjector<VideoWallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoWallActivity> {
    }
  }
}
