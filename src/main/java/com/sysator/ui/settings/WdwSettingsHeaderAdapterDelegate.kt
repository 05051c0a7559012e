/*
 * Renders a single header row for settings lists. The row is selected for any item of the marker
 * class Item and inflated from the wrong-way header layout. At bind time it builds one string from
 * a label resource and a country-list resource, and sets the label part in bold.
 */
package com.sysator.ui.settings

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.sysator.oimapas.R

import ndrive.AdapterDelegate

class WdwSettingsHeaderAdapterDelegate : AdapterDelegate<Any, RecyclerView.ViewHolder>(Item::class.java, R.layout.settings_wdw_header_row) {

    /**
     * An empty marker type. The delegate matches rows by this class, so the row carries no data of
     * its own.
     */
    class Item

    class VH(view: View) : AdapterDelegate.DelegateViewHolder(view) {

        @BindView(R.id.txtAvailableCountries)
        lateinit var txtAvailableCountries: TextView

    }

    override fun createViewHolder(itemView: View): AdapterDelegate.DelegateViewHolder {
        return VH(itemView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as VH
        val anItem = item as Item

        // Both strings are read from the holder's context at bind time, so they follow the current
        // locale.
        val context = vh.context
        val availableCountriesLabel = context.getString(R.string.wrong_way_feature_available_lbl)
        val availableCountriesText = context.getString(R.string.wrong_way_feature_available_countries_list)
        // The label and the list are joined by a single space.
        val styledString = SpannableStringBuilder(String.format("%s %s", availableCountriesLabel, availableCountriesText))
        // The bold span covers only indices 0 up to the label length. For a 10-character label,
        // characters 0–9 are bold, and the space and the country list stay regular.
        styledString.setSpan(StyleSpan(Typeface.BOLD), 0, availableCountriesLabel.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        vh.txtAvailableCountries.text = styledString
    }
}
