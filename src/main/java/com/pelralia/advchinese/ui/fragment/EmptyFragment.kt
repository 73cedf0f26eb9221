/*
 * Shows the empty layout. newInstance ignores its argument and is callable from Java as a static.
 */
package com.pelralia.advchinese.ui.fragment

import androidx.fragment.app.Fragment
import com.pelralia.advchinese.R

class EmptyFragment : Fragment(R.layout.fragment_empty) {
    companion object {
        @JvmStatic
        fun newInstance(param: String) = EmptyFragment()
    }
}
