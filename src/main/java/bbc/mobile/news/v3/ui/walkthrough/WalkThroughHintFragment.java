/*
 * Base dialog for walkthrough hints: it shows a message and a close button over a layout that can
 * highlight one rectangle of the screen. onCreate reads that rectangle from the arguments, and
 * onViewCreated finds the text views, pushes the rectangle to the layout and registers for
 * touches. The close button reports to the activity when it implements HintButtonCallback and
 * otherwise to this fragment, whose handler dismisses. A touch on the highlighted area or the
 * midground dismisses the hint and replays it as a tap at the rectangle's centre in the activity.
 */
package bbc.mobile.news.v3.ui.walkthrough;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.walkthrough.WalkThoughDialogFragment;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughLayout;

public class WalkThroughHintFragment extends WalkThoughDialogFragment implements HintButtonCallback, WalkThroughLayout.OnSubTouchListener
{
    protected final static String ARG_EXCLUSION_RECT = "argRect";
    /**
     * Resolves each HTML image source as a drawable resource name in the app package; an unknown
     * name gives id 0 and no image. Bounds are set to the intrinsic size so the image appears at
     * its natural size in the text.
     */
    private Html.ImageGetter imageGetter = (source) -> {
        int id = getResources().getIdentifier(source, "drawable", getActivity().getPackageName());
        Drawable d = null;
        if (id != 0)
        {
            d = ContextCompat.getDrawable(getActivity(), id);
        }
        if (d != null)
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    };
    private Rect exclusionRect;
    private HintButtonCallback callback;
    private TextView messageView;
    private TextView buttonView;

    public WalkThroughHintFragment()
    {
    }

    protected TextView getButtonTextView()
    {
        return buttonView;
    }

    public Rect getExclusionRect()
    {
        return exclusionRect;
    }

    protected TextView getMessageTextView()
    {
        return messageView;
    }

    @Override
    public void onAttach(Activity context)
    {
        super.onAttach(context);
        // An activity that implements the callback takes over close-button handling; otherwise
        // this fragment handles it and dismisses.
        if(context instanceof HintButtonCallback)
        {
            callback = (HintButtonCallback) context;
        }
        else
        {
            callback = this;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);
        // A back press or an outside touch takes the same path as the button, but calls this
        // fragment's own handler rather than callback.
        onHintButton(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(getArguments() != null)
        {
            exclusionRect = getArguments().getParcelable(ARG_EXCLUSION_RECT);
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        inflater.inflate(R.layout.wt_content_hint, parent, true);
        //inflated into the parent above
        return null;
    }

    @Override
    public void onExclusionTouched(MotionEvent event)
    {
        onHintButton(WalkThroughHintFragment.this, null);
        // The hint is dismissed first. The copy then carries the touch to the rectangle's centre
        // so the control under the highlight receives it, and is recycled afterwards.
        if(exclusionRect != null && !exclusionRect.isEmpty())
        {
            MotionEvent copy = MotionEvent.obtain(event);
            copy.setLocation(exclusionRect.centerX(), exclusionRect.centerY());
            sendMotionEventToActivity(copy);
            copy.recycle();
        }
    }

    @Override
    public void onHintButton(WalkThroughHintFragment fragment, View view)
    {
        dismiss();
    }

    @Override
    public void onMidgroundTouched(MotionEvent event)
    {
        onExclusionTouched(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        messageView = view.findViewById(R.id.wt_hint_message);
        buttonView = view.findViewById(R.id.wt_close_button);
        buttonView.setOnClickListener((view1) -> {
            if(callback != null)
            {
                callback.onHintButton(WalkThroughHintFragment.this, view1);
            }
        });
        updateExclusion();
        getWalkThroughLayout().setOnSubTouchListener(this);
    }

    protected void sendMotionEventToActivity(MotionEvent event)
    {
        if(getActivity() == null)
        {
            return;
        }
        // Only a down event is forwarded, followed by an up built from its copy, to make a
        // complete tap; other actions are dropped.
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            MotionEvent up = MotionEvent.obtain(event);
            up.setAction(MotionEvent.ACTION_UP);
            getActivity().dispatchTouchEvent(event);
            getActivity().dispatchTouchEvent(up);
            up.recycle();
        }
    }

    protected void setMessageText(int resId)
    {
        // The string resource is parsed as HTML, with images supplied by imageGetter; call this
        // only after onViewCreated has set messageView.
        messageView.setText(Html.fromHtml(getResources().getString(resId), imageGetter, null));
    }

    protected void updateExclusion()
    {
        // A missing or empty rectangle leaves the layout unchanged.
        if(exclusionRect != null && !exclusionRect.isEmpty())
        {
            getWalkThroughLayout().setExclusionRect(exclusionRect);
        }
    }

    protected void updateExclusionRect(Rect exclusionRect)
    {
        // Only stores the rectangle; subclasses apply it through updateExclusion.
        this.exclusionRect = exclusionRect;
    }
}
