// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview, not served by any
// registry): the platform NumberPicker, plus the text shown at the current value.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        return values == null ? String.valueOf(getValue()) : values[getValue() - getMinValue()];
    }
}
