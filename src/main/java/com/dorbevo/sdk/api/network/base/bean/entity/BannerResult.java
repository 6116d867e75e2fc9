package com.dorbevo.sdk.api.network.base.bean.entity;

import java.util.List;

/** The banners of one page: each a title and an image. */
public class BannerResult {
    private List<Banner> list;

    public List<Banner> getList() {
        return list;
    }

    public static class Banner {
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
