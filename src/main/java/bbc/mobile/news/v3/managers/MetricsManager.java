/*
 * Tracks visits to content collections and ranks them as suggested topics. registerCollection and
 * registerItem queue work on the shared executor at METRICS priority. Each task calls
 * recordCollectionVisit, which adds to a per-collection score and visit count in the Room metrics
 * table. getObservableSuggestedTopics reads the table back, sorts it by descending score and
 * returns the top entries. The two paths share only the database passed to the constructor.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.database.room.AppDatabase;
import bbc.mobile.news.v3.common.database.room.MetricsDao;
import bbc.mobile.news.v3.common.database.room.MetricsDatabaseModel;
import bbc.mobile.news.v3.common.executors.ExecutorManager;
import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityRunnable;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.MetricsModel;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MetricsManager {

    private static final String TAG = "MetricsManager";

    private final AppDatabase database;

    public MetricsManager(AppDatabase database) {
        this.database = database;
    }

    /**
     * Stops as soon as the list size equals maximum. With 5 rows and a maximum of 3, it returns
     * the 3 highest scores. A maximum of zero or less never matches, so every row is returned. Any
     * exception, such as a database failure, yields an empty list instead of propagating.
     */
    private List<MetricsModel> loadSuggestedTopics(int maximum) {
        try {
            List<MetricsDatabaseModel> all = database.metricsDao().getAll();
            // Collections.sort is stable, so rows with equal scores keep the order the DAO
            // returned them in.
            Collections.sort(all, new MetricsComparator());

            List<MetricsModel> suggested = new ArrayList<>();
            for(MetricsDatabaseModel model : all) {
                suggested.add(new MetricsModel(model.getCpsId(), model.getName()));
                if(suggested.size() == maximum) {
                    return suggested;
                }
            }
            return suggested;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public Observable<List<MetricsModel>> getObservableSuggestedTopics(final int maximum) {
        // fromCallable defers the database query until subscription; no scheduler is set here, so
        // the query runs wherever the subscriber subscribes.
        return Observable.fromCallable(() -> loadSuggestedTopics(maximum));
    }

    public void registerCollection(final ItemCollection collection) {
        ExecutorManager.getExecutor().submit(new PriorityRunnable() {
            @Override
            public Priority getPriority() {
                return Priority.METRICS;
            }

            @Override
            public void run() {
                try {
                    // Opening a collection directly adds 4 to its score, more than any visit
                    // recorded through registerItem.
                    recordCollectionVisit(collection, 4);
                } catch (Exception e) {
                    BBCLog.e(TAG, "registerCollection", e);
                }
            }
        });
    }

    public void registerItem(final ItemContent content) {
        ExecutorManager.getExecutor().submit(new PriorityRunnable() {
            @Override
            public Priority getPriority() {
                return Priority.METRICS;
            }

            @Override
            public void run() {
                try {
                    ItemCollection homedCollection = content.getHomedCollection();
                    // The homed collection gains 2 and each related topic gains 1. For example, an
                    // item homed in X with related topics Y and Z adds 2 to X and 1 each to Y and
                    // Z, plus one visit each. A collection listed in both places gains 3 in total.
                    // An exception part-way is logged, and the writes already made remain.
                    recordCollectionVisit(homedCollection, 2);

                    List<ItemCollection> relatedTopics = content.getRelatedTopics();
                    if(relatedTopics != null) {
                        for (ItemCollection collection : relatedTopics) {
                            recordCollectionVisit(collection, 1);
                        }
                    }
                } catch (Exception e) {
                    BBCLog.e(TAG, "registerItem", e);
                }
            }
        });
    }

    /**
     * A null collection is ignored. An existing row gets its visit count raised by 1 and its score
     * raised by scoreIncrease. A new row starts with a count of 1 and a score of scoreIncrease.
     * Name, id and last-visited time are overwritten on every visit, and the model is then written
     * through dao.insert, whether it is new or existing.
     */
    private void recordCollectionVisit(ItemCollection collection, int scoreIncrease) {
        MetricsDao dao = database.metricsDao();
        if(collection != null) {
            MetricsDatabaseModel model = dao.getByCPSId(collection.getId());
            if(model != null) {
                model.setVisitCount(model.getVisitCount() + 1);
                model.setScore(model.getScore() + scoreIncrease);
            } else {
                model = new MetricsDatabaseModel();
                model.setScore(scoreIncrease);
                model.setVisitCount(1);
            }
            model.setName(collection.getName());
            model.setCpsId(collection.getId());
            model.setLastVisited(System.currentTimeMillis());
            dao.insert(model);
        }
    }

    /**
     * Orders rows by descending score by comparing second against first. A null on either side
     * compares as equal.
     */
    private class MetricsComparator implements Comparator<MetricsDatabaseModel> {
        @Override
        public int compare(MetricsDatabaseModel first, MetricsDatabaseModel second) {
            int result;
            if(first == null || second == null) {
                result = 0;
            } else {
                result = Integer.compare(second.getScore(), first.getScore());
            }
            return result;
        }
    }
}
