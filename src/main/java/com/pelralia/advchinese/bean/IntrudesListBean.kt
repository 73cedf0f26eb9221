/*
 * An empty class with no members, so it holds no state.
 */
package com.pelralia.advchinese.bean

class IntrudesListBean
