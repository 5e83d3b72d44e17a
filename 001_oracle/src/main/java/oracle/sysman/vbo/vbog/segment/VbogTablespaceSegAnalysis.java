/*
 * Pairs one segment with two growing lists of alert and warning messages, and forwards the
 * segment's size and extent values through delegating getters. Row-based figures exist only for
 * data segments; for any other segment they return -1.
 */
package oracle.sysman.vbo.vbog.segment;

import java.util.Vector;

public class VbogTablespaceSegAnalysis
{
	private VbogTablespaceSegment m_item;

	private Vector m_alerts;

	private Vector m_warnings;

	public VbogTablespaceSegAnalysis(VbogTablespaceSegment item)
	{
		m_item = item;

		m_alerts = new Vector();

		m_warnings = new Vector();
	}

	public void addAlert(String msg)
	{
		m_alerts.addElement(msg);
	}

	public void addWarning(String msg)
	{
		m_warnings.addElement(msg);
	}

	/**
	 * Returns the internal vector itself, so changes a caller makes show up in this analysis.
	 */
	public Vector getAlerts()
	{
		return m_alerts;
	}

	public int getAvgRowLen()
	{
		int ret = -1;

		if (m_item instanceof VbogTablespaceDataSegment)
		{
			ret = ((VbogTablespaceDataSegment) m_item).getAvgRowLen();
		}

		return ret;
	}

	public int getBlocks()
	{
		return m_item.getBlocks();
	}

	public float getChainPercent()
	{
		float ret = -1;

		if (m_item instanceof VbogTablespaceDataSegment)
		{
			VbogTablespaceDataSegment seg = (VbogTablespaceDataSegment) m_item;
			int rowCnt = seg.getRowCnt();
			// Example: 5 chains over 200 rows gives 5 / 200 * 100 = 2.5. The division is in float,
			// so a row count of 0 gives Infinity or NaN instead of an exception.
			ret = (float) seg.getChnCnt() / (float) rowCnt * 100f;
		}

		return ret;
	}

	public int getExtents()
	{
		return m_item.getExtents();
	}

	public int getInitialExtent()
	{
		return m_item.getInitialExtent();
	}

	public VbogTablespaceSegment getItem()
	{
		return m_item;
	}

	public int getMaxExtents()
	{
		return m_item.getMaxExtents();
	}

	public int getMinExtents()
	{
		return m_item.getMinExtents();
	}

	public String getName()
	{
		return m_item.getName();
	}

	public int getNextExtent()
	{
		return m_item.getNextExtent();
	}

	public int getPctIncrease()
	{
		return m_item.getPctIncrease();
	}

	public int getSizeUnit()
	{
		return m_item.getSizeUnit();
	}

	public int getType()
	{
		return m_item.getType();
	}

	public Vector getWarnings()
	{
		return m_warnings;
	}
}
