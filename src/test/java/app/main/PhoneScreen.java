package app.main;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * What a user holding a phone (robolectric.properties: 360 dp wide at xxhdpi) can reach: a control
 * is tapped only when it lies wholly on the screen and shows a word or a picture. Run with
 * GraphicsMode NATIVE, so that texts take their real widths.
 */
public final class PhoneScreen {

    private PhoneScreen() {
    }

    /** Taps the control as a user would, after checking that one can see it. */
    public static void tap(View control) {
        assertReachable(control);
        control.performClick();
    }

    /** Every control shown under root (the pages of a pager not in view aside) can be tapped. */
    public static void assertControlsReachable(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root.isClickable() && root != root.getRootView() && !(root instanceof AdapterView) && !(root instanceof RecyclerView)) {
            assertReachable(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX()) {
                    assertControlsReachable(child);
                }
            }
        }
    }

    private static void assertReachable(View control) {
        String name = control.getClass().getSimpleName() + " " + Integer.toHexString(control.getId());
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        View screen = control.getRootView();
        assertTrue(name + " not shown", control.isShown());
        assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " off screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= screen.getWidth() && at[1] + control.getHeight() <= screen.getHeight());
        assertTrue(name + " shows no word or picture", showsWordOrPicture(control));
    }

    private static boolean showsWordOrPicture(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (Drawable picture : text.getCompoundDrawables()) {
                if (picture != null) return true;
            }
            if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) return true;
        }
        if (view instanceof CompoundButton || (view instanceof ImageView && ((ImageView) view).getDrawable() != null)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsWordOrPicture(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
