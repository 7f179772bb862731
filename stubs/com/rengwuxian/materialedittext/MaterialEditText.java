// Stand-in for MaterialEditText (rengwuxian; the served 2.1.4 is built on android.support and does not
// work beside AndroidX): a plain AppCompatEditText.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
