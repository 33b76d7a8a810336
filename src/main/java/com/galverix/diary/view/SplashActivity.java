/*
 * Shows the splash screen and decides where the app goes next, after an optional consent and
 * interstitial-ad step. Ad-free users wait 3 seconds; otherwise onCreate starts a 12-second
 * fallback timer and the consent flow, which ends in afternpa loading an interstitial. The static
 * Ad_Show flag coordinates these paths: the timer and retry task act only while it is true, a
 * shown consent form or ad clears it, and GoToMainScreen clears it before routing. Routing then
 * leads to the disclosure screen, a device-credential check, the intro, first-run settings or the
 * main screen.
 */
package com.galverix.diary.view;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galverix.diary.R;
import com.galverix.diary.databinding.ActivitySplashBinding;
import com.galverix.diary.notification.AlarmUtil;
import com.galverix.diary.utils.Ad_Global;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.BetterActivityResult;
import com.galverix.diary.utils.Constant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher;
    ConsentInformation consentInformation;
    /**
     * Static so the Runnables and ad callbacks all read one value; true means a pending timer or
     * retry may still navigate.
     */
    public static boolean isRated, Ad_Show;

    /**
     * Resets the shared statics and the ad counter for each new instance, since static values
     * outlive a previous splash.
     */
    public SplashActivity() {
        isRated = false;
        Ad_Show = true;
        Ad_Global.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        activityLauncher = BetterActivityResult.registerActivityForResult(SplashActivity.this);

        // Ad-free path: Ad_Show is true, so the 3000 ms task navigates. Otherwise the 12000 ms
        // task is only a fallback that navigates if consent and ad handling have not cleared the
        // flag by then.
        if (AppPref.getIsAdfree(SplashActivity.this)) {
            Ad_Show = true;
            new Handler().postDelayed(new MainScreenTask(), 3000);
        } else {
            new Handler().postDelayed(new MainScreenTask(), 12000);
            fornpa();
        }
    }

    /**
     * Fallback navigation, skipped once the consent form or the ad has taken over by clearing
     * Ad_Show.
     */
    class MainScreenTask implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    /**
     * Clearing Ad_Show first stops a later timer or retry from starting a second navigation;
     * alarms are rescheduled on every launch before routing.
     */
    public void GoToMainScreen() {

        Ad_Show = false;
        AlarmUtil.setAllAlarm(SplashActivity.this);
        // Until terms are accepted the disclosure screen comes first; after that, a device
        // credential is asked for only when both the app lock and the system-lock option are on.
        if (AppPref.IsTerms(this)) {
            if (Constant.isLockOn(SplashActivity.this)) {
                if (AppPref.isSystemLock()) {
                    authenticateApp();
                } else {
                    callActvity();
                }
            } else {
                callActvity();
            }
        } else {
            startActivity(new Intent(SplashActivity.this, DiaclosureActivity.class));
            finish();
        }


    }

    /**
     * Before the first insert the intro opens; after it, unfinished default setup opens
     * SettingActivity with id 1 so its save button appears. The splash finishes in every case so
     * back does not return here.
     */
    private void callActvity() {
        if (!AppPref.IsFirstInsert(this)) {
            startActivity(new Intent(SplashActivity.this, IntroActivity.class));
        } else {
            if (!AppPref.IsDefaultSetting(this)) {
                startActivity(new Intent(SplashActivity.this, SettingActivity.class).putExtra("id", 1));
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }

        }
        finish();
    }


    /**
     * Asks for the device PIN, pattern or password. The platform returns a null intent when no
     * secure lock is set, and routing then continues without a check. A cancelled or failed check
     * finishes the splash instead of routing.
     */
    private void authenticateApp() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        Intent authIntent = mKeyguardManager.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.conficrm_pattern));
        if (authIntent == null) {
            callActvity();
            return;
        }
        activityLauncher.launch(authIntent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                callActvity();
            } else {
                finish();
            }
        });

    }


    /**
     * Sets Ad_Show back to true, undoing the clear made while a consent form was up, so the
     * fallback timer or a failed load can still navigate; then starts loading the interstitial.
     */
    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;

        InterstitialAd.load(this, Ad_Global.AD_Full, adRequest, new AdMobCallClass());

    }

    class AdMobCallClass extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd1) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    GoToMainScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }
            };

            // Kept in a field so the callback setup and the show call use the loaded instance.
            interstitialAd = interstitialAd1;

            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

            if (interstitialAd != null) {
                // Shows the ad only if nothing has navigated yet; clearing Ad_Show keeps the 12 s
                // timer from leaving while the ad is up, and dismissal or a show failure then
                // navigates.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception e) {
                        GoToMainScreen();
                    }
                }
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // On load failure, wait 3 s and navigate if still allowed; whichever of this retry and
            // the 12 s timer first runs with Ad_Show true does the navigation.
            new Handler().postDelayed(new SplashActivity.AdMobCallClass.RetryMainScreenTask(), 3000);
        }

        class RetryMainScreenTask implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }

        }

    }

    private InterstitialAd interstitialAd;

    public void fornpa() {

        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(SplashActivity.this).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("DF2DA7E47E305A29F37286FC11FBF237")
                .build();

        // Requests consent info without marking the user as under the age of consent. On success
        // an available form is loaded; with no form, or on failure, the ad load starts directly.
        ConsentRequestParameters request = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentInformation.OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener = new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                if (consentInformation.isConsentFormAvailable()) {
                    loadForm();
                } else {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
                    afternpa();
                }

            }
        };

        ConsentInformation.OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener = new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
                Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + formError);
                afternpa();
            }
        };

        consentInformation.requestConsentInfoUpdate(this, request, onConsentInfoUpdateSuccessListener, onConsentInfoUpdateFailureListener);

    }

    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // When consent is required, the form is shown and Ad_Show is cleared so
                        // the fallback timer cannot leave mid-form. Dismissal with consent
                        // obtained moves on to the ad. Any other outcome loads the form again,
                        // which shows it if consent is still required.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            Ad_Show = false;
                            consentForm.show(
                                    SplashActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                Log.d("CONSENT", "onConsentFormDismissed: consent");
                                                afternpa();
                                                return;
                                            }
                                            Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                            loadForm();

                                        }
                                    }
                            );
                        } else {
                            afternpa();
                            Log.d("CONSENT", "onConsentFormDismissed: not consent");
                        }

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // A form that fails to load does not block startup; the ad load still
                        // runs.
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afternpa();
                    }
                }
        );
    }


}
