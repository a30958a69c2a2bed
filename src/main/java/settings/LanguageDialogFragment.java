package settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import clicks.NavigationClickListener;

import digital.thermometer.room.temperature.R;

/**
 * The language choice: its button opens the dialog that lists the languages.
 */
public class LanguageDialogFragment extends Fragment {
    /**
     * The close and item listeners dismiss the dialog through this field, so it must be set before
     * they run.
     */
    public AlertDialog languageDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        // Any kind outside 0 to 4 is NavigationClickListener's language dialog.
        view.findViewById(R.id.lanBtn).setOnClickListener(new NavigationClickListener(this, 5));
        return view;
    }
}
