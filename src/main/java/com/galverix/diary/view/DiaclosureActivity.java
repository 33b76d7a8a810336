/*
 * Places a disclosure screen in front of the app. Agreeing records acceptance in AppPref and moves
 * on to IntroActivity, finishing this screen so back does not return to it. The other buttons show
 * a notice dialog or open the privacy policy or terms page.
 */
package com.galverix.diary.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galverix.diary.R;
import com.galverix.diary.databinding.ActivityDiaclosureBinding;
import com.galverix.diary.utils.AppPref;
import com.galverix.diary.utils.Constant;

public class DiaclosureActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityDiaclosureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diaclosure);

        binding.agreeAndContinue.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsOfService.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreeAndContinue:
                // Acceptance is saved before navigating, so it is recorded even though this
                // activity finishes right after.
                AppPref.setIsTermsAccept(this, true);
                goToMainScreen();
                break;
            case R.id.userAgreement:
                agreeAndContinueDialog();
                break;
            case R.id.privacyPolicy:
                Constant.openUrl(this, Constant.PRIVACY_POLICY_URL);
                break;
            case R.id.termsOfService:
                Constant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
                break;
        }
    }

    /**
     * Shows Constant.DISCLOSURE_DIALOG_DESC in a dialog that back or an outside touch cannot
     * dismiss. Its Ok handler is empty, so pressing Ok only closes the dialog.
     */
    public void agreeAndContinueDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Constant.DISCLOSURE_DIALOG_DESC);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }

    private void goToMainScreen() {
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
}
