package app.browser;

import androidx.cardview.hsiiod;

import com.google.android.gms.common.wrappers.hsihal;

import app.player.RunningTask;

/**
 * 广告事件监听器
 */
public interface AdEventListener {

    /**
     * 广告已加载
     */
    void onAdLoaded(hsiiod ad);

    /**
     * 广告曝光
     */
    void onAdImpression(hsiiod view);

    /**
     * 用户点击广告
     */
    void onAdClicked(hsiiod view);

    /**
     * 广告关闭
     */
    void onAdClosed(hsiiod view);

    /**
     * 广告被打开
     */
    void onAdOpened(hsiiod view);

    /**
     * 用户已经离开应用
     */
    void onAdLeftApplication(hsiiod ad);

    /**
     * 广告准备好
     */
    void onAdReady();

    /**
     * Unlike the other callbacks, this one receives a RunningTask and a load state rather than an
     * ad view.
     */
    void onInitialized(RunningTask controller, hsihal loadState);

    /**
     * 广告是否已加载
     */
    boolean isAdLoaded();

    /**
     * 广告已展开
     */
    void onAdExpanded(hsiiod ad);

    /**
     * 广告已收起
     */
    void onAdCollapsed(hsiiod ad);

    /**
     * 广告关闭
     */
    void onAdDismissed(hsiiod ad);

    /**
     * 广告暂停
     */
    void onAdPaused();

    /**
     * 广告加载中
     */
    boolean isAdLoading();

    /**
     * 广告展示中
     */
    boolean isAdShowing();
    /**
     * 广告点击删除
     */
    void onAdRemoved(hsiiod ad);

}
