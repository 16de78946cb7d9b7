/*
 * Runs a GDPR consent check for ActionScript. It reads an app id and an agreement version, then
 * configures an MRGSGDPR object from the factory with a delegate, no advertising consent and
 * EU-only display. If the stored agreed version matches, agreement is reported at once; otherwise
 * the default agreement screen is shown and the delegate reports later. Every report goes through
 * setGDPRAgreed as a "GDPR" status event of AGREED or NOT_AGREED, and the saved context is then
 * cleared, so only the first report after each call reaches ActionScript.
 */
package com.sellevel.ane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSGDPR;

public class CheckGDPR implements FREFunction {
    private FREContext _context;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        _context = context;

        String appId;
        int agreementVersion;

        try {
            appId = args[0].getAsString();
            agreementVersion = args[1].getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
            // Missing or unreadable arguments stop the call before any GDPR work, so no event is
            // dispatched.
            return null;
        }

        MRGSGDPR.MRGSGDPRDelegate delegate = new MRGSGDPR.MRGSGDPRDelegate() {
            @Override
            public void userHasAcceptedGDPR(boolean hasAdvertisingAgreement) {
                setGDPRAgreed(true);
            }

            @Override
            public void errorShowingAgreement() {
                setGDPRAgreed(false);
            }
        };

        MRGSGDPR gdpr = MRGSGDPR.MRGSGDPRFactory.getMRGSGDPR();
        gdpr.setDelegate(delegate);
        gdpr.withAdvertising(false);
        gdpr.onlyEU(true);

        // Example: a stored version of 3 with a requested 3 reports AGREED immediately with no
        // screen; a requested 4 records version 4 and shows the agreement instead.
        if (gdpr.getAgreedVersion(_context.getActivity()) == agreementVersion) {
            setGDPRAgreed(true);
        } else {
            gdpr.setAgreementVersion(agreementVersion);
            gdpr.showDefaultAgreementAtActivity(_context.getActivity(), appId);
        }

        return null;
    }

    private void setGDPRAgreed(Boolean agreed) {
        Log.d("MRGS_ANE_GDPR", "agreed: " + agreed);

        if (_context != null) {
            _context.dispatchStatusEventAsync("GDPR", agreed ? "AGREED" : "NOT_AGREED");
        }
        _context = null;
    }
}
