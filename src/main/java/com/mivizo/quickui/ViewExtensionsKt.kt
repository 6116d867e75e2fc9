/*
 * Adds visibility helpers and click listeners to views. The throttled variant stores its interval
 * and last accepted click time as view tags, so this state lives on each view.
 */
package com.mivizo.quickui

import android.view.View

fun View.visible() {
    this.visibility=View.VISIBLE
}
fun View.gone() {
    this.visibility=View.GONE
}
/*
扩展一个判断是否可以触发点击的属性
 */
private var <T:View> T.lastClickTime:Long
 get()= getTag(R.id.tag_last_click_time) as? Long ?: 0
 set(value){ setTag(R.id.tag_last_click_time,value) }
/*
扩展一个触发点击间隔的属性
 */
private var <T:View> T.delayTime:Long
    get() = getTag(R.id.tag_delay_time) as? Long ?: 0
    set(value){ setTag(R.id.tag_delay_time,value)}

private fun <T:View> T.shouldHandleClick():Boolean{
    val currentTime=System.currentTimeMillis()
    // A click passes once at least delayTime ms have elapsed, and only accepted clicks update
    // lastClickTime. For example, with a delay of 500, clicks at 1000 and 1300 accept only the
    // first.
    return (currentTime-lastClickTime>=delayTime).apply {
        if(this) lastClickTime=currentTime
    }
}
/**
 * 扩展加了一个T的上界，上界允许所有的View的子类，实现了给每隔View添加了一个setOnClickWithDuration能力
 *
 */
fun <T:View> T.clickWithDuration(time:Long,block:(T)->Unit){
    // Replaces any earlier interval, while the stored timestamp is kept.
    delayTime=time
    setOnClickListener {
        invokeDelayedClick(block)
    }
}
private inline fun <T:View> T.invokeDelayedClick(crossinline block:(T)->Unit){

    if(shouldHandleClick()) block(this)
}
/**
 * 加一个点击事件的拓展
 *
 */
fun <T:View> T.click(block:(T)->Unit){
    setOnClickListener {
        it.invokeClick(block)
    }
}
private inline fun <T:View> View.invokeClick(crossinline block:(T)->Unit){
    block(this as T)
}
