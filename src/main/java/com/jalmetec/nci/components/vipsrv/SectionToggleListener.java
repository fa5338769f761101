/*
 * Handles clicks for a page of twelve collapsible sections and two plain action buttons, with all
 * state kept on the owning VipSrvActivity. Each section button owns one boolean flag, one
 * channelRecord and one cardText view. A click clears the other eleven flags. If the button's own
 * flag is already set, it calls allGone; otherwise it sets the flag and shows only its own card,
 * filled from the record body. Apart from whatever allGone does, only the clicked section's flag
 * can remain true afterwards, so the flags act as a single open-section marker. The last two
 * sections also save a scroll offset in pageIndex and post a runnable that scrolls after the click
 * returns.
 */
package com.jalmetec.nci.components.vipsrv;

import com.jalmetec.nci.R;

import android.view.View;

/**
 * 各栏目点击监听。
 */
class SectionToggleListener implements View.OnClickListener {
    /**
     * Owning activity. Every field read or written below (flags, cards, records, pageIndex, scroll
     * view and container) lives on it, so the listener keeps no state of its own and changes made
     * here are seen by the activity and the posted runnables.
     */
    final VipSrvActivity activity;

    /**
     * One instance can serve every button of the page, since onClick chooses what to do from the
     * clicked view's id alone.
     */
    SectionToggleListener(VipSrvActivity activity) {
        this.activity = activity;
    }

    /**
     * Every branch runs synchronously on the click. Only the last two sections defer work, by
     * posting to the scroll view's message queue.
     */
    @Override
    public void onClick(View view) {
        // Section mapping as coded: flag1/channelRecord1/cardText1,
        // flag2/channelRecord2/cardText2, flag5/channelRecord3/cardText5,
        // flag4/channelRecord6/cardText4, flag3/channelRecord5/cardText3,
        // flag6/channelRecord7/cardText6, flag7/channelRecord4/cardText7,
        // flag8/channelRecord8/cardText8, flag9/channelRecord9/cardText10,
        // flag10/channelRecord10/cardText11, flag11/channelRecord11/cardText12,
        // flag12/channelRecord12/cardText13. The numbers do not line up, so edit by this table
        // rather than by index.
        switch (view.getId()) {
            case R.id.new_BtnFundsection60:
                // Clear every other section's flag first. Whichever path follows, a section opened
                // earlier is then no longer marked open.
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                // A second click on the open section takes this path instead of reopening it. This
                // handler does not change flag1 here.
                if (activity.flag1) {
                    activity.allGone();
                } else {
                    // Set before the cards are updated. The next click on this button reads it to
                    // choose the allGone path.
                    activity.flag1 = true;
                    // The card shows only for a non-null record whose body is not blank. For
                    // example, a body of two spaces trims to "" and leaves the card GONE, while
                    // "Rates" makes it VISIBLE.
                    if (activity.channelRecord1 == null || "".equals(activity.channelRecord1.getBody().trim())) {
                        activity.cardText1.setVisibility(View.GONE);
                    } else {
                        activity.cardText1.setVisibility(View.VISIBLE);
                    }
                    // Hide every other card, whatever was open before, so only this section's
                    // content is on screen.
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    // Text is set even when the card stays hidden. A null record gives empty text.
                    // Otherwise each two-character sequence of backslash then b in the body
                    // becomes a real backspace character (U+0008), so a body holding A, backslash,
                    // b, B becomes three characters.
                    activity.cardText1.setText(activity.channelRecord1 == null ? "" : activity.channelRecord1.getBody().replace("\\b", "\b"));
                }
                break;

            // Same toggle pattern as the first section, on flag2, channelRecord2 and cardText2.
            case R.id.new_BtnSecuritiessection60:
                activity.flag1 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag2) {
                    activity.allGone();
                } else {
                    activity.flag2 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    // Visible only when channelRecord2 exists and its body has non-whitespace
                    // content.
                    if (activity.channelRecord2 == null || "".equals(activity.channelRecord2.getBody().trim())) {
                        activity.cardText2.setVisibility(View.GONE);
                    } else {
                        activity.cardText2.setVisibility(View.VISIBLE);
                    }
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    // Same null-to-empty handling and backslash-b rewrite as the first section.
                    activity.cardText2.setText(activity.channelRecord2 == null ? "" : activity.channelRecord2.getBody().replace("\\b", "\b"));
                }
                break;

            // Flag and record numbers diverge here. This button toggles flag5 but shows
            // channelRecord3 in cardText5, so flag3 belongs to a different button.
            case R.id.new_BtnFuturessection60:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag5) {
                    activity.allGone();
                } else {
                    activity.flag5 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    // Blank test on channelRecord3, which drives cardText5.
                    if (activity.channelRecord3 == null || "".equals(activity.channelRecord3.getBody().trim())) {
                        activity.cardText5.setVisibility(View.GONE);
                    } else {
                        activity.cardText5.setVisibility(View.VISIBLE);
                    }
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText5.setText(activity.channelRecord3 == null ? "" : activity.channelRecord3.getBody().replace("\\b", "\b"));
                }
                break;

