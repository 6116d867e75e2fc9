/*
 * Maps a long list of names to fixed int values, one public static final field per name, inside a
 * final class whose private constructor keeps other code from making an instance, so fields are
 * read only as R$id.name (Java allows the $ in the class name). Each initializer is a hexadecimal
 * literal beginning 0x7f09, and the lower four hex digits count up by one from each field to the
 * next, so no two names share a value. Every field is a compile-time constant, so Java copies the
 * number into each class that uses it when that class is compiled; editing a value here reaches
 * callers only after they are recompiled as well. Nothing runs beyond class loading, and there is
 * no mutable state or required call order.
 */
package com.dj.victure;

/**
 * Resource identifiers.
 */
public final class R$id {
  /**
   * Empty and private, so no code outside this class can call new R$id(); together with final on
   * the class, nothing can extend it either, and the static fields are the whole interface.
   */
  private R$id() {
  }

  /**
   * First and lowest value: 0x7f090000 is 2131296256 in decimal (127 × 16777216 + 9 × 65536). Any
   * later field's value is this base plus the number of fields listed before it. For example, SYM
   * has nineteen fields ahead of it and holds 0x7f090013, which is 2131296256 + 19.
   */
  public static final int ALT = 0x7f090000;

  /**
   * These fields are constant variables, so each can serve as a case label in a switch on an int.
   * Because no two values coincide, a switch that lists ALT, BITMAP and CTRL together compiles
   * without a duplicate-label error.
   */
  public static final int BITMAP = 0x7f090001;

  /**
   * BOTTOM_END and BOTTOM_START hold 0x7f090002 and 0x7f090003, while TOP_END and TOP_START hold
   * 0x7f090014 and 0x7f090015. Names that look paired are not a fixed distance apart, so deriving
   * one from another by adding an offset would land on an unrelated field.
   */
  public static final int BOTTOM_END = 0x7f090002;

  public static final int BOTTOM_START = 0x7f090003;

  /**
   * Reading a constant variable such as CTRL from another class does not load or initialize R$id
   * at run time, because the compiler has already put 0x7f090004 (decimal 2131296260) into the
   * caller.
   */
  public static final int CTRL = 0x7f090004;

  /**
   * FILL (0x7f090005, decimal 2131296261) and the lowercase fill (0x7f0901e9, decimal 2131296745)
   * are separate fields, because Java identifiers are case-sensitive. Writing one where the other
   * was meant compiles cleanly but silently yields a value 484 away.
   */
  public static final int FILL = 0x7f090005;

  public static final int FUNCTION = 0x7f090006;

  /**
   * FillInner and FillInnerArc hold neighboring values 0x7f090007 and 0x7f090008. Mixing them up
   * changes the result by only one, and a range check that spans both will not notice.
   */
  public static final int FillInner = 0x7f090007;

  public static final int FillInnerArc = 0x7f090008;

  public static final int META = 0x7f090009;

  public static final int MPPC = 0x7f09000a;

  public static final int MPPE = 0x7f09000b;

  public static final int NO_DEBUG = 0x7f09000c;

  /**
   * Normal (0x7f09000d) and lowercase normal (0x7f09041b) differ only in the case of their first
   * letter, yet they are 1038 apart: 13 versus 1051 above the base.
   */
  public static final int Normal = 0x7f09000d;

  public static final int SHIFT = 0x7f09000e;

  /**
   * As constant expressions, values such as SHOW_ALL (0x7f09000f) are also valid as annotation
   * element values and anywhere else Java demands a compile-time constant.
   */
  public static final int SHOW_ALL = 0x7f09000f;

  public static final int SHOW_PATH = 0x7f090010;

  public static final int SHOW_PROGRESS = 0x7f090011;

  public static final int STROKE = 0x7f090012;

  public static final int SYM = 0x7f090013;

  public static final int TOP_END = 0x7f090014;

  public static final int TOP_START = 0x7f090015;

  public static final int TRANSPARENT_CUBE = 0x7f090016;

  /**
   * The six WPA-prefixed names occupy 0x7f090017 to 0x7f09001c with no gap. WPA21_Enterprise comes
   * before WPA2_Enterprise, which matches ASCII order, where the character 1 precedes the
   * underscore. Code that treats this block as a range depends on that contiguity, and nothing in
   * the language enforces it.
   */
  public static final int WPA21_Enterprise = 0x7f090017;

  public static final int WPA21_Personal = 0x7f090018;

  public static final int WPA2_Enterprise = 0x7f090019;

  public static final int WPA2_Personal = 0x7f09001a;

  public static final int WPA31_Personal = 0x7f09001b;

  public static final int WPA3_Personal = 0x7f09001c;

  /**
   * From this field on, every name starts with a lowercase letter, and all capital-led names come
   * before it, matching ASCII order where capitals precede lowercase. That makes above, at
   * 0x7f09001d, the first lowercase-led value.
   */
  public static final int above = 0x7f09001d;

  public static final int accelerate = 0x7f09001e;

  /**
   * accessibility_action_clickable_span sits at 0x7f09001f, directly before the numbered group, so
   * that group starts at 0x7f090020.
   */
  public static final int accessibility_action_clickable_span = 0x7f09001f;

  /**
   * The numbered accessibility_custom_action names are listed as text, not as numbers: _0, _1, _10
   * … _19, then _2, _20 and so on. So _2 is 0x7f09002c, twelve above _0 at 0x7f090020. A value
   * cannot be found as _0's value plus the suffix: for _10 that sum gives 0x7f09002a, which here
   * belongs to _18.
   */
  public static final int accessibility_custom_action_0 = 0x7f090020;

  public static final int accessibility_custom_action_1 = 0x7f090021;

  public static final int accessibility_custom_action_10 = 0x7f090022;

  public static final int accessibility_custom_action_11 = 0x7f090023;

  public static final int accessibility_custom_action_12 = 0x7f090024;

  public static final int accessibility_custom_action_13 = 0x7f090025;

  public static final int accessibility_custom_action_14 = 0x7f090026;

  public static final int accessibility_custom_action_15 = 0x7f090027;

  public static final int accessibility_custom_action_16 = 0x7f090028;

  public static final int accessibility_custom_action_17 = 0x7f090029;

  public static final int accessibility_custom_action_18 = 0x7f09002a;

  public static final int accessibility_custom_action_19 = 0x7f09002b;

  public static final int accessibility_custom_action_2 = 0x7f09002c;

  public static final int accessibility_custom_action_20 = 0x7f09002d;

  public static final int accessibility_custom_action_21 = 0x7f09002e;

  public static final int accessibility_custom_action_22 = 0x7f09002f;

  public static final int accessibility_custom_action_23 = 0x7f090030;

  public static final int accessibility_custom_action_24 = 0x7f090031;

  public static final int accessibility_custom_action_25 = 0x7f090032;

  public static final int accessibility_custom_action_26 = 0x7f090033;

  public static final int accessibility_custom_action_27 = 0x7f090034;

  public static final int accessibility_custom_action_28 = 0x7f090035;

  public static final int accessibility_custom_action_29 = 0x7f090036;

  public static final int accessibility_custom_action_3 = 0x7f090037;

  public static final int accessibility_custom_action_30 = 0x7f090038;

  public static final int accessibility_custom_action_31 = 0x7f090039;

  public static final int accessibility_custom_action_4 = 0x7f09003a;

  public static final int accessibility_custom_action_5 = 0x7f09003b;

  public static final int accessibility_custom_action_6 = 0x7f09003c;

  public static final int accessibility_custom_action_7 = 0x7f09003d;

  public static final int accessibility_custom_action_8 = 0x7f09003e;

  /**
   * _9 closes the numbered group at 0x7f09003f, 31 above _0. The 32 suffixes 0 to 31 therefore
   * fill 0x7f090020 through 0x7f09003f exactly, with _9 last in the text order used here.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003f;

  /**
   * actionDown, actionDownUp and actionUp take 0x7f090040 to 0x7f090042. They come before the
   * action_ names, consistent with uppercase D and U ordering before the underscore in ASCII.
   */
  public static final int actionDown = 0x7f090040;

  public static final int actionDownUp = 0x7f090041;

  public static final int actionUp = 0x7f090042;

  /**
   * action_bar opens a run of underscore-joined action names that ends with action_text at
   * 0x7f090053. The similarly spelled actions, at 0x7f090054, is a separate field with its own
   * value.
   */
  public static final int action_bar = 0x7f090043;

  public static final int action_bar_activity_content = 0x7f090044;

  public static final int action_bar_container = 0x7f090045;

  public static final int action_bar_root = 0x7f090046;

  public static final int action_bar_spinner = 0x7f090047;

  public static final int action_bar_subtitle = 0x7f090048;

  public static final int action_bar_title = 0x7f090049;

  public static final int action_container = 0x7f09004a;

  public static final int action_context_bar = 0x7f09004b;

  public static final int action_divider = 0x7f09004c;

  public static final int action_image = 0x7f09004d;

  public static final int action_menu_divider = 0x7f09004e;

  public static final int action_menu_presenter = 0x7f09004f;

  public static final int action_mode_bar = 0x7f090050;

  public static final int action_mode_bar_stub = 0x7f090051;

  public static final int action_mode_close_button = 0x7f090052;

  public static final int action_text = 0x7f090053;

  public static final int actions = 0x7f090054;

  public static final int activity_chooser_view_content = 0x7f090055;

  public static final int activity_mock = 0x7f090056;

  /**
   * The ad_ names here (0x7f090057 to 0x7f09005f) are distinct from the yr_normal_native_ad_ names
   * at the end of the list, even where the trailing words match. For example, ad_body is
   * 0x7f090059 while yr_normal_native_ad_body is 0x7f0907cc.
   */
  public static final int ad_advertiser = 0x7f090057;

  public static final int ad_app_icon = 0x7f090058;

  public static final int ad_body = 0x7f090059;

  public static final int ad_call_to_action = 0x7f09005a;

  public static final int ad_headline = 0x7f09005b;

  public static final int ad_media = 0x7f09005c;

  public static final int ad_price = 0x7f09005d;

  public static final int ad_stars = 0x7f09005e;

  public static final int ad_store = 0x7f09005f;

  public static final int add = 0x7f090060;

  public static final int addAdminMb = 0x7f090061;

  public static final int addAuthorizationMb = 0x7f090062;

  public static final int addBluetoothMb = 0x7f090063;

  public static final int address_mode = 0x7f090064;

  public static final int adjust_height = 0x7f090065;

  public static final int adjust_width = 0x7f090066;

  public static final int agree = 0x7f090067;

  public static final int alertTitle = 0x7f090068;

  public static final int alerterText = 0x7f090069;

  public static final int alerterTitle = 0x7f09006a;

  public static final int aligned = 0x7f09006b;

  /**
   * all, allStates and always are 0x7f09006c to 0x7f09006e. Like every field here, each is a plain
   * int with no link to its neighbors; nothing groups them except their spelling.
   */
  public static final int all = 0x7f09006c;

  public static final int allStates = 0x7f09006d;

  public static final int always = 0x7f09006e;

  public static final int animateToEnd = 0x7f09006f;

  public static final int animateToStart = 0x7f090070;

  public static final int antiClockwise = 0x7f090071;

  public static final int anticipate = 0x7f090072;

  public static final int arc = 0x7f090073;

  public static final int asConfigured = 0x7f090074;

  public static final int async = 0x7f090075;

  public static final int authMode = 0x7f090076;

  public static final int auto = 0x7f090077;

  public static final int autoComplete = 0x7f090078;

  public static final int autoCompleteToEnd = 0x7f090079;

  public static final int autoCompleteToStart = 0x7f09007a;

  public static final int auto_detect = 0x7f09007b;

  public static final int auto_focus = 0x7f09007c;

  public static final int automatic = 0x7f09007d;

  public static final int barrier = 0x7f09007e;

  public static final int baseline = 0x7f09007f;

  public static final int bdvPreviewVideo = 0x7f090080;

  public static final int beginOnFirstDraw = 0x7f090081;

  public static final int beginning = 0x7f090082;

  public static final int bestChoice = 0x7f090083;

  public static final int bind_device = 0x7f090084;

  public static final int blackList = 0x7f090085;

  public static final int blew = 0x7f090086;

  public static final int blocking = 0x7f090087;

  public static final int bottom = 0x7f090088;

  public static final int bounce = 0x7f090089;

  public static final int bounceBoth = 0x7f09008a;

  public static final int bounceEnd = 0x7f09008b;

  public static final int bounceStart = 0x7f09008c;

  public static final int browser_actions_header_text = 0x7f09008d;

  public static final int browser_actions_menu_item_icon = 0x7f09008e;

  public static final int browser_actions_menu_item_text = 0x7f09008f;

  public static final int browser_actions_menu_items = 0x7f090090;

  public static final int browser_actions_menu_view = 0x7f090091;

  /**
   * The btn-prefixed camel-case names run from btnAddDevice at 0x7f090092 to btnUnbind at
   * 0x7f0900fc, 107 fields in one unbroken span. btn_action and btn_testagain follow them, since
   * an uppercase letter orders before the underscore.
   */
  public static final int btnAddDevice = 0x7f090092;

  public static final int btnAgree = 0x7f090093;

  public static final int btnAlbum = 0x7f090094;

  public static final int btnBackup = 0x7f090095;

  public static final int btnBluetoothScanNoneRetry = 0x7f090096;

  public static final int btnCameraInstallation = 0x7f090097;

  public static final int btnCameraInstalled = 0x7f090098;

  /**
   * btnCancel (0x7f090099), cancel (0x7f090108) and cancel_button (0x7f090109) are three fields
   * with three values. Using a different one of these than the code it is compared against
   * compiles fine but never matches.
   */
  public static final int btnCancel = 0x7f090099;

  public static final int btnChangeDevicePasswordConfirm = 0x7f09009a;

  public static final int btnClose = 0x7f09009b;

  /**
   * btnConfirm is 0x7f09009c, 156 above the base, while confirm_button is 0x7f090135, 309 above. A
   * test against one never matches the other.
   */
  public static final int btnConfirm = 0x7f09009c;

  public static final int btnConnectApDevice = 0x7f09009d;

  public static final int btnConnectBluetooth = 0x7f09009e;

  public static final int btnConnection = 0x7f09009f;

  public static final int btnD = 0x7f0900a0;

  public static final int btnDeleteIcon = 0x7f0900a1;

  public static final int btnDetectionScheduleOption = 0x7f0900a2;

  public static final int btnDevMsgDelete = 0x7f0900a3;

  public static final int btnDeviceItemMore = 0x7f0900a4;

  public static final int btnDeviceMsgDeleteCancel = 0x7f0900a5;

  public static final int btnDeviceMsgDeleteConfirm = 0x7f0900a6;

  public static final int btnDeviceMsgSubscribe = 0x7f0900a7;

  public static final int btnDeviceMsgToMuchClose = 0x7f0900a8;

  public static final int btnDeviceRestore = 0x7f0900a9;

  public static final int btnDeviceScanFailConfirm = 0x7f0900aa;

  /**
   * btnDialogOk (0x7f0900ab) and btnOk (0x7f0900c3) are 24 apart, so they cannot be swapped for
   * each other.
   */
  public static final int btnDialogOk = 0x7f0900ab;

  public static final int btnDone = 0x7f0900ac;

  public static final int btnFbLogin = 0x7f0900ad;

  public static final int btnFormatSDCard = 0x7f0900ae;

  public static final int btnGoToSignIn = 0x7f0900af;

  public static final int btnGoToSignUp = 0x7f0900b0;

  public static final int btnGoogleLogin = 0x7f0900b1;

  public static final int btnIgnore = 0x7f0900b2;

  public static final int btnInput = 0x7f0900b3;

  public static final int btnItemScheduleConfirm = 0x7f0900b4;

  public static final int btnItemScheduleDelete = 0x7f0900b5;

  public static final int btnItemScheduleSwitch = 0x7f0900b6;

  public static final int btnLeft = 0x7f0900b7;

  public static final int btnLogout = 0x7f0900b8;

  public static final int btnLookSwitch = 0x7f0900b9;

  public static final int btnLpDeviceRestart = 0x7f0900ba;

  public static final int btnMediaCancel = 0x7f0900bb;

  public static final int btnMediaDelete = 0x7f0900bc;

  public static final int btnMediaSelect = 0x7f0900bd;

  public static final int btnModifyCameraPasswordConfirm = 0x7f0900be;

  public static final int btnNavigation = 0x7f0900bf;

