/*
 * Lists client identities as rows, showing each identity's userId and a check mark on the one
 * equal to the identity currently held by MfRAMService. Rows reuse recycled views through a holder
 * stored in the view's tag. Every returned row gets the province item style, which is looked up
 * once when the adapter is built.
 */
package com.elmedor.casinog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfUniClientIdentity
import com.elmedor.auth.StyleManager2
import uspa.elmedor.casino.R

class ProvinceAdapter(private val items: List<MfUniClientIdentity>) : BaseAdapter() {

    /**
     * The style is read once, so later stylesheet changes are not seen by an existing adapter.
     */
    private val headerStyle: JsonObject = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@sign-up-province-item-style"))

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): MfUniClientIdentity {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ProvinceViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(App.getAppContext()).inflate(R.layout.row_province, parent, false)!!
            holder = ProvinceViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled view always carries the holder that was set when it was first inflated.
            holder = convertView.tag as ProvinceViewHolder
        }
        val item = items[position]
        holder.titleView?.text = item.userId
        holder.checkView?.visibility = if (item == MfRAMService.getInstance()
                .getUniClientIdentity()
        ) View.VISIBLE else View.GONE
        // The style is applied on every call, recycled views included.
        StyleBinder.styleView(view, headerStyle)
        return view
    }

    private class ProvinceViewHolder(view: View?) {
        val titleView: TextView? = view?.findViewById(R.id.title)
        val checkView: ImageView? = view?.findViewById(R.id.check)

    }
}
