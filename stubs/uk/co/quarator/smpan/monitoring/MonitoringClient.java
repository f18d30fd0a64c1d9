// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// where the player reports its own metrics. The stand-in reports none.
package uk.co.quarator.smpan.monitoring;

import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

public interface MonitoringClient {
    void counter(String metricName, int count, String source);

    void timer(String metricName, TimeStamp metricValue);

    void gaugeReset(String metricName);

    void gauge(String metricName, String value);

    void setParameter(String name, String value);

    void error(String metricName, int count, String reason);
}
