/*
 * Declares an interface with no members, so it can serve only as a type.
 */
package com.galverix.diary.utils;

public interface onPopupClick {
}
