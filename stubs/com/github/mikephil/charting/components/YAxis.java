// Stand-in for MPAndroidChart 3.0.x (PhilJay; no registry reachable here serves it).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
