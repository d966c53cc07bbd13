/*
 * Presents a centered feedback popup with a text field, a close button and a submit button. While
 * the user types, the submit button switches between an active style and an inactive style.
 * Submitting non-empty text shows a loading popup and calls PrivacyHelper.fetchOaid. Its callback
 * then sends the text in a coroutine on the main dispatcher. On success the loading popup closes,
 * a toast appears and this popup is dismissed; on failure this popup stays open and the error
 * shows as a toast.
 */
package com.ralrezo.spybk5j.ui.mine

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.net.NetworkClient
import com.ralrezo.spybk5j.popup.DialogUtils
import com.app.tool.PrivacyHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedBackFragment(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_feedback
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getPopupWidth(): Int {
        return -1
    }

    override fun getPopupAnimator(): PopupAnimator? {
        // Scales and fades the content in from the center, using the popup's configured animation
        // duration.
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener { onCloseClicked(it) }
        val feedbackField = findViewById<EditText>(R.id.feedbackField)
        val saveBtn = findViewById<TextView>(R.id.saveBtn)
        feedbackField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Styling depends only on emptiness, so any character, even a space, gives the
                // white-text commit look. Clearing the field restores the dark-text background.
                if (s.toString().isNotEmpty()) {
                    saveBtn.background =
                        ContextCompat.getDrawable(context, R.drawable.layout_dialog_commit)
                    saveBtn.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    saveBtn.background =
                        ContextCompat.getDrawable(context, R.drawable.dialog_commit_bg)
                    saveBtn.setTextColor(Color.parseColor("#373737"))
                }
            }
        })
        saveBtn.setOnClickListener { onSubmitClicked(feedbackField, it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(feedbackField: EditText, view: View) {
        // feedbackText is the live Editable, read by toString only when the request runs, so edits made
        // before then are what gets sent.
        val feedbackText = feedbackField.text
        // Empty text does nothing, which matches the inactive button style set by the watcher.
        if (feedbackText.isNotEmpty()) {
            submit(feedbackText)
        }
    }

    private fun submit(feedbackText: Editable) {
        DialogUtils.showLoading(context, "请求中")
        PrivacyHelper.fetchOaid(activity) {
            // The request runs inside a coroutine on Dispatchers.Main, so the dialog and toast
            // calls that follow it touch views on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    NetworkClient.instance.feedBackRequest(feedbackText.toString())
                    DialogUtils.dismissPopup()
                    DialogUtils.showToast(context, "已提交")
                    dismiss()
                } catch (e: Exception) {
                    // The loading popup is dismissed on both the success path and the failure
                    // path; e.message may be null and is passed to showToast as is.
                    DialogUtils.dismissPopup()
                    DialogUtils.showToast(context, e.message)
                }
            }
        }
    }
}
