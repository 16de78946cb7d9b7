/*
 * Base for the function tests. Before each test it builds a Robolectric activity and hosts the
 * FREContext stub on it, with a listener that records each status event as "code level". It then
 * creates the extension's context and caches its function map. Subclasses use call with a key and
 * plain values, then inspect events and the log.
 */
package com.sellevel.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Joins the extension as the AIR runtime does, and calls its functions by key. */
@RunWith(RobolectricTestRunner.class)
public abstract class ContextTest {
    protected Activity activity;
    protected final List<String> events = new ArrayList<>();
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void createContext() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FREContext.setHost(activity, (code, level) -> events.add(code + " " + level));
        context = new MRGSExtension().createContext("");
        functions = context.getFunctions();
    }

    /**
     * An unknown key gives a NullPointerException from the map lookup. The main looper is idled
     * after the call so that work the function posted, such as status events, is done before the
     * caller asserts. A null result stays null, and any other result is read as its text.
     */
    protected Object call(String key, Object... args) {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = freObject(args[i]);
        }
        FREObject result = functions.get(key).call(context, objects);
        shadowOf(Looper.getMainLooper()).idle();
        return result == null ? null : result.toString();
    }

    /** A boolean or int as itself, anything else as its text, as ActionScript would pass it. */
    static FREObject freObject(Object value) {
        return value instanceof Boolean ? FREObject.newObject((Boolean) value)
                : value instanceof Integer ? FREObject.newObject((Integer) value)
                : FREObject.newObject(String.valueOf(value));
    }

    /**
     * Events from init are cleared so each test sees only what its own calls send.
     */
    protected void init() {
        call("MRGS_ServiceInit", "app", "secret", "{}");
        events.clear();
    }

    /** The newest line that the tag logged. */
    protected static String logged(String tag) {
        // Gives null when the tag has logged nothing.
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.isEmpty() ? null : items.get(items.size() - 1).msg;
    }
}
