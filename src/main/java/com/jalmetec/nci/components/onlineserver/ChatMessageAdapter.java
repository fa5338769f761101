/*
 * Shows the server's chatItems list in a list view, building each row from the message at that
 * position. getView inflates a new row on every call and picks the outgoing layout for source "0",
 * or the incoming one otherwise. It then fills the row by type: "txt" text goes through
 * SmileyParser, "imag" is handed to server.showImage, and "vioce" measures the clip's length with
 * a MediaPlayer and plays it on tap. Outgoing rows also get a progress bar or retry icon from the
 * message state, and the retry icon resends the message at that position.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;

import java.io.File;
import java.util.HashMap;

public class ChatMessageAdapter extends BaseAdapter {
	final OnlineServer server;
	private LayoutInflater inflater;
	private HashMap<String, String> extras;
	/**
	 * Reassigned by every outgoing getView call, so this and retryIcon only point at the views of
	 * the most recently built outgoing row.
	 */
	private ProgressBar sendingProgress;
	private ImageView retryIcon;

	public ChatMessageAdapter(OnlineServer onlineServer, Context context) {
		this.server = onlineServer;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return server.chatItems.size();
	}

	@Override
	public ChatMessage getItem(int position) {
		return server.chatItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the list index, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("iohandler","getview---source=="+server.chatItems.get(position).getSource());
		if (server.chatItems.get(position).getSource().equals("0")) {
			Log.i("iohandler","getview---"+extras);
			// Inflated with a null parent, and the passed convertView is overwritten, so every
			// call builds a fresh row.
			convertView = inflater.inflate(R.layout.onlineserver_chat_item_to,
					null);
			sendingProgress = (ProgressBar) convertView
					.findViewById(R.id.sending_progress);
			retryIcon = (ImageView) convertView
					.findViewById(R.id.sending_status_icon);
			// The listener keeps this position, so a tap resends whatever message sits at that
			// index when it is clicked.
			retryIcon.setOnClickListener(new ResendClickListener(this,position));
			String sta=server.chatItems.get(position).getState();
			Log.i("iohandler", "getview()---state===" + sta);
			// A null state skips the block, leaving both indicators as the layout defines them.
			if(sta!=null){
				if ((sta).equals("0")) {// 发送成功
					sendingProgress.setVisibility(View.GONE);
					retryIcon.setVisibility(View.GONE);
				} else if((sta).equals("2")) {
					sendingProgress.setVisibility(View.VISIBLE);
					retryIcon.setVisibility(View.GONE);
				}else if((sta).equals("1")){
					sendingProgress.setVisibility(View.GONE);
					retryIcon.setVisibility(View.VISIBLE);
					
				}
			}
			
		} else {
			convertView = inflater.inflate(
					R.layout.onlineserver_chat_item_from, null);
		}
		
		TextView txtview = (TextView) convertView
				.findViewById(R.id.chat_message);
		ImageView voicesound=(ImageView) convertView.findViewById(R.id.voice_sound);
		ImageView imagview = (ImageView) convertView.findViewById(R.id.chat_image);

        /* 根据屏幕宽高设置图片高与宽 */
		ViewGroup.LayoutParams params = imagview.getLayoutParams();
		// Example: on a 1080x1920 screen the image box becomes 216 wide and 384 tall.
		params.height = (int) (AppConfig.screenHeight * 0.2);
		params.width = (int) (AppConfig.screenWidth * 0.2);
		imagview.setLayoutParams(params);

		// The literal is on the left, so a null type matches no branch and the row keeps only the
		// layout defaults.
		if ("txt".equals(server.chatItems.get(position).getType())) {
			/* 文字 */
			String msgcontent = server.chatItems.get(position).getMsgContent();
			Log.i("info", "getView中的MsgNameContent==" + msgcontent);
			txtview.setVisibility(View.VISIBLE);
			imagview.setVisibility(View.GONE);
			SmileyParser parser = new SmileyParser(server.hostActivity);
			CharSequence cs = parser.replace(msgcontent);

			txtview.setText(cs);

		}

		if ("imag".equals(server.chatItems.get(position).getType())) {
			/* 图片 */
			server.showImage(imagview, txtview, position);

		}
		
		/*录音*/
		if("vioce".equals(server.chatItems.get(position).getType())){
			imagview.setVisibility(View.GONE);
			txtview.setVisibility(View.VISIBLE);
			voicesound.setVisibility(View.VISIBLE);
			MediaPlayer mediaplayer = null;
			try {
				String time;
				// This placeholder stays on screen if any later step throws before the measured
				// time is set.
				txtview.setText("2\"");
				Uri uri;
				// Incoming clips ("1") keep their fileName as a URI string; all others are read as
				// a local file path.
				if (server.chatItems.get(position).getSource().equals("1")) {
                    uri = Uri.parse(server.chatItems.get(position).getFileName());
					
				} else {
                    uri = Uri.fromFile(new File(server.chatItems.get(position).getFileName()));

				}
				mediaplayer = new MediaPlayer();
				mediaplayer.setDataSource(server.getContext(), uri);
				mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaplayer.prepare();
				// Milliseconds are cut to whole seconds, e.g. 3700 ms gives 3 and the label reads
				// 3".
				int i=mediaplayer.getDuration() / 1000;
				time = i +"\"";
				txtview.setText(time);
				// The player only reads the duration and is released at once; the catch block
				// releases it too if setup fails.
				mediaplayer.release();
			} catch (Exception e) {
				e.printStackTrace();
				if (mediaplayer != null) {
					mediaplayer.release();
				}

			}	
			// Tapping the duration label plays the clip and animates the voicesound icon.
			txtview.setOnClickListener(new VoicePlayClickListener(this,voicesound, position));
			
		}
		
		
		return convertView;
	}

	

}
