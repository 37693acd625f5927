/*
 * Bundles several roles behind one integer kind: a ViewModelProvider factory, a ViewPager2 page
 * transformer that slides pages, and a creator of empty collections, each switching on kind to
 * pick its result. The two-argument create and h both funnel into the one-argument create or a
 * shared helper, so that method decides which kinds throw and which build a model. Static helpers
 * work alongside these roles. tabBounds feeds updateIndicator to slide a tab indicator between two
 * tabs. getApkPaths supplies the base and split APK files that findNativeLibrary and
 * findLibraryNames open and search for native library entries.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import anim.Interpolators;
import app.widget.ViewMetrics;
import items.ItemInfo;
import loaders.LoaderStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import network.CallExecutor;
import objects.ObjectCreator;
import com.google.gson.internal.LinkedTreeMap;
import pager.PageEffect;
import tabs.TabItemView;
import kotlin.reflect.KClass;

public class ObjectFactory implements ViewModelProvider.Factory, PageEffect, ObjectCreator {

    /**
     * Stays null until getInstance(true) fills it with a kind 29 factory, then that same object is
     * returned on later calls.
     */
    public static ObjectFactory instance;
    public static ObjectFactory defaultInstance;

    /**
     * Selects the branch in create, h and createCollection; any value not listed in a switch falls
     * to that switch's default branch.
     */
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        ViewParent pageView = page.getParent();
        ViewParent parentView = pageView.getParent();

        // ViewPager2 holds each page inside its internal RecyclerView, so any other parent chain
        // is rejected here before the cast below could fail.
        if (!(pageView instanceof RecyclerView) || !(parentView instanceof ViewPager2)) {
            throw new IllegalStateException(
                "Expected the page view to be managed by a ViewPager2 instance.");
        }

        ViewPager2 view = (ViewPager2) parentView;
        // The offset grows linearly with position: position 1 moves the page 80 pixels, position
        // -0.5 moves it -40 pixels.
        float translation = (80 * position);

        if (view.getOrientation() == RecyclerView.HORIZONTAL) {
            // In right-to-left layouts horizontal pages run the other way, so the sign flips and
            // position 1 gives -80.
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                translation = -translation;
            }
            page.setTranslationX(translation);
        } else {
            page.setTranslationY(translation);
        }
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass) {
        // Kinds 3 and 4 always throw, kind 10 delegates to CallExecutor.createModel, and every
        // other kind returns a new LoaderStore regardless of modelClass.
        switch (kind) {
            case 3: {
                throw new UnsupportedOperationException("FragmentManagerViewModel is made by the fragment library only");
            }
            case 4: {
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            }
            case 10: {
                return CallExecutor.createModel(modelClass);
            }
            default: {
                return new LoaderStore();
            }
        }
    }

    @NonNull
    public ViewModel h(@NonNull KClass modelClass, @NonNull CreationExtras extras) {
        // Kind 10 converts the class reference and goes through create(). Kind 4 returns a new SavedStateHandlesVM and
        // uses neither modelClass nor extras.
        switch (kind) {
            case 3: {
                // Kind 3 and the default branch hand this factory itself to the shared helper
                // together with the class and extras.
                return outlined.Statements.create(this, modelClass, extras);
            }
            case 4: {
                SavedStateHandlesVM factory = new SavedStateHandlesVM();
                return factory;
            }
            case 10: {
                return create(CallExecutor.toJavaClass(modelClass), extras);
            }
            default: {
                return outlined.Statements.create(this, modelClass, extras);
            }
        }
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass, @NonNull CreationExtras extras) {
        // Every branch goes through the one-argument create and ignores extras; for kind 4 that
        // call already throws UnsupportedOperationException, so the following line is not reached.
        switch (kind) {
            case 3: {
                ViewModel model = create(modelClass);
                return model;
            }
            case 4: {
                create(modelClass);
                throw null;
            }
            case 10: {
                ViewModel model = create(modelClass);
                return model;
            }
            default: {
                ViewModel model = create(modelClass);
                return model;
            }
        }
    }

    public boolean isExpanded(Object view) {
        // The argument is cast without a check, so anything other than an ItemInfo throws
        // ClassCastException; getItemId below works the same way.
        return ((ItemInfo) view).expanded;
    }

    public int getItemId(Object view) {
        return ((ItemInfo) view).itemId;
    }

    public void updateIndicator(
            TabLayout tabLayout, View startView, View endView, float factor, Drawable indicator) {
        RectF startPos = tabBounds(tabLayout, startView);
        RectF endPos = tabBounds(tabLayout, endView);

        // Edges are truncated to int before interpolating, so fractional tab bounds lose their
        // fraction.
        int viewLeft = (int) startPos.left;
        int targetLeft = (int) endPos.left;
        LinearInterpolator interpolator = Interpolators.LINEAR;
        // Left edge moves linearly with factor: start left 100, target left 300 and factor 0.25
        // give 100 + round(200 × 0.25) = 150.
        int l = Math.round((targetLeft - viewLeft) * factor) + viewLeft;

        Rect oldRect = indicator.getBounds();
        int viewRight = (int) startPos.right;
        // Only the horizontal edges change; top and bottom keep the drawable's current bounds. The
        // right edge follows the same rule: start 180, end 400 and factor 0.5 give 180 + 110 =
        // 290.
        indicator.setBounds(l, oldRect.top,
                Math.round(factor * ((int) endPos.right - viewRight)) + viewRight,
                oldRect.bottom
        );
    }

    /**
     * A null view gives an empty rect at the origin. When the indicator is not full width and the view is a
     * TabItemView, the width follows the tab content and is centred on the tab. Otherwise the full
     * view bounds are used.
     */
    public static RectF tabBounds(@NonNull TabLayout layout, @Nullable View view) {
        if (view == null) {
            return new RectF();
        }

        if (!layout.isTabIndicatorFullWidth() && view instanceof TabItemView) {
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // The indicator is at least 24 dp wide, so a narrow tab label still gets an indicator
            // of that minimum width.
            int minIndicator = (int) ViewMetrics.dpToPx(tabView.getContext(),
                    24
            );
            if (contentWidth < minIndicator) {
                contentWidth = minIndicator;
            }
            int left = tabView.getLeft();
            // Midpoints use integer division: left 100 and right 301 give middle 200.
            int middle = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int y = (tabView.getBottom() + top) / 2;
            int edge = contentWidth / 2;
            int contentTop = y - (contentHeight / 2);
            int bottom = (contentHeight / 2) + y;
            // Example: content 60 × 20, middle 200 and vertical centre 50 give the rect (170, 40,
            // 230, 60).
            return new RectF(middle - edge, contentTop, edge + middle, bottom);
        } else {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }

    public static ObjectFactory getInstance(boolean create) {
        // With create false and no earlier instance this returns null.
        if (instance == null && create) {
            instance = new ObjectFactory(29);
        }
        return instance;
    }

    @Override
    public Object createCollection() {
        // Kinds 20 to 27 each map to one collection type; every other kind, including the 29 used
        // by getInstance, gets a ConcurrentSkipListMap.
        switch (kind) {
            case 20: {
                return new ConcurrentHashMap();
            }
            case 21: {
                return new TreeMap();
            }
            case 22: {
                return new LinkedHashMap();
            }
            case 23: {
                return new LinkedTreeMap();
            }
            case 24: {
                return new TreeSet();
            }
            case 25: {
                return new LinkedHashSet();
            }
            case 26: {
                return new ArrayDeque();
            }
            case 27: {
                return new ArrayList();
            }
            default: {
                return new ConcurrentSkipListMap();
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored and an IOException from close is swallowed, so callers cannot
        // tell whether closing succeeded.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        CreationExtras extras2;
        // The owner's own default creation extras are used when it offers them, otherwise the
        // empty extras; the store always comes from the owner.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras2 = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras2 = CreationExtras.Empty.INSTANCE;
        }
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras2);
    }

    // Finds an embedded native lib in an APK.

    @Nullable
    public static NativeLibraryEntry findNativeLibrary(
            Context context, final String[] abis, final String libName,
            final drawer.DrawerUserCallback logger) {
        // APK paths are tried in getApkPaths order, base APK first, so a match in the base APK
        // wins over the same entry in a split.
        for (String path: getApkPaths(context)) {
            // The APK stays open when an entry is found, since the result refers to it;
            // otherwise it is closed after all ABIs were tried.
            ZipFile zipFile = null;

            int tries = 0;
            // Opening is attempted up to five times; each failure leaves zipFile null, and after
            // five failures this APK is skipped.
            while (tries++ < 5) {
                try {
                    zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ);
                } catch (IOException ex) {
                    continue;
                }
                break;
            }
            if (zipFile == null) {
                continue;
            }

            tries = 0;
            while (tries++ < 5) {
                // ABIs are checked in the order given, so the earliest ABI in the array with a
                // matching entry is returned.
                for (String abi : abis) {

                    // For abi "x86_64" and libName "libfoo.so" with '/' as separator this gives
                    // "lib/x86_64/libfoo.so".
                    String entryName =
                            "lib" + File.separatorChar + abi + File.separatorChar + libName;

                    drawer.DrawerUserCallback.log("Looking for %s in APK %s...", entryName, path);

                    ZipEntry zipEntry = zipFile.getEntry(entryName);
                    if (zipEntry != null) {
                        final NativeLibraryEntry result =
                                new NativeLibraryEntry(6, false);
                        result.zipFile = zipFile;
                        result.entry = zipEntry;

                        return result;
                    }
                }
            }
            closeQuietly(zipFile);
        }

        return null;
    }
    // Finds the ABI folders in the APKs that contain the given library file.
    public static String[] findLibraryNames(Context context, String libName) {
        // Group 1 captures exactly one path segment without separators, so "lib/x86_64/libfoo.so"
        // yields "x86_64" while deeper paths do not match.
        final Pattern mDirSoPattern =
                Pattern.compile(
                        "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" +
                                File.separatorChar + libName);

        // The set merges ABIs found in several APKs into one entry each; the order of the returned
        // array is not defined.
        final HashSet<String> libNames = new HashSet<String>();
        for (String path: getApkPaths(context)) {
            ZipFile zipFile = null;
            try {
                // Unlike findNativeLibrary, each APK is opened only once, and one that fails to
                // open is skipped.
                zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                // Just try the next APK slot.
            }

            if (zipFile == null) {
                continue;
            }

            Enumeration<? extends ZipEntry> zipFileEntries = zipFile.entries();
            while (zipFileEntries.hasMoreElements()) {
                ZipEntry entry = zipFileEntries.nextElement();
                Matcher m = mDirSoPattern.matcher(entry.getName());
                if (m.matches()) {
                    libNames.add(m.group(1));  // Group(1) is the abi, e.g., armeabi-v7a
                }
            }
            closeQuietly(zipFile);
        }
        // With no readable APK or no matching entry the result is an empty array, not null.
        return libNames.toArray(new String[libNames.size()]);
    }
    /**
     * Converts a library name to a mapped name, if there is one.
     *
     * @param name The name of the library to translate.
     * @return The OS specific library name.
     */
    public static String toLibraryFileName(String name) {
        // Names already in lib*.so form are kept as they are; other names go through
        // System.mapLibraryName, which on Android turns "foo" into "libfoo.so".
        if(name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        return System.mapLibraryName(name);
    }

    public static String[] getApkPaths(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        final String[] structure;
        int pos = 0;

        // The array holds the base APK plus one slot per split: two splits give length 3.
        if(ai.splitSourceDirs == null || ai.splitSourceDirs.length == 0) {
            structure = new String[1];
        } else {
            structure = new String[ai.splitSourceDirs.length + 1];
        }
        // The base APK always occupies index 0, ahead of all splits.
        structure[pos++] = ai.sourceDir;
        // splitSourceDirs can be null when the app has no splits, so the copy only runs when it is
        // set.
        if(ai.splitSourceDirs != null) {
            System.arraycopy(ai.splitSourceDirs, 0, structure, pos, ai.splitSourceDirs.length);
        }
        return structure;
    }

}
