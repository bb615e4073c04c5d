/*
 * Shows one knowledge article in a WebView, with the title, source, time and author fields filled
 * from the detail response. The flow runs loadDetail, then loadCss, then renderContent, and the
 * article must arrive first because rendering reads article and content. The CSS template is taken
 * from preferences when cached; otherwise it is fetched through appClient and saved. The article
 * body is inserted into the template at the "<%=content %>" marker, or loaded bare when no
 * template is available.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityKnowledgeDetailBinding;
import com.sylevo.cp365.caibodata.CrazyState;
import com.valrovo.expert.R;
import com.valrovo.expert.data.KnowledgeDetailBean;

import app.util.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

public class KnowledgeDetailActivity extends BaseActivity {
    private ActivityKnowledgeDetailBinding binding;
    private String articleId;
    /**
     * Set only when the detail request returns code "0000" with a non-null result, and
     * renderContent dereferences it, so rendering must not run before that.
     */
    private KnowledgeDetailBean.ResultBean article;
  /**
   * Starts as an empty string and is replaced by the article body before loadCss runs.
   */
  private String content="";
  private String cssTemplate;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding= ActivityKnowledgeDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
        setTitle("大神讲堂");
    // A missing "my_id" extra yields an empty id rather than null, but getExtras() needs the
    // intent to carry a bundle, which start provides.
    articleId=getIntent().getExtras().getString("my_id","");
    configureWebView(binding.webView);
    loadDetail();
  }

  private void loadCss() {
    cssTemplate=PreferenceHelper.getStringOrDefault(this, "key_details_css", "");
    // A cached template skips the network request and renders at once.
    if(!TextUtils.isEmpty(cssTemplate)) {
      renderContent();
      return;
    }
    appClient.fetchCssLink()
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CrazyState>() {
      @Override public void accept(CrazyState data) {
        // Only the first entry of a non-empty list is used as the template, and it is stored so
        // later openings take the cached path.
        if (data != null && "0000".equals(data.getCode()) && data.getData().size() > 0) {
          cssTemplate=data.getData().get(0);
          PreferenceHelper.putString(KnowledgeDetailActivity.this, "key_details_css", cssTemplate);
        }
        // Rendering runs whether or not a template was obtained, because renderContent falls back
        // to the bare body when cssTemplate is empty.
        renderContent();
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable e) throws Exception {
        // A failed template request still shows the article, just without the template.
        renderContent();
      }
    });
  }

  private void renderContent(){
    if(TextUtils.isEmpty(cssTemplate)) {
      binding.webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "UTF-8", null);
      return;
    }
    // String.replace is literal, not a regex, and substitutes every "<%=content %>" marker in the
    // template with the body.
    binding.webView.loadDataWithBaseURL(null, cssTemplate.replace("<%=content %>",content), "text/html", "UTF-8", null);
  }

  private void loadDetail() {
    onRequestStart(getString(R.string.str_please_wait));
    ExpertApiClient.getInstance()
        .getKnowledgePaymentById(articleId)
        .subscribeOn(Schedulers.io())
        .compose(this.bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<KnowledgeDetailBean>() {
          @Override public void accept(KnowledgeDetailBean r) throws Exception {
            // For a null response the only step is closing the progress indicator opened by
            // onRequestStart.
            if(r==null) {
              onRequestFinish();
              return;
            }
            if("0000".equals(r.getResultCode()) && r.getResult()!=null){
              article=r.getResult();
              binding.titleTv.setText(article.getTitle());
              binding.docFromTv.setText(article.getDocFrom());
              binding.timeTv.setText(article.getTime());
              binding.authorIntroTv.setText(article.getAuthorintroduction());
              ImageUtils.loadImage(binding.authorIv.getContext(),
                  article.getPhoto(),
                binding.authorIv, R.drawable.user_img_bg, R.drawable.user_img_bg);
              // content must be assigned before loadCss, because loadCss renders immediately when
              // the template is already cached.
              content= article.getContent();
              loadCss();
            }else {
              showToast(r.getResultDesc());
      }
            // This line runs after both the success branch and the error-code branch, so the
            // indicator from onRequestStart is closed in either case; request errors go to
            // ErrorToastConsumer instead.
            onRequestFinish();
    }
        }, new ErrorToastConsumer(this));
  }

  public static void start(Context context,String myId) {
    Intent intent = new Intent(context, KnowledgeDetailActivity.class);
    Bundle args = new Bundle();
    args.putString("my_id", myId);
    intent.putExtras(args);
    context.startActivity(intent);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public void configureWebView(WebView webView) {
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
    webSettings.setDomStorageEnabled(true);// 开启DOM storage API 功能
    webSettings.setDatabaseEnabled(true);// 开启database storage API功能
    webSettings.setAllowFileAccess(true);// 允许访问文件
    webSettings.setSavePassword(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    //设置支持使用NetScape插件
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webView.setWebChromeClient(new WebChromeClient());
    //自适应屏幕
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setUseWideViewPort(true);
    //设置滚动条样式
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    //水平滚动条覆盖在内容上
    webView.setHorizontalScrollbarOverlay(true);
    //启用水平滚动条
    webView.setHorizontalScrollBarEnabled(true);
    webView.requestFocus();
    webView.setWebViewClient(new WebViewClient() {
    });
  }
}
