// Stand-in for the audio SDK's tag of an album category.
package com.ximalaya.ting.android.opensdk.model.tag;

public class Tag {
    private final String tagName;

    public Tag(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
