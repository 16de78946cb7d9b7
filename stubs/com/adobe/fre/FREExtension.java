// Stand-in for the AIR runtime's FREExtension: the interface the runtime calls on the extension's initializer class.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
