/*
 * Stand-in for the PageIndicatorView library (not available here). The dot animation styles; the
 * app only picks SWAP, which the stand-in indicator accepts and draws without animation.
 */
package com.rd.animation.type;

public enum AnimationType {
    SWAP
}
