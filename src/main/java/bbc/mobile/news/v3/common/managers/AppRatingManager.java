package bbc.mobile.news.v3.common.managers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;

import java.util.Date;

import org.codechimp.apprater.ApplicationRatingInfo;
import org.codechimp.apprater.GoogleMarket;
import org.codechimp.apprater.Market;

/**
 * Two gates apply. The outer one needs a rating policy and a recorded first launch. AppRater then
 * counts launches in the "apprater" preferences.
 */
public class AppRatingManager {

    public static void appLaunched(Context context, PolicyModel.AppRatingModel appRatingModel){

        // A null policy means no rating prompt, and this launch is not counted.
        if (appRatingModel == null){
            return;
        }

        // getFirstLaunchTime records the time on the very first launch and returns 0. That launch
        // is therefore never counted by AppRater.
        if (getFirstLaunchTime() == 0){
            return;
        }

        // This replaces any market set earlier through setMarket.
        AppRater.setMarket(new GoogleMarket());

        AppRater.app_launched(context, appRatingModel.getDaysUntilPrompt(), appRatingModel.getUsesUntilPrompt());

    }

    /**
     * We need to do nothing on the first app launch in order to capture the time the app was
     * launched
     */
    public static long getFirstLaunchTime(){

        final long firstLaunch = SharedPreferencesManager.getAppFirstLaunch();

        // 0 is returned only on the call that stores the time, so any other caller of this method
        // consumes that first-launch skip.
        if (firstLaunch == 0){

            SharedPreferencesManager.setAppFirstLaunch(new Date().getTime());

            return 0;
        }

         return  firstLaunch;
    }

    /**
     * All state here is static. Theme and market settings last for the whole process and are
     * shared by every caller.
     */
    public static class AppRater {

        private static boolean cancelable = true;
        private static boolean themeSet = false;
        private static boolean darkTheme;
        private static Market market = new GoogleMarket();

        @SuppressLint("NewApi")
        private static void showDialog(final Context context, final SharedPreferences.Editor editor) {
            AlertDialog.Builder builder;
            // The themed Builder constructor needs API 11. Without a setDarkTheme or setLightTheme
            // call, the default theme is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && themeSet) {
                builder = new AlertDialog.Builder(context, darkTheme ? AlertDialog.THEME_HOLO_DARK : AlertDialog.THEME_HOLO_LIGHT);
            } else {
                builder = new AlertDialog.Builder(context);
            }

            ApplicationRatingInfo applicationRatingInfo = ApplicationRatingInfo.createApplicationInfo(context);

            // dialog_title must contain one format placeholder for the application name.
            builder.setTitle(String.format(context.getString(R.string.dialog_title), applicationRatingInfo.getApplicationName()));
            builder.setMessage(context.getString(R.string.rate_message));
            builder.setCancelable(cancelable);
            builder.setPositiveButton(context.getString(R.string.rate), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rateNow(context);

                    // editor is null when the dialog is opened through showRateDialog. Button
                    // choices are then not saved.
                    if (editor != null) {
                        editor.putBoolean("dontshowagain", true);
                        editor.apply();
                    }

                    dialog.dismiss();
                }
            });
            builder.setNeutralButton(context.getString(R.string.later), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (editor != null) {
                        // "Later" restarts both the day count and the launch count from now. The
                        // prompt waits the full period again.
                        Long date_firstlaunch = System.currentTimeMillis();
                        editor.putLong("date_firstlaunch", date_firstlaunch);
                        editor.putLong("launch_count", 0);
                        editor.putBoolean("remindmelater", true);
                        editor.putBoolean("dontshowagain", false);
                        editor.apply();
                    }
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(context.getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "No thanks" sets dontshowagain, so app_launched returns early on every
                    // launch until resetData is called.
                    if (editor != null) {
                        editor.putBoolean("dontshowagain", true);
                        editor.putBoolean("remindmelater", false);
                        long date_firstlaunch = System.currentTimeMillis();
                        editor.putLong("date_firstlaunch", date_firstlaunch);
                        editor.putLong("launch_count", 0);
                        editor.apply();
                    }
                    dialog.dismiss();
                }
            });

            builder.show();
        }

        /**
         * Call this method every time your app starts up to increment your app launch count.
         * If the daysUntilPrompt period has passed and the launch count is greater than the specified
         * usesUntilPrompt count then propmt the user to rate the app.
         *
         * @param mContext        Context
         * @param daysUntilPrompt The minimum number of days after the user first installed the app that must pass before prompting the user to rate.
         * @param launchesUntilPrompt The minimum number of times the user must launch the app before prompting them to rate.
         */
        public static void app_launched(Context mContext, int daysUntilPrompt, int launchesUntilPrompt) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
            SharedPreferences.Editor editor = prefs.edit();

            boolean dontShowAgain = prefs.getBoolean("dontshowagain", false);
            // This returns before counting, so the launch count stays frozen once the user opts
            // out.
            if (dontShowAgain) {
                return;
            }

            long launch_count = prefs.getLong("launch_count", 0);
            launch_count = launch_count + 1;

            editor.putLong("launch_count", launch_count);

            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // If it is the first launch, save the date in shared preference.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait until the minimum number of days has passed and has been lunched before
            if (launch_count >= launchesUntilPrompt) {
                // The 24L makes the product long, so a large day count cannot overflow int.
                if (System.currentTimeMillis() >= date_firstLaunch + daysUntilPrompt * 24L * 60 * 60 * 1000L) {
                    showDialog(mContext, editor);
                }
            }

            // This saves the new launch count, and any first-launch date, whether or not the
            // dialog was shown. The buttons write through the same editor later with their own
            // apply.
            editor.apply();
        }

        /**
         * Market used to open the rating page
         *
         * @return the current market
         */

        public static Market getMarket() {
            return market;
        }

        /**
         * Use RateNow to immediately visit the application's market
         *
         * @param mContext Context
         */
        public static void rateNow(final Context mContext) {
            try {
                // A device with no activity for the market URI only logs an error. Nothing is
                // thrown to the caller.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, market.getMarketURI(mContext)));
            } catch (ActivityNotFoundException ae) {
                BBCLog.e(AppRater.class.getSimpleName(), "Market Intent not found");
            }
        }

        /**
         * Reset the stored rating data
         *
         * @param mContext Context
         */
        public static void resetData(Context mContext) {
            SharedPreferences.Editor editor = mContext.getSharedPreferences("apprater", 0).edit();
            editor.putBoolean("dontshowagain", false);
            editor.putBoolean("remindmelater", false);
            editor.putLong("launch_count", 0);
            // The day period restarts from now, not from zero, so the full wait applies again.
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
            editor.apply();
        }

        /**
         * Use setDarkTheme before calling showDialog to change theme of dialog
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public static void setDarkTheme() {
            // This only affects dialogs built afterwards, and only on API 11 and above.
            AppRater.darkTheme = true;
            AppRater.themeSet = true;
        }

        /**
         * Use setLightTheme to set light theme of dialog
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public static void setLightTheme() {
            AppRater.darkTheme = false;
            AppRater.themeSet = true;
        }

        /**
         * Use setMarket to override default GoogleMarket assignment
         *
         * @param pref Market
         */
        public static void setMarket(Market pref) {
            AppRater.market = pref;
        }

        /**
         * This method immediately shows the dialog.
         *
         * @param mContext Context
         */
        public static void showRateDialog(final Context mContext) {
            // No editor is passed, so nothing the user picks in this dialog is recorded.
            showDialog(mContext, null);
        }
    }
}
