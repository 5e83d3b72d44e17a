/*
 * Static helpers that turn epoch seconds or Dates into date-time or time strings, and a count of
 * seconds into a localized hours, minutes and seconds message. The date formatter is built on the
 * first formatDateTime call, from the pattern in message "5108". The time and number formatters
 * are built when the class loads. formatRate splits the seconds with secondsToHours,
 * remainingMinutes and remainingSeconds.
 */
package oracle.sysman.vtm.util;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class
	VtmTime
{
	public static String
	formatDateTime(
		long seconds_    
		)
	{
		// Date takes milliseconds, so the seconds are scaled by 1000 in long arithmetic.
		return formatDateTime(new Date(seconds_ * 1000));
	}

	public static String
	formatDateTime(
		Date d_
		)
	{
		if (s_dateFormat == null)
			initDateFormatter();
	
		return s_dateFormat.format(d_);
	}

	public static String
	formatRate(
		int seconds_
		)
	{
		// For 3725 seconds this gives hours 1, minutes (3725-3600)/60=2 and seconds
		// 3725-3600-120=5, formatted as "01", "02" and "05".
		Object parms[] = { s_rateFormat.format(secondsToHours  (seconds_)),
				   s_rateFormat.format(remainingMinutes(seconds_)),
				   s_rateFormat.format(remainingSeconds(seconds_)) };
		return VtmMessage.getMessage("5004", parms);
	}

	public static String
	formatTime(
		long seconds_    
		)
	{
		Date d = new Date(seconds_ * 1000);
		return s_timeFormat.format(d);
	}

	public static String
	formatTime(
		Date d_
		)
	{
		return s_timeFormat.format(d_);
	}

	public static final int
	hoursToSeconds(
		int hours_
		)
	{
		return hours_ * 60 * 60;
	}

	private static void
	initDateFormatter()
	{
		String tmpStr = VtdMsgStr.getMessage("5108");

		// A missing or empty pattern falls back to the locale's medium date and time style.
		if (tmpStr == null || tmpStr.length() == 0)
			s_dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		else
			s_dateFormat = new SimpleDateFormat(tmpStr);

	}

	public static final int
	minutesToSeconds(
		int minutes_
		)
	{
		return minutes_ * 60;
	}

	public static final int
	remainingMinutes(
		int seconds_
		)
	{
		return (seconds_ - hoursToSeconds(secondsToHours(seconds_))) / 60;
	}

	public static final int
	remainingSeconds(
		int seconds_
		)
	{
		// Subtracts the whole hours and whole minutes, leaving 0 to 59 for non-negative input.
		return seconds_ - hoursToSeconds(secondsToHours(seconds_)) - minutesToSeconds(remainingMinutes(seconds_));
	}

	public static final int
	secondsToHours(
		int seconds_
		)
	{
		return (seconds_ / 3600);
	}

	private static DateFormat	s_dateFormat	= null;
	private static DateFormat	s_timeFormat	=
			    DateFormat.getTimeInstance(DateFormat.MEDIUM);
	private static NumberFormat	s_rateFormat	=
			    NumberFormat.getInstance();
	
	static
	{
		// Pads each rate field to at least two digits, so 5 prints as "05".
		s_rateFormat.setMinimumIntegerDigits(2);
	}

}
