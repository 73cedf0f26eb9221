// Stand-in for BRV (com.drake.brv), not served: its data-binding mapper, which holds no layouts.
package com.drake.brv;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
