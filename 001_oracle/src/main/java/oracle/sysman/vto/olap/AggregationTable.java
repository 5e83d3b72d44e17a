package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.table.SpreadTable;

// Supporting Classes
	class AggregationTable extends SpreadTable
	{

		/**
		 * Must match AggregationDataSource.getColumnCount.
		 */
		static final int _COLUMN_COUNT = 3;
		private int m_width = 0;

		/**
		 * SpreadTable derivative
		 */
		public AggregationTable()
		{
			super();

			// make a null data source
			NullOneDDataSource noRowHeaderDataSource = new NullOneDDataSource(0);

			// make a data source with 3 columns
			AggregationDataSource grid = new AggregationDataSource(noRowHeaderDataSource);

			// One grid object serves as both the cell source and the column header source; the
			// empty one-dimensional source stands in for the row headers, which are hidden.
			setDataSources(grid, grid, noRowHeaderDataSource);

			setRowHeaderVisible(false);

			// Without this mask, processComponentEvent would not receive resize and show events,
			// and the column widths would never be recalculated.
			enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
		}

		private int _getSeparatorWidth()
		{
			int sepWidth = getVerticalSeparatorPainter().getPreferredSize(getPaintContext()).width;
			int numCols = getGrid().getVisibleColumnCount();
			return sepWidth * numCols;
		}

		/**
		 * Overrides the stardard component event handler to recalculate column
		 * widths as the table is resized.  Attempts to limit recalculation to
		 * when the width of the table changes.
		 */
		protected void processComponentEvent(ComponentEvent e)
		{
			super.processComponentEvent(e);
			if (e.getID() == ComponentEvent.COMPONENT_RESIZED || e.getID() == ComponentEvent.COMPONENT_SHOWN)
			{
				setColSize();
			}
		}

		/**
		 * Utility method to recalculate sizes for the three columns in the
		 * aggregation table to ensure they remain equal width.  This method is
		 * called as the table is resized or shown.
		 */
		public void setColSize()
		{
			Dimension d = getSize();
			// The width is cached, so showing the table again at the same size skips the
			// recalculation.
			if (d.width != m_width) // don't calc more than needed
			{
				m_width = d.width;
				int sepWidth = _getSeparatorWidth();
				// Example: a width of 400 with 3 separators of 2 gives (400 - 6) / 3 - 1 = 130 per
				// column.
				int cw = ((m_width - sepWidth) / _COLUMN_COUNT) - 1;
				for (int i = 0; i < _COLUMN_COUNT; i++)
				{
					setColumnWidth(i, cw);
				}
				getGrid().setPreferredColumnsOnScreen(2);
			}
		}
	}
