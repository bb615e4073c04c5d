/*
 * Shows two search histories as tag rows and can clear both. The databank history lives in
 * FlutterSharedPreferences under flutter.ZILIAOKUHISZUQIU as a fixed prefix plus Base64 of a
 * Java-serialized list. The other is a comma-joined string under search_history, read through
 * MessageHandler. init() decodes each into a list, inflates one tag view per entry into its
 * FlowLayout and sets each section's visibility. The clear dialog writes empty values in the same
 * two formats, so a later init() reads empty lists.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.AtSettingSearchRecordBinding;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;

import app.util.DialogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.net.Base64Codec;

import statusbar.StatusBarUtil;

import app.common.MessageHandler;

public class SettingSearchRecordActivity extends BaseActivity {

    private AtSettingSearchRecordBinding binding;
    private List<String> flutterHistory = new ArrayList<>(); // 资料库搜索历史
    private List<String> searchHistory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.at_setting_search_record);

        binding.setActivity(this);

        initExtras();

        init();

    }

    private void initExtras() {
    }

    private void init() {
        // 资料库搜索记录
        SharedPreferences sharedPreferences2 = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        // The prefix is stripped before Base64 decoding; the clear handler writes it back in front
        // of the encoded list.
        String stringHistory2 = sharedPreferences2.getString("flutter.ZILIAOKUHISZUQIU", "").replace("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu", "");
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64Codec.decodeString(stringHistory2));
            ObjectInputStream inputStream = null;
            inputStream = new ObjectInputStream(byteArrayInputStream);
            // An unchecked cast; entries are used as strings. If decoding throws before this
            // assignment, the field keeps its initial empty list, so the size checks below still
            // work.
            flutterHistory = (List) inputStream.readObject();
            addRecordViews(flutterHistory, binding.databankFlow);
            binding.setDatabankVisible(flutterHistory.size() > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchHistory = loadSearchHistory();
        addRecordViews(searchHistory, binding.expertFlow);
        binding.setExpertVisible(searchHistory.size() > 0);

        // titleLayout is visible only when neither history has any entries.
        if (flutterHistory.size() <= 0 && searchHistory.size() <= 0) {
            binding.titleLayout.setVisibility(View.VISIBLE);
        } else {
            binding.titleLayout.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingSearchRecordActivity.class);
        context.startActivity(starter);
    }

    public void onBackClick() {
        finish();
    }

    /**
     * Confirming clears both stores, the in-memory lists and the tag views; cancelling only
     * dismisses the dialog.
     */
    public void showClearHistoryDialog() {
        DialogUtils.showSimpleDialog(this, "您确定要清空吗", "取消", "确定", event -> event.dismiss(), event -> {
            MessageHandler.setStringValue(this, "search_history", "");
            // 清除资料库
            SharedPreferences sharedPreferences2 = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences2.edit();
            List<String> stringList = new ArrayList<>();
            String customerUserString = null;
            try {
                customerUserString = encodeHistory(stringList);
                // Stores the prefix plus the encoded empty list, the same format init() decodes,
                // instead of removing the key.
                edit.putString("flutter.ZILIAOKUHISZUQIU", "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + customerUserString);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // commit() writes synchronously. If encoding threw, nothing was put, so the key keeps
            // its old value.
            edit.commit();

            flutterHistory.clear();
            searchHistory.clear();
            binding.databankFlow.removeAllViews();
            binding.expertFlow.removeAllViews();
            binding.setDatabankVisible(false);
            binding.setExpertVisible(false);

            // Both lists were just cleared, so this always takes the VISIBLE branch.
            if (flutterHistory.size() <= 0 && searchHistory.size() <= 0) {
                binding.titleLayout.setVisibility(View.VISIBLE);
            } else {
                binding.titleLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Serializes the list with Java object serialization and Base64-encodes the bytes with
     * Base64.DEFAULT, which inserts line breaks in long output. The stream is closed in finally
     * even when writing throws, and the IOException still reaches the caller.
     */
    private String encodeHistory(List<String> historyRecordList) throws IOException {
        String customerUserString;
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(historyRecordList);
            // Flushed before the buffer is read, so every written byte is in baos.
            oos.flush();
            customerUserString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        } finally {
            if (oos != null) {
                oos.close();
            }
        }
        return customerUserString;
    }

    private List<String> loadSearchHistory() {
        List<String> resultList = new ArrayList<>();
        String history = MessageHandler.getStringValue(this, "search_history", "");
        if (!TextUtils.isEmpty(history)) {
            // split drops trailing empty items but keeps leading ones: "a,b," gives [a, b], while
            // ",a" gives ["", a]. An empty stored string skips the split and returns an empty
            // list.
            String[] items = history.split(",");
            for (String item : items) {
                resultList.add(item);
            }
        }
        return resultList;
    }

    private void addRecordViews(List<String> records, FlowLayout flowLayout) {
        for (int i = 0; i < records.size(); i++) {
            // Inflated with the flow layout as parent so it gets layout params, but not attached;
            // addView below attaches it.
            View searchRecordView = LayoutInflater.from(this).inflate(R.layout.item_search_record, flowLayout, false);
            final TextView search_hot_text = searchRecordView.findViewById(R.id.text_flow);
            search_hot_text.setText(records.get(i));
            search_hot_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            flowLayout.addView(searchRecordView);
            flowLayout.requestLayout();
        }
    }

}
