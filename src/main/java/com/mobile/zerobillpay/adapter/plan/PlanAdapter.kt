/*
 * Binds prepaid plan items to rows that show the price with the currency prefix, the validity and
 * the description. Tapping a row reports that plan's price through PlanAmountCallBack. Rows use
 * ItemPlanBinding, the same layout ROfferAdapter uses, but here tvValidity stays visible and is
 * filled from the plan.
 */
package com.mobile.zerobillpay.adapter.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemPlanBinding
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.PlanItem

class PlanAdapter(private val context: Context, private val dataList: List<PlanItem>, val callBack: PlanAmountCallBack) : RecyclerView.Adapter<PlanAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: PlanItem, callBack: PlanAmountCallBack) {
            // Bind data to UI components
            binding.tvAmount.text = context.getString(R.string.currency)+data.rs
            binding.tvValidity.text = data.validity
            binding.tvDescription.text = data.desc
            binding.itemview.setOnClickListener {
                // Passes the raw rs value without the currency prefix and tags it with 1, as the
                // DTH plan list does, so the callback gets the same code from both plan lists.
                callBack.setAmount(data.rs.toString(),1)
            }
        }

    }

    // onCreateViewHolder
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MyViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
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
