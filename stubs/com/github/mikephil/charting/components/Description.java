// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central): only the members the app calls. The chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
