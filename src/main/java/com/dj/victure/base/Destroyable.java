/*
 * A single destroy hook; TplActivity calls it on its presenter during onDestroy.
 */
package com.dj.victure.base;

public interface Destroyable {
    void destroy();
}
