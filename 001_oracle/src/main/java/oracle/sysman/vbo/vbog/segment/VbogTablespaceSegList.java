/*
 * Sorted list of segments whose comparison is driven by a bit mask selecting keys. search looks a
 * segment up by file and block number through a probe segment.
 */
package oracle.sysman.vbo.vbog.segment;

import oracle.sysman.vxx.VxxSortedList;

public class VbogTablespaceSegList extends VxxSortedList
{

	public static final int TYPE_MASK = 1;

	public static final int NAME_MASK = 2;

	public static final int FILENO_MASK = 4;

	public static final int BLKNO_MASK = 8;

	public VbogTablespaceSegList(int estimatedSize)
	{
		super(estimatedSize);
	}

	@Override
	public void checkInstanceOf(Object v) throws ClassCastException
	{
		// The local is unused; the cast is there so that a non-segment throws ClassCastException.
		VbogTablespaceSegment t = (VbogTablespaceSegment) v;
	}

	/**
	 * Keys are tried in a fixed order (name, type, file, block) whatever the bit values are, and
	 * each later key counts only when the earlier ones tie. Example: mask 12 (FILENO_MASK |
	 * BLKNO_MASK) orders by file, then by block.
	 */
	public int compareWithMask(Object v1, Object v2, int mask)
	{
		int ret = 0;

		try
		{
			VbogTablespaceSegment obj1 = (VbogTablespaceSegment) v1;

			VbogTablespaceSegment obj2 = (VbogTablespaceSegment) v2;

			if (ret == 0 && (mask & NAME_MASK) > 0)
			{
				ret = obj1.m_name.compareTo(obj2.m_name);
			}

			if (ret == 0 && (mask & TYPE_MASK) > 0)
			{
				ret = (obj1.m_type < obj2.m_type) ? -1 : 1;
				ret = (obj1.m_type == obj2.m_type) ? 0 : ret;
			}

			if (ret == 0 && (mask & FILENO_MASK) > 0)
			{
				ret = (obj1.m_fileno < obj2.m_fileno) ? -1 : 1;
				ret = (obj1.m_fileno == obj2.m_fileno) ? 0 : ret;
			}

			if (ret == 0 && (mask & BLKNO_MASK) > 0)
			{
				ret = (obj1.m_blkno < obj2.m_blkno) ? -1 : 1;
				ret = (obj1.m_blkno == obj2.m_blkno) ? 0 : ret;
			}
		}
		// objects that are not segments leave the result at '0'
		catch (ClassCastException ignore)
		{
		}

		return ret;
	}

	public int search(int fileno, int blkno)
	{
		// The probe carries only file and block number; every other field keeps its default.
		VbogTablespaceSegment obj = new VbogTablespaceSegment();
		obj.m_fileno = fileno;
		obj.m_blkno = blkno;

		return searchByKey(obj);
	}

}
