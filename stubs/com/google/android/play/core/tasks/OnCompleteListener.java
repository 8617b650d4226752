/* Stand-in for Google Play Core's tasks (a store service): the completion listener. */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
