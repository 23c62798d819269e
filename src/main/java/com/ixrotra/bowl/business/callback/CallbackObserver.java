/*
 * Passes the results of an RxJava stream to a ResultCallback, tagging each item with the request
 * type given at construction, and shows no progress UI. On error it logs the throwable, forwards
 * it to the callback and then shows a long Toast on the supplied context. Subscription and
 * completion are only logged.
 */
package com.ixrotra.bowl.business.callback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CallbackObserver<T> implements Observer<T> {
    private static final String TAG = "MyObserver";
    /**
     * Raw ResultCallback, so any item type T reaches onResult without a cast check.
     */
    private ResultCallback callback;
    private int requestType;
    private Context context;

    public CallbackObserver(Context context, ResultCallback callback,int requestType) {
        this.callback = callback;
        this.context = context;
        this.requestType = requestType;
    }


    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete: ");

    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ", e);
        callback.onError(e);
        Toast.makeText(context,"网络异常，请检查网络...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNext(T o) {
        // The stored requestType goes with every item so that one callback can tell apart results
        // from several requests.
        callback.onResult(o,requestType);

    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.d(TAG, "onSubscribe: ");
    }
}
