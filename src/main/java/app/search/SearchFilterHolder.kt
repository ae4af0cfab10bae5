package app.search

import android.widget.EditText

/** A screen with a search field: filter() re-runs its list filter from the field's text. */
interface SearchFilterHolder {
    val searchEditText: EditText?

    fun filter()
}
