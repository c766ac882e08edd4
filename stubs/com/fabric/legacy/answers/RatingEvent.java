// Stand-in for the analytics wrapper's rating event (a Fabric Answers look-alike, not served).
package com.fabric.legacy.answers;

public class RatingEvent {

    private String contentName;

    public RatingEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    @Override public String toString() {
        return "RatingEvent contentName=" + contentName;
    }
}
