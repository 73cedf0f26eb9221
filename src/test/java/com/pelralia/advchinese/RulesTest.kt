/*
 * Tests two shared layers. The first is the view model's order call, which posts an order on
 * success and posts null both on a failure code and on a failed connection, toasting the failure
 * each time. The second is SPUtil's storage of beans, which returns equal objects and clears them
 * when null is stored.
 */
package com.pelralia.advchinese

import com.pelralia.advchinese.bean.HomeConfigBean
import com.pelralia.advchinese.bean.OrderBean
import com.pelralia.advchinese.bean.UpdateInfo
import com.pelralia.advchinese.bean.UserBean
import com.pelralia.advchinese.util.SPUtil
import com.pelralia.advchinese.viewmodel.BuyVipViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RulesTest : AppTest() {
    @Test
    fun responsesSucceedFailOnACodeAndErrWhenTheCallFails() {
        val vm = BuyVipViewModel()
        val orders = ArrayList<OrderBean?>()
        // observeForever records every value posted, nulls included, so the three calls leave
        // three entries.
        vm.orderData.observeForever { orders.add(it) }
        vm.createOrder(app, 1)
        settle()
        assertEquals("wx0000000000000000", orders.single()!!.appId)
        vm.createOrder(app, 9)
        settle()
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast())
        // With the server stopped the third call fails at the connection. The toast then carries
        // the server address, and the server still holds only the first order.
        server.stop()
        vm.createOrder(app, 1)
        settle()
        assertEquals(listOf(true, false, false), orders.map { it != null })
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
        assertEquals(1, server.orders.size)
    }

    @Test
    fun storageKeepsObjectsAndNullClearsThem() {
        // With nothing stored, the lexile reads 0.
        assertEquals(0, SPUtil.getLexile(app))
        val config = HomeConfigBean(clickTips = "点一点", continuousCheckIn = 3, vipDisplay = 1, selectTab = 2)
        val update = UpdateInfo(2, 1, 0, 1, "http://127.0.0.1/app.apk", "1.1", "新版本")
        SPUtil.setUserBean(app, UserBean().apply { lexile = 500; valid = "2" })
        SPUtil.setHomeConfigBean(app, config)
        SPUtil.setUpdateInfo(app, update)
        assertEquals(500, SPUtil.getLexile(app))
        // A stored valid of "2" makes the user count as expired.
        assertTrue(SPUtil.getUserBean(app).isVipExpire)
        assertEquals(config, SPUtil.getHomeConfigBean(app))
        assertEquals(update, SPUtil.getUpdateInfo(app))
        SPUtil.setUserBean(app, null)
        SPUtil.setHomeConfigBean(app, null)
        SPUtil.setUpdateInfo(app, null)
        assertEquals(0, SPUtil.getLexile(app))
        assertNull(SPUtil.getUserBean(app))
        assertNull(SPUtil.getHomeConfigBean(app))
        assertNull(SPUtil.getUpdateInfo(app))
    }
}
