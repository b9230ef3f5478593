/*
 * Models the navigator's screen tree: each node wraps one screen request and owns two ordered
 * lists, children shown under it and screens pushed on top of it, with a link back to its parent;
 * the root has no request. Adding nodes reports PRESENT changes and removing them reports DISMISS
 * changes to the navigator, but only for nodes whose request has a tag. findNode, findByTag and
 * removeScreen search depth-first and check pushed screens before children, so a match among
 * pushed screens wins over one among children.
 */
package com.elmedor.mpbba.impl.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.NavigatorScreenDescription;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.impl.DebugLog;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.utils.NavigatorUtils.ScreenRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class ScreenNode implements Serializable, NavigatorScreenDescription
{
    static final long serialVersionUID = 1L;
    /**
     * Screens shown under this node; currentChild reports which of them is selected.
     */
    private final ArrayList<ScreenNode> children;
    /**
     * Screens stacked over this node, newest last; getPreviousSibling treats the earlier entry as
     * the one beneath.
     */
    private final ArrayList<ScreenNode> pushed;
    /**
     * Null for the root only; set at construction and never changed.
     */
    @Nullable
    private ScreenNode parent;
    @Nullable
    private ScreenRequest screenInfo;
    /**
     * Starts at 0 even with no children and changes only through setCurrentChild.
     */
    private int currentChild;

    public ScreenNode()
    {
        children = new ArrayList<>();
        pushed = new ArrayList<>();
        parent = null;
        screenInfo = null;
        currentChild = 0;
    }

    private ScreenNode(@Nullable ScreenNode parent, @Nullable ScreenRequest screenInfo)
    {
        children = new ArrayList<>();
        pushed = new ArrayList<>();
        this.parent = null;
        this.screenInfo = null;
        currentChild = 0;
        this.screenInfo = screenInfo;
        this.parent = parent;
    }

    /**
     * Tagless screens are skipped, so the navigator's change list only names tagged screens.
     */
    private void notifyPresentationChange(@NonNull Navigator.PresentationChangeType type, @Nullable String screenTag)
    {
        if (screenTag != null)
        {
            PlatformApplicationImpl.navigatorImpl().addPresentationChange(new Navigator.PresentationChange(type, screenTag));
        }
    }

    public ScreenNode addChild(ScreenRequest child)
    {
       return addNodeTo(children, child);
    }

    /**
     * screenInfo must be non-null, since its tag is read for the notification.
     */
    private ScreenNode addNodeTo(ArrayList<ScreenNode> list, ScreenRequest screenInfo)
    {
        ScreenNode result = new ScreenNode(this, screenInfo);
        list.add(result);
        notifyPresentationChange(Navigator.PresentationChangeType.PRESENT, screenInfo.getTag());
        return result;
    }

    public ScreenNode pushScreen(ScreenRequest pushed)
    {
        return addNodeTo(this.pushed, pushed);
    }

    public ScreenNode getChild(int index)
    {
        return children.get(index);
    }

    @Override
    @NonNull
    public ArrayList<ScreenNode> getChildren()
    {
        return children;
    }

    @Override
    public int getCurrentChild()
    {
        return currentChild;
    }

    @Override
    @Nullable
    public String getScreenName()
    {
        ScreenRequest info = getScreenInfo();
        return info != null ? info.getScreenName() : null;
    }

    @Override
    @NonNull
    public ArrayList<ScreenNode> getPushed()
    {
        return pushed;
    }

    @Override
    @Nullable
    public String getScreenTag()
    {
        return screenInfo != null ? screenInfo.getTag() : null;
    }

    @Override
    @NonNull
    public ScreenType getType()
    {
        return screenInfo != null ? screenInfo.getScreenType() : ScreenType.INVALID;
    }

    public ScreenNode findNode(ScreenRequest screenInfo)
    {
        // Matches this node when the request equals its own, or when a DISMISS request carries
        // this node's tag; otherwise returns the first hit in pushed screens, then children, or
        // null.
        if (screenInfo != null && (screenInfo.equals(this.screenInfo) || matchesDismiss(screenInfo)))
        {
            return this;
        }

        ScreenNode result = findInList(pushed, screenInfo);
        if (result == null)
        {
            result = findInList(children, screenInfo);
        }

        return result;
    }

    private boolean matchesDismiss(ScreenRequest screenInfo)
    {
        // Only DISMISS requests match by tag; the root, having no request, never matches this way.
        if (screenInfo != null && this.screenInfo != null && screenInfo.getScreenType() == ScreenType.DISMISS)
        {
            String tag = screenInfo.getTag();
            if (tag != null)
            {
                return tag.equals(this.screenInfo.getTag());
            }
        }
        return false;
    }

    @Nullable
    private ScreenNode findInList(ArrayList<ScreenNode> searchList, ScreenRequest screenInfo)
    {
        ScreenNode result = null;
        for (ScreenNode search : searchList)
        {
            result = search.findNode(screenInfo);
            if (result != null)
            {
                break;
            }
        }
        return result;
    }

    public ScreenNode findPushed(String tag)
    {
        return findByTagIn(pushed, tag);
    }

    @Override
    @Nullable
    public ScreenNode getParent()
    {
        return parent;
    }

    /**
     * A null tag never matches, since only a non-null screen tag is compared.
     */
    @Nullable
    public ScreenNode findByTag(@Nullable String tag)
    {
        ScreenNode result = null;

        // check self
        String screenTag = getScreenTag();
        if (screenTag != null && screenTag.equals(tag))
        {
            result = this;
        }
        else
        {
            // check pushed and children
            result = findPushed(tag);
            result = result == null ? findByTagIn(children, tag) : result;
        }

        return result;
    }

    @Nullable
    private ScreenNode findByTagIn(ArrayList<ScreenNode> searchList, String tag)
    {
        ScreenNode result = null;
        for (ScreenNode search : searchList)
        {
            result = search.findByTag(tag);
            if (result != null)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Adds each direct child whose activity tag matches, recursing into a child only while
     * toDismiss is still empty, so entries already passed in also stop recursion. Pushed screens
     * are searched only when nothing was found, stopping at the first subtree that reports a
     * match. E.g. children A and B tagged x and C tagged y holding D tagged x: A and B are added,
     * D is not.
     */
    public boolean collectByName(String activityTag, ArrayList<ScreenNode> toDismiss)
    {
        boolean found = false;

        if (activityTag != null)
        {
            for (ScreenNode node : getChildren())
            {
                ScreenRequest info = node.getScreenInfo();
                if (info != null && activityTag.equals(info.getActivityTag()))
                {
                    toDismiss.add(node);
                }

                found = !toDismiss.isEmpty();
                if (!found)
                {
                    found = node.collectByName(activityTag, toDismiss);
                }
            }

            if (!found)
            {
                for (ScreenNode node : getPushed())
                {
                    if (!found)
                    {
                        found = node.collectByName(activityTag, toDismiss);
                    }
                }
            }
        }

        return found;
    }

    /**
     * Searches the parent's pushed list from the top down and returns the entry just beneath this
     * one; with pushed [P0, P1, P2], P2 gives P1. Index 0 is never matched, so the first pushed
     * screen and all children fall back to the parent, unless the navigator calls the parent its
     * root node.
     */
    public ScreenNode getPreviousSibling()
    {
        ScreenNode previous = null;
        if (parent != null)
        {
            // Check for "brother" screens
            for (int pushedIndex = parent.pushed.size() - 1; pushedIndex > 0; pushedIndex--)
            {
                ScreenNode sibling = parent.pushed.get(pushedIndex);
                if (sibling == this)
                {
                    previous = parent.pushed.get(pushedIndex - 1);
                    break;
                }
            }

            // Check our father (non-root screens)
            if (previous == null && !PlatformApplicationImpl.navigatorImpl().isRootNode(parent))
            {
                previous = parent;
            }
        }

        return previous;
    }

    /**
     * The root, with no request, sorts as priority 0.
     */
    public int getSortOrder()
    {
        ScreenRequest screenInfo = getScreenInfo();
        return screenInfo == null ? 0 : screenInfo.getPriority();
    }

    /**
     * Writes the activity tag, type name and node tag joined by dashes, plus a dash and the screen
     * name when present; the root writes "Root".
     */
    public void describeTo(StringBuilder builder)
    {
        if (screenInfo != null)
        {
            builder.append(screenInfo.getActivityTag());
            builder.append("-");
            builder.append(screenInfo.getScreenType().name());
            builder.append("-");
            builder.append(getNodeTag());
            String screenName = getScreenName();
            if (screenName != null)
            {
                builder.append("-");
                builder.append(screenName);
            }
        }
        else
        {
            builder.append("Root");
        }
    }

    @Override
    @NonNull
    public String toString()
    {
        // Braces follow only when there are pushed screens or children, holding the current child
        // index when there are two or more children, then Pushed(...) and Children(...) with
        // entries split by ";"; recursion makes the root's string cover the whole tree.
        StringBuilder builder = new StringBuilder();
        describeTo(builder);
        if (pushed.size() + children.size() > 0)
        {
            builder.append("{");
            if (children.size() > 1)
            {
                builder.append(" current child ");
                builder.append(currentChild);
                builder.append(" ");
            }
            appendList(builder, "Pushed", pushed);
            appendList(builder, "Children", children);
            builder.append("}");
        }
        return builder.toString();
    }

    private void appendList(StringBuilder builder, String label, ArrayList<ScreenNode> items)
    {
        if (items.size() > 0)
        {
            builder.append(label);
            builder.append("(");
            boolean first = true;
            for (ScreenNode item : items)
            {
                if (!first)
                {
                    builder.append(";");
                }
                first = false;
                builder.append(item.toString());
            }
            builder.append(")");
        }
    }

    /**
     * Stored as given, without checking it against the children list.
     */
    public void setCurrentChild(int currentChild)
    {
        this.currentChild = currentChild;
    }

    /**
     * Children are handled before pushed screens, and each subtree is emptied before its own top
     * node is reported, so nested screens are dismissed first. This node stays in its parent's
     * list.
     */
    public void clearAll()
    {
        dismissAll(children);
        dismissAll(pushed);
    }

    private void dismissAll(ArrayList<ScreenNode> toDismiss)
    {
        for (ScreenNode node : toDismiss)
        {
            node.clearAll();
            notifyPresentationChange(Navigator.PresentationChangeType.DISMISS, node.getNodeTag());
        }
        // Cleared after the loop rather than per item so the list is not changed while it is being
        // iterated.
        toDismiss.clear();
    }

    @Nullable
    public ScreenRequest getScreenInfo()
    {
        return screenInfo;
    }

    @Nullable
    public String getNodeTag()
    {
        return screenInfo != null ? screenInfo.getTag() : null;
    }

    /**
     * Removes the first node below this one with the tag, pushed screens before children, together
     * with its whole subtree; only that node is reported dismissed, not its descendants. Returns
     * false when no node matches or the tag is null.
     */
    public boolean removeScreen(String screenTag)
    {
        logRemoval(screenTag);
        boolean removed = removeByTag(pushed, screenTag);
        if (!removed)
        {
            removed = removeByTag(children, screenTag);
        }
        logState();
        return removed;
    }

    private void logState()
    {
        // Only the root logs the whole tree; the recursive calls made for inner nodes log just
        // that node's description.
        if (parent == null)
        {
            DebugLog.logNavigator("ScreenTreeNodes after - " + toString());
        }
    }

    private void logRemoval(String screenTag)
    {
        if (parent == null)
        {
            DebugLog.logNavigator("ScreenTreeNodes Removing " + screenTag + " before -  " + toString());
        }
        else
        {
            StringBuilder root = new StringBuilder();
            root.append("ScreenTreeNodes Current node - ");
            describeTo(root);
            DebugLog.logNavigator(root.toString());
        }
    }

    private boolean removeByTag(ArrayList<ScreenNode> screenList, String screenTag)
    {
        boolean result = false;
        for (ScreenNode node : screenList)
        {
            if (screenTag != null && screenTag.equals(node.getNodeTag()))
            {
                StringBuilder root = new StringBuilder();
                describeTo(root);
                DebugLog.logNavigator("ScreenTreeNodes Removing " + node.toString() + " from " + root.toString());
                // Removing inside the for-each is followed at once by break, so the iterator is
                // not advanced after the list changes.
                screenList.remove(node);
                result = true;
                notifyPresentationChange(Navigator.PresentationChangeType.DISMISS, screenTag);
                break;
            }
            else
            {
                result = node.removeScreen(screenTag);
                if (result)
                {
                    break;
                }
            }

        }
        return result;
    }

    public boolean isDescendantOf(ScreenNode ancestor)
    {
        // Walks up until a parent other than the ancestor lists the node among its children
        boolean found = false;
        ScreenNode node = this;
        // With ancestor holding pushed A and A holding child B, B's check finds A lists B as a
        // child and gives true; if B were pushed on A and A a child of ancestor, the walk reaches
        // ancestor with no such link and gives false. A node checked against itself gives false.
        while (!found && node != ancestor)
        {
            ScreenNode parent = node.getParent();
            found = parent != ancestor && parent.getChildren().contains(node);
            node = parent;
        }

        return found;
    }
}
