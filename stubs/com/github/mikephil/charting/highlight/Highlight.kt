// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the touched value of a chart, handed to its marker.
package com.github.mikephil.charting.highlight

class Highlight
