/*
 * Reports a user to MRGService.markUserAsCheater from three ActionScript arguments: two integers,
 * named want and have here, and a comment string. It always returns null, and failures are only
 * logged.
 */
package ru.pelraro.mrgservice.extenstions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ru.pelraro.mrgservice.MRGService;

public class MRGServiceMarkUserAsCheater implements FREFunction {

    private static final String TAG = "MRGServiceMarkUserAsCheater";
    /**
     * Static, so every instance shares it and each call overwrites the value stored by the
     * previous one.
     */
    static FREContext _context = null;

    @Override
    public FREObject call(FREContext context, FREObject[] passedArgs) {

        Log.i(TAG, "MRGServiceMarkUserAsCheater Call Begin ");

        _context = context;

        try
        {
            FREObject want = passedArgs[0];
            FREObject have = passedArgs[1];
            FREObject comment = passedArgs[2];

            MRGService.markUserAsCheater(want.getAsInt(), have.getAsInt(), comment.getAsString());

        } catch (Throwable e) {

            // Catching Throwable also absorbs a short argument array or a type mismatch, logging
            // it under TAG instead of letting it reach the runtime.
            Log.e(TAG, "Error in call: " + e.getMessage(), e);
        }

        return null;
    }

}
