// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: a view shown over a chart's touched value.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);
}
