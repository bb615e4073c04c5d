/*
 * Static wrapper over android.util.Log that drops messages according to one static level. Verbose
 * passes only at level 0, debug at 1 or lower, info at 2 or lower, and error at 4 or lower.
 * Nothing here assigns level after it starts at 0, so every message passes. The many short aliases
 * all forward to debug, info or error, and they use the simple "Logger" tag when no tag is given.
 */
package log;

import android.util.Log;

public class Logger {
	private static int level = 0;

	public static void debug(String tag, String msg) {
		if (level > 1)
			return;
		Log.d(tag, msg);
	}

	/**
	 * Formats only when arguments are given, so a message containing a percent sign and no args is
	 * logged unchanged instead of being parsed.
	 */
	public static void debugFormat(String tag, String format, Object... args) {
		if (level > 1)
			return;
		if (args.length > 0) {
			Log.d(tag, String.format(format, args));
		} else {
			Log.d(tag, format);
		}
	}

	public static void error(String tag, String msg) {
		if (level > 4)
			return;
		Log.e(tag, msg);
	}

	public static void info(String tag, String msg) {
		if (level > 2)
			return;
		Log.i(tag, msg);
	}

	public static void infoFormat(String tag, String format, Object... args) {
		if (level > 2)
			return;
		if (args.length > 0) {
			Log.i(tag, String.format(format, args));
		} else {
			Log.i(tag, format);
		}
	}

	public static void verbose(String tag, String format, Object... args) {
		if (level > 0)
			return;
		if (args.length > 0) {
			Log.v(tag, String.format(format, args));
		} else {
			Log.v(tag, format);
		}
	}

	private static final String DEFAULT_TAG = "Logger";

	public static String tagFor(Class<?> cls) {
		return cls.getSimpleName();
	}

	public static void debug(String msg) {
		debug(DEFAULT_TAG, msg);
	}

	public static void d(String msg) {
		debug(DEFAULT_TAG, msg);
	}

	public static void d(String tag, String msg) {
		debug(tag, msg);
	}

	public static void log(String msg) {
		debug(DEFAULT_TAG, msg);
	}

	public static void log(String tag, String msg) {
		debug(tag, msg);
	}

	public static void logMessage(String msg) {
		debug(DEFAULT_TAG, msg);
	}

	public static void logDebug(String tag, String msg) {
		debug(tag, msg);
	}

	public static void logDebugInfo(String msg) {
		debug(DEFAULT_TAG, msg);
	}

	public static void logError(String tag, String msg) {
		error(tag, msg);
	}

	public static void print(String msg) {
		info(DEFAULT_TAG, msg);
	}
}