  public static final int btnNext = 0x7f0900c0;

  public static final int btnNextContainer = 0x7f0900c1;

  public static final int btnNormalView = 0x7f0900c2;

  public static final int btnOk = 0x7f0900c3;

  public static final int btnPlayFullScreen = 0x7f0900c4;

  public static final int btnPlayFullScreenPortrait = 0x7f0900c5;

  public static final int btnPlaybackNext = 0x7f0900c6;

  public static final int btnPlaybackPre = 0x7f0900c7;

  public static final int btnPlaybackRestartOrStop = 0x7f0900c8;

  public static final int btnPlaybackSavePhoto = 0x7f0900c9;

  public static final int btnPlaybackSaveStory = 0x7f0900ca;

  public static final int btnPowerOff = 0x7f0900cb;

  public static final int btnPowerOn = 0x7f0900cc;

  public static final int btnPowerRemember = 0x7f0900cd;

  public static final int btnPresetPointCancel = 0x7f0900ce;
	
	/**
	 * btnPresetPointConfirm is 0x7f0900cf, decimal 2131296463, which is the base plus 207. Its
	 * different leading whitespace changes nothing, since indentation before a declaration has no
	 * meaning in Java.
	 */
	public static final int btnPresetPointConfirm = 0x7f0900cf;

	public static final int btnPresetPointDelete = 0x7f0900d0;

	public static final int btnPresetPointEdit = 0x7f0900d1;

  public static final int btnPrivacyAgree = 0x7f0900d2;

  public static final int btnPrivacyReject = 0x7f0900d3;

  public static final int btnProduct = 0x7f0900d4;

  public static final int btnRecover = 0x7f0900d5;

  public static final int btnReject = 0x7f0900d6;

  public static final int btnRemove = 0x7f0900d7;

  public static final int btnRemoveCamera = 0x7f0900d8;

  public static final int btnReset = 0x7f0900d9;

  public static final int btnResetLpPro = 0x7f0900da;

  public static final int btnResetStateCancel = 0x7f0900db;

  public static final int btnResetStateConfirm = 0x7f0900dc;

  public static final int btnResetSuccess = 0x7f0900dd;

  public static final int btnRestart = 0x7f0900de;

  public static final int btnRight = 0x7f0900df;

  public static final int btnRouterScheduleSwitch = 0x7f0900e0;

  public static final int btnSave = 0x7f0900e1;

  /**
   * The seven btnSelect names follow spelling order (Fri, Mon, Sat, Sun, Thur, Tues, Wed) and take
   * 0x7f0900e2 to 0x7f0900e8. No arithmetic on their values reproduces any other ordering of the
   * suffixes.
   */
  public static final int btnSelectFri = 0x7f0900e2;

  public static final int btnSelectMon = 0x7f0900e3;

  public static final int btnSelectSat = 0x7f0900e4;

  public static final int btnSelectSun = 0x7f0900e5;

  public static final int btnSelectThur = 0x7f0900e6;

  public static final int btnSelectTues = 0x7f0900e7;

  public static final int btnSelectWed = 0x7f0900e8;

  public static final int btnSend = 0x7f0900e9;

  public static final int btnSignIn = 0x7f0900ea;

  public static final int btnSignInTag = 0x7f0900eb;

  public static final int btnSignUp = 0x7f0900ec;

  public static final int btnSignUpTag = 0x7f0900ed;

  public static final int btnSmartLink = 0x7f0900ee;

  public static final int btnSolve = 0x7f0900ef;

  public static final int btnSwitchConnectionNext = 0x7f0900f0;

  public static final int btnSyncTime = 0x7f0900f1;

  public static final int btnTakePhoto = 0x7f0900f2;

  public static final int btnTestAutoUpgrade = 0x7f0900f3;

  public static final int btnTestCamDownUpgrade = 0x7f0900f4;

  public static final int btnTestGatewayDownUpgrade = 0x7f0900f5;

  public static final int btnToggleAccountInfo = 0x7f0900f6;

  public static final int btnTry = 0x7f0900f7;

  public static final int btnTwitterLogin = 0x7f0900f8;

  public static final int btnTwoAuthDeviceRemove = 0x7f0900f9;

  public static final int btnTwoAuthLoginCheck = 0x7f0900fa;

  public static final int btnTxtInput = 0x7f0900fb;

  public static final int btnUnbind = 0x7f0900fc;

  public static final int btn_action = 0x7f0900fd;

  public static final int btn_testagain = 0x7f0900fe;

  /**
   * bubbleContainer, at 0x7f0900ff, is followed by bubble_bottom at 0x7f090100. Adding one to the
   * low byte FF carries into the next hex digit, so the values stay consecutive even though the
   * last two digits reset to 00.
   */
  public static final int bubbleContainer = 0x7f0900ff;

  public static final int bubble_bottom = 0x7f090100;

  public static final int bubble_left = 0x7f090101;

  public static final int bubble_right = 0x7f090102;

  public static final int bubble_top = 0x7f090103;

  public static final int buttonPanel = 0x7f090104;

  public static final int buttonPanel_include = 0x7f090105;

  public static final int cache_measures = 0x7f090106;

  public static final int calligraphy_tag_id = 0x7f090107;

  public static final int cancel = 0x7f090108;

  public static final int cancel_button = 0x7f090109;

  public static final int carryVelocity = 0x7f09010a;

  public static final int cbCameraPhotoPreview = 0x7f09010b;

  public static final int cbDevices = 0x7f09010c;

  public static final int cbDialogTip = 0x7f09010d;

  public static final int cbLoopViewPager = 0x7f09010e;

  public static final int cbPreviewImage = 0x7f09010f;

  public static final int cbPrivacy = 0x7f090110;

  public static final int cbSelectDevices = 0x7f090111;

  public static final int cbTip = 0x7f090112;

  /**
   * cb_item_tag (0x7f090113) comes directly after cbTip (0x7f090112), the last of the camel-case
   * cb names, because an uppercase letter after cb orders before the underscore.
   */
  public static final int cb_item_tag = 0x7f090113;

  public static final int center = 0x7f090114;

  public static final int centerContainer = 0x7f090115;

  public static final int centerCrop = 0x7f090116;

  public static final int centerInside = 0x7f090117;

  public static final int center_horizontal = 0x7f090118;

  public static final int center_vertical = 0x7f090119;

  public static final int chain = 0x7f09011a;

  public static final int chains = 0x7f09011b;

  public static final int checkbox = 0x7f09011c;

  public static final int checkbox_remind = 0x7f09011d;

  public static final int checked = 0x7f09011e;

  public static final int chip = 0x7f09011f;

  /**
   * chip1 to chip3 are 0x7f090120 to 0x7f090122, so here chipN equals chip's 0x7f09011f plus N.
   * That holds only because nothing is spelled between them; chip_group follows at 0x7f090123.
   */
  public static final int chip1 = 0x7f090120;

  public static final int chip2 = 0x7f090121;

  public static final int chip3 = 0x7f090122;

  public static final int chip_group = 0x7f090123;

  public static final int chronometer = 0x7f090124;

  public static final int circle_center = 0x7f090125;

  public static final int clInputWifiPsdContainer = 0x7f090126;

  public static final int clamp = 0x7f090127;

  public static final int classic = 0x7f090128;

  public static final int clear_text = 0x7f090129;

  public static final int clip_horizontal = 0x7f09012a;

  public static final int clip_vertical = 0x7f09012b;

  public static final int clockwise = 0x7f09012c;

  public static final int closest = 0x7f09012d;

  public static final int cloudMoreMb = 0x7f09012e;

  public static final int clvDeviceMsgBottomContainer = 0x7f09012f;

  public static final int coil_request_manager = 0x7f090130;

  public static final int collapseActionView = 0x7f090131;

  public static final int column = 0x7f090132;

  public static final int column_reverse = 0x7f090133;

  public static final int configrateInfo = 0x7f090134;

  public static final int confirm_button = 0x7f090135;

  public static final int connect = 0x7f090136;

  public static final int connectInfo = 0x7f090137;

  public static final int connectItemIcon = 0x7f090138;

  public static final int connect_device_num = 0x7f090139;

  public static final int connect_device_state = 0x7f09013a;

  public static final int connectionIcon = 0x7f09013b;

  public static final int connectionStatus = 0x7f09013c;

  public static final int constraint = 0x7f09013d;

  /**
   * container (0x7f09013e) is its own field, separate from the 55 container-prefixed camel-case
   * names that follow it from containerAbout at 0x7f09013f to containerVideoQuality at 0x7f090175.
   */
  public static final int container = 0x7f09013e;

  public static final int containerAbout = 0x7f09013f;

  public static final int containerAudioRecord = 0x7f090140;

  public static final int containerBtn = 0x7f090141;

  public static final int containerClearCache = 0x7f090142;

  public static final int containerCloudTipPortrait = 0x7f090143;

  public static final int containerConditionsOfUse = 0x7f090144;

  public static final int containerConnectionMode = 0x7f090145;

  public static final int containerCreateScheduleFrom = 0x7f090146;

  public static final int containerCreateScheduleTo = 0x7f090147;

  public static final int containerCtrlLand = 0x7f090148;

  public static final int containerCtrlPortrait = 0x7f090149;

  public static final int containerDateAndPlaybackLand = 0x7f09014a;

  public static final int containerDateTimeLand = 0x7f09014b;

  public static final int containerDateTimePortrait = 0x7f09014c;

  public static final int containerDesktopWidget = 0x7f09014d;

  public static final int containerDeviceId = 0x7f09014e;

  public static final int containerDeviceSetting = 0x7f09014f;

  public static final int containerFAQ = 0x7f090150;

  public static final int containerFirmware = 0x7f090151;

  public static final int containerHeader = 0x7f090152;

  public static final int containerHomeAway = 0x7f090153;

  public static final int containerInfo = 0x7f090154;

  public static final int containerLeft = 0x7f090155;

  public static final int containerLpDeviceController = 0x7f090156;

  public static final int containerMenu = 0x7f090157;

  public static final int containerMotionDetection = 0x7f090158;

  public static final int containerMotionTracking = 0x7f090159;

  public static final int containerName = 0x7f09015a;

  public static final int containerNightVision = 0x7f09015b;

  public static final int containerOffline = 0x7f09015c;

  public static final int containerOperationLand = 0x7f09015d;

  public static final int containerOperationPortrait = 0x7f09015e;

  public static final int containerOtherPlaybackLand = 0x7f09015f;

  public static final int containerPersonConfig = 0x7f090160;

  public static final int containerPersonInfo = 0x7f090161;

  public static final int containerPlaybackController = 0x7f090162;

  public static final int containerPlaybackDetection = 0x7f090163;

  public static final int containerPlaybackLand = 0x7f090164;

  public static final int containerPlaybackPortrait = 0x7f090165;

  public static final int containerPlaybackSave = 0x7f090166;

  public static final int containerPrivacy = 0x7f090167;

  public static final int containerQRCode = 0x7f090168;

  public static final int containerRecommendNames = 0x7f090169;

  public static final int containerRight = 0x7f09016a;

  public static final int containerRotateImg = 0x7f09016b;

  public static final int containerShare = 0x7f09016c;

  public static final int containerSoundDetection = 0x7f09016d;

  public static final int containerStatusLight = 0x7f09016e;

  public static final int containerStorage = 0x7f09016f;

  public static final int containerSyncTime = 0x7f090170;

  public static final int containerTitle = 0x7f090171;

  public static final int containerTop = 0x7f090172;

  public static final int containerUserManual = 0x7f090173;

  public static final int containerVideoAndAudio = 0x7f090174;

  public static final int containerVideoQuality = 0x7f090175;

  /**
   * content, contentPanel and content_frame hold 0x7f090176, 0x7f090177 and 0x7f090178. Despite
   * the shared stem, each is an independent int.
   */
  public static final int content = 0x7f090176;

  public static final int contentPanel = 0x7f090177;

  public static final int content_frame = 0x7f090178;

  public static final int contiguous = 0x7f090179;

  public static final int continuousVelocity = 0x7f09017a;

  public static final int controls_shadow = 0x7f09017b;

  public static final int controls_wrapper = 0x7f09017c;

  public static final int coordinator = 0x7f09017d;

  public static final int copy_time = 0x7f09017e;

  public static final int cos = 0x7f09017f;

  public static final int counterclockwise = 0x7f090180;

  public static final int countryListItemDivider = 0x7f090181;

  public static final int countryListMenuBar = 0x7f090182;

  public static final int countrySearchBarContainer = 0x7f090183;

  public static final int countrySearchInputIcon = 0x7f090184;

  public static final int countrySearchInputQuery = 0x7f090185;

  public static final int createScheduleMenuBar = 0x7f090186;

  public static final int currentState = 0x7f090187;

  public static final int custom = 0x7f090188;

  public static final int customNameContainer = 0x7f090189;

  public static final int customNameMenuBar = 0x7f09018a;

  public static final int customPanel = 0x7f09018b;

  public static final int cut = 0x7f09018c;

  public static final int cvAuthorizationOne = 0x7f09018d;

  public static final int cvAuthorizationTwo = 0x7f09018e;

  public static final int cvvPreviewVideo = 0x7f09018f;

  public static final int dark = 0x7f090190;

  public static final int dataBinding = 0x7f090191;

  public static final int dateSelectViewLand = 0x7f090192;

  public static final int dateSelectViewPortrait = 0x7f090193;

  public static final int date_picker_actions = 0x7f090194;

  public static final int decelerate = 0x7f090195;

  public static final int decelerateAndComplete = 0x7f090196;

  public static final int decode = 0x7f090197;

  public static final int decode_failed = 0x7f090198;

  public static final int decode_succeeded = 0x7f090199;

  public static final int decor_content_parent = 0x7f09019a;

  public static final int default_activity_button = 0x7f09019b;

  public static final int deltaRelative = 0x7f09019c;

  public static final int dependency_ordering = 0x7f09019d;

  public static final int design_bottom_sheet = 0x7f09019e;

  public static final int design_menu_item_action_area = 0x7f09019f;

  public static final int design_menu_item_action_area_stub = 0x7f0901a0;

  public static final int design_menu_item_text = 0x7f0901a1;

  public static final int design_navigation_view = 0x7f0901a2;

  public static final int detailsRecy = 0x7f0901a3;

  public static final int detalisItem = 0x7f0901a4;

  public static final int detalisItemIcon = 0x7f0901a5;

  public static final int detectionScheduleMenuBar = 0x7f0901a6;

  public static final int detectionZoneMenuBar = 0x7f0901a7;

  public static final int detection_menu_bar = 0x7f0901a8;

  public static final int devMsgContent = 0x7f0901a9;

  public static final int deviceIpAddress = 0x7f0901aa;

  public static final int deviceListContainer = 0x7f0901ab;

  public static final int deviceMacAddress = 0x7f0901ac;

  public static final int deviceMsgMenuBar = 0x7f0901ad;

  public static final int deviceName = 0x7f0901ae;

  public static final int deviceNameTitleLandContainer = 0x7f0901af;

  public static final int deviceNum = 0x7f0901b0;

  /**
   * deviceRecy (0x7f0901b1) and device_recy (0x7f0901b6) differ only by letter case and an
   * underscore, yet they are five apart.
   */
  public static final int deviceRecy = 0x7f0901b1;

  public static final int deviceSetupContainer = 0x7f0901b2;

  public static final int deviceSetupMenuBar = 0x7f0901b3;

  public static final int deviceType = 0x7f0901b4;

  public static final int device_details_info = 0x7f0901b5;

  public static final int device_recy = 0x7f0901b6;

  public static final int dialog_button = 0x7f0901b7;

  public static final int dimensions = 0x7f0901b8;

  public static final int direct = 0x7f0901b9;

  public static final int disableHome = 0x7f0901ba;

  public static final int disableIntraAutoTransition = 0x7f0901bb;

  public static final int disablePostScroll = 0x7f0901bc;

  public static final int disableScroll = 0x7f0901bd;

  public static final int disjoint = 0x7f0901be;

  public static final int divideLine = 0x7f0901bf;

  public static final int download_line = 0x7f0901c0;

  public static final int download_rate = 0x7f0901c1;

  public static final int dragAnticlockwise = 0x7f0901c2;

  public static final int dragClockwise = 0x7f0901c3;

  public static final int dragDown = 0x7f0901c4;

  public static final int dragEnd = 0x7f0901c5;

  public static final int dragLeft = 0x7f0901c6;

