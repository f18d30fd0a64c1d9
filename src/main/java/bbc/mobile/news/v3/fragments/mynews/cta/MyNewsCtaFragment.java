/*
 * Shows a call-to-action panel whose title, icon and button all open the My News editing screen
 * through one shared click listener. onCreateView inflates the layout, renders the title string
 * resource as HTML and adds the spoken word for "button" to the button's description, while a
 * nested factory hands out new instances under a fixed tag.
 */
package bbc.mobile.news.v3.fragments.mynews.cta;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.ui.fragment.FragmentFactory;

public class MyNewsCtaFragment extends Fragment {

    /**
     * Created once per fragment and shared by all three clickable views; it takes the context from
     * the clicked view, so it does not refer to the fragment.
     */
    private final View.OnClickListener clickListener = v ->
            v.getContext().startActivity(EditMyNewsActivity.createLaunchIntent(v.getContext()));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_news_cta, container, false);

        // The title resource holds HTML markup, so fromHtml turns its tags into styled spans
        // before the text is set on the title view.
        Spanned htmlString = Html.fromHtml(getResources().getString(R.string.my_news_cta_title));
        SpannableStringBuilder spannableString = new SpannableStringBuilder(htmlString);

        ((TextView) view.findViewById(R.id.title)).setText(spannableString);

        // Add [button] to button description for talkback
        view.findViewById(R.id.button)
                .setContentDescription(getString(R.string.my_news_cta_button) + " " + getString(R.string.button));

        // Clickable elements
        view.findViewById(R.id.title).setOnClickListener(clickListener);
        view.findViewById(R.id.icon).setOnClickListener(clickListener);
        view.findViewById(R.id.button).setOnClickListener(clickListener);

        return view;
    }

    public static MyNewsCtaFragment newInstance() {
        return new MyNewsCtaFragment();
    }

    public static MyNewsCtaFragmentFactory newFactory() {
        return new MyNewsCtaFragmentFactory();
    }

    /**
     * Lets other code obtain this fragment through the FragmentFactory interface; create returns a
     * new instance on each call and getTag always returns the same constant.
     */
    public static class MyNewsCtaFragmentFactory implements FragmentFactory {
        public static final String TAG = "MyNewsCtaFragmentFactory";

        @Override
        public Fragment create() {
            return MyNewsCtaFragment.newInstance();
        }

        @Override
        public String getTag() {
            return TAG;
        }
    }
}
