/*
 * Row bind callback that passes each view holder on to HearingFragment.setQuestionRv for filling.
 */
package com.pelralia.advchinese.ui.fragment

import com.drake.brv.BindingAdapter

internal class HearingFragmentQuestionBinder(
    private val fragment: HearingFragment
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        fragment.setQuestionRv(holder)
    }
}
