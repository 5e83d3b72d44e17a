/*
 * Extends a base segment with row statistics: the constructor copies every field of an existing
 * segment through the base constructor, then adds row count, chain count and average row length.
 */
package oracle.sysman.vbo.vbog.segment;

public class VbogTablespaceDataSegment extends VbogTablespaceSegment
{
	private int m_rowcnt;

	private int m_chncnt;

	private int m_avgrowlen;

	public VbogTablespaceDataSegment(VbogTablespaceSegment seg, int rows, int chains, int avgrowlen)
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

		m_rowcnt = rows;
		m_chncnt = chains;
		m_avgrowlen = avgrowlen;
	}

	public int getAvgRowLen()
	{
		return m_avgrowlen;
	}

	public int getChnCnt()
	{
		return m_chncnt;
	}

	public int getRowCnt()
	{
		return m_rowcnt;
	}
}
