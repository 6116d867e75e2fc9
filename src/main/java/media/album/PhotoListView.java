/*
 * Screen side of the photo list. It receives image or photo lists tagged with a load operation,
 * per-channel format info with an expired flag and notify count, and selection changes. It is
 * given a PhotoLoader to request data.
 */
package media.album;

import androidx.annotation.NonNull;

import com.dj.victure.smart.media.bean.CameraPhotoItemBean;
import com.dorbevo.sdk.device.bean.FormatInfo;
import com.dorbevo.sdk.device.bean.ImgItem;

import java.util.List;

public interface PhotoListView {
    void showImages(int loadOperation, List<ImgItem> imgItem);
    void showPhotos(int loadOperation, List<CameraPhotoItemBean> photoItemBeans);
    void showFormatInfo(int channelIndex, FormatInfo formatInfo, boolean expired, int notifyCount);
    void attachLoader(@NonNull PhotoLoader photoLoader);
    void showSelection(int position, int[] selectPosArray);
}
