/*
 * Exercises the quickui widgets and extension functions inside a Robolectric AppCompatActivity
 * that is built for each test instance. Touches go through the tap helper, which sends a down and
 * an up event and then drains the main looper, so posted click handlers run before the assertions.
 * Several tests put a RecyclerView into the activity with setContentView and idle the looper so
 * that layout binds the rows. Later checks read the bound child views, their decoration sizes, or
 * listener calls recorded into local lists.
 */
package com.mivizo.quickui

import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivizo.base.utils.SpacesItemDecoration
import com.mivizo.quickui.label.LabelTextDetailSwitchBtnView
import com.mivizo.quickui.label.LabelTextSelectionView
import com.mivizo.quickui.label.SelectionDefaults
import com.mivizo.quickui.picker.HourMinPicker
import com.mivizo.quickui.preference.CommonPreferenceSettingAdapter
import com.mivizo.quickui.preference.PreferenceActionListener
import com.mivizo.quickui.preference.PreferenceBar
import com.mivizo.quickui.preference.PreferenceBean
import com.mivizo.quickui.preference.PreferenceCategory
import com.mivizo.quickui.preference.PreferenceView
import com.mivizo.quickui.recyclerview.SmartLinearLayoutManager
import com.mivizo.quickui.recyclerview.SuperAdapter
import com.mivizo.quickui.recyclerview.awesome.AwesomeDataRecyclerView
import com.mivizo.quickui.recyclerview.awesome.SuperAdapter as AwesomeSuperAdapter
import com.mivizo.quickui.switchwidget.SwitchButton
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class QuickUiWidgetsTest {

    /**
     * setup() drives the activity through create, start and resume, so it has a window and decor
     * view for the status-bar test to read.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * An empty attribute set lets the custom views use their two-argument constructors, as they
     * would when inflated from XML.
     */
    private val attrs = Robolectric.buildAttributeSet().build()

    /**
     * Sends real MotionEvents instead of calling performClick, so widgets that react to touch,
     * such as the switch and the seek bar, see a press.
     */
    private fun tap(view: View) {
        val now = android.os.SystemClock.uptimeMillis()
        // Both events land at point (1, 1), inside the view's bounds, and the up event follows the
        // down by 10 ms, so together they read as a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // A view posts its click to the main looper when the up event arrives; idling the looper
        // runs it before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun unitsAndStatusBar() {
        // The xhdpi qualifier sets the density to 2, so 10 dp becomes 20 px.
        assertEquals(20, activity.contextDpToPx(10f))
        activity.setStatusBarDarkMode(true)
        activity.setStatusBarColor2(Color.RED)
        val flags = activity.window.decorView.systemUiVisibility
        // Dark mode is expected to set the light-status-bar flag, which gives dark icons, and the
        // later colour call must leave that flag set.
        assertTrue(flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    @Test
    fun debouncedClick() {
        val view = View(activity)
        var calls = 0
        // With a 500 ms window, the second click made at once is dropped, so only one call is
        // counted.
        view.clickWithDuration(500) { calls++ }
        view.performClick()
        view.performClick()
        assertEquals(1, calls)
        // 600 ms is longer than the 500 ms window, so the next click counts again.
        Thread.sleep(600)
        view.performClick()
        assertEquals(2, calls)
    }

    @Test
    fun labelRows() {
        val selection = LabelTextSelectionView(activity, attrs)
        selection.setupConfigure(activity)
        // selectedIndex counts from 0, so index 2 picks the third option, selection3.
        selection.configureState {
            it?.apply { selection1 = "Low"; selection2 = "Mid"; selection3 = "High"; selectedIndex = 2 }
        }
        val selected = ContextCompat.getColor(activity, SelectionDefaults.selectedColor)
        val normal = ContextCompat.getColor(activity, SelectionDefaults.selectionColor)
        // Only the chosen option takes the selected colour; selection1 keeps the normal colour.
        assertEquals(selected, selection.binding!!.selection3.currentTextColor)
        assertEquals(normal, selection.binding!!.selection1.currentTextColor)

        val switchRow = LabelTextDetailSwitchBtnView(activity, attrs)
        switchRow.setupConfigure(activity)
        val states = mutableListOf<Boolean>()
        switchRow.mListener = { states.add(it) }
        // One tap flips the switch from off to on and reports true through mListener.
        tap(switchRow.binding!!.switchButton)
        // Changing only the title afterwards must leave the switch checked and must not fire the
        // listener again, so states still holds one value.
        switchRow.configureState { it?.apply { title = "Motion alerts" } }
        assertEquals(listOf(true), states)
        assertTrue(switchRow.binding!!.switchButton.isChecked)
    }

    @Test
    fun hourMinPicker() {
        val picker = HourMinPicker(activity, attrs)
        picker.setupHourMinPickerType(1)
        // Switching from type 1 to type 2 rebuilds both pickers: hours run from 0 to 24, so index
        // 24 shows "24", and minutes offer only 0 and 30.
        picker.setupHourMinPickerType(2)
        assertEquals(24, picker.getHourPicker().maxValue)
        assertEquals("24", picker.getHourPicker().displayedValues[24])
        assertArrayEquals(arrayOf("0", "30"), picker.getMinPicker().displayedValues)
        // Returning to type 1 restores the full minute range of 0 to 59.
        picker.setupHourMinPickerType(1)
        assertEquals(59, picker.getMinPicker().maxValue)
    }

    @Test
    fun preferenceList() {
        val switched = mutableListOf<String>()
        val released = mutableListOf<String>()
        val adapter = CommonPreferenceSettingAdapter()
        // The UI type picks the row class, as the checks below confirm: 0 gives a
        // PreferenceCategory, 1 and 2 give a PreferenceView (2 holds a SwitchButton), and 3 gives
        // a PreferenceBar. The value "0" starts the switch off, and "30" sets the bar's progress.
        adapter.settingItemList = listOf(
            PreferenceBean("General", itemUIType = 0),
            PreferenceBean("Resolution", "HD", 1),
            PreferenceBean("Night vision", "0", 2),
            PreferenceBean("Volume", "30", 3),
            PreferenceBean("Brightness", itemUIType = 3)
        )
        adapter.onSettingFuncEventClick = object : PreferenceActionListener {
            override fun onItemClick(position: Int, curValue: String?, preferenceItem: PreferenceBean,
                                     supportParams: List<PreferenceBean.Param>?, preferenceView: PreferenceView) {}
            override fun onItemLongClick(position: Int, curValue: String?, preferenceItem: PreferenceBean,
                                         supportParams: List<PreferenceBean.Param>?, preferenceView: PreferenceView) {}
            override fun onSwitchChanged(position: Int, isChecked: Boolean, preferenceItem: PreferenceBean,
                                         supportParams: List<PreferenceBean.Param>?, preferenceView: PreferenceView,
                                         fromUser: Boolean) {
                switched.add("$position ${preferenceItem.name} $isChecked")
            }
            override fun onProgressChanged(position: Int, curValue: Int, preferenceItem: PreferenceBean,
                                           process: Int, preferenceBar: PreferenceBar) {
                released.add("$position $curValue")
            }
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Idling lets the RecyclerView lay out all five short rows, so childCount matches the
        // number of items.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, list.childCount)
        assertTrue(list.getChildAt(0) is PreferenceCategory)
        assertTrue(list.getChildAt(1) is PreferenceView)
        assertTrue(list.getChildAt(3) is PreferenceBar)
        // The bar's value string "30" becomes the progress of its seek bar.
        assertEquals(30, (list.getChildAt(3) as PreferenceBar).getSeekBar().progress)
        val row = list.getChildAt(2) as PreferenceView
        // The switch is found by its type among the row's direct children, not by id.
        val switch = (0 until row.childCount).map { row.getChildAt(it) }.first { it is SwitchButton }
        tap(switch)
        // The listener receives the adapter position, the bean and the new state; the row started
        // at "0", so the tap turns it on.
        assertEquals(listOf("2 Night vision true"), switched)
        // A bar without a value binds and reports its shown progress when released
        tap((list.getChildAt(4) as PreferenceBar).getSeekBar())
        assertEquals(listOf("4 0"), released)
    }

    // Both super adapters made by create() list their items; the grid spacing splits 30 px between 3 spans
    @Test
    fun superAdaptersAndGridSpacing() {
        val loaded = mutableListOf<String>()
        val grid = RecyclerView(activity)
        grid.layoutManager = GridLayoutManager(activity, 3)
        grid.addItemDecoration(SpacesItemDecoration(30, 10))
        // create builds the adapter from the list, a row layout and a listener; the platform's
        // simple_list_item_1 is enough here because only onItemLoaded is checked.
        grid.adapter = SuperAdapter.create(listOf("a", "b", "c"), 0, RecyclerView.VERTICAL, android.R.layout.simple_list_item_1,
            object : SuperAdapter.OnItemViewListener {
                // onItemLoaded fires for each bound item with its position, so the log records
                // both the order of binding and the items bound.
                override fun onItemLoaded(itemView: View, any: Any, position: Int) { loaded.add("$position $any") }
                override fun onItemClick(itemView: View, any: Any, position: Int) {}
            })
        activity.setContentView(grid)
        shadowOf(Looper.getMainLooper()).idle()
        val manager = grid.layoutManager!!
        // The first cell, in the left column of the top row, gets 30 px on the left and 10 px on
        // the right and on top.
        assertEquals(listOf(30, 10, 10), grid.getChildAt(0).let {
            listOf(manager.getLeftDecorationWidth(it), manager.getRightDecorationWidth(it), manager.getTopDecorationHeight(it)) })

        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = AwesomeSuperAdapter.create(listOf("d"), 0, RecyclerView.VERTICAL, android.R.layout.simple_list_item_1,
            object : AwesomeSuperAdapter.OnItemViewListener {
                override fun onItemLoaded(itemView: View, any: Any, position: Int) { loaded.add("$position $any") }
                override fun onItemClick(itemView: View, any: Any, position: Int) {}
            })
        // Replacing the content view does not clear the entries already logged for the grid; the
        // second adapter's single item is appended, with positions starting again at 0.
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0 a", "1 b", "2 c", "0 d"), loaded)
    }

    @Test
    fun dataListScaffolding() {
        // A new AwesomeDataRecyclerView is expected to start in its loading state, with the
        // progress bar in the state layout shown and the recycler's container hidden.
        val view = AwesomeDataRecyclerView(activity)
        val state = view.viewStateLayout
        // single requires exactly one ProgressBar among the state layout's direct children.
        val loading = (0 until state.childCount).map { state.getChildAt(it) }.single { it is ProgressBar }
        assertEquals(View.VISIBLE, loading.visibility)
        // The hidden view is the recycler's parent, not the recycler itself.
        assertEquals(View.GONE, view.recyclerView.parent.let { it as View }.visibility)

        val manager = SmartLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // setCanScroll(false) turns off vertical scrolling even though the manager's orientation
        // is vertical.
        manager.setCanScroll(false)
        assertFalse(manager.canScrollVertically())
    }
}
