package org.app.latou.hunternote.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import org.app.latou.hunternote.R;

/**
 * Holds one AlertDialog.Builder; callers add their buttons to getBuilder() and show it.
 */
public class CustomDialog {

    private AlertDialog.Builder builder;
    private View textEntryView;

    /**
     * A dialog with a title and a message.
     */
    public CustomDialog(Context context, String title, String message) {
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
    }

    /**
     * A dialog with a title and a text field, R.id.input_text, found through getTextEntryView().
     */
    public CustomDialog(Context context, String title) {
        textEntryView = LayoutInflater.from(context).inflate(R.layout.dialog_input_layout, null);
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(textEntryView);
    }

    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    public View getTextEntryView() {
        return textEntryView;
    }
}
