/*
 * Lists customer care contacts in a vertical RecyclerView. Two parallel arrays, provider names and
 * their numbers, are handed together to CustomerCareAdapter. The activity is its own click
 * listener and closes when the toolbar back icon is tapped.
 */
package com.mobile.zerobillpay.activity.other

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.other.CustomerCareAdapter
import com.mobile.zerobillpay.databinding.ActivityCustomercareBinding

class CustomerCareActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCustomercareBinding
    var adapter: CustomerCareAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomercareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.customer_care)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Name and Number are property initializers that run at construction, before onCreate.
        // They are already filled here even though they are declared further down.
        adapter = CustomerCareAdapter(this,Name, Number)
        binding.recyclerview.adapter = adapter
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    /**
     * Must keep the same length and order as Number, because the adapter receives the two arrays
     * side by side and entry i of one belongs with entry i of the other.
     */
    var Name = arrayOf(
        "Vodafone",
        "Idea",
        "Airtel",
        "Bsnl",
        "Reliance Jio",
        "Airtel DTH",
        "Sun Direct",
        "Tata Sky",
        "Videocon D2H",
        "Dish Tv"
    )

    /**
     * One string may hold several numbers, as the Sun Direct entry does, so an entry is display
     * text, not a single dialable number.
     */
    var Number = arrayOf(
        "198",
        "198",
        "198",
        "1503",
        "198",
        "1800-103-6065",
        "1800-103-7575, / 1800-123-7575",
        "1800 208 6633",
        "91156 91156",
        "95017 95017"
    )

    override fun onClick(v: View?) {
        when (v) {

            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }
}
