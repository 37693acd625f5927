package network;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings and session state shared by the whole app.
 */
public class AppConfig {

    /** The languages offered, each "label:code". */
    public static String[] languages = {"Français:fr", "English:en", "العربية:ar"};

    /** The language sent in every request: 1 fr, 2 en, 3 ar. */
    public static int languageIndex = 1;

    /** Lifetime of the session token in seconds (exp - iat of the token). */
    public static long sessionTimeout;

    /** Key that signs the requests, taken from the token; none (empty) before the first sign-in. */
    public static String requestSigningKey = "";

    public static String refreshToken;
    public static String serialNumber = android.os.Build.SERIAL;

    /** The signed-in user: login, customer agent id and phone number. */
    public static String login;
    public static String customerAgentId;
    public static String phoneNumber;

    /** Balances are shown in full only after the user taps the eye icon. */
    public static boolean showBalance;
    public static boolean isFourDigitPin = true;
    public static boolean markRequiredFields = true;
    public static boolean beneficiaryAddedFromTransfer;
    public static boolean codeAlreadySent;
    public static boolean otpAlreadyVerified;

    public static String serviceTag;
    public static String displayNumber;

    /** The "go_home" argument that sends the error dialog back to the home screen. */
    public static final String goHome = "go_home";

    public static Map<String, Object> servicesByType = new HashMap<>();
}
