// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): hears taps on
// values; the stand-in reports none, so this only names the type the chart takes.
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
}
