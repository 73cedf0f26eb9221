// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: a marker inflated from a layout.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout implements IMarker {
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chart) {
        mChart = chart;
    }

    public Chart getChartView() {
        return mChart;
    }

    /** Subclasses fill their views from the entry here. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /** Draws the marker centred above the point, kept inside the chart's width. */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        float x = posX - getWidth() / 2f;
        if (mChart != null) x = Math.max(0, Math.min(x, mChart.getWidth() - getWidth()));
        int save = canvas.save();
        canvas.translate(x, Math.max(0, posY - getHeight()));
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
