/*
 * Stand-in for the FancyShowCase library (not available here). Told when a FancyShowCaseView goes
 * away; id is the view's id, null here since no caller gives one.
 */
package me.toptas.fancyshowcase;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