  public static final int dragRight = 0x7f0901c7;

  public static final int dragStart = 0x7f0901c8;

  public static final int dragUp = 0x7f0901c9;

  public static final int dropdown_menu = 0x7f0901ca;

  public static final int dtEmail = 0x7f0901cb;

  /**
   * dtIssue (0x7f0901cc) and dt_issue (0x7f0901ce) are two apart, with dtModel between them at
   * 0x7f0901cd.
   */
  public static final int dtIssue = 0x7f0901cc;

  public static final int dtModel = 0x7f0901cd;

  public static final int dt_issue = 0x7f0901ce;

  public static final int easeIn = 0x7f0901cf;

  public static final int easeInOut = 0x7f0901d0;

  public static final int easeOut = 0x7f0901d1;

  public static final int east = 0x7f0901d2;

  public static final int edit_query = 0x7f0901d3;

  public static final int edit_root = 0x7f0901d4;

  public static final int edit_text = 0x7f0901d5;

  public static final int elastic = 0x7f0901d6;

  public static final int emailContainer = 0x7f0901d7;

  public static final int enablaSwitch = 0x7f0901d8;

  public static final int end = 0x7f0901d9;

  public static final int endTime = 0x7f0901da;

  public static final int endToStart = 0x7f0901db;

  public static final int enterAlways = 0x7f0901dc;

  public static final int enterAlwaysCollapsed = 0x7f0901dd;

  public static final int et = 0x7f0901de;

  public static final int etContent = 0x7f0901df;

  public static final int etInput = 0x7f0901e0;

  public static final int etName = 0x7f0901e1;

  public static final int etTwoAuthLoginCode = 0x7f0901e2;

  public static final int event_view_onclick_timestamp = 0x7f0901e3;

  public static final int exitUntilCollapsed = 0x7f0901e4;

  public static final int expand_activities_button = 0x7f0901e5;

  public static final int expanded_menu = 0x7f0901e6;

  public static final int fade = 0x7f0901e7;

  public static final int faqMenuBar = 0x7f0901e8;

  /**
   * fill is 489 above the base. fill_horizontal and fill_vertical follow at 490 and 491, and
   * filled at 492, so all four are contiguous.
   */
  public static final int fill = 0x7f0901e9;

  public static final int fill_horizontal = 0x7f0901ea;

  public static final int fill_vertical = 0x7f0901eb;

  public static final int filled = 0x7f0901ec;

  public static final int firmware_upgrading = 0x7f0901ed;

  public static final int firmware_upgrading_tip1 = 0x7f0901ee;

  public static final int firmware_upgrading_tip2 = 0x7f0901ef;

  public static final int fitToContents = 0x7f0901f0;

  public static final int fixed = 0x7f0901f1;

  public static final int flClickShield = 0x7f0901f2;

  public static final int flIconContainer = 0x7f0901f3;

  public static final int flRightIconContainer = 0x7f0901f4;

  public static final int fl_home_container = 0x7f0901f5;

  public static final int fl_tab_container = 0x7f0901f6;

  public static final int fl_zxing_container = 0x7f0901f7;

  public static final int flex_end = 0x7f0901f8;

  public static final int flex_start = 0x7f0901f9;

  public static final int flip = 0x7f0901fa;

  public static final int floating = 0x7f0901fb;

  public static final int fmVersion = 0x7f0901fc;

  public static final int forever = 0x7f0901fd;

  public static final int forgetPsd = 0x7f0901fe;

  /**
   * forgetPsdContainer is 0x7f0901ff and the next field, forgetPsdMenuBar, is 0x7f090200, exactly
   * 512 above the base. The carry into the third hex digit does not interrupt the run.
   */
  public static final int forgetPsdContainer = 0x7f0901ff;

  public static final int forgetPsdMenuBar = 0x7f090200;

  public static final int forgetPsd_layout = 0x7f090201;

  public static final int fragment_container_view_tag = 0x7f090202;

  public static final int frost = 0x7f090203;

  public static final int ftivModel = 0x7f090204;

  public static final int general_mb = 0x7f090205;

  public static final int ghost_view = 0x7f090206;

  public static final int ghost_view_holder = 0x7f090207;

  public static final int givScanFrame = 0x7f090208;

  public static final int glPresetPointEdit = 0x7f090209;

  public static final int glide_custom_view_target_tag = 0x7f09020a;

  public static final int gone = 0x7f09020b;

  public static final int graph = 0x7f09020c;

  public static final int graph_wrap = 0x7f09020d;

  public static final int group_divider = 0x7f09020e;

  public static final int grouping = 0x7f09020f;

  public static final int groups = 0x7f090210;

  public static final int guideline = 0x7f090211;

  public static final int guidelineMiddle = 0x7f090212;

  public static final int hardware = 0x7f090213;

  public static final int headerLine = 0x7f090214;

  public static final int header_title = 0x7f090215;

  public static final int hideable = 0x7f090216;

  public static final int hierarchy = 0x7f090217;

  public static final int home = 0x7f090218;

  public static final int homeAsUp = 0x7f090219;

  public static final int homeAwayMenuBar = 0x7f09021a;

  public static final int home_ad_close_btn = 0x7f09021b;

  public static final int home_ad_content = 0x7f09021c;

  public static final int home_ad_frame = 0x7f09021d;

  public static final int honorRequest = 0x7f09021e;

  public static final int horizontal = 0x7f09021f;

  public static final int horizontal_only = 0x7f090220;

  public static final int hourMinPickerDivider = 0x7f090221;

  public static final int hourMinPickerHour = 0x7f090222;

  public static final int hourMinPickerLabel = 0x7f090223;

  public static final int hourMinPickerMin = 0x7f090224;

  /**
   * icon (0x7f090225), icon_group (0x7f090227) and icon_only (0x7f090228) are separate from the
   * camel-case imgIcon (0x7f090234) and ivIcon (0x7f0902b0), which sit further on.
   */
  public static final int icon = 0x7f090225;

  public static final int iconOnline = 0x7f090226;

  public static final int icon_group = 0x7f090227;

  public static final int icon_only = 0x7f090228;

  public static final int id_smart_ssid = 0x7f090229;

  public static final int ifRoom = 0x7f09022a;

  public static final int ignore = 0x7f09022b;

  public static final int ignoreRequest = 0x7f09022c;

  /**
   * image (0x7f09022d), ivImage (0x7f0902b6) and viewImage (0x7f090792) are three unrelated
   * values. A lookup by one spelling finds nothing registered under another.
   */
  public static final int image = 0x7f09022d;

  public static final int imageView3 = 0x7f09022e;

  public static final int image_view_crop = 0x7f09022f;

  public static final int image_view_logo = 0x7f090230;

  public static final int image_view_state_aspect_ratio = 0x7f090231;

  public static final int image_view_state_rotate = 0x7f090232;

  public static final int image_view_state_scale = 0x7f090233;

  public static final int imgIcon = 0x7f090234;

  public static final int imgReturn = 0x7f090235;

  public static final int imgRight = 0x7f090236;

  public static final int img_arrow_down = 0x7f090237;

  public static final int img_clear = 0x7f090238;

  public static final int img_close = 0x7f090239;

  public static final int img_header = 0x7f09023a;

  public static final int img_item_icon = 0x7f09023b;

  public static final int img_left = 0x7f09023c;

  public static final int img_select = 0x7f09023d;

  public static final int img_text_left = 0x7f09023e;

  public static final int img_visible = 0x7f09023f;

  public static final int immediateStop = 0x7f090240;

  public static final int immersion_fits_layout_overlap = 0x7f090241;

  public static final int immersion_navigation_bar_view = 0x7f090242;

  public static final int immersion_status_bar_view = 0x7f090243;

  public static final int imv_center = 0x7f090244;

  /**
   * include2 and include4 are adjacent at 0x7f090245 and 0x7f090246 even though their digits skip
   * 3. A digit in a name says nothing about the field's value.
   */
  public static final int include2 = 0x7f090245;

  public static final int include4 = 0x7f090246;

  public static final int included = 0x7f090247;

  public static final int info = 0x7f090248;

  public static final int inputVerifyMenuBar = 0x7f090249;

  public static final int intenetType = 0x7f09024a;

  public static final int invisible = 0x7f09024b;

  public static final int inward = 0x7f09024c;

  public static final int iphone_layout = 0x7f09024d;

  public static final int ipvAccount = 0x7f09024e;

  public static final int ipvChangeDevicePasswordConfirmPw = 0x7f09024f;

  public static final int ipvChangeDevicePasswordNewPw = 0x7f090250;

  public static final int ipvChangeDevicePasswordOldPw = 0x7f090251;

  public static final int ipvConfirmPsd = 0x7f090252;

  public static final int ipvCreatePsd = 0x7f090253;

  public static final int ipvCustomName = 0x7f090254;

  public static final int ipvDeviceId = 0x7f090255;

  public static final int ipvDeviceName = 0x7f090256;

  public static final int ipvModifyCameraPasswordConfirmPw = 0x7f090257;

  public static final int ipvModifyCameraPasswordNewPw = 0x7f090258;

  public static final int ipvNewPsd = 0x7f090259;

  public static final int ipvOldPsd = 0x7f09025a;

  public static final int ipvPresetPointEdit = 0x7f09025b;

  public static final int ipvPsd = 0x7f09025c;

  public static final int ipvRegisterAccount = 0x7f09025d;

  public static final int ipvSelectCountry = 0x7f09025e;

  public static final int ipvShareDeviceAccount = 0x7f09025f;

  public static final int ipvSsid = 0x7f090260;

  public static final int ipvTpl = 0x7f090261;

  public static final int ipvVerifyCode = 0x7f090262;

  public static final int isOnline = 0x7f090263;

  public static final int isexpand = 0x7f090264;

  public static final int issueContainer = 0x7f090265;

  public static final int italic = 0x7f090266;

  public static final int itemBg = 0x7f090267;

  public static final int itemDeviceDragContainer = 0x7f090268;

  public static final int itemName = 0x7f090269;

  /**
   * item_code_iv1 to item_code_iv4 hold 0x7f09026a to 0x7f09026d, so in this block the suffix plus
   * 0x7f090269 gives the value. That is true only while the four stay contiguous.
   */
  public static final int item_code_iv1 = 0x7f09026a;

  public static final int item_code_iv2 = 0x7f09026b;

  public static final int item_code_iv3 = 0x7f09026c;

  public static final int item_code_iv4 = 0x7f09026d;

  public static final int item_touch_helper_previous_elevation = 0x7f09026e;

  public static final int ivAddCenterIcon = 0x7f09026f;

  public static final int ivAddDeviceIcon = 0x7f090270;

  public static final int ivAddGatewayIcon = 0x7f090271;

  public static final int ivAddLpDeviceIcon = 0x7f090272;

  public static final int ivAddProDeviceIcon = 0x7f090273;

  public static final int ivAlarmLand = 0x7f090274;

  /**
   * ivArrow (0x7f090275, 629 above the base) and iv_arrow (0x7f090316, 790 above) differ by 161.
   */
  public static final int ivArrow = 0x7f090275;

  public static final int ivAudioLand = 0x7f090276;

  public static final int ivAudioPlaybackPortrait = 0x7f090277;

  public static final int ivAuthorizationIcon = 0x7f090278;

  public static final int ivAvatar = 0x7f090279;

  public static final int ivBack = 0x7f09027a;

  public static final int ivBigQRCode = 0x7f09027b;

  public static final int ivBlueLight = 0x7f09027c;

  public static final int ivBluetoothScanNone = 0x7f09027d;

  public static final int ivBluetoothScanState = 0x7f09027e;

  public static final int ivBluetoothScanWaiting = 0x7f09027f;

  public static final int ivBuyCloud = 0x7f090280;

  public static final int ivCameraNameLandIcon = 0x7f090281;

  public static final int ivCameraPhotoGirdThumb = 0x7f090282;

  public static final int ivCameraPhotoOtherIcon = 0x7f090283;

  public static final int ivCenterImage = 0x7f090284;

  public static final int ivClearContent = 0x7f090285;

  public static final int ivClearName = 0x7f090286;

  public static final int ivClose = 0x7f090287;

  public static final int ivCloseIcon = 0x7f090288;

  public static final int ivCloudSaveLand = 0x7f090289;

  /**
   * ivCnr1 to ivCnr4 take 0x7f09028a to 0x7f09028d in suffix order, since single digits sort the
   * same way as text and as numbers.
   */
  public static final int ivCnr1 = 0x7f09028a;

  public static final int ivCnr2 = 0x7f09028b;

  public static final int ivCnr3 = 0x7f09028c;

  public static final int ivCnr4 = 0x7f09028d;

  public static final int ivConnModeIcon = 0x7f09028e;

  public static final int ivConnectApDeviceNoWifiIcon = 0x7f09028f;

  public static final int ivConnectBluetoothDeviceIcon = 0x7f090290;

  public static final int ivContent = 0x7f090291;

  public static final int ivCycleTime = 0x7f090292;

  public static final int ivDIcon = 0x7f090293;

  public static final int ivDateSelect = 0x7f090294;

  public static final int ivDelSelect = 0x7f090295;

  public static final int ivDetectionTarget = 0x7f090296;

  public static final int ivDetectionThumbnail = 0x7f090297;

  public static final int ivDeviceIcon = 0x7f090298;

  public static final int ivDeviceIconLpPro = 0x7f090299;

  public static final int ivDeviceIconOne = 0x7f09029a;

  public static final int ivDeviceIconTwo = 0x7f09029b;

  public static final int ivDeviceItemArrow = 0x7f09029c;

  public static final int ivDeviceNamePoint = 0x7f09029d;

  public static final int ivDeviceScanFailIcon = 0x7f09029e;

  public static final int ivDeviceThumb = 0x7f09029f;

  public static final int ivDirectionControlBg = 0x7f0902a0;

  public static final int ivDistance = 0x7f0902a1;

  public static final int ivEmailSwitch = 0x7f0902a2;

  public static final int ivExistIcon = 0x7f0902a3;

  public static final int ivFileSettingConfigureSelected = 0x7f0902a4;

  public static final int ivFlashLightLand = 0x7f0902a5;

  public static final int ivFlashLightModeIcon = 0x7f0902a6;

  public static final int ivGatewayAddIcon = 0x7f0902a7;

  public static final int ivGatewayIcon = 0x7f0902a8;

  public static final int ivGestureBottomArrow = 0x7f0902a9;

  public static final int ivGestureLeftArrow = 0x7f0902aa;

  public static final int ivGestureRightArrow = 0x7f0902ab;

  public static final int ivGestureTopArrow = 0x7f0902ac;

  public static final int ivGoToView = 0x7f0902ad;

  public static final int ivGuideArrow = 0x7f0902ae;

  public static final int ivHomeAwayArrow = 0x7f0902af;

  public static final int ivIcon = 0x7f0902b0;

  /**
   * ivIcon, ivIcon1 and ivIcon2 are 0x7f0902b0, 0x7f0902b1 and 0x7f0902b2. ivIconAnim follows at
   * 0x7f0902b3, because the digits order before uppercase letters.
   */
  public static final int ivIcon1 = 0x7f0902b1;

  public static final int ivIcon2 = 0x7f0902b2;

  public static final int ivIconAnim = 0x7f0902b3;

  public static final int ivIconSmartSwitch = 0x7f0902b4;

  public static final int ivIconSwitch = 0x7f0902b5;

  public static final int ivImage = 0x7f0902b6;

  public static final int ivImgAvatar = 0x7f0902b7;

  public static final int ivInfoArrow = 0x7f0902b8;

  public static final int ivIssueSwitch = 0x7f0902b9;

  public static final int ivLabelArrow = 0x7f0902ba;

  public static final int ivLabelIcon = 0x7f0902bb;

  public static final int ivLabelSelectTagIcon = 0x7f0902bc;

  public static final int ivLabelTextContainer = 0x7f0902bd;

  public static final int ivLabelTextDividerLine = 0x7f0902be;

  public static final int ivLabelTextLeftIcon = 0x7f0902bf;

  public static final int ivLabelTextRightIcon = 0x7f0902c0;

  public static final int ivLabelTitleTag = 0x7f0902c1;

  public static final int ivLeft = 0x7f0902c2;

  public static final int ivLeftImage = 0x7f0902c3;

  public static final int ivLeftLand = 0x7f0902c4;

  public static final int ivLoading = 0x7f0902c5;

  public static final int ivLogo = 0x7f0902c6;

  public static final int ivLpCameraAddIcon = 0x7f0902c7;

