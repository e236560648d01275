/*
 * Callback pair for cancel and confirm actions, each receiving an arbitrary payload.
 */
package com.lb.project.dialog;

public interface CancelConfirmListener {
    void cancel(Object object);
    void confirm(Object object);
}
