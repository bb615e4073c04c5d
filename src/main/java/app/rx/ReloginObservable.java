package app.rx;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.network.AppClient;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.common.text.DataStringReader;
import app.data.AppConfig;
import app.lottery.LotteryService;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Turns a lottery-service reply body into a ResponseData: the packet's leading short is its type
 * (code), and the stream is left just after it for the type's parser. A status packet (type 3000)
 * whose status byte is 1 means the session was lost: the current account is logged in again (as
 * NetworkTask does) so the next request goes through, and the status packet is still handed on.
 */
public class ReloginObservable implements ObservableOnSubscribe<ResponseData> {
    private static final short STATUS_PACKET = 3000;

    private final Observable<ResponseBody> source;
    private final AppClient client;
    private final short command;

    public ReloginObservable(Observable<ResponseBody> source, AppClient client, short command) {
        this.source = source;
        this.client = client;
        this.command = command;
    }

    public short getCommand() {
        return command;
    }

    @Override
    public void subscribe(final ObservableEmitter<ResponseData> emitter) {
        Disposable disposable = source.subscribe(body -> {
            try {
                byte[] bytes = body.bytes();
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
                ResponseData data = new ResponseData();
                data.code = in.readShort();
                if (data.code == STATUS_PACKET && sessionLost(bytes)) {
                    relogin();
                }
                data.stream = in;
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }, emitter::tryOnError);
        emitter.setDisposable(disposable);
    }

    /** Reads a copy of the status packet: a leading string, then the status byte. */
    private static boolean sessionLost(byte[] bytes) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
            in.readShort();
            DataStringReader.readByteString(in);
            return in.readByte() == 1;
        } catch (Exception e) {
            return false;
        }
    }

    private void relogin() {
        Account account = CaiboApp.getInstance().getCurrentAccount();
        if (account != null) {
            LotteryService.getInstance().submitWithCode(AppConfig.getInstance(), account.userName, (type, params) -> {
            });
        }
    }
}
