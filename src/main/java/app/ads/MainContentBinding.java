/*
 * Groups the views of one content layout as final fields assigned once in the constructor: a
 * chart, a list, a loading animation, four text views, a floating button and two containers.
 */
package app.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainContentBinding {

    public final FloatingActionButton floatingButton;
    public final LinearLayout linearContainer;

    public final FrameLayout container;

    public final LottieAnimationView loadingAnimation;

    public final RecyclerView recyclerList;

    public final LineChart chart;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView footerText;

    /**
     * Arguments are assigned by position, not by name. The three text views after the button go to
     * titleText, subtitleText and valueText in that order, the RecyclerView goes to recyclerList,
     * and the last text view goes to footerText. Swapping two same-typed arguments therefore
     * compiles but wires the wrong view.
     */
    public MainContentBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, LineChart lineChart, FloatingActionButton floatingActionButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, RecyclerView recyclerView, AppCompatTextView appCompatTextView4) {
        this.container = frameLayout;
        this.loadingAnimation = lottieAnimationView;
        this.linearContainer = linearLayout;
        this.chart = lineChart;
        this.floatingButton = floatingActionButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.recyclerList = recyclerView;
        this.footerText = appCompatTextView4;
    }
}
