// Stand-in for BadgeView's QBadgeView (q.rorbin; no registry reachable here serves it): draws the count in
// a red dot over a corner of the target view (no dragging).
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable badge = new BadgeDrawable();
    private View target;
    private int number;
    private boolean exact;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;

    public QBadgeView(Context context) {
        super(context);
        badgePaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public Badge bindTarget(View view) {
        if (target != null) {
            target.getOverlay().remove(badge);
        }
        target = view;
        target.getOverlay().add(badge);
        target.invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        if (target != null) {
            target.invalidate();
        }
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    public String getBadgeText() {
        // A negative count draws nothing here, unlike BadgeView, which shows an empty dot for it.
        return number <= 0 ? null : !exact && number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        return this;
    }

    /**
     * The flag is ignored: this stub never draws a shadow, while BadgeView draws one under the
     * badge when it is on.
     */
    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exact = isExact;
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * The listener is dropped and the badge cannot be dragged, unlike BadgeView, where setting a
     * listener turns on drag-to-dismiss.
     */
    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        return this;
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            String text = getBadgeText();
            if (text == null || target == null) {
                return;
            }
            float radius = textPaint.getTextSize() * 0.8f;
            float width = Math.max(radius * 2, textPaint.measureText(text) + radius);
            float left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START || (gravity & Gravity.LEFT) == Gravity.LEFT
                    ? offsetX : target.getWidth() - offsetX - width;
            float top = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? target.getHeight() - offsetY - radius * 2 : offsetY;
            canvas.drawRoundRect(left, top, left + width, top + radius * 2, radius, radius, badgePaint);
            canvas.drawText(text, left + width / 2, top + radius - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
