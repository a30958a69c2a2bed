/*
 * A plain holder for the main screen's views. The constructor takes views that were already found
 * and stores each one in a public final field; it does no lookup or inflation itself. Because the
 * fields are final, the holder can't be pointed at other views after it is built.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the main screen's views (layout activity_room_temp_new), found by RoomTempActivityNew.
 */
public final class ActivityRoomTempNewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adView;
    public final MaterialCardView airPollutionBtn;
    public final ExtendedFloatingActionButton celBtn;
    public final MaterialCardView cityTempBtn;
    public final ImageView faqBtn;
    public final ExtendedFloatingActionButton farhBtn;
    public final FrameLayout fbAdView;
    public final ImageView helpBtn;
    /**
     * A dial gauge view from the speedviewlib library.
     */
    public final PointerSpeedometer pointerSpeedometer;
    public final ImageView premimumBtn;
    public final ImageView roomMenu;
    public final TextView txvFragmentTodayTemperatureCpu;
    public final TextView txvFragmentTodayTemperaturePin;

    /**
     * The arguments are in the same order as the fields. A null passed in stays null in its field.
     */
    public ActivityRoomTempNewBinding(RelativeLayout rootView, FrameLayout adView, MaterialCardView airPollutionBtn,
                                      ExtendedFloatingActionButton celBtn, MaterialCardView cityTempBtn, ImageView faqBtn,
                                      ExtendedFloatingActionButton farhBtn, FrameLayout fbAdView, ImageView helpBtn,
                                      PointerSpeedometer pointerSpeedometer, ImageView premimumBtn, ImageView roomMenu,
                                      TextView txvFragmentTodayTemperatureCpu, TextView txvFragmentTodayTemperaturePin) {
        this.rootView = rootView;
        this.adView = adView;
        this.airPollutionBtn = airPollutionBtn;
        this.celBtn = celBtn;
        this.cityTempBtn = cityTempBtn;
        this.faqBtn = faqBtn;
        this.farhBtn = farhBtn;
        this.fbAdView = fbAdView;
        this.helpBtn = helpBtn;
        this.pointerSpeedometer = pointerSpeedometer;
        this.premimumBtn = premimumBtn;
        this.roomMenu = roomMenu;
        this.txvFragmentTodayTemperatureCpu = txvFragmentTodayTemperatureCpu;
        this.txvFragmentTodayTemperaturePin = txvFragmentTodayTemperaturePin;
    }
}
