package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/**
 * MCW Tooltip Used when we wish to display a tooltip based on the value in another column
 * 
 */
public class VtcxMCWToolTip extends GridToolTipClient {
	
	int m_DescriptionIndex = -1;
	String m_Description = null;
	
	public VtcxMCWToolTip(int cIndex) {
		m_DescriptionIndex = cIndex;
	}
	protected Object getCellToolTipValue(Grid grid, int column, int row) {

		if (m_DescriptionIndex == -1)
			return super.getCellToolTipValue(grid, column, row);
		
		// Assumes the description column holds a non-null String; rows whose value is empty or a
		// single space get no tip.
		m_Description = (String) grid.getDataSource().getData(m_DescriptionIndex, row);
		if (!m_Description.equals("") && !m_Description.equals(" ")) {
			return m_Description;
		}
		else {
			return null;
		}
	}

	protected boolean shouldDisplay(Grid g, int col, int row) {
		return true;
	}
}
