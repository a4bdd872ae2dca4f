/*
 * Installs a process-wide uncaught-exception handler that logs each crash and then hands it to the
 * default handler that was present before registration. getInstance builds the single instance
 * from the first Context given, and register must then be called to install it. The helper methods
 * turn a throwable into stack-trace text and skip any chain that contains an UnknownHostException.
 * They also pull a pattern match out of that text as a short summary, and buildReport puts both
 * values, URL-encoded, into a JSON object.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welrirel.sgl.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
	private Context context;
	
	private static CrashReporter instance;
	
	
	/**
	 * Holds the handler that was active before register. uncaughtException forwards to it so that
	 * earlier crash handling still runs.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = null;
	private final String summaryKey = StringDecoder.decode("", "");
	private final String detailKey = StringDecoder.decode("", "");
	private final String reportKey = StringDecoder.decode("", "");
	
	String serverUrl = StringDecoder.decode("", "");

	private SharedPreferences prefs;

	private CrashReporter(Context context){
		this.context = context;
	}

	public static synchronized CrashReporter getInstance(Context context){
		if (instance == null) {
			instance = new CrashReporter(context);
		}
		return instance;
	}


	/**
	 * Returns an empty result when throwable is null, when any throwable in its cause chain is an
	 * UnknownHostException, or when printing fails.
	 */
	private static String stackTraceOf(Throwable throwable) {

		try {
			if (throwable == null)
				return "";
			// Wrapping makes throwable the wrapper's cause, so the loop below checks throwable
			// itself as well as each of its nested causes.
			Throwable e = new Throwable(throwable);

			// Network failures are not reported
			while (e != null) {
				if (e instanceof UnknownHostException) {
					return "";
				}
				e = e.getCause();
			}

			StringWriter sw = null;
			PrintWriter pw = null;
			try {
				sw = new StringWriter();
				pw = new PrintWriter(sw);
				throwable.printStackTrace(pw);
				pw.flush();
				pw.close();
				sw.close();
				return sw.toString();
			} catch (Exception ex) {

			} finally {
				try {
					if (sw != null)
						sw.close();
					if (pw != null)
						sw.close();
				} catch (Throwable ex) {
				}
			}

			return "";
		} catch (Exception ex) {
			return "";
		}

	}

	/**
	 * Takes the first case-insensitive match of the pattern and removes a second pattern and every
	 * space from it. The result is empty when nothing matches or when compiling fails.
	 */
	private static String extractMatch(String stackTrace) {

		String value = "";
		try {
			String reg = StringDecoder.decode("", "");
			Pattern p = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
			Matcher m = p.matcher(stackTrace);
			if (m.find()) {
				value = m.group(0);
			} else {
				value = "";
			}
			if (!TextUtils.isEmpty(value)) {
				value = value.replaceAll(StringDecoder.decode("", ""), "");
				value = value.replaceAll(" ", "");
			}
		} catch (Exception e) {
		}
		return value;
	}

	private void buildReport(Throwable throwable) {
		try {
			String stackTrace = stackTraceOf(throwable);
			String summary = extractMatch(stackTrace);
			try {
				JSONObject jsonReport = new JSONObject();
				// The one-argument encode uses the platform's default character encoding.
				jsonReport.put(summaryKey, URLEncoder.encode(summary));
				jsonReport.put(detailKey, URLEncoder.encode(stackTrace));
			} catch (Exception e) {
			}

		} catch (Throwable ex) {
		}
	}

	public void register() {
		try {
			// Saves the previous handler only when it is not a CrashReporter. Calling register
			// twice therefore keeps the original handler and does not make this instance forward
			// to itself.
			if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter)) {
				defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			}
			Thread.setDefaultUncaughtExceptionHandler(this);
		} catch (Exception e) {
		}
	}

	@Override
	public void uncaughtException(Thread thread, final Throwable throwable) {
		if (throwable == null) {
			return;
		}
		try {
			LogUtils.logDebugThrowable(StringDecoder.decode("", ""), throwable);
			// With no saved handler, the crash is only logged. A saved handler that is this object
			// or another CrashReporter is skipped, which prevents a loop of handlers calling each
			// other.
			if (defaultHandler != null && defaultHandler != this) {
				if (!(defaultHandler instanceof CrashReporter)) {
					defaultHandler.uncaughtException(thread, throwable);
				}
			}
		} catch (Exception e) {
		}
	}
}
