// Stand-in for BRV (com.drake.brv), not served: the orientation argument of dividerSpace.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL }
