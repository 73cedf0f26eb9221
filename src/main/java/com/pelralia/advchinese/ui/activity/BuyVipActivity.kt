/*
 * Loads the goods list when the screen opens and renders each item as a tappable text row. A tap
 * creates an order through the view model, and the order observer copies the returned fields into
 * a WeChat PayReq. Intents delivered to onNewIntent are passed to the same API object, which calls
 * onResp with the payment answer. A successful payment is posted as WxPaySuccessEvent on the
 * default EventBus, and the screen closes.
 */
package com.pelralia.advchinese.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.pelralia.advchinese.BR
import com.pelralia.advchinese.R
import com.pelralia.advchinese.base.BaseActivity
import com.pelralia.advchinese.databinding.ActivityVipBinding
import com.pelralia.advchinese.event.WxPaySuccessEvent
import com.pelralia.advchinese.util.CustomToast
import com.pelralia.advchinese.viewmodel.BuyVipViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

/**
 * Goods list; choosing one creates an order and hands it to WeChat to pay.
 */
class BuyVipActivity : BaseActivity<ActivityVipBinding, BuyVipViewModel>(), IWXAPIEventHandler {
    /**
     * Created on first use, once the activity context exists, with the app id from string
     * resources. registerApp later uses the order's own app id.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id)) }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_vip

    override fun initVariableId() = BR.viewModel

    override fun initView() {
        binding.topBar.baseTvTitle.text = "开通会员"
        binding.topBar.baseIvBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        showLoading()
        viewModel.getGoodsInfo(this)
    }

    override fun onCreateObserver() {
        viewModel.goodsData.observe(this) { list ->
            dismissLoading()
            // Rows are appended to llGoods without clearing it, so each new emission adds rows
            // below the earlier ones. A null list adds nothing.
            list?.forEach { goods ->
                binding.llGoods.addView(TextView(this).apply {
                    text = "${goods.name}  ${goods.days}天  ¥${goods.price}"
                    textSize = 18f
                    setPadding(0, 30, 0, 30)
                    setOnClickListener {
                        showLoading()
                        // The loading indicator shown here is hidden by the orderData observer.
                        viewModel.createOrder(this@BuyVipActivity, goods.id)
                    }
                })
            }
        }
        viewModel.orderData.observe(this) { order ->
            dismissLoading()
            // A null order only hides the loading indicator.
            order ?: return@observe
            // Without the WeChat app nothing is paid.
            if (!api.isWXAppInstalled) {
                CustomToast.showToast(this, "未安装微信，无法支付")
                return@observe
            }
            api.registerApp(order.appId)
            api.sendReq(PayReq().apply {
                appId = order.appId
                partnerId = order.partnerId
                prepayId = order.prepayId
                packageValue = order.packageValue
                nonceStr = order.nonceStr
                timeStamp = order.timeStamp
                sign = order.sign
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    // WeChat's pay answer
    override fun onResp(resp: BaseResp) {
        // Only the success code posts the event and closes the screen. Cancel or error codes leave
        // it open with no message.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WxPaySuccessEvent())
            finish()
        }
    }
}
