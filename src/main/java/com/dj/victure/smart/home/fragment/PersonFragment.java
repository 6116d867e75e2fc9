/*
 * Shows the profile tab: account and nickname, a portrait image, a collapsible account-details
 * panel and entries that open settings, feedback, help, album, two-step auth, password and gateway
 * screens. Work goes through a PersonPresenter given by setPresenter; the fragment asks it to
 * refresh, download or upload the portrait, change the nickname and log out, and the PersonView
 * callbacks at the end update the views with the outcome. Views bind in onCreateView, which also
 * registers on the activity-scoped event bus and with the thumbnail cache; both are released in
 * onDestroyView, and the presenter is destroyed in onDestroy. Data refreshes on every resume and
 * whenever tab position 2 is selected.
 */
package com.dj.victure.smart.home.fragment;

import contract.PersonPresenter;
import contract.PersonView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import impl.FragmentEventRegistrar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.dj.victure.R;
import com.dj.victure.account.activity.ChangePasswordActivity;
import com.dj.victure.account.activity.TwoAuthDetailActivity;
import com.dj.victure.application.activity.FeedbackActivity;
import com.dj.victure.application.activity.HelpActivity;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.base.DorbevoBaseMainFragment;
import com.dj.victure.base.DorbevoBaseSupportActivity;
import com.dj.victure.bean.UserInfo;
import com.dj.victure.smart.event.HomeActionEvent;
import com.dj.victure.smart.event.SelectPortraitEvent;
import com.dj.victure.smart.event.TabSelectedEvent;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dj.victure.smart.lpipc.activity.GatewaySettingsActivity;
import com.dj.victure.smart.media.activity.MediaActivity;
import com.dj.victure.smart.setting.activity.AppSettingsActivity;
import com.dj.victure.smart.setting.activity.CustomNameActivity;
import com.dj.victure.util.DialogUtils;
import com.mivizo.quickui.button.FButton;
import com.dj.victure.widget.LabelActionItemView;
import com.dj.victure.widget.LabelTextItemView;
import com.dj.victure.widget.NormalTextIconView;
import com.dorbevo.common.utils.graphics.DisplayUtil;
import com.dorbevo.common.widget.RoundedImageView.RoundedImageView;
import com.dorbevo.sdk.api.network.base.bean.entity.GatewayDevice;
import com.dorbevo.sdk.cache.DetectionThumbnailCache;
import com.dorbevo.sdk.processor.cloud.listener.DetectionThumbnailCacheListener;

import java.io.File;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

import app.util3.PortraitFileUtils;

import util.ListUtils;

import user.UserInfoManager;

import app.permissions.AlertHelper;

import app.permissions.PermissionUtils;

import image.ImageLoader;

import logging.AppLogger;

