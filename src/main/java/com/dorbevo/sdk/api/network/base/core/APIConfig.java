/*
 * Gathers the string constants the network layer uses: endpoint paths, and for each variant a base
 * URL, a v2 base URL, a bare host name, and app id and secret constants. The only behaviour is a
 * helper that appends a slash to a base URL.
 */
package com.dorbevo.sdk.api.network.base.core;

public class APIConfig {

    /**
     * Paths have no leading slash and every base URL below ends in '/', so putting one straight
     * after the other, e.g. BASE_URL then LOGIN_LOGIN, yields exactly one slash between them.
     */
    public static final String SERVER_BASE_URLS = "server/baseurls";
    public static final String SERVER_REGION = "server/region";
    public static final String LOGIN_LOGIN = "login/login";
    public static final String OAUTH_LOGIN = "oauth/login";
    public static final String REGISTER_SEND = "register/send";
    public static final String REGISTERE_REGISTER = "register/register";
    public static final String REGISTER_VERIFY = "register/verify";
    public static final String LOGIN_SEND = "login/send";
    public static final String LOGIN_TWO_AUTH_MAIL = "login/two_auth/mail";
    public static final String LOGIN_TWO_AUTH = "login/two_auth";
    public static final String LOGIN_VERIFY = "login/verify";
    public static final String LOGIN_RESET = "login/reset";
    public static final String ACCOUNT_GET_BASE_URL = "account/get-baseurl";
    public static final String ACCOUNT_BASE_ULR = "account/baseurl";
    public static final String UID_BASE_URL = "account/uid-baseurl";
    public static final String OPEN_CREATE = "open/create";
    public static final String OPEN_BASE_BASE_URL = "open/base";
    public static final String ACCOUNT_COUNTRY = "account/country";
    public static final String BANNER_LIST = "banner/list";
    public static final String THIRD_PARTY_LOGIN = "third-party/login";
    public static final String USER_TUYA = "user/tuya";
    public static final String TUYA_RESET = "tuya/reset";
    public static final String USER_ADD = "user/add";
    public static final String USER_REFRESH = "user/refresh";
    public static final String GLOBAL_TIME = "global/time";

    /**
     * Each variant block keeps three forms in step. They are the base URL with a trailing slash,
     * the same URL with v2/ appended, and the host alone without scheme or slash. Changing one
     * form means updating the other two.
     */
    public static final String BASE_URL_TEST = "https://global-test.epsilon-cloud.example/";
    public static final String BRAIN_BASE_URL_TEST = "https://global-test.epsilon-cloud.example/v2/";
    public static final String BASE_HOST_NAME_TEST = "global-test.epsilon-cloud.example";

    public static final String BASE_URL = "https://global.alpha-cloud.example/";
    public static final String BRAIN_BASE_URL = "https://global.alpha-cloud.example/v2/";
    public static final String BASE_HOST_NAME = "global.alpha-cloud.example";

    public static final String BASE_URL_DORBEVO = "https://brain.beta-cloud.example/";
    public static final String BRAIN_BASE_URL_DORBEVO = "https://brain.beta-cloud.example/v2/";
    public static final String BASE_HOST_NAME_DORBEVO = "brain.beta-cloud.example";

    public static final String BASE_URL_TECKIN = "https://global.gamma-cloud.example/";
    public static final String BRAIN_BASE_URL_TECKIN = "https://global.gamma-cloud.example/v2/";
    public static final String BASE_HOST_NAME_TECKIN = "global.gamma-cloud.example";

    public static final String BASE_URL_VICTURE = "https://global.alpha-cloud.example/";
    public static final String BRAIN_BASE_URL_VICTURE = "https://global.alpha-cloud.example/v2/";
    public static final String BASE_HOST_NAME_VICTURE = "global.alpha-cloud.example";

    public static final String BASE_URL_VOGER = "https://global.delta-cloud.example/";
    public static final String BRAIN_BASE_URL_VOGER = "https://global.delta-cloud.example/v2/";
    public static final String BASE_HOST_NAME_VOGER = "global.delta-cloud.example";

    public static final String BASE_URL_OSAIO = "https://global.epsilon-cloud.example/";
    public static final String BRAIN_BASE_URL_OSAIO = "https://global.epsilon-cloud.example/v2/";
    public static final String BASE_HOST_NAME_OSAIO = "global.epsilon-cloud.example";

    /**
     * Unlike the other bases, this one uses plain http and a v1 path, and it has no host-name or
     * v2 companion.
     */
    public static final String BASE_DATA_COLLECT_URL = "http://datacollect.beta-cloud.example/v1/";

    public static final String DEFAULT_P2P_BASE_URL = "";
    public static final String DEFAULT_REST_V2_BASE_URL = "";
    public static final String DEFAULT_V1_BASE_URL = "";
    public static final String API_SECRET_TEST = "";
    public static final String APP_ID_TEST = "";
    public static final String API_SECRET_DORBEVO = "";
    public static final String APP_ID_DORBEVO = "";
    public static final String API_SECRET_TECKIN = "";
    public static final String APP_ID_TECKIN = "";
    public static final String API_SECRET_VICTURE = "";
    public static final String APP_ID_VICTURE = "";
    public static final String API_SECRET_VOGER = "";
    public static final String APP_ID_VOGER = "";
    public static final String API_SECRET_OSAIO = "";
    public static final String APP_ID_OSAIO = "";

    /**
     * Used by convertBaseUrlWithSlash.
     */
    public static final String URL_SLASH = "/";

    /**
     * Appends '/' unconditionally, so "a" becomes "a/". An input that already ends in '/' comes
     * back ending in "//", so callers must pass a base without one.
     */
    public static String convertBaseUrlWithSlash(String baseUrl) {
        return baseUrl + URL_SLASH;
    }

}
