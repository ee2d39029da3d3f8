// Stand-in for Google Sign-In of Google Play services (a sign-in service, not rebuilt here): no
// account stays signed in; the sign-in screen is the host's, and its result intent carries the
// signed-in account's id token as the string extra "idToken".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    /** Status code of a failed sign-in. */
    public static final int SIGN_IN_FAILED = 12500;

    /** Status code of a cancelled sign-in. */
    public static final int SIGN_IN_CANCELLED = 12501;

    /** The extra of the sign-in screen's result that carries the account's id token. */
    public static final String EXTRA_ID_TOKEN = "idToken";

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** The account a successful result carries; a cancelled result (no data) or one without an account fails. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) return Task.failed(new ApiException(SIGN_IN_CANCELLED));
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) return Task.failed(new ApiException(SIGN_IN_FAILED));
        return Task.succeeded(new GoogleSignInAccount(idToken));
    }
}
