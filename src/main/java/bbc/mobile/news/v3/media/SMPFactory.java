/*
 * Builds SMP player instances for the news stream. A private helper assembles the builder that
 * every player shares from the application context. The public factory method takes a fresh
 * builder, adds a no-op artwork fetcher and, when one is supplied, a chrome visibility plugin
 * factory, then builds. The analytics preference is read each time a player is built, so its value
 * at that moment decides which monitoring client the player gets.
 */
package bbc.mobile.news.v3.media;

import android.content.Context;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.smp.controls.NoopArtworkFetcher;
import bbc.mobile.news.v3.smp.controls.SMPChromeVisibilityPlugin;
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions;
import bbc.mobile.news.v3.util.UserAgentUtilKt;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPBuilder;
import uk.co.quarator.smpan.fallback.BBCMediaPlayerFallbackPluginFactory;
import uk.co.quarator.smpan.monitoring.MonitoringClient;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;
import uk.co.quarator.smpan.ui.ExitFullscreenWhenEndedPlugin;

public class SMPFactory {

    /*
    Creates the SMP builder shared by all players: user agent, statistics logging,
    fullscreen exit on end, fallback plugin and embedded UI options. Monitoring is
    replaced by a no-op client when analytics are disabled.
    */
    private static SMPBuilder createBuilder(Context context) {

        // Two separate LoggingUserInteractionStatisticsProvider instances are created, one for the
        // builder and one for the fallback plugin factory. Each has its own logger field, so they
        // share no state.
        SMPBuilder builder = SMPBuilder
                .create(context,
                        UserAgentUtilKt.genererateUserAgent(),
                        new LoggingUserInteractionStatisticsProvider()
                );

        builder.with(new ExitFullscreenWhenEndedPlugin.Factory());

        builder.with(
                BBCMediaPlayerFallbackPluginFactory.createPluginFactory(
                        context,
                        new LoggingUserInteractionStatisticsProvider()
                )
        );

        builder.withEmbeddedUiConfigOptions(new NewsUiConfigOptions());

        if (!SharedPreferencesManager.getAnalyticsEnabled()) {
            builder.with(new NullMonitoringClient());
        }

        return builder;
    }

    public static SMP createSMPForNewstream(
            final Context context,
            final SMPChromeVisibilityPlugin.Factory chromeVisibilityFactory
    ) {
        // Each call creates a new builder, so plugins added here are never carried over into other
        // players.
        SMPBuilder builder = createBuilder(context);
        builder.with(new NoopArtworkFetcher());

        // A null factory is accepted; the player is then built without a chrome visibility plugin.
        if (chromeVisibilityFactory != null) {
            builder.with(chromeVisibilityFactory);
        }

        return builder.build();
    }

    // Monitoring client that discards everything; used when analytics are disabled.
    private static class NullMonitoringClient implements MonitoringClient {
        @Override
        public void counter(String s, int i, String s1) {

        }

        @Override
        public void timer(String s, TimeStamp timeStamp) {

        }

        @Override
        public void gaugeReset(String s) {

        }

        @Override
        public void gauge(String s, String s1) {

        }

        @Override
        public void setParameter(String s, String s1) {

        }

        @Override
        public void error(String s, int i, String s1) {

        }

    }

}
