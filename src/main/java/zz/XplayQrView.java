/*
 * Shows a remote page in a transparent web panel without the fade-in used by the other panels. The
 * page is Constants.lp() joined to Constants.qr(), loaded from the layout constructor through
 * init. When no connected network is reported, the bundled offline.html asset is loaded instead.
 */
package zz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xplay.ibotv.apps.Constants;

public class XplayQrView extends WebView {
    public XplayQrView(Context context, AttributeSet attrs) {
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
        // A default client keeps page navigations inside this view.
        setWebViewClient(new WebViewClient());
        // Decided once during inflation; the choice is not re-evaluated later.
        if (checkConnection())
            loadUrl(Constants.lp().concat(Constants.qr()));
        else
            loadUrl("file:///android_asset/offline.html");
    }

    /**
     * True only for an existing manager whose active network reports connected.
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