  public static final int ivLpCameraIcon = 0x7f0902c8;

  public static final int ivLpSuitAddDeviceAddIcon = 0x7f0902c9;

  public static final int ivLpSuitAddDeviceIcon = 0x7f0902ca;

  public static final int ivMatchDeviceIcon = 0x7f0902cb;

  public static final int ivMediaAddIcon = 0x7f0902cc;

  public static final int ivMediaDeleteIcon = 0x7f0902cd;

  public static final int ivMediaIcon = 0x7f0902ce;

  public static final int ivMediaThumb = 0x7f0902cf;

  public static final int ivMediaVideoIcon = 0x7f0902d0;

  public static final int ivModelSwitch = 0x7f0902d1;

  public static final int ivMotionArrow = 0x7f0902d2;

  public static final int ivMsgTimePoint = 0x7f0902d3;

  public static final int ivNameNext = 0x7f0902d4;

  public static final int ivNext = 0x7f0902d5;

  public static final int ivNextPlaybackLand = 0x7f0902d6;

  public static final int ivNoWifiIcon = 0x7f0902d7;

  public static final int ivNormalItemArrow = 0x7f0902d8;

  public static final int ivOtaUpdateTipIcon = 0x7f0902d9;

  public static final int ivOtherPlaybackLand = 0x7f0902da;

  public static final int ivPanelComponent = 0x7f0902db;

  public static final int ivPersonPortrait = 0x7f0902dc;

  public static final int ivPhotoAndVideoTopAdd = 0x7f0902dd;

  public static final int ivPlaybackFirst = 0x7f0902de;

  public static final int ivPlaybackIcon = 0x7f0902df;

  public static final int ivPlaybackSaveClose = 0x7f0902e0;

  public static final int ivPlaybackSecond = 0x7f0902e1;

  public static final int ivPlaybackSwitchArrow = 0x7f0902e2;

  public static final int ivPlaybackVideoEmptyIcon = 0x7f0902e3;

  public static final int ivPlayerGuideControlPanel = 0x7f0902e4;

  /**
   * ivPointOne, ivPointThree and ivPointTwo are listed in that spelling order at 0x7f0902e5,
   * 0x7f0902e6 and 0x7f0902e7. The spelled-out word therefore does not match value order: Three is
   * below Two.
   */
  public static final int ivPointOne = 0x7f0902e5;

  public static final int ivPointThree = 0x7f0902e6;

  public static final int ivPointTwo = 0x7f0902e7;

  public static final int ivPopupMenuItemIcon = 0x7f0902e8;

  public static final int ivPresetPointAdd = 0x7f0902e9;

  public static final int ivPresetPointEditIcon = 0x7f0902ea;

  public static final int ivPresetPointIcon = 0x7f0902eb;

  public static final int ivPresetPointItemAdd = 0x7f0902ec;

  public static final int ivPresetPointItemAddBg = 0x7f0902ed;

  public static final int ivPresetPointPreviewBg = 0x7f0902ee;

  /**
   * ivQRCode (0x7f0902ef) and ivQRCode5G (0x7f0902f0) are adjacent but distinct. Referring to one
   * instead of the other is off by exactly one.
   */
  public static final int ivQRCode = 0x7f0902ef;

  public static final int ivQRCode5G = 0x7f0902f0;

  public static final int ivRecordIcon = 0x7f0902f1;

  public static final int ivRecordLand = 0x7f0902f2;

  public static final int ivReset = 0x7f0902f3;

  public static final int ivRight = 0x7f0902f4;

  public static final int ivRight1 = 0x7f0902f5;

  public static final int ivRightIcon = 0x7f0902f6;

  public static final int ivRightImage = 0x7f0902f7;

  public static final int ivRouter = 0x7f0902f8;

  /**
   * The ivRouterConfigureStp_ names, 1 to 4 at 0x7f0902f9 to 0x7f0902fc, are spelled with Stp,
   * while the tvRouterConfigureStep_ names use Step (0x7f0906c7 to 0x7f0906ca). Swapping only the
   * prefix does not turn one into the other.
   */
  public static final int ivRouterConfigureStp_1 = 0x7f0902f9;

  public static final int ivRouterConfigureStp_2 = 0x7f0902fa;

  public static final int ivRouterConfigureStp_3 = 0x7f0902fb;

  public static final int ivRouterConfigureStp_4 = 0x7f0902fc;

  public static final int ivScanBleDeviceArrow = 0x7f0902fd;

  public static final int ivScanBleDeviceIcon = 0x7f0902fe;

  public static final int ivScanBluetoothDeviceIcon = 0x7f0902ff;

  public static final int ivScanBluetoothDeviceLoading = 0x7f090300;

  public static final int ivScanCodeGuide = 0x7f090301;

  public static final int ivSeeHistoryBuyCloud = 0x7f090302;

  public static final int ivSeeHistoryBuyCloudLand = 0x7f090303;

  public static final int ivShareArrow = 0x7f090304;

  public static final int ivSmartIcon = 0x7f090305;

  public static final int ivSnapShotLand = 0x7f090306;

  public static final int ivSoundArrow = 0x7f090307;

  public static final int ivState = 0x7f090308;

  public static final int ivStatus = 0x7f090309;

  public static final int ivStorageArrow = 0x7f09030a;

  public static final int ivSwitchCloudSdLand = 0x7f09030b;

  public static final int ivSwitchConnectionModeIcon = 0x7f09030c;

  public static final int ivTalkLand = 0x7f09030d;

  public static final int ivTextIcon = 0x7f09030e;

  public static final int ivThumbnail = 0x7f09030f;

  public static final int ivThumbnailCover = 0x7f090310;

  public static final int ivTitle = 0x7f090311;

  public static final int ivTitleRightIcon = 0x7f090312;

  public static final int ivTopImage = 0x7f090313;

  public static final int ivUnread = 0x7f090314;

  public static final int ivVideoAndAudioArrow = 0x7f090315;

  public static final int iv_arrow = 0x7f090316;

  public static final int iv_seek_direction = 0x7f090317;

  public static final int iv_simple_item = 0x7f090318;

  public static final int iwaSelectArea = 0x7f090319;

  public static final int jumpToEnd = 0x7f09031a;

  public static final int jumpToStart = 0x7f09031b;

  public static final int label = 0x7f09031c;

  public static final int labeled = 0x7f09031d;

  public static final int lastConnectTime = 0x7f09031e;

  public static final int launch_product_query = 0x7f09031f;

  public static final int layout = 0x7f090320;

  public static final int layout_android = 0x7f090321;

  public static final int layout_aspect_ratio = 0x7f090322;

  public static final int layout_download = 0x7f090323;

  public static final int layout_guest = 0x7f090324;

  public static final int layout_height = 0x7f090325;

  public static final int layout_item = 0x7f090326;

  public static final int layout_line2 = 0x7f090327;

  public static final int layout_line3 = 0x7f090328;

  public static final int layout_name = 0x7f090329;

  public static final int layout_pptp_gateway = 0x7f09032a;

  public static final int layout_pptp_ip_address = 0x7f09032b;

  public static final int layout_pptp_primary_dns = 0x7f09032c;

  public static final int layout_pptp_secondary_dns = 0x7f09032d;

  public static final int layout_pptp_subnet_mask = 0x7f09032e;

  public static final int layout_qr = 0x7f09032f;

  public static final int layout_reboot_router = 0x7f090330;

  public static final int layout_rotate_wheel = 0x7f090331;

  public static final int layout_router_info = 0x7f090332;

  public static final int layout_router_name = 0x7f090333;

  public static final int layout_router_password = 0x7f090334;

  public static final int layout_router_time = 0x7f090335;

  public static final int layout_scale_wheel = 0x7f090336;

  public static final int layout_smart_wifi_name_2G = 0x7f090337;

  public static final int layout_smart_wifi_name_5G = 0x7f090338;

  public static final int layout_smart_wifi_password = 0x7f090339;

  public static final int layout_smart_wifi_password_2G = 0x7f09033a;

  public static final int layout_smart_wifi_password_5G = 0x7f09033b;

  public static final int layout_smart_wifi_set = 0x7f09033c;

  public static final int layout_time = 0x7f09033d;

  public static final int layout_upload = 0x7f09033e;

  public static final int layout_version = 0x7f09033f;

  public static final int layout_view = 0x7f090340;

  public static final int layout_wifi_qr_code = 0x7f090341;

  public static final int layout_wifi_schedule = 0x7f090342;

  public static final int ledSwitch = 0x7f090343;

  public static final int left = 0x7f090344;

  public static final int leftToRight = 0x7f090345;

  public static final int legacy = 0x7f090346;

  public static final int light = 0x7f090347;

  /**
   * line, line1, line2Middle and line3 hold 0x7f090348 to 0x7f09034b. Because line2Middle sits
   * between line1 and line3, line3 is three above line rather than two.
   */
  public static final int line = 0x7f090348;

  public static final int line1 = 0x7f090349;

  public static final int line2Middle = 0x7f09034a;

  public static final int line3 = 0x7f09034b;

  public static final int lineAudioRecord = 0x7f09034c;

  public static final int lineCamInfo = 0x7f09034d;

  public static final int lineDesktopWidget = 0x7f09034e;

  public static final int lineHomeAway = 0x7f09034f;

  public static final int lineMiddle = 0x7f090350;

  public static final int lineMotionDetection = 0x7f090351;

  public static final int lineMotionTracking = 0x7f090352;

  public static final int lineNightVision = 0x7f090353;

  /**
   * lineRotateImage (0x7f090354) and lineRotateImg (0x7f090355) are adjacent and distinct, so the
   * shorter and longer spellings yield different ints.
   */
  public static final int lineRotateImage = 0x7f090354;

  public static final int lineRotateImg = 0x7f090355;

  public static final int lineShare = 0x7f090356;

  public static final int lineSoundDetection = 0x7f090357;

  public static final int lineStatusLight = 0x7f090358;

  public static final int lineStorage = 0x7f090359;

  public static final int lineSyncVision = 0x7f09035a;

  public static final int lineVideoAndAudio = 0x7f09035b;

  public static final int lineVideoQuality = 0x7f09035c;

  public static final int line_long = 0x7f09035d;

  public static final int linear = 0x7f09035e;

  public static final int linearLayout3 = 0x7f09035f;

  public static final int listMode = 0x7f090360;

  public static final int list_item = 0x7f090361;

  public static final int liv = 0x7f090362;

  public static final int livDetectionNotification = 0x7f090363;

  public static final int livDeviceBattery = 0x7f090364;

  public static final int livDeviceBluetoothName = 0x7f090365;

  public static final int livDeviceHotSpotPw = 0x7f090366;

  public static final int livDeviceSsid = 0x7f090367;

  public static final int livEnergyMode = 0x7f090368;

  public static final int livFaceDetection = 0x7f090369;

  public static final int livFileSettingMode = 0x7f09036a;

  public static final int livFileSettingRecordTime = 0x7f09036b;

        /**
         * livFileSettingSnapNumber is 0x7f09036c, 876 above the base, which is decimal 2131297132.
         * Its extra indentation has no effect on the declaration.
         */
        public static final int livFileSettingSnapNumber = 0x7f09036c;

  public static final int livFlashLight = 0x7f09036d;

  public static final int livGatewayClearUpSpace = 0x7f09036e;

  public static final int livGatewayId = 0x7f09036f;

  public static final int livGatewayLed = 0x7f090370;

  public static final int livGatewayMac = 0x7f090371;

  public static final int livGatewayStatus = 0x7f090372;

  public static final int livGatewaySyncTime = 0x7f090373;

  public static final int livGatewayUpgrade = 0x7f090374;

  public static final int livMotionTracking = 0x7f090375;

  public static final int livNightVision = 0x7f090376;

  public static final int livOpenPresetPoint = 0x7f090377;

  public static final int livPIRDetection = 0x7f090378;

  public static final int livPersonAccount = 0x7f090379;

  public static final int livPersonChangePsd = 0x7f09037a;

  public static final int livPersonName = 0x7f09037b;

  public static final int livPersonTwoAuth = 0x7f09037c;

  public static final int livShootingSetting = 0x7f09037d;

  public static final int livSiren = 0x7f09037e;

  public static final int livSwitchConnectionMode = 0x7f09037f;

  public static final int livTwoAuthDeviceLastActivityTime = 0x7f090380;

  public static final int livTwoAuthDeviceModel = 0x7f090381;

  public static final int livTwoAuthDeviceName = 0x7f090382;

  public static final int livWaterMark = 0x7f090383;

  public static final int llAlertBackground = 0x7f090384;

  public static final int llButtonContainer = 0x7f090385;

  public static final int loPageTurningPoint = 0x7f090386;

  public static final int loadingAnimationView = 0x7f090387;

  public static final int loadingProgress = 0x7f090388;

  public static final int loadingText = 0x7f090389;

  public static final int loading_tv_message = 0x7f09038a;

  public static final int loading_view = 0x7f09038b;

  public static final int lockAccountMb = 0x7f09038c;

  public static final int lockAuthorizationMb = 0x7f09038d;

  public static final int lockRecordMb = 0x7f09038e;

  public static final int loginPassword = 0x7f09038f;

  public static final int loginPasswordIcon = 0x7f090390;

  public static final int lookDeviceMb = 0x7f090391;

  public static final int lottie_layer_name = 0x7f090392;

  public static final int lswTwoAuth = 0x7f090393;

  public static final int lvCountrySearchCountry = 0x7f090394;

  public static final int mainLayout = 0x7f090395;

  public static final int masked = 0x7f090396;

  public static final int match_constraint = 0x7f090397;

  /**
   * match_parent is 0x7f090398 and wrap_content is 0x7f0907c1, 1065 apart. Like the rest, they are
   * plain identifiers in this table, not sizes.
   */
  public static final int match_parent = 0x7f090398;

  public static final int material_clock_display = 0x7f090399;

  public static final int material_clock_face = 0x7f09039a;

  public static final int material_clock_hand = 0x7f09039b;

  public static final int material_clock_period_am_button = 0x7f09039c;

  public static final int material_clock_period_pm_button = 0x7f09039d;

  public static final int material_clock_period_toggle = 0x7f09039e;

  public static final int material_hour_text_input = 0x7f09039f;

  public static final int material_hour_tv = 0x7f0903a0;

  public static final int material_label = 0x7f0903a1;

  public static final int material_minute_text_input = 0x7f0903a2;

  public static final int material_minute_tv = 0x7f0903a3;

  public static final int material_textinput_timepicker = 0x7f0903a4;

  public static final int material_timepicker_cancel_button = 0x7f0903a5;

  public static final int material_timepicker_container = 0x7f0903a6;

  public static final int material_timepicker_edit_text = 0x7f0903a7;

  public static final int material_timepicker_mode_button = 0x7f0903a8;

  public static final int material_timepicker_ok_button = 0x7f0903a9;

  public static final int material_timepicker_view = 0x7f0903aa;

  public static final int material_value_index = 0x7f0903ab;

  public static final int maxDownSpeed = 0x7f0903ac;

  public static final int maxSpeed = 0x7f0903ad;

  public static final int maxUploadSpeed = 0x7f0903ae;

  public static final int mbAddGateway = 0x7f0903af;

  public static final int mbAddGatewayComplete = 0x7f0903b0;

  public static final int mbAddLowPowerIpc = 0x7f0903b1;

  public static final int mbAddLpCamera = 0x7f0903b2;

  public static final int mbAddProLpCamera = 0x7f0903b3;

  public static final int mbBluetoothScan = 0x7f0903b4;

  public static final int mbCameraPhotoDetail = 0x7f0903b5;

  public static final int mbChangeDevicePassword = 0x7f0903b6;

  public static final int mbConnectApDevice = 0x7f0903b7;

  public static final int mbConnectBluetooth = 0x7f0903b8;

  public static final int mbConnectionMode = 0x7f0903b9;

  public static final int mbDeviceAudioAndVideo = 0x7f0903ba;

  public static final int mbDeviceList = 0x7f0903bb;

  public static final int mbDeviceScanCode = 0x7f0903bc;

  public static final int mbDeviceScanFail = 0x7f0903bd;

  public static final int mbDeviceSetting = 0x7f0903be;

  public static final int mbDeviceTestTool = 0x7f0903bf;

  public static final int mbFailHelp = 0x7f0903c0;

  public static final int mbFileSetting = 0x7f0903c1;

  public static final int mbFileSettingConfigure = 0x7f0903c2;

