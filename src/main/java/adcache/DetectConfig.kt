package adcache

import com.braderix.yradmob.base.YRAdModConfigureManager

/**
 * The ad configuration as the view-controllers and AppAdModManager read it (imported as
 * adcache., a0. and detect.DetectConfig): ads are switched on once a configuration was fetched.
 */
object DetectConfig {
    @get:JvmName("self")
    val instance: DetectConfig
        get() = this

    fun getInstance(): DetectConfig = this

    fun isEnabled(): Boolean = !YRAdModConfigureManager.adConfigureCache.isNullOrEmpty()

    fun getCache(uid: String, adType: String): Any? = AdConfigCache.getConfigMap(uid, adType)

    fun getValue(uid: String, adType: String): String? = AdConfigCache.getConfigString(uid, adType)

    fun getCacheInfo(uid: String, adType: String): Any? = getCache(uid, adType)

    fun getCachedValue(uid: String, adType: String): String? = getValue(uid, adType)
}
