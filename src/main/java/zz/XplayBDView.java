/*
 * Builds the same fading web panel as XplayBD2View, but points it at Constants.lp() joined to
 * Constants.bd(). init runs from the single layout constructor. It makes the view transparent and
 * unfocusable, enables JavaScript, and starts a five-second fade-in. It then loads that URL, or
 * offline.html when no connected network is reported.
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

public class XplayBDView extends WebView {
    public XplayBDView(Context context, AttributeSet attrs) {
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
        // Without a WebViewClient, navigations from the page could open outside this view.
        setWebViewClient(new WebViewClient());
        // The fade is started on the view itself, so it runs even while the page is still loading.
        AlphaAnimation mAnimation = new AlphaAnimation(0.0f, 1.0f);
        mAnimation.setDuration(5000);
        startAnimation(mAnimation);
        // Connectivity is checked only here, at construction; a network that comes up later does
        // not reload the remote page.
        if (checkConnection())
            loadUrl(Constants.lp().concat(Constants.bd()));
        else
            loadUrl("file:///android_asset/offline.html");
    }

    /**
     * A null manager, a null active network or a disconnected one all return false.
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
