/*
 * Stand-in for an internal class of the TopOn (AnyThink) ad SDK, which is not served. It exists so
 * that the SDK files kept in src/main/java compile; it loads and shows nothing.
 */
package com.anythink.expressad.videocommon.cache;

import java.util.HashMap;
import java.util.Map;

/** Downloaded play templates by URL; nothing is downloaded here, so it stays empty. */
public class TemplateCache {
    private static final TemplateCache instance = new TemplateCache();
    private final Map<String, String> templates = new HashMap<>();

    public static TemplateCache getInstance() {
        return instance;
    }

    public String getTemplate(String url) {
        return templates.get(url);
    }
}
