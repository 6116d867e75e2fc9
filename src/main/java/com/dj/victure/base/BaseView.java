/*
 * Lets a presenter attach itself to its view through setPresenter.
 */
package com.dj.victure.base;

import androidx.annotation.NonNull;

public interface BaseView {
    void setPresenter(@NonNull Destroyable presenter);
}
