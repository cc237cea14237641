/*
 * Lists state records by name and hands the tapped record, together with the adapter's from value,
 * to a GetStateCallBack. Binding takes the item at each position, and the holder's click listener
 * calls back with that item.
 */
package com.mobile.zerobillpay.adapter.other

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemStateBinding
import com.mobile.zerobillpay.interfaces.GetStateCallBack
import com.mobile.zerobillpay.response.login.StateDataItem

class StateAdapter(
    val from: Int,
    val callBack: GetStateCallBack,
    private val dataList: List<StateDataItem>?
) : RecyclerView.Adapter<StateAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list must be non-null here and in getItemCount; !! throws NullPointerException
        // otherwise.
        val item = dataList!![position]
        holder.bind(item, callBack,from)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    class MyViewHolder(private val binding: ItemStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: StateDataItem, callBack: GetStateCallBack,from: Int) {
            binding.tvName.text = data.name
            binding.cvOperator.setOnClickListener {
                // from is fixed for each adapter and goes back unchanged with every tap. The
                // receiver gets back whatever value it built this adapter with.
                callBack.getState(data,from)
            }
        }
    }
}
