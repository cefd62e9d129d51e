// Stand-in for module_common's Share: app-wide flags; the app is never in review mode here.
package com.viterbibi.module_common.utils;

public class Share {

    private static final Share instance = new Share();

    public boolean isReview = false;

    public static Share getInstance() {
        return instance;
    }
}
