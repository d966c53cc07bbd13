/*
 * Two-outcome listener; implementers receive either onConfirm or onCancel.
 */
package com.ralrezo.spybk5j.adManger.toponad

interface RewardTipListener {
    fun onConfirm()
    fun onCancel()
}
