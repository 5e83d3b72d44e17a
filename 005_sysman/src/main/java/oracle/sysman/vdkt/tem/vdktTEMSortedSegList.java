/*
 * Sorted list of vdktTEMSegItem rows whose order is chosen by a bit mask. compareWithMask tests
 * the mask against one bit per column and compares on the first column whose bit is set; when the
 * items are equal on that column, it falls back to the name. initMasks assigns the column bits in
 * the constructor, and the layout differs between direct and OMS connections. setAscending
 * reverses every column except the id.
 */
package oracle.sysman.vdkt.tem;

import oracle.sysman.vxx.VxxSortedList;

public
class vdktTEMSortedSegList extends VxxSortedList
{
	/**
	 * Bit 10, just above the OMS column bits 0 to 9; it selects id ordering only when the list is
	 * not in direct-connect mode.
	 */
	public static final int ID_MASK_OMS_CONNECT = 1024;
	/**
	 * Bit 8, just above the direct column bits 0 to 7; in OMS mode the same value is the
	 * next-extent bit.
	 */
	public static final int ID_MASK_DIRECT_CONNECT = 256;
	private int m_inReorgMask = 0;
	private int m_analysisMask = 0;
	private int m_typeMask = 0;
	private int m_nameMask = 0;
	private int m_blocksMask = 0;
	private int m_extentsMask = 0;
	private int m_maxExtentsMask = 0;
	private int m_nextExtentMask = 0;
	private int m_pctIncreaseMask = 0;
	private boolean m_ascending = true;
	private boolean m_isDirectConnect;

	public
	vdktTEMSortedSegList(int initCapacity, boolean isDirectConnect)
	{
		super(initCapacity);
		m_isDirectConnect = isDirectConnect;
		initMasks();	
	}

	/**
	 * The cast is the whole check: anything that is not a vdktTEMSegItem makes it throw
	 * ClassCastException.
	 */
	public void 
	checkInstanceOf(Object elem) throws ClassCastException
	{
		vdktTEMSegItem item = (vdktTEMSegItem) elem;
	}

