/*
 * Bridges an ActionScript call to MRGSServerData.instance().loadPromoBanner(), ignoring any
 * arguments; the caller never gets anything back but null.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGSServerData;

public class MRGServiceLoadPromoBannerFunction implements FREFunction {

    private FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs)
    {
        this._context = context;
        FREObject result = null;

        Log.i("MRGS_ANE", "MRGServiceLoadPromoBannerFunction");

        // Any exception from the singleton lookup or the banner load is printed and swallowed
        // rather than passed on to ActionScript.
        try {
            MRGSServerData.instance().loadPromoBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
