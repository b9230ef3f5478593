// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: the identified
// contact and its tag groups, kept locally.
package com.urbanairship.contacts;

import com.urbanairship.channel.TagGroupsEditor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Contact {

    private String namedUserId;
    private final Map<String, Set<String>> tagGroups = new HashMap<>();

    public void identify(String namedUserId) {
        this.namedUserId = namedUserId;
    }

    public String getNamedUserId() {
        return namedUserId;
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(tagGroups);
    }
}
