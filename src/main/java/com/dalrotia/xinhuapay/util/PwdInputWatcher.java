/*
 * Watches the first of six one-digit password boxes. When that box holds more than one character,
 * it keeps the first one there and puts the second into the first empty box among boxes 2 to 6,
 * checked in order. Characters after the second are dropped, and if boxes 2 to 6 are all filled
 * the second character is lost too.
 */
package com.dalrotia.xinhuapay.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class PwdInputWatcher implements TextWatcher {
	private final EditText digitBox2;
	private final EditText digitBox1;
	private final EditText digitBox3;
	private final EditText digitBox4;
	private final EditText digitBox5;
	private final EditText digitBox6;
	PwdInputWatcher(final EditText editView1,final EditText editView2,final EditText editView3,final EditText editView4
			,final EditText editView5,final EditText editView6) {
		this.digitBox1 = editView1;
		this.digitBox2 = editView2;
		this.digitBox3 = editView3;
		this.digitBox4 = editView4;
		this.digitBox5 = editView5;
		this.digitBox6 = editView6;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start,int before,int count) {
		// Length is measured after trimming. If box1 holds "3" and "7" is typed, s is "37": box1
		// becomes "3" with the cursor at the end, and "7" goes into box2 if it is empty, else
		// box3, and so on. The setText call fires onTextChanged again, but box1 then has length 1,
		// so it stops there.
		if (this.digitBox1.getText().toString().trim().length() > 1) {
			this.digitBox1.setText(s.charAt(0)+"");
			this.digitBox1.setSelection(digitBox1.getText().toString().trim().length());
			
			if(this.digitBox2.getText().toString().trim().length()==0){
				this.digitBox2.setText(s.charAt(1)+"");
				
			}else{
				if(this.digitBox3.getText().toString().trim().length()==0){
					this.digitBox3.setText(s.charAt(1)+"");
				}else{
					if(this.digitBox4.getText().toString().trim().length()==0){
						this.digitBox4.setText(s.charAt(1)+"");
					}else{
						if(this.digitBox5.getText().toString().trim().length()==0){
							this.digitBox5.setText(s.charAt(1)+"");
						}else{
							if(this.digitBox6.getText().toString().trim().length()==0){
								this.digitBox6.setText(s.charAt(1)+"");
							}
						}
						
					}
					
				}
			}
		}
	}
    
}
