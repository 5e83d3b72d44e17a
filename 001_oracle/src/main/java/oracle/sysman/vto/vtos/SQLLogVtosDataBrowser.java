package oracle.sysman.vto.vtos;

import java.awt.Dialog;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reports.ReportGenerator;

public class SQLLogVtosDataBrowser extends VtosDataBrowser
  implements ActionListener
{

  // ======================================================================
  // INSTANCE VARIABLES
  // ======================================================================
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  // Is this user a super user? Determines the WHERE clause of the SQL
  // query and whether the "purge" button is added or not.
  private boolean m_bIsSuperUser = true;
  private PushButton m_purgeButton;

  // User name of the OMS user that initiated this frame.
  private String m_omsUserName = "";

  // Name of the repository, shown in the extract header.
  private String m_repName = "";

  // ======================================================================
  // METHODS
  // ======================================================================

  // ----------------------------------------------------------------------
  // CONSTRUCTORS
  // ----------------------------------------------------------------------


  public SQLLogVtosDataBrowser(VtosBrowsableObject obj,
                               VdbIDLSession session,
                               String strSQL,
                               ImageLoader img,
                               BufferedFrame parentFrame)
  {
    // The setters below must be called before init(), because init() reads the super-user flag,
    // user name and repository name.
    super(obj, session, strSQL, img, parentFrame);
  }




  // ----------------------------------------------------------------------
  // ActionListener Interface
  // ----------------------------------------------------------------------

  public void actionPerformed(ActionEvent ev)
  {
     // The superclass handles its own buttons first; the purge button is only recognised here.
     super.actionPerformed(ev);
     if (ev.getSource() == m_purgeButton)
     {
        onPurge();
     }
  }

  // ----------------------------------------------------------------------
  // OTHER METHODS
  // ----------------------------------------------------------------------


  protected PushButton addPurgeButton()
  {
    m_purgeButton = new PushButton(
                        m_msgBundle.getMessage("5812", false));

    // Make the button leftmost and rightmost so it stands apart a bit
    // from the Apply/Cancel/Help buttons
    m_purgeButton.setLeftmost(true);
    m_purgeButton.setRightmost(true);
    super.buttonPanel.addOption(m_purgeButton);

    m_purgeButton.addActionListener(this);

    return m_purgeButton;
  }


  /**
   * Update-table mode and the extract button start disabled; this browser is read-only, and
   * nothing here enables extract again.
   */
  protected void addToolBarButtons()
  {
    // Add Update Table mode toggle button
    addUpdateTableToggleButton();
    enableUpdateTableMode(false);  // disable it for now

    // Add Graphical Toggle button
    addGraphicalTaipanToggleButton();

    // Add separator
    ToolBarSeparator sep = new ToolBarSeparator();
    sep.setSize(10);
    super.m_toolbar.addItem(sep);

    // Add Superclass Items (Extract)
    // but disable it for now.
    addExtractTableButton();
    enableExtractTableButton(false);
  }


  protected void addUpdateTableToggleButton()
  {
    ImageBundle imageBundle = new ImageBundle(super.m_imgContainer, "Vtos");
    Image img = null;
    img = imageBundle.getImage("1201");
    // 7 is the command id of the update-table toggle
    super.toggleUpdateTable = new ToolBarCommandToggleButton(7, img);

    super.m_toolbar.addItem(super.toggleUpdateTable);
    super.toggleUpdateTable.setHelpText(
            m_msgBundle.getMessage("5822", false));

  }


  /**
   * The purge button exists only for super users, so m_purgeButton stays null otherwise and
   * enablePurge must tolerate that.
   */
  protected void buildButtonPanel()
  {
    // Add Extra "Purge" button
    if (m_bIsSuperUser)
       addPurgeButton();

    addApplyButton();
    // The cancel button takes its label from the shared "Vto" bundle, not the "Vtos" bundle.
    addCancelButton(m_vtoMsgBundle.getMessage("3002", false));
    addHelpButton();
  }


  /*
   * Overridden to disable the purge button too.
   */
  protected boolean deleteAllRows()
  {
     // After all rows are gone there is nothing left to purge, so the button is disabled as well.
     super.deleteAllRows();
     enablePurge(false);
     return true;
  }

  /**
   * Safe to call whether or not the purge button was created.
   */
  void enablePurge(boolean bVal)
  {
    if (m_purgeButton != null)
      m_purgeButton.setEnabled(bVal);
  }

  // Doubles single quotes so the value is safe inside a SQL string literal.
  private static String quoteSqlLiteral(String value)
  {
    // Example: O'Neil becomes O''Neil. Null passes through and is appended as the text "null".
    return (value == null) ? null : value.replace("'", "''");
  }


  public void init()
  {
    // Set Minimum column Widths.
    // from left to right 100, 90, 80, 160, 200
    int [] widths = { 100, 90, 80, 160, 200 };
    // One width per column, five columns in all, in display order.
    overrideTableColumnWidths(widths);

    // No updates allowed, ever.
    setAlwaysReadOnly();


    // Prepare WHERE clause now and pass it to superclass:
    // if this user is not a super user, the query is restricted
    // to this user's rows.
    //
    // Where clause looks like: WHERE ("OEMUSERNAME" = 'name') 
    // And clause looks like:  AND ("OEMUSERNAME" = 'name') 
    if (!m_bIsSuperUser)
    {
      // Not a super user.
      setInitWhereClause(new StringBuffer("WHERE (\"")
            .append("OEMUSERNAME").append("\" = '")
            .append(quoteSqlLiteral(m_omsUserName)).append("') ").toString());

      // Same filter as the WHERE clause, for when the superclass already has a WHERE and must
      // append a condition instead.
      setInitAndClause(new StringBuffer(" AND (\"")
            .append("OEMUSERNAME").append("\" = '")
            .append(quoteSqlLiteral(m_omsUserName)).append("') ").toString());
      }



      // Call the superclass's init method.
      // --------------------------------
      super.init();
      // --------------------------------

      // Set dialog text that is specific to this class. This is done
      // AFTER super.init() so the frame is already created.
      //
      BufferedFrame  frame = getFrame();
      // This must run after super.init(), which creates the frame; getFrame() is used here on that
      // assumption.
      frame.setTitle(m_vtoMsgBundle.getMessage("10027", false));
      frame.setHelpBook("master");
      frame.setHelpTopic("SQLLogVtosDataBrowser");


      // Associate the GridToolTipClient with the table's grid.
      //
      GridToolTipClient toolTipClient = (GridToolTipClient) GridToolTipClient.getToolTipClient();
      SpreadTable dataTable = (SpreadTable) getDataTable() ;
      LWComponent gridObject = (LWComponent) dataTable.getGrid();
      gridObject.setToolTipValue(toolTipClient);

      // Finally, enable the purge button only if there are rows.
      int numRows = 0;
      try
      {
        // If the row count fails, numRows stays 0 and the purge button is left disabled.
        numRows = getNumRowsInfo();
      }
      catch (VdbLostConnectionException L)
      {
        L.printStackTrace();
      }
      catch (VdbSQLException S)
      {
        S.printStackTrace();
      }

      // No rows, no purge.
      enablePurge((numRows != 0));
  }



  /**
   * Report header has two lines: the repository name, then the OMS user name, each after its label
   * from the "Vtc" bundle.
   */
  protected void onExtractTable()
  {
    // Let's set specific report generation details.
    // -------------------------------------------------
    ExtractableSpreadTable dataTable = getDataTable();
    dataTable.setHTMLTitle(m_msgBundle.getMessage("5821", false));
    dataTable.setFileNameDefault("oemsql");

    dataTable.setExtractDiboxTitle(m_msgBundle.getMessage("5820", false));
    StringBuffer  hdr = new StringBuffer();

    hdr.append(MessageBundle.getMessageBundle("Vtc")
       .getMessage("3508", false));
    hdr.append(m_repName);
    hdr.append("\n");
    hdr.append(MessageBundle.getMessageBundle("Vtc")
       .getMessage("6800", false));
    hdr.append(m_omsUserName);

    dataTable.setDetailsHeader(hdr.toString());

    dataTable.doExtract(getFrame(), ReportGenerator.getWebApplicationContext());
  }


  void onPurge()
  {
         // Non-modal, so the browser stays usable while the purge dialog is open.
         Dialog dlg = new VtosPurgeDialog(this);
         dlg.setModal(false);
         dlg.show();
  }

  public void setIsSuperUser (boolean flag)
  {
    m_bIsSuperUser = flag;
  }

  public void setOmsUserName(String name)
  {
    m_omsUserName = name;
  }

  public void setRepName (String name)
  {
     m_repName = name;
  }


} // end of class
