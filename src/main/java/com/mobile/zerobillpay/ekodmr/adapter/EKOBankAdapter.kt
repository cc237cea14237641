/*
 * Shows a list of banks for the user to pick from. Each row displays the bank name, and tapping a
 * row hands that BankDataItem back to the hosting activity as its result and closes it. filterList
 * swaps in a whole new list and redraws every row.
 */
package com.mobile.zerobillpay.ekodmr.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemBankBinding
import com.mobile.zerobillpay.response.ekodmr.BankDataItem

class EKOBankAdapter(
    private val context: Activity?,
    private val from: String,
    dataList: List<BankDataItem>?
) :
    RecyclerView.Adapter<EKOBankAdapter.MyViewHolder>() {
    class MyViewHolder(binding: ItemBankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val dataBinding = binding
        fun bind(data: BankDataItem, from: String, context: Activity?) {
            dataBinding.tvOperator.text = data.bankName
            // The item goes back under the extra key "data" with RESULT_OK, and the activity is
            // then finished so the caller receives it. With a null context the tap does nothing.
            dataBinding.cvOperator.setOnClickListener {
                val returnIntent = Intent()
                returnIntent.putExtra("data", data)
                context?.setResult(Activity.RESULT_OK, returnIntent)
                context?.finish()
            }
        }
    }

    private var dataList: List<BankDataItem>? = null

    init {
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemBankBinding = ItemBankBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList!![position], from, context)
    }

    /**
     * Replaces the whole list instead of diffing it, so every visible row is rebound. An empty
     * list shows no rows.
     */
    fun filterList(filterlist: ArrayList<BankDataItem>) {
        dataList = filterlist
        notifyDataSetChanged()
    }

}
