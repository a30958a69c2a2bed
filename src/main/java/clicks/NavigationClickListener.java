/*
 * Routes a click to a navigation or dialog action chosen by an integer kind set at construction,
 * casting the stored target to the type that kind needs. Kinds 0 to 4 handle onboarding paging,
 * purchase, closing, reloading and an interstitial ad. Any other kind builds and shows the
 * language picker for a LanguageDialogFragment. The picker hands its close button and its list
 * clicks to separate listener objects. The item listener is given a code array that runs parallel
 * to the displayed names.
 */
package clicks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirodex.room.zmtechnology.onboarding.OnboardingActivity;
import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;
import com.brirodex.room.zmtechnology.ui.activity.HourlyActivity;
import com.brirodex.room.zmtechnology.ui.activity.NavigationAdCallback;
import com.brirodex.room.zmtechnology.ui.activity.PollutionActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;

import digital.thermometer.room.temperature.R;

import java.util.Objects;

import ads.InterstitialAdHelper;

import billing.PurchaseCallback;

import settings.LanguageDialogCloseListener;
import settings.LanguageDialogFragment;
import settings.LanguageItemClickListener;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OnboardingActivity activity = (OnboardingActivity) this.target;
                ViewPager2 pager = activity.mViewPager;
                int currentItem = pager.getCurrentItem();
                // A missing adapter counts as zero pages, so the check below compares against -1
                // and any current item finishes onboarding.
                RecyclerView.Adapter adapter = activity.mViewPager.getAdapter();
                // Finishes onboarding on the last page, otherwise moves to the next one
                if (currentItem >= (adapter != null ? adapter.getItemCount() : 0) - 1) {
                    activity.finishOnboarding();
                } else {
                    // Advances with smooth scrolling; with three pages, items 0 and 1 step forward
                    // and item 2 finishes.
                    activity.mViewPager.setCurrentItem(currentItem + 1, true);
                }
                return;
            }
            case 1: {
                PurchaseActivity activity = (PurchaseActivity) this.target;
                // Kind 1 delegates to the activity's purchase manager, passing a callback bound to
                // the same activity.
                activity.purchaseManager.purchase(new PurchaseCallback(activity));
                return;
            }
            case 2: {
                Activity activity = (HourlyActivity) this.target;
                // Kind 2 closes the hourly screen through finishAfterTransition, so an exit
                // transition can play.
                activity.finishAfterTransition();
                return;
            }
            case 3: {
                PollutionActivity activity = (PollutionActivity) this.target;
                // Kind 3 asks the pollution screen to reload instead of closing it.
                activity.reload();
                return;
            }
            case 4: {
                RoomTempActivityNew activity = (RoomTempActivityNew) this.target;
                // Kind 4 shows the interstitial with a NavigationAdCallback bound to the activity.
                InterstitialAdHelper.showInterstitial(activity, activity.getString(R.string.interstitial_id), false,
                        new NavigationAdCallback(activity));
                return;
            }
            default: {
                LanguageDialogFragment fragment = (LanguageDialogFragment) this.target;
                // Builds the dialog only while the fragment is attached, since requireActivity
                // throws when there is no host activity.
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                    // Inflated with a null parent because the AlertDialog becomes the view's
                    // container through setView.
                    View dialogView = ((LayoutInflater) fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.language_diloag, null);
                    dialogView.findViewById(R.id.close_btn).setOnClickListener(new LanguageDialogCloseListener(fragment, 1));
                    ListView countryList = dialogView.findViewById(R.id.country_list);
                    // Codes pair up by index with languageNames below, and the item listener is
                    // given this array. Both arrays must keep the same order and length, 19
                    // entries each.
                    String[] languageCodes = {"en", "de", "ar", "es", "fr", "it", "tr", "nl", "in", "ur", "hi", "ru",
                            "vi", "pt", "ko", "el", "ja", "pl", "zh"};
                    String[] languageNames = {"English", "German / Deutsch",
                            "Arabic / \u0627\u0644\u0639\u0631\u0628\u064a\u0629", "Spanish / Espa\u00f1ola",
                            "French / fran\u00e7ais", "Italian / Italiana", "Turkish / T\u00fcrk",
                            "Dutch / Nederlands", "Indonesian / Bahasa", "Urdu / \u0627\u0631\u062f\u0648",
                            "Hindi / \u0939\u093f\u0928\u094d\u0926\u0940",
                            "Russian / \u0420\u0443\u0441\u0441\u043a\u0438\u0439",
                            "Vietnamese / Ti\u1ebfng Vi\u1ec7t", "Portuguese / Portugu\u00eas",
                            "Korean / \ud55c\uad6d\uc778",
                            "Greek / \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "Japanese / \u65e5\u672c",
                            "Polish", "Chinese / \u4e2d\u56fd\u4eba"};
                    countryList.setAdapter(new ArrayAdapter(fragment.requireActivity(), R.layout.language_list_item, languageNames));
                    countryList.setOnItemClickListener(new LanguageItemClickListener(fragment, languageCodes));
                    builder.setView(dialogView);
                    // Stored on the fragment rather than in a local, so code holding the fragment
                    // can reach the dialog after this method returns.
                    fragment.languageDialog = builder.create();
                    // Touches outside the dialog are ignored, but it stays cancelable through
                    // back.
                    fragment.languageDialog.setCanceledOnTouchOutside(false);
                    fragment.languageDialog.setCancelable(true);
                    Window window = fragment.languageDialog.getWindow();
                    // getWindow is declared nullable; requireNonNull turns a null into an
                    // immediate NullPointerException here.
                    Objects.requireNonNull(window);
                    // A transparent window background lets the inflated layout's own shape show
                    // without the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (fragment.languageDialog.isShowing()) {
                        fragment.languageDialog.dismiss();
                    }
                    fragment.languageDialog.show();
                }
                return;
            }
        }
    }
}
