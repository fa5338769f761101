package com.jalmetec.nci.common.view;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {
	/**
	 * The default max value
	 */
	private static final int DEFAULT_MAX_VALUE = 9;

	/**
	 * The default min value
	 */
	private static final int DEFAULT_MIN_VALUE = 0;

	// Values
	private int start;
	private int end;

	// format
	private String format;

	/**
	 * Default constructor
	 */
	public NumericWheelAdapter() {
		this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
	}

	/**
	 * Constructor
	 *
	 * @param start
	 *            the wheel min value
	 * @param end
	 *            the wheel max value
	 */
	public NumericWheelAdapter(int start, int end) {
		this(start, end, null);
	}

	/**
	 * Constructor
	 *
	 * @param start
	 *            the wheel min value
	 * @param end
	 *            the wheel max value
	 * @param format
	 *            the format string
	 */
	public NumericWheelAdapter(int start, int end, String format) {
		this.start = start;
		this.end = end;
		this.format = format;
	}

	@Override
	public String getItem(int index) {
		// Indexes outside 0 to count-1 give null. If end < start the count is zero or negative, so
		// every index gives null.
		if (index >= 0 && index < getItemsCount()) {
			// For example, with start=1, end=12 and format "%02d", index 0 gives "01" and index 11
			// gives "12".
			int value = start + index;
			return format != null ? String.format(format, value) : Integer
					.toString(value);
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		// Both ends are included: 0..9 gives 10 items.
		return end - start + 1;
	}

	/**
	 * Counts digits of the raw value only, plus one for a minus sign. The format is not applied.
	 * For example, with start=-5 and end=3, the wider value 5 has 1 digit, plus 1 for the sign, so
	 * the result is 2.
	 */
	@Override
	public int getMaximumLength() {
		int max = Math.max(Math.abs(end), Math.abs(start));
		int maxLen = Integer.toString(max).length();
		if (start < 0) {
			maxLen++;
		}
		return maxLen;
	}
}
