/*
 * Launches the app's splash screen under Robolectric against the replacement server and follows it
 * from screen to screen. If a seeded mobile is given, its login is stored first. At each step the
 * main looper is given a second of clock time, and the activity the current screen started is
 * opened next. This repeats until a screen starts nothing, and then every visible text or hint of
 * that last screen is printed.
 */
package com.ixrotra.bowl.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.bowl.business.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches SplashActivity as Android would, with the replacement
 * server running, follows the screens it routes to, and prints the screen reached and its texts.
 * With -Dbowl.login=MOBILE it starts with that seeded user's login stored. Surefire leaves it out
 * of the test run; `-Dtest=AppStart` runs it.
 */
public class AppStart extends AppTestSupport {

    @Test
    public void start() {
        // An empty default stores no login, so the app starts signed out.
        String mobile = System.getProperty("bowl.login", "");
        if (!mobile.isEmpty()) {
            signIn(mobile);
        }
        System.out.println("Replacement server: " + server.baseUrl());
        Activity screen = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Advances the main looper's clock by a second, so work the screen posts with a delay runs
        // before the loop asks what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next;
        // getNextStartedActivity consumes the intent it returns, so each started screen is
        // followed once; the loop ends at the first screen that starts nothing.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            System.out.println(screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            // The condition is always true, so this only idles the main looper once, because
            // waitFor idles before it checks.
            waitFor("first answers", () -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(View view, String indent) {
        // Hidden or gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, which may be null, hence the check below.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(indent + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the printed list is flat.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
