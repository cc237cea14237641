/*
 * Feeds a list of banners into an auto image slider: the slider asks for the count, inflates one
 * item_banner_slider view per slot, and on binding builds each banner's image address and has
 * Glide load it, cropped to fill, into that slot's image view. The banner list is only read here,
 * never changed.
 */
package com.mobile.zerobillpay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.response.other.MobileBanner
import com.smarteist.autoimageslider.SliderViewAdapter

class BannerSliderAdapter(
    private val context: Context,
    private val bannerList: List<MobileBanner>
) : SliderViewAdapter<BannerSliderAdapter.SliderViewHolder>() {

    override fun getCount(): Int {
        return bannerList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_slider, parent, false)
        return SliderViewHolder(view)
    }
    override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
        val banner = bannerList[position]
        // The address is the server base, then the fixed upload folder, then the image name; a
        // null image name leaves just the folder path.
        val imageUrl = RetrofitClient.server("http://images.example/") + "Recharge/uploadimages/" + (banner.imageName ?: "")
        // Glide.with ties the request to the adapter's own context, not the parent view's.
        Glide.with(context)
            .load(imageUrl)
            .centerCrop()
            .into(viewHolder.imageView)
    }

    class SliderViewHolder(itemView: View) : ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_banner)
    }
}
