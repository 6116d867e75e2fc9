/*
 * Holds one package_id, a String here, though DredgeCloudOrderRequest's pack_id is an int.
 */
package com.dorbevo.sdk.api.network.base.bean.request;

public class UnsubscribePackageRequest {
    public Body body;

    public UnsubscribePackageRequest(String packageId) {
        body = new Body();
        body.package_id = packageId;
    }

    public static class Body {
        public String package_id;
    }
}
