package bbc.mobile.news.v3.ui.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper;

/**
 * A {@link Fragment} class that shows a message users can accept or reject interacting with. The message will launch
 * directly to an in-app browser of the url provided.
 */
public class SurveyHintFragment extends ListenableFragment {
    public static final String KEY_SURVEY_MODEL = "survey_model";
    private SurveyModel survey;

    /**
     * Creates the bundle that may be passed to {@link #newInstance(Intent)} to show the hint survey with the provided
     * content.
     *
     * @param survey The survey to pull content from
     * @return A bundle holding the survey
     */
    public static Bundle newBundle(SurveyModel survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SURVEY_MODEL, survey);
        return bundle;
    }

    /**
     * The intent's extras become the fragment arguments, so the intent must carry the bundle from
     * newBundle, as SurveyProviderScreen builds it.
     */
    public static Fragment newInstance(Intent intent) {
        SurveyHintFragment fragment = new SurveyHintFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments throw here. A missing survey entry leaves survey null and fails later
        // in onViewCreated.
        survey = (SurveyModel) getArguments().getSerializable(KEY_SURVEY_MODEL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.survey_hint_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button skip = view.findViewById(R.id.survey_hint_skip);
        TextView title = view.findViewById(R.id.survey_title);
        TextView message = view.findViewById(R.id.survey_hint_body);
        Button openUrl = view.findViewById(R.id.survey_hint_accept_button);
        title.setText(survey.getTitle());
        message.setText(survey.getBodyText());
        // Skipping only triggers the activity's back press and records nothing.
        skip.setOnClickListener(v -> clearPendingRemovals());
        // Accepting opens the survey url in the in-app browser and leaves this fragment in place.
        openUrl.setOnClickListener(v -> InAppBrowserHelper.openUrl(getContext(), survey.getUrl(), null));
    }

    private void clearPendingRemovals() {
        getActivity().onBackPressed();
    }
}
