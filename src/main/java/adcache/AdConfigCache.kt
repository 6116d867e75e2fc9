package adcache

import com.braderix.yradmob.base.YRAdModConfigureManager
import com.dj.victure.admod.api.AdModInfoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The ad configuration fetched from advert/config, kept as JSON in YRAdModConfigureManager; one
 * entry per ad type. The list is the same for every account, so the uid selects nothing.
 */
object AdConfigCache {
    private val gson = Gson()

    fun save(configs: List<AdModInfoModel>?) {
        YRAdModConfigureManager.adConfigureCache = gson.toJson(configs ?: return)
    }

    fun getConfigMap(uid: String, adType: String): Map<String, Any>? {
        val json = YRAdModConfigureManager.adConfigureCache
        if (json.isNullOrEmpty()) return null
        val entries: List<Map<String, Any>> = gson.fromJson(json, object : TypeToken<List<Map<String, Any>>>() {}.type)
        return entries.lastOrNull { it["ad_type"] == adType }
    }

    fun getConfigString(uid: String, adType: String): String? = getConfigMap(uid, adType)?.get("ad_id") as? String
}
