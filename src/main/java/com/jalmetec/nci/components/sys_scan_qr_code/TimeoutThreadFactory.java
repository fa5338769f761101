package com.jalmetec.nci.components.sys_scan_qr_code;

import java.util.concurrent.ThreadFactory;

/**
 * Daemon threads for ActivityTimeout, so a pending timeout never keeps the process alive.
 */
final class TimeoutThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		return thread;
	}
}
