/*
 * Shows, in a four-column table, the schema objects returned by the wizard's getLogicalUnsupported
 * (owner, table, column, data type), and offers a button that opens a modal logical standby
 * advisor sheet. The table's data source begins with eight empty rows. Each time the page becomes
 * active, onSetActive refills it, growing the row count when needed and blanking rows left over
 * from an earlier, longer result. setColumnsWidth splits the grid's inner width evenly across the
 * four columns, both on activation and whenever the table is resized. A failed fetch sends the
 * wizard back one page, and a failure while opening the advisor exits the application.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.LogicalAsstObject;
import oracle.sysman.vto.standby.LogicalAsstPropertySheet;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Wizard Step.  
 * Display Logical Unsupported Schema Objects
 * Launches Logical Standby Advisor
 */
public class AddDRWizLogicalSupport extends StandbyWizardPage
                                   implements ComponentListener, ActionListener
{
    /**
     * Built in a field initializer, so it already exists when the constructor's addContent
     * registers the listener and places it in the SOUTH region.
     */
    private LWButton ltaButton = 
        new LWButton(VxxUtil.stbyMsgBundle.getMessage(
               "3726", false));

    /*
     * The table is composed of four columns
     */
    public static final int OWNER     = 0;
    /**
     * These indices serve as column numbers in both data sources and as positions in the title
     * array; onSetActive reads each result row's elements 0..3 in this same order.
     */
    public static final int TABLE     = 1;
    public static final int COLUMN    = 2;
    public static final int DATA_TYPE = 3;

    private SpreadTable spreadTable; // the table of Unsupported Schema Objects

    /**
     * Rows are added when a result is longer than the current row count and never removed; extra
     * rows are blanked to null instead.
     */
    private ArrayTwoDDataSource twoDS; // The table data
    private ArrayOneDDataSource oneDS; // The column header 

    private boolean m_bColumnWidthResized = false;
    private ScrollBox scrollBox;

    public AddDRWizLogicalSupport(String pageTitle, AddDRWiz wiz)
    {
        super(new EwtContainer(), pageTitle, wiz, 
                                 0);

        // set the page full title
        setPageTitle(VxxUtil.stbyMsgBundle.getMessage(
            "3720", false));

        Create("", "2062");

        addContent();
        EwtContainer container = (EwtContainer)(super.getContent());
        container.setHelpBook("master");
        container.setHelpTopic(
            "standby_DRWiz_Logical_Support");
    }
    

    /* 
     * ActionListener to Launch Logical Standby Advisor
     */
    public void actionPerformed(ActionEvent ae)
    {
        // show the wait cursor
        VtxWindowsUtil.setCursor(3,
                                 super.m_Wiz);
        // Both catch branches exit the application and return, so the cursor is reset to the
        // default only when createModal returns normally.
        try
        {
            // The advisor object is built from the wizard's primary session and object server,
            // parented to the wizard frame and titled with message 3950.
            new LogicalAsstPropertySheet((AddDRWiz) super.m_Wiz).createModal(
                new LogicalAsstObject((AddDRWiz) super.m_Wiz,
                                      ((AddDRWiz) super.m_Wiz).getPrmySession(),
                                      ((AddDRWiz) super.m_Wiz).getObjServer()),
                ((AddDRWiz) super.m_Wiz).getFrame(),
                VxxUtil.stbyMsgBundle.getMessage("3950", false));
        }
        catch (VtoCreationFailureException vce)
        {
            VxxUtil.displayExceptionBox(super.m_Wiz, vce);

            // Cannot continue...
            super.m_Wiz.exitApplication();
            return;
        }
        catch (VxxStandbyException vxxe)
        {
            VxxUtil.reportError(super.m_Wiz,
                 (VxxUtil.getThrowableMsgString(vxxe)),
                  0, false);

            // Cannot continue...
            super.m_Wiz.exitApplication();
            return;
        }
        // restore the default cursor
        VtxWindowsUtil.setCursor(0,
                                 super.m_Wiz);
    }


    /**
     * Create the Page Content.
     */
    private void addContent()
    {
        // the main content container.
        EwtContainer content = new EwtContainer(new BorderLayout());
        // pnlTop, in the NORTH region, stacks the description above the scrollable table; the
        // advisor button sits in the SOUTH region.
        EwtContainer pnlTop  = new EwtContainer(new GridBagLayout());
        content.add(pnlTop,BorderLayout.NORTH);

        // the description label.
        String descText = VxxUtil.stbyMsgBundle.getMessage(
                                   "3721", false);

        VtxConstrainedMLLabel descrLbl = new VtxConstrainedMLLabel(
                        WordWrapper.getTextWrapper(), descText);
        VxxUtil.addComponent(pnlTop,descrLbl,
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH,
                         1,
                         0,
                         GridBagConstraints.RELATIVE,
                         GridBagConstraints.RELATIVE,
                         new Insets(10,10,10,10)
                         ,0,0
                         ,1.0,0.2);

        // Create the table and hook it into a scrollbox
        createTable();
        scrollBox = new ScrollBox(spreadTable, 
                0,
                0);
   
        VxxUtil.addComponent(pnlTop,scrollBox,
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH,
                         0,
                         0,
                         GridBagConstraints.RELATIVE,
                         GridBagConstraints.RELATIVE,
                         new Insets(10,10,10,10)
                         ,0,0
                         ,1.0,0.3);

        // ltaButton is the only component registered here, which is why actionPerformed never
        // checks the event source.
        ltaButton.addActionListener(this);
        content.add(ltaButton, BorderLayout.SOUTH);

        addToPage(content);
    }


    /**
     * ComponentListener
     */
    public void componentHidden(ComponentEvent ce){}
    public void componentMoved(ComponentEvent ce){}
    /**
     * Only spreadTable registers this listener (in createTable), so a resize always recomputes the
     * column widths for the table's new size.
     */
    public void componentResized(ComponentEvent ce)
    {
        Object anObj = ce.getSource();
        if (anObj == spreadTable)
            setColumnsWidth();
    }


    /**
     *  Passes the componentShown event on to the superclass.
     */
    public void componentShown(ComponentEvent ce)
    {
        super.componentShown(ce);
    }
  

    /**
     * Create the table 
     */
    private void createTable()
    {
        // table dimensions 
        final int NUMROWS  = 8;
        // NUMROWS sets both the initial empty row count and the preferred number of visible rows.
        final int NUMCOLS  = 4;

        // make the title columns for the table
        String[] titleCols = new String[NUMCOLS];
        titleCols[OWNER] = VxxUtil.stbyMsgBundle.getMessage(
                              "3722", false);
        titleCols[TABLE] = VxxUtil.stbyMsgBundle.getMessage(
                              "3723", false);
        titleCols[COLUMN] = VxxUtil.stbyMsgBundle.getMessage(
                              "3724", false);
        titleCols[DATA_TYPE] = VxxUtil.stbyMsgBundle.getMessage(
                              "3725", false);

        // create the column title data source
        oneDS = new ArrayOneDDataSource(titleCols);

        // two dimensional data source. Array filled with the value null
        twoDS = new ArrayTwoDDataSource(NUMCOLS, NUMROWS);

        // create the table
        spreadTable = new SpreadTable(twoDS, oneDS, null);
        // Registered so that componentResized can call setColumnsWidth whenever the table changes
        // size.
        spreadTable.addComponentListener(this);
        spreadTable.setDefaultColumnWidth(100);
        // Every column starts at width 0 until setColumnsWidth sees a usable grid width.
        spreadTable.setColumnWidth(TABLE, 0);
        spreadTable.setColumnWidth(OWNER, 0);
        spreadTable.setColumnWidth(COLUMN, 0);
        spreadTable.setColumnWidth(DATA_TYPE, 0);
        spreadTable.setVerticalSeparatorsVisible(true); 
        spreadTable.setHorizontalSeparatorsVisible(true); 

        // Position the grid.
        Grid spreadGrid = spreadTable.getGrid();
        spreadGrid.setPreferredColumnsOnScreen(NUMCOLS);
        spreadGrid.setPreferredRowsOnScreen(NUMROWS);
        spreadGrid.setDrawFocusCellHighlite(false);
    }
 

    /**
     * Called when the wizard page is about to be displayed.
     */
    public void onSetActive()
    {
        String[][] sLogicalUnsupported = null;
        try
        {
            // A null result fills nothing; all existing rows are then blanked by the loop further
            // down.
            sLogicalUnsupported = 
                  ((AddDRWiz) super.m_Wiz).getLogicalUnsupported();
        }
        catch (VxxStandbyException vxxe)
        {
          // display error
          VxxUtil.reportError(super.m_Wiz,
               (VxxUtil.getThrowableMsgString(vxxe)),
                1, false);
          // return back to previous page
          ((AddDRWiz) super.m_Wiz).doPrevious();
          // On failure the error is reported and the wizard steps back; the table keeps whatever
          // it held before.
          return;
        }

        // resize the table 
        if ( sLogicalUnsupported != null && sLogicalUnsupported.length > twoDS.getRowCount() )
            twoDS.addRows(twoDS.getRowCount(), 
                          sLogicalUnsupported.length-twoDS.getRowCount());

        // A null result leaves no rows to fill.
        if ( sLogicalUnsupported != null )
        {
            // Each result row must have at least four elements. Example: with 8 rows, a result of
            // 3 fills rows 0-2 and the loop below nulls rows 3-7, while a result of 12 first calls
            // addRows(8, 4) and then fills all 12 rows.
            for (int i=0;i<sLogicalUnsupported.length;i++)
            {
                twoDS.setData(OWNER, i, sLogicalUnsupported[i][0]);
                twoDS.setData(TABLE, i, sLogicalUnsupported[i][1]);
                twoDS.setData(COLUMN, i, sLogicalUnsupported[i][2]);
                twoDS.setData(DATA_TYPE, i, sLogicalUnsupported[i][3]);
            }
        }

        // clear rows left over from a previous, longer result
        for (int i = (sLogicalUnsupported != null ? sLogicalUnsupported.length : 0);
             i < twoDS.getRowCount(); i++)
        {
            // Prevents entries from a longer earlier result from showing after a shorter one.
            twoDS.setData(OWNER, i, null);
            twoDS.setData(TABLE, i, null);
            twoDS.setData(COLUMN, i, null);
            twoDS.setData(DATA_TYPE, i, null);
        }

        m_bColumnWidthResized = false;
        // Widths are recomputed here because the grid may already have its real size when the page
        // is reshown, even with no resize event.
        setColumnsWidth();
    }

    /**
     * Resize the table columns to match the grid's width.
     */
    private void setColumnsWidth()
    {
        // Example: an inner width of 403 gives 403/4 - 1 = 99 per column, so the four columns
        // total 396 and fit inside the grid. Any width below 8 gives 0 or less, and the current
        // widths stay unchanged.
        int totalWidth = spreadTable.getGrid().getInnerSize().width;
        int columnWidth = totalWidth / 4 - 1;
        if (columnWidth > 0)
        {
            spreadTable.setColumnWidth(OWNER, columnWidth);
            spreadTable.setColumnWidth(TABLE, columnWidth);
            spreadTable.setColumnWidth(COLUMN, columnWidth);
            spreadTable.setColumnWidth(DATA_TYPE, columnWidth);
        }
    }


    /**
     * Validate the data entered on this page.
     */
    public void wizardValidatePage(WizardEvent w)
    {
       // no validation necessary...
    }
}
