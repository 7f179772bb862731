package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's IPickerViewData (not served by any registry reachable here):
 * an item that a picker shows by its text.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
