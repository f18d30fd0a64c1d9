/*
 * Lets the user pick the topic a home-screen widget shows. The list combines collections from the
 * default content with the My News and other topics found in the navigation drawer, grouped under
 * section header rows. Tapping a topic stores its id and name under the widget id in two
 * preference stores, returns RESULT_OK with that id, refreshes the widget alarm, forces an update
 * of the matching widget provider and finishes. onStart reads widgetId from the launching intent
 * and the click handler uses it later. Backing out instead marks the widget as not enabled.
 */
package bbc.mobile.news.v3.app;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.inflaters.CustomFontLayoutInflater;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.util.WidgetAlarmUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WidgetConfigureActivity extends AppCompatActivity {

    /**
     * Name of the preference file that holds each widget's topic name, keyed by widget id.
     */
    public static final String WIDGET_SHARED_PREF_KEY_NAME = "widget_shared_name";
    public static final String WIDGET_SHARED_PREF_KEY_POSITION = "widget_shared_position";
    public static final String TAG = WidgetConfigureActivity.class.getSimpleName();
    @Inject
    NavigationItemManager navigationItemManager;
    @Inject
    DefaultContentProvider defaultContentProvider;
    @Inject
    EndpointProvider endpointProvider;
    /**
     * Id of the widget being configured, read in onStart; the click handler uses it as the
     * preference key and in the result intent.
     */
    private int widgetId;
    private CustomFontLayoutInflater customFontLayoutInflater;

    /**
     * Every layout inflater lookup on this activity gets one CustomFontLayoutInflater, created on
     * first request, so inflation through getLayoutInflater uses it. All other services come from
     * the superclass.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (customFontLayoutInflater == null) {
                customFontLayoutInflater = new CustomFontLayoutInflater(this);
            }
            return customFontLayoutInflater;
        }
        return super.getSystemService(name);
    }

    @Override
    public void onBackPressed() {
        // Leaving without picking a topic records the widget as not enabled before the activity
        // closes.
        SharedPreferencesManager.setWidgetEnabled(false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_configure);
        setTitle(R.string.configure_widget);

        ListView listView = findViewById(R.id.list_view);
        // The header is added before setAdapter, which older Android versions require for ListView
        // headers. The empty view shows until the adapter receives its first rows.
        View header = getLayoutInflater().inflate(R.layout.widget_configure_header, listView, false);
        listView.addHeaderView(header);
        listView.setHeaderDividersEnabled(false);
        listView.setEmptyView(findViewById(android.R.id.empty));

        // Building the adapter starts the navigation item fetch straight away.
        listView.setAdapter(new WidgetConfigureAdapter(new NavDrawerItemToFollowModelAdapter(navigationItemManager)));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A transparent icon, with the logo shown in its place and the title hidden.
            actionBar.setIcon(new ColorDrawable(0));
            actionBar.setLogo(R.drawable.icon_news_logo);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The id defaults to INVALID_APPWIDGET_ID when the extra is absent; with no extras at all,
        // widgetId keeps its current value.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
    }

    private static class NavDrawerItemToFollowModelAdapter {
        private final NavigationItemManager navigationItemManager;

        public NavDrawerItemToFollowModelAdapter(NavigationItemManager navigationItemManager) {
            this.navigationItemManager = navigationItemManager;
        }

        /**
         * Subscribes to the navigation item update without choosing a scheduler, so the callback
         * runs once per emission on whichever thread emits. Only top-level items of type
         * MyNewsGroup and GroupSecondary contribute. For example, a MyNewsGroup with children
         * MyNewsItem A and B, plus a GroupSecondary with MoreTopicsItem C and a child D of another
         * type, yields myNews [A, B] and otherTopics [C].
         */
        public void fetchFollowModels(Callback callback) {
            navigationItemManager.requestUpdate().subscribe(items -> {
                List<FollowModel> myNews = new ArrayList<>();
                List<FollowModel> otherTopics = new ArrayList<>();
                for (NavDrawerItemModel item : items.getDrawerItems()) {
                    if (item.getEntryType() == NavDrawerItemType.MyNewsGroup) {
                        myNews.addAll(collectFollowModels(item, NavDrawerItemType.MyNewsItem));
                    } else if (item.getEntryType() == NavDrawerItemType.GroupSecondary) {
                        otherTopics.addAll(collectFollowModels(item, NavDrawerItemType.MoreTopicsItem));
                    }
                }
                callback.onFollowModelsLoaded(myNews, otherTopics);
            });
        }

        /**
         * Keeps only direct children of the given type, in their original order; grandchildren are
         * not visited.
         */
        private List<FollowModel> collectFollowModels(NavDrawerItemModel item, NavDrawerItemType childType) {
            List<FollowModel> followModels = new ArrayList<>();
            for (NavDrawerItemModel child : item.getChildren()) {
                if (child.getEntryType() == childType) {
                    followModels.add(toFollowModel(child));
                }
            }
            return followModels;
        }

        /**
         * The FollowModel keeps the drawer item's name and id, which later become the stored
         * widget topic.
         */
        private FollowModel toFollowModel(NavDrawerItemModel navItem) {
            return new FollowModel(navItem.getName(), navItem.getId());
        }

        interface Callback {
            void onFollowModelsLoaded(List<FollowModel> myNews, List<FollowModel> otherTopics);
        }
    }

    /**
     * Inner class so it can read the activity's defaultContentProvider, widgetId and string
     * resources.
     */
    private class WidgetConfigureAdapter extends BaseAdapter {
        private final List<ListDataHolder> items = new ArrayList<>();
        private LayoutInflater inflater;

        /**
         * Rows stay empty until the callback fires. Each callback rebuilds them with a fresh
         * blocking read of the default content.
         */
        public WidgetConfigureAdapter(NavDrawerItemToFollowModelAdapter followModels) {
            followModels.fetchFollowModels((myNews, otherTopics) ->
                    updateItems(myNews, otherTopics, defaultContentProvider.getDefaultContentBlocking()));
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ListDataHolder getItem(int position) {
            return items.get(position);
        }

        /**
         * Two view types, header 0 and topic 1, so ListView only passes a recycled view of the
         * same kind back into getView.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).isHeader ? 0 : 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }

            if (null == convertView) {
                if (getItemViewType(position) == 0) {
                    convertView = inflater.inflate(R.layout.widget_configure_header_view, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.widget_configure_list_item, parent, false);
                }
            }

            if (getItemViewType(position) == 0) {
                ((TextView) convertView.findViewById(R.id.module_header_title)).setText(getItem(position).title);
            } else {
                ((TextView) convertView.findViewById(R.id.text)).setText(getItem(position).followModel.getName());

                // The listener is set again on each bind because convertView may be recycled from
                // another topic row. Header rows never get one, and recycled header views only go
                // back to header rows.
                convertView.setOnClickListener(v -> {
                    final Context context = WidgetConfigureActivity.this;

                    // commit writes synchronously, so the topic id and name are stored before the
                    // widget update below is requested. Both stores use the widget id as key: for
                    // widget 42, "42" maps to the topic id in the widget preferences and to the
                    // topic name in the widget_shared_name file.
                    SharedPreferencesManager.getWidgetSharedPreferences(WidgetConfigureActivity.this)
                            .edit()
                            .putString(String.valueOf(widgetId), getItem(position).followModel.getId())
                            .commit();

                    getSharedPreferences(WIDGET_SHARED_PREF_KEY_NAME, MODE_PRIVATE)
                            .edit()
                            .putString(String.valueOf(widgetId), getItem(position).followModel.getName())
                            .commit();

                    // Make sure we pass back the original appWidgetId
                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                    setResult(RESULT_OK, resultValue);

                    Map<String, String> params = new HashMap<>();
                    params.put("topic_name", getItem(position).followModel.getName());
                    params.put("topic_id", getItem(position).followModel.getId());

                    WidgetAlarmUtils.updateWidgetAlarm(context);

                    // The launching component's class name decides which provider to refresh and
                    // the widget_style value; any other name skips the forced update.
                    String shortClassName = getIntent().getComponent().getClassName();
                    if ("bbc.mobile.news.v3.app.HeadlineWidgetConfigurationActivity".equals(shortClassName)) {
                        HeadlineViewWidgetProvider.forceWidgetUpdate(context, widgetId);
                        params.put("widget_style", "headline");
                    } else if ("bbc.mobile.news.v3.app.GridWidgetConfigurationActivity".equals(shortClassName)) {
                        GridViewWidgetProvider.forceWidgetUpdate(context, widgetId);
                        params.put("widget_style", "list");
                    }

                    // finish comes after setResult so the widget host receives RESULT_OK with the
                    // widget id.
                    finish();
                });
            }
            return convertView;
        }

        /**
         * Rebuilds every row. The main categories header always comes first, followed by the
         * collections not hidden from widgets; the two topic sections appear only when non-empty.
         * For example, three collections with one hidden, no My News topics and two other topics
         * give 1 + 2 + 0 + 1 + 2 = 6 rows.
         */
        private void updateItems(List<FollowModel> myNews, List<FollowModel> otherTopics, List<PolicyModel.DefaultContent.Content> mainList) {
            items.clear();

            items.add(new ListDataHolder(getString(R.string.main_categories)));
            for (PolicyModel.DefaultContent.Content item : mainList) {
                if (item.getType().equals("bbc.mobile.news.collection")) {
                    if (!item.hideFromWidget()) {
                        items.add(new ListDataHolder(new FollowModel(item.getName(), item.getId()), getString(R.string.main_categories)));
                    }
                }
            }
            if (!myNews.isEmpty()) {
                items.add(new ListDataHolder(getString(R.string.your_topics)));
                for (FollowModel item : myNews) {
                    items.add(new ListDataHolder(item, getString(R.string.your_topics)));
                }

            }
            if (!otherTopics.isEmpty()) {
                items.add(new ListDataHolder(getString(R.string.other_topics)));
                for (FollowModel item : otherTopics) {
                    items.add(new ListDataHolder(item, getString(R.string.other_topics)));
                }
            }
            notifyDataSetChanged();
        }

        /**
         * A row is either a header, with a title and no followModel, or a topic, with a
         * followModel and no title. getView checks isHeader through getItemViewType before reading
         * either field.
         */
        private class ListDataHolder {
            public final FollowModel followModel;
            public final String title;
            public final boolean isHeader;

            public ListDataHolder(FollowModel topic, String s) {
                isHeader = false;
                title = null;
                followModel = topic;
            }

            public ListDataHolder(String string) {
                isHeader = true;
                title = string;
                followModel = null;
            }
        }
    }
}
