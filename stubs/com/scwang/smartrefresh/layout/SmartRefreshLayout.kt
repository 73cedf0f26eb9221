// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served: the served v2 layout under the v1 name.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet

class SmartRefreshLayout(context: Context, attrs: AttributeSet?) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs)
