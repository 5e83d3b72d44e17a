/*
 * Provides the property-sheet model for a database table: the constructors bind it to a backend
 * table object, and the sheet then asks getNumBasicPages, getNumAdvancedPages and getPageAt for
 * its tab pages. The page layout depends on batch update mode, the stored comparison with database
 * version 8.0, option support checks, and ASM or reorg modes, and getPageAt records the slot of
 * each page in per-instance index fields. setVisiblePages reads those index fields together with
 * the backend's table traits (constraints, LOB and spatial columns, partitioning, object and XML
 * schema tables) to hide or show tabs, and it caches each decision in tri-state flags. A
 * PropertyChangeSupport created lazily broadcasts the IOT option toggle to listeners.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosBrowsableObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTable extends VtosSchemaObject implements
		VtosBrowsableObject, VtoEMClientConsumer
{

	/**
	 * Shared by all instances; getDisplayName reads message 3013 from it outside batch mode.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos"); //$NON-NLS-1$

	int m_generalPageIndex = 0;
	/**
	 * Each page index field holds the tab position of a page in the layout that getPageAt last
	 * built. A value of -1 means the page has no slot, and setVisiblePages tests for -1 before
	 * touching the partition, spatial, XML options and constraint storage slots.
	 */
	int m_constraintPageIndex = -1;
	int m_clusterPageIndex = -1;
	int m_storagePageIndex = -1;
	int m_optionsPageIndex = -1;
	int m_lobPageIndex = -1;
	int m_overflowPageIndex = -1;
	int m_partitionPageIndex = -1;
	/**
	 * Tri-state caches: -1 means undecided, 0 hidden and 1 shown. setVisiblePages compares against
	 * them to skip setVisible calls that would not change anything, and resetCachedPageStates puts
	 * them back to -1.
	 */
	int m_bLobPageShown = -1;
	int m_bOverflowPageShown = -1;
	int m_bPartitionsPageShown = -1;
	int m_bObjectMode = -1;
	Boolean m_bIOT = null;
	/**
	 * Holds the result of comparing the database version with 8.0. The value -2 means setDBVersion
	 * has not stored a result yet, which getNumAdvancedPages detects so it can call setDBVersion
	 * late. Zero or more selects the layouts that have LOB and overflow pages.
	 */
	private int m_b8OrUp = -2;
	int m_bSpatialPageShown = -1;
	int m_spatialPageIndex = -1;
	int m_statisticsPageIndex = -1;
	int m_bConsStoragePageShown = -1;
	int m_constraintsStoragePageIndex = -1;
	int m_xmlOptionsPageIndex = -1;
	int m_bXMLOptionsPageShown = -1;
	/**
	 * Most methods refresh this from the backend before using it. setXMLTable and mustReplacePages
	 * read it as is, so they see whatever the last narrowing stored.
	 */
	VbosTable obj;
	VbosIndex m_indexSegment = null;
	VtosTabStorageGenPage tableStoragePage = null;
	/**
	 * Kept so that getPageAt returns the same partitions page instance for slot 3 on every call,
	 * instead of building a new one.
	 */
	VtosAdvancedPartitionsPage tablePartitionsPage = null;
	VtosAdvancedPartitionsPage indexPartitionsPage = null;
	/**
	 * Only the constructors that receive a session assign it. Every other constructor leaves it
	 * null, and getSession then returns null.
	 */
	private VdbIDLSession sess;
	public boolean m_bConsStorageInitialized = false;
	public boolean m_launchFromDim = false;
	// property change listeners
	private PropertyChangeSupport _changeSupport;
	/**
	 * Name of the property carried by the events that disableOrEnableIOTOption fires.
	 */
	public static final String PROPERTY_DISABLE_IOT_OPTION = "_disableIotOption";

	/**
	 * Set by the batch constructor and returned by getDisplayName while batch update mode is on.
	 */
	private String m_objListName = "";

	/**
	 * When the XML constructor sets m_fillXMLDetails, getPageAt pushes these values into the
	 * backend.
	 */
	private String m_onXMLSchemaOwner = "";
	private String m_onXMLSchemaURL = "";
	private String m_onElement = "";
	private boolean m_fillXMLDetails = false;
	/**
	 * Set in setDBVersion from the check for option 22. It adds the XML options page to
	 * getNumAdvancedPages and gates the XML options handling in setVisiblePages.
	 */
	private boolean m_bXDBOption = false;
	/**
	 * Null until setClient runs, which keeps getPropertySheetClassName from picking the job
	 * submission sheet.
	 */
	private EMClient _client = null;

	// public constructors
	public VtosTable(String name, VdbIDLSession sess, int objectMode, VboDBServer dbServer) throws VtoCreationFailureException
	{
		// This is the only constructor that runs setVisiblePages at construction time; that method
		// changes no page while getPS() still returns null.
		super("oracle.sysman.vbo.vbos.VbosTable", name, sess, objectMode, dbServer);
		setDBVersion();
		setVisiblePages();
		this.sess = sess;
	}

    public VtosTable(String objListName, VdbIDLSession sess, int objectMode, VboDBServer dbServer, boolean batchUpdateMode) throws VtoCreationFailureException
    {
        // setVisiblePages is not called here, and in batch mode it would return at once anyway.
        // The name passed in doubles as the list name shown by getDisplayName.
        super("oracle.sysman.vbo.vbos.VbosTable", objListName, sess, objectMode, dbServer); //$NON-NLS-1$

        setDBVersion();
        this.sess = sess;
        this.m_objListName = objListName;
        setBatchUpdateMode(batchUpdateMode);
    }

    public VtosTable(String name, VxxTargetCredentials credentials,
			int objectMode, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		// The session field stays null with credentials, so getSession returns null for this
		// instance.
		super("oracle.sysman.vbo.vbos.VbosTable", name, credentials,
				objectMode, dbServer);
		setDBVersion();
	}

	public VtosTable(VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
		setDBVersion();
	}

	/**
	 * setDBVersion is not called here, so m_b8OrUp stays -2 until getNumAdvancedPages triggers the
	 * check. If getPageAt or setVisiblePages runs first, it treats -2 as a version below 8.0.
	 */
	public VtosTable(VbosTable obj, boolean launchFromDim)
	{
		setBackendObj(obj);
		this.m_launchFromDim = launchFromDim;
	}

	public VtosTable(VdbIDLSession sess, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTable", sess, dbServer);
		setDBVersion();
		this.sess = sess;
	}

	public VtosTable(VdbIDLSession sess, VboDBServer dbServer,
			String onXMLSchemaOwner, String onXMLSchemaURL, String onElement)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTable", sess, dbServer);
		setDBVersion();
		this.sess = sess;
		this.m_onXMLSchemaOwner = onXMLSchemaOwner;
		this.m_onXMLSchemaURL = onXMLSchemaURL;
		this.m_onElement = onElement;
		// With this flag set, every getPageAt call copies the owner, URL and element into the
		// backend and marks it as an XML schema table.
		this.m_fillXMLDetails = true;
	}

	// public constructors
	public VtosTable(VtoObject vtoObject, VdbIDLSession sess,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTable", vtoObject, sess, dbServer);
		setDBVersion();
		this.sess = sess;
	}

	public VtosTable(VtoObject vtoObject, VxxTargetCredentials credentials,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTable", vtoObject, credentials,
				dbServer);
		setDBVersion();
	}

	public VtosTable(VxxTargetCredentials credentials, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTable", credentials, dbServer);
		setDBVersion();
	}

	// adds a property change listener, creating the support object on first use
	public synchronized void addPropertyChangeListener(
			PropertyChangeListener l)
	{
		// Both listener methods are synchronized on this object, so the null check and the
		// creation happen as one step.
		if (_changeSupport == null)
		{
			_changeSupport = new PropertyChangeSupport(this);
		}
		_changeSupport.addPropertyChangeListener(l);
	}

	// Override resizablePages to return true
	public boolean arePagesResizable()
	{
		return true;
	}

	// This function fires a property change event on the disable iot option.
	protected void disableOrEnableIOTOption(boolean bDisable)
	{
		// The old value is always the opposite of the new one. PropertyChangeSupport drops events
		// whose old and new values are equal, so this event always reaches registered listeners,
		// and they see TRUE as the new value when bDisable is true.
		firePropertyChange(PROPERTY_DISABLE_IOT_OPTION, bDisable ? Boolean.FALSE
				: Boolean.TRUE, bDisable ? Boolean.TRUE : Boolean.FALSE);
	}

	// method to fire a property change event.
	protected void firePropertyChange(String property, Object oldValue,
			Object newValue)
	{
		// Until a listener is added the support object does not exist, and the event is dropped
		// without notice.
		if (_changeSupport != null)
		{
			_changeSupport.firePropertyChange(property, oldValue, newValue);
		}
	}
	
	public EMClient getClient()
	{
		return this._client;
	}
	
	public String[] getColumnDatatypes()
	{
		try
		{
			// Narrowing overwrites the shared obj field. The method returns null when the backend
			// is not initialised enough to list column types.
			obj = VbosTableHelper.narrow(getBackendObj());
			return ((VbosBrowsableObject) obj).getColumnDatatypes();
		} catch (VboInsufficientInitException vboe)
		{
			return null;
		}
	}

	public String[] getColumnNames()
	{
		try
		{
			obj = VbosTableHelper.narrow(getBackendObj());
			// Takes the same path as getColumnDatatypes, including the null result when the
			// backend is insufficiently initialised.
			return ((VbosBrowsableObject) obj).getColumnNames();
		} catch (VboInsufficientInitException vboe)
		{
			return null;
		}
	}

	public String getDisplayName()
	{
        // In batch mode the tab title is the list name given to the batch constructor, not the
        // bundle message.
        if (isBatchUpdateMode())
        {
            return m_objListName;
        }

        return m_msgBundle.getMessage("3013", false); //$NON-NLS-1$
	}

	public String[] getDisplayNames()
	{
		return null;
	}

	public VbosIndex getIndexSegment()
	{
		return m_indexSegment;
	}

	public Dimension getMinimumPageSize()
	{
		return new Dimension(420, 400);
	}

	public int getNumAdvancedPages()
	{
		obj = VbosTableHelper.narrow(getBackendObj());

		// A value of -2 means no version comparison has been stored yet, for example after the
		// constructor that wraps a VbosTable, so it is computed here.
		if (m_b8OrUp == -2)
		{
			setDBVersion();
		}
        // The batch count of 2 must agree with getPageAt's batch switch, which builds only slots 0
        // and 1.
        if (isBatchUpdateMode())
        {
            return 2; // In batch mode, show only storage and storage options page
        }
        // Stays 1 if either database exception below is thrown before the sum is assigned.
        int nAdvancedPages = 1;
		boolean bASMDirective = isASMDirectiveMode();

		try
		{
			int nLobPage = 0;
			int nOverflowPage = 0;
			int nPartitionPage = 0;

			// The LOB and overflow pages use the same condition and are always counted together.
			if (m_b8OrUp >= 0 || bASMDirective)
			{
				nLobPage = 1;
			}
			if (m_b8OrUp >= 0 || bASMDirective)
			{
				nOverflowPage = 1;
			}
			// Option 0 decides the partitioned layout in getPageAt through partSup; it must be
			// checked the same way here.
			if (isOptionSupported((short) 0) || bASMDirective)
			{
				nPartitionPage = 1;
			}

			int nSpatialPage = 0;
			// This matches spatialSup in getPageAt and bSpatialSupported in setVisiblePages, and
			// all three must stay in step.
			if (isOptionSupported((short) 18) && !isASMMode()
					&& !isReorgWizMode())
			{
				nSpatialPage = 1;
			}
			int nInitializedPage = 0;
			// This page is counted when the backend reports that it has been initialised for code
			// 18, not from option support.
			if (obj.isInitialized((short) 18) || bASMDirective)
			{
				nInitializedPage = 1;
			}
			int nXMLOptionsPage = 0;
			if (m_bXDBOption)
			{
				nXMLOptionsPage = 1;
			}

			// Six fixed pages plus up to six optional ones. For example, version 8.0 or later,
			// options 0 and 18 supported outside ASM and reorg modes, a backend initialised for
			// 18, and XDB present give 6 + 1 + 1 + 1 + 1 + 1 + 1 = 12, which matches slots 0 to 11
			// of getPageAt's partitioned layout with spatial support.
			nAdvancedPages = 6 + nLobPage + nOverflowPage + nPartitionPage
					+ nSpatialPage + nInitializedPage + nXMLOptionsPage;
		} catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out("VdbLostConnectionException from getNumAdvancedPages");
			vlce.printStackTrace();
		} 
		catch (VdbSQLException vplse)
		{
			VxxtTRACE.out("VdbLostConnectionException from getNumAdvancedPages");
			vplse.printStackTrace();
		}
		return nAdvancedPages;
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	// method to return each page depending on the DB version.
	// also this method checks if partitioning is supported or not. if it is
	// supported it is shown as page no 4.
	// here order of pages vary if partitioning is supported from other cases
	// where it is not supported.
	public VtoPropertyPage getPageAt(int nPageIndex)
	{
		// Page layout depends on partitioning support, then on version 8.0 or later (or ASM
		// directive mode), then neither. Each branch rewrites the page indexes
		// before building the page, so setVisiblePages must run only after getPageAt has set them
		// for the current layout.
		obj = VbosTableHelper.narrow(getBackendObj());
        // Batch mode builds only the storage and storage options pages and leaves every index
        // field unchanged.
        if (isBatchUpdateMode())
        {
            switch (nPageIndex)
            {
                case 0:
                    return new VtosTabStorageGenPage(obj, this);
                case 1:
                    return new VtosStorageOptsPage(obj, this);
                default:
                    return null;
            }
        }

        // This runs on every getPageAt call, so the XML details are applied again each time a page
        // is requested. A VboInsufficientInitException is traced and page building continues.
        if (this.m_fillXMLDetails)
		{
			try
			{
				obj.setIsXMLSchemaTable(true);
				obj.setSchemaName(this.m_onXMLSchemaOwner);
				obj.setXMLTypeSchemaOwner(this.m_onXMLSchemaOwner);
				obj.setXMLTableSchemaURL(this.m_onXMLSchemaURL);
				obj.setXMLTypeSchemaElement(this.m_onElement);
			} catch (VboInsufficientInitException vboie)
			{
				VxxtTRACE.out("VboInsufficientInitException from getPageAt");
				vboie.printStackTrace();
			}
		}
		// Both default to false, so a database exception during the checks falls back to a layout
		// with neither partition nor spatial slots.
		boolean partSup = false;
		boolean spatialSup = false;

		try
		{
			if (isOptionSupported((short) 0) || isASMDirectiveMode())
			{
				partSup = true;
			}

			// spatial option support.
			if (isOptionSupported((short) 18) && !isASMMode()
					&& !isReorgWizMode())
			{
				spatialSup = true;
			}
		} catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out("VdbLostConnectionException from getPageAt");
			vlce.printStackTrace();
		} 
		catch (VdbSQLException vplse)
		{
			VxxtTRACE.out("VdbLostConnectionException from getPageAt");
			vplse.printStackTrace();
		}

		// These indexes are kept per instance. The last getPageAt call decides which slot
		// setVisiblePages hides or shows for this table.
		m_generalPageIndex = 0;
		m_constraintPageIndex = 1;
		m_clusterPageIndex = 2;
		if (partSup)
		{
			// The partitioned layout puts partitions at slot 3 and pushes storage, options, LOB
			// and overflow one slot later than the 8.0 layout does.
			m_partitionPageIndex = 3;
			m_storagePageIndex = 4;
			m_optionsPageIndex = 5;
			m_lobPageIndex = 6;
			m_overflowPageIndex = 7;
			/*
			 * tables page will have statistics and constraint storage options
			 */
			if (spatialSup)
			{
				// Spatial support adds slot 8 and moves statistics, constraint storage and XML
				// options up by one; without it, m_spatialPageIndex keeps its previous value.
				m_spatialPageIndex = 8;
				m_statisticsPageIndex = 9;
				m_constraintsStoragePageIndex = 10;
				m_xmlOptionsPageIndex = 11;
			} else
			{
				m_statisticsPageIndex = 8;
				m_constraintsStoragePageIndex = 9;
				m_xmlOptionsPageIndex = 10;
			}

			// The cases must match the indexes assigned just above. For example, slot 9 is
			// statistics with spatial support and constraint storage without it.
			switch (nPageIndex)
			{
				case 0:
					return new VtosTableGenPage(obj, this);
				case 1:
					return new VtosTableConsPage(obj, this);
				case 2:
					return new VtosTableClusPage(obj, this);
				case 3:
					// Created once and reused. Other cases build a fresh page on each request.
					if (tablePartitionsPage == null)
					{
						tablePartitionsPage = new VtosAdvancedPartitionsPage(
								obj, this);
					}
					return tablePartitionsPage;
				case 4:
					return new VtosTabStorageGenPage(obj, this);
				case 5:
					return new VtosStorageOptsPage(obj, this);
				case 6:
					return new VtosTableLobStoragePage(obj, this);
				case 7:
					// true tells the overflow page that it sits in the partitioned layout; the 8.0
					// layout passes false.
					return new VtosTableIOTOverflowPage(obj, this, true);
				case 8:
					if (spatialSup) // checking boolean for spatial support.
						return new VtosSdoTableSpatialPage(obj, this);
					else
						return new VtosTableStatisticsPage(obj, this);
				case 9:
					if (spatialSup) // checking boolean for spatial support.
					{
						return new VtosTableStatisticsPage(obj, this);
					} else
					{
						return new VtosConstraintStoragePage(obj, this);
					}
				case 10:
				{
					if (spatialSup) // checking boolean for spatial support.
					{
						return new VtosConstraintStoragePage(obj, this);
					} else
					{
						return new VtosTableXMLOptionsPage(obj, this);
					}
				}
				case 11:
				{
					return new VtosTableXMLOptionsPage(obj, this);
				}
				default:
					return null;
			}
		} else if (m_b8OrUp >= 0 || isASMDirectiveMode())
		{
			// With no partition slot every later page moves down by one: storage 3, options 4, LOB
			// 5, overflow 6.
			m_storagePageIndex = 3;
			m_optionsPageIndex = 4;
			m_lobPageIndex = 5;
			m_overflowPageIndex = 6;
			// -1 makes setVisiblePages skip the partition page entirely.
			m_partitionPageIndex = -1;

			if (spatialSup)
			{
				m_spatialPageIndex = 7;
				m_statisticsPageIndex = 8;
				m_constraintsStoragePageIndex = 9;
				m_xmlOptionsPageIndex = 10;
			} else
			{
				m_statisticsPageIndex = 7;
				m_constraintsStoragePageIndex = 8;
				m_xmlOptionsPageIndex = 9;
			}

			// As in the partitioned switch, cases 7 to 9 choose their page from spatialSup so that
			// they agree with the indexes set above.
			switch (nPageIndex)
			{
				case 0:
					return new VtosTableGenPage(obj, this);
				case 1:
					return new VtosTableConsPage(obj, this);
				case 2:
					return new VtosTableClusPage(obj, this);
				case 3:
					return new VtosTabStorageGenPage(obj, this);
				case 4:
					return new VtosStorageOptsPage(obj, this);
				case 5:
					return new VtosTableLobStoragePage(obj, this);
				case 6:
					return new VtosTableIOTOverflowPage(obj, this, false);
				case 7:
					if (spatialSup) // checking boolean for spatial support.
						return new VtosSdoTableSpatialPage(obj, this);
					else
						return new VtosTableStatisticsPage(obj, this);
					/*
					 * tables page will have statistics and constraint storage
					 * options
					 */
				case 8:
					if (spatialSup) // checking boolean for spatial support.
					{
						return new VtosTableStatisticsPage(obj, this);
					} else
					{
						return new VtosConstraintStoragePage(obj, this);
					}
				case 9:
				{
					if (spatialSup) // checking boolean for spatial support.
					{
						return new VtosConstraintStoragePage(obj, this);
					} else
					{
						return new VtosTableXMLOptionsPage(obj, this);
					}
				}
				case 10:
				{
					return new VtosTableXMLOptionsPage(obj, this);
				}
				default:
					return null;
			}
		} else
		{
			// This layout has seven slots, 0 to 6, and no LOB, overflow, spatial or XML options
			// page. The index fields for those pages are not touched here and keep whatever an
			// earlier call stored.
			m_storagePageIndex = 3;
			m_optionsPageIndex = 4;
			m_partitionPageIndex = -1;
			/*
			 * tables page will have statistics and constraint storage options
			 */
			m_statisticsPageIndex = 5;
			m_constraintsStoragePageIndex = 6;

			switch (nPageIndex)
			{
				case 0:
					return new VtosTableGenPage(obj, this);
				case 1:
					return new VtosTableConsPage(obj, this);
				case 2:
					return new VtosTableClusPage(obj, this);
				case 3:
					return new VtosTabStorageGenPage(obj, this);
				case 4:
					return new VtosStorageOptsPage(obj, this);
				case 5:
					return new VtosTableStatisticsPage(obj, this);
				case 6:
					return new VtosConstraintStoragePage(obj, this);
				default:
					return null;
			}
		}
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(525, 515);
	}

	public String getPropertySheetClassName()
	{
		// Precedence is ASM mode first, then reorg mode, then batch mode with a client that has
		// job access. For example, batch mode without a client falls through to the superclass
		// sheet.
		if (isASMMode())
		{
			return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
		} else if (isReorgWizMode())
		{
			return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
		} else if (isBatchUpdateMode() && _client != null
				&& _client.hasAccessToJobs())
		{
			return "oracle.sysman.vto.vtos.VtosDBSubmitJobPropertySheet";
		}
		return super.getPropertySheetClassName();
	}

	public VdbIDLSession getSession()
	{
		return this.sess;
	}

	public String getType()
	{
		return "oracle_sysman_table"; //$NON-NLS-1$
	}

	public boolean isLaunchFromDim()
	{
		return m_launchFromDim;
	}

	public boolean isTable()
	{
		return true;
	}

	// pages are replaced unless both backend objects exist and the current one
	// decides otherwise.
	public boolean mustReplacePages(VtoObject vtoobj)
	{
		boolean ret_val = true;
		// The argument must be a VtosTable, otherwise the cast throws ClassCastException. If
		// either backend object is missing, the pages are replaced.
		VbosTable newObj = VbosTableHelper.narrow(((VtosTable) vtoobj)
				.getBackendObj());
		if (newObj != null && obj != null)
		{
			ret_val = obj.mustReplacePages(newObj);
		}
		return ret_val;
	}

	// removes a property change listener.
	public synchronized void removePropertyChangeListener(
			PropertyChangeListener l)
	{
		if (_changeSupport != null)
		{
			_changeSupport.removePropertyChangeListener(l);
		}

	}

	void resetCachedPageStates()
	{
		// Returns every visibility cache to undecided so the next setVisiblePages pass decides
		// each page again. Index fields are left alone.
		m_bLobPageShown = -1;
		m_bOverflowPageShown = -1;
		m_bPartitionsPageShown = -1;
		m_bObjectMode = -1;
		m_bSpatialPageShown = -1;
		m_bConsStoragePageShown = -1;
		m_bXMLOptionsPageShown = -1;
	}

	public void revert()
	{
		super.revert();
		// Visibility is recomputed from the backend after the superclass revert has run.
		setVisiblePages();
	}

	// sets the EM client
	public void setClient(EMClient client)
	{
		this._client = client;
	}

	void setConsStorageInitialized(boolean bval)
	{
		this.m_bConsStorageInitialized = bval;
	}

	void setDBVersion()
	{
		// With no backend, m_b8OrUp and m_bXDBOption keep their current values. The two database
		// exceptions are swallowed with the same effect.
		obj = VbosTableHelper.narrow(getBackendObj());
		if (obj != null)
		{
			try
			{
				// Every check in this class reads zero or more as version 8.0 or later.
				m_b8OrUp = compareDatabaseProductVersionTo("8.0");
				m_bXDBOption = isOptionSupported((short) 22);

			} 
			catch (VdbLostConnectionException vlce)
			{
			} 
			catch (VdbSQLException vplse)
			{
			}
		}
	}

	public void setIndexSegment(VbosIndex is)
	{
		this.m_indexSegment = is;
	}

	// method to set the visibility mode on of pages depending on values for
	// variables,
	// the values for the varialbes are set from VBOS.
	public void setVisiblePages()
	{
        // Batch mode has only the two storage pages, so there is nothing to hide or show.
        if (isBatchUpdateMode())
        {
            // Don't do any of the following in batch mode:
            return;
        }
        // Resetting first makes every decision fresh. Within one pass the caches only stop
        // repeated setVisible calls on the same page, such as the partitions page being hidden by
        // the object-table block and again later.
        resetCachedPageStates();

		try
		{
			obj = VbosTableHelper.narrow(getBackendObj());

			boolean bCreating = isCreating();
			((VboObject) obj).init(1);

			// Without a property sheet there are no tabs to change, so the pass ends after
			// initialisation.
			if (getPS() == null)
				return;

			// Tabs are changed only in advanced mode.
			if (isAdvMode())
			{
				if (isReorgWizMode())
				{
					((PropertySheet) getPS()).getTabPanel().getPage(
							m_constraintPageIndex).setVisible(false);
				}
				boolean bASMDirective = isASMDirectiveMode();

				// The cluster page stays when creating, when the table uses a cluster, or in ASM
				// directive mode, and is hidden in every other case.
				if (!(bCreating || (obj.isClusterUsed()) || bASMDirective))
				{
					((PropertySheet) getPS()).getTabPanel().getPage(
							m_clusterPageIndex).setVisible(false);
				}

				// A table being created has no statistics yet, so that tab is hidden.
				if (bCreating)
				{
					((PropertySheet) getPS()).getTabPanel().getPage(
							m_statisticsPageIndex).setVisible(false);
				}

				if (!(isReorgWizMode() || isASMMode()))
				{
					// the constraint storage page is shown only for unique or
					// primary key constraints.
					VbosTabConstraint[] constraints = obj.getConstraints();
					// The loop stops at the first constraint whose type is exactly UNIQUE or
					// PRIMARY. An empty array leaves the flag false, which hides the page.
					boolean bHasKeyConstraint = false;
					for (int i = 0; i < constraints.length; i++)
					{
						if (constraints[i].type.equals("UNIQUE")
								|| constraints[i].type.equals("PRIMARY"))
						{
							bHasKeyConstraint = true;
							break;
						}
					}
					if (!bHasKeyConstraint)
					{
						if (m_constraintsStoragePageIndex != -1)
						{
							((PropertySheet) getPS()).getTabPanel().getPage(
									m_constraintsStoragePageIndex).setVisible(false);
							m_bConsStoragePageShown = 0;
						}
					} else if (m_constraintsStoragePageIndex != -1)
					{
						((PropertySheet) getPS()).getTabPanel().getPage(
								m_constraintsStoragePageIndex).setVisible(true);
						m_bConsStoragePageShown = 1;
					}
				} else
					((PropertySheet) getPS()).getTabPanel().getPage(
							m_constraintsStoragePageIndex).setVisible(false);

				// Versions below 8.0 stop here, because the version-only layout of getPageAt gives
				// no slots to the LOB and overflow pages handled below.
				if (m_b8OrUp < 0)
					return;

				// code to show/hide the overflow page.
				int flag2Show = 0;
				// The overflow page appears only for an index-organized table that has an overflow
				// segment.
				if (obj.isIOT() && obj.hasOverflowSeg())
				{
					flag2Show = 1;
				}

				if (flag2Show == 0)
				{
					((PropertySheet) getPS()).getTabPanel().getPage(
							m_overflowPageIndex).setVisible(false);
					m_bOverflowPageShown = 0;
				} else
				{
					((PropertySheet) getPS()).getTabPanel().getPage(
							m_overflowPageIndex).setVisible(true);
					m_bOverflowPageShown = 1;
				}

				flag2Show = 0;
				// The LOB page is needed for LOB columns, an XMLType CLOB column, or an XML schema
				// table stored as CLOB.
				if (obj.areLobColumns() || obj.hasXMLTypeClobColumn()
						|| (obj.isXMLSchemaTable() && obj.isXMLTableStoredAsCLOB()))
				{
					flag2Show = 1;
				}

				if (flag2Show == 0)
				{
					((PropertySheet) getPS()).getTabPanel().getPage(
							m_lobPageIndex).setVisible(false);
					m_bLobPageShown = 0;
				} else
				{
					TabPanelPage page = ((PropertySheet) getPS()).getTabPanel()
							.getPage(m_lobPageIndex);
					// A read-only ADT or XMLType table keeps the page hidden, although the cache
					// still records 1.
					if (isReadOnlyMode()
							&& obj.isADTorXMLType())
					{
						page.setVisible(false);
					} else
					{
						page.setVisible(true);
					}
					m_bLobPageShown = 1;
				}

				boolean bObjTab = obj.isObjectTable();
				if (bObjTab)
				{
					// Object tables lose the cluster, options and partitions pages. Because the
					// reset leaves m_bObjectMode at -1, this block runs once in each pass.
					if (m_bObjectMode != 1)
					{
						((PropertySheet) getPS()).getTabPanel().getPage(
								m_clusterPageIndex).setVisible(false);
						((PropertySheet) getPS()).getTabPanel().getPage(
								m_optionsPageIndex).setVisible(false);
						if (m_partitionPageIndex != -1)
						{
							if (m_bPartitionsPageShown != 0)
							{
								((PropertySheet) getPS()).getTabPanel()
										.getPage(m_partitionPageIndex)
										.setVisible(false);
								m_bPartitionsPageShown = 0;
							}
						}
						m_bObjectMode = 1;
					}
				} else if (m_bObjectMode != 0)
				{
					// For a relational table the options page is restored, and the cluster page as
					// well when creating or when a cluster is used.
					if (bCreating || (obj.isClusterUsed()))
					{
						((PropertySheet) getPS()).getTabPanel().getPage(
								m_clusterPageIndex).setVisible(true);
					}

					((PropertySheet) getPS()).getTabPanel().getPage(
							m_optionsPageIndex).setVisible(true);
					m_bObjectMode = 0;
				}

				// code to show/hide the tableParition page.
				if (m_partitionPageIndex != -1)
				{
					boolean bShowPartitionPage = false;
					// An existing table shows the page when it is partitioned or in ASM directive
					// mode. A VboInsufficientInitException leaves the page hidden.
					if (!isCreating())
					{
						try
						{
							VbosStorage sObj = (VbosStorage) obj;
							bShowPartitionPage = (bASMDirective == true || sObj
									.isPartitioned());
						} catch (VboInsufficientInitException vboie)
						{
							// do nothing. flag does not become true.
						}
					} else if (!bObjTab)
					{
						// Creating an object table leaves the flag false, so the page is hidden.
						bShowPartitionPage = (bASMDirective == true || isOptionSupported((short) 0));
					}

					if (bShowPartitionPage == false)
					{
						if (m_bPartitionsPageShown != 0)
						{
							((PropertySheet) getPS()).getTabPanel().getPage(
									m_partitionPageIndex).setVisible(false);
							m_bPartitionsPageShown = 0;
						}
					} else
					{
						if (m_bPartitionsPageShown != 1)
						{
							((PropertySheet) getPS()).getTabPanel().getPage(
									m_partitionPageIndex).setVisible(true);
							m_bPartitionsPageShown = 1;
						}
					}
				}

				// show/hide the spatial page.
				boolean bHasSpatialColumns = obj.hasSpatialColumns();
				boolean bSpatialSupported = (isOptionSupported((short) 18)
						&& !isASMMode() && !isReorgWizMode());
				// Without spatial support the spatial page is left as it was; with support,
				// spatial columns decide.
				if (bSpatialSupported)
				{
					if (!bHasSpatialColumns)
					{
						if (m_bSpatialPageShown != 0
								&& m_spatialPageIndex != -1)
						{
							((PropertySheet) getPS()).getTabPanel().getPage(
									m_spatialPageIndex).setVisible(false);
							m_bSpatialPageShown = 0;
						}
					} else
					{
						if (m_bSpatialPageShown != 1
								&& m_spatialPageIndex != -1)
						{
							((PropertySheet) getPS()).getTabPanel().getPage(
									m_spatialPageIndex).setVisible(true);
							m_bSpatialPageShown = 1;
						}
					}
				}
				// show/hide the xml options page.
				if (m_bXDBOption)
				{
					// The XML options page follows whether the table has an XMLType column.
					if (!(obj.hasXMLTypeColumn()))
					{
						if (m_bXMLOptionsPageShown != 0
								&& m_xmlOptionsPageIndex != -1)
						{
							((PropertySheet) getPS()).getTabPanel().getPage(
									m_xmlOptionsPageIndex).setVisible(false);
							m_bXMLOptionsPageShown = 0;
						}
					} else
					{
						if (m_bXMLOptionsPageShown != 1
								&& m_xmlOptionsPageIndex != -1)
						{
							TabPanelPage page = ((PropertySheet) getPS())
									.getTabPanel().getPage(m_xmlOptionsPageIndex);
							// In read-only mode the page stays hidden while the cache records 1,
							// so later passes in the same run do not touch it.
							if (isReadOnlyMode())
							{
								page.setVisible(false);
							} else
							{
								page.setVisible(true);
							}
							m_bXMLOptionsPageShown = 1;
						}
					}

					// XML schema tables override the earlier decisions. The cluster, options and
					// partitions pages are hidden last, after the partition logic may have shown
					// them.
					if (obj.isXMLSchemaTable())
					{
						((PropertySheet) getPS()).getTabPanel().getPage(
								m_clusterPageIndex).setVisible(false);
						((PropertySheet) getPS()).getTabPanel().getPage(
								m_optionsPageIndex).setVisible(false);
						if (m_partitionPageIndex != -1)
						{
							if (m_bPartitionsPageShown != 0)
							{
								((PropertySheet) getPS()).getTabPanel()
										.getPage(m_partitionPageIndex)
										.setVisible(false);
								m_bPartitionsPageShown = 0;
							}
						}
					}
				}
			}
		} catch (IllegalArgumentException iae)
		{
			VxxtTRACE.out("IllegalArgumentException from setVisiblePages");
		} catch (VboInsufficientInitException vboie)
		{
			VxxtTRACE.out("VboInsufficientInitException from setVisiblePages");
		} catch (VboInitFailureException vbofe)
		{
			VxxtTRACE.out("VboInitFailureException from setVisiblePages");
		} catch (VdbLostConnectionException vlce)
		{
			VxxtTRACE.out("VdbLostConnectionException from setVisiblePages");
			vlce.printStackTrace();
		} catch (VdbSQLException vplse)
		{
			VxxtTRACE.out("VdbSQLException from setVisiblePages");
			vplse.printStackTrace();
		}
	}

	public void setXMLTable()
	{
		try
		{
			// Uses obj as it was last narrowed, without refreshing it from the backend.
			obj.setIsXMLSchemaTable(true);
		} catch (VboInsufficientInitException vboie)
		{
			VxxtTRACE.out("VboInsufficientInitException from getPageAt");
			vboie.printStackTrace();
		}
	}
}
