/*
 * Callback that AuthTipFragment calls after its confirm button closes the popup.
 */
package com.ralrezo.spybk5j.ui.home.tip

interface AuthCallback {
    fun onConfirm()
}
