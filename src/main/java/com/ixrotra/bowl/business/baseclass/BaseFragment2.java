package com.ixrotra.bowl.business.baseclass;

import android.app.Fragment;

import com.ixrotra.bowl.business.base.BaseView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the framework fragments: requests bound with bindToLife() are disposed when the view
 * is destroyed.
 */
public class BaseFragment2 extends Fragment implements BaseView {

    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroyView() {
        destroyed.onNext(this);
        super.onDestroyView();
    }
}
