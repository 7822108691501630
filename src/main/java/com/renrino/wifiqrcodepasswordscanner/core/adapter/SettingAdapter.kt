package com.renrino.wifiqrcodepasswordscanner.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.interfaces.SettingsCallBack
import com.renrino.wifiqrcodepasswordscanner.ui.settings.SettingDataModel

class SettingAdapter(val mList: List<SettingDataModel>,var context: Context,var settingsCallBack: SettingsCallBack) : RecyclerView.Adapter<SettingAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the items_settings_layout view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_settings_layout, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ItemsViewModel = mList[position]
        // sets the image to the imageview from our itemHolder class
        holder.icon.setImageResource(ItemsViewModel.icon)
        // sets the text to the textview from our itemHolder class
        holder.title.text = ItemsViewModel.text.toString()
        // goBtn is a drawable resource id, like icon.
        holder.goBtn.setImageResource(ItemsViewModel.goBtn)
        // The listener is reassigned on every bind, so a recycled row reports the position it was
        // last bound to, not an earlier one.
        holder.recyclerCategories.setOnClickListener {
            settingsCallBack.settingsCallBackPos(position)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        val recyclerCategories: ConstraintLayout= itemView.findViewById(R.id.recycler_constraint_layout)
        val icon: ImageView = itemView.findViewById(R.id.icon_setting)
        val title: TextView = itemView.findViewById(R.id.name_setting)
        val goBtn: ImageView = itemView.findViewById(R.id.go_btn)
    }
}
