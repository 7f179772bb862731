/*
 * Measures this LinearLayout as a square whose side is the width it is given. Its own size comes
 * from the parent specs, then both specs are rebuilt as EXACTLY that width before the normal
 * LinearLayout measure runs.
 */
package cn.valvario.pms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 uses the spec size for AT_MOST and EXACTLY and 0 for UNSPECIFIED.
        // For example, AT_MOST 300 gives a 300 by 300 square, while an UNSPECIFIED width collapses
        // it to 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        // Children are just made to fill our space.
        int childWidthSize = getMeasuredWidth();
        //高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Super measures the children against the square spec and sets the final measured size
        // from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
