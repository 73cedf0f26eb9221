// Stand-in for androidx.databinding (the data-binding runtime, not served): the base adapters'
// mapper, which holds no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
