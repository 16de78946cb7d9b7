/*
 * Tests the service, server data, user, device, application and analytics functions through
 * ContextTest's call. Most checks compare the newest line a service stub logged under its tag,
 * which shows the method reached and its arguments in order. User functions answer with text:
 * "true" or "false", "OK" or an error line, and users as JSON. Server data comes from a file named
 * by a system property.
 */
package com.sellevel.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;

/** Jobs 2 to 6: service, server data, users, device and application, analytics. */
public class ServiceJobsTest extends ContextTest {

    @Test
    public void serviceCallsReachTheService() {
        // The options JSON reaches the service as a Bundle, with its true kept as a boolean.
        assertEquals("true", call("MRGS_ServiceInit", "app", "secret", "{\"debug\":true}"));
        // The first entry is read because later calls in this test log under the same tag.
        assertEquals("service [app, secret, Bundle[{debug=true}]]", ShadowLog.getLogsForTag("MRGService").get(0).msg);
        call("MRGS_onActivate");
        // Activate and deactivate map to the service's start and stop, each given the host
        // activity.
        assertEquals("onStart [" + activity + "]", logged("MRGService"));
        call("MRGS_onDeactivate");
        assertEquals("onStop [" + activity + "]", logged("MRGService"));
        call("MRGS_Log", "to the log");
        assertEquals("to the log", logged("MRGSLog"));
        call("MRGS_LogS", "to the server");
        assertEquals("send [to the server]", logged("MRGSLogS"));
        // The second argument is optional: one or two values are passed on as given.
        call("MRGS_HandleException", "crash");
        assertEquals("sendHandleException [crash]", logged("MRGService"));
        call("MRGS_HandleException", "crash", "null pointer");
        assertEquals("sendHandleException [crash, null pointer]", logged("MRGService"));
        call("MRGSAir_watchDog", 30);
        assertEquals("watchAirApplicationState [30]", logged("MRGService"));
        // Sending a device token returns null.
        assertNull(call("MRGS_sendDeviceToken", "token"));
    }

