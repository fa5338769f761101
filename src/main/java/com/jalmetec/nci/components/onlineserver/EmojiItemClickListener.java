/*
 * Click handler for one page of the smiley grid. Cell 20 erases the last smiley token or character
 * from the input field, and any other cell appends its smiley as text covered by an image span.
 */
package com.jalmetec.nci.components.onlineserver;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

/*
 * Inserts the chosen smiley into the input, or deletes backwards
 * */
class EmojiItemClickListener implements AdapterView.OnItemClickListener {

	final OnlineServer onlineServer;
	private final int drawableOffset;
	private final int textOffset;

	/**
	 * The offsets map a page-local cell to indices in the global tables; with textOffset 20, cell
	 * 3 reads smileyTexts[23].
	 */
	EmojiItemClickListener(OnlineServer onlineServer, int drawableOffset, int textOffset) {
		this.onlineServer = onlineServer;
		this.drawableOffset = drawableOffset;
		this.textOffset = textOffset;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 20) { // delete key
			String inputText = "" + onlineServer.inputEdit.getText();
			if (inputText.length() > 0) {
				boolean isSmiley = false;
				// A trailing "]" with a "[" earlier drops everything from the last "[", so
				// "hi[abc]" becomes "hi". Otherwise only one character goes.
				if (inputText.endsWith("]") && inputText.lastIndexOf("[") >= 0) {
					inputText = inputText.substring(0, inputText.lastIndexOf("["));
					isSmiley = true;
				}
				if (!isSmiley) {
					inputText = inputText.substring(0, inputText.length() - 1);
				}
				SmileyParser parser = new SmileyParser(onlineServer.hostActivity);
				// Building the string above dropped the spans, so SmileyParser rebuilds the images
				// before the caret moves to the end.
				onlineServer.inputEdit.setText(parser.replace(inputText));
				onlineServer.inputEdit.setSelection(inputText.length());
			}
		}

		else {
			Drawable drawable = onlineServer.hostActivity.getResources().getDrawable(onlineServer.faceResIds[drawableOffset + position]);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			ImageSpan imageSpan = new ImageSpan(drawable);

			String content = SmileyParser.smileyTexts[textOffset + position];
			final SpannableString spannableString = new SpannableString(content);
			// The span covers the whole token, so the field shows the image while its text still
			// holds the token.
			spannableString.setSpan(imageSpan, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			onlineServer.inputEdit.append(" ");
			onlineServer.inputEdit.append(spannableString);

		}
	}
}
