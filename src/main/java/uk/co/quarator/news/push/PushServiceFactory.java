/*
 * Builds a PushService by locating a push provider through reflection, initialising it, and wiring
 * it to configurators that all read the same ConfigurationStore. One
 * AndroidVersionHelperCanOverride is shared. The internal configurator receives it before the test
 * configurator exists, and the test configurator is attached afterwards, so by the time create
 * returns, version checks honour test impersonation.
 */
package uk.co.quarator.news.push;

import android.content.Context;

import pushsupport.AndroidVersionHelper;
import pushsupport.TestSettings;

public final class PushServiceFactory implements PushService.Factory {
    /**
     * Candidate providers in priority order, where the first one that can be loaded and
     * instantiated wins.
     */
    public static final String[] providerClassNames = {
            "uk.co.quarator.news.push.urbanairship.UrbanAirshipPushProvider"
    };

    public final PushProvider instantiateProvider(String className) {
        try {
            // This needs a public no-argument constructor. Any failure, such as a missing class or
            // one that is not a PushProvider, yields null so the next candidate is tried.
            return (PushProvider) Class.forName(className).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public final PushProvider findProvider() {
        for (String className : providerClassNames) {
            PushProvider provider = instantiateProvider(className);
            if (provider != null) {
                return provider;
            }
        }

        // Reached only when no class in the list could be created.
        throw new RuntimeException("No push provider implementation found");
    }

    @Override
    public PushService create(Context context, PushService.ChannelProvider channelProvider, PushProvider.CredentialsProvider credentialsProvider, PushService.ConfigurationStore configurationStore) {
        PushProvider provider = findProvider();
        provider.init(context);

        AndroidVersionHelperCanOverride androidVersionHelper = new AndroidVersionHelperCanOverride();

        PushService.InternalConfigurator configurator;
        configurator = createInternalConfigurator(provider, configurationStore, androidVersionHelper);
        LegacyConfiguratorImpl legacyConfigurator = new LegacyConfiguratorImpl(configurationStore);
        PushService.TestConfigurator testConfigurator = createTestConfigurator(provider, configurationStore);
        // Until this assignment the shared helper ignores test overrides and reports the real SDK
        // level.
        androidVersionHelper.setTestConfigurator(testConfigurator);

        TestSettings testSettings = createTestSettings(testConfigurator);

        return new PushServiceImpl(provider, credentialsProvider, channelProvider, testSettings, configurator, legacyConfigurator, testConfigurator);
    }

    public final PushService.InternalConfigurator createInternalConfigurator(PushProvider provider, PushService.ConfigurationStore configurationStore, AndroidVersionHelper androidVersionHelper) {
        return new InternalConfiguratorImpl(provider, configurationStore, androidVersionHelper);
    }

    public final TestSettings createTestSettings(PushService.TestConfigurator testConfigurator) {
        return new TestSettingsImpl(testConfigurator);
    }

    public final PushService.TestConfigurator createTestConfigurator(PushProvider provider, PushService.ConfigurationStore configurationStore) {
        return new TestConfiguratorImpl(provider, configurationStore);
    }
}
