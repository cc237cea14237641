/*
 * Shows bank entries in a RecyclerView, one ItemBankBinding row each, and reports a tapped row's
 * bank name back through GetBankCallBack.
 */
package com.mobile.zerobillpay.adapter.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemBankBinding
import com.mobile.zerobillpay.interfaces.GetBankCallBack
import com.mobile.zerobillpay.response.other.DataItem

class BankAdapter(val callBack: GetBankCallBack, private var dataList: MutableList<DataItem>?) : RecyclerView.Adapter<BankAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemBankBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: DataItem, callBack: GetBankCallBack) {
            binding.tvOperator.text = data.commonBankDetails
            binding.root.setOnClickListener {
                // Tag 1 marks the tap as coming from the bank list; if bankName is null, the
                // callback receives the text "null".
                callBack.getBankName(data.bankName.toString(), 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // dataList must be set before the list binds or counts rows; its size drives getItemCount.
        holder.bind(dataList!![position], callBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
