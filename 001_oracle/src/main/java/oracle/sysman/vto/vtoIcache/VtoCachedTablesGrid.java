/*
 * Shows cached tables in a sortable spreadsheet grid with one row per table: an icon, the name,
 * its size and share of the total cache, a synchronize flag, the sync policy, and for scheduled
 * policies a start time, an interval with its unit, and a hidden column holding the interval in
 * seconds. Rows come in through addRow and go out through getRow, which turns the policy text back
 * into a policy object. Edits run in two steps: cellEditing vetoes schedule edits on unscheduled
 * rows and saves the old value, then cellEdited repairs related cells and calls updateTableEntry.
 * updateTableEntry passes the change to the surrogate only when one is set and the value differs
 * from the saved one.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.DateInputHandler;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduled;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoCachedTablesGrid
	extends VtoSpreadTable
	implements TableEditListener, ItemListener
{

	// This is the position of the column in the data source
	public static final int TYPE_COLUMN		          	= 0;

	// The first column holds an image.
	public static final int TABLENAME_COLUMN          	= 1;
	public static final int SIZE_COLUMN	         	 	= 2;
	public static final int PERCENTAGE_COLUMN	        = 3;
	public static final int SYNC_COLUMN		          	= 4;
	public static final int POLICY_COLUMN	          	= 5;
	public static final int TIME_COLUMN			        = 6;
	public static final int INTERVAL_COLUMN	          	= 7;
	public static final int UNIT_COLUMN		         	= 8;
	/**
	 * Hidden column holding the interval in seconds. It is kept in step with the interval and unit
	 * columns and is the sort key when the interval column is sorted.
	 */
	public static final int INTERVAL_SECONDS_COLUMN	  	= 9;

	public static final int NUM_COLUMNS	            	= 10;

	/**
	 * Starting pixel widths. addNotify can later widen the policy and unit columns.
	 */
	private static final int TYPE_WIDTH	            	= 25;
	private static final int TABLENAME_WIDTH	       	= 120;
	private static final int SIZE_WIDTH	             	= 60;
	private static final int PERCENTAGE_WIDTH	        = 60;
	private static final int SYNC_WIDTH	      		    = 30;
	private static final int POLICY_WIDTH	            = 100;
	/**
	 * Read from a message resource at class load, so the width can be set per locale.
	 * getSyncTimeWidth falls back to 170 when the text is not an integer.
	 */
	private static final int TIME_WIDTH	        		= getSyncTimeWidth();
	private static final int INTERVAL_WIDTH	          	= 60;
	private static final int UNIT_WIDTH	     	      	= 100;

	private static final int PERCENTAGE_PRECISION	=  2;

	/**
	 * Shared formatter for the percentage column. The static block below limits it to two fraction
	 * digits, so 33.3333 is painted as 33.33.
	 */
	private static final NumberFormat s_percentageFormatter = NumberFormat.getNumberInstance();

	static
	{
		s_percentageFormatter.setMaximumFractionDigits(PERCENTAGE_PRECISION);
	}

	/**
	 * Default interval of 1, always written together with the days unit and
	 * s_defaultIntervalInSeconds. 24 * 60 * 60 = 86400, the number of seconds in one day.
	 */
	private static final Long s_defaultInterval 	= new Long(1);
	public static final Long s_defaultIntervalInSeconds = new Long(24 * 60 * 60);

	/**
	 * SimpleDateFormat patterns from message resources. setupTimeColumn picks the no-timezone
	 * pattern only when the grid has neither a surrogate nor a time zone string.
	 */
	private static final String START_TIME_DATE_FORMAT =
			VtoMessage.getMessage("3100");
	private static final String START_TIME_DATE_FORMAT_NO_TIMEZONE =
			VtoMessage.getMessage("3101");

	/**
	 * updateTableEntry multiplies the size cell by this factor to get a byte count.
	 */
	private static final double MB_KB_FACTOR = 1024.0;

	/**
	 * Time zone ID. It is given to the read-only constructor, or replaced by the surrogate's zone
	 * in setupTimeColumn. It is also passed on to every scheduled policy built from a row.
	 */
	private String m_timeZoneStr;
	/**
	 * Stays null until setupTimeColumn resolves a zone string. While it is null, dates are
	 * formatted and edited in the default zone.
	 */
	private TimeZone m_tz;
	/**
	 * Denominator for the percentage column, set only by updateTotalCacheSize. While it is zero,
	 * percentage cells stay null.
	 */
	private double m_totalCacheSize;
	/**
	 * Running sum of the size cells. addRow adds to it, removeRow subtracts from it and clear
	 * zeroes it.
	 */
	private double m_totalTableSize;
	private VtoSurrogate m_surrogateObj;
	private VtoCachePropertyPage m_propertyPage;
	/**
	 * Cell value saved by cellEditing just before an edit starts. updateTableEntry compares
	 * against it to skip edits that changed nothing.
	 */
	private Object m_origCellData;
	private SortableTwoDDataSource m_ds;

	/**
	 * Read-only grid. No surrogate is set, so initTable sets up the time column right away with
	 * the given zone string.
	 */
	public VtoCachedTablesGrid(String timeZoneStr)
	{
		m_timeZoneStr = timeZoneStr;

		initTable(false);
	}

	/**
	 * Editable grid. The surrogate is assigned before initTable, so initTable skips
	 * setupTimeColumn, and the caller has to call setupTimeColumn before the time column gets its
	 * date format, editor and tooltip.
	 */
	public VtoCachedTablesGrid(VtoSurrogate surr,
							   VtoCachePropertyPage ppObj)
	{
		m_surrogateObj = surr;
		m_propertyPage = ppObj;

		initTable(true);
	}


	/**
	 * Runs before a header sort. Only the three columns given a VtoComparator in initTable are
	 * cast and told their next direction. Size and percentage use NumberComparator and are left
	 * alone.
	 */
	protected void aboutToSort(int col)
	{
		// Convert from interval column to interval in seconds column, which
		// contains the sort key.
		if (col == INTERVAL_COLUMN)
		{
			// The interval column holds numbers in mixed units (2 hours against 1 day), so the
			// direction is set on the seconds column, which is the one actually sorted.
			col =  INTERVAL_SECONDS_COLUMN;
		}

		// Set sort order for columns sorted by a VtoComparator.
		switch (col)
		{
		case TIME_COLUMN:
		case UNIT_COLUMN:
		case INTERVAL_SECONDS_COLUMN:
			VtoComparator cc = (VtoComparator) m_ds.getColumnComparator(col);
			boolean ascend = getNextSortOrder(col);
			cc.setAscendingSortOrder(ascend);
			break;
		default:
			break;
		}
	}


	/**
	 * Once the grid can measure fonts, widens the policy and unit columns so that their longest
	 * choice text fits. The width is only ever raised: a text 90 pixels wide with 2 + 2 pixels of
	 * insets needs 90 + 4 + 3 = 97, which leaves a 100-pixel column as it is.
	 */
	public void addNotify()
	{
		super.addNotify();

		// Get paint context for a cell.
		PaintContext cellPaintContext = super.m_grid.getCellPaintContext(POLICY_COLUMN, 0);
		// Get the appearance for the cell to find the insets.
		ImmInsets insets = super.m_grid.getAppearanceManager().
			getCellPaintingAppearance(POLICY_COLUMN, 0).getInsets();

		// Without a paint context, font or metrics there is nothing to measure, so the widths from
		// initTable are kept.
		if (cellPaintContext == null) return;

		Font font = cellPaintContext.getPaintFont();
		if (font == null) return;
		FontMetrics fm = cellPaintContext.getFontMetrics(font);

		if (fm == null) return;

		final int MARGIN = 3;

		int prefWidth;
		int curWidth = getColumnWidth(POLICY_COLUMN);
		for (int i = 0; i < s_policies.length; i++)
		{
			prefWidth = fm.stringWidth(s_policies[i]) + insets.left + insets.right + MARGIN;
			if (prefWidth > curWidth)
			{
				setColumnWidth(POLICY_COLUMN, prefWidth);
				curWidth = prefWidth;
			}
		}

		curWidth = getColumnWidth(UNIT_COLUMN);
		for (int i = 0; i < s_units.length; i++)
		{
			prefWidth = fm.stringWidth(s_units[i]) + insets.left + insets.right + MARGIN;
			if (prefWidth > curWidth)
			{
				setColumnWidth(UNIT_COLUMN, prefWidth);
				curWidth = prefWidth;
			}
		}
	}


	/**
	 * Appends a row for one table. The checks run in order: a null name, a name already in the
	 * grid, then a null policy. Each throws VxxInternalException before m_ds is changed. The size
	 * is added to m_totalTableSize before the percentage is worked out.
	 */
	public void addRow(VxxObjectName tableName,
					   double tableSize,
					   VxxSyncPolicy policy)
	{
		final int row = getRowCount();

                if (tableName == null)
                      throw new VxxInternalException("0100");

		int existingRow = findValue(tableName, TABLENAME_COLUMN);
		if (existingRow >= 0)
		{
			throw new VxxInternalException("0103"); // shouldn't happen
		}

		if (policy == null)
                      throw new VxxInternalException("0101");

		m_ds.addRows(row, 1);
		m_ds.setData(TYPE_COLUMN, row, TABLE_IMAGE);

		m_ds.setData(TABLENAME_COLUMN, row, tableName);

		m_totalTableSize += tableSize;
		m_ds.setData(SIZE_COLUMN, row, new Double(tableSize));
		// Uses the current m_totalCacheSize. A later updateTotalCacheSize call recomputes this
		// cell.
		setPercentCell(tableSize, row);

		// New rows always start unchecked for synchronization, whatever the caller passes.
		m_ds.setData(SYNC_COLUMN, row, Boolean.FALSE);

		m_ds.setData(POLICY_COLUMN, row, policy.toString());

		// Only scheduled policies fill the interval, unit, time and seconds cells. For the other
		// policies these cells are left unset, which cellEditing relies on to block their editing.
		if (policy.isInterval())
		{
			VxxSyncPolicyScheduled vspi = (VxxSyncPolicyScheduled) policy;
			setIntervalAndUnit(vspi.getInterval(), row);
			m_ds.setData(TIME_COLUMN, row, vspi.getStart());
		}

		super.m_grid.scrollRowIntoView(row);
	}


    /**
     * Called after a cell edit is committed. It keeps the schedule cells consistent with the
     * policy and the interval and unit, then reports the change through updateTableEntry. Any
     * Throwable is shown in an error box and not rethrown.
     */
    public void cellEdited(TableEvent e)
    {
        try
        {
            Cell c = e.getCell();
            if (c == null) return ;
            int col = c.column;
            int row = c.row;

            VxxObjectName tableName =
            	(VxxObjectName) m_ds.getData(VtoCachedTablesGrid.TABLENAME_COLUMN, row);
            VxxSyncPolicy newPolicy =
            	VxxSyncPolicy.strToPolicy((String) m_ds.getData(VtoCachedTablesGrid.POLICY_COLUMN, row));

            // Set when a bad interval had to be replaced by the default, so the warning is raised
            // only after updateTableEntry has stored the row.
            boolean swappedValues = false;
            if (col == VtoCachedTablesGrid.POLICY_COLUMN)
            {
                // When the policy changes to a scheduled one and the row has no interval yet, all
                // four schedule cells get defaults: 1 day, 86400 seconds, and the current time as
                // the start.
                if (newPolicy.isInterval())
                {
                    if (m_ds.getData(VtoCachedTablesGrid.INTERVAL_COLUMN, row) == null)
                    {	// entry in the row wasn't complete, set to default values.
                        m_ds.setData(VtoCachedTablesGrid.INTERVAL_COLUMN, row,
                                     VtoCachedTablesGrid.s_defaultInterval);
                        m_ds.setData(VtoCachedTablesGrid.UNIT_COLUMN, row,
                                     VtoCachedTablesGrid.s_unitDays);
                        m_ds.setData(VtoCachedTablesGrid.TIME_COLUMN, row,
                                     new Date());
                        m_ds.setData(VtoCachedTablesGrid.INTERVAL_SECONDS_COLUMN, row,
                                     VtoCachedTablesGrid.s_defaultIntervalInSeconds);
                    }
                }
                else
                {	// Clear the sync interval:
                    // An unscheduled policy has no schedule, so all four cells are emptied. Later
                    // edits to them are then vetoed in cellEditing.
                    m_ds.setData(VtoCachedTablesGrid.INTERVAL_COLUMN, row, null);
                    m_ds.setData(VtoCachedTablesGrid.UNIT_COLUMN, row, null);
                    m_ds.setData(VtoCachedTablesGrid.TIME_COLUMN, row, null);
                    m_ds.setData(VtoCachedTablesGrid.INTERVAL_SECONDS_COLUMN, row, null);
                }
            }
            else if (col == VtoCachedTablesGrid.INTERVAL_COLUMN
                     || col == VtoCachedTablesGrid.UNIT_COLUMN)
            {
                Long interval = (Long) m_ds.getData(VtoCachedTablesGrid.INTERVAL_COLUMN, row);
                // Zero or negative, or a cleared cell, resets the row to one day with 86400
                // seconds, and the warning is shown only after
                // the entry is saved.
                if (interval == null || interval <= 0)
                {	// There was a negative value or zero value
                    // interpreted as cleared for the interval.
                    // Fill in with the default values.
                    swappedValues = true;
                    m_ds.setData(VtoCachedTablesGrid.INTERVAL_COLUMN, row,
                                 VtoCachedTablesGrid.s_defaultInterval);
                    m_ds.setData(VtoCachedTablesGrid.UNIT_COLUMN, row,
                                 VtoCachedTablesGrid.s_unitDays);
                    m_ds.setData(VtoCachedTablesGrid.INTERVAL_SECONDS_COLUMN, row,
                                 VtoCachedTablesGrid.s_defaultIntervalInSeconds);
                }
                else
                {
                    // A valid interval and unit are turned into seconds, so that sorting and
                    // updateTableEntry see the new value.
                    String unit = (String) m_ds.getData(VtoCachedTablesGrid.UNIT_COLUMN, row);
                    Long secondsInterval = VxxSyncPolicyScheduled.intervalToSeconds(
                                                                                    interval, unit);
                    m_ds.setData(VtoCachedTablesGrid.INTERVAL_SECONDS_COLUMN, row, secondsInterval);
                }
            }

            // Called for every edited column, including the synchronize flag and the time, not
            // only for the cases handled above.
            updateTableEntry(col, row, tableName, newPolicy);

            if (swappedValues)
            {	// Warn user that the interval entered was not positive:
                VxxUtil.reportError(VxxMessage.getMessage("0105"));
            }
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

	/**
	 * Called before a cell goes into edit mode, with an event that can be canceled. It blocks
	 * editing of interval, unit and time unless the row's policy text is one of the two scheduled
	 * policies. A row with a null policy string is not blocked.
	 */
	public void cellEditing(TableEvent e)
	{
	    try
	    {
	        Cell c = e.getCell();
	        if (c == null) return ;
	        if (!(e instanceof Cancelable)) return ;
	        Cancelable ep = (Cancelable) e;

	        boolean cancel = false;

	        int row = c.row;
	        int col = c.column;
	        if (col == VtoCachedTablesGrid.INTERVAL_COLUMN
	            || col == VtoCachedTablesGrid.UNIT_COLUMN
	            || col == VtoCachedTablesGrid.TIME_COLUMN)
	        {
	            String policyStr =
	                (String) m_ds.getData(VtoCachedTablesGrid.POLICY_COLUMN, row);
	            if (policyStr != null
	                && policyStr.equals(VtoCachedTablesGrid.s_policyIncrScheduled) == false
	                && policyStr.equals(VtoCachedTablesGrid.s_policyCompleteScheduled) == false)
	            {
	                cancel = true;
	            }
	        }

	        if (cancel)
	        {
	            ep.cancel();
	        }
	        else
	        {
	            // The date editor is shared by the column, so its calendar is reset to the grid's
	            // zone each time a time cell is opened. Entered dates then follow the same zone as
	            // the painted ones.
	            if (col == VtoCachedTablesGrid.TIME_COLUMN)
	            {	// Set the date editor to use
	                // the proper time zone:
	                if (m_tz != null)
	                {
	                    DateInputHandler dateInputHandler =
	                        (DateInputHandler)
	                        m_grid.getColumnCellInputHandler(VtoCachedTablesGrid.TIME_COLUMN);
	                    DateEditor de =
	                        (DateEditor) dateInputHandler.
	                            getEditControl(m_grid, VtoCachedTablesGrid.TIME_COLUMN, row);
	                    de.setCalendar(Calendar.getInstance(m_tz));
	                }
	            }

	            // Remember the cell's value before editing:
	            m_origCellData = m_ds.getData(col, row);
	        }
	    }
	    catch (Throwable t)
	    {
	        // Errors here are shown through displayExceptionBoxLater, while the other handlers
	        // call displayExceptionBox.
	        VxxUtil.displayExceptionBoxLater(t);
	    }
	}


	/**
	 * Only the table-size total is reset. m_totalCacheSize keeps its value for rows added later.
	 */
	public void clear()
	{
		super.clear();
		m_totalTableSize = 0;
	}


	public int getNumColumns()
	{
		return NUM_COLUMNS;
	}


	/**
	 * Copies all ten cells of a row. Two of them are then replaced: the interval cell gets the
	 * interval in seconds, and the policy cell gets a policy object. For scheduled policies that
	 * object carries the start time, the seconds interval and m_timeZoneStr.
	 */
	public Object[] getRow(int row)
	{
		Object[] rowData = new Object[NUM_COLUMNS];

		for (int i = 0; i < NUM_COLUMNS; i++)
		{
			rowData[i] = m_ds.getData(i, row);
		}

		// Translate the policy string back into a VxxSyncPolicy object:
		VxxSyncPolicy policy = VxxSyncPolicy.strToPolicy((String) rowData[POLICY_COLUMN]);
		if (policy.isInterval())
		{
			String unit = (String) rowData[UNIT_COLUMN];
			Long secondsInterval =
				VxxSyncPolicyScheduled.intervalToSeconds(
						(Long) rowData[INTERVAL_COLUMN], unit);
			// Overwrite previous interval with the one converted to seconds.
			rowData[INTERVAL_COLUMN] = secondsInterval;

			// The start time, interval and time zone:
			((VxxSyncPolicyScheduled) policy).setAttributes((Date) rowData[TIME_COLUMN],
			  							  					secondsInterval,
			  												m_timeZoneStr);

		}

		rowData[POLICY_COLUMN] = policy;

		return rowData;
	}


	/**
	 * Static because it feeds the TIME_WIDTH constant during class initialization.
	 */
	private static int getSyncTimeWidth()
	{
		final int DEFAULT_WIDTH = 170;

		int width = DEFAULT_WIDTH;
		String timeStr = VtoMessage.getMessage("3102");
		try
		{
			width = Integer.parseInt(timeStr);
		}
		catch (NumberFormatException NFEx)
		{
			// use default
		}
		return width;
	}


	public double getTotalTableSize()
	{
		return m_totalTableSize;
	}


	/**
	 * Builds the data source, comparators, painters, input handlers, header and accessibility
	 * support shared by both constructors. editable turns on multi-row selection, the synchronize
	 * checkbox and the percentage column. Otherwise selection is disabled, and the synchronize and
	 * percentage columns are hidden in both the grid and its header.
	 */
	private void initTable(boolean editable)
	{
		m_totalTableSize = 0;

		// Set the column headings:
		String[] colTitles = new String[NUM_COLUMNS];
		// No title is set for INTERVAL_SECONDS_COLUMN. Its header item is hidden further down.
		colTitles[TYPE_COLUMN] = "";
		colTitles[TABLENAME_COLUMN] = VtoMessage.getMessage("0100");
		colTitles[SIZE_COLUMN]  = VtoMessage.getMessage("0101");
		colTitles[PERCENTAGE_COLUMN] = VtoMessage.getMessage("0102");
		colTitles[SYNC_COLUMN] = VtoMessage.getMessage("0103");
		colTitles[POLICY_COLUMN] = VtoMessage.getMessage("0104");
		colTitles[TIME_COLUMN] = VtoMessage.getMessage("0105");
		colTitles[INTERVAL_COLUMN] = VtoMessage.getMessage("0106");
        colTitles[UNIT_COLUMN] = VtoMessage.getMessage("0107");

		ArrayOneDDataSource colTitlesDS = new ArrayOneDDataSource(colTitles);
		// Starts with ten columns and zero rows. addRow grows it one row at a time.
		m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);

		m_ds.setColumnComparator(SIZE_COLUMN, NumberComparator.getComparator());
		m_ds.setColumnComparator(PERCENTAGE_COLUMN, NumberComparator.getComparator());
		// The interval is sorted by its value in seconds.
		m_ds.setColumnComparator(INTERVAL_SECONDS_COLUMN,
								 new VtoComparator(VtoComparator.TYPE_NUMBER));
		m_ds.setColumnComparator(TIME_COLUMN,
								 new VtoComparator(VtoComparator.TYPE_DATE));
		m_ds.setColumnComparator(UNIT_COLUMN,
								 new VtoComparator(VtoComparator.TYPE_STRING));

		setDataSources(m_ds, colTitlesDS, null);

		// Now set the column widths:
		setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
		setColumnWidth(TABLENAME_COLUMN, TABLENAME_WIDTH);
		setColumnWidth(SIZE_COLUMN, SIZE_WIDTH);
		setColumnWidth(PERCENTAGE_COLUMN, PERCENTAGE_WIDTH);
		setColumnWidth(SYNC_COLUMN, SYNC_WIDTH);
		setColumnWidth(POLICY_COLUMN, POLICY_WIDTH);
		setColumnWidth(TIME_COLUMN, TIME_WIDTH);
		setColumnWidth(INTERVAL_COLUMN, INTERVAL_WIDTH);
		setColumnWidth(UNIT_COLUMN, UNIT_WIDTH);

		if (editable)
		{
			// The grid selection decides whether rows can be picked. The input handlers installed
			// below are set up in both modes.
			super.m_grid.setGridSelection(new MultipleRowSelection());
		}
		else
		{
			super.m_grid.setGridSelection(NullGridSelection.getGridSelection());
		}

		super.m_grid.setDrawFocusCellHighlite(true);

		// Set the alignment of each column:
		super.m_grid.setColumnPainter(TYPE_COLUMN, new FixedAlignmentPainter(new ImagePainter(null, 0)));
		((ComplexAppearanceManager) super.m_grid.getAppearanceManager()
			).getColumnAppearance(TYPE_COLUMN).setHorizontalJustify(3);
		addResizeListener(this);
		setFixedColumn(TYPE_COLUMN);

		super.m_grid.setColumnPainter(SIZE_COLUMN, new FormatPainter(VxxUtil.getSizeFormatter()));
		super.m_grid.setColumnPainter(PERCENTAGE_COLUMN, new FormatPainter(s_percentageFormatter));

		if (editable)
		{	// Synchronize column:
			super.m_grid.setColumnPainter(SYNC_COLUMN, new FixedAlignmentPainter
					(new TwoImagePainter(SYNC_COL_CHECKED_IMAGE, SYNC_COL_UNCHECKED_IMAGE)));
			super.m_grid.setColumnCellInputHandler(SYNC_COLUMN, BooleanInputHandler.getCellInputHandler());
		}

		// Synchronization policy column:
		ChoiceInputHandler policyInputHandler = new ChoiceInputHandler();
		policyInputHandler.setItems(s_policies);
		super.m_grid.setColumnCellInputHandler(POLICY_COLUMN, policyInputHandler);
		// Listens on the shared choice control, so picking a policy commits the edit at once
		// through itemStateChanged.
		LWChoice syncPolicies = (LWChoice) policyInputHandler.getEditControl(m_grid, POLICY_COLUMN, 0);
		syncPolicies.addItemListener(this);

 		// Synch time column:
 		if (m_surrogateObj == null)
			setupTimeColumn();

		// Interval column:
		VtoNumberInputHandler intervalInputHandler =
			new VtoNumberInputHandler();
		super.m_grid.setColumnCellInputHandler(INTERVAL_COLUMN,
											   intervalInputHandler);

		// Interval units column:
		ChoiceInputHandler unitInputHandler =
			new ChoiceInputHandler();
		unitInputHandler.setItems(s_units);
		super.m_grid.setColumnCellInputHandler(UNIT_COLUMN, unitInputHandler);
		LWChoice units = (LWChoice) unitInputHandler.getEditControl(
								m_grid, UNIT_COLUMN, 0);
		units.addItemListener(this);

		// Hide the column that stores the interval in seconds.
		super.m_grid.setColumnVisible(INTERVAL_SECONDS_COLUMN, false);

		if (!editable)
		{	// Without editing, these columns aren't used:
			super.m_grid.setColumnVisible(SYNC_COLUMN, false);
			super.m_grid.setColumnVisible(PERCENTAGE_COLUMN, false);
		}

                addEditListener(this);

		Header head = getColumnHeader();
		ColSortHandler csh = new ColSortHandler();
		head.setItemInputHandler(csh);
		head.setHeaderKeyHandler(csh);
		// Clicking the interval header sorts by the hidden seconds column, which matches the
		// column swap in aboutToSort.
		csh.setAlternativeSortColumn(INTERVAL_COLUMN, INTERVAL_SECONDS_COLUMN);
		// Hide the interval in seconds column header:
		head.setItemVisible(INTERVAL_SECONDS_COLUMN, false);
		if (!editable)
		{
			head.setItemVisible(SYNC_COLUMN, false);
			head.setItemVisible(PERCENTAGE_COLUMN, false);
		}

		// Justify the size, interval and percentage columns:
		setHorizontalJustify(SIZE_COLUMN);
		setHorizontalJustify(INTERVAL_COLUMN);
		if (editable)
		{
			setHorizontalJustify(PERCENTAGE_COLUMN);
		}

		// Initialize accessible grid (set up the accessible name)
		new CachedTablesAccessibleGrid(this, this);
	}


	/**
	 * Commits the active policy or unit edit when an item is selected, which runs cellEdited
	 * without the user pressing Return. Deselection events are ignored, so a change of choice
	 * commits only once.
	 */
	public void itemStateChanged(ItemEvent ev)
	{
	    try
	    {
	        if (ev.getStateChange() != ItemEvent.SELECTED) {
	            return;
	        }

	        // This lets the user commit a change in Policy or Unit
	        // (both of which are LWChoices) without requiring them
	        // to hit Return:

	        // Since it's a choice, the user must have made a change,
	        // so commit it:
	        super.m_grid.commitCellEdit();
	    }
	    catch (Throwable t)
	    {
	        VxxUtil.displayExceptionBox(t);
	    }
	}


	/**
	 * The size has to be read and subtracted before the row is removed. The size cell must hold a
	 * Double, otherwise the unboxing throws.
	 */
	public void removeRow(int row)
	{
		Double size = (Double) m_ds.getData(SIZE_COLUMN, row);
		m_totalTableSize -= size.doubleValue();
		super.removeRow(row);
	}

	/**
	 * Clears every synchronize flag in the data source directly. No edit events fire, so the
	 * surrogate is not told.
	 */
	public void resetSyncBoxes()
	{
		final int numRows = getRowCount();
		for (int i = 0; i < numRows; i++)
		{
			m_ds.setData(SYNC_COLUMN, i, Boolean.FALSE);
		}
	}


	/**
	 * Stores the policy's interval value unchanged in the hidden column. The shown interval and
	 * unit come from VxxSyncPolicyScheduled.getUnit and convertToUnit, so the size of the value
	 * decides which unit is shown.
	 */
	private void setIntervalAndUnit(long milliInterval, int row)
	{
		Long value = null;

		m_ds.setData(INTERVAL_SECONDS_COLUMN, row, new Long(milliInterval));

		String unit = VxxSyncPolicyScheduled.getUnit(milliInterval);
		long intervalVal =
			VxxSyncPolicyScheduled.convertToUnit(milliInterval, unit);

		value = new Long(intervalVal);
		m_ds.setData(INTERVAL_COLUMN, row, value);
		m_ds.setData(UNIT_COLUMN, row, unit);
	}


	public void setObject(VtoSurrogate surr)
	{
		m_surrogateObj = surr;
	}


	/**
	 * Computes the table's share of the cache in percent. For example, 256 of 1024 gives 25.0.
	 * When the cache total is zero or negative, the cell is set to null and shows empty.
	 */
	private void setPercentCell(double tableSize, int row)
	{
		Double percentage = null;

		if (m_totalCacheSize > 0)
			percentage = new Double((tableSize/m_totalCacheSize) * 100);

		m_ds.setData(PERCENTAGE_COLUMN, row, percentage);
	}


	/**
	 * Can be called again after setObject. The surrogate's time zone takes priority over the
	 * constructor's string. The painter and the input handler each get their own SimpleDateFormat
	 * set to the same pattern and zone.
	 */
	public void setupTimeColumn()
	{
		// Sets the date format and time zone of the time column.

		String dateFormat = null;
		if (m_surrogateObj == null && m_timeZoneStr == null)
		{
			dateFormat = START_TIME_DATE_FORMAT_NO_TIMEZONE;
		}
		else
		{
			dateFormat = START_TIME_DATE_FORMAT;
		}

		DateFormat df = new SimpleDateFormat(dateFormat);
		if (m_surrogateObj != null)
		{
			m_timeZoneStr = m_surrogateObj.getTimeZone();
		}

		// An unknown zone ID is not rejected here, because TimeZone.getTimeZone falls back to GMT.
		if (m_timeZoneStr != null)
		{
			m_tz = TimeZone.getTimeZone(m_timeZoneStr);
			df.setTimeZone(m_tz);
		}

		super.m_grid.setColumnPainter(TIME_COLUMN, new FormatPainter(df));

		// Set the date editor to allow a date only if its text value parses
		// with DateFormat.parse():
		DateFormat dateForEntry = new SimpleDateFormat(dateFormat);
		if (m_tz != null)
		{
			dateForEntry.setTimeZone(m_tz);
		}
		super.m_grid.setColumnCellInputHandler(TIME_COLUMN,
											   new DateInputHandler(dateForEntry));


		// Set tooltip for time zone column.
		VtoCachedTablesGridToolTipClient toolTipClient = new VtoCachedTablesGridToolTipClient(
			m_timeZoneStr);
		((LWComponent) super.m_grid).setToolTipValue(toolTipClient);
	}


	/**
	 * Sends one row's current state to the surrogate and marks the property page as modified. The
	 * read-only grid has no surrogate and returns at once.
	 */
	private void updateTableEntry(int col, int row, VxxObjectName tableName,
		VxxSyncPolicy policy)
	{
		if (m_surrogateObj == null)
			return;

		// The user may have re-entered the same value,
		// or their new data entry may have been invalid (in which case
		// they got the last valid one, which is m_origCellData).
		Object currentCellData = m_ds.getData(col, row);
		// A null cell never matches, so clearing a cell is always reported.
		if (currentCellData != null && currentCellData.equals(m_origCellData))
		{
			return;
		}

		if (policy.isInterval())
		{	// Set the start time, interval and time zone of the scheduled policy:
			((VxxSyncPolicyScheduled) policy).setAttributes(
				(Date) m_ds.getData(TIME_COLUMN, row),
				(Long) m_ds.getData(INTERVAL_SECONDS_COLUMN, row),
				m_timeZoneStr);
		}

		// The size is shown in KB; convert it to bytes.
		Double sizeKB = (Double) m_ds.getData(SIZE_COLUMN, row);

		// The cast to long drops any fraction: a size cell of 2.5 becomes 2560.
		long sizeInBytes = (long) (sizeKB.doubleValue() * MB_KB_FACTOR);

		VtoCachedObjectInfo vtci =
			new VtoCachedObjectInfo(tableName, policy, sizeInBytes);
		vtci.setShouldSynchronize((Boolean) m_ds.getData(SYNC_COLUMN, row));

		m_surrogateObj.modifyObjectInCache(vtci);
		m_propertyPage.setPropertyPageModifiedFlag(true);
	}


	/**
	 * Stores the new cache total and recomputes the percentage cell of every row against it. Each
	 * size cell must be a non-null Double.
	 */
	public void updateTotalCacheSize(double totalCacheSize)
	{
		m_totalCacheSize = totalCacheSize;

		int numRows = getRowCount();
		Double tableSize;
		for (int i = 0; i < numRows; i++)
		{
			tableSize = (Double) m_ds.getData(SIZE_COLUMN, i);
			setPercentCell(tableSize.doubleValue(), i);
		}
	}


	///////////////////////////////////////////////////////
	// DATA MEMBERS:
	///////////////////////////////////////////////////////
	private static final String s_policyIncrOnDemand =
		VxxMessage.getMessage("1100");
	private static final String s_policyIncrScheduled =
		VxxMessage.getMessage("1101");
	private static final String s_policyCompleteOnDemand =
		VxxMessage.getMessage("1102");
	private static final String s_policyCompleteScheduled =
		VxxMessage.getMessage("1103");

	/**
	 * The choice order shown in the policy editor. addNotify measures these strings when sizing
	 * the column.
	 */
	private static final String[] s_policies = new String[] {
		s_policyIncrOnDemand, s_policyCompleteOnDemand,
		s_policyIncrScheduled,	s_policyCompleteScheduled};

	private static final String s_unitMinutes =
		VxxMessage.getMessage("1209");
	private static final String s_unitHours =
		VxxMessage.getMessage("1210");
	private static final String s_unitDays =
		VxxMessage.getMessage("1211");
	private static final String s_unitWeeks =
		VxxMessage.getMessage("1212");

	/**
	 * Units in the order shown in the unit editor. cellEdited uses s_unitDays together with the
	 * default interval.
	 */
	private static final String[] s_units =
		new String[] {s_unitMinutes, s_unitHours, s_unitDays, s_unitWeeks};

 	private static final Image SYNC_COL_CHECKED_IMAGE =
		VtoImage.getImage("3002");
 	private static final Image SYNC_COL_UNCHECKED_IMAGE =
		VtoImage.getImage("3003");

 	/**
 	 * Icon put in the type column of every row by addRow.
 	 */
 	private static Image TABLE_IMAGE = new ImageBundle("Vta").getImage("2101");

 	/**
 	 * Supplies accessible names for grid cells. The table name column reads out the object's name,
 	 * and the icon column reads out the table tooltip text, since an image has no text of its own.
 	 */
 	private static class CachedTablesAccessibleGrid extends TableAccessibleGrid
 	{
 		private final VtoCachedTablesGrid grid;

		/**
		 * Both arguments get the same grid from initTable. The second one is passed to the
		 * superclass constructor.
		 */
		CachedTablesAccessibleGrid(VtoCachedTablesGrid grid,
					   				 VtoCachedTablesGrid tableGrid)
		{
  			super(tableGrid);
  			this.grid = grid;
 		}

		/**
		 * Set the name for a Grid cell.
		 *
		 * @param column the column of the cell
		 * @param row the row of the cell
		 * @param value the value of the cell
		 * @return the name for the cell
		 */
		protected String getAccessibleName(int column, int row,
										   Object value)
  		{
  			// Graphical column requires a name (the tooltip) because we
   			// don't know what icon will be used.
   			if (column == VtoCachedTablesGrid.TABLENAME_COLUMN &&
    			value instanceof VxxObjectName)
  			{
   				return value.toString();
   			}
   			else if (column == VtoCachedTablesGrid.TYPE_COLUMN)
  			{
    			// Every row in this grid shows the same table icon, so one fixed tooltip string
    			// names the whole column.
    			return VtoCachedTablesGridToolTipClient.TABLE_TOOLTIP;
   			}

   			// Every other column, and a name cell whose value is not a VxxObjectName, gets the
   			// default name from the superclass.
   			return super.getAccessibleName(column, row, value);
  		}
 	}

}
