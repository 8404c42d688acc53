// Device stand-in for the Run command (no phone here): Robolectric boots MainApplication and the launcher
// against the backend replacement, then reads plain commands from standard input:
//   show | tap <id name or text> | type <id name> <text> | back | wait <ms> | png <file> | quit
package device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Phone {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private String lastToast;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Phone.class).wasSuccessful() ? 0 : 1);
    }

    /** The backend replacement on a free loopback port, started once; the app's base URL points at it. */
    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = new BackendServer(0);
            server.start();
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    @Test
    public void run() throws Exception {
        server();
        launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] p = line.trim().split("\\s+", 3);
            try {
                switch (p[0]) {
                    case "show": System.out.print(show()); break;
                    case "tap": System.out.println(tap(line.trim().substring(4)) ? "tapped" : "no such view"); break;
                    case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "back": back(); break;
                    case "wait": waitMs(Long.parseLong(p[1])); break;
                    case "png": png(p[1]); System.out.println("saved " + p[1]); break;
                    case "quit": close(); return;
                    default: if (!p[0].isEmpty()) System.out.println("commands: show, tap, type, back, wait, png, quit");
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
                if (System.getProperty("phone.trace") != null) e.printStackTrace(System.out);
            }
        }
    }

    public void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent);
        settle();
    }

    /** Closes every open activity, as the system does when the app's task goes away. */
    public void close() {
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** Runs the main looper for about ms, letting network replies arrive, then follows started and finished activities. */
    public void waitMs(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            settle();
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        } while (System.currentTimeMillis() < end);
        settle();
    }

    /** Runs the main looper until cond holds or ms have passed; tells whether it holds. */
    public boolean waitUntil(java.util.function.BooleanSupplier cond, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) waitMs(50);
        return cond.getAsBoolean();
    }

    public void settle() {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                continue;
            }
            boolean changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    c.pause().stop().destroy();
                    changed = true;
                }
            }
            if (changed && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
            if (!changed) break;
        }
        String toast = ShadowToast.getTextOfLatestToast();
        Toast shown = ShadowToast.getLatestToast();
        if (toast == null && shown != null && shown.getView() != null) {
            TextView message = shown.getView().findViewById(android.R.id.message);
            if (message != null) toast = message.getText().toString();
        }
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == cls && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                    while (stack.size() > i + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
                    stack.get(i).newIntent(intent).resume();
                    return;
                }
            }
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top() == null ? null : top().getWindow().getDecorView();
    }

    public String show() {
        StringBuilder sb = new StringBuilder();
        sb.append("activity: ").append(top() == null ? "none (app closed)" : top().getClass().getSimpleName()).append('\n');
        Dialog d = dialog();
        if (d != null) {
            ViewGroup content = d.findViewById(android.R.id.content);
            Object shown = d.getClass() == Dialog.class && content.getChildCount() > 0 ? content.getChildAt(0) : d;
            sb.append("dialog on top: ").append(shown.getClass().getSimpleName()).append('\n');
        }
        if (root() != null) dump(root(), sb);
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            sb.append("  ").append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    public View find(String key) {
        return root() == null ? null : find(root(), key);
    }

    private View find(View v, String key) {
        if (!v.isShown()) return null;
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the view (or the nearest clickable parent) with this id name or text. */
    public boolean tap(String key) {
        View v = find(key);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null) return false;
        v.performClick();
        settle();
        return true;
    }

    public void type(String key, String text) {
        ((EditText) find(key)).setText(text);
        settle();
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        else if (top() != null) top().onBackPressed();
        settle();
    }

    public void png(String file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
