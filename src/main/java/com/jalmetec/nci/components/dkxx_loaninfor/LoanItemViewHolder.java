/*
 * Caches one loan row's text views and buttons so a recycled row view can be refilled without
 * looking up its children again.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.widget.Button;
import android.widget.TextView;

public class LoanItemViewHolder {
  public TextView contNoView;
  public TextView dueDateView;
  public TextView owedTotalView;
  public TextView interestView;
  public TextView principalView;
  public Button detailButton;
  public Button repayButton;
}
