/*
 * Process-wide uncaught-exception handler, kept as a lazily created singleton. init stores the
 * current default handler and installs this one in its place. After that, an uncaught throwable is
 * saved through PhoneValidator and logged to Logcat. Then TabActivity.bottomBarStatus is reset to
 * 0, and the process is killed after a one-second pause.
 */
package com.jalmetec.nci.framework;

import android.content.Context;
import android.util.Log;

import com.jalmetec.nci.common.image.PhoneValidator;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 应用程序异常捕获：记录异常日志，重置底部按钮状态后结束进程。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * 程序单例类
	 */
	private static CrashHandler instance;
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * JVM的UncaughtException默认处理器
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	
	/**
	 * 私有构造方法，单例。
	 */
	private CrashHandler() {
	}

	/**
	 * 获取程序单例类实例
	 * @return 程序单例类
	 */
	public synchronized static CrashHandler getInstance() {
		// Because getInstance is synchronized, two threads cannot each create an instance.
		if (instance == null) {
			instance = new CrashHandler();
		}

		return instance;
	}

	/**
	 * 程序崩溃前最后的处理，重置底部按钮状态。
	 */
	public void crashBeforeTheFinalProcessing() {
		TabActivity.bottomBarStatus =0;
	}

	/**
	 * 程序初始化
	 * @param context 上下文
	 */
	public void init(Context context) {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// From here on, this handler is the fallback for threads that have no handler of their
		// own.
		Thread.setDefaultUncaughtExceptionHandler(this);
		this.context = context;
	}

	/**
	 * 捕获异常
	 * @param thread 异常线程
	 * @param ex 异常信息
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		

		// 写日志开始
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		String result = writer.toString();
		// The log text is the exception's string form, a space, then its full stack trace.
		String infomation = ex.toString() + " " + result;
		PhoneValidator.SaveLog("---->", infomation);
		// 写日志结束
		
		Log.e("错误的信息如下: ", infomation);
		// 设置底部按钮状态
		crashBeforeTheFinalProcessing();		
		try {
			// Waits one second before the kill. If the sleep is interrupted, the trace is printed
			// and the process is still killed.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
