/*
 * Caches the name TextView of one bank spinner row; the holder is stored as the row's tag.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.widget.TextView;

class ViewHolder
{
  TextView nameView;

  ViewHolder(ChangeInfor fragment)
  {
  }
}
