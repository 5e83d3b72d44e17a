package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.WrappingNavigator;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.slr.ReportDefProxy;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

// This class is the page that asks the user to select from a list of possible report definitions.

class ReportPage extends BasePage implements TableRowSelectListener
{

  // Contains the actual table data
  private ReportSpreadTable m_table = null;

  // for scrolling table
  protected TableScrollBox m_tableScrollBox = null;

  // Label at top of description
  private LWLabel m_descLabel = null;

  // Text area that contains the report description text
  private LWTextArea m_descText = null;

  // Scroll box to allow the user to scroll to see all the report description text
  private ScrollBox m_descBox = null;

  // Strings that contain NLS text for table headers
  private String[] m_headerStrings =
  { "", SlrStr.getMessage("5054"), SlrStr.getMessage("5055") };

  // constructor for calling super to set the title
  public ReportPage(ReportWizardObject wizObject, int nChildID)
  {
    
    super(SlrStr.getMessage("5051"), wizObject, nChildID);

  }

  protected EwtContainer createDescPanel()
  {
    
    EwtContainer panel = new EwtContainer();
    
    // Create text area label
    m_descLabel = new LWLabel();

    // Create text area that contains description text
    m_descText = new LWTextArea();
    // make it read only 
    m_descText.setEditable(false);
    // make sure the text is wrapped in the scrollbox.

    m_descText.setTextWrapper(WordWrapper.getTextWrapper());
    // The ScrollBox is built with both display policies set to 0; the wrapping set just above
    // keeps long descriptions inside the box's width.
    m_descBox = new ScrollBox(m_descText, 0, 0);
    panel.setLayout(new BorderLayout());

    panel.add(m_descLabel, BorderLayout.NORTH);
    // The label sits on top and the scrolling description below it, so the title stays visible
    // while the text scrolls.
    panel.add(m_descBox, BorderLayout.SOUTH);

    return panel;

  }

  protected EwtContainer createReportTablePanel()
  {
    
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    m_tableScrollBox = new TableScrollBox();

    // Both scroll bar policies are set to 0 here, the same value the description ScrollBox is
    // given.
    m_tableScrollBox.setHDisplayPolicy(0);
    m_tableScrollBox.setVDisplayPolicy(0);

    panel.add(m_tableScrollBox, BorderLayout.CENTER);

    // These column strings are never used; the headers come from m_headerStrings when the data is
    // set in initializePage.
    String[] columnStrings =
    { SlrStr.getMessage("5054"), SlrStr.getMessage("5055") };
    m_table = new ReportSpreadTable();   
    m_tableScrollBox.setContent(m_table);

    return panel;

  }

  /**
   * Drops references to the page's widgets before the superclass finalizer runs.
   */
  protected void finalize() throws Throwable
  {
    m_table = null;
    m_tableScrollBox = null;
    m_descLabel = null;
    m_descText = null;
    m_descBox = null;
    m_headerStrings = null;
    super.finalize();
    
  }

  protected String getPageHelpTopic()
  {
    
    return "VtSlrWizardReportPage";
  }

  // This is a hook to allow for overriding the table data used.
  protected ReportDataSource getReportData()
  {
    
    // A fresh data source is built from the wizard object's current report list each time the page
    // is refilled.
    return new ReportDataSource(getWizardObject().getReportList());
  }

  public ReportSpreadTable getTable()
  {
    
    return m_table;
  }

  protected Vector getText()
  {
    
    Vector v = new Vector();
    v.addElement(SlrStr.getMessage("5052"));
    return v;
  }

  // Initialize the page; the table data is populated here when the page is dirty,
  //  and the first row is selected when no report is selected yet.
  protected void initializePage()
  {
    
    super.initializePage();
    // The table is refilled only when the page is dirty, so returning to the page keeps the rows
    // and the selection made earlier.
    if (getDirtyFlag())
    {
      // The first header string is empty because column 0 holds the report image rather than text.
      m_table.setDataSources(getReportData(), new ArrayOneDDataSource(m_headerStrings), null);
      // the gridCell0 field of our data source is an image field.  The grid uses string painters, 
      // so we need an image painter.
      m_table.getGrid().setColumnPainter(0, new ImagePainter());
      // The old selection is cleared because the rows may now differ from the report it pointed
      // to.
      getWizardObject().setSelectedReport(null);
      // setHandlers adds this page as a row select listener each time the page is refilled.
      setHandlers();

      // Widths in order are the icon column, the title column and the second text column.
      m_table.setColumnWidth(0, 25);
      m_table.setColumnWidth(1, 300);
      m_table.setColumnWidth(2, 100);

      setDirtyFlag(false);

    }
    // With nothing selected yet, row 0 is selected, which fires rowSelected and fills the
    // description.
    if (getWizardObject().getSelectedReport() == null)
    {
      setListSelection(0);
    }

  }

  protected void onCreatePage()
  {
    
    Container ewtPanel = createTitledPanel();
    createPagePanel(SlrImg.getImage("1011"), ewtPanel);
    Component textPanel = createTextPanel(getText());
    EwtContainer tablePanel = createReportTablePanel();
    EwtContainer descPanel = createDescPanel();

    // Create the gridbag panel for text and prop sheet.
    Container gridbagPanel = new EwtContainer();
    gridbagPanel.setLayout(new GridBagLayout());
    // The text panel keeps its height (weight y 0.0) while the table takes all extra space
    // (weights 1.0, 1.0).
    gridbagPanel.add(textPanel, new SlrGridBagConstraints(0, 0, -1000,
        -1000, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));
    gridbagPanel.add(tablePanel, new SlrGridBagConstraints(0, 1, -1000,
        -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, m_ins, 2, 0));
    // The description panel only stretches sideways, so the table gains any spare vertical room.
    gridbagPanel.add(descPanel, new SlrGridBagConstraints(0, 2, -1000,
        -1000, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 1, 0));

    ewtPanel.add(gridbagPanel, BorderLayout.CENTER);

  }

  public void rowDeselected(TableEvent e)
  { 
  }

  public void rowDeselecting(TableEvent e)
  { 
  }

  public void rowSelected(TableEvent e)
  { 
    // The table row index is used directly as an index into the report list, so the rows must be
    // in the same order as getReportList.
    getWizardObject().setSelectedReport((ReportDefProxy) getWizardObject().getReportList().elementAt(e.getRow()));
    // The selected report can be null if there are no reports to display
    if (getWizardObject().getSelectedReport() != null)
    {
      Object parms[] =
      { getWizardObject().getSelectedReport().getTitle() };
      // Message 5053 takes the report title as its single argument.
      m_descLabel.setText(SlrStr.getMessage("5053", parms));
      m_descText.setText(getWizardObject().getSelectedReport().getDescription());
    }
    setDirtyFlag(false);
  }

  public void rowSelecting(TableEvent e)
  { 
  }

  protected void setHandlers()
  {
    getTable().addRowSelectListener(this);
    // Single row selection keeps the wizard's selected report to exactly one entry.
    getTable().getGrid().setGridSelection(new SingleRowSelection()); // only allow one row to be selected at a time
    getTable().getGrid().setGridKeyNavigator(WrappingNavigator.getTabKeyNavigator());
  }

  private void setListSelection(int row)
  {
    
    // Assumes the table has at least one row; it is called with row 0 when no report is selected.
    getTable().getGrid().getGridSelection().setRowSelected(row, true);
  }

}
