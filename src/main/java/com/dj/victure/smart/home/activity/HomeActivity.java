/*
 * Hosts the three tab fragments in one container and shows one at a time by hiding the others. The
 * activity listens on the global bus and on its own activity-scoped bus for tab switches and tab
 * requests. It lays a native ad overlay over the screen that counts down on a main-thread handler.
 * A portrait picked or taken on request is copied into app storage and its path is posted as
 * SelectPortraitEvent. A granted storage request opens MediaActivity. onDestroy undoes both bus
 * registrations, the handler ticks and the ad listener.
 */
package com.dj.victure.smart.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dj.victure.R;
import com.dj.victure.account.activity.LoginActivity;
import com.dj.victure.admod.vc.GotoNextPageTask;
import com.dj.victure.admod.vc.NativeAdViewController;
import com.dj.victure.base.DorbevoBaseSupportActivity;
import com.dj.victure.smart.event.HomeActionEvent;
import com.dj.victure.smart.event.SelectPortraitEvent;
import com.dj.victure.smart.event.TabSelectedEvent;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dj.victure.smart.home.fragment.DeviceFragment;
import com.dj.victure.smart.home.fragment.MessageFragment;
import com.dj.victure.smart.home.fragment.PersonFragment;
import com.dj.victure.smart.media.activity.MediaActivity;
import com.dorbevo.sdk.helper.AccountHelper;
import com.ly.genjidialog.GenjiDialog;
import com.mivizo.quickui.superdialog.AvatarSelectConvertListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.global.GlobalDataAccessor;
import app.permissions.PermissionUtils;
import app.util3.PortraitFileUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import logging.AppLogger;
import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The home screen: tab 0 devices, tab 1 messages, tab 2 me, and the native ad over them with its
 * countdown. It also does what a tab asks for (HomeActionEvent): pick a portrait, or get the storage
 * permission and open the album.
 */
