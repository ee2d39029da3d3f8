/*
 * A Retrofit callback that saves the server's ad user type into the ad_user_type preference
 * (default 1). It writes only when a successful response carries a non-null type; failures and
 * empty bodies leave the stored value unchanged.
 */
package app.ads

import app.utils.PreferenceDelegate
import com.lanrovex.music.logic.bean.AdUserType
import com.lanrovex.music.net.NetResource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdUserTypeCallback : Callback<NetResource<AdUserType>> {

    override fun onResponse(call: Call<NetResource<AdUserType>>, response: Response<NetResource<AdUserType>>) {
        if (response.isSuccessful()) {
            response.body()?.data?.type?.let {
                var type by PreferenceDelegate("ad_user_type", 1)
                type = it
            }
        }
    }

    override fun onFailure(call: Call<NetResource<AdUserType>>, t: Throwable) {
    }
}
