/*
 * Shares one bitmap through the WeChat SDK. On each call it creates and registers the API with the
 * app id from resources, then sends an image message to the given scene.
 */
package com.pelralia.advchinese.util

import android.content.Context
import android.graphics.Bitmap
import com.pelralia.advchinese.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareToWxUtils {
    // scene: 0 好友, 1 朋友圈
    fun shareImageToWx(context: Context, bitmap: Bitmap, scene: Int) {
        val appId = context.getString(R.string.wx_app_id)
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        val req = SendMessageToWX.Req()
        // The timestamp makes each request's transaction tag differ from the previous one.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = WXMediaMessage(WXImageObject(bitmap))
        req.scene = scene
        api.sendReq(req)
    }
}
