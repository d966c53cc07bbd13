/*
 * One switch entry: an identifier and a show flag defaulting to zero.
 */
package com.ralrezo.spybk5j.net

data class SwitchDateBean(var switchIden: String? = null, var showFlag: Int? = 0)
