/*
 * Sends a view click to one of twenty-one static handlers on LoginFragment, chosen by the selector
 * passed in at construction. This lets one listener class serve the screen's buttons, keypad keys,
 * language, map, rate, contact and palette actions. Each handler gets the fragment and the clicked
 * view.
 */
package com.s2m.yemenpostcustomer.Modules.Login.ui;

import android.view.View;

// Shared click listener; the selector picks which fragment handler runs.
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 19 have explicit cases, and any other value reaches the
     * biometric handler, so a mistyped selector runs onBiometricAuthenticate$lambda$2 instead of
     * failing.
     */
    public final int selector;
    /**
     * The fragment whose handler runs; it is passed as the first argument to every handler.
     */
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors do not follow key order: onKeypadDigit10 is at 8 down to onKeypadDigit3 at 15,
        // then backspace at 16, onKeypadDigit2 at 17, sign-up at 18 and onKeypadDigit1 at 19. Look
        // up a key's selector in this table rather than working it out from the digit.
        switch (selector) {
            case 0:
                LoginFragment.onForgotPasswordClick$lambda$24(fragment, view);
                return;
            case 1:
                LoginFragment.onLoginButtonClick$lambda$20(fragment, view);
                return;
            case 2:
                LoginFragment.onMapClick$lambda$19(fragment, view);
                return;
            case 3:
                LoginFragment.onRateClick$lambda$18(fragment, view);
                return;
            case 4:
                LoginFragment.onContactClick$lambda$17(fragment, view);
                return;
            case 5:
                LoginFragment.onLanguageClick$lambda$16(fragment, view);
                return;
            case 6:
                LoginFragment.onLanguageIconClick$lambda$15(fragment, view);
                return;
            case 7:
                LoginFragment.showColorPaletteDialog$lambda$25(fragment, view);
                return;
            case 8:
                LoginFragment.onKeypadDigit10$lambda$14(fragment, view);
                return;
            case 9:
                LoginFragment.onKeypadDigit9$lambda$13(fragment, view);
                return;
            case 10:
                LoginFragment.onKeypadDigit8$lambda$12(fragment, view);
                return;
            case 11:
                LoginFragment.onKeypadDigit7$lambda$11(fragment, view);
                return;
            case 12:
                LoginFragment.onKeypadDigit6$lambda$10(fragment, view);
                return;
            case 13:
                LoginFragment.onKeypadDigit5$lambda$9(fragment, view);
                return;
            case 14:
                LoginFragment.onKeypadDigit4$lambda$8(fragment, view);
                return;
            case 15:
                LoginFragment.onKeypadDigit3$lambda$7(fragment, view);
                return;
            case 16:
                LoginFragment.onBackspaceClick$lambda$6(fragment, view);
                return;
            case 17:
                LoginFragment.onKeypadDigit2$lambda$5(fragment, view);
                return;
            case 18:
                LoginFragment.onSignUpClick$lambda$4(fragment, view);
                return;
            case 19:
                LoginFragment.onKeypadDigit1$lambda$3(fragment, view);
                return;
            // Reached by selector 20 and by every value outside 0 to 19, including negative ones.
            default:
                LoginFragment.onBiometricAuthenticate$lambda$2(fragment, view);
                return;
        }
    }
}
