/*
 * Sets up the screen in initData in this order: it loads a width-adapted banner into adContainer,
 * creates the store, loads files from it, then attaches the adapter, a divider and the row click
 * listener. store stays null, and adapter stays unset, until initData runs. onButtonClick either
 * closes the screen or opens a delete confirmation. deleteSelected removes the checked entries
 * from the store and then runs a StorageReloadTask on the UI thread. The static methods give
 * outside helpers access to deleteSelected, the store and the adapter.
 */
package app.storage.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v4.media.hsicjt;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.StoredPageStore;
import androidx.appcompat.content.res.DeleteConfirmListener;
import androidx.appcompat.text.StoredPageAdapter;
import androidx.documentfile.provider.ScreenPresenter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DeleteCancelListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.ccoovd.weeeew.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomappbar.StorageReloadTask;
import com.jeremyfeinstein.BaseScreenActivity;

import app.config.AppConfig;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the entries held by the StoredPageStore store with a banner ad. A confirmation dialog guards
 * deleting the checked entries.
 */
public class StorageListActivity extends BaseScreenActivity {

    @BindView(R.id.cdvpqky)
    public RecyclerView recyclerView;

    @BindView(R.id.cdvpqjg)
    public FrameLayout adContainer;

    public StoredPageAdapter adapter;
    /**
     * Starts as an empty list and is replaced in initData. StorageItemClickListener and
     * deleteSelected both read it, so it must stay in step with the adapter's rows.
     */
    public List<hsicjt> files = new ArrayList<>();

    public String query = StringTable.decryptTableEntry(778);

    public char separator = 110;

    public int requestCode = 1183755017;

    public boolean visible = true;

    /**
     * Created in initData; getStore and deleteSelected dereference it, so both depend on initData
     * having run first.
     */
    public StoredPageStore store;

    // Static accessors for helper classes outside this activity.
    public static void runDeleteSelected(StorageListActivity activity) {
        activity.deleteSelected();
    }

    public static StoredPageStore getStore(StorageListActivity activity) {
        return activity.store;
    }

    public static StoredPageAdapter getAdapter(StorageListActivity activity) {
        return activity.adapter;
    }

    @Override
    public ScreenPresenter createHelper() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cdvpqtw;
    }

    @Override
    public void initData() {
        super.initData();

        AdView adView = new AdView(StorageListActivity.this);
        // The ad size and the ad unit ID are both set before loadAd, which the Mobile Ads SDK
        // requires.
        adView.setAdSize(computeAdSize());

        String adUnitId = AppConfig.getConfigString(StorageListActivity.this, StringTable.decryptTableEntry(379), StringTable.decryptTableEntry(201));
        adView.setAdUnitId(adUnitId);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adContainer.addView(adView);

        store = new StoredPageStore();
        // files is loaded before the adapter is built, so the adapter is constructed with the
        // loaded pages rather than the initial empty list.
        files = store.loadPages();

        adapter = new StoredPageAdapter(StorageListActivity.this, files);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change the
        // view's own dimensions, so it can skip a full re-layout on such changes.
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.cdvppzk);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        StorageItemClickListener clickListener = new StorageItemClickListener(StorageListActivity.this);
        // The click listener receives the activity itself and reads files at tap time, so it sees
        // the list assigned just above.
        adapter.setOnItemClickListener(clickListener);
    }

    public AdSize computeAdSize() {
        // Use the screen width in dp as the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp with truncation; for example, a width of 1080 pixels at density
        // 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK chooses the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.cdvpqjq, R.id.cdvpqkm})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.cdvpqkm:
                // Back closes the screen right away, with no confirmation step.
                finish();
                break;
            case R.id.cdvpqjq:
                // Deletion asks first: only the positive button runs DeleteConfirmListener with this activity;
                // the negative button gets DeleteCancelListener.
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setMessage(getResources().getString(R.string.cdvprbw));
                
                DeleteConfirmListener confirmListener = new DeleteConfirmListener(this);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, StringTable.decryptTableEntry(498), confirmListener);
                
                DeleteCancelListener cancelListener = new DeleteCancelListener(this);
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, StringTable.decryptTableEntry(27), cancelListener);
                alertDialog.show();
                break;
        }
    }

    public void deleteSelected() {
        
        // Checked entries are gathered before any deletion, so the loop over files has finished
        // before store.deletePage runs. With nothing checked, nothing is deleted but the update still
        // runs.
        List<hsicjt> checkedFiles = new ArrayList<>();
        for (hsicjt mFile : files){
            if (mFile.hsiclt()) {
                checkedFiles.add(mFile);
            }
        }
        for (hsicjt mFile : checkedFiles){
            // Each entry is deleted by its hsicjy value, the same value StorageItemClickListener
            // passes as the extra. The files list itself is not changed here.
            store.deletePage(mFile.hsicjy());
        }
        
        StorageReloadTask updateRunnable = new StorageReloadTask(StorageListActivity.this);
        // runOnUiThread runs the task immediately when already on the UI thread; otherwise it
        // posts the task to that thread.
        StorageListActivity.this.runOnUiThread(updateRunnable);
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }


    public char getSeparator() {
        return separator;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isListVisible() {
        return visible;
    }

    public void setListVisible(boolean visible) {
        this.visible = visible;
    }

}
