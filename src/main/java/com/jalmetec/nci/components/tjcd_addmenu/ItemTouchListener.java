/*
 * Drives one grid slot's icon press feedback and tap action. Pressing darkens the icon with an
 * offset of -80, and release or cancel restores offset 0. On release in edit mode, the slot is
 * replaced and the slot list saved. Otherwise the slot's module id picks the action: "99" opens
 * the Addmenu fragment, "112" needs a logged-in session before requestReturnVisitQuery, and other
 * modules go to ModuleLauncher.branch. All state read or changed lives on the shared Menu.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;

class ItemTouchListener implements View.OnTouchListener {	
	private final Framework moreFramework;
	final Menu menu;

	/**
	 * Slot index fixed at construction; the adapter makes a new listener on every getView, so it
	 * matches the view's current position.
	 */
	private int position;

	public ItemTouchListener(Menu menu,int index) {
		this.menu = menu;
		// Read once here, so a later change to AppConfig.moreFramework is not seen by this
		// listener.
		moreFramework = AppConfig.moreFramework;
		position = index;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 元素被按下时的状态
			menu.applyColorOffset((ImageView) v, -80);

			break;
		case MotionEvent.ACTION_UP:
			// 元素被放开的效果(运行模块)
			menu.applyColorOffset((ImageView) v, 0);
			// In edit mode a tap puts the "more" framework into this slot, writes the menu's
			// slots to the "menu" file, then redraws.
			if (menu.modified) {
				//更新当前页面menu中的frameworks
				menu.frameworks.set(position, moreFramework);
				FileStorage.writeFiles(menu.hostActivity,"menu", JSON.toJSONString(menu.frameworks));
				// 刷新数据
				menu.gridAdapter.notifyDataSetChanged();
			} else {				
				if("99".equals(menu.frameworks.get(position).getModuleId())){
					
					//跳转到addmenu界面
					menu.selectedIndex = position;
					// The slot index is stored on the menu first, then Addmenu is added over
					// MainFragmentLayout and pushed on the back stack, so Back returns to the
					// menu.
					menu.fragmentManager.beginTransaction()
					.add(R.id.MainFragmentLayout, new Addmenu(menu.frameworks.get(position),menu), "Addmenu")
					.addToBackStack("Addmenu").commit();
				}else if("112".equals(menu.frameworks.get(position).getModuleId())){
					
						//判断当前是否登陆系统
						if(!UserSession.getInstance().isLogin()){
							//没有登录系统，点击确定跳转到登录界面
							menu.loginDialog = new MessageDialog(menu.hostActivity, 1,"确定", null, 
									new LoginDialogClickListener(this), null, "提示", "您还未登陆系统,请登陆系统后，在进行重试"); 
							// The dialog is kept in menu.loginDialog because
							// LoginDialogClickListener dismisses it through that field.
							menu.loginDialog.show();
						}else{
							//发送回访请求
							menu.requestReturnVisitQuery();	
						}
				
				}else{
					// 执行正常的逻辑(点击跳转)
					ModuleLauncher.branch(menu.hostActivity,menu.frameworks.get(position));
				}
			}

			break;
		case MotionEvent.ACTION_CANCEL:
			// 取消消息的触摸时的效果(恢复到原来的状态)
			menu.applyColorOffset((ImageView) v, 0);
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling, including
		// long-press detection, still runs.
		return false;
	}
}
