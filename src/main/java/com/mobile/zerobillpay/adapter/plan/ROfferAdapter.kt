/*
 * Lists offer records in the same row layout as PlanAdapter. Each row shows the price and
 * description, hides the validity view, and reports a tapped offer's price through
 * PlanAmountCallBack. Unlike the plan adapters, it passes 2 as the second argument, so the
 * callback gets a different code for an offer than for a plan.
 */
package com.mobile.zerobillpay.adapter.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemPlanBinding
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.ROfferRecordsItem

class ROfferAdapter(private val context: Context, private val dataList: List<ROfferRecordsItem>, private val callBack: PlanAmountCallBack) : RecyclerView.Adapter<ROfferAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: ROfferRecordsItem, callBack: PlanAmountCallBack) {
            // Bind data to UI components
            binding.tvAmount.text = context.getString(R.string.currency)+data.rs
            // Offer records supply no validity here, so the view is removed from the layout
            // instead of showing its placeholder text.
            binding.tvValidity.visibility=View.GONE
            binding.tvDescription.text = data.desc
            binding.itemview.setOnClickListener {
                // The currency prefix is only added for display, so the callback gets the bare rs
                // value as a string.
                callBack.setAmount(data.rs.toString(),2)
            }
        }

    }

    // onCreateViewHolder
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MyViewHolder {
        val binding = ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    // onBindViewHolder
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(context,item, callBack)
    }

    // getItemCount
    override fun getItemCount(): Int {
        return dataList.size
    }
}
