/*
 * Holds one entry of the advert config response, with every field nullable.
 */
package com.dj.victure.admod.api

data class AdModInfoModel(
    var ad_id: String? = null,
    var ad_type: String? = null,
    var open_date: MutableList<Int>? = null,
    var count: Int? = null,
    var start_time: Long? = null
)
