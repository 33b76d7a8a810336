// Stand-in for Google Sign-In's sign-in screen: signs in the one local account at once, no UI.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    static final String ACCOUNT_EMAIL = "user@localhost";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EMAIL";
    static final String PREFS = "local_google_sign_in";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString("email", ACCOUNT_EMAIL).apply();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, ACCOUNT_EMAIL));
        finish();
    }
}
