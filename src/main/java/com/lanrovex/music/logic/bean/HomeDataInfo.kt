/*
 * Models a home-page plate with optional playlist and singer lists; nested types describe banners
 * and a wrapper holding a whole plate.
 */
package com.lanrovex.music.logic.bean

data class HomeDataInfo(
    val plateId: Int,//板块表主键
    val plateName: String?,//板块名称
    val playList: List<PlaylistInfo>?,//歌单信息
    val showNum: Int,//展示数量
    val thumbnail: String?,//缩略图
    val showType: Int,//显示类型
    val singerList: List<SingerInfo>?,
    val style: Int,//样式
    val subTitle:String?
) {

    /**
     * Banner dates and params stay unparsed nullable strings.
     */
    data class Banner(
        val bannerId: Int,
        val bgImage: String?,
        val dataId: Int,
        val endDate: String?,
        val orderNo: Long,
        val params: String?,
        val startDate: String?,
        val bannerType: Int
    )

    data class Style6(
        val homeDataInfo: HomeDataInfo,
    )
}
