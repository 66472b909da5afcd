/*
 * Follows HTTP redirects: followRedirects reads a response, asks isRedirectCode whether to
 * continue, and uses createRequest to build each next request with the original headers. Any
 * failure leaves through sneakyThrow as the original throwable. The instance fields with their
 * getters and setters are separate from these static methods.
 */
package app.util;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.common.internal.UrlConnectionRequest;
import com.google.android.material.behavior.EngineLog;

import app.strings.StringTable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpRequestHelper {
    public static final int MAX_REDIRECTS = 10;
    public static final int PERMANENT_REDIRECT = 308;
    public static final int TEMPORARY_REDIRECT = 307;
    public String method = StringTable.decryptTableEntry(969);
    public boolean enabled = true;
    public char separator = 't';
    public String encoding = StringTable.decryptTableEntry(970);
    public long timestamp = 1707970062;

    /**
     * Follows redirect responses until a non-redirect code and returns the last request. Each hop
     * builds a fresh request with the same headers. The old request gets endRequest() before sendRequest()
     * runs on the new one. Visited URLs reach redirectUrls only on success.
     */
    public static UrlConnectionRequest followRedirects(Map<String, List<String>> headers, UrlConnectionRequest initialRequest, List<String> redirectUrls) {
        try {
            UrlConnectionRequest currentRequest = initialRequest;
            // Later hops call sendRequest() before reading, but the first request does not; its
            // code and location header are read exactly as passed in.
            int responseCode = currentRequest.readResponseCode();
            // The header key is fetched once and reused for every hop.
            String locationKey = StringTable.decryptTableEntry(486);
            String location = currentRequest.readResponseHeader(locationKey);
            List<String> visitedUrls = new ArrayList<>();
            int redirectCount = 0;
            // Example: the first response is 302 with location A, the request to A answers 301
            // with location B, and B answers 200. The loop runs twice, visitedUrls becomes [A, B],
            // redirectCount is 2, and the request to B is returned.
            while (isRedirectCode(responseCode)) {
                // A redirect code with no location header releases the request and fails at once;
                // the message includes the code and listRequestHeaders().
                if (location == null) {
                    currentRequest.endRequest();
                    throw new IllegalAccessException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(435), responseCode, currentRequest.listRequestHeaders()));
                }
                // The log shows the next target, the code that caused the hop and the URLs visited
                // before this hop.
                if (EngineLog.logDebugEnabled) {
                    EngineLog.logDebug(HttpRequestHelper.class, StringTable.decryptTableEntry(88), location, Integer.valueOf(responseCode), visitedUrls);
                }
                // Each superseded request is ended here, so on success only the returned request
                // is still open and the caller must end it.
                currentRequest.endRequest();
                currentRequest = createRequest(headers, location);
                visitedUrls.add(location);
                currentRequest.sendRequest();
                responseCode = currentRequest.readResponseCode();
                location = currentRequest.readResponseHeader(locationKey);
                redirectCount++;
                // Checked after the hop, so at most 10 hops are made. The tenth hop releases its
                // request and throws even if its response is not a redirect.
                if (redirectCount >= MAX_REDIRECTS) {
                    currentRequest.endRequest();
                    throw new IllegalAccessException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(263), visitedUrls));
                }
            }
            if (redirectUrls != null) {
                redirectUrls.addAll(visitedUrls);
            }
            return currentRequest;
        } catch (Throwable thrown) {
            // Rethrows the original object unchanged, including the checked IllegalAccessException
            // from the loop; the throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a connection for url and copies every header value onto it. A key with several values
     * gives one addRequestHeader call per value, a null value list is skipped, and an empty map
     * adds nothing.
     */
    public static UrlConnectionRequest createRequest(Map<String, List<String>> headers, String url) {
        UrlConnectionRequest dataFetcher = EngineComponents.components().createConnectionFor(url);
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String propertyName = entry.getKey();
            List<String> propertyList = entry.getValue();
            if (propertyList != null) {
                for (String value : propertyList) {
                    dataFetcher.addRequestHeader(propertyName, value);
                }
            }
        }
        return dataFetcher;
    }

    public static boolean isRedirectCode(int responseCode) {
        // Six codes count as redirects: 300, 301, 302, 303, 307 and 308. Any other code, including
        // 304, ends the loop and that request is returned.
        return responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_SEE_OTHER || responseCode == HttpURLConnection.HTTP_MULT_CHOICE || responseCode == TEMPORARY_REDIRECT || responseCode == PERMANENT_REDIRECT;
    }

    public String getMethod() { return method; }

    public void setMethod(String method) { this.method = method; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public char getSeparator() { return separator; }

    public void setSeparator(char separator) { this.separator = separator; }

    public String getEncoding() { return encoding; }

    public void setEncoding(String encoding) { this.encoding = encoding; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased at run time, so the cast
        // never fails and the original throwable keeps its type and stack trace.
        throw (T) thrown;
    }
}
