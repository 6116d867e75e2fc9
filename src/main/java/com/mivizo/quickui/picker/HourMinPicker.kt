/*
 * Builds an hour and minute chooser from two NumberPickers inflated into this LinearLayout. The
 * pickers stay empty until setupHourMinPickerType picks a mode. The two init methods then turn
 * each index into a label, and setPickerValues loads those labels and moves the picker to the
 * first one. Mode 2 gives hours "0" to "24" and minutes "0" and "30". Any other mode gives "0" to
 * "23" and "0" to "59".
 */
package com.mivizo.quickui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.mivizo.quickui.databinding.LayoutHourMinPickerBinding

class HourMinPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs) {

    private   val hourCount = 24
    private val minuteCount = 60
    private val halfHourCount = 2
    /**
     * Inflated with attachToRoot true, so the layout's two pickers become children of this view,
     * and both getters read them from here.
     */
    private val binding: LayoutHourMinPickerBinding =
        LayoutHourMinPickerBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        initViews()
    }

    private fun initHourPicker(type: Int,picker: NumberPicker,valueSize: Int){
        if (valueSize < 1) return
        val values = arrayOfNulls<String>(valueSize)
        for (index in 0 until valueSize) {
            println("-->> debug initHourPicker $index")
            values[index] = index.toString()
        }
        setPickerValues(picker,values.requireNoNulls())

    }

    private fun initMinPicker(type: Int,picker: NumberPicker,valueSize: Int){
        if (valueSize < 1) return
        val values = arrayOfNulls<String>(valueSize)
        for (index in 0 until valueSize) {
            println("-->> debug initHourPicker HOUR_MIN_PICKER_TYPE_HALF_HOUR index $index")
            // Type 2 is the half-hour mode: minutes are only "0" and "30"
            values[index] = if (type == 2) {
                // In mode 2 only two slots exist, so the labels come out as ["0", "30"].
                when (index) {
                   1 -> {
                       "30"
                   }
                  else -> {
                      "0"
                  }
                }
            }else{
                index.toString()
            }
        }
        setPickerValues(picker,values.requireNoNulls())
    }
    private fun setPickerValues(picker: NumberPicker, values: Array<String>){
        if (values.isEmpty()) return
        // The old labels are cleared first, so the picker never holds a label array shorter than
        // its range while minValue and maxValue change to the new size.
        picker.displayedValues = null
        picker.minValue = 0
        // The range covers one index per label, for example 25 hour labels give 0..24.
        picker.maxValue = values.size - 1
        picker.displayedValues = values
        // Each setup starts on the first label, "0", whatever was selected before.
        picker.value = 0
    }

    /**
     * Can be called again to switch modes, because setPickerValues replaces both columns
     * completely.
     */
    fun setupHourMinPickerType(type: Int){
        if (type == 2){
            initHourPicker(type,getHourPicker(),hourCount + 1)
            initMinPicker(type,getMinPicker(),halfHourCount)
        }else{
            initHourPicker(type,getHourPicker(),hourCount)
            initMinPicker(type,getMinPicker(),minuteCount)
        }
    }

    private fun initViews() {

    }

    fun getHourPicker(): NumberPicker = binding.hourPicker
    fun getMinPicker(): NumberPicker = binding.minutePicker
}
