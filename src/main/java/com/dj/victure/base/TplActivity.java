/*
 * Template screen with a title and a back arrow. In onCreate it sets the layout, binds views with
 * ButterKnife, builds a TplPresenter that registers itself through setPresenter, then fills the
 * views. Each resume calls refresh, and tapping the arrow finishes the screen. On destroy it tears
 * down the presenter first, then drops its view references.
 */
package com.dj.victure.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.victure.R;

public class TplActivity extends BaseActivity implements BaseView {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private Destroyable presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tpl);
        // Must run before initView, which dereferences the ivLeft field filled in here.
        ButterKnife.bind(this);
        // The return value is not kept: the TplPresenter constructor calls setPresenter(this),
        // which stores it.
        initPresenter();
        initView();
    }

    @Override
    public void setPresenter(@NonNull Destroyable presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's destroy calls setPresenter(null), so this field is cleared as a side
        // effect.
        if (presenter != null) {
            presenter.destroy();
        }
        releaseRes();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @OnClick({R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void releaseRes() {
        super.releaseRes();
        // Clears the bound views after the base class's own release, so nothing reads them after
        // destroy.
        ivLeft = null;
        tvTitle = null;
    }

    private void initPresenter() {
        new TplPresenter(this);
    }

    private void refresh() {

    }

    private void initView() {
        ivLeft.setImageResource(R.mipmap.ic_arrow_left);

    }
}
