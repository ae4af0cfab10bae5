/*
 * Settings screen with rows for sharing the app, rating it, the privacy policy, sending feedback,
 * opening the store listing and a premium offer. The constructor registers five activity-result
 * launchers, one for each kind of outside screen the activity starts, each with its own result
 * callback. onCreate checks that every required child view exists, builds the binding, and gives
 * each row its own click listener object, built with this activity and an integer.
 * sendFeedbackEmail and openPlayStore are public and start their intents through emailLauncher and
 * marketLauncher, so both depend on the registrations done in the constructor. The premium row's
 * visibility is set once from NetworkChecker.isPurchased when the screen is created.
 */
package com.example.cameragpsvideo.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

import app.listeners.ActionClickListener;
import app.listeners.ActivityResultAdapter;
import app.listeners.AdvanceLayoutResultListener;
import app.listeners.ShareResultLogger;
import app.listeners.IgnoreResultCallback;
import app.listeners.MainFileNameSettingsClickListener;
import app.listeners.MainMapSettingsMarketClickListener;
import app.listeners.MultiClickListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.RateUsDialogClickListener;
import app.listeners.ShareOrBackClickListener;

import com.tools.town.video.map.camera.gps.R;

import databinding.SettingBinding;

import app.location2.NetworkChecker;

public final class SettingActivity extends AppCompatActivity {

    // Member variables
    public static final int DEFAULT_REQUEST_CODE = 0;

    public SettingBinding binding;
    /**
     * Created in onCreate with this activity as its context; no content is set and it is not shown
     * in this class.
     */
    public Dialog dialog;

    /**
     * Only this launcher is final; the other four are assigned in the constructor as well, but
     * could be reassigned.
     */
    public final ActivityResultLauncher<Intent> advanceLauncher;

    public ActivityResultLauncher<Intent> shareLauncher;

    public ActivityResultLauncher<Intent> emailLauncher;

    public ActivityResultLauncher<Intent> marketLauncher;

    public ActivityResultLauncher<Intent> pickerLauncher;


