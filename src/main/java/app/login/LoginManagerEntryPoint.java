package app.login;

/**
 * Hands out the application's one LoginManager.
 */
public interface LoginManagerEntryPoint {

    LoginManager getSingleton();

}
