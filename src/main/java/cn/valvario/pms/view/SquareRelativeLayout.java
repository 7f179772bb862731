/*
 * Measures this RelativeLayout as a square whose side is the width it is given. Its own size comes
 * from the parent specs, then both specs are rebuilt as EXACTLY that width before the normal
 * RelativeLayout measure lays out the children.
 */
package cn.valvario.pms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec size under AT_MOST or EXACTLY and 0 under
        // UNSPECIFIED. For example, EXACTLY 240 wide yields 240 by 240 whatever height was
        // offered.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        // Children are just made to fill our space.
        int childWidthSize = getMeasuredWidth();
        //高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Super measures the children and sets the final size from the square spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
