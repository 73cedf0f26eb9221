// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the touched value of a chart.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