  public static final int mbFlashLight = 0x7f0903c3;

  public static final int mbGatewayFirmware = 0x7f0903c4;

  public static final int mbGatewayInfo = 0x7f0903c5;

  public static final int mbGatewaySettings = 0x7f0903c6;

  public static final int mbGatewayUpgrade = 0x7f0903c7;

  public static final int mbImageMedia = 0x7f0903c8;

  public static final int mbInputDeviceId = 0x7f0903c9;

  public static final int mbLpCameraIncorrectLight = 0x7f0903ca;

  public static final int mbLpSuit = 0x7f0903cb;

  public static final int mbLpSuitWithRouter = 0x7f0903cc;

  public static final int mbMatchLpCamera = 0x7f0903cd;

  public static final int mbMatchLpCameraFail = 0x7f0903ce;

  public static final int mbMedia = 0x7f0903cf;

  public static final int mbModifyCameraPassword = 0x7f0903d0;

  public static final int mbNameDevice = 0x7f0903d1;

  public static final int mbOtaUpdateTip = 0x7f0903d2;

  public static final int mbPerson = 0x7f0903d3;

  public static final int mbPhotoMedia = 0x7f0903d4;

  public static final int mbPresetPoint = 0x7f0903d5;

  public static final int mbRouterConfigure = 0x7f0903d6;

  public static final int mbRouterSetting = 0x7f0903d7;

  public static final int mbScanCode = 0x7f0903d8;

  public static final int mbSwitchConnectionMode = 0x7f0903d9;

  public static final int mbTpl = 0x7f0903da;

  public static final int mbTwoAuthDetail = 0x7f0903db;

  public static final int mbTwoAuthDevice = 0x7f0903dc;

  public static final int mbTwoAuthLogin = 0x7f0903dd;

  public static final int mb_device_pir = 0x7f0903de;

  /**
   * menu, menuBar, menu_crop and menu_loader take 0x7f0903df to 0x7f0903e2, with the camel-case
   * form before the underscore forms.
   */
  public static final int menu = 0x7f0903df;

  public static final int menuBar = 0x7f0903e0;

  public static final int menu_crop = 0x7f0903e1;

  public static final int menu_loader = 0x7f0903e2;

  public static final int message = 0x7f0903e3;

  public static final int messageMb = 0x7f0903e4;

  public static final int messages = 0x7f0903e5;

  public static final int middle = 0x7f0903e6;

  public static final int minSpeed = 0x7f0903e7;

  public static final int mini = 0x7f0903e8;

  public static final int mirror = 0x7f0903e9;

  public static final int mode_layout = 0x7f0903ea;

  public static final int mode_type = 0x7f0903eb;

  public static final int modelContainer = 0x7f0903ec;

  public static final int month_grid = 0x7f0903ed;

  public static final int month_navigation_bar = 0x7f0903ee;

  public static final int month_navigation_fragment_toggle = 0x7f0903ef;

  public static final int month_navigation_next = 0x7f0903f0;

  public static final int month_navigation_previous = 0x7f0903f1;

  public static final int month_title = 0x7f0903f2;

  public static final int motion_base = 0x7f0903f3;

  public static final int msg = 0x7f0903f4;

  public static final int mtrl_anchor_parent = 0x7f0903f5;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903f6;

  public static final int mtrl_calendar_days_of_week = 0x7f0903f7;

  public static final int mtrl_calendar_frame = 0x7f0903f8;

  public static final int mtrl_calendar_main_pane = 0x7f0903f9;

  public static final int mtrl_calendar_months = 0x7f0903fa;

  public static final int mtrl_calendar_selection_frame = 0x7f0903fb;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903fc;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903fd;

  public static final int mtrl_card_checked_layer_id = 0x7f0903fe;

  public static final int mtrl_child_content_container = 0x7f0903ff;

  /**
   * mtrl_internal_children_alpha_tag reaches 0x7f090400, 1024 above the base, directly after
   * mtrl_child_content_container at 0x7f0903ff.
   */
  public static final int mtrl_internal_children_alpha_tag = 0x7f090400;

  public static final int mtrl_motion_snapshot_view = 0x7f090401;

  public static final int mtrl_picker_fullscreen = 0x7f090402;

  public static final int mtrl_picker_header = 0x7f090403;

  public static final int mtrl_picker_header_selection_text = 0x7f090404;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090405;

  public static final int mtrl_picker_header_toggle = 0x7f090406;

  public static final int mtrl_picker_text_input_date = 0x7f090407;

  public static final int mtrl_picker_text_input_range_end = 0x7f090408;

  public static final int mtrl_picker_text_input_range_start = 0x7f090409;

  public static final int mtrl_picker_title_text = 0x7f09040a;

  public static final int mtrl_view_tag_bottom_padding = 0x7f09040b;

  public static final int multiply = 0x7f09040c;

  public static final int nameView = 0x7f09040d;

  public static final int navBottomBar = 0x7f09040e;

  public static final int navigation_bar_item_icon_view = 0x7f09040f;

  public static final int navigation_bar_item_labels_group = 0x7f090410;

  public static final int navigation_bar_item_large_label_view = 0x7f090411;

  public static final int navigation_bar_item_small_label_view = 0x7f090412;

  public static final int navigation_header_container = 0x7f090413;

  public static final int never = 0x7f090414;

  public static final int neverCompleteToEnd = 0x7f090415;

  public static final int neverCompleteToStart = 0x7f090416;

  public static final int newDevice = 0x7f090417;

  public static final int noScroll = 0x7f090418;

  public static final int noState = 0x7f090419;

  public static final int none = 0x7f09041a;

  /**
   * normal here is 0x7f09041b, 1051 above the base. Compare the capitalized Normal near the top,
   * which is only 13 above it.
   */
  public static final int normal = 0x7f09041b;

  public static final int north = 0x7f09041c;

  public static final int notification_background = 0x7f09041d;

  public static final int notification_main_column = 0x7f09041e;

  public static final int notification_main_column_container = 0x7f09041f;

  public static final int nowrap = 0x7f090420;

  public static final int nwtDeviceList = 0x7f090421;

  public static final int off = 0x7f090422;

  public static final int on = 0x7f090423;

  public static final int onAttachStateChangeListener = 0x7f090424;

  public static final int onDateChanged = 0x7f090425;

  public static final int open_System = 0x7f090426;

  public static final int outline = 0x7f090427;

  public static final int outward = 0x7f090428;

  public static final int oval = 0x7f090429;

  public static final int overshoot = 0x7f09042a;

  public static final int packed = 0x7f09042b;

  public static final int parallax = 0x7f09042c;

  public static final int parent = 0x7f09042d;

  public static final int parentPanel = 0x7f09042e;

  public static final int parentRelative = 0x7f09042f;

  public static final int parent_matrix = 0x7f090430;

  public static final int parental_control = 0x7f090431;

  /**
   * password2_4G (0x7f090432) and password5G (0x7f090434) are separated by password2_4GIcon
   * (0x7f090433), so the two are not consecutive.
   */
  public static final int password2_4G = 0x7f090432;

  public static final int password2_4GIcon = 0x7f090433;

  public static final int password5G = 0x7f090434;

  public static final int password5GIcon = 0x7f090435;

  public static final int passwordMode = 0x7f090436;

  public static final int password_checkbox = 0x7f090437;

  public static final int password_checkbox_2G = 0x7f090438;

  public static final int password_checkbox_5G = 0x7f090439;

  public static final int password_toggle = 0x7f09043a;

  public static final int path = 0x7f09043b;

  public static final int pathRelative = 0x7f09043c;

  public static final int pbBattery = 0x7f09043d;

  public static final int pbGatewayUpgrade = 0x7f09043e;

  public static final int pbProgress = 0x7f09043f;

  public static final int pb_bar = 0x7f090440;

  public static final int peekHeight = 0x7f090441;

  public static final int percent = 0x7f090442;

  public static final int photoAndVideoTop = 0x7f090443;

  public static final int pin = 0x7f090444;

  public static final int playbackSwitchContainer = 0x7f090445;

  public static final int playbackSwitchContainerTarget = 0x7f090446;

  public static final int playbackSwitchSubContainer = 0x7f090447;

  public static final int player = 0x7f090448;

  public static final int playerGuideContainer = 0x7f090449;

  public static final int playerGuideIconBottom = 0x7f09044a;

  public static final int playerGuideIconCenter = 0x7f09044b;

  public static final int playerGuideIconLeft = 0x7f09044c;

  public static final int playerGuideIconRight = 0x7f09044d;

  public static final int playerGuideIconTop = 0x7f09044e;

  public static final int playerMenuBar = 0x7f09044f;

  public static final int player_duration = 0x7f090450;

  public static final int player_lock_screen = 0x7f090451;

  public static final int player_pause = 0x7f090452;

  public static final int player_progress = 0x7f090453;

  public static final int player_seek_bar = 0x7f090454;

  public static final int position = 0x7f090455;

  public static final int postLayout = 0x7f090456;

  public static final int pppoe_password = 0x7f090457;

  public static final int pppoe_type = 0x7f090458;

  public static final int pppoe_user_name = 0x7f090459;

  public static final int pptp_gateway = 0x7f09045a;

  public static final int pptp_ip = 0x7f09045b;

  public static final int pptp_mask = 0x7f09045c;

  public static final int pptp_password = 0x7f09045d;

  public static final int pptp_primary_dns = 0x7f09045e;

  public static final int pptp_secondary_dns = 0x7f09045f;

  public static final int pptp_server_address = 0x7f090460;

  public static final int pptp_type = 0x7f090461;

  public static final int pptp_user_name = 0x7f090462;

  public static final int preview_view = 0x7f090463;

  public static final int progress_circular = 0x7f090464;

  public static final int progress_horizontal = 0x7f090465;

  public static final int protocol = 0x7f090466;

  public static final int pvCameraPhotoPreviewImage = 0x7f090467;

  public static final int pvImage = 0x7f090468;

  public static final int pvPreviewImage = 0x7f090469;

  public static final int quit = 0x7f09046a;

  public static final int radial = 0x7f09046b;

  public static final int radio = 0x7f09046c;

  public static final int ratio = 0x7f09046d;

  public static final int rcvConnectionMode = 0x7f09046e;

  public static final int rcvDetectionSchedule = 0x7f09046f;

  public static final int rcvDevice = 0x7f090470;

  public static final int rcvDeviceManual = 0x7f090471;

  public static final int rcvFAQ = 0x7f090472;

  public static final int rcvHelp = 0x7f090473;

  public static final int rcvHomePageMenu = 0x7f090474;

  public static final int rcvList = 0x7f090475;

  public static final int rcvLockAccount = 0x7f090476;

  public static final int rcvLockAuthorization = 0x7f090477;

  public static final int rcvLockRecord = 0x7f090478;

  public static final int rcvLpCameraOfGateway = 0x7f090479;

  public static final int rcvMediaListThumbs = 0x7f09047a;

  public static final int rcvMediaThumbs = 0x7f09047b;

  public static final int rcvMedias = 0x7f09047c;

  public static final int rcvMessage = 0x7f09047d;

  public static final int rcvPlaybackDetection = 0x7f09047e;

  public static final int rcvRegion = 0x7f09047f;

  public static final int rcvRouterConfigure = 0x7f090480;

  public static final int rectangle = 0x7f090481;

  public static final int rectangles = 0x7f090482;

  /**
   * recyclerView, recycler_view and recyclerview are three spellings with three values,
   * 0x7f090483, 0x7f090484 and 0x7f090485. Each compiles anywhere an int is accepted, so a wrong
   * choice shows up only at run time.
   */
  public static final int recyclerView = 0x7f090483;

  public static final int recycler_view = 0x7f090484;

  public static final int recyclerview = 0x7f090485;

  public static final int recyviewItem = 0x7f090486;

  public static final int refresh_layout = 0x7f090487;

  public static final int refuse = 0x7f090488;

  public static final int relUpdateState = 0x7f090489;

  public static final int remind = 0x7f09048a;

  public static final int removeDevice = 0x7f09048b;

  public static final int repeat = 0x7f09048c;

  public static final int restart = 0x7f09048d;

  public static final int restart_preview = 0x7f09048e;

  public static final int return_scan_result = 0x7f09048f;

  public static final int reverse = 0x7f090490;

  public static final int reverseSawtooth = 0x7f090491;

  public static final int right = 0x7f090492;

  public static final int rightToLeft = 0x7f090493;

  public static final int right_btn_group = 0x7f090494;

  public static final int right_icon = 0x7f090495;

  public static final int right_side = 0x7f090496;

  public static final int right_text = 0x7f090497;

  public static final int ring = 0x7f090498;

  public static final int rlItemRightContainer = 0x7f090499;

  public static final int root = 0x7f09049a;

  public static final int root_remind = 0x7f09049b;

  public static final int rotate_scroll_wheel = 0x7f09049c;

  public static final int roundProgress = 0x7f09049d;

  public static final int rounded = 0x7f09049e;

  public static final int routerAlt = 0x7f09049f;

  public static final int routerFirstIp = 0x7f0904a0;

  public static final int routerMac = 0x7f0904a1;

  public static final int routerModel = 0x7f0904a2;

  /**
   * routerName (0x7f0904a3) and router_name (0x7f0904a8) differ by five. routerOnlineTime,
   * routerPer, routerSecIp and routerSerial lie between them.
   */
  public static final int routerName = 0x7f0904a3;

  public static final int routerOnlineTime = 0x7f0904a4;

  public static final int routerPer = 0x7f0904a5;

  public static final int routerSecIp = 0x7f0904a6;

  public static final int routerSerial = 0x7f0904a7;

  public static final int router_name = 0x7f0904a8;

  public static final int router_password = 0x7f0904a9;

  public static final int router_password_tips = 0x7f0904aa;

  public static final int router_wifi_arrow = 0x7f0904ab;

  public static final int row = 0x7f0904ac;

  public static final int row_index_key = 0x7f0904ad;

  public static final int row_reverse = 0x7f0904ae;

  public static final int ruleTime = 0x7f0904af;

  public static final int rvBluetoothScanList = 0x7f0904b0;

  public static final int rvDeviceList = 0x7f0904b1;

  public static final int rvDeviceListLand = 0x7f0904b2;

  public static final int rvDeviceMsg = 0x7f0904b3;

  public static final int rvFileSettingConfigureList = 0x7f0904b4;

  public static final int rvFlashLightMode = 0x7f0904b5;

  public static final int rvIssue = 0x7f0904b6;

  public static final int rvLpSuitWithRouter = 0x7f0904b7;

  public static final int rvModel = 0x7f0904b8;

  public static final int rvModelSelect = 0x7f0904b9;

  public static final int rvPhotoAndView = 0x7f0904ba;

  public static final int rvPresetPointList = 0x7f0904bb;

  public static final int rvProductSelect = 0x7f0904bc;

  public static final int rvTwoAuthDevices = 0x7f0904bd;

  public static final int saveTime = 0x7f0904be;

  public static final int save_non_transition_alpha = 0x7f0904bf;

  public static final int save_overlay_view = 0x7f0904c0;

  public static final int sawtooth = 0x7f0904c1;

  public static final int sbDetectionSwitch = 0x7f0904c2;

  public static final int sbDetectionZoneSwitch = 0x7f0904c3;

  public static final int sbHomeAwaySwitch = 0x7f0904c4;

  public static final int sbLabelText = 0x7f0904c5;

  public static final int sbSwitchSleep = 0x7f0904c6;

  public static final int scale = 0x7f0904c7;

  public static final int scale_scroll_wheel = 0x7f0904c8;

  public static final int scanBleContainer = 0x7f0904c9;

  public static final int scanCameraContainer = 0x7f0904ca;

  public static final int screen = 0x7f0904cb;

  public static final int scroll = 0x7f0904cc;

  public static final int scrollIndicatorDown = 0x7f0904cd;

  public static final int scrollIndicatorUp = 0x7f0904ce;

  public static final int scrollView = 0x7f0904cf;

  public static final int scrollable = 0x7f0904d0;

  public static final int search_badge = 0x7f0904d1;

  public static final int search_bar = 0x7f0904d2;

  public static final int search_button = 0x7f0904d3;

  public static final int search_close_btn = 0x7f0904d4;

  public static final int search_edit_frame = 0x7f0904d5;

  public static final int search_go_btn = 0x7f0904d6;

  public static final int search_mag_icon = 0x7f0904d7;

  public static final int search_plate = 0x7f0904d8;