	/**
	 * Branches are tried in order, so when several bits are set the earlier branch wins; for
	 * example, name is tested before reorg.
	 */
	public int
	compareWithMask(Object elem1, Object elem2, int compareMask)
	{
		int 
			ret = 0;

		try {
			vdktTEMSegItem 
				ti1 = (vdktTEMSegItem) elem1,
				ti2 = (vdktTEMSegItem) elem2;

			// Id order ignores m_ascending, so smaller ids always come first; -1 or 1 is chosen
			// first and then replaced by 0 on equality.
			if (m_isDirectConnect && (compareMask & ID_MASK_DIRECT_CONNECT) > 0) {
				ret = ti1.m_id < ti2.m_id ? -1 : 1;
				ret = ti1.m_id == ti2.m_id ? 0 : ret;
			} else if (!m_isDirectConnect && (compareMask & ID_MASK_OMS_CONNECT) > 0) {
				ret = ti1.m_id < ti2.m_id ? -1 : 1;
				ret = ti1.m_id == ti2.m_id ? 0 : ret;
			} else if ((compareMask & m_nameMask) > 0) {
				if (m_ascending) {
					ret = ti1.m_name.compareTo(ti2.m_name);
				} else {
					ret = -ti1.m_name.compareTo(ti2.m_name);
				}
			} else if (!m_isDirectConnect && (compareMask & m_inReorgMask) > 0) {
				int
					ir1 = ti1.m_in_reorg ? 1 : 0,
					ir2 = ti2.m_in_reorg ? 1 : 0;

				if (m_ascending) {
					ret = ir1 > ir2 ? -1 : 1;
				} else {
					ret = ir1 < ir2 ? -1 : 1;
				}
				ret = ir1 == ir2 ? 0 : ret;
			} else if ((compareMask & m_analysisMask) > 0) {
				if (m_ascending) {
					//When sorting analysis,OK items on bottom
					ret = ti1.m_analysis > ti2.m_analysis ? -1 : 1;
				} else {
					ret = ti1.m_analysis < ti2.m_analysis ? -1 : 1;
				}
				ret = ti1.m_analysis == ti2.m_analysis ? 0 : ret;
			} else if ((compareMask & m_typeMask) > 0) {
				if (m_ascending) {
					ret = ti1.m_type < ti2.m_type ? -1 : 1;
				} else {
					ret = ti1.m_type > ti2.m_type ? -1 : 1;
				}
				ret = ti1.m_type == ti2.m_type ? 0 : ret;
			} else if ((compareMask & m_blocksMask) > 0) {
				if (m_ascending) {
					ret = ti1.m_blocks < ti2.m_blocks ? -1 : 1;
				} else {
					ret = ti1.m_blocks > ti2.m_blocks ? -1 : 1;
				}
				ret = ti1.m_blocks == ti2.m_blocks ? 0 : ret;
			} else if ((compareMask & m_extentsMask) > 0) {
				if (m_ascending) {
					ret = ti1.m_extents < ti2.m_extents ? -1 : 1;
				} else {
					ret = ti1.m_extents > ti2.m_extents ? -1 : 1;
				}
				ret = ti1.m_extents == ti2.m_extents ? 0 : ret;
			} else if ((compareMask & m_maxExtentsMask) > 0) {
				if (m_ascending) {
					ret = ti1.m_maxExtents < ti2.m_maxExtents ? -1 : 1;
				} else {
					ret = ti1.m_maxExtents > ti2.m_maxExtents ? -1 : 1;
				}
				ret = ti1.m_maxExtents == ti2.m_maxExtents ? 0 : ret;
			} else if ((compareMask & m_nextExtentMask) > 0) {
				if (m_ascending) {
					ret = ti1.m_nextExtent < ti2.m_nextExtent ? -1 : 1;
				} else {
					ret = ti1.m_nextExtent > ti2.m_nextExtent ? -1 : 1;
				}
				ret = ti1.m_nextExtent == ti2.m_nextExtent ? 0 : ret;
			} else if ((compareMask & m_pctIncreaseMask) > 0) {
				if (m_ascending) {
					ret = ti1.m_pctIncrease < ti2.m_pctIncrease ? -1 : 1;
				} else {
					ret = ti1.m_pctIncrease > ti2.m_pctIncrease ? -1 : 1;
				}
				ret = ti1.m_pctIncrease == ti2.m_pctIncrease ? 0 : ret;
			}

			// The tie-break runs only when both names are non-null; otherwise equal items stay at
			// 0.
			if (ret == 0) {
				// use some secondary comparison method
				if (ti1.m_name != null && ti2.m_name != null) {
					if (m_ascending) {
						ret = ti1.m_name.compareTo(ti2.m_name);
					} else {
						ret = -ti1.m_name.compareTo(ti2.m_name);
					}
				}
			}

		} catch (ClassCastException ce) {
		}

		// A failed cast leaves ret at 0, so such arguments compare as equal.
		return ret;
	}

	public int 
	getAnalysisMask()
	{
		return m_analysisMask;
	}
	
	public int 
	getNameMask()
	{
		return m_nameMask;
	}

	private void
	initMasks()
	{
		// OMS layout: reorg is 1 and bit 1 is skipped, then analysis 4, type 8, name 16, blocks
		// 32, extents 64, max extents 128, next extent 256 and pct increase 512.
		if (!m_isDirectConnect) {
			int i = 0; // Select is already shown
			m_inReorgMask = 1 << i++;
			i++; // Segid is already shown
			m_analysisMask = 1 << i++;
			m_typeMask = 1 << i++;
			m_nameMask = 1 << i++;
			m_blocksMask = 1 << i++;
			m_extentsMask = 1 << i++;
			m_maxExtentsMask = 1 << i++;
			m_nextExtentMask = 1 << i++;
			m_pctIncreaseMask = 1 << i++;
		} else {
			// Direct layout has no reorg column: analysis 1, type 2, name 4 and so on up to pct
			// increase 128, and the reorg mask stays 0.
			int i = 0; 
			m_analysisMask = 1 << i++;
			m_typeMask = 1 << i++;
			m_nameMask = 1 << i++;
			m_blocksMask = 1 << i++;
			m_extentsMask = 1 << i++;
			m_maxExtentsMask = 1 << i++;
			m_nextExtentMask = 1 << i++;
			m_pctIncreaseMask = 1 << i++;
		}
	}

	public boolean
	isAscending()
	{
		return m_ascending;
	}

	/**
	 * Wraps the id in a key item whose other fields hold constructor defaults, and returns
	 * whatever the inherited searchByKey finds for it.
	 */
	public int
	searchById(int id)
	{
		vdktTEMSegItem dummy = new vdktTEMSegItem();
		dummy.m_id = id;
		return searchByKey(dummy);
	}

	/**
	 * Takes effect on the next comparison and applies to every column except the id.
	 */
	public void 
	setAscending(boolean ascending)
	{
		m_ascending = ascending;
	}
}
