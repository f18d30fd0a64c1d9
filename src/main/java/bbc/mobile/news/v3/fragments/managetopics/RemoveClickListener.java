/*
 * Callback that receives the clicked view and the FollowModel it stands for.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.view.View;

import bbc.mobile.news.v3.model.app.FollowModel;

public interface RemoveClickListener {
    void handleClick(View view, FollowModel followModel);
}
