/*
 * Represents a three-valued enumeration (NOOP, ADD_REGION, DEL_REGION) as shared singleton
 * instances paired with their integer codes 0 to 2.
 */
package oracle.sysman.vdn;

public class VdnRegionActionItem implements java.io.Serializable
{
	public static final int _NOOP = 0;
	public static final int _ADD_REGION = 1;
	public static final int _DEL_REGION = 2;
	public static final VdnRegionActionItem NOOP = new VdnRegionActionItem (_NOOP);
	public static final VdnRegionActionItem ADD_REGION = new VdnRegionActionItem (_ADD_REGION);
	public static final VdnRegionActionItem DEL_REGION = new VdnRegionActionItem (_DEL_REGION);

	public int value ()
	{
		return __value;
	}

	/**
	 * Returns only the shared constants, so instances decoded from a stream can be compared by
	 * identity. Any code outside 0..2, for example 5, raises BAD_PARAM.
	 */
	public static VdnRegionActionItem from_int (int value)
	{
		switch (value)
		{
			case 0:		return NOOP;
			case 1:		return ADD_REGION;
			case 2:		return DEL_REGION;
		}
		throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..2]: " + value);
	}

	public String toString ()
	{
		org.omg.CORBA.Any result = org.omg.CORBA.ORB.init ().create_any ();
		oracle.sysman.vdn.VdnRegionActionItemHelper.insert (result, this);
		return result.toString ();
	}

	protected VdnRegionActionItem (int value)
	{
		__value = value;
	}

	private int __value;
}
