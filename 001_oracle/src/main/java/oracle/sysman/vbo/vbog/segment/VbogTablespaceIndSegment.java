/*
 * Extends a base segment with index statistics: height, leaf utilization, a reduce-level indicator
 * and a deleted percentage. The constructor first copies every field of an existing segment
 * through the base constructor.
 */
package oracle.sysman.vbo.vbog.segment;

public class VbogTablespaceIndSegment extends VbogTablespaceSegment
{
	private int m_height;

	private int m_leafUtilitization;

	private int m_canReduceLevel;

	private int m_deletedPercentage;

	public VbogTablespaceIndSegment(VbogTablespaceSegment seg, int height, int levelutil, int mreduce, int delpct)
	{
		super(
			seg.m_fileno,
			seg.m_blkno,
			seg.m_type,
			seg.m_name,
			seg.m_extents,
			seg.m_blocks,
			seg.m_minExtents,
			seg.m_maxExtents,
			seg.m_initialExtent,
			seg.m_nextExtent,
			seg.m_pctIncrease,
			seg.m_sizeUnit);

		m_height = height;
		// The constructor argument named levelutil is what fills the leaf-utilization field.
		m_leafUtilitization = levelutil;
		m_canReduceLevel = mreduce;
		m_deletedPercentage = delpct;
	}

	/**
	 * Only a stored value of 1 gives true; 0 or any other value gives false.
	 */
	public boolean canReduceLevel()
	{
		return (m_canReduceLevel == 1);
	}

	public int getDeletedPercentage()
	{
		return m_deletedPercentage;
	}

	public int getHeight()
	{
		return m_height;
	}

	public int getLeafUtilization()
	{
		return m_leafUtilitization;
	}

}
