/*
 * Mutable holder of per-request network settings: proxy, read and connect timeouts, a byte limit
 * and a retry flag. Each with method sets its field and returns the same instance, so calls can be
 * chained; the static getters read a given config.
 */
package app.net.proxy;

import java.net.Proxy;

public class RequestConfig {
    public Proxy proxy;
    /**
     * Both timeouts are boxed, so null means unset, while maxBytes and retryOnFailure always hold
     * a value.
     */
    public Integer readTimeout;
    public Integer connectTimeout;
    public long maxBytes = 135065999;
    public boolean retryOnFailure = true;

    public static Proxy getProxy(RequestConfig cfg) {
        return cfg.proxy;
    }

    public static Integer getReadTimeout(RequestConfig cfg) {
        return cfg.readTimeout;
    }

    public static Integer getConnectTimeout(RequestConfig cfg) {
        return cfg.connectTimeout;
    }

    public RequestConfig withProxy(Proxy proxy) {
        this.proxy = proxy;
        return this;
    }

    public RequestConfig withReadTimeout(int ms) {
        this.readTimeout = ms;
        return this;
    }

    public RequestConfig withConnectTimeout(int ms) {
        this.connectTimeout = ms;
        return this;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    public void setMaxBytes(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    public boolean isRetryOnFailure() {
        return retryOnFailure;
    }

    public void setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
    }
}
