/*
 * Fetches the server time through BrainService, computes its offset from the device clock in
 * seconds, and stores that offset plus a valid flag in GlobalData. It then reports an int state to
 * the listener on the main thread. The state is 1 after the gap is stored, and 2 when the response
 * is null, unsuccessful or has no data, or when the stream errors.
 */
package com.dorbevo.sdk.receiver.presenter;

import com.dorbevo.sdk.api.network.base.bean.BaseResponse;
import com.dorbevo.net.bean.StateCode;
import com.dorbevo.sdk.api.network.base.bean.entity.brain.BrainTimeResult;
import com.dorbevo.sdk.api.network.brain.BrainService;
import com.dorbevo.sdk.processor.user.UserApi;
import com.dorbevo.sdk.receiver.listener.IUpdateShareDataListener;

import app.global.GlobalData;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UpdateShareDataPresenter implements IUpdateShareDataPresenter {

    /**
     * Public and nullable, and each callback checks it for null, so a presenter with no listener
     * still updates GlobalData.
     */
    public IUpdateShareDataListener mListener;

    public UpdateShareDataPresenter(IUpdateShareDataListener listener) {
        mListener = listener;
    }

    @Override
    public void updateGapTime() {
        BrainService.getService().getBrainTime()
                .flatMap(new Func1<BaseResponse<BrainTimeResult>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(BaseResponse<BrainTimeResult> result) {
                        // Seconds since the epoch, cast to int so it can be subtracted directly
                        // from the server's int time; it is read inside the mapping step, after
                        // the response has arrived.
                        int localTime = (int) (System.currentTimeMillis() / 1000);
                        if (result == null || result.getCode() != StateCode.SUCCESS.code || result.getData() == null) {
                            return Observable.just(2);
                        } else {
                            BrainTimeResult brainTimeResult = result.getData();
                            int serverTime = brainTimeResult.getTime();
                            // Positive when the server clock is ahead: a server time of 1000 and a
                            // local time of 990 give a gap of 10.
                            int gapTime = serverTime - localTime;
                            GlobalData.getInstance().applyGapTimeBundle(UserApi.getInstance().createGapTime(gapTime));
                            GlobalData.getInstance().applyGapTimeValidBundle(UserApi.getInstance().createGapTimeValid(true));
                            return Observable.just(1);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error reports the same state 2 as a bad response, so the listener
                        // cannot tell the two apart.
                        if(mListener != null) {
                            mListener.onUpdateGapTimeState(2);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if(mListener != null) {
                            mListener.onUpdateGapTimeState(integer);
                        }
                    }
                });
    }
}
