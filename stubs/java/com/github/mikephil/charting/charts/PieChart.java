// Stand-in for MPAndroidChart's PieChart (a chart library no registry serves): a plain view that
// lets the layouts holding it inflate; it draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    /**
     * Has only the attribute-set constructor, while the library's PieChart can also be built from
     * a Context alone.
     */
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
