/*
 * Tells whether any installed codec of the requested direction and media kind can handle a given
 * frame size. It filters the platform codec list by mime type, then compares each codec's widest
 * supported width, and the tallest height allowed at that width, with the request. A few device
 * models and one exact encode size are refused before the codec list is read.
 */
package com.dorbevo.sdk.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;

import com.dorbevo.sdk.log.NLog;

import java.util.ArrayList;
import java.util.List;

public class MediaCodecUtil {
    private static String TAG = MediaCodecUtil.class.getSimpleName();

    public static boolean isMediaCodecSupportSize(boolean isEncode, boolean isVideo, String mimeType, int width, int height) {
        // These models get false whatever their codecs support.
        if(PhoneUtil.isRedmi7A() || PhoneUtil.isSamSungSMG9910() || PhoneUtil.isSamSungSMS908B()) {
            return false;
        }

        if(isEncode && width == 2592 && height == 1456) {
            return false;
        }

        boolean isCodecSupport = false;
        // Never null, but it may be empty, which leaves the result false.
        List<MediaCodecInfo> suppList = selectSupportCodec(isEncode, isVideo, mimeType);
        if (suppList != null && suppList.size() > 0) {
            for (MediaCodecInfo codecInfo : suppList) {
                MediaCodecInfo.CodecCapabilities codecCapabilities = null;
                try {
                    // A codec picked by substring match may still reject the exact mime string and
                    // throw here; such codecs are skipped.
                    codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if(codecCapabilities == null) {
                    continue;
                }
                Range<Integer> videoWidthRange = codecCapabilities.getVideoCapabilities().getSupportedWidths();
                int maxWidth = videoWidthRange.getUpper();
                if(maxWidth < width) {
                    continue;
                }
                // The height limit is read at the codec's maximum width, not the requested width:
                // a 1920x1080 request checked against a codec with maximum width 4096 uses the
                // heights allowed at 4096.
                Range<Integer> videoHeightRange = codecCapabilities.getVideoCapabilities().getSupportedHeightsFor(maxWidth);
                int maxHeight = videoHeightRange.getUpper();
                NLog.e(TAG, "MediaCodecInfo " + codecInfo.getName() + " support width:" + maxWidth + " height:" + maxHeight);
                // The loop does not stop at a match, and any single passing codec makes the result
                // true.
                if(maxWidth >= width && maxHeight >= height) {
                    isCodecSupport = true;
                }
            }
        }

        return isCodecSupport;
    }

    private static List<MediaCodecInfo> selectSupportCodec(boolean isEncode, boolean isVideo, String mimeType) {
        NLog.e(TAG, "selectSupportCodec mimeType:" + mimeType + " encode:" + (isEncode ? "true" : "false") + " video:" + (isVideo ? "true" : "false"));
        List<MediaCodecInfo> codecInfoList = new ArrayList<>();
        for (int j = 0; j < MediaCodecList.getCodecCount(); j++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(j);
            // Keeps only encoders when isEncode is true and only decoders otherwise.
            boolean usable = codecInfo.isEncoder() == isEncode;
            if(!usable) {
                continue;
            }

            String[] types = codecInfo.getSupportedTypes();
            for (String type: types) {
                if(isVideo && type.contains("audio")) {
                    continue;
                }
                if(!isVideo && type.contains("video")) {
                    continue;
                }
                NLog.e(TAG, "MediaCodecInfo:" + codecInfo.getName() +  " type:" + type);
                // The match uses contains, so the requested mime type only has to appear inside a
                // codec's type string; the break adds each codec at most once.
                if(type.contains(mimeType)) {
                    codecInfoList.add(codecInfo);
                    break;
                }
            }
        }

        return codecInfoList;
    }
}
