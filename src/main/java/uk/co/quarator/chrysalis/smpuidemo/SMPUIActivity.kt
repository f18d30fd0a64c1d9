/*
 * Demo screen that plays one fixed on-demand video through SMP, with the Chameleon media UI
 * controls drawn over it. onCreate builds the player, builds a media-selector client from
 * MyMediaSelectorConfiguration, creates a play request for a fixed id with a holding image, loads
 * it and binds the UI layer to the container. onDestroy stops the player. onResume hides the
 * system UI each time the screen returns. newIntent is the way to start the screen.
 */
package uk.co.quarator.chrysalis.smpuidemo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.chrysalis.core.hideSystemUI
import uk.co.quarator.chrysalis.mediauicontrols.ChameleonMediaUILayer
import uk.co.quarator.chrysalis.mediauicontrols.model.VideoMetadata
import uk.co.quarator.chrysalis.smpuidemo.databinding.ActivitySmpuiBinding
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.timing.Interval

class SMPUIActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate right after inflation. The close button and the player container both
     * come from this binding.
     */
    private lateinit var binding: ActivitySmpuiBinding
    /**
     * Assigned in onCreate. onDestroy calls stop on it, so it depends on onCreate having finished
     * that assignment.
     */
    private lateinit var smp: SMP
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmpuiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The progress update interval is taken from ChameleonMediaUILayer's own constant, so the
        // player's progress ticks match the interval the UI layer declares.
        smp = SMPBuilder.create(this, "", "", UserInteractionStatisticsProvider.NULL)
            .withProgressUpdateInterval(Interval.fromMillis(ChameleonMediaUILayer.PROGRESS_UPDATE_INTERVAL_MILLIS))
            .build()

        // This client is handed to MediaContentVpid below, so the endpoints in
        // MyMediaSelectorConfiguration decide where the media id is looked up.
        val mediaSelectorClient = MediaSelectorClient.MediaSelectorClientBuilder()
            .withConfig(MyMediaSelectorConfiguration)
            .build()

        val playRequest = PlayRequest.create(
            MediaContentVpid(
                "p0b6m2fn",
                mediaSelectorClient
            ),
            MediaMetadata.MediaType.ONDEMAND,
            MediaMetadata.MediaAvType.VIDEO,
            // Relies on the interface's default implementations
            object: AVStatisticsProvider {}
        )
            .with(
                MediaContentHoldingImage(
                    "https://images.example/android/v3/1136/holding/mediaitem.jpg"
                )
            )
            .build()

        // The request is loaded before the UI layer is bound, and both happen during onCreate.
        smp.load(playRequest)
        binding.closeButton.setOnClickListener { finish() }
        val mediaUILayer = ChameleonMediaUILayer(this)
        mediaUILayer.bind(smp, binding.smpContainer, VideoMetadata(87000))
    }

    override fun onDestroy() {
        // Playback is stopped before the superclass teardown, while the player is still assigned.
        smp.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is re-applied on every resume rather than once in onCreate, because leaving and
        // returning to the screen can bring the system bars back.
        hideSystemUI(window)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, SMPUIActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, if an SMPUIActivity already exists in the task, the
            // activities above it are finished instead of a new copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
