/*
 * Turns taps and flings on a CircleLayout into selection, click and spin actions by reading and
 * writing the layout's shared fields. A single tap records the child under the finger in
 * tappedIndex and tappedView, or else tries the centre area's listener. Whether a tap selects or
 * only clicks depends on previousIndex and selectionLocked. A fling classifies its start and end
 * points by quadrant around the layout centre and posts a FlingRunnable whose signed speed sets
 * the spin direction.
 */
package com.jalmetec.nci.common.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class CircleGestureListener extends GestureDetector.SimpleOnGestureListener
{
	CircleGestureListener(CircleLayout layout)
	{
		this.circleLayout = layout;
	}
	
	final CircleLayout circleLayout;

	public boolean onSingleTapUp(MotionEvent e)
	{
		// findChildIndex yields a negative value when no child lies under the point, which sends
		// the tap to the centre test below.
		circleLayout.tappedIndex = CircleLayout.findChildIndex(circleLayout, e.getX(), e.getY());
		if (circleLayout.tappedIndex >= 0)
		{
			circleLayout.tappedView = circleLayout.getChildAt(circleLayout.tappedIndex);
			circleLayout.tappedView.setPressed(true);
			}
		else
		{
			// The centre area is a centerWidth by centerHeight box around the middle, with strict
			// bounds: for width 400 and centerWidth 100, x must lie strictly between 150 and 250.
			float x = circleLayout.width / 2;
			float y = circleLayout.height / 2;
			if (e.getX() < x + circleLayout.centerWidth / 2 && e.getX() > x - circleLayout.centerWidth / 2) 
			{
				if (e.getY() < y + circleLayout.centerHeight / 2 && e.getY() > y - circleLayout.centerHeight / 2)
				{
					if (circleLayout.onCenterClickListener != null) 
					{
						circleLayout.onCenterClickListener.onCenterClick();
						// A centre tap is consumed only when a centre listener exists; otherwise
						// control falls through to the item handling below.
						return true;
					}
				}
			}
		}

		CircleImageView currView;
		boolean handled;
		if (circleLayout.tappedView != null)
		{
			currView = (CircleImageView) (circleLayout.tappedView);
			// Tapping a child whose index differs from previousIndex fires the selection listener
			// and then the click listener, unless selectionLocked is set; tapping the same index
			// fires only the click listener.
			if (circleLayout.previousIndex != circleLayout.tappedIndex)
			{
				if (!circleLayout.selectionLocked)
				{
					// 选择监听
					if (circleLayout.onItemSelectedListener != null)
						circleLayout.onItemSelectedListener.onItemSelected(
								circleLayout.tappedView, 
								circleLayout.tappedIndex,
								circleLayout.tappedView.getId(), 
								currView.getName());
					
					if (circleLayout.onItemClickListener != null)
						circleLayout.onItemClickListener.onItemClick(
								circleLayout.tappedView, 
								circleLayout.tappedIndex,
								circleLayout.tappedView.getId(), 
								currView.getName());
				}
			}
			else
			{
				// 点击监听
				if (circleLayout.onItemClickListener != null)
					circleLayout.onItemClickListener.onItemClick(
							circleLayout.tappedView, 
							circleLayout.tappedIndex,
							circleLayout.tappedView.getId(), 
							currView.getName());
			}
			handled = true;
		}
		else
			handled = super.onSingleTapUp(e);
		
		return handled;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// Returning false leaves the fling unconsumed and posts no spin.
		if (!circleLayout.flingEnabled)
			return false;
		
		// The y term equals height/2 - y, so y is measured upward from the centre: with height
		// 400, a touch at y 100 gives 100.
		int q1 = CircleLayout.quadrant(e1.getX() - circleLayout.width / 2, circleLayout.height - e1.getY() - circleLayout.height / 2);
		int q2 = CircleLayout.quadrant(e2.getX() - circleLayout.width / 2, circleLayout.height - e2.getY() - circleLayout.height / 2);
		// The listed start and end quadrant pairs spin with the negated velocity sum, and every
		// other pair uses the plain sum. The 2-to-4 and 4-to-2 pairs count only when touchedQuadrants[3] is
		// set.
		if ((q1 == 2 && q2 == 2 && Math.abs(velocityX) < Math.abs(velocityY))
				|| (q1 == 3 && q2 == 3)
				|| (q1 == 1 && q2 == 3)
				|| (q1 == 4 && q2 == 4 && Math.abs(velocityX) > Math.abs(velocityY))
				|| ((q1 == 2 && q2 == 3) || (q1 == 3 && q2 == 2))
				|| ((q1 == 3 && q2 == 4) || (q1 == 4 && q2 == 3))
				|| (q1 == 2 && q2 == 4 && circleLayout.touchedQuadrants[3])
				|| (q1 == 4 && q2 == 2 && circleLayout.touchedQuadrants[3]))
			circleLayout.post(new FlingRunnable(circleLayout, -1 * (velocityX + velocityY)));
		else
			circleLayout.post(new FlingRunnable(circleLayout, velocityX + velocityY));
		return true;
	}
}
