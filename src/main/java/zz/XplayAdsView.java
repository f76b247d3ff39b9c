/*
 * Shows a remote ads page in a transparent, non-interactive WebView, set up as soon as the view is
 * built. Each of the three constructors calls init, which sets up rendering and WebSettings and
 * reads the stored app info through PreferenceHelper. When a connected network is present it loads
 * the ads URL from that app info; otherwise it loads the bundled offline.html asset.
 */
package zz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.xplay.ibotv.apps.Constants;
import com.xplay.ibotv.helper.PreferenceHelper;
import com.xplay.ibotv.models.AppInfoModel;

public class XplayAdsView extends WebView {

    public XplayAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public XplayAdsView(Context context) {
		super(context);
        init();
	}
	
	public XplayAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
        init();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        // The view takes neither focus nor clicks, so D-pad focus and taps go to the surrounding
        // layout.
        setFocusable(false);
        setClickable(false);
        // Hardware layer so the transparent web content is drawn through the GPU.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(Constants.ua());
        // The preferences are read before the connectivity check, so this read also happens when
        // the offline page ends up shown.
        AppInfoModel appInfo = new PreferenceHelper(getContext()).getSharedPreferenceAppInfo();
        if (checkConnection()) {
            // The early return keeps the offline asset from replacing this load.
            loadUrl(appInfo.getAds());
            return;
        }

        loadUrl("file:///android_asset/offline.html");

    }

    /**
     * Returns true only when the ConnectivityManager service exists and reports a connected active
     * network; a missing service or no active network gives false.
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
