package com.dorbevo.sdk.listener;

import com.dorbevo.sdk.device.bean.ImgItem;

import java.util.List;

public interface OnGetImgListListener {
    void onGetImgList(int rc, List<ImgItem> images);
}
