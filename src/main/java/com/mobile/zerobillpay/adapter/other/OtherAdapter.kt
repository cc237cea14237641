/*
 * Builds the "other" menu list from parallel icon and name arrays and acts on a tap by row
 * position: support, bank details, privacy policy or terms in WebviewActivity, or a rating prompt.
 * Rating first tries the Play in-app review flow; if that request fails, it opens the Play Store
 * listing, first through the store app and then through the web page.
 */
package com.mobile.zerobillpay.adapter.other

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.other.BankDetailsActivity
import com.mobile.zerobillpay.activity.other.SupportActivity
import com.mobile.zerobillpay.activity.other.WebviewActivity
import com.mobile.zerobillpay.databinding.ItemOtherBinding

class OtherAdapter(private val context: Context, private val imagelist: IntArray, private val namelist: Array<String>): RecyclerView.Adapter<OtherAdapter.MyViewHolder>() {

        class MyViewHolder(private val binding: ItemOtherBinding): RecyclerView.ViewHolder(binding.root){
            fun bind(context: Context, dataimage: Int , dataname: String, pos: Int) {
                binding.textView.text = dataname
                binding.imageView.setImageResource(dataimage)
                binding.line.setOnClickListener{
                    // Actions are chosen by position, not by the shown name, so namelist and
                    // imagelist must keep this order; rows past index 4 do nothing when tapped.
                    when (pos) {
                        0 -> context.startActivity(Intent(context, SupportActivity::class.java))
                        1 -> context.startActivity(Intent(context, BankDetailsActivity::class.java))
                        // WebviewActivity gets its title and page address from string resources
                        // through the "title" and "url" extras.
                        2 -> context.startActivity(Intent(context, WebviewActivity::class.java)
                            .putExtra("title", context.getString(R.string.privacy_policy))
                            .putExtra("url", context.getString(R.string.privacy_policy_url)))
                        3 -> context.startActivity(Intent(context, WebviewActivity::class.java)
                            .putExtra("title", context.getString(R.string.terms_and_conditions))
                            .putExtra("url", context.getString(R.string.tnc_url)))
                        4 -> rateApp(context)
                    }
                }
            }

            fun rateApp(context: Context) {
                // requestReviewFlow is asynchronous, so the review can only be launched from its
                // completion listener, once a ReviewInfo is available.
                val manager: ReviewManager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        // launchReviewFlow needs an Activity, so the context given to the adapter
                        // must be one or this cast throws ClassCastException.
                        val flow = manager.launchReviewFlow(context as Activity, reviewInfo)
                        flow.addOnCompleteListener { }
                    } else {
                        // In-app review unavailable: open the store listing instead
                        val appPackageName: String = context.packageName
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (anfe: ActivityNotFoundException) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                                )
                            )
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(ItemOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // Position is passed so the click handler knows which action the row stands for.
            holder.bind(context, imagelist[position], namelist[position], position)
        }

        override fun getItemCount(): Int {
            return imagelist.size
        }
}
