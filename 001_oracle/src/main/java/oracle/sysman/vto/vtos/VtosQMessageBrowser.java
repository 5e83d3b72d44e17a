package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.awt.event.ActionListener;

import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

public 
class VtosQMessageBrowser extends VtosDataBrowser implements ActionListener
{

  /*****************************************************************
  *  Define external variables
  *****************************************************************/
  static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  /******************************************************************
  *  Instance variables
  *****************************************************************/
  private ExtractableSpreadTable dataTable = null;
  private VtosDBDataSource ds = null;

  private int m_type;
  private String m_name;
  private String m_qualifiedName;

  /**
   * One width per queue column (15 entries); the count must match NUM_QUEUE_COLS in
   * VtosQMessageBrowsableObject.
   */
  private static int Qcolwids[] =
  { 250, 100, 100, 100, 100, 100, 200, 100, 100, 200, 100, 100, 100, 100, 100 };

  /**
   * Queue table widths (16 entries): the leading 200 is for the QUEUE column, and the rest repeat
   * the queue widths.
   */
  private static int QTcolwids[] =
  { 200, 250, 100, 100, 100, 100, 100, 200, 100, 100, 200, 100, 100, 100, 100, 100 };

  public VtosQMessageBrowser(VtosBrowsableObject bo, VdbIDLSession session, 
           String title, ImageLoader imgContainer, BufferedFrame w)
  {
    super(bo,session,title,imgContainer,w);
  }

  //////////////////////////////////////////////////////////////
  // addToolBarButtons()
  //////////////////////////////////////////////////////////////
  protected void addToolBarButtons()
  {
    // Add the UpdateTable button
    addUpdateTableToggleButton();
    // Updating starts off; the table is forced read only in init as well.
    enableUpdateTableMode(false);

    // add the graphical Taipan button
    addGraphicalTaipanToggleButton();

    // add the free SQL dialog button
    addFreeSQLToggleButton();


    // Add a separator
    ToolBarSeparator sep = new ToolBarSeparator();
    sep.setSize(10);
    // The same separator instance is added twice below.
    m_toolbar.addItem(sep);

    // add the free SQL history button
    addFreeSQLHistoryButton();

    // Add a separator
    m_toolbar.addItem(sep);
    
    // add the extract table to flat file button
    addExtractTableButton();
    // Extraction stays disabled until it is enabled elsewhere.
    enableExtractTableButton(false);

  }
  
  protected void addUpdateTableToggleButton()
  {
    ImageBundle ib = new ImageBundle(m_imgContainer, "Vtos");
    Image img = null;

    img = ib.getImage("1201");
    toggleUpdateTable = new ToolBarCommandToggleButton(7,img);

    m_toolbar.addItem(toggleUpdateTable);
    toggleUpdateTable.setHelpText(m_msgBundle.getMessage("5822", false));
  }


  //////////////////////////////////////////////////////////////
  // buildButtonPanel
  //////////////////////////////////////////////////////////////
  protected void buildButtonPanel()
  {
    // add the Apply button
    addApplyButton();

    // add the Cancel button
    addCancelButton(m_vtoMsgBundle.getMessage("3002", false));

    // add the Help button
    addHelpButton();
  }


 /****************************************************************
  * Sets up the read-only message table, its column widths and,
  * for a queue, the clause restricting rows to that queue.
  ****************************************************************/

  public void init()
  {

    // the user should NOT be allowed to edit the table contents
    // i.e. make it always readonly
    setAlwaysReadOnly();

    // Override the base class's coumn widths, if necessary
    if(m_type == 26)
      overrideTableColumnWidths(QTcolwids);
    else if(m_type == 27)
    {
      // For a single queue the rows come from a queue table, so they are restricted to QUEUE equal
      // to this name. For example, O'Q becomes 'O''Q' inside the literal.
      overrideTableColumnWidths(Qcolwids);
      // set the where clause, if necessary

      // double any single quotes so the name stays inside the literal
      String name = (m_name == null) ? null : m_name.replace("'", "''");
    
      // The WHERE form is used when no other condition exists.
      StringBuffer clause = new StringBuffer (
           "WHERE (\"");
      clause.append(VtosQMessageBrowsableObject.queueName);
      clause.append("\" = '");
      clause.append(name);
      clause.append("') " );
      setInitWhereClause(clause.toString());

      // The AND form of the same test is for appending to an existing condition. Both clauses must
      // be set before super.init() so the first query already uses them.
      clause = new StringBuffer (
                                 " AND (\"");
      clause.append(VtosQMessageBrowsableObject.queueName);
      clause.append("\" = '");
      clause.append(name);
      clause.append("') " );

      setInitAndClause(clause.toString());
    }

    // Call the super class
    super.init();

    // Set the title for the window
    super._frame.setTitle(new StringBuffer(String.valueOf(m_msgBundle.getMessage("4478", false))).append(m_qualifiedName).toString());

    // Frame settings need super.init() to have created _frame.
    super._frame.setHelpBook ("master");
    super._frame.setHelpTopic ("VtosQMessageBrowser");

    // getDataTable returns a table only after super.init(), so this must stay below that call.
    this.dataTable = getDataTable();

    // The cast assumes the data table is a SpreadTable.
    LWComponent c = (LWComponent) ((SpreadTable)this.dataTable).getGrid();
    c.setToolTipValue(GridToolTipClient.getToolTipClient());

  }

  ////////////////////////////////////////////////////////
  //  setName
  ////////////////////////////////////////////////////////
  public void setName(String name)
  {
    m_name = name;
  }

  ////////////////////////////////////////////////////////
  //  setQualifiedName
  ////////////////////////////////////////////////////////
  public void setQualifiedName(String name)
  {
    m_qualifiedName = name;
  }


  public void setType(int type)
  {
    m_type = type;
  }

}
