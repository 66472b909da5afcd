/*
 * Turns a page or stream URL into LinkRecord entries reported through
 * LinkCheckCallback.onLinkFound. checkResource hands the work to a UrlChecker on a new thread,
 * passing this parser along. parseLinks and resolveLink each take a URLConnection plus the
 * original URL string and pick their handling by which StringTable host fragments that URL's host
 * contains: parseLinks reads the body line by line, while resolveLink builds one record from
 * response headers, a second connection or a JSON lookup. addLinkOnce keeps a caller's list free
 * of duplicate URLs.
 */
package app.links;

import android.content.Context;
import android.util.Log;

import com.czm.settingview.LinksListener;
import com.google.android.finsky.LinkRecord;
import com.google.android.gms.common.internal.safeparcel.MediaFinder;
import com.google.android.gms.internal.measurement.LinkCheckCallback;

import app.net.UrlChecker;

import app.strings.StringTable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves page or stream URLs into link entries and reports each one through the LinkCheckCallback callback.
 */
public class LinkParser implements MediaFinder {

   /**
    * Defaults are read from StringTable per instance; inside this class only the accessors touch
    * these fields, and checkResource gives UrlChecker the whole parser.
    */
   public String baseUrl = StringTable.decryptTableEntry(728);
   public String referer = StringTable.decryptTableEntry(729);
   public String cookie = StringTable.decryptTableEntry(730);
   public int requestCode = 139015330;


   public String getBaseUrl() {
      return baseUrl;
   }

