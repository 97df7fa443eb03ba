package com.telronex.comic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telronex.comic.mvvm.view.activity.LauncherActivity;
import com.telronex.comic.mvvm.view.activity.MainActivity;
import com.telronex.comic.start.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the app as the phone would, under Robolectric. The replacement
 * server starts, LauncherActivity opens from the launcher intent, each screen the app starts is
 * followed into MainActivity; the visible texts of every screen reached are printed and a
 * screenshot of each is saved to target/screens/: the Home tab and, after a tap on each of the
 * bottom bar's other entries, the bookshelf, category and Mine tabs. Not part of the test run
 * (its name matches no test pattern): mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final File SCREENS = new File("target/screens");
    /**
     * A counter that prefixes each screenshot file, so the files sort in the order the screens
     * were reached.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        AppRun.start();
        SCREENS.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        Activity screen = launcher.get();
        // The launcher is captured as it first appears, before it is given focus.
        show(screen, screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
        // Focus is given and queued main-thread work is run before following the screen the
        // launcher starts.
        launcher.windowFocusChanged(true);
        AppRun.idle();
        // The loop ends only on MainActivity. A screen that starts nothing fails the run instead
        // of looping forever.
        while (!(screen instanceof MainActivity)) {
            Activity next = AppRun.follow(screen);
            if (next == null) {
                throw new AssertionError(screen.getClass().getSimpleName() + " started no screen");
            }
            screen = next;
            settle();
            show(screen, screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
        }
        MainActivity main = (MainActivity) screen;
        // The share-link dialog is optional. When it shows, it is captured and then closed, so the
        // tabs below are reached and drawn without it.
        if (main.shareLinkDialog != null && main.shareLinkDialog.isShowing()) {
            Dialog dialog = main.shareLinkDialog.getDialog();
            show(main, dialog.getWindow().getDecorView(), "MainActivity-share-dialog");
            dialog.findViewById(R.id.share_link_close).performClick();
            AppRun.idle();
        }
        show(main, main.getWindow().getDecorView(), "MainActivity-Home");
        // tabs and names are parallel arrays; keep them the same length and order.
        int[] tabs = {R.id.tab_book, R.id.tab_category, R.id.tab_mine};
        String[] names = {"Book", "Category", "Mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show(main, main.getWindow().getDecorView(), "MainActivity-" + names[i]);
        }
    }

    /** Lets network answers arrive and the main thread catch up (about 2 s). */
    private static void settle() {
        // 100 rounds give the roughly 2 s noted above; change the two together.
        AppRun.idleUntil(new java.util.function.BooleanSupplier() {
            int rounds;

            @Override
            public boolean getAsBoolean() {
                return ++rounds >= 100;
            }
        });
    }

    private void show(Activity activity, View root, String name) throws IOException {
        // A two-digit index, then the name. For example, shot 3 named MainActivity-Home gives
        // 03-MainActivity-Home.png.
        String file = String.format("%02d-%s.png", ++shot, name);
        System.out.println("== " + name + " (target/screens/" + file + ")");
        printTexts(root);
        int width = 480;
        // A whole window gets a fixed 480x800 size. A dialog's root is sized to its content at 480
        // wide, at least 1 px, since createBitmap rejects a zero height.
        int height = root == activity.getWindow().getDecorView() ? 800 : Math.max(1, measure(root, width));
        // Measure and layout must come before draw, or the views have no size and nothing is
        // drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static int measure(View root, int width) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return root.getMeasuredHeight();
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with its whole subtree, INVISIBLE and GONE alike.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out of the printout.
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
