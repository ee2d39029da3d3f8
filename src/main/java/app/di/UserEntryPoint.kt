package app.di

/**
 * Reaches the login state from outside injection (ApiFactory's header interceptor); the
 * application component implements it.
 */
interface UserEntryPoint {
    fun userState(): UserState

    /**
     * The login state's token, empty while signed out.
     */
    interface UserState {
        val token: String
    }
}
