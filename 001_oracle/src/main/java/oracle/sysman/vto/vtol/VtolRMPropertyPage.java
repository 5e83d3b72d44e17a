package oracle.sysman.vto.vtol;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base for replication property pages. It wraps SQL calls with a wait cursor and error dialogs,
 * and it listens to the alerts it raises so that closing one can bring the property sheet back.
 */
public abstract class VtolRMPropertyPage	extends VtoDBPropertyPage
	implements WindowListener
{
  public static final int      IMAGE_COL_WIDTH                     = 25;

  private VtolRMPropPageSQLList   sqlList             = new VtolRMPropPageSQLList();

  /**
   * Set from the constructor or from setObject. isObjectBeingCreated falls back to this field when
   * there is no property sheet, and it casts the field to ServerObject there.
   */
  private VboObject   m_obj;
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  /**
   * Non-null only between showStatusMsg in a modeless sheet and the next showReady, which clears
   * it again.
   */
  private VtolStatusMsg _status = null;
  private Thread		_painter = null;

  /**
   * Class constructor
   *
   * @param title The name of the caller's property page
   * @param obj   A ServerObject in the object tree for whom
   *              the property sheet is being displayed
   */
  public VtolRMPropertyPage(String title, VboDBObject obj)
  {
    super(title);
    m_obj = obj;
  }

  /**
   * Sets the passed constraints into the passed component then adds
   * the component to the passed container
   *
   *  1. Child component
   *  2. Parent container
   *  3. Layout manager
   *  4. Constraints
   */
  protected void _addComponent(Container parent, Component child,
                               int anchor, int fill,
                               int gridheight, int gridwidth,
                               int gridx, int gridy,
                               Insets insets, int ipadx, int ipady,
                               double weightx, double weighty)
  {

    // Each call builds a fresh constraints object, so one call's values never carry over into the
    // next component.
    GridBagConstraints gbc  = null;
    GridBagLayout      gbl  = null;

    // Get the GBL
    gbl = (GridBagLayout)parent.getLayout();

    // Create an instance of GridBagConstraints and assign values
    gbc = new GridBagConstraints();

    gbc.anchor    = anchor;
    gbc.fill      = fill;
    gbc.gridheight= gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx     = gridx;
    gbc.gridy     = gridy;
    gbc.insets    = insets;
    gbc.ipadx     = ipadx;
    gbc.ipady     = ipady;
    gbc.weightx   = weightx;
    gbc.weighty   = weighty;

    // Set the constraints
    gbl.setConstraints(child, gbc);

    // Add to parent container
    parent.add(child);

  }

  /**
   * Maps null to a single space, not to an empty string, so a caller always gets a non-empty
   * string to display.
   */
  protected String checkForNull(String inString)
  {
    if (inString == null)
      inString = " ";

    return inString;
  }

  /**
   * The wrapper for doSQLQuery(SQLItem).
   *
   * @param  sqlStmt       SQL statement queried from the data source.
   * @return               VdbStringResultSet or null if an error has occurred.
   */
  protected VdbStringResultSet doSQLQuery(String sqlStmt)
  {

    // Display the wait cursor
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // This is the object that is returned
    VdbStringResultSet rs = null;

    // dummy name
    VdbSQLItem sqlItem = new VdbSQLItem("Ridiculous!", sqlStmt);

    // Both failure kinds are reported to the user here and leave rs null, so callers must check
    // for null rather than catch. The cursor is reset after either outcome.
    try
    {
      // Try returning a result set, which may fail if the user
      // doesn't have a proper schema
      rs = super.doSQLQuery(sqlItem);
    }
    catch (VdbSQLException ve)
    {
      // Must have a type of execute exception
      VtolUtility.displayError(getFrame(), ve.reason, ve.sqlStmt);
    }
    catch (VdbLostConnectionException vlc)
    {
      // Lost the connection, so put up a UI message
    	VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlc.reason);
    }

    // Set the cursor back
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    return rs;

  }

  /**
   * @param sqlItem  SQL item to be executed.
   * @param params   VdbParamList containing data that is
   *                 substituted in the statement.
   *
   * Executes the SQL item with the supplied parameters.
   *
   * Returns a result set or null if an error occurred.
   */
  protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem,
                                                 VdbParamList params)
  {
    // Display the wait cursor
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // This is the object returned
    VdbStringResultSet rs = null;

    // As in the single-argument form, errors become a dialog and a null result. Only
    // VdbSQLException and VdbLostConnectionException are caught, so any other exception skips the
    // cursor reset.
    try
    {
      // Try executing the statement
      rs = super.doSQLQuery(sqlItem, params);
    }
    catch (VdbSQLException se)
    {
    	VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
    }
    catch (VdbLostConnectionException lc)
    {
    	VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lc.reason);
    }

    // Display the default cursor
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    return rs;
  }

  /**
   * Replaces each "%d" in order with the matching element of subArray. For example, "%d of %d"
   * with {3, 5} gives "3 of 5". When there are more tokens than elements, the extra tokens are
   * dropped: "%d-%d" with {7} gives "7-". Extra elements are ignored.
   */
  protected String doSubs(String stringWithSubs, int[] subArray)
  {

    String   retString = new String(stringWithSubs);

    // No subs, so return what came in
    if (subArray == null)
      return retString;

    String   intString  = new String("");
    String   firstPart  = null;
    String   lastPart   = null;
    Integer  intArg     = null;
    int      subCounter = 0;
    int      intIndex   = 0;
    int      beginIdx   = 0;

    // Find the first %d
    intIndex  = retString.indexOf("%d", beginIdx);

    // For each %d we substitute the next element of
    // the subArray.
    //
    // finish once we find no more subs
    while (intIndex != -1)
    {
      // beginIdx always points just past the previous token, so the text between tokens is copied
      // unchanged.
      firstPart = retString.substring(beginIdx, intIndex);
      intString = intString + firstPart;

      // Convert subArray[subCounter] to an integer object
      // so that we can convert it to a string
      if (subCounter < subArray.length)
      {
        intArg     = new Integer(subArray[subCounter]);

        // Convert to a String
        intString  = intString + intArg.toString();
      }

      // Advance beginIdx
      beginIdx = intIndex + 2;

      // Find the next substitution token
      intIndex = retString.indexOf("%d", beginIdx);
      subCounter++;
    }

    // Get the last part of the string
    lastPart = retString.substring(beginIdx);

    // intString holds everything up to the last token, and lastPart is the tail after it.
    return (intString + lastPart);
  }

  /**
   * Method that retrieves the object associated with this property page.
   * @return VboObject Object.
   */
  protected VboObject getObject()
  {
    return m_obj;
  }

  /**
   * Throws if the page is not attached to a property sheet, because getPS() is dereferenced
   * without a check.
   */
  protected int getPropsheetMode()
  {
    VtoPropertySheet propSheet = getPS();

    return propSheet.getDialogMode();
  }

  protected boolean isObjectBeingCreated()
  {
    VtoPropertySheet propSheet = getPS();

    if (propSheet != null)
    {
      return (propSheet.getObject()).isCreating();
    }
    else
    {
      return ((ServerObject)m_obj).isCreating();
    }
  }

  /**
   * Convenience method for determining if the Oracle
   * Server version of the target DB is newer or
   * older than the Oracle Server version of version string passed
   *
   * @param comparedVersionStr  Oracle Version string in the form of
   *                            "Oracle7 Server" or "Oracle8i Server"
   */
  protected boolean isOracleVersion(String comparedVersionStr)
  {
    // Starts as true, so if the version check fails with a lost connection or SQL error the method
    // reports the database as new enough.
    boolean  ret   = true;
	int dbversion = 0;

    try
    {

      // Compare the DB's Version against the incoming one
      dbversion = compareDBVersionTo(comparedVersionStr);

      // A compare result of zero or above means the database is the same version as the argument
      // or newer.
      if (dbversion >= 0)
      {
        ret = true;
      }
      else
      {
        ret = false;
      }
    }
    catch (VdbLostConnectionException lc)
    {
      VxxtTRACE.out(lc.getMessage());
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out("Exception: VtolRMPropertyPage.isOracleVersion(): " + se.getMessage());
    }

    return ret;
  }

 /**
  * Attempts to load the Choice with the schemas for the current user.
  *
  * @param choice  The choice to be loaded.  Must be non-null.
  */
  protected void loadSchemaChoice(LWChoice choice)
  {
    // The choice is emptied first, so after any failure the list stays empty instead of keeping
    // stale schemas.
    try
    {
      choice.removeAll();
      // This calls the superclass query directly, so errors are handled here rather than by this
      // class's wrapper. A lost connection is only traced, not shown to the user.
      VdbStringResultSet rs = super.doSQLQuery(sqlList.getSQLItem("SchemaList"));

      int nRows = rs.getNumRows();

      // Now add the rows from the result set
      for (int i = 0; i < nRows; i++)
      {
        // add each item to the choice
        choice.addItem(rs.getItem(i, 0));
      }
    }
    catch (VdbLostConnectionException lc)
    {
      VxxtTRACE.out(lc.getMessage());
      lc.printStackTrace();
    } catch (VdbSQLException se)
    {
    	VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
    }

  }

  /**
   * Sets the object this page will be used
   */
  public void setObject(VboObject obj)
  {
    m_obj = obj;
  }

  public void setRMSpreadTableProperties(SpreadTable st)
  {
    Header  rhead;
    Header  chead;
    Grid    grd;
    // The width is set even though the row header is hidden just below, so it is already in place
    // if the header is shown later.
    int     rowHeaderWidth      = 20;


    // Setup default column size of spread table
    st.setDefaultColumnWidth(80);

    // The header width on the spread grid
    st.setRowHeaderWidth(rowHeaderWidth);

    // Turn off row header display
    st.setRowHeaderVisible(false);

    // Turn off all grid lines on the spread table
    st.setVerticalSeparatorsVisible(false);
    st.setHorizontalSeparatorsVisible(false);


    // Get a reference to the row header
    rhead = st.getRowHeader();

    if (rhead != null)
    {
      // Turn off column and row movement
      rhead.setCanMoveItems(false);
      rhead.setCanResizeItems(false);
    }

    chead = st.getColumnHeader();

    if (chead != null)
    {
      // Turn off column and row movement
      chead.setCanMoveItems(false);

      // Turn off rows being selectable
      chead.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

	// The cast assumes the grid is an LWComponent; any other Grid implementation would throw
	// ClassCastException here.
	grd = st.getGrid();
	((LWComponent)grd).setBackground(Color.white);
    grd.setDefaultPainter( new TruncatingTextPainter());
  }

  /**
   * Modal sheets set the cursor on the enclosing BufferedDialog, and modeless sheets set it on the
   * sheet's parent panel. If no BufferedDialog is found in modal mode, nothing changes.
   */
  protected void setWaitCursor(boolean turnOn)
  {
    Component		theTab = null;
    int         iDlgMode = getPropsheetMode();

    // Modes 0 and 1 are the modal property sheet modes
    if (iDlgMode == 0 || iDlgMode == 1)
    {
      		// If this page is part of a VtoPropertySheet in modal mode, then we must
      		// get a reference to the VtoPropertySheet
      		//
      		// First get a reference to the container (tab folder) this
      		// page is on.  Then get the container that holds
      		// the standard buttons.
      		theTab = getPS();

     		// The walk starts above the sheet itself and stops at the first BufferedDialog. It
     		// ends at null when no ancestor is one.
     		while ((theTab = theTab.getParent()) != null)
     		{
       			if (theTab instanceof BufferedDialog)
					break;
    		}

      		if (theTab != null)
      		{
				if (turnOn)
     				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, theTab);
				else
     				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, theTab);
      		}
    }
    else
    {
			Container parent = getPS().getParentPanel();

	  		if (parent != null)
			{
				if (turnOn)
     				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
				else
	  				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
			}
    }

  }

  protected void showInvalidDataMsg()
  {
    showUserMessage(msgBundle.getMessage("9054", false));
  }

  /**
   * Undoes showStatusMsg. In modeless mode it closes the status message and clears _status.
   * Otherwise it resets the cursor on the enclosing BufferedDialog.
   */
  protected void showReady()
  {
    if (_status != null)
    {
		//...... For MODELESS dialog / property sheet....HANDLING VIA TEMP MSG DIALOG, so reset the cursor now
		Container parent = getPS().getParentPanel();

  		if (parent != null)
     		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);

		_status.showReady();
    	_status = null;
	}
	else
	{
    	int         iDlgMode = getPropsheetMode();
    	Component   theTab   = null;

    	// Modes 0 and 1 are the modal property sheet modes
    	if (iDlgMode == 0 || iDlgMode == 1)
    	{
      			// If this page is part of a VtoPropertySheet in modal mode, then we must
      			// get a reference to the VtoPropertySheet
      			//
      			// First get a reference to the container (tab folder) this
      			// page is on.  Then get the container that holds
      			// the standard buttons.
      			theTab = getPS();

     			while ((theTab = theTab.getParent()) != null)
     			{
       				if (theTab instanceof BufferedDialog)
						break;
    			}

      			if (theTab != null)
     				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, theTab);
    	}
	}
  }

  /**
   * In modal mode only the wait cursor is shown. In modeless mode a VtolStatusMsg is also opened
   * and kept in _status so showReady can close it.
   */
  protected void showStatusMsg(final String strMsg)
  {
	int     iDlgMode = getPropsheetMode();
	Component  theTab = null;

	// Modes 0 and 1 are the modal property sheet modes
	if (iDlgMode == 0 || iDlgMode == 1)
	{
			// If this page is part of a VtoPropertySheet in modal mode, then we must
			// get a reference to the VtoPropertySheet
			//
			// First get a reference to the container (tab folder) this
			// page is on.  Then get the container that holds
			// the standard buttons.
			theTab = getPS();

     		while ((theTab = theTab.getParent()) != null)
     		{
       			if (theTab instanceof BufferedDialog)
    				break;
    		}

			if (theTab != null)
				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
									theTab);
	}
	else
	{
			Container parent = getPS().getParentPanel();

	  		if (parent != null)
     			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);

			// Any earlier status message still held in _status is replaced without being closed.
			_status = new VtolStatusMsg(this);
			_status.showStatus(strMsg);
	}
  }

  protected void showUserMessage(String strMsg)
  {
    showUserMessage(strMsg, 0);
  }

  /**
   * This page registers as the alert's window listener, so windowClosed and windowOpened run for
   * every alert raised here.
   */
  protected void showUserMessage(String strMsg, int button1)
  {
    AppAlert    msgDialog   = null;

    // Instantiate an AppAlert on the parent frame
    msgDialog = new AppAlert(VtxWindowsUtil.getFrame(this), strMsg,
                                             button1, 1);

    // Add a window listener here, as well as in the calling class,
    // so that when the dialog is dismissed, the calling class can
    // act on that info
    msgDialog.addWindowListener(this);

    // Now actually show the alert
    msgDialog.runAlert();
  }

  /**
   * Displays a confirmation dialog box (Modal Alert) to the user.
   * @param  mesg        String with the message.
   * @param  title       String with the title.
   * @param  typeMessage Integer corresponding to the Type  Message.
   *
   * @return Integer corresponding to the button pressed.
   */
  protected int showUserQuestion(String mesg, String title, int typeMessage)
  {
    AppAlert      qdialog;
    int       retValue;

    retValue = 0;

    qdialog  = new AppAlert(VtxWindowsUtil.getFrame(this), typeMessage,
                                           3);
    // Add a window listener

    qdialog.addWindowListener(this);
    qdialog.setMessage(mesg);

    // Throws NullPointerException when title is null. An empty title keeps the alert's default
    // title.
    if (!title.equals(""))
      qdialog.setTitle(title);

    qdialog.setDefaultButton(2); // specify default button

    // Now actually popup the alert
    retValue        = qdialog.runAlert();

    return retValue;
  }

	/**
 	* Invoked the first time a window is activated.
 	*
 	*/
	public void windowActivated(WindowEvent e)
	{
	}


	/**
 	* Invoked when a window has been closed.
 	*/
	public void windowClosed(WindowEvent e)
	{
		// On Windows, after a modal sheet's alert closes, the sheet dialog is shown again so it
		// returns to the front.
		int iDlgMode = getPropsheetMode();

		// Modes 0 and 1 are the modal property sheet modes
		if ((iDlgMode == 0 || iDlgMode == 1)
				&& (System.getProperties().getProperty("os.name")).startsWith("Window"))
			getPS().showDialog();
	}

	/**
 	* Invoked when a window is in the process of being closed.
 	*
 	*/
	public void windowClosing(WindowEvent e)
	{
	}


	/**
 	* Invoked when a Window is no longer the active Window.
 	*
 	*/
	public void windowDeactivated(WindowEvent e)
	{
	}



	/**
 	* Invoked when a window is changed from a minimized
 	* to a normal state.
 	*/
	public void windowDeiconified(WindowEvent e)
	{
	}


	/**
 	* Invoked when a window is changed from a normal to a
 	* minimized state. For many platforms, a minimized window
 	* is displayed as the icon specified in the window's
 	* iconImage property.
 	*
 	*/
	public void windowIconified(WindowEvent e)
	{
	}

	/**
 	* Invoked when a window has been opened.
 	*/
	public void windowOpened(WindowEvent e)
	{
		// Raises each alert above the sheet on Windows. The check uses startsWith on "Window", so
		// any OS name beginning that way matches.
		String OSName = System.getProperties().getProperty("os.name");
		if (OSName.startsWith("Window"))
			e.getWindow().toFront();

	}

}
