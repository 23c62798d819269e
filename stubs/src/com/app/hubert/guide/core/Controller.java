/* Stand-in for NewbieGuide (2.4.x API, com.app.hubert.guide): shows a guide's pages one after the other as
 * an overlay on the activity's decor view, once per label (kept in SharedPreferences "NewbieGuide")
 * unless alwaysShow. */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final List<GuidePage> guidePages;
    private final String label;
    private final boolean alwaysShow;
    private int current = -1;
    private GuideLayout currentLayout;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.guidePages = new ArrayList<>(builder.guidePages);
        this.label = builder.label;
        this.alwaysShow = builder.alwaysShow;
    }

    public void show() {
        if (currentLayout != null || guidePages.isEmpty()) {
            return;
        }
        if (label != null) {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            int shown = prefs.getInt(label, 0);
            if (!alwaysShow && shown >= 1) {
                return;
            }
            prefs.edit().putInt(label, shown + 1).apply();
        }
        showPage(0);
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (currentLayout != null && currentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        currentLayout = null;
        current = -1;
    }

    /** Goes on to the next page, or takes the guide away after the last one. */
    void showNextPage() {
        int next = current + 1;
        remove();
        if (next < guidePages.size()) {
            showPage(next);
        }
    }

    private void showPage(int index) {
        current = index;
        currentLayout = new GuideLayout(activity, guidePages.get(index), this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(currentLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
