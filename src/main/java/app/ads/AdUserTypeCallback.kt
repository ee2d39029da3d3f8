package app.ads

import com.lanrovex.music.logic.bean.AdUserType
import com.lanrovex.music.net.NetResource
import com.tencent.mmkv.MMKV
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdUserTypeCallback : Callback<NetResource<AdUserType>> {

    override fun onResponse(call: Call<NetResource<AdUserType>>, response: Response<NetResource<AdUserType>>) {
        if (response.isSuccessful()) {
            // Only a successful response with a non-null type overwrites the value stored in MMKV,
            // where the splash reads it; otherwise the previous value, or the default 1, stays.
            response.body()?.data?.type?.let {
                MMKV.defaultMMKV().encode("ad_user_type", it)
            }
        }
    }

    override fun onFailure(call: Call<NetResource<AdUserType>>, t: Throwable) {
    }
}
