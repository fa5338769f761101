/*
 * Three scan states, with no fields or behaviour of their own.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

/**
 * 扫描状态
 */
enum ScanState {
  PREVIEW,
  SUCCESS,
  DONE
}
