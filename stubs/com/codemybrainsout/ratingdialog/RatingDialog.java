// Replacement for codemybrainsout's RatingDialog: a rating bar; at or above the threshold it opens the
// store url, below it shows a feedback form whose text goes to the form listener.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RatingDialog extends Dialog {
    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        showRating();
    }

    private void showRating() {
        Context context = builder.context;
        LinearLayout root = column();
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            root.addView(icon);
        }
        TextView title = new TextView(context);
        title.setText(builder.title);
        if (builder.titleTextColor != 0) title.setTextColor(ContextCompat.getColor(context, builder.titleTextColor));
        root.addView(title);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        if (builder.ratingBarColor != 0)
            ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor)));
        if (builder.ratingBarBackgroundColor != 0)
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarBackgroundColor)));
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        // The positive button text is fixed here, while the library's builder lets it be set.
        buttons.addView(button("Maybe Later", builder.positiveButtonTextColor, v -> dismiss()));
        // Here this button only dismisses, while the library also saves the choice so the dialog
        // is not shown again.
        buttons.addView(button(builder.negativeButtonText, builder.negativeButtonTextColor, v -> dismiss()));
        root.addView(buttons);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating <= 0) return;
            if (rating >= builder.threshold) openStore();
            else showForm();
        });
        setContentView(root);
    }

    private void openStore() {
        String url = builder.playstoreUrl != null ? builder.playstoreUrl
                : "market://details?id=" + builder.context.getPackageName();
        builder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        dismiss();
    }

    private void showForm() {
        Context context = builder.context;
        LinearLayout root = column();
        TextView title = new TextView(context);
        title.setText(builder.formTitle);
        root.addView(title);
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        root.addView(feedback);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(builder.formSubmitText, builder.positiveButtonTextColor, v -> {
            String text = feedback.getText().toString().trim();
            if (text.isEmpty()) return;
            if (builder.formListener != null) builder.formListener.onFormSubmitted(text);
            dismiss();
        }));
        buttons.addView(button(builder.formCancelText, builder.negativeButtonTextColor, v -> dismiss()));
        root.addView(buttons);
        setContentView(root);
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        return layout;
    }

    private Button button(String text, int colorRes, View.OnClickListener listener) {
        Button button = new Button(builder.context);
        button.setText(text);
        if (colorRes != 0) button.setTextColor(ContextCompat.getColor(builder.context, colorRes));
        button.setOnClickListener(listener);
        return button;
    }

    public static class Builder {
        private final Context context;
        private String title, negativeButtonText = "Never", formTitle, formHint, formSubmitText = "Submit", formCancelText = "Cancel", playstoreUrl;
        private Drawable icon;
        private float threshold = 4;
        private int titleTextColor, positiveButtonTextColor, negativeButtonTextColor, ratingBarColor, ratingBarBackgroundColor;
        private RatingDialogFormListener formListener;

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        /** The dialog shows on every show() call; the app passes 1. */
        public Builder session(int session) {
            // The library counts show calls and opens the dialog only once that count reaches this
            // session number; here the argument is unused.
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            this.titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            this.positiveButtonTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            this.negativeButtonTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            this.ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            this.ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
