/*
 * Turns a list of PreferenceBean into RecyclerView rows, using each item's itemUIType as the view
 * type: 0 is a category header, 1 and 2 are preference rows and 3 is a seek-bar row.
 * onCreateViewHolder builds the holder for a type, and onBindViewHolder casts it back by the same
 * type, so the two switches must stay in step. Both lateinit fields must be set before the
 * RecyclerView asks for the count or creates holders. Subclasses supply the layout ids.
 */
package com.mivizo.quickui.preference

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BasePreferenceSettingTypeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount reads this, so leaving it unassigned throws as soon as the adapter is attached.
     */
    lateinit var settingItemList: List<PreferenceBean>
    /**
     * Handed to each preference and bar holder when it is created, so a later reassignment reaches
     * only holders created after it.
     */
    lateinit var onSettingFuncEventClick: PreferenceActionListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as CateGoryViewHolder).bind(settingItemList[position])
            1,
            2 -> (holder as PreferenceViewViewHolder<*>).bind(settingItemList[position])
            3 -> (holder as PreferenceBarViewHolder<*>).bind(settingItemList[position])
        }
    }


    /**
     * Each inflated root is cast to the matching custom view, so the layout's root element must be
     * that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                CateGoryViewHolder(
                    LayoutInflater.from(parent.context).inflate(getCateGoryLayoutResId(),parent, false)
                            as PreferenceCategory)
            }
            1 -> {
                PreferenceViewViewHolder(
                    LayoutInflater.from(parent.context).inflate(getPreferenceLayoutResId(), parent, false)
                            as PreferenceView,onSettingFuncEventClick)
            }
            // Type 2 builds the same holder and layout as type 1.
            2 -> {
                PreferenceViewViewHolder(
                    LayoutInflater.from(parent.context).inflate(getPreferenceLayoutResId(), parent, false)
                            as PreferenceView,onSettingFuncEventClick)
            }
            3 -> {

                // A bar supplied by the subclass is used as the row view in place of inflating the
                // seek-bar layout.
                if (getPreferenceBar() != null) {
                    PreferenceBarViewHolder(getPreferenceBar()!!,onSettingFuncEventClick)
                } else {
                    PreferenceBarViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(getSeekBarLayoutResId(), parent, false)
                                as PreferenceBar,
                        this@BasePreferenceSettingTypeAdapter.onSettingFuncEventClick)

                }

            }
            else -> throw RuntimeException("un deal viewType")
        }
    }

    open fun getPreferenceBar(): PreferenceBar? = null
    /**
     * The -1 defaults are not resource ids, so a list holding type 0 or type 3 items needs these
     * overridden.
     */
    @LayoutRes
    open fun getCateGoryLayoutResId(): Int = -1
    open fun getSeekBarLayoutResId(): Int = -1

    abstract fun getPreferenceLayoutResId(): Int


    override fun getItemCount(): Int = settingItemList.size

    override fun getItemViewType(position: Int): Int {
        return settingItemList[position].itemUIType
    }

    /**
     * Binds only the item's name onto the category view.
     */
    class CateGoryViewHolder(private val category: PreferenceCategory) : RecyclerView.ViewHolder(category) {
        private val context = itemView.context

        fun bind(preferenceItem: PreferenceBean) {
            val name = preferenceItem.name
            category.setCateGoryName(name)
        }

    }
}
