/*
 * Shared constants for the SDK's network layer: header and request key names, an app credential
 * pair, and int codes for statuses and types. The codes are plain int values rather than enums, so
 * nothing stops a value from one group being used where another is expected. Several groups reuse
 * the same numbers, so a bare number only has meaning next to the field it belongs to. Because
 * every member is a static final primitive or String, javac copies the values into calling
 * classes, and changing one means recompiling those callers.
 */
package com.dorbevo.sdk.api.network.base.bean.constant;

public class ApiConstant {

    /**
     * The header name keeps the standard HTTP spelling, while the request keys below it are lower
     * case, with a hyphen in the token key.
     */
    public static final String HTTP_HEADER_USER_AGENT = "User-Agent";
    public static final String API_KEY_APP_ID = "appid";
    public static final String API_KEY_SIGN = "sign";
    public static final String API_KEY_TIMESTAMP = "timestamp";
    public static final String API_KEY_UID = "uid";
    public static final String API_KEY_TOKEN = "api-token";
    /**
     * Fixed credential strings compiled into the class; they are separate from the appId and
     * appSecret a NetConfigureData instance may carry.
     */
    public static final String API_SECRET = "YOUR_API_SECRET";
    public static final String APP_ID = "YOUR_APP_ID";

    public static final String DATA_KEY_ACCOUNT = "account";      //默认登录账户
    public static final String DATA_KEY_COUNTRY_CODE = "country_code";      //默认登录国家码

    //PlatformType
    public static final int PLATFORM_TYPE_ANDROID = 1;
    /**
     * Only 1 and 2 are defined, so a platform of 0, such as a NetConfigureData built with its
     * empty constructor, matches neither type.
     */
    public static final int PLATFORM_TYPE_IOS = 2;

    //账户是否存在 1：存在

    public static final int BRAIN_URL_ACCOUNT_EXIST = 1;   // 存在

    public static final int DEVICE_TYPE = 1;   // 固定是1

    //设备网络状态
    public static final int ONLINE_STATUS_OFF = 0;
    /**
     * Online and open states both use 0 for off and 1 for on.
     */
    public static final int ONLINE_STATUS_ON = 1;

    public static final int OPEN_STATUS_OFF = 0;
    public static final int OPEN_STATUS_ON = 1;

    /**
     * A binding is either the owner's (1) or shared (2).
     */
    public static final int BIND_TYPE_OWNER = 1;
    public static final int BIND_TYPE_SHARE = 2;

    //MsgType
    public static final int MSG_TYPE_SYS = 1;
    /**
     * The top-level message type, which tells whether a subtype below comes from the system group
     * or the device group.
     */
    public static final int MSG_TYPE_DEVICE = 2;

    //DIRECTION
    public static final int DEVICE_MSG_DIRECTION_FORWARD = 1;
    public static final int DEVICE_MSG_DIRECTION_BACKWARD = 2;

    //SysMsgType and DeviceMsgType
    public static final int SYS_MSG_TYPE_SYS_NOTIFY = 1;
    /**
     * System subtypes skip 8 to 10 and 15 to 16, and 11 to 13 are also device subtypes, so 11
     * means a subscription renewal for a system message but a PIR detection for a device message.
     */
    public static final int SYS_MSG_TYPE_SYS_SHARE_TO_ME = 2;
    public static final int SYS_MSG_TYPE_SYS_SHARE_TO_OWNER = 3;
    public static final int SYS_MSG_TYPE_SYS_SHARE_DELETE = 4;
    public static final int SYS_MSG_TYPE_SYS_SHARE_DEVICE_REMOVE = 5;
    public static final int SYS_MSG_TYPE_SYS_ORDER_FINISH = 6;
    public static final int SYS_MSG_TYPE_SYS_FEEDBACK = 7;
    public static final int SYS_MSG_TYPE_SYS_SUBSCRIBE_RENEWAL = 11;
    public static final int SYS_MSG_TYPE_SYS_SUBSCRIBE_CANCEL = 12;
    public static final int SYS_MSG_TYPE_SYS_SUBSCRIBE_EXPIRED = 13;
    public static final int SYS_MSG_TYPE_SYS_ACTIVE = 14;
    public static final int SYS_MSG_TYPE_SYS_DEVICE_BOUND = 17;
    public static final int SYS_MSG_TYPE_SYS_LOW_BATTERY = 18;
    public static final int SYS_MSG_TYPE_SYS_FREE_TRIAL_STORAGE = 19;
    public static final int SYS_MSG_TYPE_SYS_OTHER_LOGIN = 20;

    public static final int DEVICE_MSG_TYPE_MOTION_DETECT = 8;
    public static final int DEVICE_MSG_TYPE_SOUND_DETECT = 9;
    public static final int DEVICE_MSG_TYPE_SD_LEAK = 10;
    public static final int DEVICE_MSG_TYPE_PIR_DETECT = 11;
    public static final int DEVICE_MSG_TYPE_DOORBELL_DETECT = 12;
    public static final int DEVICE_MSG_TYPE_CRY_DETECT = 13;

