// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// configures and builds a player. The stand-in keeps what its player uses (statistics, plugins,
// artwork fetcher, progress interval) and ignores the rest (monitoring, control options, subtitles).
package uk.co.quarator.smpan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.smpan.monitoring.MonitoringClient;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

public final class SMPBuilder {
    final UserInteractionStatisticsProvider statisticsProvider;
    final List<PlayoutWindow.PluginFactory> pluginFactories = new ArrayList<>();
    ArtworkFetcher artworkFetcher;
    Interval progressUpdateInterval = Interval.fromMillis(1000);

    private SMPBuilder(UserInteractionStatisticsProvider statisticsProvider) {
        this.statisticsProvider = statisticsProvider;
    }

    public static SMPBuilder create(Context context, UserAgent userAgent, UserInteractionStatisticsProvider statisticsProvider) {
        return new SMPBuilder(statisticsProvider);
    }

    public static SMPBuilder create(Context context, String appName, String appVersion, UserInteractionStatisticsProvider statisticsProvider) {
        return new SMPBuilder(statisticsProvider);
    }

    public SMPBuilder with(PlayoutWindow.PluginFactory pluginFactory) {
        pluginFactories.add(pluginFactory);
        return this;
    }

    public SMPBuilder with(ArtworkFetcher artworkFetcher) {
        this.artworkFetcher = artworkFetcher;
        return this;
    }

    public SMPBuilder with(MonitoringClient monitoringClient) {
        return this;
    }

    public SMPBuilder withEmbeddedUiConfigOptions(UiConfigOptions uiConfigOptions) {
        return this;
    }

    public SMPBuilder withSubtitlesDefaultedOn() {
        return this;
    }

    public SMPBuilder withProgressUpdateInterval(Interval interval) {
        progressUpdateInterval = interval;
        return this;
    }

    public SMP build() {
        return new StandInSMP(this);
    }
}
