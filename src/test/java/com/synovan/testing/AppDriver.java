package com.synovan.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.com.networkmanager.LottoApiClient;

import com.synovan.session.SessionStore;

import datamanager.model.userauthentication.RequestLogin;
import datamanager.model.userauthentication.ResponseLogin;
import datamanager.model.userauthentication.UserData;

import standin.api.Accounts;
import standin.api.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way its users do: from the launcher activity, against the API stand-in on
 * 127.0.0.1, following each activity it starts, and reads what the screen shows.
 */
public final class AppDriver {

    private static ApiServer api;

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final List<Intent> external = new ArrayList<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    private Activity current;

    /** The API stand-in of this JVM, started on first use; the app's base URL points at it. */
    public static synchronized ApiServer api() {
        if (api == null) {
            api = ApiServer.start(0);
            System.setProperty("api.base.url", api.baseUrl());
        }
        return api;
    }

    /** Classes whose static state lives as long as the app's process. */
    private static final String[] SINGLETONS = {
            "com.synovan.util.SecurePrefs",
            "app.com.networkmanager.LottoApiClient",
            "app.com.networkmanager.AppConfig",
            "com.synovan.ConfigStore",
    };

    /**
     * As at a new process start: the singletons of an earlier test forgotten and the API
     * stand-in's state fresh. Runs before the Application of each test starts.
     */
    public static void freshProcess() {
        api().reset();
        // a test class with its own Robolectric config runs in another class loader with its own
        // stand-in; the base URL (a JVM-wide property) must point at this one's
        System.setProperty("api.base.url", api.baseUrl());
        for (String name : SINGLETONS) {
            try {
                for (Field field : Class.forName(name).getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            } catch (ClassNotFoundException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A customer that the API stand-in holds (a verified e-mail), as if registered earlier.
     */
    public static Accounts.Customer customer(String email, String password) {
        return api().module(Accounts.class).add(email, password, "Sam", "Tester");
    }

    /**
     * Signs the customer in the way LoginFragment's success does: customer/login through the
     * app's API client, then SessionStore.saveSession with the answer.
     */
    public static void signIn(String email, String password) {
        SessionStore.saveSession(login(email, password));
    }

    /** customer/login through the app's API client: the session that the server answers with. */
    public static UserData login(String email, String password) {
        RequestLogin request = new RequestLogin();
        request.setEmail(email);
        request.setPassword(password);
        ResponseLogin answer = LottoApiClient.getApi().login(request).blockingFirst();
        return answer.getData();
    }

    /** Starts the launcher activity and follows the app until it settles on a screen. */
    public Activity launch() {
        return launch(null);
    }

    /** Starts the launcher activity with the given extras (a push's payload, say). */
    public Activity launch(android.os.Bundle extras) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        String name = found.get(0).activityInfo.name;
        Intent intent = new Intent(main).setClassName(RuntimeEnvironment.getApplication(), name);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(intent);
        // the splash waits before routing on
        settle(3000);
        return current;
    }

    /** A first launch on which the user picks English: ends on the dashboard. */
    public Activity launchToDashboard() {
        launch();
        click("English");
        settle(1000);
        return current;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // the new activity starts a fresh task: the ones there go away
                for (ActivityController<? extends Activity> old : controllers) {
                    if (!old.get().isDestroyed()) {
                        old.get().finish();
                        retire(old);
                    }
                }
            }
            ActivityController<? extends Activity> below = top();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // started for a result: the new activity knows its caller (getCallingActivity)
            if (below != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(below.get()).peekNextStartedActivityForResult();
                if (forResult != null && forResult.requestCode >= 0 && forResult.intent.filterEquals(intent)) {
                    shadowOf(below.get()).getNextStartedActivityForResult();
                    shadowOf(controller.get()).setCallingActivity(below.get().getComponentName());
                }
            }
            if (below != null && !below.get().isFinishing()) {
                below.pause().stop();
                stopped.add(below);
            }
            controller.setup();
            controllers.add(controller);
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) {
                return controllers.get(i);
            }
        }
        return null;
    }

    /** The activity on top. */
    public Activity current() {
        return current;
    }

    /**
     * Lets the app run: main-looper tasks, network answers on background threads, delayed posts
     * up to the given time, and activities it starts.
     */
    public void settle(long millis) {
        long step = 100;
        for (long t = 0; t <= millis; t += step) {
            pump();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            pump();
        }
        pump();
    }

    public void settle() {
        settle(500);
    }

