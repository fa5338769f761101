/*
 * Clears all six password boxes whenever a delete key event reaches the first box. The event
 * action isn't checked, so both key down and key up clear them. Returning false lets the box still
 * handle the key itself.
 */
package com.dalrotia.xinhuapay.util;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

class PwdKeyListener implements View.OnKeyListener {
	private final EditText digitBox2;
	private final EditText digitBox1;
	private final EditText digitBox3;
	private final EditText digitBox4;
	private final EditText digitBox5;
	private final EditText digitBox6;
	PwdKeyListener(final EditText editView1,final EditText editView2,final EditText editView3,final EditText editView4
			,final EditText editView5,final EditText editView6) {
		this.digitBox1 = editView1;
		this.digitBox2 = editView2;
		this.digitBox3 = editView3;
		this.digitBox4 = editView4;
		this.digitBox5 = editView5;
		this.digitBox6 = editView6;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
			this.digitBox1.setText("");
			this.digitBox2.setText("");
			this.digitBox3.setText("");
			this.digitBox4.setText("");
			this.digitBox5.setText("");
			this.digitBox6.setText("");
		}
		return false;
	}

}
