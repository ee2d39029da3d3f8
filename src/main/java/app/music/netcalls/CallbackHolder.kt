package app.music.netcalls

class CallbackHolder<T>(
    var onSuccess: ((T) -> Unit)? = null,
    var onError: ((code: Int?, message: String) -> Unit)? = null,
    var job: kotlinx.coroutines.Job? = null,
) {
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
}
