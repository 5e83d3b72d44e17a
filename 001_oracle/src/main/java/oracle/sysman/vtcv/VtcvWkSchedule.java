/*
 * Shows a week schedule grid with seven day headers against hourly time headers (24 by default),
 * with multiple cell selection. The constructor flag decides whether days run along rows or
 * columns. createControls builds the header and cell data sources and the table widget, and
 * setIntervalCount fills the time headers in a short time format without minutes. addNotify makes
 * every column the same width once the component is realized.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Container;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxSTableUtil;

public class VtcvWkSchedule extends EwtContainer
{
    /**
     * Static and replaced by each constructor, so the last locale passed wins for every instance
     * created later.
     */
    private static MessageBundle m_msg = null;
    
    boolean m_bHorizontal = false;
    /**
     * Default of 24 gives one interval per hour of the day.
     */
    int m_iIntervalCount = 24;

    private static final short m_iDays = 7;
    private static final short m_iSunIdx = 0;
    private static final short m_iMonIdx = 1;
    private static final short m_iTueIdx = 2;
    private static final short m_iWedIdx = 3;
    private static final short m_iThuIdx = 4;
    private static final short m_iFriIdx = 5;
    private static final short m_iSatIdx = 6;

    private static final short m_numColumnsVisible = 9;
    private MultiColumnWidget m_table;
    private ArrayOneDDataSource m_dayHeaders;
    private ArrayOneDDataSource m_timeHeaders;
    private ArrayTwoDDataSource m_tableData;
    private MultipleSelection m_multipleSelection;
    /**
     * Minutes field removed from the short time pattern so each header shows the hour alone.
     */
    private static final String m_sMIN = ":mm";

    /**
     * Creates a new VtcvWkSchedule object.
     */
    public VtcvWkSchedule(boolean bRowsAreDays, Locale locale)
    {
        super();

        // Must be set before createControls, which reads it to arrange the headers and the data
        // source.
        setHorizontal(bRowsAreDays);

        // Created before createControls because the day headers are read from this bundle.
        m_msg = new MessageBundle("Vtc", locale);

        createControls();
    }

    public void addNotify()
    {
        super.addNotify();

        SpreadTable    spreadTable = m_table.getTable();

        // Give every column the width of the last one
        int colCount = getHorizontal() ? m_iDays : m_iIntervalCount;
        // The last column is sized to its content and that width is copied to all; for example,
        // with the horizontal layout colCount is 7, so column 6 is measured and columns 0 to 6 get
        // its width.
        VtxSTableUtil.autoResizeColumn(spreadTable, colCount-1, true);
        int colWidth = spreadTable.getColumnWidth(colCount-1);

        for(int i = 0; i< colCount; i++ )
            spreadTable.setColumnWidth (i,colWidth);

        VtxSTableUtil.autoResizeRowHeaders(spreadTable);
    }

    private void createControls()
    {
	m_dayHeaders = new ArrayOneDDataSource(new String[]{m_msg.getMessage("7106", false),
							    m_msg.getMessage("7107", false),
							    m_msg.getMessage("7108", false),
							    m_msg.getMessage("7109", false),
							    m_msg.getMessage("7110", false),
							    m_msg.getMessage("7111", false),
							    m_msg.getMessage("7112", false)});

        // Starts empty; setIntervalCount inserts the hour strings at position 0.
        m_timeHeaders = new ArrayOneDDataSource(new String[]{});

        // Reapplies the default count so the time headers are filled before the widget that uses
        // them is built.
        setIntervalCount(getIntervalCount());

        //Transpose
        if (getHorizontal() == true)
        {
            m_tableData   = new ArrayTwoDDataSource(m_iDays,getIntervalCount());
            m_table = new MultiColumnWidget(m_tableData, m_dayHeaders, m_timeHeaders, this);
    
        }
        else
        {
            m_tableData   = new ArrayTwoDDataSource(getIntervalCount(),m_iDays);
            m_table       = new MultiColumnWidget(m_tableData, m_timeHeaders, m_dayHeaders, this);
        }


        m_table.enableSorting(false);

        SpreadTable table = m_table.getTable();
        Grid g = table.getGrid();

        table.setHorizontalSeparatorsVisible(true);
        table.setVerticalSeparatorsVisible(true);
        table.setRowHeaderVisible(true);
        table.setColumnHeaderVisible(true);

        // Both preferred columns and rows on screen are set to 7, the day count.
        g.setPreferredColumnsOnScreen(m_iDays);
        g.setPreferredRowsOnScreen(m_iDays);


        m_multipleSelection = new MultipleSelection();

        g.setGridSelection(m_multipleSelection);

        
        g.setDrawFocusCellHighlite(true);

        setSeparators(table);

        setLayout(new BorderLayout());
        add(m_table);
    }
    
 

    //Private data model calls
    private boolean getHorizontal()
    {
        return m_bHorizontal;
    }


    private int getIntervalCount()
    {
        return m_iIntervalCount;
    }


    public SpreadTable getTable()
    {
        return m_table.getTable();
    }


    private void setHorizontal(boolean  bHorizontal)
    {
        m_bHorizontal = bHorizontal;
    }


    /**
     * Sets the number of hourly intervals and fills the time headers.
     */   
    private void setIntervalCount(int count)
    {
        m_iIntervalCount = count;

        String[] timeStrings = new String[m_iIntervalCount];

        // Uses the JVM default locale, not the locale passed to the constructor.
        DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);

        // Drop the minutes from the short time pattern
        if( df instanceof SimpleDateFormat )
        {
            String fmt;
            SimpleDateFormat sdf = (SimpleDateFormat)df;
            fmt = sdf.toLocalizedPattern();

            // If the pattern has no ":mm" it is left alone and the headers keep their minutes; for
            // a pattern such as "h:mm a" the result is "h a".
            int idx = fmt.indexOf(m_sMIN);
            if( idx >= 0 )
            {
                StringBuffer newFmt = new StringBuffer(fmt.substring(0,idx));
                newFmt.append(fmt.substring(idx + m_sMIN.length()));
                sdf.applyLocalizedPattern(newFmt.toString());
            }
        }


        Calendar cal = new GregorianCalendar();
        // The calendar keeps today's date; only the hour changes in the loop and the minute is
        // zero, so with "h a" the value i = 13 gives "1 PM".
        cal.set(Calendar.MINUTE,0);

        for (int i=0; i<m_iIntervalCount; i++) 
        {
            cal.set(Calendar.HOUR_OF_DAY,i);
            String timeStr = df.format(cal.getTime());
            timeStrings[i] = timeStr;
        }

        m_timeHeaders.addItems(0, timeStrings);
    }


    private void setSeparators(SpreadTable table)
    {
	// Repeats the separator settings already made in createControls.
	table.setHorizontalSeparatorsVisible(true);
	table.setVerticalSeparatorsVisible(true);
    }
}
