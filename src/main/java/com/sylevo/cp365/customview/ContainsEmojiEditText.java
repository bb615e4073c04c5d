/*
 * Watches its own text. Before each change it records the text and the cursor end, and when a
 * change inserts two or more characters it reads the inserted run from the new text. The
 * ignoreChange flag skips one change: while it is set nothing is recorded, and the next
 * onTextChanged clears it.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
    private Context context;//上下文
    private String lastText;//记录最近一条文本
    private int lastSelectionEnd;//最近一条文本选择位置
    private boolean ignoreChange;//是否忽略改变

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        addEmojiWatcher();
    }

    private void addEmojiWatcher() {
        //增加EmojiWatcher
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Values are taken before the edit is applied, so lastText and lastSelectionEnd
                // always hold the state just before the latest recorded edit.
                if (!ignoreChange) {
                    lastSelectionEnd = getSelectionEnd();
                    lastText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (!ignoreChange) {
                    // count is the number of characters inserted, so deletions and single typed
                    // characters never reach this branch.
                    if (count >= 2) {//表情符号的字符长度最小为2
                        try {
                            // The inserted run is located from the change start. Start 3 with
                            // count 2 gives chars 3 to 5. Out-of-range indexes
                            // are caught and only logged.
                            s.subSequence
                                    (start, start + count);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Skipping one change clears the flag, so the edit after it is recorded again.
                    ignoreChange = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Adds the same watcher as the two-argument constructor; each constructor adds exactly one
     * watcher.
     */
    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        addEmojiWatcher();
    }


}
