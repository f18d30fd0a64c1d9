/*
 * An abstract base for walkthrough hint dialogs. It applies a frameless walkthrough style and
 * inflates the shared wt_dialog layout, which holds a WalkThroughLayout and a
 * FakeDialogWindowLayout. Subclasses supply the content that goes inside the
 * FakeDialogWindowLayout. On detach it clears the waiting flag of an attached WalkThroughManager,
 * so that manager can accept another hint.
 */
package bbc.mobile.news.v3.common.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.common.R;

public abstract class WalkThoughDialogFragment extends DialogFragment {

    protected WalkThroughLayout mWalkThroughLayout;
    private FakeDialogWindowLayout dialogLayout;
    private WalkThroughManager walkThroughManager;

    protected FakeDialogWindowLayout getDialogLayout() {
        return dialogLayout;
    }

    protected WalkThroughLayout getWalkThroughLayout() {
        return mWalkThroughLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog_WalkThrough);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.wt_dialog, container, false);
        mWalkThroughLayout = v.findViewById(R.id.wt_layout);
        dialogLayout = v.findViewById(R.id.wt_dialog);

        // Subclasses get dialogLayout as the parent for layout params. The view they return is
        // added here, and a null return leaves the box empty.
        View contentView = onCreateContentView(inflater, dialogLayout, savedInstanceState);
        if (contentView != null) {
            dialogLayout.addView(contentView);
        }

        return v;
    }

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onDetach() {
        super.onDetach();
        // The manager raises this flag in showWalkThroughHint. Clearing it here lets isShowing
        // report false once the fragment is gone. It only happens if setWalkThroughManager was
        // called first.
        if (walkThroughManager != null) {
            walkThroughManager.setWaitingOnFragmentManager(false);
        }
    }


    public void setWalkThroughManager(WalkThroughManager walkThroughManager) {
        this.walkThroughManager = walkThroughManager;
    }
}
