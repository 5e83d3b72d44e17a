package oracle.sysman.vt.slr;

import java.io.Serializable;

/** Enumeration of repeat options: no repeat, daily or weekly.
 */


public final class RepeatType extends EnumType 
	implements Serializable
{


// ----------------------------------------------------------
// class data
// ----------------------------------------------------------

	private RepeatType(int i)
	{
		super(i);
	}

	/**
	 * These values 0 to 2 are the indexes that getTypeAtIndex maps back.
	 */
	public static final transient RepeatType DOES_NOT_REPEAT 	= new RepeatType(0);
	public static final transient RepeatType REPEATS_DAILY 		= new RepeatType(1);
	public static final transient RepeatType REPEATS_WEEKLY 	= new RepeatType(2);


	/**
	 *	Get type at index provided.
	 */
	public static RepeatType getTypeAtIndex(int iIndex)
		{
			RepeatType type = null;
			switch(iIndex)
				{
				case 0:
					type = RepeatType.DOES_NOT_REPEAT;
					break;
				case 1:
					type = RepeatType.REPEATS_DAILY;
					break;
				case 2:
					type = RepeatType.REPEATS_WEEKLY;
					break;
				}
			return type;
		}

} // end class RepeatType
