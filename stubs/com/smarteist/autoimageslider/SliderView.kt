// Stand-in for the auto image slider library's com.smarteist.autoimageslider.SliderView.
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Shows the adapter's pages one at a time and, once auto cycling starts, moves to the next page every scroll time. */
class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val cycleHandler = Handler(Looper.getMainLooper())
    private var pages = emptyList<View>()
    private var current = 0
    private var scrollTimeMs = 2000L
    private var cycling = false
    private val next = object : Runnable {
        override fun run() {
            if (pages.isNotEmpty()) showPage((current + 1) % pages.size)
            cycleHandler.postDelayed(this, scrollTimeMs)
        }
    }

    fun <VH : SliderViewAdapter.ViewHolder> setSliderAdapter(adapter: SliderViewAdapter<VH>) {
        removeAllViews()
        pages = List(adapter.getCount()) { position ->
            adapter.onCreateViewHolder(this).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        pages.forEach { addView(it) }
        showPage(0)
    }

    fun setScrollTimeInSec(seconds: Int) {
        scrollTimeMs = seconds * 1000L
    }

    fun startAutoCycle() {
        cycleHandler.removeCallbacks(next)
        cycling = true
        if (isAttachedToWindow) cycleHandler.postDelayed(next, scrollTimeMs)
    }

    private fun showPage(index: Int) {
        current = index
        pages.forEachIndexed { i, v -> v.visibility = if (i == index) VISIBLE else GONE }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (cycling) startAutoCycle()
    }

    override fun onDetachedFromWindow() {
        cycleHandler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
