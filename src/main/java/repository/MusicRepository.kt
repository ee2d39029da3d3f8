package repository

/**
 * The app's repository handed to NetViewModel; the calls themselves go through ApiFactory.
 */
open class MusicRepository

/**
 * The same repository as handed to PlayViewModel.
 */
class PlayRepository : MusicRepository()
