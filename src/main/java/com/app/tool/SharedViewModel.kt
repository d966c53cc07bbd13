/*
 * ViewModel holding a private nullable File LiveData that starts as null.
 */
package com.app.tool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

class SharedViewModel : ViewModel() {
    private val fileLiveData = MutableLiveData<File?>(null)
}