    /**
     * Print-related device events use their own block, 50 to 57, apart from the detection events
     * at 8 to 13.
     */
    public static final int DEVICE_MSG_TYPE_PRINT_COMPLETED = 50;
    public static final int DEVICE_MSG_TYPE_PRINT_FILE_RW_ERROR = 51;
    public static final int DEVICE_MSG_TYPE_PRINT_MATERIAL_EMPTY = 52;
    public static final int DEVICE_MSG_TYPE_PRINT_HEAD_TEMPERATURE_ABNORMAL = 53;
    public static final int DEVICE_MSG_TYPE_PRINT_BED_TEMPERATURE_ABNORMAL = 54;
    public static final int DEVICE_MSG_TYPE_PRINT_FILE_DOWNLOAD_FINISH = 55;
    public static final int DEVICE_MSG_TYPE_PRINT_FILE_DOWNLOAD_FAIL = 56;
    public static final int DEVICE_MSG_TYPE_PRINT_VIDEO_MERGE_FINISH = 57;

    //RecordExistCloud
    public static final int CLOUD_EXIST_CLOUD_N = 0;
    /**
     * Cloud record flags use 0 for no and 1 for yes.
     */
    public static final int CLOUD_EXIST_CLOUD_Y = 1;

    //isEvent
    public static final int CLOUD_IS_EVENT_N = 0;
    public static final int CLOUD_IS_EVENT_Y = 1;

    //isFree
    public static final int CLOUD_IS_FREE_N = 0;
    public static final int CLOUD_IS_FREE_Y = 1;

    //QueryBindingDeviceStatus
    public static final int QUERY_BIND_TYPE_NONE = 0;

    /**
     * Query results after NONE (0): success, bound by another account, failure and a repeated
     * request.
     */
    public static final int QUERY_BIND_TYPE_SUCCESS = 1;
    public static final int QUERY_BIND_TYPE_BOUND_BY_OTHER = 2;
    public static final int QUERY_BIND_TYPE_FAIL = 3;
    public static final int QUERY_BIND_TYPE_REPEAT = 4;

    //ThirdPartyUserType
    public static final int THIRD_PARTY_USER_TYPE_NONE = 0;

    /**
     * NONE is 0 and the four providers run from 1 to 4.
     */
    public static final int THIRD_PARTY_USER_TYPE_GOOGLE = 1;
    public static final int THIRD_PARTY_USER_TYPE_FACEBOOK = 2;
    public static final int THIRD_PARTY_USER_TYPE_TWITTER = 3;
    public static final int THIRD_PARTY_USER_TYPE_APPLE = 4;

    /**
     * Value 2 marks a subscription that exists but has not yet had its callback.
     */
    public static final int CLOUD_STATE_UNSUBSCRIBE = 0;
    public static final int CLOUD_STATE_SUBSCRIBE = 1;
    public static final int CLOUD_STATE_SUBSCRIBE_NOT_CALLBACK = 2;

    /**
     * Two-step authentication uses 0 for closed and 1 for open.
     */
    public static final int TWO_AUTH_CLOSE = 0;
    public static final int TWO_AUTH_OPEN = 1;

    public static final int THIRD_PARTY_CONTROL_SUPPORT = 1; // 支持的第三方控制

    /**
     * Read state uses 0 for unread and 1 for read.
     */
    public static final int SYS_MSG_STATUS_UNREAD = 0;
    public static final int SYS_MSG_STATUS_READ = 1;

    /**
     * A shared message starts at NORMAL (0) and is then ignored, rejected or accepted.
     */
    public static final int SYS_MSG_SHARE_STATUS_NORMAL = 0;
    public static final int SYS_MSG_SHARE_STATUS_IGNORE = 1;
    public static final int SYS_MSG_SHARE_STATUS_REJECT = 2;
    public static final int SYS_MSG_SHARE_STATUS_ACCEPT = 3;

    /**
     * Feedback states start at 1, unlike the 0-based groups around them.
     */
    public static final int SYS_MSG_FEEDBACK_STATUS_NORMAL = 1;
    public static final int SYS_MSG_FEEDBACK_STATUS_WAIT = 2;
    public static final int SYS_MSG_FEEDBACK_STATUS_FINISH = 3;

    /**
     * Only the read state is defined for device messages.
     */
    public static final int DEVICE_MSG_STATUS_READ = 1;

    /**
     * Notices use 1 for off and 2 for on, unlike the 0 and 1 of the online and open pairs, so the
     * two sets cannot be swapped.
     */
    public static final int NOTICE_STATUS_OFF = 1;
    public static final int NOTICE_STATUS_ON = 2;

    /**
     * The negative codes describe a device that has not started an update. The codes from 0 to 6
     * follow the order of an update's steps, so a normal run goes 1, 2, 3, then 4 or 5.
     */
    public static final int DEVICE_UPDATE_TYPE_UNKNOWN = -1;
    public static final int DEVICE_UPDATE_TYPE_UPDATABLE = -2;                   // 有更新可用
    public static final int DEVICE_UPDATE_TYPE_NORMAL = 0;                       // 无更新
    public static final int DEVICE_UPDATE_TYPE_DOWNLOAD_START = 1;              //准备下载升级中
    public static final int DEVICE_UPDATE_TYPE_DOWNLOAD_FINISH = 2;             //下载完成
    public static final int DEVICE_UPDATE_TYPE_INSTALL_START = 3;               // 准备安装升级中
    public static final int DEVICE_UPDATE_TYPE_UPDATE_SUCCESS = 4;              //升级成功
    public static final int DEVICE_UPDATE_TYPE_UPDATE_FAILED = 5;               //升级失败
    public static final int DEVICE_UPDATE_TYPE_UPATE_FINISH = 6;               //升级已完成

    //推送类型
    public static final int PUSH_TYPE_JG = 1;
    /**
     * Push channel codes skip 4.
     */
    public static final int PUSH_TYPE_FCM = 2;
    public static final int PUSH_TYPE_APNS = 3;
    public static final int PUSH_TYPE_UMENG = 5;
}
