/*
 * Concrete adapter whose three layout ids are constructor parameters, each defaulting to a
 * PreferenceConfig value, so any row style can be swapped per instance without subclassing.
 */
package com.mivizo.quickui.preference

class CommonPreferenceSettingAdapter(
    private val cateGoryStyleLayoutResId: Int = PreferenceConfig.categoryLayout,
    private val preferenceStyleLayoutResId: Int = PreferenceConfig.viewLayout,
    private val seekBarStyleLayoutResId: Int = PreferenceConfig.barLayout
) : BasePreferenceSettingTypeAdapter(){

    override fun getSeekBarLayoutResId(): Int = seekBarStyleLayoutResId

    override fun getCateGoryLayoutResId(): Int = cateGoryStyleLayoutResId

    override fun getPreferenceLayoutResId(): Int  = preferenceStyleLayoutResId

}
