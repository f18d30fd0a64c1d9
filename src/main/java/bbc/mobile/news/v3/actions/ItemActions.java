/*
 * Routes a tapped or deep-linked content item to the screen that should show it: the video wall, a
 * single article, a swipeable item pager, a newstream, an index or collection, or the in-app
 * browser. Video-wall availability comes from the nested VideoWallStatusProvider, which combines
 * the "videowall" feature flag with a phone-only check. actionOpen and the last deep-link branch
 * subscribe to that observable and choose a screen only once a value arrives. Tablet detection
 * reads the same `R.bool.is_tablet` resource here and in isVerticalVideo.
 */
package bbc.mobile.news.v3.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.InternalTypes;
import bbc.mobile.news.v3.item.mappers.NewstreamItemMapper;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.model.content.ItemLink;
import bbc.mobile.news.v3.model.content.ItemLiveEventExt;
import bbc.mobile.news.v3.model.content.ItemMedia;
import bbc.mobile.news.v3.model.content.ItemPassport;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper;
import bbc.mobile.news.v3.util.ScreenLauncherUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;

public class ItemActions implements Actions {

   private final Context context;
   private final VideoWallStatusProvider videoWallStatusProvider;
   /**
    * May be null; isPassportBrowserCategory then treats every item as not needing the browser.
    */
   private final AppConfigurationProvider appConfigurationProvider;

   public ItemActions(final Context context, final FeatureSetProvider featureSetProvider,
         final AppConfigurationProvider appConfigurationProvider) {

      this.context = context;
      this.videoWallStatusProvider = new VideoWallStatusProvider(context, featureSetProvider);
      this.appConfigurationProvider = appConfigurationProvider;
   }

   /**
    * True only for on-demand video or audio when the wall is available, so live video and text
    * never go to the wall.
    */
   private boolean shouldOpenInVideoWall(@NonNull final ItemContent item, final boolean isVideoWallAvailable) {
      return isVideoWallAvailable && isAutoPlayMedia(item);
   }

