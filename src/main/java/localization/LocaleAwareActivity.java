package localization;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Activity shown in the language the user chose. The choice is kept in the "languge" preferences
 * under "key_languge", where the screens also read it; the device language is used until then.
 */
public abstract class LocaleAwareActivity extends AppCompatActivity {

    private static final String PREFERENCES = "languge";
    private static final String KEY_LANGUAGE = "key_languge";

    @Override
    protected void attachBaseContext(Context base) {
        String language = base.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context context = base.createConfigurationContext(configuration);
        // contexts made for one configuration share their resources, which a screen may have moved to another locale
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        super.attachBaseContext(context);
    }

    /** The language this activity is shown in. */
    public Locale getCurrentLanguage() {
        return getResources().getConfiguration().getLocales().get(0);
    }

    /** Keeps the language and, when it differs from the one shown, recreates the activity in it. */
    public void setLanguage(String language) {
        getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
        if (!new Locale(language).getLanguage().equals(getCurrentLanguage().getLanguage())) {
            recreate();
        }
    }
}
