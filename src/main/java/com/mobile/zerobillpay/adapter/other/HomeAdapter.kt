/*
 * Builds the home grid of service tiles from a parallel icon array and name array, and opens the
 * screen for a service when its tile is tapped. The tap handler reads the saved user type each
 * time: dealers reach every listed service, while other users can open only the downline list.
 * Bill services all go to BBPSActivity and are told apart by the FROM extra and, for some, a
 * FROM_CATEGORY extra.
 */
package com.mobile.zerobillpay.adapter.other

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.activity.recharge.DthActivity
import com.mobile.zerobillpay.activity.recharge.PostpaidActivity
import com.mobile.zerobillpay.activity.recharge.PrepaidActivity
import com.mobile.zerobillpay.activity.recharge.bbps.BBPSActivity
import com.mobile.zerobillpay.activity.reports.RetailerListActivity
import com.mobile.zerobillpay.databinding.ItemHomeBinding
import com.mobile.zerobillpay.ekoaeps.activity.AepsValidateActivity
import com.mobile.zerobillpay.ekodmr.activity.ValidateActivity
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.Constant

/**
 * imagelist sets the row count, so namelist must be at least as long; entries at the same index
 * describe one tile.
 */
class HomeAdapter(private val context: Context, private val imagelist: IntArray, private val namelist: Array<String>) : RecyclerView.Adapter<HomeAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemHomeBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(dataimage: Int , dataname: String, context: Context) {
            binding.textView.text = dataname
            binding.imageView.setBackgroundResource(dataimage)

            // Routing goes by the tile's shown name, not its position, so names must match these
            // strings exactly, including case and the spelling "Brodband"; a name with no branch
            // does nothing.
            binding.line.setOnClickListener {
                // Only dealers get the service screens; others can open the downline list alone
                if (PrefManager.getString(context, "pref_user_type") == Constant.DEALER) {
                    // The user type is checked on each tap rather than at bind time, so a value
                    // saved later applies without rebinding the list.
                    when (dataname) {
                        "Mobile" -> {
                            context.startActivity(Intent(context, PrepaidActivity::class.java))
                        }
                        "DTH" -> {
                            context.startActivity(Intent(context, DthActivity::class.java))
                        }
                        "Postpaid" -> {
                            context.startActivity(Intent(context, PostpaidActivity::class.java))
                        }
                        "Electricity" -> {
                            // Electricity, Water and Brodband share FROM = Billpayment and differ
                            // only in FROM_CATEGORY; for example, a dealer tapping "Water" opens
                            // BBPSActivity with FROM = Billpayment and FROM_CATEGORY = WaterBill.
                            context.startActivity(Intent(context, BBPSActivity::class.java)
                                .putExtra(Constant.FROM, Constant.Billpayment).putExtra(Constant.FROM_CATEGORY, Constant.ElectricityBill))
                        }
                        "GAS" -> {
                            // GAS, like Landline and Fastag below, sends FROM alone with no
                            // category.
                            context.startActivity(Intent(context, BBPSActivity::class.java)
                                .putExtra(Constant.FROM, Constant.Gaspayment))
                        }
                        "Water" -> {
                            context.startActivity(Intent(context, BBPSActivity::class.java)
                                .putExtra(Constant.FROM, Constant.Billpayment)
                                .putExtra(Constant.FROM_CATEGORY, Constant.WaterBill))
                        }
                        "Landline" -> {
                            context.startActivity(Intent(context, BBPSActivity::class.java)
                                .putExtra(Constant.FROM, Constant.LandLine))
                        }
                        "Brodband" -> {
                            context.startActivity(Intent(context, BBPSActivity::class.java)
                                .putExtra(Constant.FROM, Constant.Billpayment)
                                .putExtra(Constant.FROM_CATEGORY, Constant.BroadbandBill))
                        }
                        "DMT" -> {
                            // DMT and AEPS open their own validation screens rather than
                            // BBPSActivity.
                            context.startActivity(Intent(context, ValidateActivity::class.java))
                        }
                        "Downline List" -> {
                            context.startActivity(Intent(context, RetailerListActivity::class.java))
                        }
                        "AEPS" -> {
                            context.startActivity(Intent(context, AepsValidateActivity::class.java))
                        }
                        "Fastag" -> {
                            context.startActivity(Intent(context, BBPSActivity::class.java)
                                .putExtra(Constant.FROM, Constant.Fastag))
                        }
                    }
                } else {
                    // For non-dealers, every tile except "Downline List" is ignored silently, with
                    // no message shown.
                    if (dataname == "Downline List")
                        context.startActivity(Intent(context, RetailerListActivity::class.java))
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The adapter's own context is passed, and the tap handler uses it both to read prefs and
        // to start activities.
        holder.bind(imagelist[position], namelist[position], context)
    }

    override fun getItemCount(): Int {
        return imagelist.size
    }
}
