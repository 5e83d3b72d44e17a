/*
 * Dialog for granting XDB resource privileges: the user picks one or more privilege names from a
 * list and one or more grantees from a grid, and OK runs one grant statement per selected grantee.
 * The constructor builds the privilege list, the grantee grid backed by VtosGranteeDataSource, and
 * the OK, Cancel and Help buttons. The privilege list is filled only when the current user may
 * write the resource's ACL, and OK is enabled only if the list got entries. onOk checks both
 * selections, joins the chosen privileges into one string of empty elements and calls
 * grantXDBResPrivilege for each selected row. It gathers every failure reason into one alert and
 * closes the dialog only when all grants succeeded.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosGrantResPrivsDialog extends BufferedDialog
  implements ActionListener,  ComponentListener, WindowListener
{

   private BufferedFrame  m_frame;
   private ImageLoader    m_imgContainer;
   private int            m_objTypeId;
   private VdbIDLSession  m_sess;
   private String         m_qualifiedName;
   private VtoApp         m_vtoApp = null;
   
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private static MessageBundle m_msgBundle2 = new MessageBundle("Vtts");

   private LWList      privsList;
   private Grid        granteeList;
   private LWButton    okButton;
   private LWButton    cancelButton;
   private LWButton    helpButton;
   /**
    * Picks the privilege set in createPrivsList; container resources are also offered bind and
    * unbind.
    */
   private boolean     m_bContainer;
   /**
    * Set by createPrivsList to the privilege names offered for this resource.
    */
   private String[]    m_privList = null;
   private VbosXDBResource m_vboObj = null;
   /**
    * Opening of an ace element with its namespace and schema-location declarations; it is the
    * first substitution parameter of every grant statement, ahead of grantee, privileges and
    * resource.
    */
   private static String XDB_RES_NAME_SPACE = "<ace \n"+ 
                                              "xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\"  \n" +
                                              "xmlns:dav=\"DAV:\" \n" +
                                              "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n" +
                                              "xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd \n" +
                                              "http://xmlns.oracle.com/xdb/acl.xsd \n" +
                                              "DAV:http://xmlns.oracle.com/xdb/dav.xsd \"> \n";



  public VtosGrantResPrivsDialog (BufferedFrame         frame,
                                  ImageLoader           imgContainer,
                                  int                   objType,
                                  VdbIDLSession         sess,
                                  String                qualifiedName,
                                  VtoApp                vtoApp,
                                  boolean               bContainer,
                                  VbosXDBResource       vboObj)
  {
    // The title is message 3000 of the Vtts bundle followed directly by the resource name, so any
    // separator has to be part of the message text.
    super(frame, m_msgBundle2.getMessage("3000", false) + qualifiedName);

    // Save arguments in member variables.
    m_frame = frame;
    // These fields must be assigned before createPrivsList and createGranteeList run below,
    // because those methods read m_bContainer, m_vboObj, m_qualifiedName, m_sess and
    // m_imgContainer.
    m_imgContainer = imgContainer;
    m_objTypeId = objType;
    m_sess = sess;
    m_qualifiedName = qualifiedName;
    m_vtoApp = vtoApp;
    m_bContainer = bContainer;
    m_vboObj = vboObj;

    // Initialize dialog properties.
    setSize(350, 500);
    setLayout(new BorderLayout());

    // Add listener for dialog events like WINDOW_CLOSING.
    addWindowListener(this);

    // Create the panel containing the pane list.
    Container paneContainer;
    ScrollBox scrollBox;

    // Facilitates layout of the components comprising the pane.
    GridBagLayout      gridbag = new GridBagLayout();
    // GridBagLayout.setConstraints stores a copy of gbc, so each block below sets fields for one
    // component and then restores the defaults for the next one.
    GridBagConstraints gbc     = new GridBagConstraints();
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.anchor = GridBagConstraints.NORTHWEST;

    paneContainer = new EwtContainer();
    paneContainer.setLayout(gridbag);

    // Add label above the privileges list.
    LWLabel label;

    label = new LWLabel(m_msgBundle.getMessage("4201", false), 1);
    // REMAINDER ends the row after this component, so every label and list sits on its own row and
    // the pane stacks them top to bottom.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(label, gbc);
    gbc.gridwidth = 1;
    paneContainer.add(label);

    // Add privileges list next.
    privsList = createPrivsList();
    // The privilege list and the grantee scroll box are the only components given non-zero weights
    // and BOTH fill, so they share the extra space while the labels keep their preferred height.
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(privsList, gbc);
    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = 1;
    ((LWDataSourceList)privsList).addActionListener(this);
    paneContainer.add(privsList);

    // Add label next to the privileges list.

    // Build label with display name and resource name.
    Object[] args = new Object[2];
    String displayName = getDisplayName();
    args[0] = displayName;
    args[1] = m_qualifiedName;

    // Message 4202 receives two arguments: the display name from message 6328 and the resource's
    // qualified name.
    label = new LWLabel(m_msgBundle.getMessage("4202", false, args), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(label, gbc);
    gbc.gridwidth = 1;
    paneContainer.add(label);


    // Add label to grantee list.
    label = new LWLabel(m_msgBundle.getMessage("4203", false), 1);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(label, gbc);
    gbc.gridwidth = 1;
    paneContainer.add(label);

    // Create grantee list. Put it in a scroll box then add to panel.
    granteeList = createGranteeList();
    // The grid is wrapped in a ScrollBox and the box, not the grid, is what gets the layout
    // constraints and joins the pane.
    scrollBox = new ScrollBox(granteeList);
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(scrollBox, gbc);
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = 1;
    ((LWDataSourceList)privsList).addActionListener(this);
    paneContainer.add(scrollBox);

    // Add panel to the center of this dialog.
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 0.0;
    gbc.gridwidth = 1;
    this.add(paneContainer, BorderLayout.CENTER);




   // Create a panel to hold OK, Cancel, and Help buttons.
   Container buttonPane;
   buttonPane = new VtxButtonPanel();

   // Create buttons and add them to the panel.
   okButton = new LWButton(m_msgBundle.getMessage("3095", false));
   okButton.addActionListener(this);
   okButton.setLeftmost(true);
   buttonPane.add(okButton);
   // The list is empty when the ACL-write check in createPrivsList fails, and then OK stays
   // disabled; Cancel and closing the window still work.
   okButton.setEnabled(((LWDataSourceList)privsList).getItems().length != 0);

   cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
   cancelButton.addActionListener(this);
   cancelButton.setRightmost(true);
   buttonPane.add(cancelButton);

   // The help book and topic are set on the dialog itself, not on the button.
   HelpButton helpButton = new HelpButton();
   setHelpBook("master");
   setHelpTopic("VtosGrantResPrivsDialog");
   buttonPane.add(helpButton);

   // Add dialog button panel to dialog.
   this.add(buttonPane, BorderLayout.SOUTH);



   // Center the dialog in its parent frame.
   WindowUtils.centerWindow(this, frame);
  }  // end VtosGrantResPrivsDialog constructor

  //----------------------------------------------------------------------------
  // Start public methods
  //----------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    // Branch processing on the type of event.
    if (e.getSource() == okButton) 
    {
      // Only the two buttons are handled; action events from the privilege list, which also has
      // this listener, fall through and change nothing.
      onOk();
    } 
    else if (e.getSource() == cancelButton) 
    {
      onCancel();
    }
  }

  //----------------------------------------------------------------------------
  // Start ComponentListener methods
  //----------------------------------------------------------------------------

  public void componentHidden (ComponentEvent e)
  {
    // Do nothing.
  }

  public void componentMoved (ComponentEvent e)
  {
    // Do nothing.
  }

  public void componentResized(ComponentEvent e)
  {
    // This listener is registered on the grantee grid in createGranteeList, so every resize of the
    // grid refits column 1 to the new width.
    setColumnsWidth();
  }

  public void componentShown (ComponentEvent e)
  {
    // Do nothing.
  }

  //----------------------------------------------------------------------------
  // Start private methods
  //----------------------------------------------------------------------------

  private Grid createGranteeList()
  {
    // Create a data source for the grid.
    final VtosGranteeDataSource dataSource = new VtosGranteeDataSource(m_sess);

    // The data source runs its grantee query in its own constructor, so the grid has its rows as
    // soon as it is created.
    Grid grid = new Grid(dataSource);

    grid.addComponentListener(this);
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);
    // Multiple-row selection lets onOk grant to several grantees in one pass.
    grid.setGridSelection(new MultipleRowSelection());

    ImageBundle imgBundle = new ImageBundle(m_imgContainer, "Vta");

    Image grantImg = imgBundle.getImage("2150");
    Image noGrantImg = imgBundle.getImage("2151");

    // Column 0 shows one of two images chosen by the cell's Boolean value, which the data source
    // sets true for PUBLIC and USER rows; column 1 holds the grantee name.
    grid.setColumnPainter(0, new FixedAlignmentPainter(new TwoImagePainter(grantImg, noGrantImg)));
    grid.setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());

    return grid;
  }

  private LWList createPrivsList()
  {
    // Container resources get 18 privileges; other resources get the same list without bind and
    // unbind, 16 in all.
    if (m_bContainer == true)
    {
      m_privList = new String [] 
        { 
          "all",
          "bind",
          "unbind",
          "link",
          "read-acl",
          "read-contents",
          "read-properties", 
          "resolve", 
          "unlink", 
          "update", 
          "update-acl", 
          "write-acl-ref", 
          "dav:lock",  
          "dav:read-acl",  
          "dav:unlock",  
          "dav:all",
          "dav:read", 
          "dav:write-acl"   
        }; 

    }
    else
    {
      m_privList = new String []
        { 
          "all",
          "link",
          "read-acl",
          "read-contents",
          "read-properties", 
          "resolve", 
          "unlink", 
          "update", 
          "update-acl", 
          "write-acl-ref", 
          "dav:lock",  
          "dav:read-acl",  
          "dav:unlock",  
          "dav:all",
          "dav:read", 
          "dav:write-acl"   
         };
    }


    int listSize = m_privList.length;

    LWList list = new LWList(listSize);
    // Multiple mode lets the user pick several privileges, which onOk combines into a single grant
    // per grantee.
    list.setMultipleMode(true);

    // Load privileges into list.

      // Only offer privileges when the ACL of the resource may be written.
      if (m_vboObj.hasXDBWriteAclPriv(m_qualifiedName)) 
      { 
        // When the check fails the list stays empty, which the constructor uses to disable OK;
        // m_vboObj has to be non-null because it is called without a check.
        for (int idx = 0; idx < listSize; idx++) 
        {
          list.add(m_privList[idx]);
        }
      }
    return(list);
  }

  private String getDisplayName()
  {
    String displayName = m_msgBundle.getMessage("6328", false);
    return(displayName);
  }

  /**
   * Returns an empty string on success, otherwise the database reason, or "?" when that reason is
   * empty; any other Throwable yields its description.
   */
  private String grantXDBResPrivilege(VdbIDLSession session, 
			                          String      privilege, 
		                              String      grantee,
		                              String      resource)
  {
	 // The parameter order is the substitution order of the GrantXDBResPrivileges statement:
	 // namespace header, grantee, privilege string, resource path.
	 VdbParamList paramList = new VdbParamList();
	 VdbSQLItem   sql;

	 paramList.addItem(XDB_RES_NAME_SPACE);
	 paramList.addItem(grantee);
	 paramList.addItem(privilege);
	 paramList.addItem(resource);

	 VdbSQLList sqlList = new VtosSchemaSQLList();
	 sql = sqlList.getSQLItem("GrantXDBResPrivileges");

	 String reason = "";
	 sqlList.getSQLItem("GrantXDBResPrivileges").doSubs(paramList);
	 try
	 {
	     try
	     {
	         // The statement is substituted again here and then executed; with read-contents and
	         // update selected, privilege is "<read-contents/><update/>".
	         session.executeDDL(sql.doSubs(paramList));
	     }
	     catch (VdbLostConnectionException lce)
	     {
	         reason = lce.reason;
	         // An empty reason becomes "?" so that callers, which treat the empty string as
	         // success, still see the call as failed.
	         if (reason.equals(""))
	         {
	             reason = "?";
	         }
	     }
	     catch (VdbSQLException sqle)
	     {
	         reason = sqle.reason;
	         if (reason.equals(""))
	         {
	             reason = "?";
	         }
	     }
	 }
	 catch (Throwable t)
	 {
	     // Any other failure is reported by its description.
	     reason = t.toString();
	 }
	 return (reason);
  }


  private void onCancel()
  {
    // Close the dialog.
    dispose();
  }


  private void onOk()
  {
    // Verify that a privilege to grant is selected.
    String[] selectedPrivs = ((LWDataSourceList)privsList).getSelectedItems();

    // Both checks below show an alert, reset the frame cursor and return, leaving the dialog open
    // for another attempt.
    if (selectedPrivs.length == 0)
    {
      AppAlert alert = new AppAlert(m_frame, 0, 1);
      alert.setMessage(m_msgBundle.getMessage("4205", false));
      alert.runAlert();

      // Reset cursor shape.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
      return;
    }

    // Verify that a grantee is selected.    
    int[] sr = granteeList.getGridSelection().getSelectedRows();

    // A null selection array is handled the same way as an empty one.
    if ((sr == null) || (sr.length == 0))
    {
      AppAlert alert = new AppAlert(m_frame, 0, 1);
      alert.setMessage(m_msgBundle.getMessage("4206", false));
      alert.runAlert();

      // Reset cursor shape.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);           
      return;
    }


    VtosGranteeDataSource dataSource = (VtosGranteeDataSource)granteeList.getDataSource();
    String errorMsg = "";
    String resultMsg = "";
    VtoAdminObjectEvent vtoEvent = null;
    Object[] argObjs;

    // Build a string representing the privileges to grant.
    String postPrivs      = "";
    // Each selected privilege becomes an empty element, so {"all","dav:read"} gives
    // "<all/><dav:read/>", and this whole string goes into every grant.
    for (int i =0; i < selectedPrivs.length; i++)
    {
        postPrivs += "<"+selectedPrivs[i]+"/>";
    }
    // Grant selected privileges to each selected grantee.
    String priv;

    for (int j = 0; j < sr.length; j++)
    {
      // Column 1 holds the grantee name; row 0 is the synthetic PUBLIC row, so selecting it grants
      // to PUBLIC.
      priv = (String)dataSource.getData(1, sr[j]);
      // Runs one statement per grantee; a failure for one grantee does not stop the loop, and
      // grants already executed stay in place even if later ones fail.
      errorMsg = this.grantXDBResPrivilege(m_sess, postPrivs, priv, m_qualifiedName);

      if (!errorMsg.equals(""))
      {
        argObjs    = new Object[3];
        argObjs[0] = postPrivs;
        argObjs[1] = priv;
        argObjs[2] = errorMsg;
        // Message 4210 gets the privilege string, the grantee and the reason, and resultMsg gains
        // one line per failed grantee.
        resultMsg += m_msgBundle.getMessage("4210", false, argObjs) + "\n";
      }
    }

    // Send message about ACL modification.
    if ((vtoEvent != null) && (m_vtoApp != null))
    {
      m_vtoApp.getVtoEventAdapter().objectModified(vtoEvent);
    }

    // If there are errors, display them.  
    if (!resultMsg.equals(""))
    {
      // Any failure keeps the dialog open and shows all collected reasons in one alert; only a
      // pass with no failures disposes the dialog.
      AppAlert alert = new AppAlert(m_frame, 1, 1);
      alert.setMessage(resultMsg);
      alert.runAlert();

      // Reset cursor shape.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    // Close the dialog.
    else
    {
      dispose();
    }
  }

  private void setColumnsWidth()
  {
    // Column 0 holds the image at a fixed 25 pixels and column 1 takes the rest of the grid's
    // inner width, so an inner width of 300 leaves 275.
    int widthCol0 = 25;

    granteeList.setColumnWidth(0, widthCol0);
    granteeList.setColumnWidth(1, ((LWComponent)granteeList).getInnerSize().width - widthCol0);
  }

  public void setVisible(boolean b)
  {
    // The request runs before super.setVisible so that OK holds focus when the dialog appears;
    // hiding skips it.
    if (b)
    {
     // Give focus to the OK button.
      okButton.requestFocus();
    }

    super.setVisible(b);
  }

  //----------------------------------------------------------------------------
  // Start WindowListener methods
  //----------------------------------------------------------------------------

  public void windowActivated    (WindowEvent e)
  {
    // Do nothing.
  }

  public void windowClosed       (WindowEvent e)
  {
    // Do nothing.
  }

  public void windowClosing      (WindowEvent e)
  {
    // Closing the window disposes the dialog the same way Cancel does, without granting anything.
    dispose();
  }

  public void windowDeactivated(WindowEvent e)
  {
    // Do nothing.
  }

  public void windowDeiconified(WindowEvent e)
  {
    // Do nothing.
  }

  public void windowIconified(WindowEvent e)
  {
    // Do nothing.
  }

  public void windowOpened(WindowEvent e)
  {
    // Do nothing.
  }
}
