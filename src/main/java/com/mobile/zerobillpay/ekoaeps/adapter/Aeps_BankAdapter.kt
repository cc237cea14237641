package com.mobile.zerobillpay.ekoaeps.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.zerobillpay.databinding.ItemBankBinding
import com.mobile.zerobillpay.response.ekoaeps.BankDataItem

/**
 * Adapter class for displaying the list of banks in a RecyclerView.
 *
 * @param context The context in which the adapter will be used, typically an [Activity].
 * @param dataList The list of [BankDataItem] objects to be displayed.
 */
class Aeps_BankAdapter(
    private val context: Activity?,
    private val from: String,
    private var dataList: List<BankDataItem>?
) : RecyclerView.Adapter<Aeps_BankAdapter.MyViewHolder>() {


    /**
     * Create a new view holder which represents an item in the list.
     *
     * @param parent The parent view group.
     * @param viewType The view type of the new view.
     * @return A new instance of [MyViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = ItemBankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MyViewHolder(binding)
    }


    /**
     * Bind the data to the view holder at the specified position.
     *
     * @param holder The view holder to bind data to.
     * @param position The position of the data item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // dataList must be set before the list is shown; the `!!` throws on null here and in
        // getItemCount.
        holder.bind(dataList!![position], from,context)
    }

    /**
     * Return the total number of items in the data set managed by the adapter.
     *
     * @return The total number of items in the data set.
     */
    override fun getItemCount(): Int {
        return dataList!!.size
    }

    /**
     * ViewHolder class for holding and binding views for each item in the RecyclerView.
     *
     * @param binding The binding object representing the views for each item.
     */
    class MyViewHolder(private val binding: ItemBankBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BankDataItem, from: String, context: Activity?) {

            binding.tvOperator.text =(data.bankName)

            // Tapping a row hands the chosen bank back to the calling activity as extra "data"
            // with RESULT_OK and closes the picker. The key must match what the caller reads in
            // onActivityResult.
            binding.cvOperator.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("data",data)
                    context?.setResult(Activity.RESULT_OK, intent)
                    context?.finish()
            }
        }
    }

    /**
     * Replaces the whole list with the given one (held, not copied) and redraws every row. An
     * empty list shows no banks.
     */
    fun filterList(filterlist: ArrayList<BankDataItem>) {
        dataList = filterlist
        notifyDataSetChanged()
    }

}
