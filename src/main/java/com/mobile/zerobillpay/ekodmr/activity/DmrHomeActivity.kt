/*
 * Hosts the money-transfer home screen, where a bottom navigation bar switches one container
 * between the beneficiary list, the add-beneficiary form and the transaction history. onCreate
 * inflates the view binding, wires the navigation listener and then shows the beneficiary list
 * first. Every switch goes through the replaceFragment extension with no back stack entry, so
 * pressing Back does not step through earlier tabs.
 */
package com.mobile.zerobillpay.ekodmr.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ActivityDmrHomeBinding
import com.mobile.zerobillpay.ekodmr.fragment.EKOAddBenificiaryFragment
import com.mobile.zerobillpay.ekodmr.fragment.EKOBenificiaryListFragment
import com.mobile.zerobillpay.ekodmr.fragment.EKOTransactionListFragment

class DmrHomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDmrHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDmrHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
        // This also runs when savedInstanceState is non-null, so a recreated activity starts again
        // on the beneficiary list.
        supportFragmentManager.replaceFragment(R.id.frame, EKOBenificiaryListFragment())
    }

    private fun initCom() {
        // Each tap builds a new fragment instance, so returning to a tab reloads it from scratch;
        // returning true marks the item selected, and false leaves the selection as it was.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    supportFragmentManager.replaceFragment(R.id.frame, EKOBenificiaryListFragment())
                    true
                }

                R.id.navigation_add -> {
                    supportFragmentManager.replaceFragment(R.id.frame, EKOAddBenificiaryFragment())
                    true
                }

                R.id.navigation_history -> {
                    supportFragmentManager.replaceFragment(R.id.frame, EKOTransactionListFragment())
                    true
                }

                else -> false
            }
        }
    }

    // Swaps the fragment shown in the given container, optionally keeping it on the back stack
    fun FragmentManager.replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = beginTransaction()
        transaction.replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // commit() schedules the swap for a later pass on the main thread rather than applying it
        // at once.
        transaction.commit()
    }

}
