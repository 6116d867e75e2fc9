package com.dorbevo.sdk.processor.device;

public class DeviceApiPresenter implements DeviceApiContract.Presenter {
    private final DeviceApiContract.View mView;

    public DeviceApiPresenter(DeviceApiContract.View view) {
        mView = view;
    }
}
