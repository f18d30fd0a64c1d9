package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;

/**
 * The stats delegate of the topic screens, which their child fragments hand their calls on to.
 */
interface TopicFragmentStatsDelegate extends FragmentStatsDelegate {
}
