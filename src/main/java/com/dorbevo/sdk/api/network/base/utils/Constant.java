/*
 * Integer codes from 2000 to 2008 that tag pushed and system messages about device detection,
 * device sharing, share removal and feedback reminders.
 */
package com.dorbevo.sdk.api.network.base.utils;

/**
 * Holds only static int constants, so it is used by name and never needs an instance.
 */
public class Constant {
    // 系统消息
    public static final int SYSTEM_PUSH_MESSAGE_CODE = 2000;
    // 设备被检测到
    public static final int DEVICE_DETECTED_CODE = 2001;
    public static final int DEVICE_SHARE_CODE = 2002;
    // 设备分享
    public static final int DEVICE_SHARE_PUSH = 2003;
    // 用户同意设备分享
    public static final int USER_ACCEPT_SHARE_PUSH = 2004;
    // 拥有者被分享者解绑推送
    public static final int OWNER_NOTIFY_DEVICE_SHARE_REMOVED = 2005;
    // 被分享者通知其他分享者被分享者自己解绑了
    public static final int SHARED_USER_NOTIFY_DEVICE_SHARE_REMOVED = 2006;
    // 系统消息，提醒用户去处理反馈
    public final static int BACKGROUND_DEAL_USER_FEEDBACK = 2008;
}
