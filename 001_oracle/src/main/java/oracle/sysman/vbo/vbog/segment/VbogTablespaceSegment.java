/*
 * Holds one segment's location (file and block number), type, name, extent sizing and size unit,
 * plus two mutable flags for reorganization and analysis. Fields are protected, so the subclasses
 * and the list in this package read them directly. getTEMObject copies a subset of these values
 * into a new VbogTEMSegmentItem.
 */
package oracle.sysman.vbo.vbog.segment;

import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;

public class VbogTablespaceSegment
{
	protected boolean m_in_reorg = false;

	/**
	 * The -1 defaults on this flag, type, file and block number mark a value that was never set.
	 */
	protected int m_analysisFlag = -1;

	protected int m_type = -1;

	protected String m_name = null;

	protected int m_extents = 0;

	protected int m_blocks = 0;

	protected int m_fileno = -1;

	protected int m_blkno = -1;

	protected int m_maxExtents = 0;

	protected int m_minExtents = 0;

	protected int m_initialExtent = 0;

	protected int m_nextExtent = 0;

	protected int m_pctIncrease = 0;

	protected short m_sizeUnit = 0;

	/**
	 * Leaves every default in place; the list's search uses this to build a key-only probe.
	 */
	public VbogTablespaceSegment()
	{
	}

	/**
	 * Argument order differs from field order: file and block come first, and the minimum extents
	 * come before the maximum.
	 */
	public VbogTablespaceSegment(int fileno, int blkno, int type, String name, int exts, int blocks, int minext,
			int maxext, int initext, int nxtext, int pctinc, short sizeUnit)
	{
		m_type = type;
		m_name = name;
		m_extents = exts;
		m_blocks = blocks;
		m_fileno = fileno;
		m_blkno = blkno;
		m_minExtents = minext;
		m_maxExtents = maxext;
		m_initialExtent = initext;
		m_nextExtent = nxtext;
		m_pctIncrease = pctinc;
		m_sizeUnit = sizeUnit;
	}

	public int getAnalysisFlag()
	{
		return m_analysisFlag;
	}

	public int getBlocks()
	{
		return m_blocks;
	}

	public int getExtents()
	{
		return m_extents;
	}

	public boolean getInReorgFlag()
	{
		return m_in_reorg;
	}

	public int getInitialExtent()
	{
		return m_initialExtent;
	}

	public int getMaxExtents()
	{
		return m_maxExtents;
	}

	public int getMinExtents()
	{
		return m_minExtents;
	}

	public String getName()
	{
		return m_name;
	}

	public int getNextExtent()
	{
		return m_nextExtent;
	}

	public int getPctIncrease()
	{
		return m_pctIncrease;
	}

	public int getSizeUnit()
	{
		return m_sizeUnit;
	}

	/**
	 * File, block, minimum and initial extent, the analysis flag and the size unit are not passed
	 * on.
	 */
	public VbogTEMSegmentItem getTEMObject()
	{
		return new VbogTEMSegmentItem(
			m_in_reorg,
			m_type,
			m_blocks,
			m_extents,
			m_maxExtents,
			m_nextExtent,
			m_pctIncrease,
			m_name);
	}

	public int getType()
	{
		return m_type;
	}

	public void setAnalysisFlag(int flg)
	{
		m_analysisFlag = flg;
	}

	public void setInReorgFlag(boolean flag)
	{
		m_in_reorg = flag;
	}
}
