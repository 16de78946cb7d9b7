/*
 * Returns to ActionScript the OpenGL ES version string that the ActivityManager reports in the
 * device configuration info, such as "3.0".
 */
package com.sellevel.ane.functions;

import android.app.ActivityManager;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetOpenGlVersion implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject retValue = null;
        try
        {
            ActivityManager activityManager = (ActivityManager)context.getActivity().getSystemService( Context.ACTIVITY_SERVICE );
            String openglVersionString = activityManager.getDeviceConfigurationInfo().getGlEsVersion();
            retValue = FREObject.newObject( openglVersionString  );
        }
        catch (Exception ex)
        {
            // Any failure, for example no activity being available, is only printed, and the
            // caller receives null instead of a string.
            ex.printStackTrace();
        }
        return retValue;
    }
}
