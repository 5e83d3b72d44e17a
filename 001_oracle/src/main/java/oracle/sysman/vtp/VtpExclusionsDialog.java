package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 * class: VtpExclusionsDialog 
 * 
 * <p>Dialog for modifying data set exclusions</p>
 *
 * <p><b>Note:</b> <i>This class is extended from the super VtdOKDialog class.</i>
 */

public class VtpExclusionsDialog extends VtdOKDialog
{
    /** analysis class of the data set */
    private VtpAnalysisClass m_analysisClass;
    /** data set reference */
    private VtpDataSet m_dataSet;
    /** status on exit */
    private int m_status;
    /** table control */
    private VtdFlagTable m_table;
    /** number of data points */
    private int m_numrows;

	/**
	 * constructor that initializes controls 
	 * @param parent parent frame
	 * @param analysisClass
	 * @param dataSet data set to modify
	 */
	public VtpExclusionsDialog(BufferedFrame parent, VtpAnalysisClass analysisClass, VtpDataSet dataSet)
    {
		// initialize() must run before initControls(), which uses m_centerPanel, and m_dataSet
		// must be set before createTable() reads it.
		super(parent, true, null, 0, 0, 0, 0, false);
		initialize();

        // The status starts at 2 (the same value as cancel), so a dialog that never reaches
        // doEndDialog reports as cancelled.
        m_status = 2;
        m_analysisClass = analysisClass;
        m_dataSet = dataSet;

        initControls();
        ((VtdOKDialog) this).setVisible(true);
	}
	
	/**
	 * configurable size
	 */
	protected void configureSize()
	{
	    ((Window) this).pack();

	    // m_numrows is set in createTable() during initControls(), so the width doubling only sees
	    // it if this runs after the controls are built.
	    Dimension contSize = ((Container) this).getPreferredSize();
        
		/* if there are any rows, the preferred width is doubled */
        if (m_numrows > 0)
        {
            contSize.width  *= 2;
        }

		// A limit of zero means no maximum. The minimums are applied last, so they win over the
		// maximums; for example, with max width 300 and min width 400 the width ends up 400.
		if (m_maxWidth != 0)
		{
			if (contSize.width > m_maxWidth)
				contSize.width = m_maxWidth;
		}

		if (m_maxHeight != 0)
		{
			if (contSize.height > m_maxHeight)
				contSize.height = m_maxHeight;
		}

		if (contSize.width < m_minWidth)
			contSize.width = m_minWidth;

		if (contSize.height < m_minHeight)
			contSize.height = m_minHeight;

	    ((Component) this).setSize(contSize);
	}

	/**
	 * create table for displaying exclusion points
	 * @return scroll box holding the new table
	 */
	public TableScrollBox createTable()
    {
        /* header columns */
        Object[] headerStrs = new Object[VtpExclusionDataSource.NUM_COLUMNS];
        headerStrs[0] = VtdFlagTable.COL_HEADER_IMAGE;
        // Column titles come from message ids, and column 2 takes its label from the data set; the
        // order must match the column indexes in VtpExclusionDataSource.getData.
        headerStrs[1] = new String(VtpStr.getMessage("6401"));
        headerStrs[2] = m_dataSet.getResourceLabel();

        /* data source */
        ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource(headerStrs);
        VtpExclusionDataSource vDataSource = 
            new VtpExclusionDataSource(this, m_dataSet.getExclusions());
		// This is recorded for configureSize, which doubles the width when there are rows.
		m_numrows = vDataSource.getRowCount();

        m_table = new VtdFlagTable(vDataSource,headerDataSource,
            2);
        m_table.setFlagColumn(0);
        m_table.setFlagHeaderColumn(0);

        return new TableScrollBox((Component) m_table, 0, 0);
    }

	/**
	 * Records dialog status and marks all exclusions as excluded on cancel
	 * @param okPressed true if OK, false if cancel or close pressed
	 */
	protected void doEndDialog(boolean okPressed)
    {
        // Cancel or close resets every exclusion to excluded, discarding any toggles made in the
        // table. The data set is not updated in this case.
        if (okPressed == false)
		{
			m_status = 2;

            /* select all exclusions */
            for (int i = 0; i < m_dataSet.getExclusions().size(); i++)
                ((VtpDataPoint) m_dataSet.getExclusions().elementAt(i)).
                    setExcluded(true);
		}
		else
		{
            // On OK the status becomes 1 only if the data set accepts the update; otherwise it
            // stays 2, the same value as cancel.
            if (m_dataSet.updateExclusions(true))
                m_status = 1;
		    else
                m_status = 2;
		}

		((BufferedDialog) this).dispose();
    }

    /**
     * Returns status of dialog
     * @returns succeeded or cancelled 
     */
	public int getStatus()
    {
        // Returns 1 when OK was pressed and the update succeeded, and 2 in every other case.
        return m_status;
    }

    /**
     * Creates GUI panel.
     */
    private void initControls()
    {
        ((BufferedDialog) this).setTitle(VtpStr.getMessage("6400"));        
        ((Container) m_centerPanel).setLayout(new BorderLayout( 0, 20 ));
        m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        // NORTH - Resource Panel
        // ------------------------
        VtdGridPanel resPanel = new VtdGridPanel( 2, 2, 10, 0 );

        // Resource Class Name and Value

        resPanel.addComp( new LWLabel(VtpStr.getMessage("6403")) );
        // The analysis class must already have a class value, or building the label throws.
        resPanel.addComp( new LWLabel(m_analysisClass.getClassV().getLabel()) );

        // Resource Instance and Value

        resPanel.addComp( new LWLabel(VtpStr.getMessage("6404")) );
        resPanel.addComp( new LWLabel(m_dataSet.getInstanceLabel()) );

        // Add to NORTH
        ((Container) m_centerPanel).add( "North", resPanel );

        /* datapoints table field */
        ((Container) m_centerPanel).add( "Center", createTable() );
    }
}