    /**
     * registerForActivityResult must run before the activity reaches the STARTED state, and the
     * constructor is before any lifecycle call, so every launcher is ready before any click
     * listener can fire. AdvanceLayoutResultListener also gets the activity and the integer 1.
     */
    public SettingActivity() {
        advanceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new AdvanceLayoutResultListener(this, 1));

        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                ShareResultLogger.instance);

        emailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                IgnoreResultCallback.instance);

        marketLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                ActivityResultAdapter.instanceZero);

        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                ActivityResultAdapter.instanceOne);
    }

    public void sendFeedbackEmail() {
        // An ACTION_SEND intent that carries one fixed recipient address, a subject and a MIME
        // type, but no body text.
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});

        StringBuilder subjectBuilder = new StringBuilder();
        subjectBuilder.append("Give your Valuable Feedback for ");
        // The subject is fixed text followed by the app_name string resource, so it follows the
        // app's localized name.
        subjectBuilder.append(getResources().getString(R.string.app_name));

        emailIntent.putExtra("android.intent.extra.SUBJECT", subjectBuilder.toString());
        emailIntent.setType("text/html");
        // setPackage limits the intent to one mail app's package, so other mail apps are not
        // offered as targets.
        emailIntent.setPackage("com.google.android.gm");

        // The chooser is launched through emailLauncher, whose callback is
        // IgnoreResultCallback.instance.
        Intent chooser = Intent.createChooser(emailIntent, "Send mail");
        emailLauncher.launch(chooser);
    }

    public void openPlayStore() {
        String packageName = "com.example.mapcamera";

        // A market: scheme URI that opens the store details page for the package named above,
        // using its id query parameter.
        Intent playStoreIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate document task.
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // launch throws ActivityNotFoundException when no installed app handles the market:
        // scheme. The fallback opens the same details page over http through the same launcher,
        // but without the flags. If that launch also fails, the exception propagates to the
        // caller.
        try {
            marketLauncher.launch(playStoreIntent);
        } catch (ActivityNotFoundException ex) {
            Intent webIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            marketLauncher.launch(webIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so nothing is on screen until
        // setContentView is given the root below.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);

        // The first required child view that is missing is reported
        int missingId = R.id.actionBar;
        // Before each of the twelve lookups, missingId is set to the ID being checked, so the
        // first null leaves that ID for the exception. For example, if upgradeButton is absent,
        // the throw reports R.id.upgradeButton. actionBar, imageView9, upgradeButton and
        // versionLayout are only checked for presence; the other eight views are passed into
        // SettingBinding.
        if (ViewBindings.findChildViewById(view, R.id.actionBar) != null) {
            missingId = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(view, R.id.btn_back);
            if (btnBack != null) {
                missingId = R.id.imageView9;
                if (ViewBindings.findChildViewById(view, R.id.imageView9) != null) {
                    missingId = R.id.ourAppLayout;
                    LinearLayout ourAppLayout = ViewBindings.findChildViewById(view, R.id.ourAppLayout);
                    if (ourAppLayout != null) {
                        missingId = R.id.premimumLayout;
                        ConstraintLayout premimumLayout = ViewBindings.findChildViewById(view, R.id.premimumLayout);
                        if (premimumLayout != null) {
                            missingId = R.id.privacyPolicyLayout;
                            LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(view,
                                    R.id.privacyPolicyLayout);
                            if (privacyPolicyLayout != null) {
                                missingId = R.id.rateUsLayout;
                                LinearLayout rateUsLayout = ViewBindings.findChildViewById(view, R.id.rateUsLayout);
                                if (rateUsLayout != null) {
                                    missingId = R.id.sendErrorLayout;
                                    LinearLayout sendErrorLayout = ViewBindings.findChildViewById(view,
                                            R.id.sendErrorLayout);
                                    if (sendErrorLayout != null) {
                                        missingId = R.id.shareAppLayout;
                                        LinearLayout shareAppLayout = ViewBindings.findChildViewById(view,
                                                R.id.shareAppLayout);
                                        if (shareAppLayout != null) {
                                            missingId = R.id.upgradeButton;
                                            if (ViewBindings.findChildViewById(view, R.id.upgradeButton) != null) {
                                                missingId = R.id.versionLayout;
                                                if (ViewBindings.findChildViewById(view, R.id.versionLayout) != null) {
                                                    missingId = R.id.versionTextView;
                                                    TextView versionTextView = ViewBindings.findChildViewById(view,
                                                            R.id.versionTextView);
                                                    if (versionTextView != null) {
                                                        // The cast assumes the layout's root element is a
                                                        // ConstraintLayout; any other root throws
                                                        // ClassCastException here.
                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                        binding = new SettingBinding(rootView, btnBack, ourAppLayout,
                                                                premimumLayout, privacyPolicyLayout, rateUsLayout,
                                                                sendErrorLayout, shareAppLayout, versionTextView);
                                                        setContentView(rootView);


                                                        final ActionBar actionBar = this.getSupportActionBar();
                                                        if (actionBar != null) {
                                                            actionBar.hide();
                                                        }

                                                        // The Dialog needs an activity context, and it is
                                                        // built here rather than in a field initializer
                                                        // because the activity is not yet attached to a
                                                        // context in its constructor.
                                                        dialog = new Dialog(this);
                                                        Window window = this.getWindow();
                                                        View currentView = getWindow().getDecorView();
                                                        // Dark status-bar icons on a light status bar.
                                                        new WindowInsetsControllerCompat(window, currentView)
                                                                .setAppearanceLightStatusBars(true);

                                                        // What each row does lives in its listener class,
                                                        // which receives this activity and an integer, so
                                                        // any change to a row's behaviour is made there and
                                                        // not here.
                                                        binding.shareAppLayout.setOnClickListener(
                                                                new ShareOrBackClickListener(this, 0));

                                                        binding.rateUsLayout.setOnClickListener(
                                                                new RateUsDialogClickListener(this, 0));

                                                        binding.privacyPolicyLayout.setOnClickListener(
                                                                new PrivacyPolicyClickListener(this, 0));

                                                        binding.sendErrorLayout.setOnClickListener(
                                                                new ActionClickListener(this, 1));

                                                        binding.ourAppLayout.setOnClickListener(
                                                                new MainMapSettingsMarketClickListener(this, 1));

                                                        binding.premimumLayout.setOnClickListener(
                                                                new MainFileNameSettingsClickListener(this, 1));

                                                        // NetworkChecker.isPurchased is read once, here, when
                                                        // the screen is created. The layout is hidden while
                                                        // it is true and shown while it is false.
                                                        if (NetworkChecker.isPurchased) {
                                                            binding.premimumLayout.setVisibility(View.GONE);
                                                        } else {
                                                            binding.premimumLayout.setVisibility(View.VISIBLE);
                                                        }
                                                        // The version label is set from a string literal
                                                        // here, not read from the installed package info.
                                                        binding.versionTextView.setText("9");

                                                        // The back button is handled by MultiClickListener
                                                        // with selector 1, not by calling onBackPressed
                                                        // directly.
                                                        binding.btnBack.setOnClickListener(
                                                                new MultiClickListener(this, 1));
                                                        // Returning here skips the throw, which is reached
                                                        // only when one of the nested lookups found null.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the missing view by its resource name, taken from missingId.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
