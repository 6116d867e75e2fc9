package adlistener

/** State codes an ad view reports to its load callback. */
object AdListenerCodes {
    private const val AD_LOADED = 1

    fun adLoadedCode(): Int = AD_LOADED
}
