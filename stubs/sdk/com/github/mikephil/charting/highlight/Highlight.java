// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): a highlighted
// value; the stand-in highlights nothing, so this only names the type highlightValues takes.
package com.github.mikephil.charting.highlight;

public final class Highlight {
    private Highlight() {
    }
}
