/*
 * Displays an article in a web view, taking its HTML either from a serialized DataModel or from an
 * asset named by an ArticleModel in the launching intent. The HTML is reworked with Jsoup on a
 * background thread, which makes images full width and strips link targets, and the result is
 * posted back to the UI thread for loading.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.data.AssetReader;
import com.norrenor.eliloi.eywhc.entity.ArticleModel;
import com.norrenor.eliloi.eywhc.entity.DataModel;
import com.norrenor.eliloi.eywhc.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private DataModel dataModel;
    private ArticleModel articleModel;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        // If neither extra is present, nothing loads and the bar keeps no title.
        if (dataModel != null) {
            topBar.setTitle(dataModel.getTitle());
            loadContent(dataModel.getContent());
        }
        articleModel = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (articleModel != null) {
            topBar.setTitle(articleModel.title);
            loadContent(AssetReader.readAsset(articleModel.filePath));
        }
    }

    private void loadContent(final String content) {
        showLoadingDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                  // Parsing runs off the UI thread; Jsoup wraps a fragment in html, head and body,
                  // so doc.toString() yields a full document.
                  Document doc = Jsoup.parse(content);
                  Elements imgs = doc.getElementsByTag("img");
                  for (Element element : imgs) {
                    // Inline style is removed so its sizes cannot override width 100% and height
                    // auto, which scale each image to the view's width.
                    element.removeAttr("style");
                    element.attr("width", "100%").attr("height", "auto");
                  }
                  Elements lines = doc.getElementsByTag("a");
                    for (Element line : lines) {
                        // Anchors keep their text but lose href, so links cannot be followed.
                        line.removeAttr("href");
                    }
                  String html = doc.toString();
                  // View.post moves back to the UI thread, which is needed to dismiss the dialog
                  // and touch the WebView.
                  topBar.post(new Runnable() {
                    @Override
                    public void run() {
                      dismissDialog();
                      // With a null base URL the page loads as about:blank, so relative resource
                      // paths have no server to resolve against.
                      webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                  });
                } catch (Exception ex) {
                  ex.printStackTrace();
                }

            }
        }.start();

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens this screen for a DataModel, passed as a Serializable extra under the key that
     * initView reads.
     */
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
