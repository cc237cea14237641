/*
 * Turns a list of report items into RecyclerView rows, one per item. onCreateViewHolder inflates
 * the shared commission row layout, onBindViewHolder picks the item at the given position, and
 * MyViewHolder.bind writes that item's fields into the row's three text views.
 */
package com.mobile.zerobillpay.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemCommissionAdapterBinding
import com.mobile.zerobillpay.response.report.DataItem

class CommissionAdapter(private val dataList: List<DataItem>) :
    RecyclerView.Adapter<CommissionAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemCommissionAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DataItem) {
            binding.tvOperator.text = data.serviceName.toString()
            // Both rates are shown as raw values with a percent sign appended, so a commission of
            // 2.5 reads "Commission: 2.5%". The view named tvServiceType carries the surcharge.
            binding.tvCommission.text = "Commission: ${data.commission}%"
            binding.tvServiceType.text = "Surcharge: ${data.surCharge}%"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemCommissionAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
