// Stand-in for the analytics wrapper's share event (a Fabric Answers look-alike, not served).
package com.fabric.legacy.answers;

public class ShareEvent {

    private String contentName;
    private String method;

    public ShareEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ShareEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    @Override public String toString() {
        return "ShareEvent contentName=" + contentName + " method=" + method;
    }
}
