// Stand-in for Firebase (its servers can't be reached here): the token request fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Task.failed(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
