package loaders;

import androidx.lifecycle.ViewModel;

/**
 * The view model made when no other class is asked for; it holds nothing.
 */
public class LoaderStore extends ViewModel {
}
