/*
 * Reusable RxJava FlowableTransformers. One moves work to the io scheduler and delivers results on
 * the Android main thread. Several unwrap a BaseBean by its status and turn failures into
 * SysException errors. One maps any error through ApiError. The unwrapping transformers flatMap
 * each bean into a one-item Flowable from createData, so downstream sees the value followed by
 * completion, or an error instead.
 */
package com.cyvilix.zjr.intermediary;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.exception.ApiError;
import com.cyvilix.zjr.exception.SysException;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 转换
 */

public class RxSchedulersHelper {

    /**
     * subscribeOn io keeps upstream work off the main thread, and observeOn main lets subscribers
     * touch the UI.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一返回结果处理
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<BaseBean<T>, T> handleData() {
        // Status 1 is success; a null result becomes an error with an empty message, and a
        // non-empty message is toasted before the result is emitted.
        return flowable -> flowable.flatMap((Function<BaseBean<T>, Flowable<T>>) baseBean -> {
            if (baseBean.getStatus() == 1) {
                if (baseBean.getResult() == null) {
                    return Flowable.error(new SysException(baseBean));
                }
                if (!TextUtils.isEmpty(baseBean.getMessage())) {
                    ToastUtils.showShort(baseBean.getMessage());
                }
                return createData(baseBean.getResult());
            } else {
                // Any status other than 1 errors with the server message, and no toast is shown.
                return Flowable.error(new SysException(baseBean.getMessage()));
            }
        });
    }
    /**
     * Same as handleData, except that status 0 also counts as success; for example, status 0 with
     * a result emits that result, while status 2 errors.
     */
    public static <T> FlowableTransformer<BaseBean<T>, T> handleDyData() {
        return flowable -> flowable.flatMap((Function<BaseBean<T>, Flowable<T>>) baseBean -> {
            if (baseBean.getStatus() == 0 || baseBean.getStatus() == 1) {
                if (baseBean.getResult() == null) {
                    return Flowable.error(new SysException(baseBean));
                }
                if (!TextUtils.isEmpty(baseBean.getMessage())) {
                    ToastUtils.showShort(baseBean.getMessage());
                }
                return createData(baseBean.getResult());
            } else {
                return Flowable.error(new SysException(baseBean.getMessage()));
            }
        });
    }


    /**
     * 统一返回结果处理  带null 为了跳转到设置房间页面
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<BaseBean<T>, T> handleNullData() {
        // A successful bean with a null result opens EstablishRoomActivity from the app context
        // and completes without an item, so subscribers get onComplete but no onNext.
        return flowable -> flowable.flatMap((Function<BaseBean<T>, Flowable<T>>) baseBean -> {
            if (baseBean.getStatus() == 1) {
                if (baseBean.getResult() == null) {
                    EstablishRoomActivity.start(App.getInstance().getContext());
                    return Flowable.empty();
                } else {
                    return createData(baseBean.getResult());
                }
            } else {
                return Flowable.error(new SysException(baseBean.getMessage()));
            }
        });
    }

    /**
     * 原样转发数据
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<T, T> handleWxData() {
        // Each item passes through unchanged, wrapped in its own inner Flowable.
        return flowable -> flowable.flatMap((Function<T, Flowable<T>>) baseBean -> {
            return createData(baseBean);
        });
    }


    /**
     * 统一返回结果处理
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<BaseBean, BaseBean> handleState() {
        // Emits the whole bean rather than its result; the toast shows whenever the message is
        // non-null, even if it is empty, unlike the isEmpty check in handleData.
        return flowable -> flowable.flatMap((Function<BaseBean, Flowable<BaseBean>>) baseBean -> {
            if (baseBean.getStatus() == 1) {
                if (baseBean.getMessage() != null) {
                    ToastUtils.showShort(baseBean.getMessage());
                }
                return createData(baseBean);
            } else {
                return Flowable.error(new SysException(baseBean.getMessage()));
            }
        });
    }

    /**
     * 状态处理，不弹提示
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<BaseBean, BaseBean> handleShapeState() {
        return flowable -> flowable.flatMap((Function<BaseBean, Flowable<BaseBean>>) baseBean -> {
            if (baseBean.getStatus() == 1) {
                return createData(baseBean);
            } else {
                // The bean constructor is used here, so a failed status carries the bean's
                // message.
                return Flowable.error(new SysException(baseBean));
            }
        });
    }

    /**
     * 不论状态都原样返回
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<BaseBean, BaseBean> handleWXState() {
        return flowable -> flowable.flatMap((Function<BaseBean, Flowable<BaseBean>>) baseBean -> {
            // Both branches emit the bean, so no status value ever produces an error.
            if (baseBean.getStatus() == 1) {
                return createData(baseBean);
            } else {
                return createData(baseBean);
            }
        });
    }


    /**
     * 生成Flowable
     *
     * @param t   t
     * @param <T> 泛型
     * @return Flowable
     */
    private static <T> Flowable<T> createData(final T t) {
        // Emits the item and completion synchronously on subscription unless the subscriber has
        // already cancelled; an exception thrown by a downstream onNext is routed to onError.
        return Flowable.create(emitter -> {
            if (!emitter.isCancelled()) {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);

    }

    /**
     * 统一错误处理
     *
     * @param <T> 泛型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<T, T> errorResult() {
        // Every upstream error is swapped for the one that ApiError.handleThrowable returns, and
        // it is still delivered as an error.
        return flowable -> flowable.onErrorResumeNext((Throwable throwable) -> Flowable.error(ApiError.handleThrowable(throwable)));
    }
}
