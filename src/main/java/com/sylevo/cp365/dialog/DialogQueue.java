package com.sylevo.cp365.dialog;

import android.app.Activity;

import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.popup.NewActDialog;

import event.NewActDialogFinishEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide queue that shows dialogs one at a time in priority order. Each dialog's checkShow
 * decides whether it is shown or skipped.
 */
public class DialogQueue {
    private static DialogQueue instance;
    private List<DialogItem> dialogs;
    private boolean processing = false;
    private Activity activity;
    private int currentIndex = 0;

    private DialogQueue() {
        dialogs = new ArrayList<>();
    }

    public static synchronized DialogQueue getInstance() {
        if (instance == null) {
            instance = new DialogQueue();
        }
        return instance;
    }

    // Process next dialog in queue
    private void processNext() {
        // Check if activity is still valid
        if (activity == null || activity.isFinishing()) {
            LogUtils.logMessage("Activity is null or finishing, stop processing");
            processing = false;
            return;
        }

        // Check if we've processed all dialogs
        if (currentIndex >= dialogs.size()) {
            LogUtils.logMessage("All dialogs processed");
            processing = false;


            currentIndex = dialogs.size();
            return;
        }

        // Get current dialog
        DialogItem currentDialog = dialogs.get(currentIndex);
        LogUtils.logMessage("Processing dialog: " + currentDialog.getDialogId() + ", priority: " + currentDialog.getPriority() + ".....currentIndex:" + currentIndex);

        // First check if dialog should be shown via callback
        currentDialog.checkShow(activity, hasDisplay -> {
            // NewActDialogFinishEvent is posted whether this dialog is skipped or dismissed, so
            // listeners receive it in both cases.
            if (hasDisplay) {
                // Dialog should be shown
                showDialog(currentDialog);
            } else {
                if(currentDialog instanceof NewActDialog){
                    EventBus.getDefault().post(new NewActDialogFinishEvent());
                }

                // Dialog should not be shown, skip to next
                currentIndex++;
                LogUtils.logMessage("Dialog " + currentDialog.getDialogId() + " should not show (callback), skip to next......currentIndex:" + currentIndex);
                processNext();
            }
        });
    }

    // Show dialog and wait for dismissal
    private void showDialog(DialogItem dialog) {
        // Check if activity is still valid
        if (activity == null || activity.isFinishing()) {
            LogUtils.logMessage("Activity is null or finishing, cannot show dialog");
            processing = false;
            return;
        }

        LogUtils.logMessage("Showing dialog: " + dialog.getDialogId());

        // Call the dialog's show method
        dialog.show(activity, () -> {
            if(dialog instanceof NewActDialog){
                EventBus.getDefault().post(new NewActDialogFinishEvent());
            }


            // On dismiss callback
            currentIndex++;
            LogUtils.logMessage("Dialog " + dialog.getDialogId() + " dismissed, continue to next.....currentIndex:" + currentIndex);
            // Process next dialog
            processNext();
        });
    }

    // Add dialog to queue
    public void addDialog(DialogItem dialog) {
        if (dialog == null) {
            return;
        }

        // Check if dialog already exists
        for (DialogItem item : dialogs) {
            // Ids are compared with equals, so a second dialog with the same id is dropped even if
            // its priority differs.
            if (item.getDialogId().equals(dialog.getDialogId())) {
                LogUtils.logMessage("Dialog with id " + dialog.getDialogId() + " already exists, skip add");
                return;
            }
        }

        dialogs.add(dialog);
        // Sort dialogs not yet processed by priority (lower number = higher priority)
        int from = processing ? currentIndex + 1 : 0;
        Collections.sort(dialogs.subList(from, dialogs.size()), (d1, d2) -> Integer.compare(d1.getPriority(), d2.getPriority()));
    }

    public void add(DialogItem dialog) {
        addDialog(dialog);
    }

    /**
     * Also releases the Activity reference, so call it when that Activity is destroyed.
     */
    public void clear() {
        dialogs.clear();
        processing = false;
        currentIndex = 0;
        activity = null;
    }



    public void show(Activity activity) {
        start(activity);
    }

    // Start processing dialogs
    public void start(Activity activity) {
        // Check if activity is still valid
        if (activity == null || activity.isFinishing()) {
            LogUtils.logMessage("Activity is null or finishing, cannot start dialog queue");
            return;
        }

        // Skip if already processing
        if (processing) {
            LogUtils.logMessage("Dialog queue is already processing, skip");
            return;
        }



        this.activity = activity;
        // The list is kept between runs, so restarting from 0 checks every dialog added so far
        // again.
        currentIndex = 0;

        processing = true;

        processNext();
    }
}
