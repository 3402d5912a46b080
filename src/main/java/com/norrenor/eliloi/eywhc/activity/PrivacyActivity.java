/*
 * Shows the privacy policy or the user agreement in a WebView, chosen by the "type" extra that
 * start writes. init enables JavaScript and installs a client that calls two page functions with
 * the company and app names after each load, then starts one of two requests. Each request asks
 * the server for a page path; a success code loads baseUrl plus that path, while any other code or
 * an error loads a bundled asset page instead. A loading dialog is shown before each request and
 * dismissed when it completes or fails.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.base.BaseActivity;
import com.norrenor.eliloi.eywhc.entity.ApiConfig;
import com.norrenor.eliloi.eywhc.entity.ChannelIdConfig;
import com.norrenor.eliloi.eywhc.entity.PolicyInfoModel;
import com.norrenor.eliloi.eywhc.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void loadPrivacyPolicy() {
        showLoadingDialog("加载中...");
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.getPolicyInfo);
        // The key differs from the user-agreement request only by its suffix; channelId lets the
        // server pick a per-channel page.
        request.add("umengid", "com.norrenor.eliloi.eywhc");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == PolicyModel.SUCCESSCODE) {
                    // The returned page path is appended directly to baseUrl, so it must carry any
                    // separator it needs.
                    PrivacyActivity.this.webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                    return;
                }
                // A non-success code falls back to the bundled policy page.
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                // An Rx stream ends in exactly one of onComplete or onError, so the dialog is
                // dismissed once on either path.
                PrivacyActivity.this.dismissDialog();
            }

            @Override
            public void onError(Throwable th) {
                System.out.println("onError: " + th.getMessage());
                // On error the bundled page is loaded and the dialog closed here, since onComplete
                // will not follow.
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
                PrivacyActivity.this.dismissDialog();
            }
        });
    }

    private void loadUserAgreement() {
        showLoadingDialog("加载中...");
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.getPolicyInfo);
        // Same request shape as the policy, with its own key and its own bundled fallback.
        request.add("umengid", "com.norrenor.eliloi.eywhc.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == PolicyModel.SUCCESSCODE) {
                    PrivacyActivity.this.webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                    return;
                }
                // A non-success code falls back to the bundled agreement page.
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                PrivacyActivity.this.dismissDialog();
            }

            @Override
            public void onError(Throwable th) {
                System.out.println("onError: " + th.getMessage());
                // On error the bundled agreement is loaded and the dialog closed here, since
                // onComplete will not follow.
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/user_agreement.html");
                PrivacyActivity.this.dismissDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void init() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be on for the evaluateJavascript calls in onPageFinished to run.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, remote or bundled, passing the names as
                // single-quoted string literals; return values are ignored.
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + PrivacyActivity.this.getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + PrivacyActivity.this.getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // The title and the request follow the type extra, which defaults to 0 (privacy policy)
        // when absent.
        if (type == 0) {
            this.topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            this.topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
    }
}
