/*
 * Builds the whole layout in code: a vertical column holding the title, the message and one
 * horizontal row of three buttons, set as the content view in the constructor. Each button starts
 * with a listener that dismisses the dialog. setOnButtonClickListener replaces that listener on
 * the centre button only, so a caller's listener there must dismiss the dialog itself if it should
 * close. The left and right buttons are changed through their getters.
 */
package com.pridavio.expert.recommend.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog: a title, a text and up to three buttons in a row (left, centre, right). The
 * screen picks which buttons show; the centre button's text and click action are set here, and
 * every button closes the dialog when it has no action of its own.
 */
public class ContentDialog extends Dialog {

    private final TextView titleText;

    private final TextView contentText;

    private final Button leftButton;

    private final Button centerButton;

    private final Button rightButton;

    public ContentDialog(Activity activity) {
        super(activity);
        // Converts 16dp to pixels: on a screen with density 3.0 this is 48, cast down from the
        // float product.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        titleText = new TextView(activity);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextSize(17);
        layout.addView(titleText);
        contentText = new TextView(activity);
        // Only vertical padding, so the message stands apart from the title and the buttons while
        // keeping the layout's side padding.
        contentText.setPadding(0, padding, 0, padding);
        layout.addView(contentText);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        leftButton = addButton(buttons, android.R.string.cancel);
        // The centre and right buttons both start with the platform's OK text, and the left one
        // with Cancel.
        centerButton = addButton(buttons, android.R.string.ok);
        rightButton = addButton(buttons, android.R.string.ok);
        layout.addView(buttons);
        setContentView(layout);
    }

    private Button addButton(LinearLayout row, int text) {
        // getContext() works here because the Dialog constructor has already run.
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A width of 0 with weight 1 gives each button an equal third of the row, whatever the
        // length of its text.
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setContentText(String content) {
        contentText.setText(content);
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public Button getCenterButton() {
        return centerButton;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public void setButtonText(String text) {
        centerButton.setText(text);
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        centerButton.setOnClickListener(listener);
    }
}
