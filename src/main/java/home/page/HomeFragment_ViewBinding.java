/*
 * Binds the home layout's views to HomeFragment fields and attaches click listeners, implementing
 * Butterknife's Unbinder. The constructor looks up each view by id in source, casts it when a
 * field needs a specific type, and keeps each clickable view in its own field. unbind uses those
 * fields to detach the listeners and clears the fragment's view fields. unbind also sets target to
 * null, so a second unbind finds it null and throws.
 */
package home.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.EditButtonClickListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.HomeCloseClickListener;
import com.android.HomeCardClickListener;
import com.ccoovd.weeeew.R;
import com.google.android.gms.ads.mediation.admob.BackLinkClickListener;
import com.google.android.gms.measurement.sdk.api.RewardButtonClickListener;
import com.google.android.material.shadow.TextLinkClickListener;
import com.google.android.material.tabs.TabLayout;

import tabs.click.TabRightListener;

import app.strings.StringTable;

import me.shaohui.bottomdialog.hsifqp;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, which uses it to tell whether binding
   * is still active.
   */
  public HomeFragment target;

  public View textLinkView;

  public View settingsButtonView;

  public View rewardButtonView;

  public View editButtonView;

  /**
   * The menu, the two tab views and the back link are looked up only to receive listeners. None of
   * them is cast or stored on the fragment.
   */
  public View menuButtonView;

  public View tabLeftView;

  public View tabRightView;

  public View backLinkView;

  public String label;

  public double ratio;

  public byte flags;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, using the table string as the
    // description in its message. castView then checks the view against the field type.
    view = Utils.findRequiredView(source, R.id.cdvpqnw, StringTable.decryptTableEntry(508));
    target.textLink = Utils.castView(view, R.id.cdvpqnw, StringTable.decryptTableEntry(198), TextView.class);
    textLinkView = view;
    view.setOnClickListener(new TextLinkClickListener(this, target));
    // findRequiredViewAsType combines the lookup and the cast for views that get no click
    // listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cdvpqnk, StringTable.decryptTableEntry(458), RecyclerView.class);
    target.secondaryPanel = Utils.findRequiredViewAsType(source, R.id.cdvpqhz, StringTable.decryptTableEntry(682), ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.cdvpqqk, StringTable.decryptTableEntry(553), TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.cdvpqrs, StringTable.decryptTableEntry(265), ViewPager.class);
    target.tabLeft = Utils.findRequiredViewAsType(source, R.id.cdvpqeh, StringTable.decryptTableEntry(24), TextView.class);
    target.tabRight = Utils.findRequiredViewAsType(source, R.id.cdvpqee, StringTable.decryptTableEntry(528), TextView.class);
    view = Utils.findRequiredView(source, R.id.cdvpqjt, StringTable.decryptTableEntry(386));
    target.settingsButton = Utils.castView(view, R.id.cdvpqjt, StringTable.decryptTableEntry(340), ImageButton.class);
    settingsButtonView = view;
    view.setOnClickListener(new HomeCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cdvpqjs, StringTable.decryptTableEntry(501));
    target.rewardButton = Utils.castView(view, R.id.cdvpqjs, StringTable.decryptTableEntry(651), ImageButton.class);
    rewardButtonView = view;
    view.setOnClickListener(new RewardButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cdvpqjr, StringTable.decryptTableEntry(337));
    target.editButton = Utils.castView(view, R.id.cdvpqjr, StringTable.decryptTableEntry(451), ImageButton.class);
    editButtonView = view;
    view.setOnClickListener(new EditButtonClickListener(this, target));
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.cdvpqnv, StringTable.decryptTableEntry(339), FrameLayout.class);
    target.nativeContainer = Utils.findRequiredViewAsType(source, R.id.cdvpqod, StringTable.decryptTableEntry(113), FrameLayout.class);
    // Each listener object is built with this binder and the target, and the view is stored so
    // unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.cdvpqkr, StringTable.decryptTableEntry(229));
    menuButtonView = view;
    view.setOnClickListener(new HomeCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cdvpqed, StringTable.decryptTableEntry(229));
    tabRightView = view;
    view.setOnClickListener(new hsifqp(this, target));
    view = Utils.findRequiredView(source, R.id.cdvpqeg, StringTable.decryptTableEntry(229));
    tabLeftView = view;
    view.setOnClickListener(new TabRightListener(this, target));
    view = Utils.findRequiredView(source, R.id.cdvpqdz, StringTable.decryptTableEntry(229));
    backLinkView = view;
    view.setOnClickListener(new BackLinkClickListener(this, target));
    // label, ratio and flags are set last and are reachable only through the accessors below;
    // unbind leaves them untouched.
    label = StringTable.decryptTableEntry(898);
    ratio = 1.0303566146E-314;
    flags = 0;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String value) {
    this.label = value;
  }

  public double getRatio() {
    return ratio;
  }

  public void setRatio(double value) {
    this.ratio = value;
  }

  public byte getFlags() {
    return flags;
  }

  public void setFlags(byte value) {
    this.flags = value;
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target into a local first lets the binder clear its own field before nulling the
    // fragment's fields.
    if (target == null) throw new IllegalStateException(StringTable.decryptTableEntry(453));
    this.target = null;

    // Every fragment field assigned in the constructor is cleared here, so the fragment keeps no
    // view references after unbinding.
    target.textLink = null;
    target.recyclerView = null;
    target.secondaryPanel = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tabLeft = null;
    target.tabRight = null;
    target.settingsButton = null;
    target.rewardButton = null;
    target.editButton = null;
    target.bannerContainer = null;
    target.nativeContainer = null;

    // Every stored view is non-null at this point, because the constructor either assigned it or
    // threw. Each listener is removed before its reference is dropped.
    textLinkView.setOnClickListener(null);
    textLinkView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    rewardButtonView.setOnClickListener(null);
    rewardButtonView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
    tabLeftView.setOnClickListener(null);
    tabLeftView = null;
    tabRightView.setOnClickListener(null);
    tabRightView = null;
    backLinkView.setOnClickListener(null);
    backLinkView = null;
  }
}