    /**
     * Runs the main looper until the app is quiet: no main-thread work, no activity to start or
     * drop, and no API call under way, a few checks in a row.
     */
    private void pump() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 4; i++) {
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            boolean busy = !main.isIdle();
            main.idle();
            List<Intent> started = drainStarted();
            if (!started.isEmpty()) {
                for (Intent next : started) {
                    start(next);
                }
                busy = true;
            } else if (current != null && current.isFinishing()) {
                dropFinished();
                busy = true;
            }
            quiet = busy || callsUnderWay() > 0 || tasksUnderWay() > 0 ? 0 : quiet + 1;
            if (!busy) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** The app's API calls that haven't answered yet (LottoApiClient's OkHttp client). */
    private static int callsUnderWay() {
        try {
            Field field = LottoApiClient.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) field.get(null);
            return client == null ? 0 : client.dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's AsyncTasks still working in the background (a picked document being compressed). */
    private static int tasksUnderWay() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() + pool.getQueue().size();
    }

    /**
     * The activities the app has started since the last look, oldest first (Robolectric hands
     * them out newest first). Intents for other apps (a dialer, a map) are kept for
     * {@link #externalIntents()}.
     */
    private List<Intent> drainStarted() {
        List<Intent> found = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            found.add(next);
        }
        for (ActivityController<? extends Activity> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                while ((next = shadowOf(controller.get()).getNextStartedActivity()) != null) {
                    found.add(next);
                }
            }
        }
        java.util.Collections.reverse(found);
        List<Intent> ours = new ArrayList<>();
        for (Intent intent : found) {
            if (intent.getComponent() != null) {
                ours.add(intent);
            } else {
                external.add(intent);
            }
        }
        return ours;
    }

    /** Intents the app sent to other apps (ACTION_DIAL, a navigation app...), oldest first. */
    public List<Intent> externalIntents() {
        return external;
    }

    /**
     * The finished activity goes away; the one below it gets its result (when it started it for
     * one) and comes back to the front.
     */
    private void dropFinished() {
        ActivityController<? extends Activity> finished = top();
        if (finished == null) {
            return;
        }
        Activity done = finished.get();
        retire(finished);
        ActivityController<? extends Activity> below = top();
        if (below == null) {
            return;
        }
        Activity back = below.get();
        if (!back.isFinishing()) {
            try {
                shadowOf(back).receiveResult(done.getIntent(), shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // it was started without a request code
            }
            below.restart().start().resume();
            stopped.remove(below);
        }
        current = back;
    }

    private void retire(ActivityController<? extends Activity> controller) {
        if (!stopped.remove(controller)) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    /** The device turns: the activity on top is made again from its saved state. */
    public void rotate() {
        ActivityController<? extends Activity> top = top();
        top.recreate();
        current = top.get();
        settle();
    }

    /** Presses back on the current activity. */
    public void back() {
        current.onBackPressed();
        settle();
    }

    /** The texts that the screen shows: the current activity, then a showing dialog, then a toast. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (current != null) {
            collect(current.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.add("toast: " + toast);
        }
        return out;
    }

    /** All texts joined, for assertions and printing. */
    public String screen() {
        return String.join(" | ", texts());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString().trim());
            } else if (view instanceof EditText && text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the shown view whose text is the given one (or its clickable parent). */
    public void click(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + screen());
        }
        View target = view;
        // a disabled view takes the tap itself and fails
        while (!target.isClickable() && target.isEnabled() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target.isClickable() ? target : view);
        settle();
    }

    /** Clicks the view with the given id. */
    public void click(int id) {
        tap(view(id));
        settle();
    }

    /**
     * Taps the view as a finger does: a disabled view (for the app's button widgets, their inner
     * button, whose state isEnabled reports) takes no click.
     */
    public void tap(View view) {
        if (!view.isEnabled()) {
            throw new AssertionError("tapped a disabled view " + view + ": " + screen());
        }
        view.performClick();
    }

    /** Types into the EditText with the given id, or the first EditText inside it. */
    public void type(int id, String text) {
        View view = view(id);
        EditText edit = view instanceof EditText ? (EditText) view : first(view, EditText.class);
        if (edit == null) {
            throw new AssertionError("no text field in view " + id);
        }
        edit.setText(text);
        settle(100);
    }

    public View view(int id) {
        View view = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id);
        }
        if (view == null) {
            view = current.findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("no view " + id + " on screen: " + screen());
        }
        return view;
    }

    /**
     * The first shown view of the type in the tree, in layout order.
     */
    public static <T> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown, clickable view of the current activity whose content description is the given text (a toolbar action). */
    public View byDescription(String description) {
        View found = byDescription(current.getWindow().getDecorView(), description);
        if (found == null) {
            throw new AssertionError("no \"" + description + "\" action on screen: " + screen());
        }
        return found;
    }

    private static View byDescription(View view, String description) {
        if (view.isShown() && view.isClickable() && description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byDescription(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View found = find(dialog.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
        }
        return find(current.getWindow().getDecorView(), text);
    }

    /**
     * The first shown text view in the tree whose trimmed text is the given text.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