            // Toggles flag4 and shows channelRecord6 in cardText4.
            case R.id.new_BtnProtectedsection60:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag4) {
                    activity.allGone();
                } else {
                    activity.flag4 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    // channelRecord6, not channelRecord4, decides whether cardText4 appears.
                    if (activity.channelRecord6 == null || "".equals(activity.channelRecord6.getBody().trim())) {
                        activity.cardText4.setVisibility(View.GONE);
                    } else {
                        activity.cardText4.setVisibility(View.VISIBLE);
                    }
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText4.setText(activity.channelRecord6 == null ? "" : activity.channelRecord6.getBody().replace("\\b", "\b"));
                }
                break;

            // Toggles flag3 and fills cardText3 from channelRecord5.
            case R.id.new_BtnWmcsection60:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag3) {
                    activity.allGone();
                } else {
                    activity.flag3 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    // channelRecord5 decides whether cardText3 appears.
                    if (activity.channelRecord5 == null || "".equals(activity.channelRecord5.getBody().trim())) {
                        activity.cardText3.setVisibility(View.GONE);
                    } else {
                        activity.cardText3.setVisibility(View.VISIBLE);
                    }
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText3.setText(activity.channelRecord5 == null ? "" : activity.channelRecord5.getBody().replace("\\b", "\b"));
                }
                break;

            // flag6 pairs with channelRecord7 and cardText6.
            case R.id.new_BtnFx60:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag6) {
                    activity.allGone();
                } else {
                    activity.flag6 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    // Blank test on channelRecord7 for cardText6.
                    if (activity.channelRecord7 == null || "".equals(activity.channelRecord7.getBody().trim())) {
                        activity.cardText6.setVisibility(View.GONE);
                    } else {
                        activity.cardText6.setVisibility(View.VISIBLE);
                    }
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText6.setText(activity.channelRecord7 == null ? "" : activity.channelRecord7.getBody().replace("\\b", "\b"));
                }
                break;

            // flag7 pairs with channelRecord4 and cardText7.
            case R.id.new_BtnTreatsection60:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag7) {
                    activity.allGone();
                } else {
                    activity.flag7 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    // Blank test on channelRecord4 for cardText7.
                    if (activity.channelRecord4 == null || "".equals(activity.channelRecord4.getBody().trim())) {
                        activity.cardText7.setVisibility(View.GONE);
                    } else {
                        activity.cardText7.setVisibility(View.VISIBLE);
                    }
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText7.setText(activity.channelRecord4 == null ? "" : activity.channelRecord4.getBody().replace("\\b", "\b"));
                }
                break;

            // flag8, channelRecord8 and cardText8 share one index.
            case R.id.new_BtnPbcsection60:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag8) {
                    activity.allGone();
                } else {
                    activity.flag8 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    // Blank test on channelRecord8 for cardText8.
                    if (activity.channelRecord8 == null || "".equals(activity.channelRecord8.getBody().trim())) {
                        activity.cardText8.setVisibility(View.GONE);
                    } else {
                        activity.cardText8.setVisibility(View.VISIBLE);
                    }
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText8.setText(activity.channelRecord8 == null ? "" : activity.channelRecord8.getBody().replace("\\b", "\b"));
                }
                break;

            // From here on, the card index runs one ahead of the flag: flag9 and channelRecord9
            // drive cardText10.
            case R.id.new_BtnAcctsection:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                if (activity.flag9) {
                    activity.allGone();
                } else {
                    activity.flag9 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    // channelRecord9 decides whether cardText10 appears.
                    if (activity.channelRecord9 == null || "".equals(activity.channelRecord9.getBody().trim())) {
                        activity.cardText10.setVisibility(View.GONE);
                    } else {
                        activity.cardText10.setVisibility(View.VISIBLE);
                    }
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText10.setText(activity.channelRecord9 == null ? "" : activity.channelRecord9.getBody().replace("\\b", "\b"));
                }
                break;
            // flag10 and channelRecord10 drive cardText11.
            case R.id.new_BtnMoneysection60:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag11 = false;
                activity.flag12 = false;
                // A second click on this button again goes through allGone and leaves flag10 as it
                // is.
                if (activity.flag10) {
                    activity.allGone();
                } else {
                    activity.flag10 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    // cardText10 is hidden here although it belongs to the previous button. Every
                    // branch hides each of the other eleven cards it lists.
                    activity.cardText10.setVisibility(View.GONE);
                    if (activity.channelRecord10 == null || "".equals(activity.channelRecord10.getBody().trim())) {
                        activity.cardText11.setVisibility(View.GONE);
                    } else {
                        activity.cardText11.setVisibility(View.VISIBLE);
                    }
                    activity.cardText12.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    activity.cardText11.setText(activity.channelRecord10 == null ? "" : activity.channelRecord10.getBody().replace("\\b", "\b"));
                }
                break;

            // flag11 and channelRecord11 drive cardText12. Unlike the earlier branches, this one
            // also scrolls, on both the open and the collapse path, because the scroll steps come
            // after the if/else.
            case R.id.new_BtnInvestment_PlanningCalculator_ToNewUI:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag12 = false;
                if (activity.flag11) {
                    activity.allGone();
                } else {
                    activity.flag11 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    activity.cardText13.setVisibility(View.GONE);
                    // Blank test written as trim().equals(""), which gives the same result as the
                    // "".equals form above for a non-null body.
                    if (activity.channelRecord11 == null || activity.channelRecord11.getBody().trim().equals("")) {
                        activity.cardText12.setVisibility(View.GONE);
                    } else {
                        activity.cardText12.setVisibility(View.VISIBLE);
                    }
                    // This body also turns each literal backslash-n pair into a newline, after the
                    // backslash-b pass. A body holding Line1, backslash, n, Line2 shows on two
                    // lines.
                    activity.cardText12.setText(activity.channelRecord11 == null ? "" : activity.channelRecord11.getBody().replace("\\b", "\b").replace("\\n", "\n"));
                }
                // 滚动到底部，使展开的内容可见
                activity.pageIndex = activity.containerLayout.getMeasuredHeight() - activity.scrollView.getHeight();
                // pageIndex is the container's measured height minus the view height, read now: a
                // 2000 px container in an 800 px view gives 1200. The posted runnable runs later
                // on the UI thread and scrolls to the container's measured height at that moment
                // plus 1200. If the container has been re-measured to 2600 px by then, the target
                // is y = 3800.
                activity.scrollView.post(new ScrollToBottomRunnable(this));
                break;

            // flag12 and channelRecord12 drive cardText13. Scrolling works as in the previous
            // branch, but through ScrollToBottomRunnable2, whose run body is the same.
            case R.id.new_BtnBOCFixedDeposit:
                activity.flag1 = false;
                activity.flag2 = false;
                activity.flag3 = false;
                activity.flag4 = false;
                activity.flag5 = false;
                activity.flag6 = false;
                activity.flag7 = false;
                activity.flag8 = false;
                activity.flag9 = false;
                activity.flag10 = false;
                activity.flag11 = false;
                if (activity.flag12) {
                    activity.allGone();
                } else {
                    activity.flag12 = true;
                    activity.cardText1.setVisibility(View.GONE);
                    activity.cardText2.setVisibility(View.GONE);
                    activity.cardText3.setVisibility(View.GONE);
                    activity.cardText4.setVisibility(View.GONE);
                    activity.cardText5.setVisibility(View.GONE);
                    activity.cardText6.setVisibility(View.GONE);
                    activity.cardText7.setVisibility(View.GONE);
                    activity.cardText8.setVisibility(View.GONE);
                    activity.cardText10.setVisibility(View.GONE);
                    activity.cardText11.setVisibility(View.GONE);
                    // Blank test on channelRecord12 for cardText13, in the same form as the
                    // previous branch.
                    if (activity.channelRecord12 == null || activity.channelRecord12.getBody().trim().equals("")) {
                        activity.cardText13.setVisibility(View.GONE);
                    } else {
                        activity.cardText13.setVisibility(View.VISIBLE);
                    }
                    // cardText12 is hidden after cardText13's visibility is chosen. The order has
                    // no effect because they are separate views.
                    activity.cardText12.setVisibility(View.GONE);
                    // Like the cardText12 branch, this turns literal backslash-n pairs into
                    // newlines after the backslash-b pass.
                    activity.cardText13.setText(activity.channelRecord12 == null ? "" : activity.channelRecord12.getBody().replace("\\b", "\b").replace("\\n", "\n"));
                }
                // 滚动到底部，使展开的内容可见
                activity.pageIndex = activity.containerLayout.getMeasuredHeight() - activity.scrollView.getHeight();
                // Runs on both the expand and the collapse path, so collapsing this section also
                // moves the scroll position.
                activity.scrollView.post(new ScrollToBottomRunnable2(this));
                break;

            // Not a section button. It opens the activity's dialog through myDialog and changes no
            // flag or card, so an open section stays open.
            case R.id.new_BtnVipServiceInstruction:
                activity.myDialog();
                break;

            // Also leaves flags and cards unchanged. It only asks the activity to open a fixed web
            // page through openWebPage.
            case R.id.new_BtnInvestmentReviewGtePromise1:
                activity.openWebPage("http://r.xiumi.us/stage/v3/28mOE/351220");
                break;
            // Clicks from any other view id are ignored.
            default:
                break;
        }
    }
}
