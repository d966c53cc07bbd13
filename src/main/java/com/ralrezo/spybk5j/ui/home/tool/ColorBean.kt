package com.ralrezo.spybk5j.ui.home.tool

/**
 * One bullet-screen text colour, as #RRGGBB.
 */
data class ColorBean(val color: String)
