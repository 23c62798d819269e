/* Stand-in for NewbieGuide (2.4.x API, com.app.hubert.guide): entry point of a first-use guide, a dimmed
 * overlay over the activity with holes over highlighted views. */
package com.app.hubert.guide;

import android.app.Activity;
import android.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
