/*
 * Counts calls to registerBuild and launches a full-screen credits activity on exactly the
 * twentieth call, provided registerPrivacyPolicy and registerTerms have both been called by then.
 * The resource id given to the tracker is forwarded as an intent extra named res. The nested
 * activity builds its view in code: a coloured scroll view holding one centred text view filled
 * from an HTML string and padded to clear the action bar. On Lollipop and later the content
 * appears with a circular reveal on its first draw.
 */
package istats.apps.mobile.bbc.istats;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class StatsTracker {

    /**
     * Used both to build the launch intent and to start the activity.
     */
    private Context context;
    private int resId;

    /**
     * The counter and both flags live only in this object, so they start over whenever a new
     * tracker is created.
     */
    private boolean privacyPolicyAccepted = false;
    private boolean termsAccepted = false;
    private int buildCount = 0;

    public StatsTracker(Context context, int res) {
        this.context = context;
        this.resId = res;
    }

    public void registerBuild() {
        // Incremented before the check, so the first call sees 1 and the twentieth sees 20.
        buildCount++;

        // The test is for equality, so the activity opens at most once per tracker. It never opens
        // if either flag was still false at the twentieth call, since the count then moves past
        // 20.
        if (buildCount == 20 && privacyPolicyAccepted && termsAccepted) {
            Intent intent = new Intent(context, StatsActivity.class);
            // The extra named res carries the resource id passed to the constructor.
            intent.putExtra("res", resId);
            context.startActivity(intent);
        }
    }

    public void registerPrivacyPolicy() {
        // One-way flag. Once set it stays true, and it only matters that it is set before the
        // twentieth build.
        privacyPolicyAccepted = true;
    }

    public void registerTerms() {
        termsAccepted = true;
    }

    /**
     * Static nested class, so it can be launched by class reference without any tracker instance.
     */
    public static class StatsActivity extends AppCompatActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            TypedArray typedArray = obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            // Uses the theme's action bar size, or -1 if the theme lacks it, plus an 8dp gap. For
            // example, 56dp at density 2 gives 112 px, plus 16 px, for 128 px.
            final int actionBarHeight = typedArray.getDimensionPixelSize(0, -1) + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            // Releases the TypedArray once its only value has been read.
            typedArray.recycle();

            ViewGroup scrollView;

            scrollView = new ScrollView(this);
            // Fixed, fully opaque background colour (alpha FF) behind the credits.
            scrollView.setBackgroundColor(0xFFCC0101);

            final TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTextColor(0xFFFFFFFF);
            // Top padding keeps the first line below the action bar height; bottom padding adds
            // 18dp after the last line.
            textView.setPadding(0, actionBarHeight, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics()));
            textView.setGravity(Gravity.CENTER);
            // A ScrollView takes one direct child, so the text view is its sole content and
            // scrolls when taller than the screen.
            scrollView.addView(textView);

            setContentView(scrollView);

            // Line break tags separate the entries and bold tags mark each group heading in the
            // rendered text.
            textView.setText(Html.fromHtml(
                    "Built by:<br/>" +
                            "<br/>" +
                            "<b>Application Product</b><br/>" +
                            "Mara Quill<br/>" +
                            "Tobias Fenn<br/>" +
                            "Elsa Marrow<br/>" +
                            "Dorian Pike<br/>" +
                            "<br/>" +
                            "<b>Project Management</b><br/>" +
                            "Nina Carrow<br/>" +
                            "Felix Brandt<br/>" +
                            "Ivo Sterling<br/>" +
                            "Priya Holm<br/>" +
                            "<br/>" +
                            "<b>Technical Leadership</b><br/>" +
                            "Oscar Lindqvist<br/>" +
                            "Hugo Treve<br/>" +
                            "<br/>" +
                            "<b>Android</b><br/>" +
                            "Lena Voss<br/>" +
                            "Rafe Calder<br/>" +
                            "<br/>" +
                            "<b>iOS</b><br/>" +
                            "Ingrid Moss<br/>" +
                            "Theo Marsh<br/>" +
                            "Cara Wilde<br/>" +
                            "Jonah Reeve<br/>" +
                            "Saoirse Lane<br/>" +
                            "Milo Hart<br/>" +
                            "Greta Stone<br/>" +
                            "<br/>" +
                            "<b>Server Product</b><br/>" +
                            "Owen Barlow<br/>" +
                            "Nadia Frost<br/>" +
                            "<br/>" +
                            "<b>Server Development</b><br/>" +
                            "Emil Rook<br/>" +
                            "Yara Kell<br/>" +
                            "Bram Osley<br/>" +
                            "Clio Dunmore<br/>" +
                            "Ravi Thorne<br/>" +
                            "Petra Gale<br/>" +
                            "Luca Fairbairn<br/>" +
                            "Ines Holloway<br/>" +
                            "Quentin Ashby<br/>" +
                            "<br/>" +
                            "<b>Testing</b><br/>" +
                            "Vera Lyle<br/>" +
                            "Anselm Croft<br/>" +
                            "<br/>" +
                            "<b>UX&D</b><br/>" +
                            "Juno Wexley<br/>" +
                            "Silas Penrose<br/>" +
                            "Tamsin Hale<br/>" +
                            "Kai Ellery<br/>" +
                            "<br/>" +
                            "<br/>" +
                            "Special thanks to the Linked Data Platform and CPS teams.<br/>" +
                            "<br/>" +
                            "And thanks to everyone else at Example Media who helped in the creation of this application."
            ));

            // Circular reveal needs API 21; on older versions the content simply appears without
            // animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the reveal starts once, on the
                        // first draw after layout, when sizes are known.
                        textView.getViewTreeObserver().removeOnPreDrawListener(this);

                        // The text view's parent is the scroll view. That parent's own parent is
                        // the activity's content container, whose size sets the reveal geometry.
                        View view = (View) textView.getParent().getParent();
                        // Grows from radius 0 at the container's centre to its full height. For
                        // example, a 1000 by 1800 px container gives a centre of (500, 900) and an
                        // end radius of 1800.
                        Animator animator = ViewAnimationUtils.createCircularReveal((View) textView.getParent(), view.getWidth() / 2, view.getHeight() / 2, 0, view.getHeight());
                        animator.start();
                        // Returning false cancels this frame's draw, so the first visible frame
                        // already comes from the running animation.
                        return false;
                    }
                });
            }
        }
    }
}