  public static final int search_src_text = 0x7f0904d9;

  public static final int search_voice_btn = 0x7f0904da;

  public static final int sectionTextView = 0x7f0904db;

  public static final int seek_bar = 0x7f0904dc;

  public static final int selectMode = 0x7f0904dd;

  public static final int select_address_mode = 0x7f0904de;

  public static final int select_dialog_listview = 0x7f0904df;

  public static final int select_photo = 0x7f0904e0;

  public static final int selected = 0x7f0904e1;

  public static final int selection_type = 0x7f0904e2;

  public static final int setPsdMenuBar = 0x7f0904e3;

  public static final int shadow_alpha = 0x7f0904e4;

  public static final int shadow_gradual = 0x7f0904e5;

  public static final int shareDeviceMenuBar = 0x7f0904e6;

  public static final int sharedValueSet = 0x7f0904e7;

  public static final int sharedValueUnset = 0x7f0904e8;

  public static final int shortcut = 0x7f0904e9;

  public static final int showCustom = 0x7f0904ea;

  public static final int showHome = 0x7f0904eb;

  public static final int showTitle = 0x7f0904ec;

  public static final int show_time = 0x7f0904ed;

  public static final int signInAndUpContainer = 0x7f0904ee;

  public static final int signUpMenuBar = 0x7f0904ef;

  public static final int sin = 0x7f0904f0;

  public static final int skipCollapsed = 0x7f0904f1;

  public static final int skipped = 0x7f0904f2;

  public static final int sl_device_list = 0x7f0904f3;

  public static final int slide = 0x7f0904f4;

  public static final int smartEditBox = 0x7f0904f5;

  public static final int smartRefreshLayout = 0x7f0904f6;

  public static final int smart_guest_text = 0x7f0904f7;

  public static final int smart_layout = 0x7f0904f8;

  public static final int smart_ssid = 0x7f0904f9;

  public static final int smart_wifi_2G_layout = 0x7f0904fa;

  public static final int smart_wifi_5G_layout = 0x7f0904fb;

  public static final int smart_wifi_layout = 0x7f0904fc;

  public static final int smart_wifi_name = 0x7f0904fd;

  public static final int smart_wifi_password = 0x7f0904fe;

  /**
   * smlContainer, at 0x7f0904ff, is followed by snackbar_action at 0x7f090500, 1280 above the
   * base. The run stays gap-free across the carry.
   */
  public static final int smlContainer = 0x7f0904ff;

  public static final int snackbar_action = 0x7f090500;

  public static final int snackbar_text = 0x7f090501;

  public static final int snap = 0x7f090502;

  public static final int snapMargins = 0x7f090503;

  public static final int software = 0x7f090504;

  public static final int south = 0x7f090505;

  public static final int space_around = 0x7f090506;

  public static final int space_between = 0x7f090507;

  public static final int space_evenly = 0x7f090508;

  public static final int spacer = 0x7f090509;

  public static final int special_effects_controller_view_tag = 0x7f09050a;

  public static final int splash_content = 0x7f09050b;

  public static final int splash_count_down_tv = 0x7f09050c;

  public static final int splash_skip_btn = 0x7f09050d;

  public static final int spline = 0x7f09050e;

  public static final int split_action_bar = 0x7f09050f;

  public static final int spread = 0x7f090510;

  public static final int spread_inside = 0x7f090511;

  public static final int spring = 0x7f090512;

  public static final int square = 0x7f090513;

  public static final int src_atop = 0x7f090514;

  public static final int src_in = 0x7f090515;

  public static final int src_over = 0x7f090516;

  public static final int ssid_checkbox = 0x7f090517;

  public static final int ssid_checkbox_2G = 0x7f090518;

  public static final int ssid_checkbox_5G = 0x7f090519;

  public static final int standard = 0x7f09051a;

  /**
   * start (0x7f09051b) and startTime (0x7f09051d) are far from end (0x7f0901d9) and endTime
   * (0x7f0901da). Their order in this list follows spelling, not any pairing between them.
   */
  public static final int start = 0x7f09051b;

  public static final int startHorizontal = 0x7f09051c;

  public static final int startTime = 0x7f09051d;

  public static final int startToEnd = 0x7f09051e;

  public static final int startVertical = 0x7f09051f;

  public static final int state_aspect_ratio = 0x7f090520;

  public static final int state_rotate = 0x7f090521;

  public static final int state_scale = 0x7f090522;

  public static final int staticLayout = 0x7f090523;

  public static final int staticPostLayout = 0x7f090524;

  public static final int static_gateway = 0x7f090525;

  public static final int static_ip = 0x7f090526;

  public static final int static_mask = 0x7f090527;

  public static final int static_primary_dns = 0x7f090528;

  public static final int static_secondary_dns = 0x7f090529;

  public static final int static_type = 0x7f09052a;

  public static final int status = 0x7f09052b;

  public static final int stlPhotoMedia = 0x7f09052c;

  public static final int stop = 0x7f09052d;

  public static final int stretch = 0x7f09052e;

  public static final int submenuarrow = 0x7f09052f;

  public static final int submit_area = 0x7f090530;

  public static final int superToolbar = 0x7f090531;

  public static final int supportScrollUp = 0x7f090532;

  public static final int svAddCameraContainer = 0x7f090533;

  public static final int svAddGatewayCompleteContainer = 0x7f090534;

  public static final int svAddLowPowerIpcContainer = 0x7f090535;

  public static final int svAddLpCameraContainer = 0x7f090536;

  public static final int svAddProLpCameraContainer = 0x7f090537;

  public static final int svDevicScanCodePreview = 0x7f090538;

  public static final int svLpCameraIncorrectLightContainer = 0x7f090539;

  public static final int svMatchLpCameraContainer = 0x7f09053a;

  public static final int svRouterConfigureContainer = 0x7f09053b;

  public static final int svScanCodePreview = 0x7f09053c;

  public static final int swLabelRight = 0x7f09053d;

  public static final int sweep = 0x7f09053e;

  public static final int swipeToLoadLayout = 0x7f09053f;

  public static final int swipe_content = 0x7f090540;

  public static final int swipe_left = 0x7f090541;

  public static final int swipe_load_more_footer = 0x7f090542;

  public static final int swipe_refresh_header = 0x7f090543;

  public static final int swipe_right = 0x7f090544;

  public static final int swipe_target = 0x7f090545;

  /**
   * swipe_target (0x7f090545) and swipe_target1 (0x7f090546) are adjacent, separate values.
   */
  public static final int swipe_target1 = 0x7f090546;

  public static final int switchAudioRecord = 0x7f090547;

  public static final int switchButton = 0x7f090548;

  public static final int switchDesktopWidget = 0x7f090549;

  public static final int switchLoopRecording = 0x7f09054a;

  public static final int switchMotionTracking = 0x7f09054b;

  public static final int switchRotateImg = 0x7f09054c;

  public static final int switchSSID = 0x7f09054d;

  public static final int switchSSID_2 = 0x7f09054e;

  public static final int switchSSID_5 = 0x7f09054f;

  public static final int switchSleep = 0x7f090550;

  public static final int switchSmartButton = 0x7f090551;

  public static final int switchStatus = 0x7f090552;

  public static final int switchStatusLight = 0x7f090553;

  public static final int switch_password = 0x7f090554;

  public static final int swvCreateSchedule = 0x7f090555;

  public static final int sync_time = 0x7f090556;

  public static final int sync_time_checkbox = 0x7f090557;

  public static final int systemMsgMenuBar = 0x7f090558;

  public static final int system_ui_image = 0x7f090559;

  public static final int system_ui_seek_bar = 0x7f09055a;

  public static final int system_ui_title = 0x7f09055b;

  public static final int tabMode = 0x7f09055c;

  public static final int tagViewHolder = 0x7f09055d;

  public static final int tag_accessibility_actions = 0x7f09055e;

  public static final int tag_accessibility_clickable_spans = 0x7f09055f;

  public static final int tag_accessibility_heading = 0x7f090560;

  public static final int tag_accessibility_pane_title = 0x7f090561;

  public static final int tag_is_added_margin_bottom = 0x7f090562;

  public static final int tag_is_added_margin_top = 0x7f090563;

  public static final int tag_is_added_padding_top = 0x7f090564;

  public static final int tag_last_click_time = 0x7f090565;

  public static final int tag_on_apply_window_listener = 0x7f090566;

  public static final int tag_on_receive_content_listener = 0x7f090567;

  public static final int tag_on_receive_content_mime_types = 0x7f090568;

  public static final int tag_root_window_insets = 0x7f090569;

  public static final int tag_screen_reader_focusable = 0x7f09056a;

  public static final int tag_state_description = 0x7f09056b;

  public static final int tag_transition_group = 0x7f09056c;

  public static final int tag_unhandled_key_event_manager = 0x7f09056d;

  public static final int tag_unhandled_key_listeners = 0x7f09056e;

  public static final int tag_window_insets_animation_callback = 0x7f09056f;

  public static final int tag_window_insets_controller = 0x7f090570;

  public static final int take_photo = 0x7f090571;

  public static final int test_checkbox_android_button_tint = 0x7f090572;

  public static final int test_checkbox_app_button_tint = 0x7f090573;

  public static final int test_radiobutton_android_button_tint = 0x7f090574;

  public static final int test_radiobutton_app_button_tint = 0x7f090575;

  /**
   * text and text2 are 0x7f090576 and 0x7f090577. textEnd follows at 0x7f090578, because the digit
   * 2 orders before uppercase E.
   */
  public static final int text = 0x7f090576;

  public static final int text2 = 0x7f090577;

  public static final int textEnd = 0x7f090578;

  public static final int textSpacerNoButtons = 0x7f090579;

  public static final int textSpacerNoTitle = 0x7f09057a;

  public static final int textStart = 0x7f09057b;

  public static final int textTips = 0x7f09057c;

  public static final int textTitle = 0x7f09057d;

  public static final int textTop = 0x7f09057e;

  /**
   * textView2 to textView7 hold 0x7f09057f to 0x7f090584, one apart in suffix order, so the
   * textViewN value equals 0x7f09057d plus N for N from 2 to 7.
   */
  public static final int textView2 = 0x7f09057f;

  public static final int textView3 = 0x7f090580;

  public static final int textView4 = 0x7f090581;

  public static final int textView5 = 0x7f090582;

  public static final int textView6 = 0x7f090583;

  public static final int textView7 = 0x7f090584;

  public static final int textWatcher = 0x7f090585;

  public static final int text_input_end_icon = 0x7f090586;

  public static final int text_input_error_icon = 0x7f090587;

  public static final int text_input_start_icon = 0x7f090588;

  public static final int text_view_crop = 0x7f090589;

  public static final int text_view_rotate = 0x7f09058a;

  public static final int text_view_scale = 0x7f09058b;

  public static final int text_view_spinner = 0x7f09058c;

  public static final int textinput_counter = 0x7f09058d;

  public static final int textinput_error = 0x7f09058e;

  public static final int textinput_helper_text = 0x7f09058f;

  public static final int textinput_placeholder = 0x7f090590;

  public static final int textinput_prefix_text = 0x7f090591;

  public static final int textinput_suffix_text = 0x7f090592;

  public static final int time = 0x7f090593;

  public static final int time_layout = 0x7f090594;

  public static final int timerShaftLand = 0x7f090595;

  public static final int timerShaftPortrait = 0x7f090596;

  public static final int timer_shaft = 0x7f090597;

  public static final int tip = 0x7f090598;

  public static final int tipNet = 0x7f090599;

  public static final int tip_qr = 0x7f09059a;

  /**
   * title (0x7f09059b) is one of several similar names with separate values: header_title
   * (0x7f090215), toolbar_title (0x7f0905b8), tvTitle (0x7f0906f7), txtTitle (0x7f090712) and
   * txt_title (0x7f09071b). A check against one matches none of the others.
   */
  public static final int title = 0x7f09059b;

  public static final int titleDividerNoCustom = 0x7f09059c;

  public static final int titleTips = 0x7f09059d;

  public static final int title_template = 0x7f09059e;

  public static final int tivAlarm = 0x7f09059f;

  public static final int tivAlexa = 0x7f0905a0;

  public static final int tivAssistant = 0x7f0905a1;

  public static final int tivAudio = 0x7f0905a2;

  public static final int tivAuthorization = 0x7f0905a3;

  public static final int tivBluetooth = 0x7f0905a4;

  public static final int tivFlashLight = 0x7f0905a5;

  public static final int tivPassword = 0x7f0905a6;

  public static final int tivPersonAbout = 0x7f0905a7;

  public static final int tivPersonAlbum = 0x7f0905a8;

  public static final int tivPersonFeedback = 0x7f0905a9;

  public static final int tivPersonSetting = 0x7f0905aa;

  public static final int tivPersonSupport = 0x7f0905ab;

  public static final int tivPersonTest = 0x7f0905ac;

  public static final int tivPhoto = 0x7f0905ad;

  public static final int tivRecord = 0x7f0905ae;

  public static final int tivRecording = 0x7f0905af;

  public static final int tivRename = 0x7f0905b0;

  public static final int tivSnapShot = 0x7f0905b1;

  public static final int tivTalk = 0x7f0905b2;

  public static final int tivUser = 0x7f0905b3;

  public static final int tlvMediaImage = 0x7f0905b4;

  public static final int tlvMediaVideo = 0x7f0905b5;

  public static final int toggle = 0x7f0905b6;

  public static final int toolbar = 0x7f0905b7;

  public static final int toolbar_title = 0x7f0905b8;

  public static final int top = 0x7f0905b9;

  public static final int topPanel = 0x7f0905ba;

  public static final int touch_outside = 0x7f0905bb;

  public static final int transitionToEnd = 0x7f0905bc;

  public static final int transitionToStart = 0x7f0905bd;

  public static final int transition_current_scene = 0x7f0905be;

  public static final int transition_layout_save = 0x7f0905bf;

  public static final int transition_position = 0x7f0905c0;

  public static final int transition_scene_layoutid_cache = 0x7f0905c1;

  public static final int transition_transform = 0x7f0905c2;

  public static final int triangle = 0x7f0905c3;

  /**
   * tv1 and tv2 hold 0x7f0905c4 and 0x7f0905c5, directly before tvAccept at 0x7f0905c6.
   */
  public static final int tv1 = 0x7f0905c4;

  public static final int tv2 = 0x7f0905c5;

  public static final int tvAccept = 0x7f0905c6;

  public static final int tvAccount = 0x7f0905c7;

  public static final int tvAccountPassword = 0x7f0905c8;

  public static final int tvAccountPasswordLabel = 0x7f0905c9;

  public static final int tvAccountPhone = 0x7f0905ca;

  public static final int tvAccountPhoneLabel = 0x7f0905cb;

  public static final int tvAction = 0x7f0905cc;

  public static final int tvAddDalriVelTip = 0x7f0905cd;

  public static final int tvAddProDalriVelTip = 0x7f0905ce;

  public static final int tvAddProDalriVelTipTop = 0x7f0905cf;

  public static final int tvAddTop = 0x7f0905d0;

  public static final int tvAlertContent = 0x7f0905d1;

  public static final int tvAppSettings = 0x7f0905d2;

  public static final int tvAuthorizationCode = 0x7f0905d3;

  public static final int tvAuthorizationTitle = 0x7f0905d4;

  public static final int tvBabyRoom = 0x7f0905d5;

  public static final int tvBack = 0x7f0905d6;

  public static final int tvBind = 0x7f0905d7;

  public static final int tvBitrate = 0x7f0905d8;

  public static final int tvBluetoothScanNoneDeleteDevice = 0x7f0905d9;

  public static final int tvBluetoothScanNoneTip = 0x7f0905da;

  public static final int tvBluetoothScanNoneTip_1 = 0x7f0905db;

  public static final int tvBluetoothScanState = 0x7f0905dc;

  public static final int tvBluetoothScanWaitingTip = 0x7f0905dd;

  public static final int tvBtn = 0x7f0905de;

  public static final int tvCacheSize = 0x7f0905df;

  public static final int tvCamReset = 0x7f0905e0;

  public static final int tvCameraAlias = 0x7f0905e1;

  public static final int tvCameraNameLand = 0x7f0905e2;

  public static final int tvCameraPhotoGirdTime = 0x7f0905e3;

  public static final int tvCameraPhotoOtherTitle = 0x7f0905e4;

  public static final int tvCapacity = 0x7f0905e5;

  public static final int tvChangeDevicePasswordTip = 0x7f0905e6;

