package com.pelralia.advchinese.event

// 首页刷新
class HomeRefreshEvent

// 选择答案: 已答题数, 选项位置(0起), 题目位置
class QuestionOptionSelectEvent(val answerCount: Int, optionLayoutPosition: Int, questionIndex: Int)

// 选择难度感受 1..5
class PerceptionSelectEvent(val perception: Int)

// 微信支付成功
class WxPaySuccessEvent
