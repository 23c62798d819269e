/*
 * Gives every subclass a lifecycle guard for RxJava streams. bindToLife wraps a stream with
 * takeUntil on a subject that emits once in onDestroy, completing any stream still running.
 */
package com.ixrotra.bowl.business.baseclass;

import android.support.v7.app.AppCompatActivity;

import com.ixrotra.bowl.business.base.BaseView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of every activity: requests bound with bindToLife() are disposed in onDestroy.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        // A PublishSubject does not replay, so a stream bound after onDestroy never sees the
        // signal and is not cut off.
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    protected void onDestroy() {
        // Emitted before super.onDestroy, so bound streams end before the platform tears the
        // activity down.
        destroyed.onNext(this);
        super.onDestroy();
    }
}
