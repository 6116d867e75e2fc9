package com.dj.victure.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.global.GlobalDataAccessor;

/**
 * Base of the home tabs: the host activity, the signed-in account, and a lazy first init.
 */
public class DorbevoBaseMainFragment extends Fragment {

    protected Activity _mActivity;
    protected String account;
    protected String uid;
    private boolean lazyInitDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = GlobalDataAccessor.getInstance().getAccount();
        uid = GlobalDataAccessor.getInstance().getUid();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyInitDone && !isHidden()) {
            lazyInitDone = true;
            onLazyInitView(null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !lazyInitDone && isResumed()) {
            lazyInitDone = true;
            onLazyInitView(null);
        }
    }

    /** Called once, the first time the fragment is resumed and visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** True when any of the views is null (the fragment's views are gone). */
    public boolean checkNull(Object... views) {
        for (Object view : views) {
            if (view == null) {
                return true;
            }
        }
        return false;
    }
}