  public static final int tvCloudMoreDescribe = 0x7f0905e7;

  public static final int tvCloudStatus = 0x7f0905e8;

  public static final int tvCloudUnsubscribe = 0x7f0905e9;

  public static final int tvConfigrate = 0x7f0905ea;

  public static final int tvConfigrateInfo = 0x7f0905eb;

  public static final int tvConnModeContent = 0x7f0905ec;

  public static final int tvConnModeTitle = 0x7f0905ed;

  public static final int tvConnectApDevice = 0x7f0905ee;

  public static final int tvConnectApDeviceForgotPw = 0x7f0905ef;

  public static final int tvConnectApDevicePw = 0x7f0905f0;

  public static final int tvConnectApDeviceSSID = 0x7f0905f1;

  public static final int tvConnectBluetooth_1 = 0x7f0905f2;

  public static final int tvConnectBluetooth_2 = 0x7f0905f3;

  public static final int tvConnectionHelp_1 = 0x7f0905f4;

  public static final int tvConnectionHelp_2 = 0x7f0905f5;

  public static final int tvConnectionHelp_3 = 0x7f0905f6;

  public static final int tvConnectionStep_1 = 0x7f0905f7;

  public static final int tvConnectionStep_2 = 0x7f0905f8;

  public static final int tvConnectionStep_3 = 0x7f0905f9;

  public static final int tvContactUs = 0x7f0905fa;

  public static final int tvContactUsTime = 0x7f0905fb;

  public static final int tvContent = 0x7f0905fc;

  public static final int tvCountdown = 0x7f0905fd;

  public static final int tvCreateScheduleLooperTips = 0x7f0905fe;

  public static final int tvCurrentDeviceName = 0x7f0905ff;

  public static final int tvCurrentVersion = 0x7f090600;

  public static final int tvDLink = 0x7f090601;

  public static final int tvDTip = 0x7f090602;

  public static final int tvDate = 0x7f090603;

  /**
   * tvDay1, tvDay2 and tvDays take 0x7f090604, 0x7f090605 and 0x7f090606, so tvDays follows the
   * numbered pair rather than preceding it.
   */
  public static final int tvDay1 = 0x7f090604;

  public static final int tvDay2 = 0x7f090605;

  public static final int tvDays = 0x7f090606;

  public static final int tvDestination = 0x7f090607;

  public static final int tvDestinationScheduleArrow = 0x7f090608;

  public static final int tvDestinationZoneArrow = 0x7f090609;

  public static final int tvDetailTitle = 0x7f09060a;

  public static final int tvDetectionHigh = 0x7f09060b;

  public static final int tvDetectionLow = 0x7f09060c;

  public static final int tvDetectionMedium = 0x7f09060d;

  public static final int tvDetectionSchedule = 0x7f09060e;

  public static final int tvDetectionScheduleTime = 0x7f09060f;

  public static final int tvDetectionScheduleTip = 0x7f090610;

  public static final int tvDetectionSensitivity = 0x7f090611;

  public static final int tvDetectionSwitch = 0x7f090612;

  public static final int tvDetectionTime = 0x7f090613;

  public static final int tvDetectionTimeLen = 0x7f090614;

  public static final int tvDetectionTip = 0x7f090615;

  public static final int tvDetectionType = 0x7f090616;

  public static final int tvDetectionZone = 0x7f090617;

  public static final int tvDetectionZoneState = 0x7f090618;

  public static final int tvDetectionZoneSwitch = 0x7f090619;

  public static final int tvDetectionZoneTip = 0x7f09061a;

  public static final int tvDeviceIcon = 0x7f09061b;

  public static final int tvDeviceId = 0x7f09061c;

  public static final int tvDeviceIdCopy = 0x7f09061d;

  public static final int tvDeviceIdTitle = 0x7f09061e;

  public static final int tvDeviceItemProduct = 0x7f09061f;

  public static final int tvDeviceLinkPage = 0x7f090620;

  public static final int tvDeviceModel = 0x7f090621;

  public static final int tvDeviceMsgSubscribeTip = 0x7f090622;

  public static final int tvDeviceMsgToMuchTip = 0x7f090623;

  public static final int tvDeviceName = 0x7f090624;

  public static final int tvDeviceNameLabel = 0x7f090625;

  public static final int tvDeviceOwnerMode = 0x7f090626;

  public static final int tvDeviceOwnerName = 0x7f090627;

  public static final int tvDeviceOwnerNametLabel = 0x7f090628;

  public static final int tvDeviceScanCodeTip = 0x7f090629;

  public static final int tvDeviceScanFailDeviceId = 0x7f09062a;

  public static final int tvDeviceScanFailModel = 0x7f09062b;

  public static final int tvDeviceScanFailTip = 0x7f09062c;

  public static final int tvDeviceSetupOutdoorStepTip1 = 0x7f09062d;

  public static final int tvDeviceSetupOutdoorStepTip2 = 0x7f09062e;

  public static final int tvDeviceSetupOutdoorStepTip3 = 0x7f09062f;

  public static final int tvDeviceSetupOutdoorStepTip4 = 0x7f090630;

  public static final int tvDeviceSetupOutdoorStepTip5 = 0x7f090631;

  public static final int tvDeviceSetupOutdoorStepTip6 = 0x7f090632;

  public static final int tvDeviceSetupOutdoorTip1 = 0x7f090633;

  public static final int tvDeviceSetupOutdoorTip2 = 0x7f090634;

  public static final int tvDeviceState = 0x7f090635;

  public static final int tvDialogMessage = 0x7f090636;

  public static final int tvDialogTitle = 0x7f090637;

  public static final int tvEmail = 0x7f090638;

  public static final int tvEmailTitle = 0x7f090639;

  public static final int tvExpireDate = 0x7f09063a;

  public static final int tvFileSettingConfigureTip = 0x7f09063b;

  public static final int tvFileSettingConfigureTitle = 0x7f09063c;

  public static final int tvFileSettingConfigureValue = 0x7f09063d;

  public static final int tvFirstStartAppLogo = 0x7f09063e;

  public static final int tvFlashLightTip = 0x7f09063f;

  public static final int tvForgetPsd = 0x7f090640;

  public static final int tvFps = 0x7f090641;

  public static final int tvFromLabel = 0x7f090642;

  public static final int tvFrontDoor = 0x7f090643;

  public static final int tvFwVersion = 0x7f090644;

  public static final int tvGarage = 0x7f090645;

  public static final int tvGatewayDesc = 0x7f090646;

  public static final int tvGatewayTitle = 0x7f090647;

  public static final int tvGatewayUpgradeRestartTip = 0x7f090648;

  public static final int tvGatewayUpgradeTip = 0x7f090649;

  public static final int tvGoToHomePage = 0x7f09064a;

  public static final int tvGoToView = 0x7f09064b;

  public static final int tvGotoAddAdmin = 0x7f09064c;

  public static final int tvGotoEnterDeviceId = 0x7f09064d;

  public static final int tvGuideDes = 0x7f09064e;

  public static final int tvGuideTip = 0x7f09064f;

  public static final int tvGuideTipLpPro = 0x7f090650;

  public static final int tvGuideTipOne = 0x7f090651;

  public static final int tvGuideTipTwo = 0x7f090652;

  public static final int tvGuideTitle = 0x7f090653;

  public static final int tvHelp = 0x7f090654;

  public static final int tvHomeAwaySwitch = 0x7f090655;

  public static final int tvHomeAwayTip = 0x7f090656;

  public static final int tvInbox = 0x7f090657;

  public static final int tvInputTitle = 0x7f090658;

  public static final int tvIp = 0x7f090659;

  public static final int tvIpTitle = 0x7f09065a;

  public static final int tvIssueContent = 0x7f09065b;

  public static final int tvIssueTitle = 0x7f09065c;

  public static final int tvItemScheduleTime = 0x7f09065d;

  public static final int tvItemScheduleWeekDays = 0x7f09065e;

  public static final int tvKitchen = 0x7f09065f;

  public static final int tvLabelRight_1 = 0x7f090660;

  public static final int tvLabelSelectTag = 0x7f090661;

  public static final int tvLabelSelectTitle = 0x7f090662;

  public static final int tvLabelTag = 0x7f090663;

  public static final int tvLabelTextDetail = 0x7f090664;

  public static final int tvLabelTextInfo = 0x7f090665;

  /**
   * tvLabelTextSelection_1 to _4 run from 0x7f090666 to 0x7f090669. The suffix N maps to
   * 0x7f090665 plus N within this block, but tvLabelTextInfo already holds 0x7f090665 itself.
   */
  public static final int tvLabelTextSelection_1 = 0x7f090666;

  public static final int tvLabelTextSelection_2 = 0x7f090667;

  public static final int tvLabelTextSelection_3 = 0x7f090668;

  public static final int tvLabelTextSelection_4 = 0x7f090669;

  public static final int tvLabelTextTitle = 0x7f09066a;

  public static final int tvLabelTitle = 0x7f09066b;

  public static final int tvLightNoRight = 0x7f09066c;

  public static final int tvListTitle = 0x7f09066d;

  public static final int tvLive = 0x7f09066e;

  public static final int tvLivingRoom = 0x7f09066f;

  public static final int tvLocationNameTitle = 0x7f090670;

  public static final int tvLpCameraDesc = 0x7f090671;

  public static final int tvLpCameraTitle = 0x7f090672;

  public static final int tvLpDeviceRestartTip = 0x7f090673;

  public static final int tvLpSuitAddDeviceDesc = 0x7f090674;

  public static final int tvLpSuitAddDeviceTitle = 0x7f090675;

  public static final int tvMac = 0x7f090676;

  public static final int tvMacTitle = 0x7f090677;

  public static final int tvMatchDalriVelTip = 0x7f090678;

  public static final int tvMatchFailedLinkPage = 0x7f090679;

  public static final int tvMediaDateTitle = 0x7f09067a;

  public static final int tvMediaListDate = 0x7f09067b;

  public static final int tvMediaTimeTitle = 0x7f09067c;

  public static final int tvMessage = 0x7f09067d;

  public static final int tvModel = 0x7f09067e;

  public static final int tvModelLabel = 0x7f09067f;

  public static final int tvModelName = 0x7f090680;

  public static final int tvModelTitle = 0x7f090681;

  public static final int tvModifyCameraPasswordDefaultPw = 0x7f090682;

  public static final int tvModifyCameraPasswordSSID = 0x7f090683;

  public static final int tvModifyCameraPasswordTip = 0x7f090684;

  public static final int tvMotionDetectionTitle = 0x7f090685;

  public static final int tvMsg = 0x7f090686;

  public static final int tvMsgDay = 0x7f090687;

  public static final int tvMsgTime = 0x7f090688;

  public static final int tvName = 0x7f090689;

  public static final int tvNetworkWeakTip = 0x7f09068a;

  public static final int tvNewConfiguration = 0x7f09068b;

  public static final int tvNewVersion = 0x7f09068c;

  public static final int tvNightVisionAuto = 0x7f09068d;

  public static final int tvNightVisionLabelTag = 0x7f09068e;

  public static final int tvNightVisionLabelTitle = 0x7f09068f;

  public static final int tvNightVisionOff = 0x7f090690;

  /**
   * tvDorbevoUpdateState holds 0x7f090691, between tvNightVisionOff (0x7f090690) and
   * tvNormalItemTitle (0x7f090692). Values follow the position of a field in this list, not its
   * spelling.
   */
  public static final int tvDorbevoUpdateState = 0x7f090691;

  public static final int tvNormalItemTitle = 0x7f090692;

  public static final int tvNotFindWifi = 0x7f090693;

  public static final int tvNothing = 0x7f090694;

  public static final int tvNum = 0x7f090695;

  public static final int tvOff = 0x7f090696;

  public static final int tvOffice = 0x7f090697;

  public static final int tvOfflineTip = 0x7f090698;

  public static final int tvOtaUpdateTipGuideTip = 0x7f090699;

  public static final int tvOtaUpdateTipGuideTip_2 = 0x7f09069a;

  public static final int tvOtaUpdateTipGuideTitle = 0x7f09069b;

  public static final int tvOtaUpdateTipGuideTitle_1 = 0x7f09069c;

  public static final int tvOverBind = 0x7f09069d;

  public static final int tvOwner = 0x7f09069e;

  public static final int tvOwnerName = 0x7f09069f;

  public static final int tvOwnerTitle = 0x7f0906a0;

  public static final int tvPanelTip = 0x7f0906a1;

  public static final int tvParentalControl = 0x7f0906a2;

  /**
   * tvPassworTip (0x7f0906a3) and tvPasswordTip (0x7f0906a4) differ by one letter and by one in
   * value. Both compile, and each names a different int.
   */
  public static final int tvPassworTip = 0x7f0906a3;

  public static final int tvPasswordTip = 0x7f0906a4;

  public static final int tvPersonAccount = 0x7f0906a5;

  public static final int tvPersonName = 0x7f0906a6;

  public static final int tvPhone = 0x7f0906a7;

  public static final int tvPlaybackDetectionSettingEnable = 0x7f0906a8;

  public static final int tvPlaybackDetectionSettingTip = 0x7f0906a9;

  public static final int tvPlaybackVideoEmptyTitle = 0x7f0906aa;

  public static final int tvPlayerGuideTip = 0x7f0906ab;

  public static final int tvPopupMenuItemTitle = 0x7f0906ac;

  public static final int tvPopupSiteItem = 0x7f0906ad;

  public static final int tvPowerTitle = 0x7f0906ae;

  public static final int tvPresetPointAddTip = 0x7f0906af;

  public static final int tvPresetPointEditTitle = 0x7f0906b0;

  public static final int tvPresetPointListTip = 0x7f0906b1;

  public static final int tvPresetPointListTitle = 0x7f0906b2;

  public static final int tvPresetPointName = 0x7f0906b3;

  public static final int tvPrivacy = 0x7f0906b4;

  public static final int tvPrivacyTitle = 0x7f0906b5;

  public static final int tvProDeviceLinkPage = 0x7f0906b6;

  public static final int tvProtocol = 0x7f0906b7;

  public static final int tvQR = 0x7f0906b8;

  public static final int tvQR5G = 0x7f0906b9;

  public static final int tvQueContent = 0x7f0906ba;

  public static final int tvQueTitle = 0x7f0906bb;

  public static final int tvRecommendName = 0x7f0906bc;

  public static final int tvRecordTime = 0x7f0906bd;

  public static final int tvRecordTimeLand = 0x7f0906be;

  public static final int tvRecordTitle = 0x7f0906bf;

  public static final int tvRefresh = 0x7f0906c0;

  public static final int tvReject = 0x7f0906c1;

  public static final int tvRemind = 0x7f0906c2;

  public static final int tvResendCode = 0x7f0906c3;

  public static final int tvRight = 0x7f0906c4;

  public static final int tvRouterConfigureBottomTip_1 = 0x7f0906c5;

  public static final int tvRouterConfigureBottomTip_2 = 0x7f0906c6;

  public static final int tvRouterConfigureStep_1 = 0x7f0906c7;

  public static final int tvRouterConfigureStep_2 = 0x7f0906c8;

  public static final int tvRouterConfigureStep_3 = 0x7f0906c9;

  public static final int tvRouterConfigureStep_4 = 0x7f0906ca;

  public static final int tvRouterConfigureTopTip_1 = 0x7f0906cb;

  public static final int tvRouterLink = 0x7f0906cc;

  public static final int tvRouterSettingTip = 0x7f0906cd;

  public static final int tvScanBleDeviceName = 0x7f0906ce;

  public static final int tvScanBleDeviceRssi = 0x7f0906cf;

  public static final int tvScanBluetoothDeviceConnect = 0x7f0906d0;

  public static final int tvScanBluetoothDeviceName = 0x7f0906d1;

  public static final int tvScanCodeTip = 0x7f0906d2;

  public static final int tvSeeHistory = 0x7f0906d3;

  public static final int tvSeeHistoryLand = 0x7f0906d4;

  public static final int tvShareDeviceUserLabel = 0x7f0906d5;

  public static final int tvSign = 0x7f0906d6;

  public static final int tvSmartTips = 0x7f0906d7;

  public static final int tvSoundDetectionTitle = 0x7f0906d8;

  public static final int tvSplashAd = 0x7f0906d9;

  public static final int tvSplashLogo = 0x7f0906da;

  public static final int tvState = 0x7f0906db;

  public static final int tvSubMessage = 0x7f0906dc;

