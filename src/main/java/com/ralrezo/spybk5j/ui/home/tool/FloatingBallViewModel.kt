/*
 * Exposes a one-shot signal: fire posts Unit to a LiveData that observers watch for each trigger.
 */
package com.ralrezo.spybk5j.ui.home.tool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FloatingBallViewModel : ViewModel() {
    private val _signal = MutableLiveData<Unit>()
    val signal: LiveData<Unit> = _signal

    fun fire() {
        _signal.postValue(Unit)
    }
}
