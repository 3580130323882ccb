/*
 * Drives the whole app inside Robolectric as a scripted walkthrough rather than a test with
 * checks. It keeps its own back stack of activity controllers. open pushes a controller, and
 * follow updates the stack after each action: it starts what the top activity launched, destroys
 * the activities that finished, resumes the one they uncover and records any dialog left showing.
 * tap finds a view by its visible text and clicks it, and show prints the visible texts and check
 * states and saves a numbered PNG. Taps come from the "taps" system property and run in order; a
 * missing text or an app that has closed ends the run with an AssertionError.
 */
package com.dalnetor.swissballstabilityworkouts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command, not a test: starts the app in Robolectric from the manifest's
 * launcher, lets the splash hand off, then taps the texts given in -Dtaps (comma-separated, in
 * order; "back" presses back, "icon TEXT" taps the check box or icon in TEXT's row, "type TEXT" types
 * into the text field). After each step it prints the activity that shows and the texts on
 * its screen, and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The head of the deque is the activity on screen; push and peek both work at the head.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The dialog showing over the top activity after the last follow, or null; while it is set,
     * taps and screenshots use its window instead of the activity's.
     */
    private Dialog dialog;
    /**
     * Number put in front of each screenshot's name, so the files sort in the order they were
     * taken.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Removes earlier screenshots; listFiles returns null when the folder does not exist yet,
        // and the loop condition allows for that.
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // Starts from the manifest's launcher activity, the same screen a real launch opens first.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        show();
        // Polls for up to 50 rounds while the splash is on top; each follow advances the looper
        // clock by a second, so a delayed hand-off gets a chance to fire.
        for (int i = 0; i < 50 && stack.peek().get() instanceof SplashActivity; i++) {
            Thread.sleep(100);
            follow();
        }
        show();
        String taps = System.getProperty("taps", "");
        // The empty case needs its own branch because "".split(",") gives one empty element, which
        // would become a tap on "".
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("\n> tap \"" + tap.trim() + "\"");
            if (stack.isEmpty()) {
                AssertionError closed = new AssertionError("the app has closed: no \"" + tap.trim() + "\" to tap");
                // An empty stack trace leaves only the message in the output.
                closed.setStackTrace(new StackTraceElement[0]);
                throw closed;
            }
            tap(tap.trim());
            follow();
            if (stack.isEmpty()) {
                System.out.println("\n== the app has closed");
            } else {
                show();
            }
        }
    }

    private void open(Intent intent) throws Exception {
        // The started class is loaded by name and built with the same intent, so it sees its
        // extras; setup() takes it to resumed.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup());
    }

    /**
     * Opens what the current activity started (pausing and stopping the one it covers), closes the
     * activities that finished, and resumes the one they uncover.
     */
    private void follow() throws Exception {
        // Advances the main looper by one second of clock time, which runs delayed posts such as a
        // splash timer.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityController<? extends Activity> top = stack.peek();
        Intent next = shadowOf(top.get()).getNextStartedActivity();
        // Only starts inside the app's own package are opened; an implicit intent with no
        // component, or a start in another package, is just printed.
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            // The covered activity is paused before the next one opens and stopped after it, the
            // order Android uses; finishing ones are skipped here because the loop below destroys
            // them.
            if (!top.get().isFinishing()) {
                top.pause();
            }
            open(next);
            if (!top.get().isFinishing()) {
                top.stop();
            }
        } else if (next != null) {
            // A chooser intent carries the real request in EXTRA_INTENT, so the inner intent's
            // action and data are what get printed.
            Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
            Intent outside = inner != null ? inner : next;
            System.out.println("starts outside the app: " + outside.getAction()
                    + (outside.getData() != null ? " " + outside.getDataString() : "")
                    + (outside.getExtras() != null ? " " + outside.getExtras() : ""));
        }
        // Iterates over a copy because removing from the deque while walking it would throw
        // ConcurrentModificationException.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                stack.remove(controller);
                controller.pause().stop().destroy();
                // The uncovered activity is restarted and resumed only when the top one finished
                // without starting another, for example after back from the exercise screen.
                if (controller == top && !stack.isEmpty() && next == null) {
                    stack.peek().restart().resume();
                }
            }
        }
        ShadowLooper.idleMainLooper();
        Dialog latest = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed, so isShowing decides
        // whether taps go to it.
        dialog = latest != null && latest.isShowing() ? latest : null;
    }

    /**
     * Taps the view showing this text; "icon TEXT" taps the round check box or the icon in the row
     * showing TEXT, and "type TEXT" types TEXT into the screen's text field.
     */
    private void tap(String text) {
        Activity activity = stack.peek().get();
        // Back closes a showing dialog first, as the device's back key does.
        if (text.equals("back")) {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                activity.onBackPressed();
            }
            return;
        }
        if (text.startsWith("type ")) {
            // Types into the first EditText found depth-first in the dialog or on the screen.
            find(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(),
                    EditText.class).setText(text.substring("type ".length()));
            return;
        }
        boolean check = text.startsWith("icon ");
        String wanted = check ? text.substring("icon ".length()) : text;
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        View view = find(root, wanted);
        // If the text is not visible, scrolls the list or scroll view one step at a time and
        // searches again after each step, until it is found or scrolling runs past the end.
        for (int step = 0; view == null && scroll(root, step); step++) {
            view = find(root, wanted);
        }
        if (view != null) {
            View box = null;
            // For "icon", climbs from the text to its ancestors until one contains a round check
            // box or image button, so the icon in the same row gets the click.
            while (check && (box = find(view, (String) null)) == null && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // For plain text, climbs to the nearest clickable ancestor, because a row often takes
            // the click on its container rather than on the TextView.
            while (!check && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            (check ? box : view).performClick();
            return;
        }
        // If no view shows the text, a toolbar menu item with that exact title is tried next.
        Toolbar toolbar = find(root, Toolbar.class);
        for (int i = 0; toolbar != null && i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (text.equals(String.valueOf(item.getTitle()))) {
                toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the screen");
    }

    /** The view on screen showing this text, or with text null the first round check box or icon. */
    private static View find(View view, String text) {
        // A hidden or off-screen view is skipped along with all its children, so a match on a page
        // the pager keeps off screen is not taken.
        if (!onScreen(view)) {
            return null;
        }
        // contentEquals compares character content, so styled text matches as well.
        if (text == null ? view instanceof CircleCheckBox || view instanceof ImageButton
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches depth-first in child order without checking whether views are on screen, and
     * returns the first match.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Brings row or line "step" of the screen's list or scroll view into sight; false past the end. */
    private static boolean scroll(View root, int step) {
        RecyclerView list = find(root, RecyclerView.class);
        ScrollView scrollView = find(root, ScrollView.class);
        // The list wins when both are present; step 3 scrolls the list to row 3, or else the
        // scroll view to y = 300.
        if (list != null && step < list.getAdapter().getItemCount()) {
            list.scrollToPosition(step);
        } else if (scrollView != null && step * 100 < scrollView.getChildAt(0).getHeight()) {
            scrollView.scrollTo(0, step * 100);
        } else {
            return false;
        }
        ShadowLooper.idleMainLooper();
        return true;
    }

    private void show() throws Exception {
        Activity activity = stack.peek().get();
        System.out.println("\n== " + activity.getClass().getName());
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (dialog != null) {
            System.out.println("(dialog)");
        }
        // Drawn first: drawing also ends a pager's or list's scroll, so the texts printed are the ones drawn.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        print(root);
        // Names look like "3-TabsActivity.png": the shot number, then the activity's simple name.
        File file = new File("target/screens/" + (shot++) + "-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens the first time a shot is saved.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // A view counts as on screen only if it is shown and its rectangle in the window overlaps
        // the root's bounds; a view scrolled completely out of sight does not count.
        return view.isShown() && Rect.intersects(new Rect(0, 0, root.getWidth(), root.getHeight()),
                new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
    }

    private static void print(View view) {
        if (!onScreen(view)) {
            return;
        }
        // Empty TextViews are not printed, and a round check box prints as [x] or [ ].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof CircleCheckBox) {
            System.out.println(((CircleCheckBox) view).isChecked() ? "  [x]" : "  [ ]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
