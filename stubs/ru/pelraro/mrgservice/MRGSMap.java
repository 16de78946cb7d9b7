// Stand-in for the service SDK's MRGSMap: a HashMap with the two helpers the extension calls.
package ru.pelraro.mrgservice;

import java.util.HashMap;

public class MRGSMap extends HashMap<Object, Object> {

    public Object valueForKey(Object key) {
        return get(key);
    }

    public MRGSMap addObject(Object key, Object value) {
        put(key, value);
        return this;
    }
}
