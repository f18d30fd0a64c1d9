/*
 * Lets Dagger inject PictureGalleryGridActivity through a dedicated subcomponent named in the
 * module annotation. The subcomponent adds no modules of its own and is produced by its nested
 * AndroidInjector factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.PictureGalleryGridActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents =
        ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPictureGalleryGridActivity {

  /**
   * Private constructor; the class is only an annotation carrier and is never instantiated.
   */
  private ActivityBuilder_BindPictureGalleryGridActivity() {}

  /** Subcomponent injecting {@link PictureGalleryGridActivity}.*/
  @Subcomponent
  public interface PictureGalleryGridActivitySubcomponent
      extends AndroidInjector<PictureGalleryGridActivity> {

    /** Factory of {@link PictureGalleryGridActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureGalleryGridActivity> {

    }
  }
}
