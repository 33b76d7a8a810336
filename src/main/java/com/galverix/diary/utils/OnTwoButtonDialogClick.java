/*
 * Two no-argument callbacks, onOk and onCancel, for an implementer to supply.
 */
package com.galverix.diary.utils;

public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
