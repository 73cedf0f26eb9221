/*
 * Two nested objects of compile-time string constants: SP holds seven key names, and the second
 * object holds an app key name and a channel value. const val inlines each one at its use sites.
 */
package com.pelralia.advchinese.constants

object Constants {
    object SP {
        const val AGREE_PROTOCOL = "agree_protocol"
        const val UPDATE_ALERT = "update_alert"
        const val IS_SHOW_LIBRARY_TIP = "is_show_library_tip"
        const val LIBRARY_TIP_TIME = "library_tip_time"
        const val READ_NEW_ARTICLE = "read_new_article"
        const val PROXIES_ALLOWED = "proxies_allowed"
        const val READ_TYPE = "read_type"
    }

    object UMENG {
        const val APP_KEY = "umeng_app_key"
        const val CHANNEL = "official"
    }
}
