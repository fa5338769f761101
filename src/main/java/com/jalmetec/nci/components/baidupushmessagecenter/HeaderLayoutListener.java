/*
 * One-shot layout listener that stores the header content height in the list view once layout has
 * run, then unregisters itself.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.view.ViewTreeObserver;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
  final XListView listView;

  HeaderLayoutListener(XListView listView)
  {
    this.listView = listView;
  }

  @Override
  public void onGlobalLayout()
  {
    System.out.println("mHeaderViewContent="
        + this.listView.headerViewContent);
    // Before the first layout pass getHeight returns 0, which is why the height is read from a
    // layout callback.
    this.listView.headerHeight = this.listView.headerViewContent.getHeight();
    // Removing the listener keeps later layout passes from overwriting the stored height.
    this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
