/*
 * Robolectric tests that check each screen and view of the app: the pages they load from the
 * addresses in Constants, the user agent they send, and the bundled offline page they fall back to
 * when no network is active. Cached-image tests write tiny JPEGs into the activity's cache
 * directory and tell which file a view chose by the bitmap width it shows. JUnit makes a new
 * instance for each test, so each test gets a fresh plain activity.
 */
package zz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;

import com.newone.ibo.R;
import com.xplay.ibotv.apps.Constants;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Scanner;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XplayJobsTest {
    /**
     * Every WebView is expected to load this asset page once connectivity reports no active
     * network.
     */
    private static final String OFFLINE = "file:///android_asset/offline.html";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Reads the URL the Robolectric shadow last recorded for the view, so a test can check what
     * was requested without any network traffic.
     */
    private static String loaded(WebView view) {
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void sportsScreenLoadsSportsPageFullScreen() {
        XplaySports sports = Robolectric.buildActivity(XplaySports.class).setup().get();
        assertEquals(Constants.lp() + Constants.sp(), loaded(sports.webView));
        assertEquals(Constants.ua(), sports.webView.getSettings().getUserAgentString());
        int flags = sports.getWindow().getDecorView().getSystemUiVisibility();
        // Masks out all but the two hide flags, so the layout and sticky flags do not affect the
        // check.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
                flags & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
    }

    @Test
    public void adsViewLoadsStoredAdsAddress() {
        // commit writes synchronously, so the address is stored before the ads view is built and
        // reads it.
        activity.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit()
                .putString("ads", "http://localhost:8080/ads.html").commit();
        XplayAdsView ads = new XplayAdsView(activity);
        assertEquals("http://localhost:8080/ads.html", loaded(ads));
        assertEquals(Constants.ua(), ads.getSettings().getUserAgentString());
    }

    @Test
    public void pageViewsLoadTheirPagesAndBdViewsFadeIn() {
        XplayBDView bd = new XplayBDView(activity, null);
        XplayBD2View bd2 = new XplayBD2View(activity, null);
        assertEquals(Constants.lp() + Constants.bd(), loaded(bd));
        assertEquals(Constants.lp() + Constants.bd2(), loaded(bd2));
        assertEquals(Constants.lp() + Constants.qr(), loaded(new XplayQrView(activity, null)));
        // Each bd view is expected to carry a 5000 ms fade animation.
        for (Animation fade : new Animation[] {bd.getAnimation(), bd2.getAnimation()})
            assertEquals(5000, fade.getDuration());
    }

    @Test
    public void everyPageFallsBackToBundledOfflinePageWithoutNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes every view built after this line see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        XplaySports sports = Robolectric.buildActivity(XplaySports.class).setup().get();
        for (WebView view : new WebView[] {sports.webView, new XplayAdsView(activity),
                new XplayBDView(activity, null), new XplayBD2View(activity, null), new XplayQrView(activity, null)})
            assertEquals(OFFLINE, loaded(view));
        try (InputStream page = activity.getAssets().open("offline.html")) {
            // The "\A" delimiter makes the whole stream a single token, so the whole page text is
            // searched.
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("No connection"));
        }
    }

    private void cache(String name, int width) throws Exception {
        // The image is one pixel high, and its width marks the file, e.g. 3 for the new image and
        // 2 for the old one.
        ImageIO.write(new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB), "jpg", new File(activity.getCacheDir(), name));
    }

    private static int shownWidth(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void logoViewPrefersOldCachedImageThenNewThenLogo() throws Exception {
        // The cache is still empty here, so the view falls back to the logo resource.
        XplayView first = new XplayView(activity);
        assertEquals(R.drawable.home_logo, shadowOf(first.getDrawable()).getCreatedFromResId());
        cache("image0.jpg", 3);
        assertEquals(3, shownWidth(new XplayView(activity)));
        cache("old_image0.jpg", 2);
        // With image0.jpg (width 3) and old_image0.jpg (width 2) both cached, reloading shows
        // width 2, so the old image wins.
        first.loadImage();
        assertEquals(2, shownWidth(first));
    }

    @Test
    public void backgroundViewPrefersOldCachedImageThenNewThenBackground() throws Exception {
        // Same order as the logo test, but with index 1 and the background resource.
        XplayViewBG first = new XplayViewBG(activity);
        assertEquals(R.drawable.background1, shadowOf(first.getDrawable()).getCreatedFromResId());
        cache("image1.jpg", 3);
        assertEquals(3, shownWidth(new XplayViewBG(activity)));
        cache("old_image1.jpg", 2);
        first.loadImage();
        assertEquals(2, shownWidth(first));
    }
}