   /**
    * Subscribes on the IO scheduler and observes on the main thread, so startActivity runs on the
    * main thread. Every value the observable emits repeats the navigation, and the item is read
    * from `items` at that moment, so `position` must still be in range then.
    */
   @SuppressLint("CheckResult")
   public void actionOpen(final List<ItemContent> items, final int position, final String title, View v) {
      videoWallStatusProvider.observeAvailable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isVideoWallAvailable -> {
               final ItemContent item = items.get(position);
               if (shouldOpenInVideoWall(item, isVideoWallAvailable)) {
                  VideoWallActivity.start(context, title, item.getId(), R.style.AppTheme_NoActionBar_Black);
               } else if (isLiveVideo(item, isVideoWallAvailable)) {
                  context.startActivity(SingleItemArticleActivity.newIntent(context,item.getId()));
               } else {
                  openItemPager(items, position, title, v, isVideoWallAvailable);
               }
            });
   }

   /**
    * Wraps the single item in a one-element list and opens the newstream at index 0.
    */
   private void openInNewstream(final ItemContent item) {
      ArrayList<NewstreamItem> newstreamItems = new ArrayList<>(1);
      newstreamItems.add(NewstreamItemMapper.create(item));
      NewstreamMeta meta = NewstreamMeta.create(item.getId(), item.getLastUpdated(),
            item.getIStatsCounterName(), item.getAllowAdvertising());

      NewstreamActivity.start(context, newstreamItems, null, meta, 0, false, false);
   }

   /**
    * Branches are tried in order: collections, photo galleries, browser-only items (live events,
    * links, passport browser categories), vertical video on phones, and only then the asynchronous
    * video-wall check. An item matching an earlier branch never waits on the feature flag.
    */
   @SuppressLint("CheckResult")
   public void actionOpenFromDeepLink(ScreenLauncherContract.Launcher screenLauncher, final ItemContent itemContent, final Navigation.ReferralSource source) {

      if (itemContent instanceof ItemCollection) {
         new IndexLauncher().launch(itemContent.getId(), itemContent.getName(), source);
      } else if (itemContent.getFormat() == ItemContentFormat.PhotoGallery) {
         context.startActivity(PictureGalleryGridActivity.newInstance(itemContent, true, null));

      } else if (itemContent instanceof ItemLiveEventExt ||
            itemContent instanceof ItemLink ||
            isPassportBrowserCategory(itemContent.getPassport())) {
         context.startActivity(InAppBrowserHelper.createOpenUrlIntent(context, itemContent.getShareUrl(),
               itemContent.getIStatsCounterName()));

      } else if (this.isVerticalVideo(itemContent)) {
         openInNewstream(itemContent);
      } else {
         videoWallStatusProvider.observeAvailable()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(isVideoWallAvailable -> {
                  if (shouldOpenInVideoWall(itemContent, isVideoWallAvailable)) {
                     VideoWallActivity.start(context, null, itemContent.getId(), R.style.AppTheme_NoActionBar_Black);
                  } else { //open an article
                     // The article request carries `MultiArticleData.empty()`, so the deep-linked
                     // article opens on its own.
                     screenLauncher.launch(context,
                           new ScreenLauncherContract.Request(
                                 Action.DEEP_LINK,
                                 new Screen.DeepLink(source.getAction()),
                                 new Screen.Article(
                                       itemContent.getId(),
                                       ScreenLauncherUtils.toArticleMetadata(itemContent),
                                       MultiArticleData.empty()
                                 )
                           )
                     );
                  }
               });
      }
   }

   /**
    * A non-collection item opens the index of its homed collection, using that collection's id and
    * name.
    */
   public void actionOpenItemCollection(ItemContent itemContent) {

      if (itemContent instanceof ItemCollection) {
         new IndexLauncher().launch(itemContent.getId(), itemContent.getName(), Navigation.ReferralSource.NONE);
      } else {
         new IndexLauncher().launch(itemContent.getHomedCollection().getId(),
                                    itemContent.getHomedCollection().getName(), Navigation.ReferralSource.NONE);
      }
   }

   /**
    * True for a Video item whose first primary media exists and is not live, or for any Audio item
    * whatever its media. A video with no primary media returns false.
    */
   private boolean isAutoPlayMedia(@NonNull final ItemContent item) {
      return (ItemContentFormat.Video.equals(item.getFormat()) && item.getFirstPrimaryMedia() != null
                   && !item.getFirstPrimaryMedia().isLive())
                   || ItemContentFormat.Audio.equals(item.getFormat());
   }

   @Override
   public void actionOpenItemCollection(@NonNull String collectionId, @Nullable String collectionName) {
      // Without a context nothing is launched and the call does nothing.
      if (context != null) {
         new IndexLauncher().launch(collectionId, collectionName, Navigation.ReferralSource.NONE);
      }
   }

   /**
    * Only followModel's id is used, to open the collection pager.
    */
   public void actionOpenItemCollection(final FollowModel followModel, final List<FollowModel> followList) {
      openCollectionPager(followModel);
   }

   /**
    * Browser-only items leave early. Otherwise the whole list is filtered to the formats the pager
    * shows, and the tapped item is re-indexed within that list. Example: [Textual A, Video B,
    * Textual C] at position 2 with the wall available gives formats {Textual, PhotoGallery},
    * filtered list [A, C], and the pager opens at index 1.
    */
   private void openItemPager(final List<ItemContent> articleItems, final int position, final String title, View v, boolean isVideoWallAvailable) {
      ItemContent itemContent = articleItems.get(position);
      if (openInBrowserIfNeeded(itemContent, v)) {
         return;
      }
      final List<ItemContent> filteredItems = new ArrayList<>();
      final List<ItemContentFormat> showFormats = getFormatsToShow(isVideoWallAvailable);
      for (final ItemContent item : articleItems) {
         // live events take us to web view and filter this format out
         if (!(item instanceof ItemLiveEventExt) && showFormats.contains(item.getFormat())) {
            filteredItems.add(item);
         }
      }
      // If every item is filtered out, no screen opens.
      if (filteredItems.size() == 0) {
         return;
      }
      int positionToOpen = filteredItems.indexOf(itemContent);
      // indexOf gives -1 when the tapped item was filtered out, for example a video with no
      // primary media while the wall is available. The pager then opens on the first remaining
      // item.
      if(positionToOpen < 0) {
         positionToOpen = 0;
      }
      context.startActivity(ItemActivity.newIntent(context, filteredItems, positionToOpen, title));
   }

   /**
    * Phones only, and the first primary video's aspect ratio must be exactly the string "9:16".
    * Any other spelling or a null ratio returns false.
    */
   private boolean isVerticalVideo(ItemContent itemContent) {
      final ItemMedia itemMedia = itemContent.getFirstPrimaryVideo();
      return !this.context.getResources().getBoolean(R.bool.is_tablet)
                   && itemMedia != null
                   && itemMedia.getAspectRatio() != null
                   && itemMedia.getAspectRatio().equals("9:16");
   }

   private boolean isLiveVideo(@NonNull final ItemContent item, final boolean isVideoWallAvailable) {
      return isVideoWallAvailable && ItemContentFormat.Video.equals(item.getFormat()) &&
            item.getFirstPrimaryMedia() != null && item.getFirstPrimaryMedia().isLive();
   }

   /**
    * Returns true when the passport's category name equals one of the configured browser
    * presentation modes. A null passport, provider or mode list returns false.
    */
   private boolean isPassportBrowserCategory(ItemPassport itemPassport) {
      if (itemPassport != null  && appConfigurationProvider != null &&
            appConfigurationProvider.getPassportBrowserPresentationModes() != null) {
         for (String browserCategoryId : appConfigurationProvider.getPassportBrowserPresentationModes()) {
            if (itemPassport.getCategoryName().equals(browserCategoryId)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Returns true once the URL has been handed to the browser helper, so the caller must stop and
    * not open the pager as well.
    */
   private boolean openInBrowserIfNeeded(ItemContent itemContent, View v) {
      if (itemContent instanceof ItemLiveEventExt ||
            itemContent instanceof ItemLink ||
            isPassportBrowserCategory(itemContent.getPassport())) {
         InAppBrowserHelper.checkConnectivityAndOpenUrl(context, v, itemContent.getShareUrl(),
               itemContent.getIStatsCounterName());
         return true;
      } else {
         return false;
      }
   }

   /**
    * When the wall is unavailable, media formats are added so audio and video can be swiped in the
    * pager. Textual and PhotoGallery are added in every case.
    */
   private List<ItemContentFormat> getFormatsToShow(boolean isVideoWallAvailable) {
      List<ItemContentFormat> formatList = new ArrayList<>();
      if (!isVideoWallAvailable) {
         for (ItemContentFormat format : ItemContentFormat.values()) {
            if (InternalTypes.isMediaFormat(format)) {
               formatList.add(format);
            }
         }
      }
      formatList.add(ItemContentFormat.Textual);
      formatList.add(ItemContentFormat.PhotoGallery);
      return formatList;
   }

   private void openCollectionPager(final FollowModel followModel) {
      Intent intent = CollectionPagerActivity.newInstance(context, followModel.getId());
      context.startActivity(intent);
   }

   /**
    * Computes video-wall availability from the injected feature flag and the device type.
    */
   private static class VideoWallStatusProvider {
      private final Context context;
      private final FeatureSetProvider featureSetProvider;

      VideoWallStatusProvider(Context context, FeatureSetProvider featureSetProvider) {
         this.context = context;
         this.featureSetProvider = featureSetProvider;
      }

      private boolean isTablet() {
         return context.getResources().getBoolean(R.bool.is_tablet);
      }

      private boolean isPhone() {
         return !isTablet();
      }

      /**
       * Maps each flag value through the phone check, so on a tablet it emits false even when the
       * feature is on.
       */
      Observable<Boolean> observeAvailable() {
         return featureSetProvider.isFeatureAvailable("videowall")
                      .map(isAvailable -> isAvailable && isPhone());
      }
   }
}
