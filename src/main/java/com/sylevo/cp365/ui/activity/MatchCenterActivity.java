/*
 * Shows a two-column grid of match-centre entries read from a remote XML feed. onCreate starts
 * MatchCenterLoader, an AsyncTask that downloads and parses the feed off the main thread, then
 * shows a loading view. onPostExecute passes the list to setupList on the main thread, which
 * either builds the adapter or shows a failure toast, and hides the loading view. A null list
 * signals an exception; an empty list means the feed had no items or the reply was not 200.
 */
package com.sylevo.cp365.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.sylevo.cp365.adapter.MatchCenterAdapter;
import com.sylevo.cp365.caibodata.MatchCenter;
import com.sylevo.know.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MatchCenterActivity extends BaseActivity {

    @BindView(R.id.matchcenter_rv)
    RecyclerView mRecyclerView;

    MatchCenterAdapter adapter;

    /**
     * Downloads and parses the feed in doInBackground and returns the list of entries; its results
     * are delivered on the main thread through onPostExecute.
     */
    class MatchCenterLoader extends AsyncTask<Void, Void, List<MatchCenter>> {

        @Override
        protected List<MatchCenter> doInBackground(Void... params) {
            HttpURLConnection httpCon = null;
            List<MatchCenter> chatbeans = new ArrayList<MatchCenter>();
            try {
                URL url = new URL("http://www.example-sports.example/sszx/ss.xml");
                httpCon = (HttpURLConnection) url.openConnection();
                // Limits only the connect phase, to 5,000 ms.
                httpCon.setConnectTimeout(5000); // 设置连接主机超时时间（单位：毫秒）
                httpCon.setRequestMethod("GET");
                httpCon.connect();
                InputStream in = httpCon.getInputStream();

                int code = httpCon.getResponseCode();
                // A reply other than 200 skips parsing and returns the empty list, so the grid
                // shows nothing instead of the failure toast.
                if (code == 200) {
                    MatchCenter localgroup = null;
                    DocumentBuilderFactory domfac = DocumentBuilderFactory
                            .newInstance();
                    DocumentBuilder dombuilder = domfac.newDocumentBuilder();
                    Document doc = dombuilder.parse(in);
                    Element root = doc.getDocumentElement();

                    // Each item element in the document becomes one MatchCenter, in document
                    // order.
                    NodeList nodesHotList = root.getElementsByTagName("item");

                    for (int i = 0; i < nodesHotList.getLength(); i++) {
                        localgroup = new MatchCenter();
                        Node item = nodesHotList.item(i);
                        NodeList childeNodes = item.getChildNodes();
                        for (int j = 0; j < childeNodes.getLength(); j++) {
                            Node childnote = childeNodes.item(j);
                            // Whitespace between elements produces text nodes named "#text", which
                            // match none of these names and are skipped. A missing child leaves
                            // that field unset.
                            String xmlname = childnote.getNodeName();
                            if (xmlname.equals("ID")) {
                                localgroup.setId(childnote.getTextContent());

                            } else if (xmlname.equals("Title")) {
                                localgroup.setName(childnote.getTextContent());
                            } else if (xmlname.equals("Photo")) {
                                localgroup.setUrl(childnote.getTextContent());
                            }else if (xmlname.equals("Lei")) {
                                localgroup.setLei(childnote.getTextContent());
                            }
                        }
                        chatbeans.add(localgroup);
                        Log.i("WQQ", localgroup.toString()+"");
                    }
                }
            } catch (Exception e) {
                // Any I/O or parse exception returns null, which setupList turns into the failure
                // toast.
                ThrowableExtension.printStackTrace(e);
                return null;
            } finally {
                // Disconnects on every path, including the early return from the catch block.
                if (httpCon != null) {
                    httpCon.disconnect();
                }
            }
            return chatbeans;
        }
        protected void onPostExecute(List<MatchCenter> data){
            deliverResult(data);
        };
        void deliverResult(List<MatchCenter> data){
            setupList(data);
        }

    }

    private void setupList(List<MatchCenter> data) {
        // The task can finish after the user has left the screen; returning here keeps it from
        // building views for a closing activity.
        if (isFinishing()) {
            return;
        }
        if (data == null) {
            hideLoadingView();
            Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter = new MatchCenterAdapter(this, data);
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        hideLoadingView();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matchcenter);
        setTitle("赛事中心");
        MatchCenterLoader loader = new MatchCenterLoader();
        // execute() only queues the work, and results arrive later on the main thread, so the
        // loading view is always shown before setupList hides it.
        loader.execute();
        showLoadingView();
    }
}
