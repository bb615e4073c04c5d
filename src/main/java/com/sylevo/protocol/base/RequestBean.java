package com.sylevo.protocol.base;

import android.os.Handler;
import android.os.Message;

import com.sylevo.core.device.DeviceInfo;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request of the binary protocol. It is written as the command (a short), the client
 * channel and then each field in order: strings as length-prefixed bytes, Byte, Short, Integer
 * and Long values as themselves, Boolean as one byte. The server answers with the command plus
 * 1000.
 * <p>
 * The answer is read into the response class: a class with a static
 * parse(DataInputStream, short) reads itself; any other class gets its fields (all but static and
 * final ones) filled in declaration order after the leading description string (strings, numbers, booleans as a byte,
 * lists as a short count followed by the entries, and maps likewise with each entry's string key
 * before its value). The result reaches the handler the way
 * the screens' handlers read replies: a message whose what is 0, arg1 the command and obj the
 * response; a failure comes with what 1 and the exception as obj, a refusal (a status answer)
 * with what 3000 and the server's message.
 */
public class RequestBean {
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    private final short command;
    private final Handler handler;
    private final DeviceInfo clientInfo;
    private final Class<?> responseClass;
    private final ArrayList<Object> fields = new ArrayList<Object>();

    public RequestBean(short command, Handler handler, DeviceInfo clientInfo, Class<?> responseClass) {
        this.command = command;
        this.handler = handler;
        this.clientInfo = clientInfo;
        this.responseClass = responseClass;
    }

    /**
     * Appends a field; null is sent as an empty string.
     */
    public RequestBean add(Object value) {
        fields.add(value == null ? "" : value);
        return this;
    }

    public short getCommand() {
        return command;
    }

    public short getReplyCode() {
        return (short) (command + 1000);
    }

    public Handler getHandler() {
        return handler;
    }

    public DeviceInfo getClientInfo() {
        return clientInfo;
    }

    public Class<?> getResponseClass() {
        return responseClass;
    }

    public List<Object> getFields() {
        return Collections.unmodifiableList(fields);
    }

    public void writeTo(DataOutputStream out) throws IOException {
        out.writeShort(command);
        writeString(out, clientInfo == null ? "" : clientInfo.getChannel());
        for (Object field : fields) {
            if (field instanceof Byte) {
                out.writeByte((Byte) field);
            } else if (field instanceof Short) {
                out.writeShort((Short) field);
            } else if (field instanceof Integer) {
                out.writeInt((Integer) field);
            } else if (field instanceof Long) {
                out.writeLong((Long) field);
            } else if (field instanceof Boolean) {
                out.writeByte((Boolean) field ? 1 : 0);
            } else {
                writeString(out, String.valueOf(field));
            }
        }
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes("UTF-8");
        out.writeByte(bytes.length);
        out.write(bytes);
    }

    /**
     * Reads the answer. A reply code other than getReplyCode() gives null.
     */
    public Object readResponse(DataInputStream in, short replyCode) throws Exception {
        if (responseClass == null || in == null) {
            return null;
        }
        Method parse = findParse(responseClass);
        if (parse != null) {
            return parse.invoke(null, in, replyCode);
        }
        if (replyCode != getReplyCode()) {
            return null;
        }
        return read(in, responseClass);
    }

    private static Method findParse(Class<?> type) {
        try {
            Method method = type.getDeclaredMethod("parse", DataInputStream.class, short.class);
            return Modifier.isStatic(method.getModifiers()) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Reads the leading description string and then fills a new instance of the type.
     */
    public static <T> T read(DataInputStream in, Class<T> type) throws Exception {
        DataStringReader.readByteString(in);
        return fill(in, type);
    }

    private static <T> T fill(DataInputStream in, Class<T> type) throws Exception {
        T instance = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic()) {
                continue;
            }
            Object value = readValue(in, field.getType(), field.getGenericType());
            field.setAccessible(true);
            field.set(instance, value);
        }
        return instance;
    }

    private static Object readValue(DataInputStream in, Class<?> type, Type genericType) throws Exception {
        if (type == String.class) {
            return DataStringReader.readByteString(in);
        } else if (type == byte.class) {
            return in.readByte();
        } else if (type == short.class) {
            return in.readShort();
        } else if (type == int.class) {
            return in.readInt();
        } else if (type == long.class) {
            return in.readLong();
        } else if (type == boolean.class) {
            return in.readByte() != 0;
        } else if (type == double.class) {
            return Double.parseDouble(DataStringReader.readByteString(in));
        } else if (List.class.isAssignableFrom(type)) {
            Class<?> element = String.class;
            if (genericType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) genericType).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    element = (Class<?>) argument;
                }
            }
            int count = in.readShort();
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < count; i++) {
                list.add(readValue(in, element, element));
            }
            return list;
        } else if (Map.class.isAssignableFrom(type)) {
            // A map of string keys: a short count, then each key followed by its value
            Type value = ((ParameterizedType) genericType).getActualTypeArguments()[1];
            int count = in.readShort();
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (int i = 0; i < count; i++) {
                map.put(DataStringReader.readByteString(in), readValue(in, (Class<?>) value, value));
            }
            return map;
        } else {
            return fill(in, type);
        }
    }

    /**
     * Hands the answer to the handler (if any).
     */
    public void deliver(Object response) {
        if (handler != null) {
            Message message = handler.obtainMessage(RESULT_OK, command, 0, response);
            handler.sendMessage(message);
        }
    }

    /**
     * Hands a status answer (3000: a leading string, the status byte, the server's message) to the
     * handler as the screens read a refusal: what 3000, arg1 the command, obj the message.
     */
    public void deliverStatus(DataInputStream in) throws IOException {
        DataStringReader.readByteString(in);
        in.readByte();
        String message = DataStringReader.readByteString(in);
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(3000, command, 0, message));
        }
    }

    /**
     * Hands a failure to the handler (if any).
     */
    public void deliverFailure(Throwable error) {
        if (handler != null) {
            Message message = handler.obtainMessage(RESULT_FAILED, command, 0, error);
            handler.sendMessage(message);
        }
    }
}
