// Stand-in for the auto image slider library's com.smarteist.autoimageslider.SliderViewAdapter.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

/**
 * Unlike the library's class, this does not extend PagerAdapter.
 */
abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    open class ViewHolder(val itemView: View)

    abstract fun getCount(): Int
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH, position: Int)
}
