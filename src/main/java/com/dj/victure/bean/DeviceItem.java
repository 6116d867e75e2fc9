/*
 * Generic holder pairing a ProductType with a list of T items. Both setters store the given
 * references as they are, null included.
 */
package com.dj.victure.bean;

import java.util.List;

public class DeviceItem<T> {
    private List<T> mDatas;

    private ProductType mProductType;

    public List<T> getDatas() {
        return mDatas;
    }

    public ProductType getProductType() {
        return mProductType;
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    public void setProductType(ProductType productType) {
        mProductType = productType;
    }
}
