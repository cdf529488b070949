/*
 * Stand-in for the FancyShowCase library (not available here). Told by FancyShowCaseQueue after
 * its last view is dismissed.
 */
package me.toptas.fancyshowcase;

public interface OnCompleteListener {
    void onComplete();
}
