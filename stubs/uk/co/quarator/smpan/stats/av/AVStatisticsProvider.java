// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the audio/video statistics of one play request. The stand-in decodes nothing, so it reports
// nothing to it and the interface has no members.
package uk.co.quarator.smpan.stats.av;

public interface AVStatisticsProvider {
}
