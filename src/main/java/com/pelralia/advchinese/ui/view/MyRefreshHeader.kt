/*
 * Uses the classic pull-to-refresh header unchanged, passing the context straight through.
 */
package com.pelralia.advchinese.ui.view

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader

class MyRefreshHeader(context: Context?) : ClassicsHeader(context)
