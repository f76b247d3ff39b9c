/*
 * An Activity that inflates R.layout.sport, switches to full screen through Utils.FullScreenCall,
 * and sets up the layout's webview. It then loads Constants.lp() joined to Constants.sp(), or the
 * offline asset when no connected network is reported. Everything happens in onCreate, and the
 * connectivity check uses the Activity's own system service.
 */
package zz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.newone.ibo.R;
import com.xplay.ibotv.apps.Constants;
import com.xplay.ibotv.utils.Utils;

public class XplaySports extends Activity {
    /**
     * Holds the layout's WebView; it is null until onCreate has run.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup finds no view.
        setContentView(R.layout.sport);
        Utils.FullScreenCall(this);
        webView = findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient());

        WebSettings mWebSettings = webView.getSettings();
        // Wide viewport plus overview mode lays the page out at its declared width, then zooms out
        // to fit the screen.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptEnabled(true);
        // Same user agent as XplayAdsView; the other web panels keep the WebView default.
        mWebSettings.setUserAgentString(Constants.ua());
        if (checkConnection())
            webView.loadUrl(Constants.lp().concat(Constants.sp()));
        else
            webView.loadUrl("file:///android_asset/offline.html");
    }

    /**
     * True only when the Activity's ConnectivityManager reports a connected active network.
     */
    private boolean checkConnection() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }
}
