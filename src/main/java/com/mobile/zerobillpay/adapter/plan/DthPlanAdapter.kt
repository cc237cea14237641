/*
 * Shows DTH plans in a RecyclerView, where each row shows the one-month price with the currency
 * prefix, a fixed validity label, the description and the trimmed plan name. The adapter only
 * inflates and binds rows. The holder sets up a row click that sends the one-month price back
 * through PlanAmountCallBack with the value 1, and the screen that owns the callback acts on the
 * chosen amount.
 */
package com.mobile.zerobillpay.adapter.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemDthPlanBinding
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.DTHPlanItem

class DthPlanAdapter(private val context: Context, private val dataList: List<DTHPlanItem>, val callBack: PlanAmountCallBack) : RecyclerView.Adapter<DthPlanAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemDthPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: DTHPlanItem, callBack: PlanAmountCallBack) {
            // Bind data to UI components
            binding.tvAmount.text = context.getString(R.string.currency)+data.rs?.jsonMember1MONTHS
            // The validity is fixed text because only the one-month price is read from the plan's
            // rs field.
            binding.tvValidity.text = "1 MONTHS"
            binding.tvDescription.text = data.desc
            binding.tvPlanName.text=data.planName.toString().trim()
            binding.itemview.setOnClickListener {
                // Sends the same one-month value shown in tvAmount, but without the currency
                // prefix.
                callBack.setAmount(data.rs?.jsonMember1MONTHS.toString(),1)
            }
        }

    }

    // onCreateViewHolder
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MyViewHolder {
        val binding = ItemDthPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
