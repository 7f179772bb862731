// Stand-in for Android-PickerView's OptionsPickerView (no registry reachable here serves the library):
// one wheel (a NumberPicker) per option level that has items.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    public boolean cyclic;
    /**
     * The first wheel's starting index, read only when the content is built; the library sets its
     * starting selections through setSelectOptions instead.
     */
    public int option1;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * The wheels here are android.widget.NumberPicker views laid side by side with equal weight,
     * whereas the library draws its own WheelView.
     */
    @Override
    View createContent() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = wheel(layout, options1Items, option1);
        if (options2Items != null) {
            wheel2 = wheel(layout, options2Items.get(wheel1.getValue()), 0);
            wheel1.setOnValueChangedListener((p, o, n) -> {
                fill(wheel2, options2Items.get(n), 0);
                if (wheel3 != null) {
                    fill(wheel3, options3Items.get(n).get(0), 0);
                }
            });
            if (options3Items != null) {
                wheel3 = wheel(layout, options3Items.get(wheel1.getValue()).get(0), 0);
                wheel2.setOnValueChangedListener((p, o, n) -> fill(wheel3, options3Items.get(wheel1.getValue()).get(n), 0));
            }
        }
        return layout;
    }

    private NumberPicker wheel(LinearLayout layout, List<T> items, int selected) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        fill(wheel, items, selected);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fill(NumberPicker wheel, List<T> items, int selected) {
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
        wheel.setWrapSelectorWheel(cyclic);
    }

    @Override
    void onSubmit(View v) {
        listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                wheel3 == null ? 0 : wheel3.getValue(), v);
    }
}
