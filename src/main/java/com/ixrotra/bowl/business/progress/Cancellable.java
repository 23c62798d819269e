/*
 * Callback that a progress dialog invokes when the user cancels it.
 */
package com.ixrotra.bowl.business.progress;

public interface Cancellable {
    void cancel();
}
