/*
 * AIR function with no effect: it ignores its arguments and returns null.
 */
package ru.pelraro.mrgservice.extenstions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MRGSDummyFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        return null;
    }
}
