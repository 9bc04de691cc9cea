package com.veltatro.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Reads what the ad module put on screen and what the stand-in networks logged. */
final class TestAds
{
    private TestAds()
    {
    }

    /** The views of the given type in the activity's content, in drawing order. */
    static <T extends View> List<T> find(Activity activity, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        // The content frame holds the layout's root, so views that the ad module added to that
        // frame are found too.
        collect(activity.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found)
    {
        // Depth first, a group before its children, which matches drawing order.
        if (type.isInstance(view))
            found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), type, found);
    }

    /**
     * Messages for the tag in the order logged since the last ShadowLog.clear.
     */
    static List<String> messages(String tag)
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }
}
