/*
 * Acts as an OkHttp interceptor that decorates every outgoing request and inspects every
 * successful response. Before sending, it adds the header map built by Builder, an appid header
 * and a timestamp header. For requests that NetRouter does not class as data-collect URLs, it also
 * adds a signature and, when the full form is used, uid and api-token headers. After the response
 * arrives, it peeks at the body, reads a status code, and turns selected codes into local
 * broadcasts through the stored Context. The response itself reaches the caller unchanged.
 */
package com.dorbevo.sdk.api.network.base.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.AccountMoveResult;

import app.global.GlobalData;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import json.JsonParser;

import logging.AppLogger;

import crypto.SignUtil;

public class HttpCommonInterceptor implements Interceptor {

    /**
     * Fallback charset for decoding a body whose content type names no charset.
     */
    private final static Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Used only for LocalBroadcastManager, so a broadcast can fire only when a Context was
     * supplied.
     */
    private Context mCtx;
    /**
     * The constructor stores the Builder's own map, not a copy, so addHeader calls made on that
     * Builder after build() still reach this interceptor.
     */
    private Map<String, String> mHeaderParams;

    public HttpCommonInterceptor() {

    }

    public HttpCommonInterceptor(Context context, Map<String, String> headerParams) {
        mCtx = context;
        mHeaderParams = headerParams;
    }

    /**
     * Acts only on HTTP 200. request(Long.MAX_VALUE) buffers the whole body, and reading from
     * buffer.clone() leaves that buffer untouched, so the caller can still read the full body.
     * contentLength is -1 when unknown, and such bodies pass the != 0 test. Exceptions are caught
     * here so that a body that cannot be parsed never fails the call.
     */
    private void interceptResponse(Response response) {
		if (response == null || response.code() != 200) {
            return;
        }
        try {
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();

            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }

            if (isPlaintext(buffer)) {
                if (contentLength != 0) {
                    String bodyString = buffer.clone().readString(charset);
                    Gson gson = new Gson();
                    BaseResponse result = JsonParser.parse(bodyString, BaseResponse.class);
                    // The else-if chain means at most one broadcast per response, checked in this
                    // order: other-place login, token expiry or uid error, account moved, request
                    // time error.
                    if (null != result && result.getCode() == StateCode.OTHER_PLACE_LOGIN.code) {
                        sendBroadcast("com.danale.video.force_logout");
                    } else if (null != result && (result.getCode() == StateCode.TOKEN_EXPIRED.code
							|| result.getCode() == StateCode.UID_PARAM_ERROR.code)) {
                        sendBroadcast("com.dorbevo.token_expire");
                    } else if (null != result && result.getCode() == StateCode.ACCOUNT_DATA_MOVED.code) {
                        // The body is parsed a second time with the full generic type, because the
                        // first parse only exposes the code and not the typed AccountMoveResult
                        // data.
                        BaseResponse<AccountMoveResult> accountMoveResponse = gson.fromJson(bodyString, new TypeToken<BaseResponse<AccountMoveResult>>() {
                        }.getType());
                        if (null != accountMoveResponse && accountMoveResponse.getData() != null) {
                            sendAccountMoveBroadcast("com.dorbevo.account_move", accountMoveResponse.getData().getAccount(), accountMoveResponse.getData().getCountry());
                        }
                    } else if (null != result && result.getCode() == StateCode.REQUEST_TIME_ERROR.code) {
                        sendBroadcast("com.dorbevo.update_gap_time");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Judges at most the first 64 bytes and 16 code points. Control characters other than
     * whitespace mean binary. For example, a body starting with "{" reads as text, while one
     * starting with a 0x00 byte does not. An empty buffer is exhausted at once and counts as text.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Receivers must read the extras under the keys "account" and "country_code".
     */
    private void sendAccountMoveBroadcast(String action, String account, String countryCode) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("account", account);
        intent.putExtra("country_code", countryCode);
        LocalBroadcastManager.getInstance(mCtx).sendBroadcast(intent);
    }

    private void sendBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        LocalBroadcastManager.getInstance(mCtx).sendBroadcast(intent);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        try {
            Request originalRequest = chain.request();

            Request.Builder requestBuilder = originalRequest.newBuilder();

            for (Map.Entry<String, String> entry : mHeaderParams.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }

            long timestamp = (System.currentTimeMillis() / 1000) + GlobalData.getInstance().getGapTime();

            requestBuilder.addHeader("appid", NetConfigure.getInstance().getAppId());
            requestBuilder.addHeader("timestamp", String.valueOf(timestamp));

            if (!NetRouter.getInstance().isDataCollectUrl(originalRequest.url().toString())) {
				boolean isShortVersion;

                String string_uid = GlobalData.getInstance().getUid();
                String token = GlobalData.getInstance().getToken();

                // With a URL present, NetRouter decides between the short and full signature.
                // Without one, the short form is used whenever uid or token is empty.
                if (originalRequest.url() != null) {
                    isShortVersion = NetRouter.getInstance().isNormalSignUrl(originalRequest.url().toString());
                } else {
                    isShortVersion = (TextUtils.isEmpty(string_uid) || TextUtils.isEmpty(token));
                }

                String sign = "";
                if (isShortVersion) {
                    sign = SignUtil.signShort(NetConfigure.getInstance().getAppSecret(), NetConfigure.getInstance().getAppId(), timestamp);
                } else {
                    sign = SignUtil.signHmacBase64(NetConfigure.getInstance().getAppSecret(), NetConfigure.getInstance().getAppId(), timestamp, string_uid, token);
                }

				// The uid and api-token headers go out only with the full signature and only when
				// both values are non-empty, so short-signed requests never carry them.
				if (!isShortVersion && !TextUtils.isEmpty(string_uid) && !TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("uid", string_uid);
                    requestBuilder.addHeader("api-token", token);
                }
                requestBuilder.addHeader("sign", sign);
            }

            response = chain.proceed(requestBuilder.build());
            interceptResponse(response);
        } catch (Exception e) {
            AppLogger.logError(e);
            if (e instanceof IOException) throw (IOException) e;
            throw new IOException(e);
        }

		// Ensures the caller never receives a null response.
		if (response == null) throw new IOException("Canceled");
        return response;
    }

    public static final class Builder {

        private Context mContext;
        private Map<String, String> mHeaderParams = new HashMap<>();

        /**
         * Pairs with a null or empty key or value are dropped. A repeated key replaces the earlier
         * value, so addHeader("k","a") followed by addHeader("k","b") keeps "b".
         */
        public Builder addHeader(String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
                mHeaderParams.put(key, value);
            return this;
        }

        public Builder addContext(Context context) {
            mContext = context;
            return this;
        }

        /**
         * Passes the Context and this Builder's header map to the new interceptor.
         */
        public HttpCommonInterceptor build() {
            return new HttpCommonInterceptor(mContext, mHeaderParams);
        }
    }
}
