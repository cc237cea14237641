/*
 * Lists payment type names with the same row layout as BankAdapter and reports the tapped name
 * through GetBankCallBack.
 */
package com.mobile.zerobillpay.adapter.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemBankBinding
import com.mobile.zerobillpay.interfaces.GetBankCallBack

class PaymentTypeAdapter(val callBack: GetBankCallBack, private var dataList: MutableList<String>?) : RecyclerView.Adapter<PaymentTypeAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemBankBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: String?, callBack: GetBankCallBack) {
            binding.tvOperator.text = data
            binding.root.setOnClickListener {
                // Tag 2 lets the shared callback tell a payment type pick from a bank pick, which
                // uses 1; a null entry arrives as the text "null".
                callBack.getBankName(data.toString(),2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // dataList must be set before the list binds or counts rows.
        holder.bind(dataList!![position], callBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
