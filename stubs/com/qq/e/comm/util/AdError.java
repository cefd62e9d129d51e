// Stand-in for the GDT ad SDK's AdError: the error every stand-in ad reports.
package com.qq.e.comm.util;

public class AdError {

    /**
     * Reported by every stand-in ad, since no ad service can be reached here.
     */
    public static final int NO_AD = 5004;
    public static final String NO_AD_MSG = "no ad: stand-in ad SDK";

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
