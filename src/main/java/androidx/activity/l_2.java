/*
 * Forwards any received value to the back-press dispatcher, but only on the newest SDK level; the
 * value itself is ignored.
 */
package androidx.activity;

import callbacks.ValueReceiver;

import platform.SdkLevel;

public final class l_2 implements ValueReceiver {
    public final OnBackPressedDispatcher a;

    @Override
    public final void accept(final Object o) {
        final OnBackPressedDispatcher dispatcher = this.a;
        if(SdkLevel.isNewestSdk()) {
            dispatcher.c();
        }
    }

    public l_2(OnBackPressedDispatcher a) {
        this.a = a;
    }
}
