/*
 * Classifies request URLs by substring. isNormalSignUrl tests against a fixed list of path
 * fragments filled when the singleton is built. isDataCollectUrl tests against the data-collection
 * base URL resolved through NetConfigure.atServer, the same value DorbevoServiceManager uses for
 * that client.
 */
package com.dorbevo.sdk.api.network.base.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

public class NetRouter {

    /**
     * Static, but filled and cleared only by the singleton's constructor through init.
     */
    private static List<String> mNormalUrls = new ArrayList<>();

    private void init() {
        if (mNormalUrls == null) {
            mNormalUrls = new ArrayList<>();
        }
        mNormalUrls.clear();
        mNormalUrls.add("user/refresh");
        mNormalUrls.add("user/add");
        mNormalUrls.add("server/baseurls");
        mNormalUrls.add("server/region");
        mNormalUrls.add("account/baseurl");
        mNormalUrls.add("account/country");
        mNormalUrls.add("account/get-baseurl");
        mNormalUrls.add("open/base");
        mNormalUrls.add("account/uid-baseurl");

        mNormalUrls.add("register/register");
        mNormalUrls.add("register/send");
        mNormalUrls.add("register/verify");
        mNormalUrls.add("login/send");
        mNormalUrls.add("login/reset");
        mNormalUrls.add("login/login");
        mNormalUrls.add("login/verify");
        mNormalUrls.add("oauth/login");
        mNormalUrls.add("open/create");
        mNormalUrls.add("global/time");
        mNormalUrls.add("login/two_auth");
        mNormalUrls.add("login/two_auth/mail");
        mNormalUrls.add("third-party/login");
        mNormalUrls.add("user/tuya");
        mNormalUrls.add("tuya/reset");
        mNormalUrls.add("banner/list");
    }

    public boolean isDataCollectUrl(String url) {
        // A null or empty URL is never a data-collection URL.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Resolved on each call, so it follows the dorbevo.server system property as it stands at
        // call time.
        return url.contains(NetConfigure.atServer("http://datacollect.vendor-b.example/v1/"));
    }

    public boolean isNormalSignUrl(String url) {
        // A null or empty URL never matches.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean valid = false;
        for (String normalUrl : ListUtils.safeList(mNormalUrls)) {
            // Plain containment anywhere in the URL. user/add also matches .../user/address, and a
            // fragment in a query string counts. The first hit ends the loop.
            if (url.contains(normalUrl)) {
                valid = true;
                break;
            }
        }
        return valid;
    }

    private NetRouter() {
        init();
    }

    public static NetRouter getInstance() {
        return NetRouterHolder.INSTANCE;
    }

    private static class NetRouterHolder {
        private static final NetRouter INSTANCE = new NetRouter();
    }
}
