package com.dorbevo.sdk.processor.device;

public interface DeviceApiContract {
    interface View {
        void setPresenter(Presenter presenter);
    }

    interface Presenter {
    }
}
