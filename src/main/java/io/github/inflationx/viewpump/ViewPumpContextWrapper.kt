/*
 * Context wrapper with no base context, constructible only from subclasses.
 */
package io.github.inflationx.viewpump

import android.content.ContextWrapper

class ViewPumpContextWrapper protected constructor() : ContextWrapper(null)
