/*
 * Three optional callbacks whose empty defaults make unhandled buttons do nothing.
 */
package com.callenor.inter

/**
 * Dialog button callbacks; implement only the ones the dialog uses.
 */
interface OnDialogClickListener {
    fun onCancel() {}
    fun onConfirm() {}
    fun onContinue() {}
}
