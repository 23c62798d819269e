/*
 * Passes the results of an RxJava stream to a ResultCallback, the same way CallbackObserver does,
 * and also drives a loading dialog through a ProgressHandler. onSubscribe keeps the Disposable and
 * posts SHOW_DIALOG. onComplete and onError post DISMISS_DIALOG. When the dialog is cancelled, the
 * handler calls back into cancel(), which disposes the subscription. Messages are posted rather
 * than touching the dialog directly, so the dialog work runs on the Looper of the thread that
 * built the observer.
 */
package com.ixrotra.bowl.business.callback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ixrotra.bowl.business.progress.Cancellable;
import com.ixrotra.bowl.business.progress.ProgressHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProgressObserver<T> implements Observer<T>, Cancellable {
    private static final String TAG = "ProgressObserver";
    /**
     * Set only in onSubscribe; cancel() relies on it being set by then.
     */
    private Disposable disposable;
    private ProgressHandler progressHandler;
    private ResultCallback callback;
    private Context context;
    private int requestType;

    public ProgressObserver(Context context, ResultCallback callback, int requestType) {
        this.callback = callback;
        this.context = context;
        this.requestType = requestType;
        // Created in the constructor. The Handler therefore binds to the current thread's Looper,
        // and the dialog is cancelable, with this observer as its cancel target.
        progressHandler = new ProgressHandler(context, this, true);
    }

    private void dismissProgress(){
        if (progressHandler != null) {
            progressHandler.obtainMessage(ProgressHandler.DISMISS_DIALOG).sendToTarget();
            // Nulling the handler makes later show or dismiss calls no-ops, so each observer shows
            // the dialog for at most one request.
            progressHandler = null;
        }
    }

    private void showProgress() {
        if (progressHandler != null) {
            progressHandler.obtainMessage(ProgressHandler.SHOW_DIALOG).sendToTarget();
        }
    }

    /**
     * Called by ProgressHandler when the user cancels the dialog. It disposes the upstream
     * subscription, which stops further onNext and onError calls.
     */
    @Override
    public void cancel() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public void onComplete() {
        dismissProgress();
        Log.d(TAG, "onComplete: ");
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ", e);
        // The dialog is dismissed before the callback runs, so the callback sees the UI without
        // the spinner.
        dismissProgress();
        callback.onError(e);
        Toast.makeText(context,"网络异常，请检查网络...",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNext(T o) {
        callback.onResult(o, requestType);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is stored before the dialog is shown, so a cancel from the dialog always
        // finds it.
        disposable = d;
        Log.d(TAG, "onSubscribe: ");
        showProgress();
    }
}
