/*
 * Defines the range styles a viewport can show as EnumType constants: previous period, span with a
 * start, span with start and end, and current period, plus an unspecified marker. The private
 * constructor leaves these fields as the only instances, and getTypeAtIndex converts a 0-based
 * index into one of them.
 */
package oracle.sysman.vt.slr;

import java.io.Serializable;

/** Enumeration of the style of ranges being displayed on a viewport
 */


public final class PeriodType extends EnumType 
	implements Serializable
{


// ----------------------------------------------------------
// class data
// ----------------------------------------------------------

	private PeriodType(int i)
	{
		super(i);
	}

	/**
	 * UNSPECIFIED uses -1, which getTypeAtIndex never maps to.
	 */
	public static final transient PeriodType UNSPECIFIED = new PeriodType(-1);
	public static final transient PeriodType PREV_PERIOD = new PeriodType(0);
	public static final transient PeriodType SPAN_STARTING = new PeriodType(1);
	public static final transient PeriodType SPAN_START_AND_END = new PeriodType(2);
	public static final transient PeriodType CURR_PERIOD = new PeriodType(3);


/**
 * Index 2 gives SPAN_START_AND_END; an index outside 0 to 3 leaves type null, which is returned as
 * is.
 */
public	static PeriodType getTypeAtIndex(int index)
		{
			PeriodType type = null;
			switch(index)
				{
				case 0:
					type = PeriodType.PREV_PERIOD;
					break;
				case 1:
					type = PeriodType.SPAN_STARTING;
					break;
				case 2:
					type = PeriodType.SPAN_START_AND_END;
					break;
				case 3:
					type = PeriodType.CURR_PERIOD;
					break;
				}
			return type;
		}

} // end class PeriodType
