package com.dalsanix.dorneren.ad

import com.squareup.moshi.JsonClass

/**
 * 开屏广告配置
 */
@JsonClass(generateAdapter = true)
data class SplashConfig(
    val enabled: Boolean = false,
    val maxDisplaySeconds: Int = 5,
    val placementId: String = "",
    /** 冷启动后几分钟内不展示开屏 */
    val coldStartCooldownMinutes: Int = 0,
    /** 热启动（后台回前台）后几分钟内不展示开屏（默认5分钟） */
    val hotStartCooldownMinutes: Int = 5
)
