package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.other.UserAdapter
import com.mobile.zerobillpay.interfaces.GetUserCallBack
import com.mobile.zerobillpay.response.transfer.UserDataItem

/** Lists the given downline users; a tap goes to callBack, which dismisses the sheet. */
class UserListBottomSheetFragment(val callBack: GetUserCallBack? = null, val userList: List<UserDataItem> = emptyList()) :
    BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback and users, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_userlist, container, false)
        // If the layout has no recyclerview, nothing is set up and the sheet shows only its
        // layout.
        view.findViewById<RecyclerView>(R.id.recyclerview)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The list is shown as passed in, with no filtering. Without a callback no adapter is
            // set.
            adapter = callBack?.let { UserAdapter(requireContext(), it, userList) }
        }
        return view
    }
}
