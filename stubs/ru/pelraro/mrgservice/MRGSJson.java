// Stand-in for the service SDK's MRGSJson: converts JSON text to MRGSMap / MRGSList and back,
// nested too, with org.json. Text that does not parse gives null.
package ru.pelraro.mrgservice;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class MRGSJson {

    public static MRGSMap mapWithString(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            Log.e("MRGSJson", "mapWithString: no JSON object: " + json);
            return null;
        }
    }

    public static MRGSList listWithString(String json) {
        try {
            return toList(new JSONArray(json));
        } catch (JSONException e) {
            Log.e("MRGSJson", "listWithString: no JSON array: " + json);
            return null;
        }
    }

    public static String stringWithMap(MRGSMap map) {
        return new JSONObject((Map) map).toString();
    }

    public static String stringWithList(MRGSList list) {
        return new JSONArray(list).toString();
    }

    private static MRGSMap toMap(JSONObject object) throws JSONException {
        MRGSMap map = new MRGSMap();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fromJson(object.get(key)));
        }
        return map;
    }

    private static MRGSList toList(JSONArray array) throws JSONException {
        MRGSList list = new MRGSList();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }
}
