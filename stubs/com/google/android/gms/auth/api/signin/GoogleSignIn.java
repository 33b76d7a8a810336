// Stand-in for Google Sign-In's GoogleSignIn: the local account is signed in once SignInActivity ran.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = context.getSharedPreferences(SignInActivity.PREFS, Context.MODE_PRIVATE).getString("email", null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_EMAIL);
        if (email == null) return Tasks.forException(new Exception("Sign-in was cancelled"));
        return Tasks.forResult(new GoogleSignInAccount(email));
    }

    /**
     * Any non-null account counts as holding every scope, while the real check looks at the scopes
     * that were granted.
     */
    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null;
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        activity.startActivityForResult(new Intent(activity, SignInActivity.class), requestCode);
    }
}
