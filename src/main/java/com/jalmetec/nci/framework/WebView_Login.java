/*
 * Shows a web page in a WebView by posting the "para" extra to the click URL of module "105".
 * onCreate sets the layout, turns JavaScript and file access on, disables caching, and attaches
 * LoginWebViewClient. It also prepares a confirm dialog whose button is handled by
 * LoginBackClickListener.
 */
package com.jalmetec.nci.framework;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebView_Login extends BaseFragmentActivity{

		private WebView webView;
		ProgressBar progressBar;
		private MessageDialog confirmDialog;
		private String para;
		
		
		private void configureWebView(WebView webView) {

			final WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setAllowFileAccess(true);
			settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
				
			// Returning true consumes long presses, so the WebView's default long-press handling,
			// such as text selection, never starts.
			webView.setOnLongClickListener(new View.OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					return true;
				}
			});
		}
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
	    	setContainerView("积分活动", R.layout.activity_webview_account);
	    	progressBar = (ProgressBar) findViewById(R.id.progress);
	    	progressBar.setVisibility(View.VISIBLE);
            webView = (WebView) findViewById(R.id.web);
            configureWebView(webView);
            webView.clearCache(true);
            webView.destroyDrawingCache();
            webView.setWebViewClient(new LoginWebViewClient(this));
            
            confirmDialog = new MessageDialog(activity, 1, "确定", null, new LoginBackClickListener(this), null, "提示", "\u6769\u70b4\u5e34\u74d2\u546e\u6902");
            
            try {
            	
                // The launching intent must carry extras; if the "para" key is missing, an empty
                // string is used.
                para= getIntent().getExtras().getString("para", "");
                
                // URL-encoding keeps the value as one form field: for example, "a b&c" becomes
                // "a+b%26c".
                String encodedPara=URLEncoder.encode(para,"UTF-8");
                System.out.println("test-------------------"+encodedPara);
                
                Framework framework = ModuleRegistry.findByModuleId(app.frameworks,"105");
                
                // Sends the body "params=<encoded>" as a POST; after encoding the text is plain
                // ASCII, so the charset getBytes uses does not change it.
                webView.postUrl(framework.getClickUrl(), ("params="+encodedPara).getBytes());
              
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
	            
		}	    
}