public class PersonFragment extends DorbevoBaseMainFragment implements PersonView {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.btnToggleAccountInfo)
    ImageView btnToggleAccountInfo;
    @BindView(R.id.tvPersonAccount)
    TextView tvPersonAccount;
    @BindView(R.id.containerPersonInfo)
    View containerPersonInfo;
    @BindView(R.id.ivPersonPortrait)
    RoundedImageView ivPersonPortrait;
    @BindView(R.id.livPersonName)
    LabelTextItemView livPersonName;
    @BindView(R.id.livPersonAccount)
    LabelTextItemView livPersonAccount;
    @BindView(R.id.livPersonChangePsd)
    LabelActionItemView livPersonChangePsd;
    @BindView(R.id.livPersonTwoAuth)
    LabelTextItemView livPersonTwoAuth;
    @BindView(R.id.btnLogout)
    FButton btnLogout;
    @BindView(R.id.containerPersonConfig)
    View containerPersonConfig;
    @BindView(R.id.tivPersonSetting)
    NormalTextIconView tivPersonSetting;
    @BindView(R.id.tivPersonFeedback)
    NormalTextIconView tivPersonFeedback;
    @BindView(R.id.tivPersonSupport)
    NormalTextIconView tivPersonSupport;
    @BindView(R.id.tivPersonAbout)
    NormalTextIconView tivPersonAbout;
    @BindView(R.id.tivPersonAlbum)
    NormalTextIconView tivPersonAlbum;
    private PersonPresenter presenter;
    /**
     * True from the moment an upload is requested until its result arrives; while true,
     * refreshData skips the portrait download.
     */
    private boolean portraitUploading = false;
    /**
     * Held so the same instance can be removed from the cache later; null means nothing is
     * registered.
     */
    private DetectionThumbnailCacheListener thumbnailListener = null;
    /**
     * Kept only so onDestroyView can dismiss it; replaced by each logout tap.
     */
    private AlertDialog logoutDialog;

    /**
     * Binding must come first because setupViews, run later from onViewCreated, reads the bound
     * fields. The bus and cache registrations made here are undone in onDestroyView.
     */
    private void initViews(View view) {
        ButterKnife.bind(this, view);
        EventBusActivityScope.getDefault(_mActivity).register(this);
        registerThumbnailListener();
    }

    public static PersonFragment newInstance() {
        Bundle args = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers at most once; the null check stops a repeat call from adding a second listener.
     * When the cache reports a new portrait, the presenter is asked to refresh it and the image is
     * reloaded from the local per-account, per-uid path rather than from the path passed in.
     */
    private void registerThumbnailListener() {
        if (thumbnailListener == null) {
            thumbnailListener = new DetectionThumbnailCacheListener() {
                @Override
                public void onUpdatePortrait(String portraitPath) {
                    AppLogger.debug("-->> PersonFragment registerDownloadFileListener onUpdatePortrait portraitPath=" + portraitPath);
                    if(presenter != null) {
                        presenter.refreshPortrait(false);
                    }
                    loadPortrait(PortraitFileUtils.getPortraitPath(BaseApplication.mCtx, account, uid));
                }
            };
            DetectionThumbnailCache.getInstance().addListener(thumbnailListener);
        }
    }

    /**
     * The portrait download is skipped while an upload is pending; the general refresh still runs
     * whenever a presenter is set. Every step is a no-op until setPresenter has been called.
     */
    private void refreshData() {
        if(!portraitUploading && presenter != null) {
            String tmpDir = PortraitFileUtils.getPortraitDir(BaseApplication.mCtx, account).getPath();
            presenter.downloadPortrait(uid, account, tmpDir);
        }
        if(presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Starts with the details panel collapsed, which sets the toggle tag to 2, and the about entry
     * hidden until gateway devices are reported; fillUserInfo then overwrites the placeholder
     * account text when user info is present.
     */
    private void setupViews() {
        ivLeft.setVisibility(View.GONE);
        tvTitle.setText(R.string.page_title_profile);
        ivRight.setVisibility(View.GONE);

        tvPersonAccount.setText(account);
        tvPersonAccount.setTag("");
        livPersonAccount.displayLabelRight_1(View.VISIBLE).setArrowRes(R.drawable.ic_bottom_arrow).displayArrow(View.GONE);
        livPersonName.displayLabelRight_1(View.VISIBLE).setArrowRes(R.drawable.ic_bottom_arrow);
        livPersonChangePsd.setArrowRes(R.drawable.ic_bottom_arrow);
        livPersonTwoAuth.displayLabelRight_1(View.VISIBLE).setArrowRes(R.drawable.ic_bottom_arrow).setLabelWeight(3, 1);
        setAccountInfoVisible(false);

        tivPersonSetting.setTextIcon(R.drawable.ic_setting_setting).setTextTitle(getString(R.string.page_title_settings));
        tivPersonFeedback.setTextIcon(R.drawable.ic_setting_feedback).setTextTitle(getString(R.string.setting_feedback_title));
        tivPersonSupport.setTextIcon(R.drawable.ic_setting_support).setTextTitle(getString(R.string.setting_help_support));
        tivPersonAbout.setTextIcon(R.drawable.ic_setting_about).setTextTitle(getString(R.string.setting_about));
        tivPersonAlbum.setTextIcon(R.drawable.ic_setting_album).setTextTitle(getString(R.string.person_album));
        setAboutVisible(false);

        fillUserInfo();
    }

    /**
     * Request code 5 is the one onActivityResult handles to read back the new nickname.
     */
    private void openNickNameEditor() {
        Intent intent = new Intent(_mActivity, CustomNameActivity.class);
        intent.putExtra("INTENT_KEY_DATA_TYPE", 0);
        intent.putExtra("INTENT_KEY_TITLE", getString(R.string.modify_nickname_title));
        intent.putExtra("INTENT_KEY_NICK_NAME", getString(R.string.nick_name));
        intent.putExtra("INTENT_KEY_EVENT_ID", "00112");
        startActivityForResult(intent, 5);
    }

    private void unregisterThumbnailListener() {
        if(thumbnailListener != null) {
            DetectionThumbnailCache.getInstance().removeListener(thumbnailListener);
            thumbnailListener = null;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the entry's space in the layout when hidden.
     */
    public void setAboutVisible(boolean visible) {
        if (checkNull(tivPersonAbout)) return;
        tivPersonAbout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the details panel and hides the config entries, or the reverse. The summary account
     * line turns INVISIBLE, keeping its space, while the detail rows turn GONE.
     */
    public void setAccountInfoVisible(boolean visible) {
        if (checkNull(btnToggleAccountInfo, tvPersonAccount, livPersonAccount, livPersonName, livPersonChangePsd, livPersonTwoAuth, btnLogout, btnToggleAccountInfo, containerPersonConfig)) return;
        // Tag 2 means the details are hidden, so the next toggle shows them
        btnToggleAccountInfo.setTag(visible ? 1 : 2);
        int visibleOrGone = visible ? View.VISIBLE : View.GONE;
        tvPersonAccount.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        livPersonAccount.setVisibility(visibleOrGone);
        livPersonName.setVisibility(visibleOrGone);
        livPersonChangePsd.setVisibility(visibleOrGone);
        livPersonTwoAuth.setVisibility(visibleOrGone);
        btnLogout.setVisibility(visibleOrGone);
        btnToggleAccountInfo.setImageResource(visible ? R.drawable.ic_arrow_top : R.drawable.ic_arrow_bottom);
        containerPersonConfig.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing when no user info is cached. The stored account goes into the tag as is, while
     * the shown text falls back to this fragment's account when it is empty.
     */
    public void fillUserInfo() {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if(userInfo != null) {
            tvPersonAccount.setTag(userInfo.getAccount());
            tvPersonAccount.setText(!TextUtils.isEmpty(userInfo.getAccount()) ? userInfo.getAccount() : account);
            livPersonAccount.setLabelRight_1(!TextUtils.isEmpty(userInfo.getAccount()) ? userInfo.getAccount() : account);

            tvPersonName.setText(String.format(getString(R.string.person_name), userInfo.getNickname()));
            livPersonName.setLabelRight_1(userInfo.getNickname());
            // Only a value of 1 shows enabled; any other value shows disabled.
            livPersonTwoAuth.setLabelRight_1(getString((userInfo.getTwoAuth() == 1 ? R.string.person_auth_enable : R.string.person_auth_disable)));

            // Loads the local file only if it exists; otherwise an empty path makes loadPortrait
            // show the default image.
            String portraitPath = PortraitFileUtils.getPortraitPath(BaseApplication.mCtx, account, uid);
            if(new File(portraitPath).exists()) {
                loadPortrait(portraitPath);
            } else {
                loadPortrait("");
            }
        }
    }

    /**
     * An empty path shows the default portrait directly. Otherwise the file is first decoded at
     * 160dp by 160dp as a placeholder; if decoding throws, the error is logged and the default
     * image is the placeholder instead.
     */
    public void loadPortrait(String portraitPath) {
        if(TextUtils.isEmpty(portraitPath)) {
            ivPersonPortrait.setImageResource(R.drawable.ic_default_portrait);
        } else {
            BitmapDrawable bitmapDrawable = null;
            try {
                bitmapDrawable = ImageLoader.decodeDrawable(portraitPath, DisplayUtil.dpToPx(BaseApplication.mCtx, 160f), DisplayUtil.dpToPx(BaseApplication.mCtx, 160f));
            } catch (Exception e) {
                AppLogger.error(e);
            }

            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            if(bitmapDrawable != null) {
                options.placeholder(bitmapDrawable);
            } else {
                options.placeholder(R.drawable.ic_default_portrait);
            }
            // An 80dp corner radius is half the 160dp decode size. With no disk cache and a
            // signature of the current time, every call misses Glide's cache and rereads the file,
            // so a new portrait written to the same path is shown.
            options.dontTransform()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtil.dpToPx(BaseApplication.mCtx, 80f))))
                    .format(DecodeFormat.PREFER_RGB_565)
                    .error(R.drawable.ic_default_portrait)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .signature(new ObjectKey(System.currentTimeMillis()));
            // Loading through the application context means the request is not tied to this
            // fragment's lifecycle.
            Glide.with(BaseApplication.mCtx).load(portraitPath).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(ivPersonPortrait);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FragmentEventRegistrar(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Does nothing before the first setAccountInfoVisible call sets a tag. Example: after setup
     * the tag is 2, so a tap shows the details and sets it to 1; the next tap sees 1 and hides
     * them.
     */
    public void toggleAccountInfo() {
        if(btnToggleAccountInfo == null || btnToggleAccountInfo.getTag() == null) return;
        setAccountInfoVisible((int)btnToggleAccountInfo.getTag() == 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 5 is handled.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5:
                    String nickName = "";
                    if (data != null) {
                        nickName = data.getStringExtra("INTENT_KEY_NICK_NAME");
                    }
                    // A missing or empty nickname changes nothing. A non-empty one is shown as raw
                    // text at once, without the person_name format; onNickNameResult later refills
                    // the formatted text through fillUserInfo on success.
                    if(!TextUtils.isEmpty(nickName)) {
                        tvPersonName.setText(nickName);
                        if(presenter != null) {
                            presenter.updateNickName(nickName);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations made in initViews, so a recreated view can register again
        // without duplicates; dismissing the dialog stops it outliving the view.
        EventBusActivityScope.getDefault(_mActivity).unregister(this);
        unregisterThumbnailListener();
        if(logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.destroy();
        }
    }

    @OnClick({
            R.id.btnToggleAccountInfo,
            R.id.ivPersonPortrait,
            R.id.livPersonName,
            R.id.btnLogout,
            R.id.tivPersonAbout,
            R.id.tivPersonSetting,
            R.id.tivPersonFeedback,
            R.id.tivPersonSupport,
            R.id.tivPersonAlbum,
            R.id.livPersonTwoAuth,
            R.id.livPersonChangePsd
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnToggleAccountInfo:
                toggleAccountInfo();
                break;
            case R.id.ivPersonPortrait:
                // Posted on the global bus, not the activity-scoped one this fragment listens on.
                EventBus.getDefault().post(new HomeActionEvent(1));
                break;
            case R.id.livPersonName:
                openNickNameEditor();
                break;
            case R.id.btnLogout:
                logoutDialog = DialogUtils.showConfirmDialog(_mActivity, R.string.logout_title, R.string.logout_content, R.string.cancel, R.string.confirm, new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if(presenter != null) {
                            ((DorbevoBaseSupportActivity)_mActivity).showLoading(true);
                            presenter.logout();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tivPersonAbout:
                GatewaySettingsActivity.launch(_mActivity);
                break;
            case R.id.tivPersonSetting:
                AppSettingsActivity.launch(_mActivity);
                break;
            case R.id.tivPersonFeedback:
                FeedbackActivity.launch(_mActivity);
                break;
            case R.id.tivPersonSupport:
                HelpActivity.launch(_mActivity);
                break;
            case R.id.tivPersonAlbum:
                // Below Android 10 (Q), missing storage permission posts HomeActionEvent(2)
                // instead of opening the album; from Q on the album opens without the check.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                        !EasyPermissions.hasPermissions(BaseApplication.mCtx, PermissionUtils.getStoragePermissions())) {
                    EventBus.getDefault().post(new HomeActionEvent(2));
                } else {
                    MediaActivity.launch(_mActivity);
                }
                break;
            case R.id.livPersonTwoAuth:
                TwoAuthDetailActivity.launch(_mActivity);
                break;
            case R.id.livPersonChangePsd:
                ChangePasswordActivity.launch(_mActivity);
                break;
        }
    }

    /**
     * Delivered through the activity-scoped bus. Setting the flag before the upload call keeps
     * refreshData from starting a download until onPortraitUploadResult clears it; without a
     * presenter the selected photo is ignored.
     */
    @Subscribe
    public void onSelectPortraitEvent(SelectPortraitEvent event) {
        if(event == null) return;
        if(presenter != null) {
            portraitUploading = true;
            presenter.uploadPortrait(uid, account, event.photoPath);
        }
    }

    @Subscribe
    public void onTabSelectedEvent(TabSelectedEvent event) {
        AppLogger.debug("-->> Receive TabSelectedEvent PersonFragment onTabSelectedEvent  position=" + event.position);
        // Only position 2 triggers a refresh; other tab selections are only logged.
        if(event.position != 2) return;
        refreshData();
    }

    @Override
    public void setPresenter(PersonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLogoutResult(String function) {
        ((DorbevoBaseSupportActivity)_mActivity).hideLoading();
        // On success the portrait resets to the default, the details collapse, both caches are
        // cleared and the activity-scoped bus is asked to switch to tab 0.
        if("SUCCESS".equalsIgnoreCase(function)) {
            loadPortrait("");
            setAccountInfoVisible(false);
            session.SessionCache.getInstance().clear();
            cache.DataCache.getInstance().clear();
            EventBusActivityScope.getDefault(_mActivity).post(new TabSwitchEvent(0, true));
        }
    }

    @Override
    public void onPortraitUploadResult(String function, boolean canShowTip) {
        if ("SUCCESS".equalsIgnoreCase(function)) {
            // Reloads from the fixed local path; loadPortrait's time-based signature makes the new
            // file show despite the unchanged path.
            loadPortrait(PortraitFileUtils.getPortraitPath(BaseApplication.mCtx, account, uid));
        }
        if(canShowTip) {
            AlertHelper.showResourceShort(_mActivity, "SUCCESS".equalsIgnoreCase(function) ? R.string.camera_preset_set_success : R.string.camera_preset_set_fail);
        }
        // Cleared whatever the outcome, so a failed upload does not block later downloads.
        portraitUploading = false;
    }

    @Override
    public void onNickNameResult(String function) {
        if ("SUCCESS".equalsIgnoreCase(function)) {
            fillUserInfo();
        }
    }

    @Override
    public void onAccountUpdateResult(String function) {
        if ("SUCCESS".equalsIgnoreCase(function)) {
            AlertHelper.showResourceShort(_mActivity, R.string.two_auth_update_success);
            fillUserInfo();
        }
    }

    @Override
    public void onGatewayDevicesResult(String function, List<GatewayDevice> gatewayDevices) {
        // The about entry, which opens gateway settings, is shown only when at least one gateway
        // device is returned.
        setAboutVisible(ListUtils.isNotEmpty(gatewayDevices));
    }
}
