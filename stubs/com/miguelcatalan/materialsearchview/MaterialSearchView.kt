// Stand-in for the MaterialSearchView library's com.miguelcatalan.materialsearchview.MaterialSearchView.
package com.miguelcatalan.materialsearchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

/** A search field over the toolbar, hidden until its menu item is tapped; typed text goes to the listener. */
class MaterialSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
    }

    private val searchText = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        hint = "Search"
    }
    private var queryListener: OnQueryTextListener? = null
    private var viewListener: SearchViewListener? = null
    var isSearchOpen = false
        private set

    init {
        val row = LinearLayout(context)
        row.addView(searchText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setBackgroundColor(0)
            setOnClickListener { if (searchText.text.isNotEmpty()) searchText.setText("") else closeSearch() }
        })
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                queryListener?.onQueryTextChange(s.toString())
            }
        })
        searchText.setOnEditorActionListener { _, _, _ ->
            val query = searchText.text.toString()
            if (query.isNotEmpty() && queryListener?.onQueryTextSubmit(query) != true) closeSearch()
            true
        }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        viewListener = listener
    }

    fun setHintTextColor(color: Int) = searchText.setHintTextColor(color)

    /** This search field shows no suggestion list, so there is nothing to dismiss. */
    fun dismissSuggestions() {}

    fun setMenuItem(menuItem: MenuItem?) {
        menuItem?.setOnMenuItemClickListener {
            showSearch()
            true
        }
    }

    fun showSearch() {
        if (isSearchOpen) return
        visibility = VISIBLE
        isSearchOpen = true
        searchText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT)
        viewListener?.onSearchViewShown()
    }

    fun closeSearch() {
        if (!isSearchOpen) return
        searchText.setText("")
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
        visibility = GONE
        isSearchOpen = false
        viewListener?.onSearchViewClosed()
    }
}
