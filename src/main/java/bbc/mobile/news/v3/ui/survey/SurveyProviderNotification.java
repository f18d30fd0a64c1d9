/*
 * Shows a survey as a system notification; tapping it opens the survey's url through the
 * deep-linking activity.
 */
package bbc.mobile.news.v3.ui.survey;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;

public class SurveyProviderNotification implements SurveyProvider {
    private final Context context;
    private final SurveyModel survey;

    public SurveyProviderNotification(Context context, SurveyModel survey) {
        this.context = context;
        this.survey = survey;
    }

    @Override
    public void attemptToLaunch() {
        // The back stack places the top-level activity beneath the deep-link activity, so leaving
        // the survey returns to the app. Request code and flags are both 0.
        PendingIntent pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(TopLevelActivity.createIntent(context))
                .addNextIntent(DeepLinkingActivity.createIntent(context, survey.getUrl(), Navigation.ReferralSource.PUSH))
                .getPendingIntent(0, 0);
        // Auto-cancel clears the notification when it is tapped, and local-only keeps it off
        // bridged devices such as wearables.
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(survey.getTitle())
                .setContentText(survey.getBodyText())
                .setSmallIcon(R.drawable.ic_stat_notify)
                .setColor(0xFFCC0101)
                .setAutoCancel(true)
                .setLocalOnly(true)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(survey.getBodyText()))
                .build();

        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The hash of the survey id serves as the notification id, so showing the same survey
        // again replaces its earlier notification.
        manager.notify(survey.getId().hashCode(), notification);
    }
}
