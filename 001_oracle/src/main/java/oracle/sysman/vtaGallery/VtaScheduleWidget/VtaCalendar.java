package oracle.sysman.vtaGallery.VtaScheduleWidget;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Thin GregorianCalendar subclass adding named getters and setters for the date and time fields;
 * all arithmetic and validation come from GregorianCalendar.
 */
public class VtaCalendar extends GregorianCalendar
{

	public VtaCalendar()
	{
		super();
	}

	/**
	 * Construct a VtaCalendar instance.
	 * 
	 * @param year
	 *            the value for Calendar.YEAR
	 * @param month
	 *            the value for Calendar.MONTH
	 * @param date
	 *            the value for Calendar.DATE
	 * @param hour
	 *            the value for Calendar.HOUR_OF_DAY
	 * @param minute
	 *            the value for Calendar.MINUTE
	 * @param second
	 *            the value for Calendar.SECOND
	 */
	public VtaCalendar(int year, int month, int date, int hour, int minute,
			int second)
	{
		// month is zero-based as in Calendar, so 0 is January and 11 is December; hour is 0 to 23.
		super(year, month, date, hour, minute, second);
	}

	/**
	 * Construct a VtaCalendar instance that represents the same time value as
	 * cal.
	 * 
	 * @param cal
	 *            the Calendar instance
	 */
	public VtaCalendar(Calendar cal)
	{
		// Copies field values rather than the instant: the result is built in the default time
		// zone, so a cal in another zone yields the same wall-clock fields at a different instant.
		// Milliseconds are not copied and start from zero.
		this(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
				.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY), cal
				.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
	}

	/**
	 * Construct a VtaCalendar instance that represents the same time value as
	 * cal and is initialized with timezone.
	 * 
	 * @param cal
	 *            the Calendar instance
	 * @param timezone
	 *            the TimeZone
	 */
	public VtaCalendar(Calendar cal, TimeZone timezone)
	{
		// Fields are set after the zone is fixed, so the copied wall-clock values are read in
		// timezone. The remaining fields, such as MILLISECOND, keep the current time's values from
		// super(timezone), so two instances built from the same cal can differ.
		super(timezone);
		// Order matters only for lenient normalisation at the next get: DATE 31 with a 30-day
		// MONTH rolls into the next month when fields are recomputed.
		this.set(YEAR, cal.get(YEAR));
		this.set(MONTH, cal.get(MONTH));
		this.set(DATE, cal.get(DATE));
		this.set(HOUR_OF_DAY, cal.get(HOUR_OF_DAY));
		this.set(MINUTE, cal.get(MINUTE));
		this.set(SECOND, cal.get(SECOND));
	}

	/**
	 * Construction a VtaCalendar instance initialized with timezone.
	 * 
	 * @param timezone
	 *            The TimeZone instance
	 */
	public VtaCalendar(TimeZone timezone)
	{
		super(timezone);
	}

	/**
	 * This method is similar to Calendar.get(Calendar.DATE). Returns the date
	 * field of this VtaCalendar instance, from 1 to 31. This method is for a
	 * convenience and is identical to <code>get(Calendar.DATE)</code>.
	 * 
	 * @return the value of Calendar.DATE field.
	 */
	public final int getDate()
	{
		return this.get(Calendar.DATE);
	}

	/**
	 * This method is similar to Calendar.get(Calendar.HOUR_OF_DAY). Returns the
	 * hour of day field of this VtaCalendar instance, from 0 to 23. This method
	 * is for a convenience and is identical to
	 * <code>get(Calendar.HOUR_OF_DAY)</code>.
	 * 
	 * @return the value of Calendar.HOUR_OF_DAY field.
	 */
	public final int getHours()
	{
		return this.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * This method is similar to Calendar.get(Calendar.MINUTE). Returns the
	 * minute field of this VtaCalendar instance, from 0 to 59. This method is
	 * for a convenience and is identical to <code>get(Calendar.MINUTE)</code>.
	 * 
	 * @return the value of Calendar.MINUTE field.
	 */
	public final int getMinutes()
	{
		return this.get(Calendar.MINUTE);
	}

	/**
	 * This method is similar to Calendar.get(Calendar.MONTH). Returns the month
	 * field of this VtaCalendar instance, from 0 to 11. This method is for a
	 * convenience and is identical to <code>get(Calendar.MONTH)</code>.
	 * 
	 * @return the value of Calendar.MONTH field.
	 */
	public final int getMonth()
	{
		return this.get(Calendar.MONTH);
	}

	/**
	 * This method is similar to Calendar.get(Calendar.SECOND). Returns the
	 * second field of this VtaCalendar instance, from 0 to 59. This method is
	 * for a convenience and is identical to <code>get(Calendar.SECOND)</code>.
	 * 
	 * @return the value of Calendar.SECOND field.
	 */
	public final int getSeconds()
	{
		return this.get(Calendar.SECOND);
	}

	/**
	 * This method is similar to Calendar.get(Calendar.YEAR). Returns the year
	 * field of this VtaCalendar instance. This method is for a convenience and
	 * is identical to <code>get(Calendar.YEAR)</code>.
	 * 
	 * @return the value of Calendar.YEAR field.
	 */
	public final int getYear()
	{
		return this.get(Calendar.YEAR);
	}

	/**
	 * Set the DATE field of this VtaCalendar based on value. This is similar to
	 * <code>set(Calendar.DATE, value)</code>.
	 */
	public final void setDate(int value)
	{
		// Calendar is lenient by default, so an out-of-range value such as 32 is not rejected but
		// rolls into the next month when fields are recomputed.
		this.set(Calendar.DATE, value);
	}

	/**
	 * Set the HOUR_OF_DAY field of this VtaCalendar based on value. This is
	 * similar to <code>set(Calendar.HOUR_OF_DAY, value)</code>.
	 */
	public final void setHours(int value)
	{
		this.set(Calendar.HOUR_OF_DAY, value);
	}

	/**
	 * Set the MINUTE field of this VtaCalendar based on value. This is similar
	 * to <code>set(Calendar.MINUTE, value)</code>.
	 */
	public final void setMinutes(int value)
	{
		this.set(Calendar.MINUTE, value);
	}

	/**
	 * Set the MONTH field of this VtaCalendar based on value. This is similar
	 * to <code>set(Calendar.MONTH, value)</code>.
	 */
	public final void setMonth(int value)
	{
		// Zero-based: 11 means December, and 12 rolls into January of the next year.
		this.set(Calendar.MONTH, value);
	}

	/**
	 * Set the SECOND field of this VtaCalendar based on value. This is similar
	 * to <code>set(Calendar.SECOND, value)</code>.
	 */
	public final void setSeconds(int value)
	{
		this.set(Calendar.SECOND, value);
	}

	/**
	 * Set the YEAR field of this VtaCalendar based on value. This is similar to
	 * <code>set(Calendar.YEAR, value)</code>.
	 */
	public final void setYear(int value)
	{
		this.set(Calendar.YEAR, value);
	}
}
