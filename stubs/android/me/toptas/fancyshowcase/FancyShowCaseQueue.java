/*
 * Stand-in for the FancyShowCase library (not available here). Shows its FancyShowCaseViews one
 * at a time, in the order added: each dismissal shows the next one, and after the last one the
 * OnCompleteListener is told.
 */
package me.toptas.fancyshowcase;

import java.util.ArrayList;
import java.util.List;

public class FancyShowCaseQueue {
    private final List<FancyShowCaseView> views = new ArrayList<>();
    private OnCompleteListener completeListener;
    private int next;

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        views.add(view);
        return this;
    }

    public void setCompleteListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    public void show() {
        next = 0;
        showNext();
    }

    private void showNext() {
        if (next >= views.size()) {
            if (completeListener != null) {
                completeListener.onComplete();
            }
            return;
        }
        FancyShowCaseView view = views.get(next++);
        view.setQueueListener(this::showNext);
        view.show();
    }
}
