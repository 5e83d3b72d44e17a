package oracle.sysman.vtcv;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for the default permission and notification settings of each user. Each row holds
 * one user: a radio choice across the None, View, Modify and Full columns, a Notify checkbox, and
 * a hidden Enabled flag.
 */
class VtcvDfltPermPage extends VtoPropertyPage
                 implements GridCellSelectListener, GridEditListener, 
                            PropertyChangeListener, ValidationHandler
{
	private VtcvUser			m_userClientObj;
	private Vdu 				m_vduManager;
	
	private static MessageBundle m_msg = null;

    /**
     * The grid has seven columns, but only six headers are built in onCreatePage, because the last
     * column (Enabled) is hidden.
     */
    private static final short   m_iCols            	= 7;
    private static final short   m_iUserColIdx       	= 0;
    private static final short   m_iNoneColIdx        	= 1;
    private static final short   m_iViewColIdx        	= 2;
    private static final short   m_iModifyColIdx     	= 3;
    private static final short   m_iFullColIdx        	= 4;
    private static final short   m_iNotifyColIdx  	    = 5;
    private static final short   m_iEnabledColIdx       = 6;


    private VdiPermission[]   		m_aDP;
    private VdiNotificationPref[]   m_aNP;
    /**
     * Both tables are keyed by user name and hold the objects loaded in initializePage.
     * updateObject compares the grid against them and writes them back in place.
     */
    private Hashtable				m_hDP = new Hashtable();
    private Hashtable               m_hNP = new Hashtable();

    // flag to decide whether to update the VtcoDfltPermPage
    boolean  		m_bNeedUpdateObject = false;



	private LWLabel					m_lblDfltPermsMsg;
	private EMMultiColumnWidget     m_table;
	private ArrayOneDDataSource     m_columnHeaders;
	private SortableTwoDDataSource  m_tableData;
    private Painter                 m_CheckCellPainter;
    private SingleSelection 		m_singleSelection;

    private RadioInputHandler		m_rh;
    
// This is used to keep track of changes to the Create Admins privilege.
private Boolean 			m_isUserSuper = null;


	VtcvDfltPermPage(VtcvUser i_user)
	{

		super("");
		// The bundle is static, so each new page replaces it for every instance.
		m_msg = new MessageBundle("Vtc", i_user.getCurrentLocale());
        setTitle(m_msg.getMessage("6603",false));

   		m_userClientObj = i_user;

   		setHelpBook("master");
        setHelpTopic("VtcvDfltPermPage");

		// set this page as UIDeferred page
		setUIDeferred(true);
	}

	/// [ Grid Comp - Start 2 ] Grid Interface
    public void cellDeselected(GridEvent gridevent) {}

    public void cellDeselecting(GridEvent gridevent) {}

    public void cellEdited(GridEvent gridevent) 
	{
		synchPrivAndNotify( gridevent.getRow(), gridevent.getColumn() );
    }

    public void cellEditing(GridEvent gridevent) {}

    public void cellSelected(GridEvent gridevent) 
	{
		synchPrivAndNotify( gridevent.getRow(), gridevent.getColumn() );
    }

    public void cellSelecting(GridEvent gridevent) {}
    /// [ Grid Comp - End 2 ] Grid Interface

	/** 
	 * implementation of doValidation so check to see if there
	 * is a problem with the page whenever selectPage is invoked
	 */
	public ValidationObject doValidation()
	{
		return null;
	}

	/** 
	 * implementation of getObject - return the backend 
	 * object used for this page.
	 */
	protected VboObject getObject()
	{
		return m_userClientObj.getBackendObj();
	}

	/**
	 * Handles any custom functionaity requried
	 * @param source component that fired validation request
	 */
	public void handleValidationProblem(Component source)
	{
		this.getPS().selectPage(this);
	}

	protected void initializePage()
	{
		VxxtTRACE.out(this.getClass().getName() + "::initializePage ");

         // Set the flag that decides whether to update the page
         m_bNeedUpdateObject = true;

		try
        {
                m_aDP = m_userClientObj.m_userServerObj.getDefaultPermissions
					(m_userClientObj.getSessionKey());
                m_aNP = m_userClientObj.m_userServerObj.getDefaultNotificationPrefs(
                m_userClientObj.getSessionKey());
            // A duplicate user name keeps only the last preference. A user with no preference here
            // causes a NullPointerException at tempNP further down.
            for ( int i = 0;  i < m_aNP.length; i++ )
                m_hNP.put( m_aNP[i].userName, m_aNP[i] );
            // If there are no permissions, the grid stays empty. The update flag is already set,
            // so updateObject then loops over zero rows.
            if (m_aDP.length == 0)
            {
               return;
            }

            // Rows are added before the principals are fetched. If a later call throws, the
            // remaining rows stay blank.
            m_tableData.addRows(0, m_aDP.length);

            m_vduManager = m_userClientObj.getBackendSecurityMgr();
			Object aobj[] = null;
			VduPrincipalDetails aPrincipalDet[] = 
				m_vduManager.listPrincipalsWithDetails(m_userClientObj.getSessionKey());
			Hashtable principalTable = new Hashtable();
			
			if (aPrincipalDet != null)
			{
				for (int i = 0; i < aPrincipalDet.length; i++)
				{
					principalTable.put(aPrincipalDet[i].name, aPrincipalDet[i]);
				}
			}
			
			VduPrincipalDetails vpd = null;

			for (int i=0; i < m_aDP.length; i++)
            {
				m_tableData.setData( m_iUserColIdx, i, m_aDP[i].userName );
				m_hDP.put( m_aDP[i].userName, m_aDP[i]);
		 		// Matching ignores case. Any unrecognised value is shown as None.
		 		if (m_aDP[i].permission.equalsIgnoreCase("NONE"))
                {
                    m_rh.setSelectedCell( m_iNoneColIdx, i );
                }
                else if (m_aDP[i].permission.equalsIgnoreCase("VIEW"))
                {
                    m_rh.setSelectedCell( m_iViewColIdx, i );
                }
                else if (m_aDP[i].permission.equalsIgnoreCase("MODIFY"))
                {
                    m_rh.setSelectedCell( m_iModifyColIdx, i );
                }
                else if (m_aDP[i].permission.equalsIgnoreCase("FULL"))
                {
                    m_rh.setSelectedCell( m_iFullColIdx, i );
                }
                else
                {
                    // Catchall
                    m_rh.setSelectedCell( m_iNoneColIdx, i );
                }
                VdiNotificationPref tempNP = (VdiNotificationPref) m_hNP.get( m_aDP[i].userName);
                m_tableData.setData( m_iNotifyColIdx, i, new Boolean(tempNP.notify) );
				vpd = (VduPrincipalDetails) principalTable.get(m_aDP[i].userName);
				// Super users get Enabled false, which the radio handler uses to lock the row. A
				// user missing from principalTable causes a NullPointerException here.
				m_tableData.setData( m_iEnabledColIdx, i, new Boolean(!vpd.isSuperUser));
            }

            // Sorting happens only after every row is filled, so row indexes above refer to load
            // order, not display order.
            m_tableData.sort(m_iUserColIdx, true);
		}
        catch( VxxIllegalAccessException iae )
        {
            VxxtTRACE.out( iae );
        }
        catch (VdvNoSuchUserException nse)
        {
            VxxtTRACE.out( nse );
        }
        catch (VxxInvalidOEMKeyException ioe)
        {
            VxxtTRACE.out( ioe );
        }
        catch (VdbLostConnectionException lce)
        {
            VxxtTRACE.out( lce );
        }
		catch (VduUnAuthorizedAccessException vuae)
		{
			VxxtTRACE.out(vuae);
		}
		catch (VduException ve)
		{
			VxxtTRACE.out(ve);
		}



	}

	/**
	 * Returns false for an empty cell or a value that is not a Boolean.
	 */
	private boolean isBooleanSet(int rowIdx, int colIdx)
	{
		Object obj = null;
		boolean ret = false;
		obj = m_tableData.getData(colIdx, rowIdx);
		if (obj != null && obj instanceof Boolean)
		{
			ret = ((Boolean)obj).booleanValue();
		}
		return ret;
	}
	protected void onCreatePage()
	{
		setLayout(new GridLayout(1, 1));

		VtxGBPanel layout = new VtxGBPanel();

		m_columnHeaders = new ArrayOneDDataSource(new String[]{
			m_msg.getMessage("6800",false),
			m_msg.getMessage("6801",false),
			m_msg.getMessage("6802",false), 
			m_msg.getMessage("6803",false), 
			m_msg.getMessage("6804",false), 
			m_msg.getMessage("6805",false)
		});



        // Create the data source
        m_tableData = new SortableTwoDDataSource(m_iCols, 0);

        // Create the table
        m_table = new EMMultiColumnWidget(m_tableData,
                                          m_columnHeaders,
                                          null,
                                          this);

        // Let the user column take up the extra width.
        m_table.addExpandingColumn(0);

        // Build single selection model
        //---------------------------------
        m_singleSelection = new SingleSelection();

        // Grab the grid from the table object
        SpreadTable sTable = (SpreadTable) m_table.getTable();
            
        Grid g = sTable.getGrid();

		g.addCellSelectListener ( this );
		g.addEditListener(this);
		// Hide the enabled column
		g.setColumnVisible(m_iEnabledColIdx, false);

		// Comparator for Boolean fields
		for (int colIdx = m_iNoneColIdx; colIdx < m_iEnabledColIdx; colIdx++)
		{
			m_tableData.setColumnComparator(colIdx, 
				VxxBooleanComparator.getComparator());
		}
        // Allocate a color for the grip header.
        Color bgColor = UIManager.getColor( LookAndFeel.CONTROL );

        // Allocate grid appearance manager.
        ComplexAppearanceManager gridAppearance = new ComplexAppearanceManager();

        g.setAppearanceManager ( gridAppearance );

        // Get User Icon appearance and use that to lay the groundwork for the appearance
        // of all icons in the grid window.
        Appearance userGridAppearance = gridAppearance.getColumnAppearance ( m_iUserColIdx );
        userGridAppearance.setSelectBackground( Color.white );
        userGridAppearance.setSelectForeground( Color.black );
        userGridAppearance.setVerticalJustify ( 1 );

        // Set the user appearance for this column
        gridAppearance.setColumnAppearance ( m_iUserColIdx, userGridAppearance );

        //	Give all columns except column 0 an appearance similar to a Header.
        for ( int i = 1; i < m_iCols; i++ )
        {
            // Set the faux-header appearance for this column
            Appearance app = gridAppearance.getColumnAppearance ( i );
            app.setHorizontalJustify(3);
            app.setVerticalJustify(1);
            app.setBackground ( bgColor );
            app.setForeground(Color.white);
            app.setSelectBackground ( bgColor );
            // The foreground matches the background when selected, so selecting a cell does not
            // show text over it.
            app.setSelectForeground ( bgColor );
            gridAppearance.setColumnAppearance ( i, app );
        }

		// The last argument names the column whose Boolean value decides whether a row's radio
		// buttons can be changed.
		m_rh = new RadioInputHandler(m_table, getImageLoader(), m_iEnabledColIdx);
		// add radio buttons to all the permission columns
		m_rh.addColumns(new int[] {m_iNoneColIdx, m_iViewColIdx, m_iModifyColIdx, m_iFullColIdx}); 
		((SpreadTable)m_table.getTable()).addColSelectListener(m_rh);
		
		// Add ItemInputHandler to the column header, so we can do selection of
		// columns with radio buttons whenever they hit column headers.
	
		Header headerComp = ((SpreadTable)m_table.getTable()).getColumnHeader();
		if (headerComp != null)
		{
			headerComp.setItemInputHandler(m_rh);
		}

        // Painter for displaying checkbox image value.
        m_CheckCellPainter = CheckPainter.getPainter();

		// Nice checkbox input handler for column 5.
        g.setColumnCellInputHandler( m_iNotifyColIdx,
									 BooleanInputHandler.getCellInputHandler() );

		// Nice checkbox painter for column 5.
        g.setColumnPainter( m_iNotifyColIdx,
									  m_CheckCellPainter );

		m_lblDfltPermsMsg = new LWLabel(m_msg.getMessage("6806",false));
		m_lblDfltPermsMsg.setLabelFor(g);


		int ygrid = 0;
		int xgrid = 0;


		// Place the message label

		layout.add(m_lblDfltPermsMsg, xgrid, ygrid++, 1, 1,
				   2, 11, 
				   1.0, 0.1,
					5, 5, 0, 5);
		
		layout.add(m_table, xgrid, ygrid++, 1, 1,
				   1, 10, 
				   1.0, 1.0,
					0, 5, 0, 5);

		// Add the GB Layout
		this.add(layout);

		validate();
	}

    protected void onSetActive()
    {
        super.onSetActive();

        // Set the permissions of the users row. This call
        // ensures the right users is set to Super Admin.
        if(m_isUserSuper != null)
        {
            setUsersRowSuper(m_isUserSuper.booleanValue());
            m_isUserSuper = null;
        }
    }


    void printDfltNotify (VdiNotificationPref np)
	{
		VxxtTRACE.out("\n\nDefault notification preferences: ");
		VxxtTRACE.out("\t\tusername: " + np.userName);
		VxxtTRACE.out("\t\tpermission: " + np.notify);
	}

	void printDfltPerms (VdiPermission dp)
	{
		VxxtTRACE.out("\n\nDefault Permissions: ");
		VxxtTRACE.out("\t\tusername: " + dp.userName);
		VxxtTRACE.out("\t\tpermission: " + dp.permission);
	}

	/**
	 * This uses the radio handler's selection, unlike synchPrivAndNotify, which reads cell data.
	 */
	protected boolean privilegeSetToNone(int rowIdx)
	{
		return m_rh.getSelectedCell(rowIdx) == m_iNoneColIdx;
	}

    public void propertyChange(PropertyChangeEvent e)
    {
        if (e.getPropertyName().equals("VtcvUser.SUPERADMIN"))
        {
            // Store the new value and process the change when this property
            // sheet becomes active.
            m_isUserSuper = (Boolean) e.getNewValue();
        }
    }

	/**
	 * This method is left empty on purpose; see the comment inside it.
	 */
	public void setObject(VboObject o)
	{
		// This method need to null implemented.
		// the setObject takes over the propagation of parenting property
		// sheet downwards rather than to accept the object changes from
		// parenting property sheet as happens most of the time.
	}
	
    public void setObject(VtoObject o)
	{
		super.setObject(o);
		m_userClientObj = (VtcvUser)o;
	}

    /**
     * Finds the row of the current user. If isSuper is true, it forces Full and locks the row. If
     * it is false, it only unlocks the row and keeps the current choice.
     */
    private void setUsersRowSuper(boolean isSuper)
    {
        String username = m_userClientObj.getUsername();
        String permission = null;

        // Get the table and its grid
        SpreadTable sTable = (SpreadTable) m_table.getTable();
        Grid g = sTable.getGrid();

        for(int rowIdx = 0, rows = g.getRowCount();rowIdx < rows;rowIdx++)
        {
            permission = (String) m_tableData.getData( m_iUserColIdx, rowIdx );
            if(username.equals(permission))
            {
                if(isSuper)
                {
                    m_rh.setSelectedCell(m_iFullColIdx, rowIdx);
                }
                // base whether the users row is enabled on the value of isSuper.
                m_tableData.setData(m_iEnabledColIdx, rowIdx, new Boolean(!isSuper));
                break;
            }
        }
    }

    /**
     * Keeps None and Notify from both being on in one row. Ticking None clears Notify. Ticking
     * Notify while None is set moves the row to View.
     */
    private void synchPrivAndNotify(int rowIdx, int colIdx)
    {
		if (colIdx == m_iNoneColIdx || colIdx == m_iNotifyColIdx)
		{
			boolean bx = colIdx == m_iNoneColIdx;
			boolean by = colIdx == m_iNotifyColIdx;
			if (bx || by)
			{
				// are they both set?
				boolean bxSet = isBooleanSet(rowIdx, m_iNoneColIdx);
				boolean bySet = isBooleanSet(rowIdx, m_iNotifyColIdx);
				if (bxSet && bySet)
				{
					if (bx)
						m_tableData.setData(m_iNotifyColIdx, rowIdx, Boolean.FALSE);
					else
					{
						// Set the permission to VIEW
						m_tableData.setData(m_iNoneColIdx, rowIdx, Boolean.FALSE);
						m_tableData.setData(m_iViewColIdx, rowIdx, Boolean.TRUE);
					}
				}
			}
		}
	}

	protected void updateObject()
        throws VtoException
    {

        // Stays false until initializePage has run, so nothing is written if the page was never
        // shown.
        if (m_bNeedUpdateObject == false)
        {
            return;
        }
         try
        {
            // Get the table and its grid
            //---------------------------
            SpreadTable sTable = (SpreadTable) m_table.getTable();
            Grid g = sTable.getGrid();
            String username;
            String permission = "NONE";
            int rcount = g.getRowCount();
            Boolean notificationOn;
            int selected = 0;
            VdiNotificationPref myNP = null;
            VdiPermission myDP = null;
            for ( int i = 0; i < rcount; i++ )
            {
                // The following call returns the current selection state
                selected = m_rh.getSelectedCell(i);
                username = (String)  m_tableData.getData( m_iUserColIdx, i );
                notificationOn = (Boolean) m_tableData.getData(m_iNotifyColIdx, i );

                // The following switch uses the current state of the grid to populate the variables
                switch (selected)
                {
                    case 1 :
                        permission = "NONE";
                    break;

                    case 2 : 
                        permission = "VIEW";
                    break;

                    case 3 : 
                        permission = "MODIFY";
                    break;

                    case 4 :
                        permission = "FULL";
                    break;

                    default:
                        // User is assigned permission of NONE if not made any selection
                        permission = "NONE";
                    break;
                }
                VxxtTRACE.out("Username: " + username + ", Permission: " +
                    permission + ", Notification: " + notificationOn, 3);

                // Compare with the default permissions loaded in initializePage
                // Permissions are set only if user has explicitly changed default permissions
                myDP = (VdiPermission) m_hDP.get(username);
                VxxtTRACE.out("Original user settings: " + myDP, 3);
                if( !permission.equalsIgnoreCase(myDP.permission) )
                {
                    VxxtTRACE.out("Permission level was changed!", 3);
                    // The loaded object is changed before the server call and restored if the
                    // call fails, so a retry sends it again.
                    String oldPermission = myDP.permission;
                    myDP.permission = permission;
                    boolean bPermSent = false;
                    try
                    {
                        // Change the permission level for that user
                        m_userClientObj.m_userServerObj.setDefaultPermission(
                        m_userClientObj.getSessionKey(), myDP );
                        bPermSent = true;
                    }
                    finally
                    {
                        if (!bPermSent)
                            myDP.permission = oldPermission;
                    }
                }
                // Compare with the notification preferences loaded in initializePage
                // Notifications are set only if user has changed explicitly delivery of notifications
                myNP = (VdiNotificationPref) m_hNP.get(username);
                VxxtTRACE.out("Original user settings: " + myNP, 3);
                // A failed call restores myNP.notify, so the change is sent again on a retry.
                if (notificationOn.booleanValue() !=  myNP.notify)
                {
                    VxxtTRACE.out("Notification level was changed!", 3);
                    boolean oldNotify = myNP.notify;
                    myNP.notify = notificationOn.booleanValue();
                    boolean bNotifySent = false;
                    try
                    {
                        // Change the notification preferences for that user
                        m_userClientObj.m_userServerObj.setDefaultNotificationPref (
                        m_userClientObj.getSessionKey(), myNP);
                        bNotifySent = true;
                    }
                    finally
                    {
                        if (!bNotifySent)
                            myNP.notify = oldNotify;
                    }
                }
            } // for
        }
        catch (VxxIllegalAccessException iae)
        {
            VxxtTRACE.out( iae );
            throw new VtoException(iae.getMessage());
        }
        catch (VdvNoSuchUserException unfe)
        {
            VxxtTRACE.out( unfe );
            throw new VtoException(unfe.getMessage());
        }
        catch (VxxInvalidOEMKeyException ioe)
        {
            VxxtTRACE.out( ioe );
            throw new VtoException(ioe.getMessage());
        }
	}

}
