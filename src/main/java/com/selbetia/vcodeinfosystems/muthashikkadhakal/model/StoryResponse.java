/*
 * Gson fills stories from the "stories" key; without that key, getStories returns null.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal.model;

import java.util.List;

/**
 * The story feed's JSON: {"stories": [...]}.
 */
public class StoryResponse {
    private List<Story> stories;

    public List<Story> getStories() {
        return stories;
    }
}
