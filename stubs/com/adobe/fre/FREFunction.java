// Stand-in for the AIR runtime's FREFunction: what the runtime calls by its key in FREContext.getFunctions().
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
