// Stand-in for the sign-in / VIP service's UlUserManager: no account service can be reached here, so payment is off and nobody is signed in.
package com.shangyi.userlib;

import android.app.Activity;
import android.widget.Toast;

public class UlUserManager {

    private static final UlUserManager instance = new UlUserManager();

    private boolean payOpen;
    private boolean signIn;
    private String userName;

    public static UlUserManager getInstance() {
        return instance;
    }

    public boolean isPayOpen() {
        return payOpen;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * No avatar, so Glide shows its error image.
     */
    public String getHeader() {
        return null;
    }

    public void toUser(Activity activity) {
        Toast.makeText(activity, "账号服务不可用", Toast.LENGTH_SHORT).show();
    }

    public void toVip(Activity activity) {
        Toast.makeText(activity, "账号服务不可用", Toast.LENGTH_SHORT).show();
    }

    // Setters for tests only.

    public void setPayOpen(boolean payOpen) {
        this.payOpen = payOpen;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
