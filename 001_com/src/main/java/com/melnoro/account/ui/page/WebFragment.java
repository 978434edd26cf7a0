/*
 * Shows either a web URL or an HTML fragment in a WebView, taking the title, URL and content from
 * navigation arguments. A non-empty URL takes priority: it is loaded with JavaScript on, zoom off
 * and a single-column overview layout. Otherwise non-empty content is wrapped in an HTML shell
 * sized to the device width. When both are empty, nothing is loaded. A DialogChromeClient is set
 * in every case, and the WebView is destroyed in onDestroy.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.WebViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import text.StringUtils;
import web.dialog.DialogChromeClient;

public class WebFragment extends BaseFragment {

  public WebViewModel viewModel;
  public SharedViewModel sharedViewModel;

  public WebView webView;
  public ProgressBar progressBar;

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel
        .getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void initViewModel() {
    viewModel = getFragmentViewModel(WebViewModel.class);
    sharedViewModel = getActivityViewModel(SharedViewModel.class);

  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.fragment_web, BR.vm,
        viewModel);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    WebFragmentArgs webFragmentArgs = WebFragmentArgs.fromBundle(getArguments());

    viewModel.title.set(webFragmentArgs.getTitle());
    viewModel.url.set(webFragmentArgs.getLinkUrl());
    // The content argument is stored in the progress field, which is read back below as the HTML
    // body.
    viewModel.progress.set(webFragmentArgs.getContent());

    sharedViewModel.getThemeLiveData()
        .observe(getViewLifecycleOwner(),
            new FragmentEventObserver(this, 1));

    // Found by id in the inflated view rather than through binding; onDestroy calls destroy on
    // this webView.
    webView = view.findViewById(R.id.webView);
    progressBar = view.findViewById(R.id.loading_progress);

    WebChromeClient webChromeClient = new DialogChromeClient(this, 1);
    webView.setWebChromeClient(webChromeClient);

    setToolbarTitle(viewModel.title.get());

    // The title, URL and content are read back from the view model here, after being set from the
    // arguments above.
    String content = viewModel.progress.get();
    String url = viewModel.url.get();
    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(url)) {
      webView.loadUrl(url);
      //设置支持javascript
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setSupportZoom(false);
      webView.getSettings().setBuiltInZoomControls(false);
      webView.getSettings().setUseWideViewPort(true);
      webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.setWebViewClient(new SelfLoadWebViewClient());
    } else {
      if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(content)) {
        // With a null base URL, relative links and image paths in content have no base to resolve
        // against. The style rules cap img and table width at 100% of the viewport, so wide
        // content fits the screen width.
        webView.loadDataWithBaseURL(null,
            StringUtils.concat(
                "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style></head><body>",
                content, "</body></html>"), "text/html", "UTF-8", null);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Called when the fragment itself is destroyed, not when only its view is, to release the
    // WebView's resources.
    webView.destroy();
  }
}
