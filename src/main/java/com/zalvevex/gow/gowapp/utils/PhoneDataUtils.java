/*
 * Gathers device and app details for a login request. getPhoneData fills a LoginRequest from Build
 * fields, the ANDROID_ID setting, the app build number and a push token. getRegId keeps that token
 * on the shared User, so Firebase is only asked when User holds none.
 */
package com.zalvevex.gow.gowapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvevex.gow.gowapp.data.models.User;
import com.zalvevex.gow.gowapp.data.request.LoginRequest;

public class PhoneDataUtils {

    public static String getBuildNumber(Context activity) {
        try {
            // versionCode is the integer build number, sent as text; if the package lookup fails,
            // the method falls through to return an empty string.
            return String.valueOf(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersionName(Context activity) {
        try {
            // Gives the readable version label; a failed lookup returns an empty string from the
            // catch block.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static LoginRequest getPhoneData(Context context) {
        LoginRequest loginRequest = new LoginRequest();
        // ANDROID_ID comes from the secure settings and becomes the request's device id.
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        loginRequest.setApi_sdk(String.valueOf(Build.VERSION.SDK_INT));
        loginRequest.setBrand(Build.MANUFACTURER);
        loginRequest.setDevice_id(android_id);
        loginRequest.setModel(Build.MODEL);

        loginRequest.setOs("Android");
        loginRequest.setRegid(getRegId(context));
        // The build number is empty text when the package lookup fails.
        loginRequest.setApp_buildnumber(getBuildNumber(context));

        return loginRequest;
    }

    // Returns the cached Firebase token, fetching and caching it on first use
    public static String getRegId(Context context) {
        if (User.getUser().getFirebaseToken() != null) return User.getUser().getFirebaseToken();
        else {
            String id = FirebaseInstanceId.getInstance().getToken();
            User.getUser().setFirebaseToken(id);
            return id;
        }
    }
}
