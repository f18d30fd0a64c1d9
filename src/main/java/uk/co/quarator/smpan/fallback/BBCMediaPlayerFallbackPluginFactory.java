/*
 * Builds the fallback playout-window plugin. It adds a PluginView to the top view layer. It then
 * uses that layer's Context to create the prompt view, presenter, statistics reporter and
 * localised prompt text, and takes the command and observation interfaces from the initialisation
 * context. All of these, with the launch action, are wired into a FallbackPlugin. The launch
 * action and statistics provider are fixed for each factory instance, while a new PluginComponents
 * is created for every initialisation.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

@Deprecated
@SMPUnpublished
public final class BBCMediaPlayerFallbackPluginFactory implements PlayoutWindow.PluginFactory {

    /**
     * Shared by every plugin this factory creates, along with statisticsProvider.
     */
    public final LaunchAction launchAction;
    public final UserInteractionStatisticsProvider statisticsProvider;

    public BBCMediaPlayerFallbackPluginFactory(LaunchAction launchAction, UserInteractionStatisticsProvider statisticsProvider) {
        this.launchAction = launchAction;
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext pluginInitialisationContext) {
        // The view is attached to the top layer before the components are built, so it is already
        // in the hierarchy when the plugin receives it.
        PluginView view = addPluginView(pluginInitialisationContext);
        return createPlugin(view, new PluginComponents().initialise(pluginInitialisationContext));
    }

    @NonNull
    public final FallbackPlugin createPlugin(PluginView view, PluginComponents components) {
        // Every piece except the launch action comes from components, so initialise must have run
        // on them first; otherwise their null fields are passed straight into the plugin.
        return new FallbackPlugin(view,
                components.getPromptModel(),
                components.getView(),
                components.getPresenter(),
                components.getCommandable(),
                components.getObservable(),
                launchAction,
                components.getStatistics());
    }

    public final PluginView addPluginView(PluginInitialisationContext pluginInitialisationContext) {
        // The view is built with the top layer's own Context, so it matches the window it is added
        // to.
        PluginView view = new PluginView(getPluginContext(pluginInitialisationContext));
        getTopLayer(pluginInitialisationContext).addView(view);
        return view;
    }

    public final ViewGroup getTopLayer(PluginInitialisationContext pluginInitialisationContext) {
        // Both view placement and the Context used for resources are resolved through this top
        // layer of the initialisation context's view layers.
        return pluginInitialisationContext.getViewLayers().top();
    }

    public final Context getPluginContext(PluginInitialisationContext pluginInitialisationContext) {
        return getTopLayer(pluginInitialisationContext).getContext();
    }

    /**
     * Non-static holder, so initialise can reach the factory's statistics provider. Its fields are
     * null until initialise runs, and initialise returns this so creation and use can chain in one
     * expression.
     */
    public class PluginComponents {
        public FallbackUi view;
        public FallbackPresenter presenter;
        public PromptModel promptModel;
        public SMPCommandable commandable;
        public SMPObservable observable;
        public FallbackStatistics statistics;

        public PluginComponents initialise(PluginInitialisationContext pluginInitialisationContext) {
            Context context = getContextFor(pluginInitialisationContext);
            view = new AndroidPromptView(context);
            presenter = new AndroidPresenter(context);
            statistics = new StatisticsReporter(getStatisticsProvider());
            commandable = pluginInitialisationContext.getSmpCommandable();
            observable = pluginInitialisationContext.getSmpObservable();
            // Built from the same top-layer Context, so the prompt strings follow that Context's
            // resources and locale.
            promptModel = createPromptModel(context);
            return this;
        }

        public final PromptModel createPromptModel(Context context) {
            // The four strings are read as title, message, defer label and positive label, in the
            // same order as the PromptModel constructor arguments.
            String title = context.getString(R.string.fallback_prompt_title);
            String message = context.getString(R.string.fallback_prompt_message);
            String defer = context.getString(R.string.fallback_prompt_defer_action);
            String fallback = context.getString(R.string.fallback_prompt_positive_action);
            return new PromptModel(title, message, defer, fallback);
        }

        public FallbackUi getView() {
            return view;
        }

        public FallbackPresenter getPresenter() {
            return presenter;
        }

        public PromptModel getPromptModel() {
            return promptModel;
        }

        public SMPCommandable getCommandable() {
            return commandable;
        }

        public SMPObservable getObservable() {
            return observable;
        }

        public FallbackStatistics getStatistics() {
            return statistics;
        }
    }

    private UserInteractionStatisticsProvider getStatisticsProvider() {
        return statisticsProvider;
    }


    private Context getContextFor(PluginInitialisationContext pluginInitialisationContext) {
        return getPluginContext(pluginInitialisationContext);
    }

    public static BBCMediaPlayerFallbackPluginFactory createPluginFactory(Context context, UserInteractionStatisticsProvider statisticsProvider) {
        // The default launch action wraps the given Context in a ContextLaunchAction.
        return new BBCMediaPlayerFallbackPluginFactory(new ContextLaunchAction(context), statisticsProvider);
    }

    /**
     * For callers that supply their own LaunchAction instead of the Context-based default.
     */
    public static BBCMediaPlayerFallbackPluginFactory createPluginFactoryWithCustomLaunchAction(LaunchAction launchAction, UserInteractionStatisticsProvider statisticsProvider) {
        return new BBCMediaPlayerFallbackPluginFactory(launchAction, statisticsProvider);
    }
}
