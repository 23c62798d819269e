package com.ixrotra.bowl.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.model.LoginModel;
import com.ixrotra.bowl.business.util.AppUtils2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import bowlserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the replacement server, which starts once per test JVM;
 * RetrofitClient is pointed at it through the bowl.api.base setting before its first use.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /** The seeded business owner (a certified business) and another seeded owner. */
    protected static final String OWNER = "13800000000";

    protected static final ReplacementServer server = ReplacementServer.start();

    /** The app's requests run on Rx's io scheduler; here its tasks are counted while they run. */
    private static final AtomicInteger requestsInFlight = new AtomicInteger();

    static {
        System.setProperty("bowl.api.base", server.baseUrl());
        ExecutorService requestThreads = Executors.newCachedThreadPool();
        Scheduler requests = Schedulers.from(task -> {
            requestsInFlight.incrementAndGet();
            requestThreads.execute(() -> {
                try {
                    task.run();
                } finally {
                    requestsInFlight.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(io -> requests);
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        // ButterKnife ignores clicks until the main looper runs the re-enable its last click
        // posted; a test that ended before that would leave clicks off for the next tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Screens a test left open stay subscribed to the process-wide EventBus; they leave it here so
     * that they can't answer the next test's events. First the answers to the test's own requests
     * are handled, so that none of them reaches the next test.
     */
    @After
    public void leaveEventBus() throws ReflectiveOperationException {
        waitFor("the app's requests to be answered", () -> {
            if (requestsInFlight.get() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return requestsInFlight.get() == 0;
        });
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Stores the login of a seeded user, as a finished login would. */
    protected static void signIn(String mobile) {
        JsonObject user = null;
        for (JsonObject u : server.records("users")) {
            if (mobile.equals(u.get("mobile").getAsString())) {
                user = u;
            }
        }
        assertNotNull("no seeded user " + mobile, user);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.get("id").getAsString());
        data.addProperty("mobile", mobile);
        data.addProperty("has_mobile", user.get("has_mobile").getAsString());
        data.addProperty("c_status", user.get("c_status").getAsString());
        data.addProperty("bid", user.get("bid").getAsString());
        data.addProperty("invite_code", user.get("invite_code").getAsString());
        JsonObject business = server.business(mobile);
        if (business != null) {
            data.addProperty("company", business.get("full_title").getAsString());
        }
        data.addProperty("token", server.issueToken(mobile));
        JsonObject login = new JsonObject();
        login.addProperty("code", 0);
        login.add("data", data);
        AppUtils2.saveUserInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(login, LoginModel.class));
    }

    /** Lets the main looper run until the condition holds (requests answer on io threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the screen as the app would, with the intent's extras, up to resumed. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent.setClass(RuntimeEnvironment.getApplication(), screen));
        return controller.setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** The screen the activity started last; fails when it started another one. */
    protected static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the positive button of the app's AlertDialogBuilder dialog that is showing. */
    protected static void confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
