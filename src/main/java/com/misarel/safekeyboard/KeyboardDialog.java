/*
 * Shows a bottom-anchored dialog with a numeric keypad whose ten digit keys are labelled from a
 * freshly shuffled 0–9 list each time the dialog is built. Digit taps append to the dialog's
 * EditText and delete removes its last character, while the ok key goes straight to the listener
 * passed in by the caller. Pressing a digit shows an enlarged popup of its label above the key,
 * removed again on release or cancel. All resources are looked up by name in
 * Constants.MOTHER_PKGNAME, and the views exist only after onCreate has run, so getInputText and
 * setMaxLength need the dialog to have been shown first.
 */
package com.misarel.safekeyboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * 弹出键盘 实现点击和触摸事件
 */
public class KeyboardDialog extends Dialog implements View.OnClickListener,
		View.OnTouchListener {

	/**
	 * 键盘类型：无、数字、字母、符号
	 */
	enum Type {
		ENone, ENumber, ELetter, ESign
	}

	Context mContext;
	// 当前键盘
	private View mKeyboardActive;
	// 小键盘
	private View mKeyboardNum;

	/**
	 * Shuffled digits; the entry at index i becomes the label of the i-th digit button in
	 * initKeypadNum.
	 */
	private List<Integer> mNumArray;
	// 符号串
	private String mSignArray;

	/**
	 * Assigned in initWidgets, so it stays null until onCreate has run.
	 */
	private EditText mInputText;
	/**
	 * Set directly as the ok button's click listener, so ok clicks never reach onClick.
	 */
	View.OnClickListener mClickListener;
	private boolean mIsFirstSignPage = true;
	private boolean mIsUpperCase = false;
	/**
	 * Multiplier applied to each digit button's current pixel size, for example 1.5 turns 40px
	 * into 60px; 0 leaves the size unchanged.
	 */
	private float mTextSize_num = 0.0f;

	/**
	 * 初始化Dialog
	 * @param context 传入Activity的上下文环境，方便使用Activity的样式
	 * @param okClickListener Dialog的点击事件，主要是确定关闭
	 * @param textSize_num 数字按键字体的缩放倍数，为0时不缩放
	 */
	public KeyboardDialog(Context context, View.OnClickListener okClickListener,
			float textSize_num) {
		// The dialog style is found by name in Constants.MOTHER_PKGNAME, which must already be set
		// when the dialog is constructed.
		super(context, context.getResources().getIdentifier(
				"bangclepay_keyboard_dialog", "style", Constants.MOTHER_PKGNAME));
		mContext = context;
		mClickListener = okClickListener;
		mTextSize_num = textSize_num;
	}

	/**
	 * 清除按钮
	 */
	private void handleClearButton() {
		String _text = mInputText.getText().toString();

		// An empty field is left as it is; otherwise "123" becomes "12" and the cursor is put back
		// at position 2, the new end.
		if (_text.length() > 0) {
			int start = _text.length() - 1;
			mInputText.setText(_text.substring(0, start));
			mInputText.setSelection(start);
		}
	}

	/**
	 * 输入按钮
	 * @param v
	 */
	private void handleInput(View v) {
		// Appends at the end of the text whatever the cursor position; only digit buttons reach
		// here, since delete and ok are filtered out earlier, so the cast holds.
		mInputText.append(((Button) v).getText().toString());
	}

	/**
	 * 初始化键盘
	 */
	private void initKeypadNum() {
		initNumArray();

		// Ids are listed in digit order, so button0 shows mNumArray.get(0), which after shuffling
		// can be any digit.
		int[] _id = {
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button0", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button1", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button2", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button3", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button4", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button5", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button6", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button7", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button8", "id", Constants.MOTHER_PKGNAME),
				mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button9", "id", Constants.MOTHER_PKGNAME) };

		LogS.d("MyTag", "initKeypadNum(), mTextSize_num = " + mTextSize_num);

		// Each digit key gets both listeners: the touch one for the popup and the click one for
		// input.
		for (int i = 0; i < _id.length; i++) {
			Button _btn = (Button) findViewById(_id[i]);
			_btn.setOnClickListener(this);
			_btn.setOnTouchListener(this);
			_btn.setText(mNumArray.get(i).toString());

			// 设置按键字体大小
			if (mTextSize_num != 0.0f) {
				// getTextSize returns pixels, so the new size is set in pixel units to scale by
				// exactly mTextSize_num.
				float oldsize = _btn.getTextSize();
				LogS.d("MyTag", "Number oldSize = " + oldsize);
				_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, oldsize * mTextSize_num);
			}
		}

		// 删除
		Button del = (Button) findViewById(mContext.getResources().getIdentifier(
				("bangclepay_keyboard_num_button_delete"), "id", Constants.MOTHER_PKGNAME));
		del.setOnClickListener(this);
		del.setOnTouchListener(this);

		// 完成
		Button ok = (Button) findViewById(mContext.getResources().getIdentifier(
				("bangclepay_keyboard_num_button_ok"), "id", Constants.MOTHER_PKGNAME));
		// The ok click goes to the caller's listener; its touch listener adds no popup because
		// isPopupKey rejects the ok id.
		ok.setOnClickListener(mClickListener);

		ok.setOnTouchListener(this);
	}

	/**
	 * 初始化键盘里的键值（随机排列）
	 */
	private void initNumArray() {
		// A new list on every call, so each initialisation yields a new digit order.
		mNumArray = new ArrayList<Integer>();
		for (int i = 0; i <= 9; i++)
			mNumArray.add(new Integer(i));

		Collections.shuffle(mNumArray);
	}

	private LinearLayout mLayout = null;

	/**
	 * 初始化控件
	 */
	private void initWidgets() {
		mLayout = (LinearLayout) findViewById(mContext.getResources().getIdentifier(
				"bangclepay_keyboard_main_layout", "id", Constants.MOTHER_PKGNAME));
		// Inflated with no parent and then added below with explicit params, so it fills the width
		// and wraps its height.
		mKeyboardNum = getLayoutInflater().inflate(
				mContext.getResources().getIdentifier("bangclepay_keyboard_num",
						"layout", Constants.MOTHER_PKGNAME), null);
		mInputText = (EditText) findViewById(mContext.getResources().getIdentifier(
				"bangclepay_keyboard_edittext", "id", Constants.MOTHER_PKGNAME));
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mLayout.addView(mKeyboardNum, mParams);
		// Must follow addView, because findViewById only finds the keypad buttons once the keypad
		// is attached to the dialog.
		initKeypadNum();

		// 缺省小键盘
		mKeyboardNum.setVisibility(View.VISIBLE);
		// Places the dialog at the bottom of the screen at full width.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(lp);

	}

	/**
	 * 获取输入
	 * @return 输入的字符串
	 */
	public String getInputText() {
		// Returns the plain typed text and needs onCreate to have run, since mInputText is set
		// there.
		return mInputText.getText().toString();
	}

	/**
	 * 判断按键按下时是否需要弹出放大提示
	 * @return 功能键返回false，其余按键返回true
	 */
	private boolean isPopupKey(View v) {
		int id = v.getId();

		// Function keys such as ok, delete, shift and the sign page keys get no popup; every other
		// key does.
		if ((id == mContext.getResources().getIdentifier(
				"bangclepay_keyboard_button_num", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_num_button_ok", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_letter_button_ok", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_sign_button_ok", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_button_shift", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_letter_button_delete", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_num_button_delete", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_sign_button_delete", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_sign_button_more", "id", Constants.MOTHER_PKGNAME))
				|| (id == mContext.getResources().getIdentifier(
						"bangclepay_keyboard_sign_button_back", "id", Constants.MOTHER_PKGNAME))) {
			return false;
		}
		return true;
	}

	/**
	 * 在按键上方弹出显示该按键文字的提示窗口
	 * @param view 被按下的按键
	 */
	private void showPopupWindow(View view) {
		View v = (Button) view;
		TextView textview = null;
		int popupwidth = 0;
		int popupheight = 0;
		// 第一次弹出键盘
		if (mPopupWindow == null) {
			// 获取到PopupWindow的布局文件，并将他加载到最外层View.
			int layout_popup = mContext.getResources().getIdentifier(
					"bangclepay_keyboard_popup", "layout", Constants.MOTHER_PKGNAME);
			mPopupContentView = getLayoutInflater().inflate(layout_popup, null);

			// The popup is as wide as the key and 1.5 times as tall, so a 100×80 key gives a
			// 100×120 popup.
			popupwidth = v.getWidth();
			popupheight = (int) (v.getHeight() * 1.5);

			int popupWindow_bg;
			// 设置PopupWindow的背景
			popupWindow_bg = mContext.getResources().getIdentifier(
					"bangclepay_keyboard_num_popup", "drawable", Constants.MOTHER_PKGNAME);

			mPopupContentView.setBackgroundResource(popupWindow_bg);

			// 我们设置PopupWindow的View
			mPopupWindow = new PopupWindow(mPopupContentView, popupwidth,
					popupheight);
		}
		// 如果它正在显示，则需要关闭之
		if (mPopupWindow.isShowing()) {
			// Closing first lets the popup be shown again anchored to the newly pressed key.
			mPopupWindow.dismiss();
		}

		int _id = mContext.getResources().getIdentifier("popup_text", "id", Constants.MOTHER_PKGNAME);
		textview = (TextView) mPopupContentView.findViewById(_id);
		textview.setText(((Button) v).getText().toString());

		// 计算弹出窗口的偏移量
		int xOffset = -(popupwidth - v.getWidth()) / 2;
		int yOffset = -(v.getHeight() + popupheight);

		// 设置好参数之后再show
		mPopupWindow.showAsDropDown(v, xOffset, yOffset);
		mPopupWindow.setFocusable(false);
	}

	/*
	 * 键盘按键点击事件
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		int _ID = v.getId();

		// No action here, since the ok button's click listener is mClickListener.
		if (_ID == mContext.getResources().getIdentifier(
				"bangclepay_keyboard_num_button_ok", "id", Constants.MOTHER_PKGNAME)) {// 小键盘完成，由外部监听处理
		} else if (_ID == mContext.getResources().getIdentifier(
				"bangclepay_keyboard_num_button_delete", "id",
				Constants.MOTHER_PKGNAME)) { // 小键盘点击删除
			handleClearButton();
		} else { // 键盘点击输入
			handleInput(v);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before initWidgets, whose findViewById calls search it.
		setContentView(mContext.getResources().getIdentifier(
				"bangclepay_keyboard", "layout", Constants.MOTHER_PKGNAME));

		initWidgets();
	}

	private PopupWindow mPopupWindow = null;
	private View mPopupContentView = null;

	/*
	 * 按下时弹出按键提示窗口，抬起时关闭
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {

		// 如果是popupwindow的按钮，则实现popupwindow
		if (isPopupKey(view)) {
			// The reference is dropped on release so the next press builds a popup sized to that
			// key.
			if (event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_CANCEL) {
				if (mPopupWindow != null) {
					mPopupWindow.dismiss();
					mPopupWindow = null;
				}
			} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
				showPopupWindow(view);
			}
		}
		// Returning false lets the click still fire, so the digit is entered as well as shown.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Skips Dialog's default touch handling, which can cancel the dialog on a touch outside
		// it.
		return false;
	}

	public void setInputType(String type) {
	}

	/**
	 * 设置密码最大输入长度
	 * @param len 最大长度，不大于0时不限制
	 */
	public void setMaxLength(int len) {
		LogS.d("MyTag", "setMaxLength, length = " + len);
		// A length of 0 or less keeps the current filters; otherwise they are all replaced by one
		// length limit, so with 6 a seventh digit is rejected.
		if (len > 0) {
			InputFilter.LengthFilter filter = new InputFilter.LengthFilter(len);
			InputFilter[] filters = { filter };
			mInputText.setFilters(filters);
		}
	}
}
