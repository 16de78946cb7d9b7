/*
 * AIR native extension entry point: createContext logs and returns a new MRGSContext for any
 * extension id, while initialize and dispose do nothing.
 */
package com.sellevel.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MRGSExtension implements FREExtension
{
    public void initialize() {}

    public void dispose() {}

    public FREContext createContext( String extId )
    {
        Log.d( "ANE_MRGSExtension", "createContext" );
        return new MRGSContext();
    }
}
