package settings;

import android.view.View;

/**
 * Closes the language dialog without a choice, so the first run stays pending.
 */
public final class LanguageDialogCloseListener implements View.OnClickListener {
    public final LanguageDialogFragment fragment;

    /** kind is the dispatch index its caller passes; this listener has the one action. */
    public LanguageDialogCloseListener(LanguageDialogFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses; isFirstTime is left unchanged.
        fragment.languageDialog.dismiss();
    }
}
