// Stand-in for BadgeView's Badge (q.rorbin; no registry reachable here serves it).
package q.rorbin.badgeview;

import android.view.View;

/**
 * Declares only part of BadgeView's Badge interface.
 */
public interface Badge {

    Badge bindTarget(View view);

    Badge setBadgeNumber(int badgeNum);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge setExactMode(boolean isExact);

    Badge setBadgeGravity(int gravity);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener l);

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
