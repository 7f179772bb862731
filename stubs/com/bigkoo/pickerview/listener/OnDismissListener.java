// Stand-in for Android-PickerView's OnDismissListener (no registry reachable here serves the library).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