   public void setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
   }

   public String getReferer() {
      return referer;
   }

   public void setReferer(String referer) {
      this.referer = referer;
   }

   public String getCookie() {
      return cookie;
   }

   public void setCookie(String cookie) {
      this.cookie = cookie;
   }

   public int getRequestCode() {
      return requestCode;
   }

   public void setRequestCode(int requestCode) {
      this.requestCode = requestCode;
   }

   @Override
   public void checkResource(Context context, String url, String title, String tag, LinkCheckCallback callback) {
      // Each call starts a new thread, so the caller is never blocked. UrlChecker does the
      // fetch.
      new Thread(
              new UrlChecker(this, url, context, callback, title, tag)
      ).start();
   }

   /**
    * Adds linkMeta only when no listed entry has an equal getLinkUrl() URL. On a duplicate, neither
    * the list nor the view callback is touched. Every element must be a LinkRecord, or the cast
    * throws.
    */
   @Override
   public void addLinkOnce(LinkRecord linkMeta, List linkList, LinksListener viewCallback) {
      boolean contains = false;
      for (Object temp : linkList) {
         LinkRecord item = (LinkRecord) temp;
         String linkUrl = item.getLinkUrl();
         // Equality is exact and case-sensitive, and each listed item's URL must be non-null since
         // equals is called on it.
         if (linkUrl.equals(linkMeta.getLinkUrl())) {
            contains = true;
            break;
         }
      }

      if (!contains) {
         linkList.add(linkMeta);
         viewCallback.onLinksFound(linkList);
      }
   }

   /**
    * Nothing is reported when the host contains none of the three fragments; when it contains
    * several, the direct-host test wins. A non-null title names the media with the current time
    * appended, and tag only appears in the log line. Any IOException, including a malformed
    * urlString, is printed and swallowed.
    */
   public void parseLinks(URLConnection urlCon, String urlString, String title, String tag, LinkCheckCallback callback) {
      String directHost = StringTable.decryptTableEntry(170);
      String basePrefix = null;
      String linkType = null;
      String typePath = null;

      try {

         String host = new URL(urlString).getHost();

         boolean isDirectHost = host.contains(directHost);
         String singleLinkHost = StringTable.decryptTableEntry(660);
         String relativeHost = StringTable.decryptTableEntry(44);



         if (!isDirectHost && !host.contains(relativeHost) && !host.contains(singleLinkHost)) {
            Log.i(StringTable.decryptTableEntry(369), StringTable.decryptTableEntry(181) + tag + StringTable.decryptTableEntry(643));
            return;
         }

         InputStream inputStream = urlCon.getInputStream();
         InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
         BufferedReader reader = new BufferedReader(inputStreamReader);
         String line;

         String media = StringTable.decryptTableEntry(571);
		 if (title != null)
			 media = title + System.currentTimeMillis();

         if (isDirectHost) {
            typePath = StringTable.decryptTableEntry(616);
            linkType = StringTable.decryptTableEntry(521);
            basePrefix = directHost;
         } else if (host.contains(relativeHost)) {
            typePath = urlCon.getURL().toString();
            // Keeps the connection URL up to and including the last separator so listed lines
            // resolve against it; if the separator is absent, lastIndexOf gives -1, the end index
            // is 0 and typePath is empty, so lines go out unprefixed.
            typePath = typePath.substring(0, typePath.lastIndexOf(StringTable.decryptTableEntry(257)) + 1);
            linkType = StringTable.decryptTableEntry(419);
            basePrefix = relativeHost;
         } else if (host.contains(singleLinkHost)) {
            // this host yields a single link: the connection's own URL
            typePath = urlCon.getURL().toString();
            basePrefix = StringTable.decryptTableEntry(660);
            linkType = StringTable.decryptTableEntry(521);
            // Returns before the loop, so the body stream opened above is not read for this host.
            callback.onLinkFound(new LinkRecord(null, linkType, typePath, media, urlString, true, basePrefix));
            return;
         }
         while ((line = reader.readLine()) != null) {
            // Only lines ending with the StringTable suffix become links, each reported at once
            // with typePath in front and no deduplication.
            if (line.endsWith(StringTable.decryptTableEntry(544))) {
               line = typePath + line;
               callback.onLinkFound(new LinkRecord(
                       null,
                       linkType,
                       line,
                       media,
                       urlString,
                       true,
                       basePrefix
               ));
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * headId must be non-null, as every path past the first check calls a method on it; it steers
    * the tag prefix and is finally replaced by a mapped link type. Returns without a callback when
    * the host contains filteredHost and headId equals filteredType, or on an IOException, which is
    * printed and swallowed.
    */
   public void resolveLink(URLConnection urlCon, String urlString, String tag, String headId, LinkCheckCallback callback) {
      String filteredHost = StringTable.decryptTableEntry(170);
      String markerPrefix = StringTable.decryptTableEntry(578);
      String plainMarker = StringTable.decryptTableEntry(571);
      String prefixedMarker = StringTable.decryptTableEntry(664);
      String redirectHost = StringTable.decryptTableEntry(561);
      String suffixFileHost = StringTable.decryptTableEntry(202);
      String directFileHost = StringTable.decryptTableEntry(293);
      String filteredType = StringTable.decryptTableEntry(414);
      String apiHost = StringTable.decryptTableEntry(204);
      String sign = StringTable.decryptTableEntry(67);
         try {

            String host;
            String location = urlCon.getHeaderField(sign);
            String dest = urlCon.getHeaderField(StringTable.decryptTableEntry(486));
            if (dest == null)
               dest = urlCon.getURL().toString();

            host = new URL(urlString).getHost();
            boolean isFilteredHost = host.contains(filteredHost);

            if (isFilteredHost && headId.equals(filteredType))
               return;

            // A given tag gets markerPrefix only when headId contains prefixedMarker; a null tag
            // becomes one of the two markers.
            if(tag != null) {
               if(headId.contains(prefixedMarker))
                  tag = markerPrefix + tag;
            } else{
               if(headId.contains(prefixedMarker)){
                  tag = prefixedMarker;
               }else{
                  tag = plainMarker;
               }
            }

            boolean isApiHost = host.contains(apiHost);
            boolean isFile = false;
            String basePrefix = null;
            // The host branches run only for non-API hosts whose dest host lacks the fragment; if
            // none matches, location keeps the header value, isFile stays false and basePrefix
            // null.
            if (!isApiHost && !(new URL(dest).getHost().contains(StringTable.decryptTableEntry(456)))) {
               if (host.contains(directFileHost)) {
                  // replaceAll reads its first argument as a regular expression, here and in the
                  // next branch, and file links carry no location.
                  dest = dest.replaceAll(StringTable.decryptTableEntry(605), StringTable.decryptTableEntry(22));
                  location = null;
                  isFile = true;
                  basePrefix = directFileHost;
               } else if (host.contains(suffixFileHost) && dest.endsWith(StringTable.decryptTableEntry(234))) {
                  dest = dest.replaceAll(StringTable.decryptTableEntry(626), StringTable.decryptTableEntry(674));
                  location = null;
                  isFile = true;
                  basePrefix = suffixFileHost;
               } else if (host.contains(redirectHost) && dest.contains(StringTable.decryptTableEntry(489))) {
                  int msgSepStartIndex = dest.lastIndexOf(StringTable.decryptTableEntry(587));
                  int intentIndex = dest.indexOf(StringTable.decryptTableEntry(160));
                  // dest is rebuilt from a fixed prefix and the text from the first marker up to
                  // the last separator only when that separator lies past index 0; otherwise dest
                  // is opened as is, and location comes from this second response while isFile
                  // stays false.
                  if (msgSepStartIndex > 0)
                     dest = StringTable.decryptTableEntry(356) + dest.substring(intentIndex, msgSepStartIndex);
                  URLConnection newCon = new URL(dest).openConnection();
                  newCon.connect();
                  location = newCon.getHeaderField(sign);

                  basePrefix = redirectHost;
               }
            } else {
               // dest is cut before the last separator unless it is absent or at index 0, then
               // opened to read its location header and disconnected if HTTP.
               int msgSepStartIndex = dest.lastIndexOf(StringTable.decryptTableEntry(597));
               if (msgSepStartIndex > 0)
                  dest = dest.substring(0, msgSepStartIndex);
               URLConnection newCon = new URL(dest).openConnection();
               newCon.connect();
               location = newCon.getHeaderField(sign);
               if (newCon instanceof HttpURLConnection) ((HttpURLConnection) newCon).disconnect();

               if (isApiHost) {
                  // The lookup wraps urlString, not dest, and the body is read whole in 1024-char
                  // chunks in the default charset. On JSONException tag keeps its earlier value;
                  // an IOException here ends the whole method.
                  URL jsonUrl = new URL(StringTable.decryptTableEntry(432) + urlString + StringTable.decryptTableEntry(243));
                  try (InputStream inputStream = jsonUrl.openStream()) {
                     InputStreamReader reader = new InputStreamReader(inputStream, Charset.defaultCharset());

                     char[] buffer = new char[1024];
                     StringBuilder builder = new StringBuilder();
                     int read;
                     while ((read = reader.read(buffer)) != -1) {
                        builder.append(buffer, 0, read);
                     }

                     String jsonOut = builder.toString();
                     JSONObject json = new JSONObject(jsonOut);
                     tag = json.getString(StringTable.decryptTableEntry(567));
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }

                  // The looked-up tag is prefixed again by headId: a fixed StringTable prefix for
                  // plainMarker, else markerPrefix for prefixedMarker.
                  if(headId.contains(plainMarker)){
                     tag = StringTable.decryptTableEntry(543) + tag;
                  }else{
                     if(headId.contains(prefixedMarker))
                        tag = markerPrefix + tag;
                  }

               }

            }
            // map the requested kind to the link type
            if (headId.equals(StringTable.decryptTableEntry(133))) {
               // Five cases reduce to three types, and an unknown headId gets the same type as the
               // first case; the filteredType case reaches this point only for hosts without
               // filteredHost.
               headId = StringTable.decryptTableEntry(419);
            } else if (headId.equals(StringTable.decryptTableEntry(503))) {
               headId = StringTable.decryptTableEntry(588);
            } else if (headId.equals(filteredType)) {
               headId = StringTable.decryptTableEntry(521);
            } else if (headId.equals(StringTable.decryptTableEntry(661))) {
               headId = StringTable.decryptTableEntry(588);
            } else {
               headId = StringTable.decryptTableEntry(419);
            }
            // The time suffix keeps media names apart across calls: tag T at time 12345 gives
            // T12345.
            String media = tag + System.currentTimeMillis();

            callback.onLinkFound(new LinkRecord(
                    location,
                    headId,
                    dest,
                    media,
                    urlString,
                    isFile,
                    basePrefix
            ));
         } catch (java.io.IOException e) {
            e.printStackTrace();
         }
   }

   /**
    * string2 becomes the tag and string3 the headId.
    */
   public static void resolveMediaLink(LinkParser lnkParser, URLConnection conn, String string, String string2, String string3, LinkCheckCallback lnCb) {
      lnkParser.resolveLink(conn, string, string2, string3, lnCb);
   }


   /**
    * string2 becomes the title and string3 the tag.
    */
   public static void parseMediaLinks(LinkParser lnlParser, URLConnection conn, String string, String string2, String string3, LinkCheckCallback llnCb) {
      lnlParser.parseLinks(conn, string, string2, string3, llnCb);
   }
}
