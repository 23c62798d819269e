package com.ixrotra.bowl.business.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's WebView for its H5 pages; the screens set it up themselves.
 */
public class PluginWebView extends WebView {

    public PluginWebView(Context context) {
        super(context);
    }

    public PluginWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PluginWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
