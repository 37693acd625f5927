// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not served by
// Maven Central): only the members the app calls. Shows large values in short form: 1500 as "1.5k", 2000000 as "2m".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private final String[] suffix = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###E00");

    @Override
    public String getFormattedValue(float value) {
        String text = format.format(value);
        int e = text.indexOf('E');
        int exponent = Integer.parseInt(text.substring(e + 1));
        if (exponent < 0 || exponent / 3 >= suffix.length) {
            return text;
        }
        return text.substring(0, e) + suffix[exponent / 3];
    }
}
