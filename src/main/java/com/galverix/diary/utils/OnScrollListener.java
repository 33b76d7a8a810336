/*
 * One-method interface that passes one boolean, isScrolledUp, to its implementer.
 */
package com.galverix.diary.utils;

public interface OnScrollListener {
    void onRecyclerViewScrolled(boolean isScrolledUp);
}
