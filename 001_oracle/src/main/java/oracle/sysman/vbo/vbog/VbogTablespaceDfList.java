/*
 * Sorts VbogTablespaceDatafileAttributes entries by file_id whenever the mask passed to the
 * comparison has the FILEID_MASK bit set.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vxx.VxxSortedList;

public class VbogTablespaceDfList extends VxxSortedList
{
	public static final int FILEID_MASK    	= 1;

	public VbogTablespaceDfList(int listSize)
	{
		super(listSize);
	}
	
	/* (non-Javadoc)
	 * 
	 * @see oracle.sysman.vxx.VxxSortedList#checkInstanceOf(java.lang.Object)
	 */
	public void checkInstanceOf(Object object) throws ClassCastException
	{
		// The cast exists only to throw ClassCastException for objects of the wrong type; the
		// variable is not used.
		VbogTablespaceDatafileAttributes dfAttr = (VbogTablespaceDatafileAttributes) object;
	}

	/* (non-Javadoc)
	 * 
	 * @see oracle.sysman.vxx.VxxSortedList#compareWithMask(java.lang.Object, java.lang.Object, int)
	 */
	public int compareWithMask(Object object1, Object object2, int mask)
	{
		// Stays 0, meaning equal, when the mask lacks FILEID_MASK or when either object has the
		// wrong type.
		int result = 0;
		// catch ClassCastException
		try
		{
			VbogTablespaceDatafileAttributes dfAttr1 = (VbogTablespaceDatafileAttributes) object1;
			VbogTablespaceDatafileAttributes dfAttr2 = (VbogTablespaceDatafileAttributes) object2;
			// in this implementation priority is given to file_id
			if (result == 0 && (mask & FILEID_MASK) > 0)
			{
				// For file_ids 3 and 5 this gives -1, for 5 and 3 it gives 1, and the next line
				// turns equal ids into 0.
				result = (dfAttr1.file_id < dfAttr2.file_id) ? -1 : 1;
				result = (dfAttr1.file_id == dfAttr2.file_id) ? 0 : result;
			}
		}
		catch (ClassCastException ccEx)
		{
		}
		return result;
	}
}
