package og

import app.ads.showToast

/** Shows a failed request's message. */
object DefaultErrorHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) = showToast(message)
}
