/*
 * Shows operators as a picker list. Each row loads the operator's square image with Picasso from
 * AppUtilsCommon.imagePath joined with the item's image path, and shows the service name. Tapping
 * a row closes the host activity with RESULT_OK and puts the chosen item in the result under the
 * "data" key. This means the adapter expects to run inside an activity that was started for a
 * result.
 */
package com.mobile.zerobillpay.adapter.recharge

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemOperatorBinding
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.squareup.picasso.Picasso

class OperatorAdapter(private val context:Activity?, private val from:String, private val dataList: List<OperatorDataItem>?) : RecyclerView.Adapter<OperatorAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemOperatorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OperatorDataItem, from: String, context: Activity?) {
            // The URL is built by plain string concatenation, so squareImg is added directly after
            // imagePath with no separator inserted.
            Picasso.get().load(AppUtilsCommon.imagePath + data.squareImg).into(binding.operatorImage)
            binding.tvOperator.text=data.serviceName
            binding.cvOperator.setOnClickListener{
                val intent = Intent()
                // OperatorDataItem is Serializable, so putExtra stores it as such, and the caller
                // reads it back under the "data" key.
                intent.putExtra("data",data)
                // If the adapter was given a null activity, both calls are skipped and the tap has
                // no effect.
                context?.setResult(Activity.RESULT_OK,intent)
                context?.finish()
            }
        }
    }

    // onCreateViewHolder
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MyViewHolder {
        val binding = ItemOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    // onBindViewHolder
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // dataList must be non-null once the adapter is attached, because both binding and
        // counting force-unwrap it and would throw otherwise.
        holder.bind(dataList!![position],from,context)
    }

    // getItemCount
    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
