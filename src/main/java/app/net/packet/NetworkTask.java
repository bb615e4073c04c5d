/*
 * Base for request tasks that decode binary replies. handleBytes reads a leading big-endian short.
 * The value 3000 marks a status reply, which is handled here; any other value is passed, with the
 * rest of the stream, to the subclass's parsePacket. A status-1 reply triggers a resend for the
 * signed-in account, limited by a retry counter that is static and so shared by every task. The
 * resend's completion comes back through callback as event 2000.
 */
package app.net.packet;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;

import app.common.text.DataStringReader;
import app.data.AppConfig;
import app.lottery.LotteryService;

import message.EventListener;
import message.HandlerRequest;
import message.RequestQueue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public abstract class NetworkTask extends HandlerRequest {
    private final int protocolVersion = 3;

    /**
     * Starts at 1 and rises after each resend. Counts 1, 2 and 3 each send, so the fourth status-1
     * reply in a row finds 4 and is reported as event 3000.
     */
    private static int retryCount = 1;
    /**
     * Last device uid seen by a status-1 reply. resetCurrentUser restores the placeholder, so the
     * next status-1 reply also resets the count.
     */
    private static String currentUser = "BaseTask";

    public static void resetRetryCount() {
        retryCount = 1;
    }

    protected NetworkTask(RequestQueue queue, int type) {
        super(queue, type);
    }

    private void sendWithAccount(EventListener callback) {
        CaiboApp application = CaiboApp.getInstance();
        Account account = application.getCurrentAccount();
        if (account != null) {
            String uid = account.userName;
            LotteryService.getInstance().submitWithCode(AppConfig.getInstance(), uid, callback);
        }
    }

    private void handleResponse(DataInputStream input) {
        try {
            // The first byte-string is read only to move past it.
            DataStringReader.readByteString(input);
            byte status = input.readByte();
            String message = DataStringReader.readByteString(input);
            // Status 1: resend for the account up to three times; the count restarts when the uid changes.
            if (status == 1) {
                if (!currentUser.equals(CaiboApp.getDeviceUid())) {
                    currentUser = CaiboApp.getDeviceUid();
                    resetRetryCount();
                }
                if (retryCount > 3) {
                    notifyEventProtected(3000, getType(), -1, message);
                } else if (CaiboApp.getInstance().getCurrentAccount() == null) {
                    notifyEventProtected(3000, getType(), -1, message);
                } else {
                    // A current account is present here, so the resend goes out and the count rises.
                    sendWithAccount(callback);
                    retryCount++;
                }
            } else {
                notifyEventProtected(3000, getType(), -1, message);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only event 2000 is handled; it is republished with this task's type, index -1 and an empty
     * string.
     */
    EventListener callback = new EventListener() {
        @Override
        public void onEvent(int event, Object... params) {
            switch (event) {
                case 2000:
                    notifyEventProtected(2000, getType(), -1, "");
                    break;
            }
        }
    };

    public abstract void parsePacket(DataInputStream input, short type);

    public static void resetCurrentUser() {
        currentUser = "BaseTask";
    }

    @Override
    public void handleBytes(byte[] buffer) {
        try {
            new String(buffer, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        DataInputStream input;
        ByteArrayInputStream in = new ByteArrayInputStream(buffer);
        input = new DataInputStream(in);

        try {
            // For example, leading bytes 0x0B 0xB8 read as 3000. A buffer shorter than two bytes
            // throws here, and the error is only printed, with no event.
            short type = input.readShort();
            if (type == 3000) {
                handleResponse(input);
            } else {
                parsePacket(input, type);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
