/*
 * Retrofit service for the music backend, covering config, login, uploads, home content, singers,
 * playlists, favorites, likes, comments, lyrics, play logs and reporting. Most methods are suspend
 * functions that return NetResource directly. getAdUserType and saveBuriedPoint instead return a
 * Call that the caller must execute or enqueue. Each path starts with a slash, so Retrofit
 * resolves it from the host root and drops any path part of the base URL. @FormUrlEncoded methods
 * send @Field values as a form body, and the others put @Query values in the URL. Retrofit omits a
 * null @Query, @Field or @Part value instead of sending it empty.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.AdUserType
import com.lanrovex.music.logic.bean.AppConfigInfo
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.LyricsInfo
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.SongCommentInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.UploadFileInfo
import com.lanrovex.music.logic.bean.UserInfo
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.logic.bean.YtbSearchHotWordsInfo
import com.lanrovex.music.net.NetResource
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MusicApi {
    /**
     * App 配置信息
     */
    @FormUrlEncoded
    @POST("/tyjq/configdata")
    suspend fun getAppConfig(
        @Field("regionCode") regionCode: String
    ): NetResource<AppConfigInfo>

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/tyjq/common/login")
    suspend fun login(
        @Field("loginType") loginType: Int?,
        @Field("token") token: String?,
        @Field("language") language: String?,
        @Field("timeZone") timeZone: String?
    ): NetResource<UserInfo>

    /**
     * 退出登录
     */
    @POST("/tyjq/common/logout")
    suspend fun logout(): NetResource<Any>

    /**
     * 注销账号
     */
    @DELETE("/tyjq/user/account/remove")
    suspend fun deleteAccount(): NetResource<Any>

    /**
     * 文件上传
     */
    @Multipart
    @POST("/tyjq/common/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part?
    ): NetResource<UploadFileInfo>

    /**
     * 上报FCM推送token
     */
    @FormUrlEncoded
    @POST("/tyjq/fcm/register/token")
    suspend fun registerFcmToken(
        @Field("fcmToken") fcmToken: String?
    ): NetResource<Any>

    /**
     * 获取设备用户类型
     */
    @POST("/tyjq/equipment/user/type")
    fun getAdUserType(): Call<NetResource<AdUserType>>

    /**
     * 用户反馈提交
     */
    @FormUrlEncoded
    @POST("/tyjq/common/feedback")
    suspend fun submitFeedback(
        @Field("content") content: String?,
    ): NetResource<Any>

    /**
     * 提交埋点事件
     */
    @POST("/tyjq/buriedpoint/save")
    fun saveBuriedPoint(
        @Query("event") event: String?,
        @Query("bizId") bizId: String?,
        @Query("uuid") uuid: String?,
        @Body extend: Map<@JvmSuppressWildcards String, String>?, // 扩展字段
        @Query("regionCode") regionCode: String?
    ): Call<NetResource<Any>>

    /**
     * 首页数据
     */
    @GET("/tyjq/index/data")
    suspend fun getHomeData(): NetResource<List<HomeDataInfo>>

    /**
     * 首页推荐歌曲列表
     */
    @GET("/tyjq/recommend/song/page")
    suspend fun getRecommendSongs(): NetResource<ListData<SongInfo>>

    /**
     * 首页轮播
     */
    @GET("/tyjq/index/banner")
    suspend fun getHomeBanners(): NetResource<List<HomeDataInfo.Banner>>

    /**
     * 热门歌手
     */
    @GET("/tyjq/search/hot/singer")
    suspend fun getHotSingers(): NetResource<List<SingerInfo>>

    /**
     * 歌手分页查询
     */
    @GET("/tyjq/singer/page")
    suspend fun getSingers(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("name") name: String?
    ): NetResource<ListData<SingerInfo>>

    /**
     * 歌曲详情
     */
    @GET("/tyjq/song/detail")
    suspend fun getSongDetail(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<SongInfo>

    /**
     * 搜索歌手
     */
    @FormUrlEncoded
    @POST("/tyjq/search/singer")
    suspend fun searchSingers(
        @Field("keyword") keyword: String?,
        @Field("current") current: Int,
        @Field("size") size: Int
    ): NetResource<ListData<SingerInfo>>

    /**
     * 获取歌手的歌曲列表
     */
    @GET("/tyjq/song/page")
    suspend fun getSongs(
        @Query("singerId") singerId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * 推荐歌单分页查询
     */
    @GET("/tyjq/playlist/page")
    suspend fun getPlaylists(
        @Query("plateId") plateId: Int?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<PlaylistInfo>>

    /**
     * 推荐歌单详情
     */
    @GET("/tyjq/playlist/detail")
    suspend fun getPlaylistDetail(
        @Query("playlistId") playlistId: Int
    ): NetResource<PlaylistInfo>

    /**
     * 推荐歌单 的歌曲列表
     */
    @GET("/tyjq/playlist/song/page")
    suspend fun getPlaylistSongs(
        @Query("playlistId") playlistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * 歌单的视频分页
     */
    @GET("/tyjq/playlist/video/page")
    suspend fun getPlaylistVideos(
        @Query("playlistId") playlistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * 用户新建歌单
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/save")
    suspend fun createUserPlaylist(
        @Field("title") title: String?,
        @Field("file") file: String?,
        @Field("intro") intro: String?,
        @Field("thumbnail") thumbnail: String?
    ): NetResource<Any>

    /**
     * 用户编辑歌单
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/edit")
    suspend fun editUserPlaylist(
        @Field("file") file: String?,
        @Field("intro") intro: String?,
        @Field("thumbnail") thumbnail: String?,
        @Field("title") title: String?,
        @Field("userPlaylistId") userPlaylistId: Int?
    ): NetResource<Any>

    /**
     *  删除歌单
     */
    @DELETE("/tyjq/user/playlist/remove")
    suspend fun removeUserPlaylist(
        @Query("userPlaylistId") userPlaylistId: String?
    ): NetResource<Any>

    /**
     *  获取用户歌单列表
     */
    @GET("/tyjq/user/playlist/all")
    suspend fun getAllUserPlaylists(): NetResource<UserPlaylistInfo>

    /**
     *  查看歌单详情
     */
    @GET("/tyjq/user/playlist/detail")
    suspend fun getUserPlaylistDetail(
        @Query("playlistId") playlistId: Int
    ): NetResource<PlaylistInfo>

    /**
     *  查看用户歌单的歌曲列表 分页
     */
    @GET("/tyjq/user/playlist/song/page")
    suspend fun getUserPlaylistSongs(
        @Query("userPlaylistId") userPlaylistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     *  推荐歌单添加收藏
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/favorite/save")
    suspend fun favoritePlaylist(
        @Field("playlistId") playlistId: Int?
    ): NetResource<Any>

    /**
     *  取消推荐歌单收藏
     */
    @DELETE("/tyjq/user/playlist/favorite/remove")
    suspend fun removeFavoritePlaylist(
        @Query("playlistId") playlistId: Int?
    ): NetResource<Any>

    /**
     *  添加歌曲至用户歌单
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/song/add")
    suspend fun addSongsToUserPlaylist(
        @Field("songId") songId: Int?,
        @Field("songType") songType: String?,
        @Field("userPlaylistId") userPlaylistId: List<Int?>
    ): NetResource<Any>

    /**
     *  删除歌单中的歌曲
     */
    @DELETE("/tyjq/user/playlist/song/remove")
    suspend fun removePlaylistSong(
        @Query("dataId") dataId: String?
    ): NetResource<Any>

    /**
     *  添加歌曲收藏
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/favorite/save")
    suspend fun saveFavoriteSong(
        @Field("songId") songId: Int?,
        @Field("songType") songType: String?
    ): NetResource<Any>

    /**
     *  取消歌曲收藏
     */
    @DELETE("/tyjq/user/song/favorite/remove")
    suspend fun removeFavoriteSong(
        @Query("songId") songId: Int?,
        @Query("songType") songType: String?
    ): NetResource<Any>

    /**
     *  添加歌曲喜欢
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/laud/save")
    suspend fun saveSongLike(
        @Field("songId") songId: Int?,
        @Field("songType") songType: String?
    ): NetResource<Any>

    /**
     *  取消歌曲喜欢
     */
    @DELETE(" /tyjq/user/song/laud/remove")
    suspend fun removeSongLike(
        @Query("songId") songId: Int?,
        @Query("songType") songType: String?
    ): NetResource<Any>

    /**
     *  举报提交
     */
    @FormUrlEncoded
    @POST("/tyjq/common/report")
    suspend fun reportContent(
        @Field("content") content: String?,
        @Field("dataId") dataId: String?,
        @Field("dataType") dataType: Int
    ): NetResource<Any>

    /**
     *  获取分享链接
     */
    @FormUrlEncoded
    @POST("/tyjq/common/share/url")
    suspend fun getShareUrl(
        @Field("bizId") bizId: Int,
        @Field("category") category: String?,
        @Field("shareTime") shareTime: String?
    ): NetResource<String>

    /**
     *  添加搜索歌曲至用户歌单
     *  参数：parentId 用户歌单ID
     */
    @FormUrlEncoded
    @POST("/tyjq/search/playlist/song/add")
    suspend fun addSearchSongToPlaylist(
        @Field("duration") duration: Int?,
        @Field("thumbnail") thumbnail: String?,
        @Field("title") title: String?,
        @Field("videoId") videoId: String?,
        @Field("viewCount") viewCount: Long?,
        @Field("parentId") parentId: List<Int?>?
    ): NetResource<Any>

    /**
     *  获取用户收藏歌曲
     */
    @GET("/tyjq/user/song/favorite/page")
    suspend fun getFavoriteSongs(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     *  查询歌词
     */
    @GET("/tyjq/song/lyrics")
    suspend fun getLyrics(
        @Query("videoId") videoId: String?
    ): NetResource<LyricsInfo>

    /**
     *  获取用户已订阅歌手
     */
    @GET("/tyjq/user/singer/subscribe/list")
    suspend fun getSubscribedSingers(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SingerInfo>>

    /**
     *  用户订阅歌手
     */
    @FormUrlEncoded
    @POST("/tyjq/user/singer/subscribe/save")
    suspend fun subscribeSinger(
        @Field("singerId") singerId: Int
    ): NetResource<Any>

    /**
     *  取消用户订阅歌手
     */
    @DELETE("/tyjq/user/singer/subscribe/remove")
    suspend fun unsubscribeSinger(
        @Query("singerId") singerId: Int
    ): NetResource<Any>

    /**
     *  获取歌曲评论
     */
    @GET("/tyjq/song/comment/list")
    suspend fun getSongComments(
        @Query("songId") songId: Int,
        @Query("songType") songType: String?,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongCommentInfo>>

    /**
     *  评论歌曲
     */
    @FormUrlEncoded
    @POST("/tyjq/song/comment/save")
    suspend fun postSongComment(
        @Field("songId") songId: Int,
        @Field("songType") songType: String?,
        @Field("content") content: String?
    ): NetResource<Any>

    /**
     *  搜索热词
     */
    @POST("/tyjq/search/word")
    suspend fun getHotSearchWords(): NetResource<List<YtbSearchHotWordsInfo>>

    /**
     *  用户播歌记录
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/log/save")
    suspend fun saveSongLog(
        @Field("songId") songId: Int,
        @Field("songType") songType: String?
    ): NetResource<Any>

    /**
     *  用户播歌记录
     */
    @GET("/tyjq/user/song/log/Page")
    suspend fun getSongLogs(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>
}
