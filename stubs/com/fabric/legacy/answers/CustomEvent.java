// Stand-in for the analytics wrapper's custom event (a Fabric Answers look-alike, not served).
package com.fabric.legacy.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public CustomEvent(String name) {
        this.name = name;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override public String toString() {
        return "CustomEvent " + name + " " + attributes;
    }
}
