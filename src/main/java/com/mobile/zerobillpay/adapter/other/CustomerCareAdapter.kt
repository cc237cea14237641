/*
 * Lists operators with their customer care numbers, pairing the two arrays by index, and opens the
 * phone dialer for a row when its call icon is tapped.
 */
package com.mobile.zerobillpay.adapter.other

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemCustomercareBinding

class CustomerCareAdapter(private val context: Context, private val operaterlist: Array<String>, private val numberlist: Array<String>): RecyclerView.Adapter<CustomerCareAdapter.MyViewHolder>() {

        class MyViewHolder(private val binding: ItemCustomercareBinding): RecyclerView.ViewHolder(binding.root){
            fun bind(context: Context, operatername: String, number: String, pos: Int) {
                binding.tvOperatorName.text = operatername
                binding.tvCustomerCare.text = number
                // The listener captures this row's number, so a recycled view dials the number
                // from its latest binding.
                binding.ivCall.setOnClickListener{
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only fills in the dialer with the tel: number; the user still
                    // has to place the call.
                    intent.data = Uri.parse("tel:${number}")
                    context.startActivity(intent)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(ItemCustomercareBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The row count comes from operaterlist, so numberlist needs at least as many entries
            // for this index to be valid.
            holder.bind(context, operaterlist[position], numberlist[position], position)
        }

        override fun getItemCount(): Int {
            return operaterlist.size
        }
}
