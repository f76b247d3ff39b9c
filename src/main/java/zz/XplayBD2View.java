/*
 * Loads a remote page into a transparent, unfocusable WebView that fades in when inflated from a
 * layout, with no Java-side constructor. The page URL is Constants.lp() joined to Constants.bd2().
 * The connectivity check runs once, in init, and chooses between that URL and the bundled
 * offline.html asset.
 */
package zz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xplay.ibotv.apps.Constants;

public class XplayBD2View extends WebView {
    public XplayBD2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setFocusable(false);
        setClickable(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // A default WebViewClient keeps links and redirects inside this view instead of handing
        // them to another app.
        setWebViewClient(new WebViewClient());
        // Opacity goes from 0 to 1 over 5000 ms, so the view fades in across five seconds. The
        // fade starts before the load, so the page may appear partway through it.
        AlphaAnimation mAnimation = new AlphaAnimation(0.0f, 1.0f);
        mAnimation.setDuration(5000);
        startAnimation(mAnimation);
        if (checkConnection())
            loadUrl(Constants.lp().concat(Constants.bd2()));
        else
            loadUrl("file:///android_asset/offline.html");
    }

    /**
     * Connected only if the service exists, an active network exists and it reports connected; any
     * missing piece means offline.
     */
    private boolean checkConnection() {
        ConnectivityManager conMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }
}
