/*
 * Reply with a code, a message and optional switch entries.
 */
package com.ralrezo.spybk5j.net

data class PlotBean(var code: String, var msg: String, var data: List<SwitchDateBean>? = null)
