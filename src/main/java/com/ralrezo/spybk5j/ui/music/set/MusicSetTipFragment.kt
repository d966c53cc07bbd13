/*
 * Runs a centred popup where the user picks one of three types by tapping a row, then confirms or
 * closes. Each row's click handler writes a fixed number into selectedType, and its setter redraws
 * the three status icons so that only the chosen row shows profile_selected. The sure button hands
 * the current number to the MusicSetTypeListener. The close button only dismisses, so the listener
 * hears nothing. All view lookups and listeners are set up in onCreate.
 */
package com.ralrezo.spybk5j.ui.music.set

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralrezo.spybk5j.R

/**
 * Centred popup for choosing a ringtone type (selectedType); the choice is reported only when the sure button is
 * tapped.
 */
class MusicSetTipFragment(context: Context, var selectComplete: MusicSetTypeListener) : CenterPopupView(context) {
    /**
     * The initializer writes the backing field without running the setter, so no icon is drawn
     * until onCreate assigns 0 again. Value 0 marks the alarm row, 1 marks the text row and 2
     * marks the ringtone row; any other value leaves all three unselected.
     */
    var selectedType = 0
        set(value) {
            field = value
            // All icons are reset first so that an earlier choice never stays marked alongside the
            // new one.
            findViewById<ImageView>(R.id.setMusic_selectTypeAlarmStatus).setImageResource(R.drawable.profile)
            findViewById<ImageView>(R.id.setMusic_selectTypeRingtoneStatus).setImageResource(R.drawable.profile)
            findViewById<ImageView>(R.id.setMusic_selectTypeTextStatus).setImageResource(R.drawable.profile)
            if (value == 0) {
                findViewById<ImageView>(R.id.setMusic_selectTypeAlarmStatus).setImageResource(R.drawable.profile_selected)
            }
            if (value == 1) {
                findViewById<ImageView>(R.id.setMusic_selectTypeTextStatus).setImageResource(R.drawable.profile_selected)
            }
            if (value == 2) {
                findViewById<ImageView>(R.id.setMusic_selectTypeRingtoneStatus).setImageResource(R.drawable.profile_selected)
            }
        }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.setMusic_close).setOnClickListener(this::onCloseClicked)
        findViewById<TextView>(R.id.setMusic_sure).setOnClickListener(this::onSureClicked)
        // Assigned here, after super.onCreate(), because the setter looks up the status views by
        // id.
        selectedType = 0
        findViewById<LinearLayout>(R.id.setMusic_selectTypeAlarm).setOnClickListener(this::onSelectTypeZeroClicked)
        findViewById<LinearLayout>(R.id.setMusic_selectTypeText).setOnClickListener(this::onSelectTypeOneClicked)
        findViewById<LinearLayout>(R.id.setMusic_selectTypeRingtone).setOnClickListener(this::onSelectTypeTwoClicked)
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }
    /**
     * The listener gets the latest selectedType after dismiss() has begun, whether or not the user
     * changed it.
     */
    private fun onSureClicked(view: View){
        dismiss()
        selectComplete.sureSelectMusicSetType(selectedType)
    }

    private fun onSelectTypeZeroClicked(view: View){
        selectedType = 0
    }
    private fun onSelectTypeOneClicked(view: View){
        selectedType = 1
    }
    private fun onSelectTypeTwoClicked(view: View){
        selectedType = 2
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            getPopupContentView(),
            getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_set_layout
    }
}
