/*
 * Shows a screen titled with the OTA update tip, whose only handled action is the back arrow,
 * which closes it. start launches it and passes the caller's Bundle as a single extra. onCreate
 * inflates the layout, binds the views, creates a presenter and sets the icon and title, in that
 * order. The presenter field is filled only through setPresenter and, if set, is destroyed in
 * onDestroy before the view fields are released.
 */
package com.dj.victure.smart.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.base.BaseActivity;
import com.dj.victure.base.Destroyable;
import com.dj.victure.base.BaseView;
import com.dj.victure.base.TplPresenter;
import com.uuzuche.lib_zxing.R;

public class OtaUpdateTipActivity extends BaseActivity implements BaseView {

    /**
     * Null until setPresenter is called, which is why onDestroy checks it first.
     */
    private Destroyable presenter;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private void initView() {
        ivLeft.setImageResource(R.drawable.ic_back);
        tvTitle.setText(R.string.ota_update_tip_title);
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OtaUpdateTipActivity.class);
        // The whole Bundle goes under INTENT_KEY_START_PARAM, so the receiver must read it back
        // with that same key.
        intent.putExtra("INTENT_KEY_START_PARAM", bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ota_update_tip);
        // Binding must follow setContentView so the ids exist, and must come before initView,
        // which dereferences ivLeft and tvTitle.
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        releaseRes();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumeTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.ivLeft})
    public void onViewClicked(View view) {
        // Only ivLeft is listed in @OnClick, so any other id falls through to the empty default.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            default:
                break;

        }
    }

    @Override
    public void releaseRes() {
        super.releaseRes();
        // Nulled after super.releaseRes so this activity no longer holds the views it inflated.
        ivLeft = null;
        tvTitle = null;
    }

    @Override
    public void setPresenter(@NonNull Destroyable presenter) {
        this.presenter = presenter;
    }

    private void initPresenter() {
        // The new object is not kept in this method; the presenter field is set only by
        // setPresenter.
        new TplPresenter(this);
    }

    private void resumeTasks() {

    }
}
