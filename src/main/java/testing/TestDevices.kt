package testing

/** Hashed ids of the devices that get test ads from AdMob; none is registered. */
object TestDevices {
    val ids: List<String> = emptyList()
}
