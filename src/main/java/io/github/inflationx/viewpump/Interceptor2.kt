package io.github.inflationx.viewpump

/**
 * Intercepts view inflation requests.
 */
interface Interceptor2 {

    /**
     * A chain of [Interceptor2] used to deliver the request for its inflation.
     */
    interface Chain {
        /**
         * A request of view inflation.
         */
        fun request(): InflateRequest
    }

    /**
     * Intercepts the request of view inflation and returns the created view.
     *
     * @param chain A chain of [Interceptor2] used to deliver the request for its inflation.
     * @return The result of the requested inflation.
     */
    fun intercept(chain: Chain): InflateResult
}
