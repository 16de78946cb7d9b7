package com.sellevel.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The host example: does the AIR runtime's part on Robolectric's Android. It creates the extension
 * and its context, then calls each line {@code KEY [json array of args]} of the file named by
 * -Dcalls=FILE, printing {@code KEY -> result}, each status event as {@code event CODE LEVEL} and each
 * activity started.
 * -Dqualifiers sets the device's configuration, e.g. de-rDE for a German locale.
 * Not run by a plain mvn test: {@code mvn test -Dtest=HostExample -Dcalls=FILE}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // Sends every log line to stdout, so the stubs' logged calls show beside the results.
        ShadowLog.stream = System.out;
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FREContext.setHost(activity, (code, level) -> System.out.println("event " + code + " " + level));

        FREExtension extension = new MRGSExtension();
        // Calls initialize as the runtime would. ContextTest skips this step.
        extension.initialize();
        FREContext context = extension.createContext("");
        Map<String, FREFunction> functions = context.getFunctions();

        // A line is a bare KEY for no arguments, or KEY and a JSON array after the first space.
        // For example, "MRGSAir_watchDog [30]" passes one int, 30.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int space = line.indexOf(' ');
            String key = space < 0 ? line : line.substring(0, space);
            JSONArray json = new JSONArray(space < 0 ? "[]" : line.substring(space + 1));
            FREObject[] args = new FREObject[json.length()];
            for (int i = 0; i < args.length; i++) {
                // JSON ints and booleans pass as themselves. A decimal such as 9.99 or a JSON null
                // passes as its text.
                args[i] = ContextTest.freObject(json.get(i));
            }
            // A RuntimeException is printed and the run goes on. An unknown key ends up here as
            // NullPointerException.
            try {
                System.out.println(key + " -> " + functions.get(key).call(context, args));
            } catch (RuntimeException e) {
                System.out.println(key + " threw " + e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every activity started by this call, so each one is printed once.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("started " + started.getAction() + " " + started.getDataString());
            }
        }
        context.dispose();
        extension.dispose();
    }
}
