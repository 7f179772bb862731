// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (no registry reachable here serves 1.x).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
