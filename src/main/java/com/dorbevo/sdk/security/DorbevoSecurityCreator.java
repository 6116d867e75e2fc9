/*
 * Wraps native RSA and Twofish routines behind one object. The security type set at construction
 * chooses the algorithm for both encrypt and decrypt. The config must be the matching subtype with
 * a non-null key path or key; otherwise the call returns null instead of throwing. Movie-file
 * decryption also goes to the native layer, and its result is posted to the main thread before it
 * reaches the caller's listener.
 */
package com.dorbevo.sdk.security;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorbevo.sdk.jni.DorbevoNative;
import com.dorbevo.sdk.listener.OnAction1Listener;

public class DorbevoSecurityCreator {
    private static String TAG = DorbevoSecurityCreator.class.getName();

    private Context ctx;
    private SecurityType type;
    private DorbevoSecurityConfig config;
    /**
     * Bound to the main looper, so decryptCloudMovieFile results reach the caller on the UI thread
     * whichever thread the native layer calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public DorbevoSecurityCreator(Context ctx, SecurityType type, DorbevoSecurityConfig config) {
        this.ctx = ctx;
        this.type = type;
        this.config = config;
    }

    /**
     * Returns null for null data, for a type with no case, for a config of the wrong class or for
     * a null key; otherwise it returns whatever the native call produces.
     */
    public byte[] decrypt(String data) {
        if(data == null) {
            return null;
        }

        byte[] decodedData = null;
        // The constructor accepts type unchecked, and a null type makes this switch throw a
        // NullPointerException.
        switch (type) {
            case SECURITY_TYPE_RSA:
                // An RSA type paired with a Twofish config, or with none, leaves the result null.
                if(config == null || !(config instanceof DorbevoSecurityRSAConfig)) {
                    break;
                }
                DorbevoSecurityRSAConfig rsaConfig = (DorbevoSecurityRSAConfig) config;
                if(rsaConfig.getKeyPath() == null) {
                    break;
                }
                decodedData = DorbevoNative.getInstance(ctx).nativeRSADecrypt(data, rsaConfig.getKeyPath());
                break;
            case SECURITY_TYPE_TWOFISH:
                if(config == null || !(config instanceof DorbevoSecurityTwofishConfig)) {
                    break;
                }
                DorbevoSecurityTwofishConfig twofishConfig = (DorbevoSecurityTwofishConfig) config;
                if(twofishConfig.getKey() == null) {
                    break;
                }
                decodedData = DorbevoNative.getInstance(ctx).nativeTwoFishDecrypt(data, twofishConfig.getKey());
                break;
            default:
                break;
        }

        return decodedData;
    }

    /**
     * Follows the same null-on-mismatch rules as decrypt, but passes the same key material to the
     * native encrypt routines.
     */
    public byte[] encrypt(String data) {
        if(data == null) {
            return null;
        }
        byte[] encodedData = null;
        switch (type) {
            case SECURITY_TYPE_RSA:
                if(config == null || !(config instanceof DorbevoSecurityRSAConfig)) {
                    break;
                }
                DorbevoSecurityRSAConfig rsaConfig = (DorbevoSecurityRSAConfig) config;
                if(rsaConfig.getKeyPath() == null) {
                    break;
                }
                encodedData = DorbevoNative.getInstance(ctx).nativeRSAEncrypt(data, rsaConfig.getKeyPath());
                break;
            case SECURITY_TYPE_TWOFISH:
                if(config == null || !(config instanceof DorbevoSecurityTwofishConfig)) {
                    break;
                }
                DorbevoSecurityTwofishConfig twofishConfig = (DorbevoSecurityTwofishConfig) config;
                if(twofishConfig.getKey() == null) {
                    break;
                }
                encodedData = DorbevoNative.getInstance(ctx).nativeTwoFishEncrypt(data, twofishConfig.getKey());
                break;
            default:
                break;
        }
        return encodedData;
    }

    /**
     * The file path goes to the native layer unchecked; a null listener means the result is
     * dropped after the post.
     */
    public void decryptCloudMovieFile(String file, final OnAction1Listener listener) {
        DorbevoNative.getInstance(ctx).nativeDecryMovieFile(file, new OnAction1Listener() {
            @Override
            public void onResult(int state, final String file) {
                // Posting to the main-looper handler delivers the state and output file on the UI
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(listener != null) {
                            listener.onResult(state, file);
                        }
                    }
                });
            }
        });
    }
}
