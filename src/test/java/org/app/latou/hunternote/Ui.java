package org.app.latou.hunternote;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.tools.DBManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app under Robolectric as a user would: starts its activities, finds views by what
 * they show, taps them, and closes everything a test started.
 */
final class Ui {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    static MainActivity startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the DetailActivity that from asked for last, with the intent it gave. */
    static DetailActivity openNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        ActivityController<DetailActivity> controller =
                Robolectric.buildActivity(DetailActivity.class, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Destroys the activities a test started, so their shared fragments detach, and closes the database. */
    static void finish() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
        idle();
        DBManager.getInstance(RuntimeEnvironment.getApplication()).closeDB();
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : all(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The first TextView under root that shows exactly text. */
    static TextView text(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    /** The item view of a RecyclerView row that shows text somewhere inside it, scrolled to. */
    static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + texts(list));
    }

    /** The table cell that shows text: the view that takes its click. */
    static View cell(View root, String text) {
        return (View) text(root, text).getParent();
    }

    /** Starts DetailActivity as the app's lists do: the page type and the item id in "mdata". */
    static DetailActivity openDetail(int type, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("mdata", bundle);
        ActivityController<DetailActivity> controller =
                Robolectric.buildActivity(DetailActivity.class, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
