// Stand-in for MaterialEditText (com.rengwuxian.materialedittext, rengwuxian): the served 2.1.4 is
// built on the android.support AppCompatEditText and does not work beside AndroidX. The app only
// uses it as an EditText (text, input type, focus), so this is an AndroidX AppCompatEditText.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
