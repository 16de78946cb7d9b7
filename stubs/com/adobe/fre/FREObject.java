// Stand-in for the AIR runtime's FREObject: holds a String, an int or a boolean, and like the
// runtime throws when read as another type.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public String getAsString() {
        return as(String.class);
    }

    public int getAsInt() {
        return as(Integer.class);
    }

    public boolean getAsBool() {
        return as(Boolean.class);
    }

    private <T> T as(Class<T> type) {
        // A mismatch throws IllegalStateException here, unlike AIR, which throws
        // FRETypeMismatchException.
        if (!type.isInstance(value)) {
            throw new IllegalStateException("type mismatch: " + value + " is no " + type.getSimpleName());
        }
        return type.cast(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