    @Test
    public void mistypedOptionMakesInitThrow() {
        // A string where the debug option needs a boolean makes init throw a RuntimeException that
        // wraps the ClassCastException.
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> call("MRGS_ServiceInit", "app", "secret", "{\"debug\":\"yes\"}"));
        assertTrue(thrown.getCause() instanceof ClassCastException);
    }

    @Test
    public void serverDataComesFromTheNamedFileOrIsEmpty() throws Exception {
        init();
        Path file = Files.createTempFile("serverData", ".json");
        Files.write(file, "{\"bonus\":[1,2],\"event\":{\"open\":true}}".getBytes());
        // The property names the file the server data is read from; it is cleared in finally so it
        // does not reach later tests.
        System.setProperty("mrgs.serverData", file.toString());
        try {
            call("MRGS_LoadData");
        } finally {
            System.clearProperty("mrgs.serverData");
        }
        call("MRGS_loadPromoBanner");
        call("MRGS_bonusInformer", "b7");
        // The bonus informer only logs, so two events remain: the file's data as JSON and an empty
        // promo banner object.
        assertEquals(2, events.size());
        assertEquals("loadServerDataDidFinished", events.get(0).split(" ")[0]);
        // The level is everything after the first space, and it holds the file's JSON content.
        JSONObject data = new JSONObject(events.get(0).substring(events.get(0).indexOf(' ') + 1));
        assertEquals(2, data.getJSONArray("bonus").getInt(1));
        assertTrue(data.getJSONObject("event").getBoolean("open"));
        assertEquals("loadPromoBannersDidFinished {}", events.get(1));
        assertEquals("bonusInformer [b7]", logged("MRGSServerData"));
    }

    @Test
    public void usersRegisterAuthorizeKeepDataAndGo() throws Exception {
        init();
        // Users are removed first so the list holds only the two registered here.
        call("MRGSUser_removeAllUsers");
        assertEquals("OK", call("MRGSUser_registerNewUser", "ann", 1));
        assertEquals("OK", call("MRGSUser_registerNewUser", "bob", 2));
        // The user registered last is the current one.
        assertEquals("bob", new JSONObject((String) call("MRGSUser_getCurrentUser")).getString("userId"));
        JSONArray all = new JSONArray((String) call("MRGSUser_getAllUsers"));
        assertEquals("ann", all.getJSONObject(0).getString("userId"));
        // Users come back in registration order, each with the slot it was given.
        assertEquals(2, all.getJSONObject(1).getInt("slot"));

        assertEquals("true", call("MRGSUser_authorizationUser", "ann"));
        // An unknown user id cannot be authorized.
        assertEquals("false", call("MRGSUser_authorizationUser", "nobody"));
        assertEquals("true", call("MRGSUser_logoutCurrentUser"));
        // After logout there is no current user, which shows as an empty object.
        assertEquals("{}", call("MRGSUser_getCurrentUser"));
        assertEquals("true", call("MRGSUser_authorizationUser", "ann"));
        // The JSON is kept under data of the current user.
        assertEquals("true", call("MRGSUser_sendUserJsonData", "{\"level\":7}"));
        JSONObject ann = new JSONObject((String) call("MRGSUser_getCurrentUser"));
        assertEquals(7, ann.getJSONObject("data").getInt("level"));

        assertEquals("true", call("MRGSUser_removeUser", "bob"));
        assertEquals(1, new JSONArray((String) call("MRGSUser_getAllUsers")).length());
        assertEquals("true", call("MRGSUser_removeAllUsers"));
        call("MRGSUser_markCheater", 10, 99, "speed hack");
        assertEquals("markUserAsCheater [10, 99, speed hack]", logged("MRGService"));
    }

    @Test
    public void usersRefuseWhatTheyCannotDo() {
        init();
        call("MRGSUser_removeAllUsers");
        // An empty user list is an empty JSON array.
        assertEquals("[]", call("MRGSUser_getAllUsers"));
        // An empty user id is refused with an error line instead of OK.
        assertEquals("Error: See Log!", call("MRGSUser_registerNewUser", "", 1));
        assertEquals("false", call("MRGSUser_removeUser", "nobody"));
        // With no user registered, there is no one to store the data for.
        assertEquals("false", call("MRGSUser_sendUserJsonData", "{\"level\":7}"));
        call("MRGSUser_registerNewUser", "ann", 1);
        // Text that is not JSON is refused even when there is a current user.
        assertEquals("false", call("MRGSUser_sendUserJsonData", "no json"));
    }

    @Test
    public void deviceApplicationAndOpenGlDescribeThisDevice() throws Exception {
        init();
        ConfigurationInfo gl = new ConfigurationInfo();
        // The GL ES version packs the major number in the high 16 bits and the minor in the low 16
        // bits: 0x30002 gives 3 and 2, read back below as "3.2".
        gl.reqGlEsVersion = 0x30002;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);

        JSONObject device = new JSONObject((String) call("MRGSDevice_getDevice"));
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals(Build.VERSION.SDK_INT, device.getInt("sdkVersion"));
        // A second call gives the same description.
        assertEquals(device.toString(), new JSONObject((String) call("MRGSDevice_getDevice")).toString());
        JSONObject application = new JSONObject((String) call("MRGSApplication_getApplication"));
        assertEquals(activity.getPackageName(), application.getString("packageName"));
        assertEquals("3.2", call("getOpenGlVersion"));
    }

    @Test
    public void analyticsReachTheServiceWithTheirValues() {
        init();
        assertEquals("true", call("MRGSMetrics_addMetric", 1, 2, 3, 4));
        assertEquals("addMetric [1, 2, 3, 4]", logged("MRGSMetrics"));
        call("MRGS_sendGAEvent", "shop", "buy");
        // The missing label and value reach the service as null.
        assertEquals("sendGAEvent [shop, buy, null, null]", logged("MRGService"));
        call("MRGS_sendGAEvent", "shop", "buy", "sword", 5);
        assertEquals("sendGAEvent [shop, buy, sword, 5]", logged("MRGService"));
        call("MRGS_sendGAScreen", "menu");
        assertEquals("sendGAScreen [menu]", logged("MRGService"));
        call("MRGS_sendGASocEvent", "net", "like", "page");
        assertEquals("sendGASocEvent [net, like, page]", logged("MRGService"));
        call("MRGS_sendGATimings", "load", 120, "level", "first");
        assertEquals("sendGATimings [load, 120, level, first]", logged("MRGService"));
        call("MRGS_sendAFEvent", "purchase", "9.99");
        assertEquals("sendAFEvent [purchase, 9.99]", logged("MRGService"));
        // True starts a timed Flurry event and false sends a plain one; the JSON parameters arrive
        // as a map.
        call("MRGS_sendFlurryEvent", "fight", "{\"boss\":3}", true);
        assertEquals("flurryEventStart [fight, {boss=3}]", logged("MRGService"));
        call("MRGS_sendFlurryEvent", "win", "{\"boss\":3}", false);
        assertEquals("flurryEvent [win, {boss=3}]", logged("MRGService"));
        call("MRGS_sendFlurryEndEvent", "fight", "{}");
        assertEquals("flurryEventStop [fight, {}]", logged("MRGService"));
    }
}
