package com.ixrotra.bowl.business.base;

import io.reactivex.ObservableTransformer;

/**
 * A screen that requests run for: bindToLife() ends a request's stream when the screen is
 * destroyed, so no callback reaches a dead screen.
 */
public interface BaseView {

    <T> ObservableTransformer<T, T> bindToLife();
}
