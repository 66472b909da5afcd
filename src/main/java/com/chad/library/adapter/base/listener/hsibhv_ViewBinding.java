/*
 * Binds the activity's views by id and later releases them. The constructor looks up six views
 * under a root view, stores them in the target's fields, and attaches a click listener to the view
 * with id cdvpqkm, which it keeps in clickView. unbind clears those fields and that listener, and
 * can succeed only once per binding.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ccoovd.weeeew.R;
import com.czm.settingview.SettingView;

import app.strings.StringTable;

import app.callbacks2.ViewClickListener;

public class hsibhv_ViewBinding implements Unbinder {
    public hsibhv target;

    public View clickView;

    public hsibhv_ViewBinding(hsibhv target) {
        // The window's decor view is used as the root. The two-argument constructor runs first, so
        // the tags and state it sets are then overwritten by the assignments below.
        this(target, target.getWindow().getDecorView());
        firstTag = StringTable.decryptTableEntry(834);
        secondTag = StringTable.decryptTableEntry(835);
        state = 0;
    }

    public hsibhv_ViewBinding(final hsibhv target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws if the id is absent under source, using the given
        // text as the description.
        view = Utils.findRequiredView(source, R.id.cdvpqkm, StringTable.decryptTableEntry(28));
        target.backButton = Utils.castView(view, R.id.cdvpqkm, StringTable.decryptTableEntry(336), ImageView.class);
        // The view is kept so that unbind can remove the listener set on the next line.
        clickView = view;
        view.setOnClickListener(new ViewClickListener(this, target));
        target.switchItem = Utils.findRequiredViewAsType(source, R.id.cdvpqkl, StringTable.decryptTableEntry(563), SettingView.class);
        target.choiceItem = Utils.findRequiredViewAsType(source, R.id.cdvpqki, StringTable.decryptTableEntry(541), SettingView.class);
        target.actionItem = Utils.findRequiredViewAsType(source, R.id.cdvpqkj, StringTable.decryptTableEntry(625), SettingView.class);
        target.infoText = Utils.findRequiredViewAsType(source, R.id.cdvpqia, StringTable.decryptTableEntry(315), TextView.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.cdvpqon, StringTable.decryptTableEntry(629), FrameLayout.class);
        firstTag = StringTable.decryptTableEntry(836);
        secondTag = StringTable.decryptTableEntry(837);
        state = 0;
    }

    public String firstTag;

    public String secondTag;

    public byte state;

    @Override
    public void unbind() {
        hsibhv target = this.target;
        // A second call finds target already null and throws, because the reference is cleared
        // right after this check.
        if (target == null) throw new IllegalStateException(StringTable.decryptTableEntry(453));
        this.target = null;

        // Nulling these fields drops the activity's references to the bound views.
        target.backButton = null;
        target.switchItem = null;
        target.choiceItem = null;
        target.actionItem = null;
        target.infoText = null;
        target.adContainer = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }

    public String getFirstTag() { return firstTag; }
    public void setFirstTag(String firstTag) { this.firstTag = firstTag; }
    public String getSecondTag() { return secondTag; }
    public void setSecondTag(String secondTag) { this.secondTag = secondTag; }
    public byte getState() { return state; }
    public void setState(byte state) { this.state = state; }

}
