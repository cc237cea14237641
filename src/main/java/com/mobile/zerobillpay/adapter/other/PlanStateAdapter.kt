/*
 * Shows a list of plain strings as tappable rows and hands the tapped string to a
 * GetPlanStateCallBack. For each visible position, onBindViewHolder passes that string to the
 * holder, which shows it and sets a click listener that calls back with it.
 */
package com.mobile.zerobillpay.adapter.other

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemStateBinding
import com.mobile.zerobillpay.interfaces.GetPlanStateCallBack

class PlanStateAdapter(
    val callBack: GetPlanStateCallBack,
    private val dataList: List<String>?
) : RecyclerView.Adapter<PlanStateAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list must be non-null once the adapter is in use; the !! here and in getItemCount
        // throws NullPointerException otherwise.
        val item = dataList!![position]
        holder.bind(item, callBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    class MyViewHolder(private val binding: ItemStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: String, callBack: GetPlanStateCallBack) {
            binding.tvName.text = data
            // The listener captures this bind's string, so a recycled holder reports the value
            // from its most recent bind.
            binding.cvOperator.setOnClickListener {
                callBack.getPlanState(data)
            }
        }
    }
}
