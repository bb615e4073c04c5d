package record;

import com.sylevo.caibo.activity.MessageHandler;

public class BetRecordFactory {
    public static Object build(MessageHandler arg0, String arg1, String arg2, int arg3, int arg4) {
        return null;
    }
}
