/*
 * Holds ZoneRect rectangles in an array; the setter and getter share the same array.
 */
package com.dorbevo.sdk.bean.cmd;

import com.dorbevo.sdk.device.bean.hub.ZoneRect;

public class PDZoneResult {
    private ZoneRect[] rects;

    public void setRects(ZoneRect[] rects) {
        this.rects = rects;
    }

    public ZoneRect[] getRects() {
        return rects;
    }
}
