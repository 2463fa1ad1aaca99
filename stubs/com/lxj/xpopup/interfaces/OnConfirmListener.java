// Stand-in for XPopup (com.lxj.xpopup): called when the confirm popup's OK button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
