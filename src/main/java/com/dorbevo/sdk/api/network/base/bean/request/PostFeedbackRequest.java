/*
 * Builds a feedback Body from two ints and three strings; images is a single String, so several
 * images must already be combined into one string by the caller.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class PostFeedbackRequest {
    public Body body;

    public PostFeedbackRequest(int type, int product, String content, String contactInfo, String images) {
        body = new Body();
        body.type = type;
        body.product = product;
        body.content = content;
        body.contact_info = contactInfo;
        body.images = images;
    }

    public static class Body {
        public int type;
        public int product;
        public String content;
        public String contact_info;
        public String images;
    }
}
