// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it): the chart area handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
