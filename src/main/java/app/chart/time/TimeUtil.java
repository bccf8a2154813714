/*
 * Computes Unix-second timestamps and spans for chart requests from period names such as "minute"
 * up to "year", with a month taken as 30 days and a year as 365. Some methods move a time by one
 * span, step back 200 candles within a recent window or above a fixed floor, or give the start of
 * a range ending now. The class has no instance state, and only the system clock changes between
 * calls.
 */
package app.chart.time;

import java.util.HashMap;

public class TimeUtil {

	/**
	 * Window sizes in seconds for clampStart: midSpan is 45 days (3,888,000 s) and longSpan is 150
	 * days (12,960,000 s).
	 */
	private static long shortSpan = 120959l;
	private static long midSpan = 45 * 24 * 60 * 60l;
	private static long longSpan = 150 * 24 * 60 * 60l;
	/**
	 * Fixed Unix-second floors: a day start never goes below epoch2016, and epoch2015 serves
	 * weeks, months, years and the "all" range.
	 */
	private static long epoch2016 = 1472659200l;
	private static long epoch2015 = 1420041600l;

	/**
	 * Seconds per named span, read by rangeStart; shiftBack and shiftForward repeat these numbers
	 * in their own branches, so an edit here does not reach them.
	 */
	public static HashMap<String, Long> DURATIONS = new HashMap<String, Long>();
	static {
		DURATIONS.put("minute", 60l);
		DURATIONS.put("fifteen_minute", 15 * 60l);
		DURATIONS.put("hour", 60 * 60l);
		DURATIONS.put("four_hour", 4 * 60 * 60l);
		DURATIONS.put("day", 24 * 60 * 60l);
		DURATIONS.put("week", 7 * 24 * 60 * 60l);
		DURATIONS.put("month", 30 * 24 * 60 * 60l);
		DURATIONS.put("year", 365 * 24 * 60 * 60l);
	}

	// 获取将要请求的上一段时间段的时间
	public static long shiftBack(long startTime, String duration) {
		// Matching ignores case; for example ("hour", 1,000,000) gives 996,400. An unknown or null
		// name returns 0, not startTime.
		long span = 0;
		if ("minute".equalsIgnoreCase(duration)) {
			span = 60;
		} else if ("fifteen_minute".equalsIgnoreCase(duration)) {
			span = 15 * 60;
		} else if ("hour".equalsIgnoreCase(duration)) {
			span = 60 * 60;
		} else if ("four_hour".equalsIgnoreCase(duration)) {
			span = 4 * 60 * 60;
		} else if ("day".equalsIgnoreCase(duration)) {
			span = 24 * 60 * 60;
		} else if ("week".equalsIgnoreCase(duration)) {
			span = 7 * 24 * 60 * 60;
		} else if ("month".equalsIgnoreCase(duration)) {
			span = 30 * 24 * 60 * 60;
		} else if ("year".equalsIgnoreCase(duration)) {
			span = 365 * 24 * 60 * 60;
		} else {
			return 0;
		}
		return startTime - span;
	}

	// 获取将要请求的下一段时间段的时间
	public static long shiftForward(long startTime, String duration) {
		// Adds one span, so a day moves 1,000,000 to 1,086,400; unknown names also give 0.
		long span = 0;
		if ("minute".equalsIgnoreCase(duration)) {
			span = 60;
		} else if ("fifteen_minute".equalsIgnoreCase(duration)) {
			span = 15 * 60;
		} else if ("hour".equalsIgnoreCase(duration)) {
			span = 60 * 60;
		} else if ("four_hour".equalsIgnoreCase(duration)) {
			span = 4 * 60 * 60;
		} else if ("day".equalsIgnoreCase(duration)) {
			span = 24 * 60 * 60;
		} else if ("week".equalsIgnoreCase(duration)) {
			span = 7 * 24 * 60 * 60;
		} else if ("month".equalsIgnoreCase(duration)) {
			span = 30 * 24 * 60 * 60;
		} else if ("year".equalsIgnoreCase(duration)) {
			span = 365 * 24 * 60 * 60;
		} else {
			return 0;
		}
		return startTime + span;
	}

	// 向前推 200 个周期作为起始时间，并限制在可请求的范围内
	public static long clampStart(long startTime, String duration) {
		// Steps back 200 candles, e.g. hour from t gives t - 720000. For minute, fifteen_minute,
		// hour and four_hour, the start is kept within shortSpan, midSpan, midSpan or longSpan of now.
		if ("minute".equalsIgnoreCase(duration)) {
			if (nowSeconds() - (startTime - 200 * 60) <= shortSpan) {
				return startTime - 200 * 60;
			} else {
				return nowSeconds() - shortSpan;
			}
		} else if ("fifteen_minute".equalsIgnoreCase(duration)) {
			if (nowSeconds() - (startTime - 200 * 15 * 60) <= midSpan)
				return startTime - 200 * 15 * 60;
			else
				return nowSeconds() - midSpan;
		} else if ("hour".equalsIgnoreCase(duration)) {
			if (nowSeconds() - (startTime - 200 * 60 * 60) <= midSpan) {
				return startTime - 200 * 60 * 60;
			} else {
				return nowSeconds() - midSpan;
			}
		} else if ("four_hour".equalsIgnoreCase(duration)) {
			// 200 four-hour candles are 2,880,000 s. If t is 11,000,000 s before now, t minus that
			// is 13,880,000 s back, beyond longSpan, so the result is now minus 12,960,000.
			if (nowSeconds() - (startTime - 200 * 4 * 60 * 60) <= longSpan) {
				return startTime - 200 * 4 * 60 * 60;
			} else {
				return nowSeconds() - longSpan;
			}
		} else if ("day".equalsIgnoreCase(duration)) {
			// Day and week starts do not depend on now; they are only raised to their floor.
			if (startTime - 200 * 24 * 60 * 60 < epoch2016) {
				return epoch2016;
			} else {
				return startTime - 200 * 24 * 60 * 60;
			}
		} else if ("week".equalsIgnoreCase(duration)) {
			if (startTime - 200 * 7 * 24 * 60 * 60 < epoch2015) {
				return epoch2015;
			} else {
				return startTime - 200 * 7 * 24 * 60 * 60;
			}
		} else if ("month".equalsIgnoreCase(duration)) {
			// Month and year ignore startTime.
			return epoch2015;
		} else if ("year".equalsIgnoreCase(duration)) {
			return epoch2015;
		} else {
			return 0;
		}
	}

	private static long nowSeconds() {
		return System.currentTimeMillis() / 1000;
	}

	// 获得相应时间段类型的起始时间（"all" 为最早时间）
	public static long rangeStart(String duration) {
		// "all" matches in any case, but other names are looked up in DURATIONS exactly. An
		// unknown or differently cased name makes get return null, and unboxing that throws
		// NullPointerException; "week" gives now minus 604,800.
		if ("all".equalsIgnoreCase(duration)) {
			return epoch2015;
		} else {
			return nowSeconds() - DURATIONS.get(duration);
		}
	}

	// 时间段对应的默认K线粒度
	public static String defaultInterval(String duration) {
		// This gives 96 candles for a day, 168 for a week and 180 for a month. Any other value,
		// including "all" and null, falls back to "month".
		if ("day".equalsIgnoreCase(duration)) {
			return "fifteen_minute";
		} else if ("week".equalsIgnoreCase(duration)) {
			return "hour";
		} else if ("month".equalsIgnoreCase(duration)) {
			return "four_hour";
		} else if ("year".equalsIgnoreCase(duration)) {
			return "week";
		}
		return "month";
	}
}
