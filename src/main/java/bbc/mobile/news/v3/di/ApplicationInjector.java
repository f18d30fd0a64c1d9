/*
 * Application-level injector interface. Beyond AndroidInjector<DaggerMultiDexApplication>, it
 * lists inject overloads for objects created outside the graph, such as the app, views, presenters
 * and managers. It also has four provision methods that hand out graph instances directly.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView;
import bbc.mobile.news.v3.ui.survey.SurveyHelper;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;

import dagger.android.AndroidInjector;

public interface ApplicationInjector extends AndroidInjector<DaggerMultiDexApplication> {
    /**
     * Each inject overload fills the injectable members of an instance the caller already built.
     * The overload is chosen by the argument's static type, so a reference typed as another class
     * reaches a different method or none.
     */
    void inject(BBCNewsApp app);

    void inject(IndexLauncher app);

    void inject(BBCNewsImageView imageView);

    void inject(SyncManager syncManager);

    void inject(SurveyHelper surveyHelper);

    void inject(TopLevelLogoGestureListener topLevelLogoGestureListener);

    void inject(DeepLinkingPresenter deepLinkingPresenter);

    void inject(NewstreamSMPVideoView newstreamSMPVideoView);

    void inject(GenericItemPager genericItemPager);

    /**
     * Provision methods return graph objects on demand to code that is not itself member-injected.
     */
    AnalyticsConfigurationProvider analyticsConfigurationProvider();

    FollowManager followManager();
    AdvertStatusProvider advertStatusProvider();
    FeatureConfigurationProvider featureConfigurationProvider();
}
