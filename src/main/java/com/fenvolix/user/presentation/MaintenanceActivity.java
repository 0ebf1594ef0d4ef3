/*
 * Shows a maintenance screen built from a JSON string passed in the launching intent. onCreate
 * inflates the view binding and stores it in the binding field. It then calls showMaintenanceData,
 * which reads that field and shows either a full-screen image, or a small image or animation with
 * a title, a message and an optional button. The button's click handler passes the same parsed
 * JSON to launchAction, which builds an implicit intent from its action and uri keys. Back presses
 * open an exit-app dialog instead of the default back handling.
 */
package com.fenvolix.user.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.fenvolix.user.common.util.ViewUtils3;
import com.fenvolix.user.databinding.MaintenanceBinding;

import org.json.JSONObject;

public final class MaintenanceActivity extends AppCompatActivity {
    public MaintenanceBinding binding;

    /**
     * Runs when the button is tapped, so a missing action or uri key, or no activity able to
     * handle the intent, is only logged and the screen stays open.
     */
    public static final void launchAction(MaintenanceActivity activity, JSONObject maintenanceJson, View view){
        try {
            Intent intent = new Intent(maintenanceJson.getString("action"), Uri.parse(maintenanceJson.getString("uri")));
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not close this screen on its own; what
        // happens next is up to the dialog helper.
        ViewUtils3.showExitAppDialog(this, true, this);
    }

    /**
     * Does nothing when the maintenance_data extra is absent, leaving the layout in its inflated
     * state. Any parse or missing-key failure stops the setup part way through, and the exception
     * is rethrown unchanged out of onCreate.
     */
    public final void showMaintenanceData(){
        try {
            if(getIntent().hasExtra("maintenance_data")) {
                String maintenanceData = getIntent().getStringExtra("maintenance_data");
                // A present but null extra becomes an empty string, which JSONObject cannot parse,
                // so that case also ends in the rethrow below.
                JSONObject maintenanceJson = new JSONObject(maintenanceData == null ? "" : maintenanceData);
                // All three keys are read before branching. small_image_url must exist even in
                // full-screen mode, and full_screen_image_url even when it is off, because
                // getString and getBoolean throw when a key is missing.
                boolean isFullScreen = maintenanceJson.getBoolean("full_screen_image_visible");
                String smallImageUrl = maintenanceJson.getString("small_image_url");
                String fullScreenImageUrl = maintenanceJson.getString("full_screen_image_url");
                // Full-screen mode hides the animation and the image-and-text group and shows only
                // the remote full image. Title, message and button are never filled in on this
                // path.
                if (isFullScreen) {
                    AppCompatImageView appCompatImageView;
                    View view;
                    MaintenanceBinding maintenanceBinding = this.binding;
                    // Each view is looked up again from the binding, with a null check on both the
                    // binding and the field; a null view just skips that step.
                    if (!(maintenanceBinding != null && (view = maintenanceBinding.animation) != null)) {
                        view = null;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    MaintenanceBinding maintenanceBinding2 = this.binding;
                    if (!(maintenanceBinding2 != null && (appCompatImageView = maintenanceBinding2.fullImage) != null)) {
                        appCompatImageView = null;
                    }
                    if (appCompatImageView != null) {
                        ViewUtils3.load(appCompatImageView, fullScreenImageUrl, null);
                    }
                    MaintenanceBinding maintenanceBinding3 = this.binding;
                    if (!(maintenanceBinding3 != null && (appCompatImageView = maintenanceBinding3.fullImage) != null)) {
                        appCompatImageView = null;
                    }
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(View.VISIBLE);
                    }
                    MaintenanceBinding maintenanceBinding4 = this.binding;
                    Group imageTextGroup;
                    if (!(maintenanceBinding4 != null && (imageTextGroup = maintenanceBinding4.imageTextGroup) != null)) {
                        imageTextGroup = null;
                    }
                    if (imageTextGroup != null) {
                        imageTextGroup.setVisibility(View.GONE);
                    }
                } else {
                    // A non-empty small image URL shows that image in place of the animation. An
                    // empty URL hides the small image and shows the animation instead.
                    if (smallImageUrl.length() > 0) {
                        AppCompatImageView smallImageView;
                        View animation;
                        MaintenanceBinding maintenanceBinding5 = this.binding;
                        if (!(maintenanceBinding5 != null && (smallImageView = maintenanceBinding5.smallImage) != null)) {
                            smallImageView = null;
                        }
                        if (smallImageView != null) {
                            ViewUtils3.load(smallImageView, smallImageUrl, null);
                        }
                        MaintenanceBinding maintenanceBinding6 = this.binding;
                        if (!(maintenanceBinding6 != null && (smallImageView = maintenanceBinding6.smallImage) != null)) {
                            smallImageView = null;
                        }
                        if (smallImageView != null) {
                            smallImageView.setVisibility(View.VISIBLE);
                        }
                        MaintenanceBinding maintenanceBinding7 = this.binding;
                        if (!(maintenanceBinding7 != null && (animation = maintenanceBinding7.animation) != null)) {
                            animation = null;
                        }
                        if (animation != null) {
                            animation.setVisibility(View.GONE);
                        }
                    } else {
                        AppCompatImageView smallImageView;
                        MaintenanceBinding maintenanceBinding5 = this.binding;
                        if (!(maintenanceBinding5 != null && (smallImageView = maintenanceBinding5.smallImage) != null)) {
                            smallImageView = null;
                        }
                        if (smallImageView != null) {
                            smallImageView.setVisibility(View.GONE);
                        }
                        MaintenanceBinding binding1 = this.binding;
                        View animation;
                        if (!(binding1 != null && (animation = binding1.animation) != null)) {
                            animation = null;
                        }
                        if (animation != null) {
                            animation.setVisibility(View.VISIBLE);
                        }
                    }
                    // Title and message are set in both the small-image case and the animation
                    // case, so maintenance_title and maintenance_message are required whenever
                    // full_screen_image_visible is false.
                    MaintenanceBinding binding2 = this.binding;
                    TextView textView;
                    if (!(binding2 != null && (textView = binding2.titleText) != null)) {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText(maintenanceJson.getString("maintenance_title"));
                    }
                    MaintenanceBinding binding3 = this.binding;
                    if (!(binding3 != null && (textView = binding3.messageText) != null)) {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText(maintenanceJson.getString("maintenance_message"));
                    }

                    // The button text, visibility and listener are set only when isButtonVisible
                    // is true, and button_text is read only on this path. Otherwise the button
                    // keeps its layout visibility.
                    if (maintenanceJson.getBoolean("isButtonVisible")) {
                        MaintenanceBinding binding4 = this.binding;
                        TextView nextButtonView1;
                        if (!(binding4 != null && (nextButtonView1 = binding4.nextButton) != null)) {
                            nextButtonView1 = null;
                        }
                        if (nextButtonView1 != null) {
                            nextButtonView1.setText(maintenanceJson.getString("button_text"));
                        }
                        MaintenanceBinding binding5 = this.binding;
                        View buttonView;
                        if (!(binding5 != null && (buttonView = binding5.nextButton) != null)) {
                            buttonView = null;
                        }
                        if (buttonView != null) {
                            buttonView.setVisibility(View.VISIBLE);
                        }
                        MaintenanceBinding binding6 = this.binding;
                        View nextButton;
                        if (!(binding6 != null && (nextButton = binding6.nextButton) != null)) {
                            nextButton = null;
                        }
                        if (nextButton != null) {
                            // The lambda captures maintenanceJson, so launchAction reads action
                            // and uri at tap time rather than now.
                            nextButton.setOnClickListener(clickedView -> launchAction(this, maintenanceJson, clickedView));
                        }
                    }

                    // The image-and-text group is made visible only after its contents have been
                    // filled.
                    MaintenanceBinding maintenanceBinding8 = this.binding;
                    Group group;
                    if (!(maintenanceBinding8 != null && (group = maintenanceBinding8.imageTextGroup) != null)) {
                        group = null;
                    }
                    if (group != null) {
                        group.setVisibility(View.VISIBLE);
                    }
                }

            }
        }catch (Throwable throwable){
            // Catching Throwable and rethrowing through sneakyThrow lets a JSONException escape
            // without wrapping or a throws clause, so a malformed payload ends the activity's
            // creation with that exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be stored before showMaintenanceData runs, because that method reaches
        // every view through this field and would skip them all if it were still null.
        MaintenanceBinding maintenanceBinding = MaintenanceBinding.inflate(this.getLayoutInflater());
        this.binding = maintenanceBinding;
        setContentView(maintenanceBinding != null ? maintenanceBinding.getRoot() : null);
        showMaintenanceData();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked at runtime and the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
