// Device stand-in for the Run command (no phone here): Robolectric boots MainApplication and the launcher
// against the backend replacement, then reads plain commands from standard input:
//   show | tap <id name or text> [n] | type <id name> <text> | swipe <id name> up|down | back | wait <ms>
//   | png <file> | restart | quit
package device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Phone {
    private static BackendServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Toast lastToast;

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
                    case "tap": {
                        String arg = line.trim().substring(4);
                        Matcher m = Pattern.compile("(.+?)\\s+(\\d+)").matcher(arg);
                        boolean numbered = m.matches();
                        System.out.println(tap(numbered ? m.group(1) : arg, numbered ? Integer.parseInt(m.group(2)) : 1) ? "tapped" : "no such view");
                        break;
                    }
                    case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "swipe": System.out.println(swipe(p[1], p[2]) ? "swiped" : "no such view"); break;
                    case "restart": restart(); break;
                    case "recreate": recreate(); break;
                    case "back": back(); break;
                    case "wait": waitMs(Long.parseLong(p[1])); break;
                    case "png": png(p[1]); System.out.println("saved " + p[1]); break;
                    case "quit": close(); return;
                    default: if (!p[0].isEmpty()) System.out.println("commands: show, tap, type, swipe, back, wait, png, restart, recreate, quit");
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

    /** A later start in the same process: every activity and window closes, storage stays, the launcher starts again. */
    public void restart() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        close();
        launch();
    }

    /** A configuration change (dark mode, font size, …): the foreground activity is rebuilt from its saved state. */
    public void recreate() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The newest dialog showing over the foreground activity (those of activities behind it stay hidden). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (shown.get(i).isShowing() && c == top()) return shown.get(i);
        }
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
        if (toast != null && shown != lastToast) System.out.println("toast: " + toast);
        lastToast = shown;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            // Only LAUNCH_SINGLE_TASK reuses a running activity here, and intent flags such as
            // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP are ignored. On Android, a
            // singleTop activity already on top, or a clear-top start, would receive onNewIntent
            // instead, so such starts push a second instance in this stub.
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == cls && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                    while (stack.size() > i + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
                    stack.get(i).newIntent(intent).resume();
                    return;
                }
            }
            // The old activity is stopped before the new one is created. On Android it is only
            // paused at this point, and its onStop comes after the new activity has resumed.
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
        if (v.getVisibility() != View.VISIBLE || offscreen(v)) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText()
                : v instanceof WebView ? "url: " + shadowOf((WebView) v).getLastLoadedUrl() : null;
        if (id != null || (text != null && text.length() > 0)) {
            sb.append("  ").append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb);
    }

    /** A laid-out view wholly outside its parent's visible area, such as a pager's other pages. */
    private static boolean offscreen(View v) {
        if (!(v.getParent() instanceof ViewGroup) || v.getWidth() == 0 || v.getHeight() == 0) return false;
        ViewGroup p = (ViewGroup) v.getParent();
        int x = p.getScrollX(), y = p.getScrollY();
        return p.getWidth() > 0 && p.getHeight() > 0 && (v.getRight() <= x || v.getLeft() >= x + p.getWidth()
                || v.getBottom() <= y || v.getTop() >= y + p.getHeight());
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
        return find(key, 1);
    }

    /** The n-th visible view (from 1) whose id name or text is key, or that holds a link with exactly that text. */
    public View find(String key, int n) {
        List<View> found = new ArrayList<>();
        if (root() != null) find(root(), key, found);
        return found.size() >= n ? found.get(n - 1) : null;
    }

    private void find(View v, String key, List<View> found) {
        if (!v.isShown() || offscreen(v)) return;
        if (key.equals(idName(v)) || (v instanceof TextView && (key.contentEquals(((TextView) v).getText()) || link((TextView) v, key) != null))) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), key, found);
    }

    private static ClickableSpan link(TextView v, String text) {
        if (!(v.getText() instanceof Spanned)) return null;
        Spanned s = (Spanned) v.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (text.equals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().trim())) return span;
        }
        return null;
    }

    public boolean tap(String key) {
        return tap(key, 1);
    }

    /** Taps the n-th match: a link with that text, or the view (or its nearest clickable parent). */
    public boolean tap(String key, int n) {
        View v = find(key, n);
        if (v == null) return false;
        ClickableSpan link = v instanceof TextView && !key.equals(idName(v)) ? link((TextView) v, key) : null;
        if (link != null) {
            link.onClick(v);
        } else {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            // performClick runs the click handling only; a real tap first sends touch events, so
            // OnTouchListener and onTouchEvent code never runs here.
            v.performClick();
        }
        settle();
        return true;
    }

    /** A finger's swipe on the view (or the first list, pager or refresh layout in it): pull to refresh or load more, turn a
     *  pager's page, or scroll a list by a screen. */
    public boolean swipe(String key, String direction) {
        View v = scroller(find(key));
        int step = "up".equals(direction) ? 1 : -1;
        if (v instanceof RefreshLayout) {
            if (step > 0) ((RefreshLayout) v).autoLoadMore();
            else ((RefreshLayout) v).autoRefresh();
        } else if (v instanceof ViewPager2) {
            ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + step, false);
        } else if (v instanceof RecyclerView) {
            v.scrollBy(0, step * v.getHeight());
        } else {
            return false;
        }
        settle();
        return true;
    }

    private static View scroller(View v) {
        if (v instanceof RefreshLayout || v instanceof ViewPager2 || v instanceof RecyclerView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View s = scroller(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    /**
     * setText swaps in the whole text at once, unlike real typing, which arrives through the input
     * method and key events, one character at a time, and moves the cursor.
     */
    public void type(String key, String text) {
        ((EditText) find(key)).setText(text);
        settle();
    }

    /**
     * On a dialog, the back key goes through the dispatch of a real key press. On an activity,
     * onBackPressed is called directly, unlike Android, which first dispatches KEYCODE_BACK to the
     * window, so any onKeyDown handling of back is skipped here.
     */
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
