package adlistener

import adloader.AdLoader
import app.ads.logAdLoad

/** Reports what loader's ad does to the backend, with the loader's name and unit id. */
data class AdLoaderListener(val loader: AdLoader) : AdLoader.Listener {
    private fun report(pos: String) = logAdLoad(pos, loader.javaClass.simpleName, loader.adUnitId ?: loader.placementId)

    override fun onLoading() = report("AD_LOAD")

    override fun onLoaded() = report("AD_LOAD_SUCCESS")

    override fun onError(code: Int?, message: String?) = report("AD_LOAD_FAIL")

    override fun onDisplayed() = report("AD_SHOW")

    override fun onClick() = report("AD_CLICK")

    override fun onHidden() = report("AD_CLOSE")
}
