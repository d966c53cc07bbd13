/*
 * One shared slot: storing a new popup replaces the previous reference.
 */
package com.ralrezo.spybk5j.popup

import com.lxj.xpopup.core.BasePopupView

/**
 * The loading popup that DialogUtils.showLoading opened last, for dismissPopup to close.
 */
object PopupHolder {
    var popupView: BasePopupView? = null
}
