package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.jalmetec.nci.common.image.DebugLog;

/**
 * 
 * 限制输入的字数和位数
 * */
public class DecimalLimitWatcher implements TextWatcher{
	/**
	 * The field this watcher is attached to; the cursor is read from it and the trimmed text is
	 * written back to it.
	 */
	private EditText editText;
	private int maxDecimals;
	private int selectionEnd;
	private CharSequence lastText;
	private int selectionStart;
	private Context context;

	/**
	 * maxDecimals is the number of digits allowed after the dot.
	 */
	public DecimalLimitWatcher(Context context, EditText editText, int maxDecimals){
		this.editText = editText;
		this.maxDecimals = maxDecimals;
		this.context = context;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String temp = s.toString();
		int posDot = temp.indexOf(".");
		// Text with no dot skips this and goes on to the length check below.
		if(posDot >= 0){
			// More than two digits after the dot removes the third one: "1.234" has the dot at 1,
			// so delete(4, 5) drops the "4" and leaves "1.23".
			if(temp.length()-posDot-1>2){
				s.delete(posDot+3, posDot+4);
				temp = s.toString();
			}
		}
		selectionStart = editText.getSelectionStart();
		selectionEnd = editText.getSelectionEnd();

		// 判断小数点后的位数是否大于最大值
		if (temp.toString().contains(".")) {
			// temp is read again after the delete above, so this count does not include the digit
			// that was just removed.
			if (temp.toString().length() - temp.toString().indexOf(".") - 1 > maxDecimals) {
				//判断小数点后的位数是否大于最大值
				//删除光标前的一个字符
				s.delete(selectionStart-1, selectionEnd);
				// setText moves the cursor, so its old position is saved first and restored
				// afterwards.
				int tempSelection = selectionStart;
				editText.setText(s);
				editText.setSelection(tempSelection);//重新设置光标位置
			}
		}else if(maxDecimals!=0 && (temp.length()>6)){
			DebugLog.Log("AnnuityReceiveDetail", "edittext输入情况,你输入的字数已经超过了限制！");
			Toast.makeText(context,"您输入的字数已经超过了限制",Toast.LENGTH_SHORT).show();
			s.delete(selectionStart-1, selectionEnd);
			int tempSelection = selectionStart;
			editText.setText(s);
			editText.setSelection(tempSelection);//重新设置光标位置
		}
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Holds the latest text each time it changes.
		lastText = s;
	}

}
