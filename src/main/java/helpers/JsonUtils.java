package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.JsonParser;

import config.JsonRequest;
import kotlin.reflect.KClass;
import rules.Rule;

/**
 * Small shared helpers: the navigation controller of a host, the name of a class, reading a JSON
 * request back, and the input rules of the binding classes.
 */
public class JsonUtils {

    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static String getCanonicalName(KClass kClass) {
        return kClass.getQualifiedName();
    }

    public static JsonRequest parseObject(String json) {
        return new JsonRequest(JsonParser.parseString(json).getAsJsonObject());
    }

    public static void attachValidator(EditText view) {
        Rule.dismissErrorOnChange(view);
    }

    public static void addRule(View view, Rule rule) {
        Rule.add(view, rule);
    }
}
