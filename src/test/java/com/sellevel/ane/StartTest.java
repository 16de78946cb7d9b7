/*
 * Checks that the extension builds an MRGSContext whose function map holds every service key with
 * the service's own class, plus three added keys. It also checks that the version tool prints its
 * version.
 */
package com.sellevel.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.sellevel.ane.functions.CheckGDPR;
import com.sellevel.ane.functions.GetOpenGlVersion;
import com.sellevel.ane.functions.SendPaymentInfo;
import com.zalrenor.alterant.GetVersionCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import ru.pelraro.mrgservice.extenstions.MRGSSamsungInstallOrUpdateFunction;
import ru.pelraro.mrgservice.extenstions.MRGServiceContext;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void contextMapsTheServiceKeysAndTheExtensionsOwn() {
        FREContext context = new MRGSExtension().createContext("");
        assertTrue(context instanceof MRGSContext);
        Map<String, FREFunction> functions = context.getFunctions();

        Map<String, FREFunction> service = new MRGServiceContext().getFunctions();
        // Three more entries than the service map means the added keys are new ones and replace no
        // service key.
        assertEquals(service.size() + 3, functions.size());
        for (Map.Entry<String, FREFunction> entry : service.entrySet()) {
            // The key is the assertion's message, naming the entry whose class differs.
            assertEquals(entry.getKey(), entry.getValue().getClass(), functions.get(entry.getKey()).getClass());
        }
        // The Samsung install key comes from the service map, not from MRGSContext.
        assertEquals(MRGSSamsungInstallOrUpdateFunction.class, functions.get("MRGSBank_samsungInstallOrUpdateIAP").getClass());
        assertEquals(CheckGDPR.class, functions.get("checkGDPR").getClass());
        assertEquals(GetOpenGlVersion.class, functions.get("getOpenGlVersion").getClass());
        assertEquals(SendPaymentInfo.class, functions.get("sendPaymentInfo").getClass());
    }

    @Test
    public void getVersionCodePrintsTheVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured by swapping System.out, which is restored in finally even if main
        // throws.
        System.setOut(new PrintStream(printed));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("3.9.1", printed.toString().trim());
    }
}
