/*
 * Image view that clips everything it draws to a rounded rectangle; the radius starts at 0, so
 * corners stay square until setCornerRadius is called.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CustomeImageRadioV @JvmOverloads constructor(
    context: Context,

    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path() //用于裁剪图片的clipPath

    private var cornerRadius: Float = 0f

    /**
     * invalidate schedules a redraw so the new radius appears on the next frame.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val clipBounds: Rect = canvas.clipBounds
        // 清除上一次绘制时添加的圆角矩形
        path.reset()
        path.addRoundRect(
            clipBounds.left.toFloat(), clipBounds.top.toFloat(), clipBounds.right.toFloat(),
            clipBounds.bottom.toFloat(),
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            ), //四个角的半径
            Path.Direction.CW
        )
        // Clipping must come before super.onDraw, or the image would be drawn unclipped.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
