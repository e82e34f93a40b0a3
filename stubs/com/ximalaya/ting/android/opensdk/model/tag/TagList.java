// Stand-in for the audio SDK's list of a category's tags.
package com.ximalaya.ting.android.opensdk.model.tag;

import java.util.List;

public class TagList {
    private final List<Tag> tagList;

    public TagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public List<Tag> getTagList() {
        return tagList;
    }
}
