/*
 * Binds MainActivity's views: a constructor finds each required view under a root view by id,
 * stores it in the activity's public field and attaches a click listener to every tab, while
 * unbind reverses all of it. The one-argument form uses the activity window's decor view as the
 * root. unbind may run only once; it clears the stored target first, so a second call throws. The
 * flags, ready and active fields are set at the end of construction and are otherwise only reached
 * through their accessors.
 */
package app.main;

import app.strings.StringTable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.TabTwoClickListener;
import androidx.vectordrawable.graphics.drawable.TabSixClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bumptech.glide.load.engine.prefill.TabFiveClickListener;
import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.loadmore.TabThreeClickListener;
import com.google.android.gms.ads.formats.TabOneClickListener;
import com.google.android.gms.dynamite.descriptors.com.google.android.TabFourClickListener;
import com.jeremyfeinstein.slidingmenu.SlidingMenu;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check at the top of unbind depends on that.
     */
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Delegates to the two-argument form, then overwrites its flags value, so the two
        // constructors leave different flags.
        this(target, target.getWindow().getDecorView());
        flags = 1496586569;
        ready = true;
        active = true;
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType and castView throw when the id is absent or the view has another
        // type, putting the description string in the message, so a layout without these ids fails
        // here at bind time.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, StringTable.decryptTableEntry(180), ConstraintLayout.class);
        target.slidingMenu = Utils.findRequiredViewAsType(source, R.id.sliding_menu, StringTable.decryptTableEntry(408), SlidingMenu.class);
        // Each tab view is kept in a field so unbind can remove its listener; every listener
        // receives both this binding and the activity.
        tabFiveView = Utils.findRequiredView(source, R.id.tab_five, StringTable.decryptTableEntry(562));
        target.tabFive = Utils.castView(tabFiveView, R.id.tab_five, StringTable.decryptTableEntry(83), TextView.class);
        tabFiveView.setOnClickListener(new TabFiveClickListener(this, target));
        tabSixView = Utils.findRequiredView(source, R.id.tab_six, StringTable.decryptTableEntry(149));
        target.tabSix = Utils.castView(tabSixView, R.id.tab_six, StringTable.decryptTableEntry(29), TextView.class);
        tabSixView.setOnClickListener(new TabSixClickListener(this, target));
        tabTwoView = Utils.findRequiredView(source, R.id.tab_two, StringTable.decryptTableEntry(189));
        target.tabTwo = Utils.castView(tabTwoView, R.id.tab_two, StringTable.decryptTableEntry(415), TextView.class);
        tabTwoView.setOnClickListener(new TabTwoClickListener(this, target));
        tabThreeView = Utils.findRequiredView(source, R.id.tab_three, StringTable.decryptTableEntry(75));
        target.tabThree = Utils.castView(tabThreeView, R.id.tab_three, StringTable.decryptTableEntry(270), TextView.class);
        tabThreeView.setOnClickListener(new TabThreeClickListener(this, target));
        tabOneView = Utils.findRequiredView(source, R.id.tab_one, StringTable.decryptTableEntry(91));
        target.tabOne = Utils.castView(tabOneView, R.id.tab_one, StringTable.decryptTableEntry(103), TextView.class);
        tabOneView.setOnClickListener(new TabOneClickListener(this, target));
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, StringTable.decryptTableEntry(564), FrameLayout.class);
        tabFourView = Utils.findRequiredView(source, R.id.tab_four, StringTable.decryptTableEntry(109));
        target.tabFour = Utils.castView(tabFourView, R.id.tab_four, StringTable.decryptTableEntry(86), TextView.class);
        tabFourView.setOnClickListener(new TabFourClickListener(this, target));
        flags = 385883873;
        ready = true;
        active = true;
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing the field lets the rest of the method keep using the
        // activity.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringTable.decryptTableEntry(453));
        }
        // Cleared before the fields below, so even if a later step throws, a repeated call still
        // fails the null check.
        this.target = null;

        // After this the activity's bound fields are null, so its methods that use them, such as
        // onTabClicked or onBackPressed, must not run.
        target.rootLayout = null;
        target.slidingMenu = null;
        target.tabFive = null;
        target.tabSix = null;
        target.tabTwo = null;
        target.tabThree = null;
        target.tabOne = null;
        target.contentFrame = null;
        target.tabFour = null;

        // Listeners are removed before the view references are dropped; each view field must still
        // be set here, so unbind relies on the constructor having completed.
        tabFiveView.setOnClickListener(null);
        tabFiveView = null;
        tabSixView.setOnClickListener(null);
        tabSixView = null;
        tabTwoView.setOnClickListener(null);
        tabTwoView = null;
        tabThreeView.setOnClickListener(null);
        tabThreeView = null;
        tabOneView.setOnClickListener(null);
        tabOneView = null;
        tabFourView.setOnClickListener(null);
        tabFourView = null;
    }
    public View tabFiveView;
    public View tabSixView;
    public View tabTwoView;
    public View tabThreeView;
    public View tabOneView;
    public View tabFourView;
    /**
     * Written only by the constructors and setFlags, read only by getFlags.
     */
    public int flags;

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Both start false and are set true at the end of each constructor.
     */
    public boolean ready;
    public boolean active;
}