  public static final int tvSwitchConnectionModeTip_1 = 0x7f0906dd;

  public static final int tvSwitchConnectionModeTip_2 = 0x7f0906de;

  public static final int tvSwitchPhoneLight = 0x7f0906df;

  public static final int tvSwitchPhoneLightTip = 0x7f0906e0;

  public static final int tvSyncTimeLabel = 0x7f0906e1;

  public static final int tvTagLabel = 0x7f0906e2;

  public static final int tvTalkBubble = 0x7f0906e3;

  public static final int tvTestAutoUpgradeState = 0x7f0906e4;

  public static final int tvTestAutoUpgradeStateTip = 0x7f0906e5;

  public static final int tvTestDeviceDownUpgradeStateTip = 0x7f0906e6;

  public static final int tvTestDeviceInfo = 0x7f0906e7;

  public static final int tvText = 0x7f0906e8;

  public static final int tvTextTitle = 0x7f0906e9;

  public static final int tvThirdLoginTip = 0x7f0906ea;

  public static final int tvThirdPartyControlTitle = 0x7f0906eb;

  public static final int tvTime = 0x7f0906ec;

  /**
   * tvTip is 0x7f0906ed and tvTip1 to tvTip4 follow at 0x7f0906ee to 0x7f0906f1. tvTips is
   * 0x7f0906f2, with tvTips1 to tvTips4 at 0x7f0906f3 to 0x7f0906f6. So tvTipN is tvTip plus N,
   * and tvTipsN is tvTips plus N, for N from 1 to 4.
   */
  public static final int tvTip = 0x7f0906ed;

  public static final int tvTip1 = 0x7f0906ee;

  public static final int tvTip2 = 0x7f0906ef;

  public static final int tvTip3 = 0x7f0906f0;

  public static final int tvTip4 = 0x7f0906f1;

  public static final int tvTips = 0x7f0906f2;

  public static final int tvTips1 = 0x7f0906f3;

  public static final int tvTips2 = 0x7f0906f4;

  public static final int tvTips3 = 0x7f0906f5;

  public static final int tvTips4 = 0x7f0906f6;

  public static final int tvTitle = 0x7f0906f7;

  public static final int tvToLabel = 0x7f0906f8;

  public static final int tvTopTip = 0x7f0906f9;

  public static final int tvTwoAuthDeviceListLabel = 0x7f0906fa;

  public static final int tvTwoAuthDeviceName = 0x7f0906fb;

  public static final int tvTwoAuthDeviceNameLabel = 0x7f0906fc;

  public static final int tvTwoAuthDeviceTip = 0x7f0906fd;

  public static final int tvTwoAuthLoginAccount = 0x7f0906fe;

  /**
   * tvType is 0x7f0906ff and tvUnreadCount, next, is 0x7f090700, 1792 above the base.
   */
  public static final int tvType = 0x7f0906ff;

  public static final int tvUnreadCount = 0x7f090700;

  public static final int tvUpdateState = 0x7f090701;

  public static final int tvUpdaterRetry = 0x7f090702;

  public static final int tvUseOnly = 0x7f090703;

  public static final int tvUseOnlyTip = 0x7f090704;

  public static final int tvVersion = 0x7f090705;

  public static final int tvVideoQualityHigh = 0x7f090706;

  public static final int tvVideoQualityNormal = 0x7f090707;

  public static final int tvWebsite = 0x7f090708;

  public static final int tvWeek = 0x7f090709;

  public static final int tv_degree = 0x7f09070a;

  public static final int tv_jumpover = 0x7f09070b;

  public static final int tv_load_more_message = 0x7f09070c;

  public static final int tv_seek_current_progress = 0x7f09070d;

  public static final int tv_seek_duration = 0x7f09070e;

  public static final int tv_simple_item = 0x7f09070f;

  public static final int tv_unit = 0x7f090710;

  public static final int tv_value = 0x7f090711;

  public static final int txtTitle = 0x7f090712;

  public static final int txt_content = 0x7f090713;

  public static final int txt_name = 0x7f090714;

  public static final int txt_negative = 0x7f090715;

  public static final int txt_positive = 0x7f090716;

  public static final int txt_remind = 0x7f090717;

  public static final int txt_reminds = 0x7f090718;

  public static final int txt_subTitle = 0x7f090719;

  public static final int txt_tips = 0x7f09071a;

  public static final int txt_title = 0x7f09071b;

  public static final int txt_title_status = 0x7f09071c;

  public static final int ucrop = 0x7f09071d;

  public static final int ucrop_frame = 0x7f09071e;

  public static final int ucrop_photobox = 0x7f09071f;

  public static final int unchecked = 0x7f090720;

  public static final int uniform = 0x7f090721;

  public static final int unlabeled = 0x7f090722;

  public static final int up = 0x7f090723;

  public static final int upload_line = 0x7f090724;

  public static final int upload_rate = 0x7f090725;

  public static final int usdvPhotoMedia = 0x7f090726;

  public static final int useLogo = 0x7f090727;

  public static final int userManualMenubar = 0x7f090728;

  public static final int vAddDeviceContainer = 0x7f090729;

  public static final int vAddGatewayCompleteSubContainer = 0x7f09072a;

  public static final int vAddLowPowerIpcSubContainer = 0x7f09072b;

  public static final int vAddLpCameraSubContainer = 0x7f09072c;

  public static final int vAddProLpCameraSubContainer = 0x7f09072d;

  public static final int vAlertContentContainer = 0x7f09072e;

  public static final int vAutoUpgradeTestContainer = 0x7f09072f;

  public static final int vBluetoothScanNone = 0x7f090730;

  public static final int vBtnCenterLine = 0x7f090731;

  public static final int vCameraPhotoGridContainer = 0x7f090732;

  public static final int vCameraPhotoOther = 0x7f090733;

  public static final int vContainerLabelRight = 0x7f090734;

  public static final int vContainerLockDeviceRight = 0x7f090735;

  public static final int vDetectionScheduleContainer = 0x7f090736;

  public static final int vDetectionScheduleLine = 0x7f090737;

  public static final int vDetectionSensitivityContainer = 0x7f090738;

  public static final int vDetectionSwitchContainer = 0x7f090739;

  public static final int vDetectionZoneContainer = 0x7f09073a;

  public static final int vDetectionZoneSwitchContainer = 0x7f09073b;

  public static final int vDeviceMsgLine = 0x7f09073c;

  public static final int vDeviceMsgTimeLine = 0x7f09073d;

  public static final int vDeviceSelectBg = 0x7f09073e;

  public static final int vDeviceShadowBottom = 0x7f09073f;

  public static final int vDividerLine = 0x7f090740;

  public static final int vFileSettingConfigure = 0x7f090741;

  public static final int vGatewayContainer = 0x7f090742;

  public static final int vGestureCenter = 0x7f090743;

  public static final int vHomeAwaySwitchContainer = 0x7f090744;

  public static final int vLabelBottomLine = 0x7f090745;

  public static final int vLabelSelectBottomLine = 0x7f090746;

  public static final int vLabelSelectContainer = 0x7f090747;

  public static final int vLine = 0x7f090748;

  public static final int vLockAccountContainer = 0x7f090749;

  public static final int vLockAuthorizationContainer = 0x7f09074a;

  public static final int vLockDeviceContainer = 0x7f09074b;

  public static final int vLockRecordContainer = 0x7f09074c;

  public static final int vLpCameraContainer = 0x7f09074d;

  public static final int vLpCameraIncorrectLightSubContainer = 0x7f09074e;

  public static final int vLpSuitAddDeviceContainer = 0x7f09074f;

  public static final int vMatchLpCameraSubContainer = 0x7f090750;

  public static final int vMenuBg = 0x7f090751;

  public static final int vModelSelectContainer = 0x7f090752;

  public static final int vPlayGuideContainerBottom = 0x7f090753;

  public static final int vPlaybackDetectionSettingBg = 0x7f090754;

  public static final int vPlaybackVideoEmpty = 0x7f090755;

  public static final int vPlayerBg = 0x7f090756;

  public static final int vPopupMenuItem = 0x7f090757;

  public static final int vPopupSiteItem = 0x7f090758;

  public static final int vPresetPointAddItemContainer = 0x7f090759;

  public static final int vPresetPointContainer = 0x7f09075a;

  public static final int vPresetPointItemContainer = 0x7f09075b;

  public static final int vProductSelectContainer = 0x7f09075c;

  public static final int vProductSelectListContainer = 0x7f09075d;

  public static final int vRouterLinkContainer = 0x7f09075e;

  public static final int vScanBleDevice = 0x7f09075f;

  public static final int vScanBluetoothDevice = 0x7f090760;

  public static final int vScanBluetoothDeviceRight = 0x7f090761;

  public static final int vSettingComponentBg = 0x7f090762;

  public static final int vSignInSelectedTag = 0x7f090763;

  public static final int vSignUpSelectedTag = 0x7f090764;

  public static final int vSystemMsgLine = 0x7f090765;

  public static final int vSystemMsgTimeLine = 0x7f090766;

  public static final int vTagLabelBottom = 0x7f090767;

  public static final int vThirdLoginDivider = 0x7f090768;

  public static final int vThirdPartyControl = 0x7f090769;

  public static final int vTwoAuthDevice = 0x7f09076a;

  public static final int vTwoAuthNameDividerLine = 0x7f09076b;

  public static final int vertical = 0x7f09076c;

  public static final int vertical_only = 0x7f09076d;

  public static final int vfvDeviceScanCodeFinder = 0x7f09076e;

  public static final int vfvScanCodeFinder = 0x7f09076f;

  public static final int video_back = 0x7f090770;

  public static final int video_controller = 0x7f090771;

  public static final int video_controller_bottom = 0x7f090772;

  public static final int video_controller_error = 0x7f090773;

  public static final int video_controller_title = 0x7f090774;

  public static final int video_error_info = 0x7f090775;

  public static final int video_error_retry = 0x7f090776;

  public static final int video_full_screen = 0x7f090777;

  public static final int video_loading = 0x7f090778;

  public static final int video_progress_overlay = 0x7f090779;

  public static final int video_surface = 0x7f09077a;

  public static final int video_system_overlay = 0x7f09077b;

  public static final int video_thumbnail = 0x7f09077c;

  public static final int video_title = 0x7f09077d;

  /**
   * view1, view10, view11 and view2 hold 0x7f09077e, 0x7f09077f, 0x7f090780 and 0x7f090781,
   * following text order. view2 is three above view1, and view9 ends the group at 0x7f090788.
   */
  public static final int view1 = 0x7f09077e;

  public static final int view10 = 0x7f09077f;

  public static final int view11 = 0x7f090780;

  public static final int view2 = 0x7f090781;

  public static final int view3 = 0x7f090782;

  public static final int view4 = 0x7f090783;

  public static final int view5 = 0x7f090784;

  public static final int view6 = 0x7f090785;

  public static final int view7 = 0x7f090786;

  public static final int view8 = 0x7f090787;

  public static final int view9 = 0x7f090788;

  public static final int viewArrowRight = 0x7f090789;

  public static final int viewCategory = 0x7f09078a;

  public static final int viewDateCateTitle = 0x7f09078b;

  public static final int viewEmptyBtn = 0x7f09078c;

  public static final int viewEmptyImage = 0x7f09078d;

  public static final int viewEmptyTextDesc = 0x7f09078e;

  public static final int viewErrorBtn = 0x7f09078f;

  public static final int viewErrorImage = 0x7f090790;

  public static final int viewErrorTextDesc = 0x7f090791;

  public static final int viewImage = 0x7f090792;

  public static final int viewLine = 0x7f090793;

  public static final int viewPreference = 0x7f090794;

  public static final int viewRoot = 0x7f090795;

  public static final int viewSelected = 0x7f090796;

  public static final int viewStateLayout = 0x7f090797;

  public static final int viewSwitch = 0x7f090798;

  public static final int viewTextCategory = 0x7f090799;

  public static final int view_offset_helper = 0x7f09079a;

  public static final int view_overlay = 0x7f09079b;

  public static final int view_transition = 0x7f09079c;

  public static final int view_tree_lifecycle_owner = 0x7f09079d;

  public static final int view_tree_saved_state_registry_owner = 0x7f09079e;

  public static final int view_tree_view_model_store_owner = 0x7f09079f;

  public static final int viewfinder_view = 0x7f0907a0;

  public static final int viewpump_layout_res = 0x7f0907a1;

  public static final int viewpump_tag_id = 0x7f0907a2;

  public static final int visible = 0x7f0907a3;

  public static final int visible_removing_fragment_view_tag = 0x7f0907a4;

  public static final int vpPreviewVideo = 0x7f0907a5;

  public static final int wanType = 0x7f0907a6;

  public static final int webView = 0x7f0907a7;

  public static final int west = 0x7f0907a8;

  /**
   * The four wheelCs names take 0x7f0907a9 to 0x7f0907ac, ordered From before To and Hour before
   * Minutes, as spelling dictates.
   */
  public static final int wheelCsFromStartHour = 0x7f0907a9;

  public static final int wheelCsFromStartMinutes = 0x7f0907aa;

  public static final int wheelCsToStartHour = 0x7f0907ab;

  public static final int wheelCsToStartMinutes = 0x7f0907ac;

  public static final int whiteList = 0x7f0907ad;

  public static final int wide = 0x7f0907ae;

  /**
   * wifiName2_4G (0x7f0907af) and wifiName5G (0x7f0907b0) are separate from wifi_name_2G
   * (0x7f0907b3) and wifi_name_5G (0x7f0907b5), even though the suffixes look alike.
   */
  public static final int wifiName2_4G = 0x7f0907af;

  public static final int wifiName5G = 0x7f0907b0;

  public static final int wifiType = 0x7f0907b1;

  public static final int wifi_name = 0x7f0907b2;

  public static final int wifi_name_2G = 0x7f0907b3;

  public static final int wifi_name_2G_tips = 0x7f0907b4;

  public static final int wifi_name_5G = 0x7f0907b5;

  public static final int wifi_name_5G_tips = 0x7f0907b6;

  public static final int wifi_name_tips = 0x7f0907b7;

  public static final int wifi_password = 0x7f0907b8;

  public static final int wifi_password_2G = 0x7f0907b9;

  public static final int wifi_password_2G_tips = 0x7f0907ba;

  public static final int wifi_password_5G = 0x7f0907bb;

  public static final int wifi_password_5G_tips = 0x7f0907bc;

  public static final int wifi_password_tips = 0x7f0907bd;

  public static final int withText = 0x7f0907be;

  public static final int withinBounds = 0x7f0907bf;

  public static final int wrap = 0x7f0907c0;

  public static final int wrap_content = 0x7f0907c1;

  public static final int wrap_content_constrained = 0x7f0907c2;

  public static final int wrap_reverse = 0x7f0907c3;

  public static final int wrapper_controls = 0x7f0907c4;

  public static final int wrapper_reset_rotate = 0x7f0907c5;

  public static final int wrapper_rotate_by_angle = 0x7f0907c6;

  public static final int wrapper_states = 0x7f0907c7;

  public static final int x_left = 0x7f0907c8;

  public static final int x_right = 0x7f0907c9;

  /**
   * The eleven yr_normal_native_ad_ names fill 0x7f0907ca to 0x7f0907d4 in spelling order, from
   * advertiser to store.
   */
  public static final int yr_normal_native_ad_advertiser = 0x7f0907ca;

  public static final int yr_normal_native_ad_app_icon = 0x7f0907cb;

  public static final int yr_normal_native_ad_body = 0x7f0907cc;

  public static final int yr_normal_native_ad_call_to_action = 0x7f0907cd;

  public static final int yr_normal_native_ad_content = 0x7f0907ce;

  public static final int yr_normal_native_ad_headline = 0x7f0907cf;

  public static final int yr_normal_native_ad_info = 0x7f0907d0;

  public static final int yr_normal_native_ad_media = 0x7f0907d1;

  public static final int yr_normal_native_ad_price = 0x7f0907d2;

  public static final int yr_normal_native_ad_stars = 0x7f0907d3;

  public static final int yr_normal_native_ad_store = 0x7f0907d4;

  /**
   * Last and highest value: 0x7f0907d5 is the base plus 2005, decimal 2131298261, so 2006 fields
   * cover 0x7f090000 through 0x7f0907d5 with none skipped. Even this largest value is well below
   * Integer.MAX_VALUE (2147483647), so every value here is a positive int.
   */
  public static final int zero_corner_chip = 0x7f0907d5;

}
