/*
 * Runs a barcode scanning screen. When the preview surface exists, openCamera starts the camera
 * driver and creates a CaptureActivityHandler, whose decode results come back through
 * handleDecode. handleDecode beeps and vibrates, then chooses what to do: a URL is verified
 * remotely, a contract number is sent with the session credentials, or a dialog is shown. onPause
 * quits the decode handler and closes the camera, and onResume reopens them. This pause and resume
 * pair is also called directly to stop or restart scanning after a decode.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.io.IOException;
import java.util.Vector;

public class QRCode_Scan_Fragment extends BaseFragment implements SurfaceHolder.Callback {

	/**
	 * Tracks whether the preview surface currently exists. It decides whether onResume can open
	 * the camera at once or must wait for surfaceCreated.
	 */
	private boolean hasSurface;
	private boolean playBeep;
	private boolean shouldVibrate;
	/**
	 * This field is null while scanning is stopped. openCamera creates the handler only when the
	 * field is null, and onPause sets it back to null.
	 */
	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	private String characterSet;
	private Vector<BarcodeFormat> decodeFormats;

	private ActivityTimeout inactivityTimer;
	private MediaPlayer mediaPlayer;

	MessageDialog messageDialog;
	private View rootView;
	boolean handled;
	private String flag = "";
	String status = "0";
	boolean enabled;
	MessageDialog dialog;
	private final MediaPlayer.OnCompletionListener completionListener = new ReplayOnCompletionListener(
			this);

	public QRCode_Scan_Fragment() {
		super();
	}
	
	public QRCode_Scan_Fragment(String flag) {
		super();
		this.flag = flag;
	}

	public void drawViewfinder() {
		this.viewfinderView.drawViewfinder();

	}

	public Handler getHandler() {
		return this.handler;
	}

	public ViewfinderView getViewfinderView() {
		return this.viewfinderView;
	}

	/**
	 * Receives the decoded barcode and chooses an action by its text. Empty text only shows a
	 * toast. Text starting with "http" is verified remotely. Any other text needs a logged-in
	 * session, and otherwise shows a login prompt.
	 */
	public void handleDecode(Result rawResult, Bitmap barcode) {
		this.inactivityTimer.onActivity();

		playBeepAndVibrate();

		String resultString = rawResult.getText();
		// Keeps the raw text in the result field, which is declared further down in this class.
		result = resultString;
		Log.i("tag", "扫一扫结果：" + resultString);
		if (resultString.equals("")) {
			Toast.makeText( hostActivity, "Scan failed!", Toast.LENGTH_SHORT).show();
		} else if (resultString.startsWith("http")) {
			// In policy query mode a URL is not accepted, so the camera is stopped and restarted
			// at once to keep scanning.
			if(flag!=null&&flag.equals("PolicyScheduleQueryActivity")){
				onPause();
				onResume();
			}else{
				request(resultString);
			}
		} else if(UserSession.getInstance().isLogin()){
			
			// The camera and decoder stop before the dialog or request, so no further decode
			// results arrive while the user answers.
			onPause();
			DebugLog.Log("tag", "flag"+flag);
			if(flag!=null&&flag.equals("PolicyScheduleQueryActivity")){
				DebugLog.Log("tag","从PolicyScheduleQueryActivity进入了扫一扫并返回结果");
				dialog=new MessageDialog(hostActivity, 1, "确认", null, new ScanResultCloseListener(this), null, "提示", "扫描成功，请点击“确认”按钮后进行查看。");
					dialog.show();
			}else{
				requestData(resultString);
			}
		}else {
			onPause();
			dialog=new MessageDialog(hostActivity, 1, "确定", null, new LoginRedirectListener(this), null, "提示", "您好，该操作需要登录后才可扫描");
			dialog.show();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.qrcode_scan, null);

		init(rootView, "扫一扫");
		topBar.rightButton.setBackgroundDrawable(new BitmapDrawable(
				hostActivity.getResources(), BitmapCache.getSoftBitmap(
						hostActivity,
						R.drawable.ebcc_res_topbar_flash_selector).get()));
		topBar.rightButton.setOnClickListener(new FlashlightToggleListener(
				this));

		// FlashControl must be initialised here, before the viewfinder draws, because
		// ViewfinderView asks it for the framing rectangle.
		FlashControl.init(hostActivity);
		viewfinderView = (ViewfinderView) rootView
				.findViewById(R.id.viewfinder_view);

		hasSurface = false;
		inactivityTimer = new ActivityTimeout(hostActivity);

		return rootView;
	}

	@Override
	public void onDestroy() {
		this.inactivityTimer.shutdown();
		super.onDestroy();
	}

	/**
	 * quitSynchronously waits for the decode handler to stop before the camera driver closes.
	 * Clearing the field then lets the next openCamera call build a fresh handler.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (this.handler != null) {
			this.handler.quitSynchronously();
			this.handler = null;
		}
		FlashControl.get().closeDriver();
	}

	/**
	 * If the surface survived the pause, the camera reopens at once. Otherwise this fragment
	 * registers as the surface callback, and surfaceCreated opens the camera later.
	 */
	@Override
	public void onResume() {
		super.onResume();

		SurfaceView surfaceView = (SurfaceView) rootView
				.findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (this.hasSurface) {
			try {
				openCamera(surfaceHolder);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(3);
		}

		// These are reset to null before the handler is created, so every new
		// CaptureActivityHandler receives null formats and a null character set.
		this.decodeFormats = null;
		this.characterSet = null;

		this.playBeep = true;
		AudioManager audioService = (AudioManager) getActivity()
				.getSystemService("audio");
		// The beep is suppressed whenever the phone is in silent or vibrate ringer mode.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			this.playBeep = false;
		}
		this.shouldVibrate = true;
	}
	
	// 手机系统提示音
	private void playBeepAndVibrate() {
		// The beep plays only when the ringer allows it and a media player exists. The vibration
		// is a fixed 200 ms pulse.
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (shouldVibrate) {
			Vibrator vibrator = (Vibrator) getActivity().getSystemService(
					Context.VIBRATOR_SERVICE);
			vibrator.vibrate(200);
		}
	}
	
	// 被handleDecode()调用
	public void request(String resultStr) {
		onPause();
		JSONObject json = new JSONObject();
		json.put("qrCodeValue", resultStr);
		ServiceEngine.Request(hostActivity, "null", "verifyQRcode",
				json.toJSONString(), new ScanResultCallback(this,
						hostActivity));
	}
	String result;
	/**
	 * Sends the scanned text as contNo, together with the login ID, session ID, cid and password
	 * from UserSession, to "verifyContNoQRcode".
	 */
	public void requestData(String biaoshi) {
		Log.i("tag", "进入了请求数据requestData");
		JSONObject json = new JSONObject();
		json.put("loginId", UserSession.getInstance().getUserName());
		json.put("sessionId", UserSession.getInstance().getSessionId());
		json.put("cid", UserSession.getInstance().getCid());
		json.put("password", UserSession.getInstance().getPassword());
		json.put("contNo", biaoshi);
		ServiceEngine.Request(hostActivity, "null", "verifyContNoQRcode",
				json.toJSONString(), new ScanCallback(this,
						hostActivity));
	}

	/**
	 * When opening the camera throws a RuntimeException, the code shows a permission toast and
	 * finishes the activity. The handler is created only if none exists, so calls from both
	 * onResume and surfaceCreated never create two.
	 */
	private void openCamera(SurfaceHolder surfaceHolder) throws IOException {
		try {
			FlashControl.get().openDriver(surfaceHolder);
			if(!flag.equals("PolicyScheduleQueryActivity")){
				Toast.makeText( hostActivity,
						"扫描保单条码，便捷功能瞬间直达！", Toast.LENGTH_LONG)
						.show();
			}
		} catch (RuntimeException e) {
			Toast.makeText( hostActivity,
					"获取相机权限失败,请您确认示例保险是否有开启相机的权限", Toast.LENGTH_LONG)
					.show();
			hostActivity.finish();
		}
		if (this.handler == null)
			this.handler = new CaptureActivityHandler(this,
					this.decodeFormats, this.characterSet);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The hasSurface guard makes this open the camera only on the first creation after the
		// surface was destroyed.
		if (!this.hasSurface) {
			this.hasSurface = true;
			try {
				openCamera(holder);
			} catch (IOException e) {
				System.out.println("初始化摄像头出错");
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
		// camera without a surface.
		this.hasSurface = false;
	}

}
