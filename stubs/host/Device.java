// Stands in for the phone / device host that runs the app under Robolectric (not a test): server, activity stack, commands.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.ReChargeServer;

public class Device {
    public static final String DEFAULT = "com.mobile.zerobillpay.activity.login.SplashActivity";
    public static final String HELP = "commands: tap <id|text> | type <id> <text> | back | wait <seconds> | date <yyyy-mm-dd>"
            + " | choose <text> | pick <file> | screen | shot <file.png>";

    static class Entry {
        ActivityController<? extends Activity> ctl;
        Activity act, caller;
        Intent intent;
        boolean resumed = true;
    }

    public final ReChargeServer server;
    private static Object lastApp;
    private final List<Entry> stack = new ArrayList<>();
    private final StringBuilder notes = new StringBuilder();
    private Activity any;
    private Toast seenToast;
    /** The latest request for a result that went outside the app (e.g. the photo picker), and who asked. */
    private Intent outsideRequest;
    private Activity outsideCaller;

    public Device() { this(DEFAULT); }

    public Device(String activityClass) {
        server = ReChargeServer.shared();
        // a new application is a new run (or test): the server starts again from its seed
        if (lastApp != RuntimeEnvironment.getApplication()) server.reset();
        lastApp = RuntimeEnvironment.getApplication();
        // as on a phone, the public folders (Documents, Pictures, ...) lie inside the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        startProviders();
        launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), activityClass), null);
        settle();
    }


    /** A phone creates the manifest's content providers (e.g. Picasso's) when the app starts; Robolectric only on first use. */
    private static void startProviders() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            android.content.pm.ProviderInfo[] ps = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers;
            if (ps != null) for (android.content.pm.ProviderInfo p : ps)
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) { throw new RuntimeException(e); }
    }

    public Activity top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1).act; }

    /** The latest showing dialog of the top activity, or null. */
    public Dialog dialog() {
        List<Dialog> ds = ShadowDialog.getShownDialogs();
        for (int i = ds.size() - 1; i >= 0; i--) {
            Dialog d = ds.get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (!(c instanceof Activity) || c == top())) return d;
        }
        return null;
    }

    public View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top() != null ? top().getWindow().getDecorView() : null;
    }

    // ---- activity stack ----

    private void launch(Intent intent, Activity caller) {
        // A phone resolves an intent with no component to a matching activity of any installed
        // app, or throws ActivityNotFoundException when none matches. This host starts nothing: it
        // only notes the intent and keeps result requests for pick to answer.
        if (intent.getComponent() == null) {
            note("started outside the app: " + intent);
            if (caller != null) { outsideRequest = intent; outsideCaller = caller; }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) { note("no activity class " + intent.getComponent().getClassName()); return; }
        int f = intent.getFlags();
        // Android applies FLAG_ACTIVITY_CLEAR_TASK only together with FLAG_ACTIVITY_NEW_TASK,
        // whereas this host empties the whole stack whenever the flag alone is set.
        int from = (f & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : stack.size();
        if ((f & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
            for (int i = stack.size() - 1; i >= 0; i--) if (stack.get(i).act.getClass() == cls) { from = i; break; }
        while (stack.size() > from) { Entry e = stack.remove(stack.size() - 1); e.act.finish(); e.ctl.close(); }
        Entry prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (prev != null && prev.resumed) { prev.ctl.pause(); prev.resumed = false; }
        Entry e = new Entry();
        e.intent = intent;
        e.caller = caller;
        e.ctl = Robolectric.buildActivity(cls, intent);
        e.act = any = e.ctl.get();
        e.ctl.setup();
        stack.add(e);
        if (prev != null) prev.ctl.stop();
    }

    /** Runs the main looper, launches what the app started, drops finished activities and hands back results. */
    public void settle() {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            ShadowActivity.IntentForResult r;
            while (any != null && (r = shadowOf(any).getNextStartedActivityForResult()) != null) {
                launch(r.intent, r.requestCode >= 0 ? top() : null);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (!e.act.isFinishing()) continue;
                changed = true;
                stack.remove(i);
                if (e.resumed) e.ctl.pause();
                if (e.caller != null && !e.caller.isFinishing())
                    shadowOf(e.caller).receiveResult(e.intent, shadowOf(e.act).getResultCode(), shadowOf(e.act).getResultIntent());
                if (i == stack.size() && i > 0 && !stack.get(i - 1).resumed) {
                    Entry t = stack.get(i - 1);
                    t.ctl.restart().resume();
                    t.resumed = true;
                }
                e.ctl.close();
            }
        }
    }

    // ---- commands ----

    public void tap(String q) {
        View v = find(q);
        while (v != null && !v.isClickable() && !v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) p;
                int pos = av.getPositionForView(v);
                av.performItemClick(v, pos, av.getItemIdAtPosition(pos));
                settle();
                return;
            }
            v = p instanceof View ? (View) p : null;
        }
        if (v == null) v = find(q);
        // On a phone a touch on a disabled view does nothing, and a tap passes through touch
        // handling. Here a disabled view throws, and performClick runs the click listeners with no
        // touch events, so OnTouchListeners are never called.
        if (!v.isEnabled()) throw new IllegalStateException(q + " is disabled");
        v.performClick();
        settle();
    }

    public void type(String q, String text) {
        View v = find(q);
        if (!(v instanceof TextView)) throw new IllegalArgumentException(q + " is not a text field");
        // A keyboard enters text through the input connection a character at a time, whereas here
        // setText replaces the whole content in one change.
        v.requestFocus();
        ((TextView) v).setText(text);
        settle();
    }

    public void back() {
        Dialog d = dialog();
        // Calls onBackPressed directly, so unlike the back key on a phone, no key event passes
        // through dispatchKeyEvent or onKeyDown.
        if (d != null) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
        settle();
    }

    /** Advances the clock in 50 ms steps, giving background threads 10 real ms per step (more, up to 2 s, while one runs). */
    public void waitSeconds(double s) throws InterruptedException {
        for (long n = Math.max(1, Math.round(s * 20)); n > 0; n--) {
            Thread.sleep(10);
            for (int i = 0; i < 200 && busy(); i++) Thread.sleep(10);
            // On a phone the clock and other threads advance together in real time. Here the
            // looper clock jumps 50 ms per step while other threads get only the short real sleeps
            // above.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
        }
    }

    /** Some other thread is running Java code (not parked, not in a native wait such as a socket poll). */
    static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
            if (t.getKey() != Thread.currentThread() && t.getKey().getState() == Thread.State.RUNNABLE
                    && t.getValue().length > 0 && !t.getValue()[0].isNativeMethod()) return true;
        return false;
    }

    public void date(String ymd) {
        if (!(dialog() instanceof DatePickerDialog)) throw new IllegalStateException("no date picker open");
        DatePickerDialog d = (DatePickerDialog) dialog();
        String[] p = ymd.split("-");
        d.updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    public void choose(String q) {
        for (View v : views(root(), x -> x instanceof RecyclerView || x instanceof AdapterView)) {
            if (v instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) v;
                if (views(rv, x -> x != rv && x instanceof RecyclerView).size() > 0) continue; // pages (ViewPager2): their lists are searched
                int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
                for (int i = 0; i < count; i++) {
                    RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                    if (h == null) {
                        rv.scrollToPosition(i);
                        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                        h = rv.findViewHolderForAdapterPosition(i);
                    }
                    if (h != null && matches(h.itemView, q)) {
                        // the row, or the first view in it that listens for clicks
                        List<View> ls = views(h.itemView, View::hasOnClickListeners);
                        (h.itemView.hasOnClickListeners() || ls.isEmpty() ? h.itemView : ls.get(0)).performClick();
                        settle();
                        return;
                    }
                }
            } else {
                AdapterView<?> av = (AdapterView<?>) v;
                Adapter a = av.getAdapter();
                for (int i = 0; a != null && i < a.getCount(); i++) {
                    View item = a.getView(i, null, av);
                    if (!matches(item, q)) continue;
                    if (av instanceof AbsSpinner) av.setSelection(i);
                    else av.performItemClick(item, i, a.getItemId(i));
                    settle();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no list item " + q);
    }

    /** Answers the latest outside request for a result (e.g. the photo picker) with the file, as a file: URI the app can read. */
    public void pick(String file) {
        File f = new File(file).getAbsoluteFile();
        if (!f.isFile()) throw new IllegalArgumentException("no file " + f);
        if (outsideCaller == null || outsideCaller.isFinishing()) throw new IllegalStateException("nothing asked for a file");
        shadowOf(outsideCaller).receiveResult(outsideRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        outsideCaller = null;
        settle();
    }

    public String shot(String file) throws Exception {
        View v = root();
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE || v == null || v.getWidth() == 0)
            return "shot: rendering not possible here (needs @GraphicsMode(NATIVE) and a laid-out window)";
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return "shot: " + file + " " + v.getWidth() + "x" + v.getHeight();
    }

    public String screen() {
        StringBuilder sb = new StringBuilder(notes);
        notes.setLength(0);
        if (top() == null) return sb.append("(no activity: the app is closed)").toString();
        Dialog d = dialog();
        sb.append("[").append(top().getClass().getName()).append(d == null ? "" : " | dialog " + d.getClass().getName()).append("]\n");
        dump(root(), 0, sb);
        Toast t = ShadowToast.getLatestToast();
        if (t != null) {
            String s = ShadowToast.getTextOfLatestToast();
            if (s == null && t.getView() != null) s = allText(t.getView());
            sb.append("toast").append(t == seenToast ? "" : " (new)").append(": ").append(s).append('\n');
            seenToast = t;
        }
        return sb.toString();
    }

    /** One text command; returns notes and the screen after it. */
    public String run(String line) {
        String[] p = line.trim().split("\\s+", 2);
        String arg = p.length > 1 ? p[1].trim() : "";
        try {
            switch (p[0]) {
                case "tap": tap(arg); break;
                case "type": { String[] q = arg.split("\\s+", 2); type(q[0], q.length > 1 ? q[1] : ""); break; }
                case "back": back(); break;
                case "wait": waitSeconds(Double.parseDouble(arg)); break;
                case "date": date(arg); break;
                case "choose": choose(arg); break;
                case "pick": pick(arg); break;
                case "shot": note(shot(arg)); break;
                case "": case "screen": break;
                default: note(HELP);
            }
        } catch (Exception e) {
            e.printStackTrace();
            note("error: " + e);
        }
        return screen();
    }

    // ---- views ----

    private void note(String s) { notes.append(s).append('\n'); }

    private static Map<Integer, String> ids;

    /** The id's name in the app's R.id (its committed ids), else in the resource table; none for android:id. */
    static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x02000000) return null;
        if (ids == null) {
            ids = new HashMap<>();
            try {
                for (Field f : Class.forName(v.getContext().getPackageName() + ".R$id").getFields()) ids.put(f.getInt(null), f.getName());
            } catch (ReflectiveOperationException ignored) { }
        }
        if (ids.containsKey(v.getId())) return ids.get(v.getId());
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
    }

    static String text(View v) {
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
        if (t == null || t.length() == 0) t = v.getContentDescription();
        return t == null ? "" : t.toString();
    }

    static String hint(View v) {
        CharSequence h = v instanceof TextView ? ((TextView) v).getHint() : null;
        return h == null ? "" : h.toString();
    }

    static List<View> views(View v, Predicate<View> keep) {
        List<View> out = new ArrayList<>();
        if (v == null || v.getVisibility() != View.VISIBLE) return out;
        if (keep.test(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), keep));
        return out;
    }

    View find(String q) {
        List<View> all = views(root(), x -> true);
        for (View v : all) if (q.equals(idName(v))) return v;
        for (View v : all) if (q.equalsIgnoreCase(text(v).trim()) || q.equalsIgnoreCase(hint(v).trim())) return v;
        String l = q.toLowerCase();
        for (View v : all) if (text(v).toLowerCase().contains(l) || hint(v).toLowerCase().contains(l)) return v;
        throw new IllegalArgumentException("no view " + q);
    }

    static boolean matches(View item, String q) {
        for (View v : views(item, x -> true)) if (text(v).trim().equalsIgnoreCase(q)) return true;
        return allText(item).toLowerCase().contains(q.toLowerCase());
    }

    static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        for (View x : views(v, y -> !text(y).isEmpty())) sb.append(sb.length() > 0 ? " " : "").append(text(x));
        return sb.toString();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v), t = text(v), h = hint(v);
        if (id != null || !t.isEmpty() || !h.isEmpty()) {
            sb.append("  ".repeat(depth)).append(id == null ? "" : "#" + id + " ").append(v.getClass().getSimpleName());
            if (!t.isEmpty() || v instanceof TextView) sb.append(" \"").append(t.replace("\n", "\\n")).append('"');
            if (!h.isEmpty()) sb.append(" hint=\"").append(h).append('"');
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) sb.append(" items=").append(((RecyclerView) v).getAdapter().getItemCount());
            if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) sb.append(" items=").append(((AdapterView<?>) v).getAdapter().getCount());
            if (!v.isEnabled()) sb.append(" (disabled)");
            sb.append('\n');
            depth++;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth, sb);
    }
}
