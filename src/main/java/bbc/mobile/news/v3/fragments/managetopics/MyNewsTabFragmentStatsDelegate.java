/*
 * Page-view statistics for the manage-topics tab screen, built on the base delegate with a fixed
 * page name and section. It reports page views only while the owning tab fragment is not in split
 * view.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.fragments.BaseFragmentStatsDelegate;

class MyNewsTabFragmentStatsDelegate extends BaseFragmentStatsDelegate implements TopicFragmentStatsDelegate {

    private final EditMyNewsTabFragment fragment;
    MyNewsTabFragmentStatsDelegate(EditMyNewsTabFragment fragment) {
        super(fragment, "news.personalisation.manage_topics.page", "personalisation");
        this.fragment = fragment;
    }

    /**
     * On tablets both pages share the screen, so this returns false there.
     */
    @Override
    protected boolean shouldReportPageViews() {
        return fragment.isNotShowingSplitView();
    }
}
