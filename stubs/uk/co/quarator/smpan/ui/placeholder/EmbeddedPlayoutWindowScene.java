// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the view an embedded playout window puts into the app's view group: the holding image, the
// plugins' bottom and top layers, and a click that loads and plays the window's request. Its
// chrome (controls) is always shown.
package uk.co.quarator.smpan.ui.placeholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

public final class EmbeddedPlayoutWindowScene extends FrameLayout implements PlayoutWindow.ViewLayers, SMPChromeObservable {
    private final FrameLayout bottom;
    private final FrameLayout top;
    private final float aspectRatio;
    private final List<PlayoutWindow.Plugin> plugins = new ArrayList<>();

    public EmbeddedPlayoutWindowScene(Context context, SMP smp, PlayRequest playRequest, EmbeddedWindowPresentation presentation,
                                      List<PlayoutWindow.PluginFactory> pluginFactories, ArtworkFetcher artworkFetcher,
                                      UserInteractionStatisticsProvider statisticsProvider) {
        super(context);
        aspectRatio = presentation.widthHeightAspectRatio;
        setBackgroundColor(Color.BLACK);
        ImageView holdingImage = new ImageView(context);
        holdingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bottom = new FrameLayout(context);
        top = new FrameLayout(context);
        addView(holdingImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(bottom, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(top, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (artworkFetcher != null) {
            holdingImage.setImageBitmap(artworkFetcher.getDefaultImage());
            if (playRequest.getMediaContentHoldingImageURI() != null && playRequest.getMediaContentHoldingImageURI().toString() != null) {
                artworkFetcher.fetchArtworkImage(playRequest.getMediaContentHoldingImageURI().toString(), holdingImage::setImageBitmap);
            }
        }
        setOnClickListener(view -> {
            statisticsProvider.trackAction(UserInteractionStatisticsProvider.UIAction.PLAY, new HashMap<>());
            smp.load(playRequest);
            smp.play();
        });
        for (PlayoutWindow.PluginFactory factory : pluginFactories) {
            plugins.add(factory.initialisePlugin(new PluginInitialisationContext(this, smp, smp, this)));
        }
    }

    @Override
    public FrameLayout bottom() {
        return bottom;
    }

    @Override
    public FrameLayout top() {
        return top;
    }

    @Override
    public void addUIListener(ChromeEventListener listener) {
        listener.shown();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (PlayoutWindow.Plugin plugin : plugins) plugin.attachPlugin();
    }

    @Override
    protected void onDetachedFromWindow() {
        for (PlayoutWindow.Plugin plugin : plugins) plugin.detachPlugin();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int height = (int) (View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
