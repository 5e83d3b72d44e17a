package oracle.sysman.vt.slr;

import java.io.Serializable;

/**
 *	An enumeration of values used to specify how reporting transactions should be filtered,
 *	including:
 *
 *	<ul>
 *	<li>All reporting transactions.</li>
 *  <li>RT Group related reporting transactions.</li>
 *  <li>RT Label related reporting transactions.</li>
 *  <li>RT Group- and Label- related reporting transactions.</li>
 *	</ul>
 */


public final class RTFilterType extends EnumType 
	implements Serializable
{


// ----------------------------------------------------------
// class data
// ----------------------------------------------------------

	/**
	 *	Constructor
	 */
	private RTFilterType(int i)
	{
		super(i);
	}

	// Specify the enumeration values.
	//
	public static final transient RTFilterType ALL_RTS						 = new RTFilterType(0);
	/**
	 * The values 0 to 3 are the indexes accepted by getTypeAtIndex.
	 */
	public static final transient RTFilterType RT_GROUPS	 					 = new RTFilterType(1);
	public static final transient RTFilterType RT_LABELS	 					 = new RTFilterType(2);
	public static final transient RTFilterType RT_LABELS_AND_GROUPS			 = new RTFilterType(3);


	/**
	 *	Get type at index provided.
	 */
	public static RTFilterType getTypeAtIndex(int iIndex)
		{
			RTFilterType type = null;
			switch(iIndex)
				{
				case 0:
					type = RTFilterType.ALL_RTS;
					break;
				case 1:
					type = RTFilterType.RT_GROUPS;
					break;
				case 2:
					type = RTFilterType.RT_LABELS;
					break;
				case 3:
					type = RTFilterType.RT_LABELS_AND_GROUPS;
					break;

				}
			return type;
		}

} // end class RTFilterType
