/*
 * Defines a fixed set of period-length constants (day, week, month, year and an unspecified
 * marker) as EnumType instances. The private constructor means these static fields are the only
 * instances, and getTypeAtIndex maps a 0-based list index back to one of them.
 */
package oracle.sysman.vt.slr;

import java.io.Serializable;

/** An enumeration of period length choices available for SLR viewports.
 */


public final class PeriodLength extends EnumType 
	implements Serializable
{


// ----------------------------------------------------------
// class data
// ----------------------------------------------------------

	private PeriodLength(int i)
	{
		super(i);
	}

	/**
	 * UNSPECIFIED holds -1, outside the 0 to 3 range that getTypeAtIndex maps, so no index lookup
	 * ever returns it.
	 */
	public static final transient PeriodLength UNSPECIFIED = new PeriodLength(-1);
	public static final transient PeriodLength DAY = new PeriodLength(0);
	public static final transient PeriodLength WEEK = new PeriodLength(1);
	public static final transient PeriodLength MONTH = new PeriodLength(2);
	public static final transient PeriodLength YEAR = new PeriodLength(3);
	
	static final long serialVersionUID = -1871692952992792341L;


/**
 * Maps 0 to DAY, 1 to WEEK, 2 to MONTH and 3 to YEAR; any other index, such as -1 or 4, matches no
 * case and yields null.
 */
public static  PeriodLength getTypeAtIndex(int index)
		{
			PeriodLength type = null;
			switch(index)
				{
				case 0:
					type = PeriodLength.DAY;
					break;
				case 1:
					type = PeriodLength.WEEK;
					break;
				case 2:
					type = PeriodLength.MONTH;
					break;
				case 3:
					type = PeriodLength.YEAR;
					break;
				}
			return type;
		}

} // end class PeriodLength
