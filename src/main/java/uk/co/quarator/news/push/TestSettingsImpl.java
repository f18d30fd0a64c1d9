/*
 * Builds the tag list used when registering for push, as a new list on each call. The list always
 * contains the breaking-news tag, preceded by the sandbox test tag only when the TestConfigurator
 * reports test mode.
 */
package uk.co.quarator.news.push;

import java.util.ArrayList;
import java.util.List;

import pushsupport.TestSettings;

class TestSettingsImpl implements TestSettings {

    private final PushService.TestConfigurator testConfigurator;

    TestSettingsImpl(PushService.TestConfigurator testConfigurator) {
        this.testConfigurator = testConfigurator;
    }

    @Override
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        if (testConfigurator.isTestMode()) {
            tags.add("sandbox-test");
        }
        tags.add("breaking-news");
        return tags;
    }
}
