/*
 * Modal dialog that lists a data set's excluded points in a flag table, with the analysis class
 * label and the instance label above it. `m_status` starts at 2. On OK, it becomes 1 only if
 * `updateExclusions(true)` on the data set succeeds. Cancel marks every listed point as excluded
 * again and leaves the status at 2. The row count found while building the table widens the dialog
 * in `configureSize`.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

public class VtpExclusionsDialog extends VtdOKDialog
{
  private VtpAnalysisClass m_analysisClass;
  private VtpDataSet m_dataSet;
  private int m_status;
  private VtdFlagTable m_table;
  /**
   * Set by `createTable`; it stays 0 until then.
   */
  private int m_numrows;

  public VtpExclusionsDialog(BufferedFrame parent, 
                             VtpAnalysisClass analysisClass, VtpDataSet dataSet)
  {
    super(parent, true, null, 0, 0, 0, 0, false);
    initialize();
    
    m_status = 2;
    m_analysisClass = analysisClass;
    m_dataSet = dataSet;

    initControls();
    setVisible(true);
  }

  /**
   * Doubles the packed preferred width when the table has rows, then clamps to the maximum size
   * where it is nonzero and to the minimum size. For example, a width of 300 with rows becomes
   * 600, and a maximum width of 500 cuts it to 500.
   */
  protected void configureSize()
  {  
    pack();
    Dimension dimension = getPreferredSize();

    if(m_numrows > 0)
      dimension.width *= 2;

    if(m_maxWidth != 0 && dimension.width > m_maxWidth)
      dimension.width = m_maxWidth;

    if(m_maxHeight != 0 && dimension.height > m_maxHeight)
      dimension.height = m_maxHeight;

    if(dimension.width < m_minWidth)
      dimension.width = m_minWidth;

    if(dimension.height < m_minHeight)
      dimension.height = m_minHeight;

    ((Component) this).setSize(dimension);
  }

  /**
   * Column 0 holds the flag image, column 1 the observation, and column 2 the data set's resource
   * label. Column 2 is passed to the table as its label column, and column 0 is its flag column.
   */
  public TableScrollBox createTable()
  {
    int flagColumn;
    int resourceLabelColumn;
    {
      // set up the column headers
      Object arrayHeaders[] = {
            VtdFlagTable.COL_HEADER_IMAGE, // flag
            new String(VtpStr.getMessage("6401")), // observation ...
            m_dataSet.getResourceLabel()          // resource...
      };

      ArrayOneDDataSource dataSource;
      dataSource = new ArrayOneDDataSource(arrayHeaders);
      flagColumn = 0;         // flag column
      resourceLabelColumn = 2;   // resource label column 
 
      VtpExclusionDataSource data = new VtpExclusionDataSource(this, m_dataSet.getExclusions());
      m_numrows = data.getRowCount();
      
      m_table = new VtdFlagTable(data, dataSource, (int)resourceLabelColumn);
      m_table.setFlagColumn((int)flagColumn);
      m_table.setFlagHeaderColumn((int)flagColumn);
    }
   
    TableScrollBox tableScrollBox = new TableScrollBox((Component)m_table, 0, 0);
    return tableScrollBox;    
  }
  
  /**
   * Cancel sets every exclusion back to excluded, so flags changed through the table are undone.
   * OK lets the data set apply the current flags, and the status reflects whether that succeeded.
   */
  protected void doEndDialog(boolean isOK)
  {
    if (!isOK)
    { 
      m_status = 2;
      // need to reset the flags
      for(int i=0; i<m_dataSet.getExclusions().size(); i++)
	((VtpDataPoint)m_dataSet.getExclusions().elementAt(i)).setExcluded(true);
    }
    else
    {
      if(m_dataSet.updateExclusions(true))
        m_status = 1;
      else
        m_status = 2;
    }
    dispose();
  }
  
  public int getStatus()
  {
    return m_status;
  }
  
  /**
   * Builds a two-by-two info grid of label pairs in the north and puts the exclusion table in the
   * center.
   */
  private void initControls()
  {
    setTitle(VtpStr.getMessage("6400"));

    m_centerPanel.setLayout(new BorderLayout(0, 20));
    m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    VtdGridPanel northPanel = new VtdGridPanel(2, 2, 10, 0);
    
    // Set up the info panel
    northPanel.addComp(new LWLabel(VtpStr.getMessage("6403")));
    northPanel.addComp(new LWLabel(m_analysisClass.getClassV().getLabel()));
    northPanel.addComp(new LWLabel(VtpStr.getMessage("6404")));
    northPanel.addComp(new LWLabel(m_dataSet.getInstanceLabel()));
    
    m_centerPanel.add("North", northPanel);
    
    m_centerPanel.add("Center", createTable());
  }      
}
