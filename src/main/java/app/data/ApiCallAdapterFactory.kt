/*
 * Retrofit adapter that turns non-2xx responses of methods returning Call of NetResource into
 * successful responses carrying a NetResource with the HTTP code and null data. get wraps each
 * matching call in StatusCall. StatusCall delegates everything to the wrapped call and passes each
 * response through map. Network failures still reach onFailure, or are thrown from execute,
 * unchanged.
 */
package app.data

import com.lanrovex.music.net.NetResource
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Hands a failed HTTP status to the caller as a NetResource with that status and no data, unless
 * throwHttpErrors asks for Retrofit's own HttpException.
 */
class ApiCallAdapterFactory(private val throwHttpErrors: Boolean) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory; that happens when throwHttpErrors is
        // set or the method does not return Call.
        if (throwHttpErrors || getRawType(returnType) != Call::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Only a Call of NetResource is wrapped; a Call of String, for example, falls through.
        if (getRawType(bodyType) != NetResource::class.java) return null
        return object : CallAdapter<NetResource<Any>, Call<NetResource<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<NetResource<Any>>): Call<NetResource<Any>> = StatusCall(call)
        }
    }

    private class StatusCall(private val call: Call<NetResource<Any>>) : Call<NetResource<Any>> {
        private fun map(response: Response<NetResource<Any>>): Response<NetResource<Any>> {
            if (response.isSuccessful) return response
            // The error body is closed before being dropped; a 404 becomes a success holding
            // NetResource(404, null).
            response.errorBody()?.close()
            return Response.success(NetResource(response.code(), null))
        }

        override fun execute() = map(call.execute())

        override fun enqueue(callback: Callback<NetResource<Any>>) = call.enqueue(object : Callback<NetResource<Any>> {
            // The callback receives the wrapper rather than the inner call, so a clone made from
            // it keeps the mapping.
            override fun onResponse(c: Call<NetResource<Any>>, response: Response<NetResource<Any>>) =
                callback.onResponse(this@StatusCall, map(response))

            override fun onFailure(c: Call<NetResource<Any>>, t: Throwable) = callback.onFailure(this@StatusCall, t)
        })

        override fun clone(): Call<NetResource<Any>> = StatusCall(call.clone())
        override fun isExecuted() = call.isExecuted
        override fun cancel() = call.cancel()
        override fun isCanceled() = call.isCanceled
        override fun request(): Request = call.request()
        override fun timeout(): Timeout = call.timeout()
    }
}
