/*
 * Holds the welcome screen's views and exposes four of them under a second name each. The
 * constructor stores six views. It then points registerButton, callButton, forexButton and
 * locationButton at the same objects as welcomeText, logoImage, callImage and languageImage, so
 * either name reaches the same view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class WelcomeBaseBinding extends BaseBinding {

    public final ImageView callImage;
    public final ImageView languageImage;
    public final ImageView logoImage;
    public final Button loginButton;
    public final Spinner languageSpinner;
    public final TextView welcomeText;
    // Through WelcomeBinding: logoImage is img_call, callImage img_rate, languageImage img_location
    // and welcomeText register_tv; the welcome screen's names for them follow.
    public final TextView registerButton;
    public final ImageView callButton;
    public final ImageView forexButton;
    public final ImageView locationButton;

    public WelcomeBaseBinding(Object o,
            View view,
            ImageView logoImage,
            ImageView languageImage,
            ImageView callImage,
            Button loginButton,
            TextView welcomeText,
            Spinner languageSpinner) {
        super(view, 0, o);

        this.logoImage = logoImage;
        this.languageImage = languageImage;
        this.callImage = callImage;
        this.loginButton = loginButton;
        this.welcomeText = welcomeText;
        this.languageSpinner = languageSpinner;
        // Each alias takes its source's type, so registerButton is a TextView because welcomeText
        // is.
        this.registerButton = welcomeText;
        this.callButton = logoImage;
        this.forexButton = callImage;
        this.locationButton = languageImage;
    }

}
