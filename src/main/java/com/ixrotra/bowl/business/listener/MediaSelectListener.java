package com.ixrotra.bowl.business.listener;

/**
 * Receives the choice made in SelectMediaPopup, as the id name of the tapped view ("tv_camera",
 * "tv_album", "tv_save" or "tv_cancel").
 */
public interface MediaSelectListener {

    void onPickerAction(String action);

    /**
     * Called by the popup; hands the choice to onPickerAction.
     */
    default void onSelect(String action) {
        onPickerAction(action);
    }
}
