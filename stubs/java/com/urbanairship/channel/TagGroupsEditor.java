// Stand-in for the Urban Airship SDK (com.urbanairship), which no registry serves: collects tag
// changes and applies them, in call order, to the contact's tag groups.
package com.urbanairship.channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TagGroupsEditor {

    private final Map<String, Set<String>> groups;
    private final List<Runnable> changes = new ArrayList<>();

    public TagGroupsEditor(Map<String, Set<String>> groups) {
        this.groups = groups;
    }

    public TagGroupsEditor addTag(String group, String tag) {
        changes.add(() -> groups.computeIfAbsent(group, g -> new HashSet<>()).add(tag));
        return this;
    }

    public TagGroupsEditor removeTag(String group, String tag) {
        changes.add(() -> groups.computeIfAbsent(group, g -> new HashSet<>()).remove(tag));
        return this;
    }

    public TagGroupsEditor setTags(String group, Set<String> tags) {
        changes.add(() -> groups.put(group, new HashSet<>(tags)));
        return this;
    }

    public void apply() {
        for (Runnable change : changes) {
            change.run();
        }
        changes.clear();
    }
}
