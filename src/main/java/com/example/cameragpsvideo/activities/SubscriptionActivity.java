/*
 * Shows the subscription screen. onCreate inflates and checks the layout, builds the binding,
 * starts a SubscriptionManager with this activity as its purchase listener, and wires the click
 * handlers. The close button decides whether the screen can be left: onBackPressed only goes back
 * while close is visible, and in this class onPurchaseFailed is the one place that makes close
 * visible and re-enables the trial button. onCreate also stores a callback in a shared static
 * field so that code elsewhere can finish this screen. The binding field is filled in onCreate, so
 * getBinding, onBackPressed and onPurchaseFailed depend on onCreate having run first.
 */
package com.example.cameragpsvideo.activities;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.location2.SubscriptionManager;

import com.tools.town.video.map.camera.gps.R;

import app.styleable.ResourceConstants;

import databinding.SubscriptionBinding;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.listeners.MultiClickListener;
import app.listeners.PassThroughTouchListener2;
import app.listeners.RateUsDialogClickListener;
import app.listeners.ShareOrBackClickListener;

public final class SubscriptionActivity extends AppCompatActivity implements SubscriptionManager.PurchaseUpdateListener{

    /**
     * Null until onCreate assigns it. It holds only the views the class reads after onCreate.
     */
    public SubscriptionBinding binding;


    /**
     * Created and connected in onCreate, with this activity passed for both constructor arguments.
     */
    public SubscriptionManager purchaseManager;

    public SubscriptionActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The root is later cast to ConstraintLayout,
        // which throws ClassCastException if the layout's root is of another type.
        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Every view of the layout must be present, the first missing one is reported
        ImageView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close == null) {
            throw missingView(view, R.id.close);
        }
        TextView details = ViewBindings.findChildViewById(view, R.id.details);
        if (details == null) {
            throw missingView(view, R.id.details);
        }
        if (ViewBindings.findChildViewById(view, R.id.imageView10) == null) {
            throw missingView(view, R.id.imageView10);
        }
        if (ViewBindings.findChildViewById(view, R.id.line) == null) {
            throw missingView(view, R.id.line);
        }
        if (ViewBindings.findChildViewById(view, R.id.linearLayout1) == null) {
            throw missingView(view, R.id.linearLayout1);
        }
        if (ViewBindings.findChildViewById(view, R.id.linearLayout2) == null) {
            throw missingView(view, R.id.linearLayout2);
        }
        if (ViewBindings.findChildViewById(view, R.id.linearLayout3) == null) {
            throw missingView(view, R.id.linearLayout3);
        }
        if (ViewBindings.findChildViewById(view, R.id.linearLayout4) == null) {
            throw missingView(view, R.id.linearLayout4);
        }
        ProgressBar loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
        if (loadingView == null) {
            throw missingView(view, R.id.loadingView);
        }
        TextView privacyLink = ViewBindings.findChildViewById(view, R.id.privacyLink);
        if (privacyLink == null) {
            throw missingView(view, R.id.privacyLink);
        }
        TextView startFreeTrail = ViewBindings.findChildViewById(view, R.id.startFreeTrail);
        if (startFreeTrail == null) {
            throw missingView(view, R.id.startFreeTrail);
        }
        TextView termandCondition = ViewBindings.findChildViewById(view, R.id.termandCondition);
        if (termandCondition == null) {
            throw missingView(view, R.id.termandCondition);
        }
        if (ViewBindings.findChildViewById(view, R.id.textView13) == null) {
            throw missingView(view, R.id.textView13);
        }
        if (ViewBindings.findChildViewById(view, R.id.trailInfo) == null) {
            throw missingView(view, R.id.trailInfo);
        }
        if (ViewBindings.findChildViewById(view, R.id.unlimited) == null) {
            throw missingView(view, R.id.unlimited);
        }
        // Only the six views used later are kept. The remaining ids were looked up only to prove
        // they exist.
        binding = new SubscriptionBinding((ConstraintLayout) view, close, details, loadingView, privacyLink, startFreeTrail,
                termandCondition);
        setContentView(binding.rootView);
        // The manager is created after setContentView and before the listeners are set. Both
        // callbacks given to startConnection do nothing and return Unit.
        purchaseManager = new SubscriptionManager(this, this);
        purchaseManager.startConnection(PurchaseSuccessCallback.INSTANCE,
                PurchaseErrorCallback.INSTANCE);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null){
            supportActionBar.hide();
        }
        Animation animation=AnimationUtils.loadAnimation(this,R.anim.subszoomanim);
        // The loaded animation has no start time set, so it starts the next time the button is
        // drawn.
        binding.startFreeTrail.setAnimation(animation);
        binding.startFreeTrail.setOnClickListener(new MultiClickListener(this, 2));
        binding.close.setOnClickListener(new ShareOrBackClickListener(this, 1));
        binding.details.setOnClickListener(new RateUsDialogClickListener(this, 1));
        // Lets the window extend past the screen edges, so content can draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Without a LinkMovementMethod, links in these two TextViews would render but not respond
        // to taps.
        binding.termandCondition.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Shared callback that closes this screen
        final class FinishCallback extends Lambda implements Function0 {
            FinishCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                finish();
                return Unit.INSTANCE;
            }
        }
        // Stored in a static field so that code outside this activity can finish it. Each onCreate
        // replaces the previous callback, and the callback holds a reference to this activity.
        ResourceConstants.sharedDatabase = new FinishCallback();
    }

    @Override
    public final void onBackPressed() {
        // While close is hidden, the back press is swallowed, so the screen cannot be left by back
        // until close has been shown.
        if (binding.close.getVisibility() == View.VISIBLE) {
            super.onBackPressed(); // Allow the user to go back
        }
    }

    @Override
    public final void onPurchaseFailed() {
        Log.d("TAG_Cancel", "onPurchaseCancel: Subscription Cancel");
        binding.close.setVisibility(View.VISIBLE);
        binding.startFreeTrail.setEnabled(true);
        binding.startFreeTrail.setClickable(true);
        binding.startFreeTrail.setOnTouchListener(PassThroughTouchListener2.INSTANCE);
    }

    public final SubscriptionBinding getBinding() {
        return binding;
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missingView(...). The
     * message carries the full resource name, in the form package:id/close.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