public class HomeActivity extends DorbevoBaseSupportActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request codes that tell the two photo results and the permission result apart.
     */
    private static final int REQUEST_PICK_PORTRAIT = 101;
    private static final int REQUEST_TAKE_PORTRAIT = 102;
    private static final int REQUEST_STORAGE = 103;

    /**
     * Index i of fragments pairs with tabs[i] and with the fragment tag "home_tab_"+i.
     */
    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * Starts at -1 so the first selectTab(0) is not skipped as a repeat.
     */
    private int current = -1;
    /**
     * Start value of the ad countdown handed to GotoNextPageTask.
     */
    private static final int AD_SECONDS = 5;
    /**
     * Main-looper handler, so ad ticks can touch views; all of its callbacks are cleared on close
     * and destroy.
     */
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    private NativeAdViewController nativeAdViewController;
    private View adFrame;
    private TextView adCloseBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = new TextView[]{findViewById(R.id.tvTabDevice), findViewById(R.id.tvTabMessage), findViewById(R.id.tvTabMe)};
        // Fresh instances are made each time and then replaced below by any fragment the manager
        // restored under the same tag.
        fragments = new Fragment[]{new DeviceFragment(), new MessageFragment(), PersonFragment.newInstance()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(v -> selectTab(position));
            // After recreation the manager already holds the tab fragments; reusing them keeps a
            // second copy from being added.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("home_tab_" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                // New fragments are added hidden; selectTab then shows exactly one.
                transaction.add(R.id.homeContainer, fragments[i], "home_tab_" + i).hide(fragments[i]);
            }
        }
        // Committed at once so that selectTab's show and hide act on fragments that are already
        // added.
        transaction.commitNow();
        selectTab(0);
        EventBus.getDefault().register(this);
        // the tabs post TabSwitchEvent on this activity's bus
        EventBusActivityScope.getDefault(this).register(this);
        initNativeAd();
    }

    private void initNativeAd() {
        // The ad layout is added full-size on top of the content, so while its frame is visible it
        // covers the tabs.
        addContentView(getLayoutInflater().inflate(R.layout.layout_home_ad, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adFrame = findViewById(R.id.home_ad_frame);
        adCloseBtn = findViewById(R.id.home_ad_close_btn);
        adCloseBtn.setOnClickListener(v -> closeAd());
        String uid = GlobalDataAccessor.getInstance().getUid();
        nativeAdViewController = new NativeAdViewController();
        nativeAdViewController.initViewController(this);
        // A missing uid is passed as an empty string.
        nativeAdViewController.setUid(uid == null ? "" : uid);
        // The listener is a Kotlin function type, so it must return Unit.INSTANCE.
        nativeAdViewController.setOnActionListener((action, value) -> {
            onAdAction(action, value);
            return Unit.INSTANCE;
        });
        // The listener registered here is removed in onDestroy.
        nativeAdViewController.registerAdModeListener();
        nativeAdViewController.initAd(this);
    }

    private void onAdAction(String action, Object value) {
        // A loaded ad shows the frame and starts a tick every 1000 ms. The shared counter starts
        // at AD_SECONDS and is handed to the task. Ticks repeat while the counter is at least 0
        // and the frame is visible, so closeAd ends them.
        if ("ad_view_action_load_ad_view".equals(action)) {
            adFrame.setVisibility(View.VISIBLE);
            Ref.IntRef count = new Ref.IntRef();
            count.element = AD_SECONDS;
            GotoNextPageTask task = new GotoNextPageTask(nativeAdViewController, count);
            // Drops ticks left from an earlier load so two countdowns never run together.
            adHandler.removeCallbacksAndMessages(null);
            adHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.invoke(System.currentTimeMillis());
                    if (count.element >= 0 && adFrame.getVisibility() == View.VISIBLE) {
                        adHandler.postDelayed(this, 1000);
                    }
                }
            });
        } else if ("ad_view_action_update_count_view".equals(action)) {
            // The count arrives as an Integer and is shown on the close button; at 0 or below the
            // ad closes itself.
            int count = (Integer) value;
            adCloseBtn.setText(getString(R.string.home_ad_close_count, count));
            if (count <= 0) {
                closeAd();
            }
        }
    }

    private void closeAd() {
        // Callbacks are cleared first so a pending tick cannot reschedule after the frame is
        // hidden.
        adHandler.removeCallbacksAndMessages(null);
        adFrame.setVisibility(View.GONE);
    }

    void selectTab(int position) {
        // Ignores the tab already shown and any index outside 0 to 2, e.g. 3.
        if (position == current || position < 0 || position >= fragments.length) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // The chosen tab gets the selected color and the others the normal one, in the same
            // loop.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.tab_selected : R.color.tab_normal));
        }
        transaction.commitNow();
        // current changes only after the commit, then the tabs hear the selection on the activity
        // bus.
        current = position;
        EventBusActivityScope.getDefault(this).post(new TabSelectedEvent(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitchEvent(TabSwitchEvent event) {
        // flag: after a logout; signed out, sign-in takes the place of home
        if (event.flag && !AccountHelper.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // Without the flag, or while still signed in, the event only switches tabs.
        selectTab(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeActionEvent(HomeActionEvent event) {
        // Action 1 opens the avatar dialog, whose pick and take callbacks start the two photo
        // requests; cancel does nothing.
        if (event.action == 1) {
            AvatarSelectConvertListener listener = new AvatarSelectConvertListener();
            listener.setSelectPhotoCallback(() -> {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PORTRAIT);
                return Unit.INSTANCE;
            });
            listener.setTakePhotoCallback(() -> {
                // Without an output extra the camera returns a small bitmap in the "data" extra,
                // which onActivityResult saves.
                startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PORTRAIT);
                return Unit.INSTANCE;
            });
            listener.setCancelCallback(() -> Unit.INSTANCE);
            GenjiDialog dialog = new GenjiDialog();
            dialog.getDialogOptions().setLayoutId(R.layout.avatar_select_dilaog);
            dialog.getDialogOptions().setConvertListener(listener);
            dialog.show(getSupportFragmentManager(), "avatar");
        } else if (event.action == 2) {
            // Action 2 asks for storage access; a grant comes back through onPermissionsGranted
            // and opens the album.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_storage_rationale), REQUEST_STORAGE, PermissionUtils.getStoragePermissions());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled request or an empty result posts nothing.
        if (resultCode != RESULT_OK || data == null) return;
        // The picked or taken photo is copied into the app's storage; the Me tab uploads that copy.
        File photo = new File(PortraitFileUtils.getDirPath(this, "portrait"), "selected.jpg");
        try {
            if (requestCode == REQUEST_PICK_PORTRAIT && data.getData() != null) {
                // A picked image is streamed from its content uri into the fixed file, overwriting
                // any earlier copy.
                PortraitFileUtils.copy(getContentResolver().openInputStream(data.getData()), photo);
            } else if (requestCode == REQUEST_TAKE_PORTRAIT && data.getParcelableExtra("data") instanceof Bitmap) {
                // A taken photo's bitmap is written as JPEG at quality 95, and try-with-resources
                // closes the stream.
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            } else {
                // Other request codes, or a result without its expected payload, post nothing.
                return;
            }
        } catch (IOException e) {
            // A failed copy is logged and no event is posted, so the Me tab keeps its old
            // portrait.
            AppLogger.error(e);
            return;
        }
        // Posted on the activity bus so only this screen's tabs receive the new path.
        EventBusActivityScope.getDefault(this).post(new SelectPortraitEvent(photo.getPath()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the granted and denied
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_STORAGE) {
            // Only the storage request leads to the album.
            MediaActivity.launch(this);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    protected void onDestroy() {
        // Undoes both bus registrations from onCreate so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        EventBusActivityScope.getDefault(this).unregister(this);
        // Pending ad ticks are dropped so none runs after destroy.
        adHandler.removeCallbacksAndMessages(null);
        nativeAdViewController.unregisterAdModeListener();
        super.onDestroy();
    }
}
