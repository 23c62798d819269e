/*
 * Receives the outcome of a request: an error, or a model together with the integer request type
 * the caller tagged it with.
 */
package com.ixrotra.bowl.business.callback;

public interface ResultCallback<T> {
    public void onError(Throwable e);
    public void onResult(T model,int requestType);
}
