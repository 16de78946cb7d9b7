/*
 * Adds three keys to the service context's function map: CheckGDPR, GetOpenGlVersion and
 * SendPaymentInfo. The AIR runtime finds and calls these functions by those keys, and the
 * service's own keys are kept.
 */
package com.sellevel.ane;

import android.util.Log;

import com.adobe.fre.FREFunction;
import com.sellevel.ane.functions.CheckGDPR;
import com.sellevel.ane.functions.GetOpenGlVersion;
import com.sellevel.ane.functions.SendPaymentInfo;

import java.util.Map;

import ru.pelraro.mrgservice.extenstions.MRGServiceContext;

/**
 * The service context with this extension's own functions added to its map.
 */
public class MRGSContext extends MRGServiceContext
{
    @Override
    public Map<String, FREFunction> getFunctions()
    {
        Log.d( "ANE_MRGSContext", "getFunctions" );
        // The base map is added to in place, and put would replace any entry already under one of
        // these keys.
        Map<String, FREFunction> functionMap = super.getFunctions();

        functionMap.put( "checkGDPR", new CheckGDPR() );
        functionMap.put( "getOpenGlVersion", new GetOpenGlVersion() );
        functionMap.put( "sendPaymentInfo", new SendPaymentInfo() );

        return functionMap;
    }
}
