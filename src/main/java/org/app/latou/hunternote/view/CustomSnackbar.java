package org.app.latou.hunternote.view;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * The short message shown after an item is added or removed.
 */
public class CustomSnackbar {

    public static Snackbar createSnackbar(View view, String msg, Context context) {
        return Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
    }
}
