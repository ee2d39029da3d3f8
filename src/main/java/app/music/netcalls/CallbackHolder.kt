package app.music.netcalls

class CallbackHolder<T>(
    @JvmField var onSuccess: ((T) -> Unit)? = null,
    @JvmField var onError: ((code: Int?, message: String) -> Unit)? = null,
    var job: kotlinx.coroutines.Job? = null,
) {
    /**
     * The error callback under the name some callers set; onError wins when both are set.
     */
    @JvmField
    var onFailure: ((code: Int?, message: String) -> Unit)? = null

    /**
     * Replaces both callbacks; omitted ones become null, job is untouched.
     */
    fun reset(
        onSuccess: ((T) -> Unit)? = null,
        onError: ((code: Int?, message: String) -> Unit)? = null
    ) {
        this.onSuccess = onSuccess
        this.onError = onError
    }

    fun onSuccess(handler: ((T) -> Unit)?) = apply { onSuccess = handler }

    fun onError(handler: ((code: Int?, message: String) -> Unit)?) = apply { onError = handler }
}
