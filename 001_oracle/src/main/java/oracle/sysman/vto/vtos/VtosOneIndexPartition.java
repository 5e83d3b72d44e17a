package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property sheet entry for a single index partition; the backend object is always narrowed to a
 * VbosOnePartition when pages are built.
 */
public class VtosOneIndexPartition extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	// Constructors
	
	/**
	 * Constructor for creating this object.
	 * @param target      String representing object name
	 * @param sess        VdbIDLSession representing database connection.
	 */
	public VtosOneIndexPartition( String            target,
								  VdbIDLSession     sess,
								  int               pageMode,
								  VboDBServer       server )
				throws VtoCreationFailureException
	{
		// Every constructor that passes a class name names the index partition backend, so
		// getPageAt can narrow whatever backend object results.
		super( "oracle.sysman.vbo.vbos.VbosOneIndexPartition", target, sess, pageMode, server );
	}

	public VtosOneIndexPartition( String                target,
								  VxxTargetCredentials  credentials,
								  int                   pageMode,
								  VboDBServer           server )
				throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbos.VbosOneIndexPartition", target, credentials, pageMode, server );
	}


	
	/**
	 * Constructor for use when creating new object.  This constructor takes
	 *	a reference to an existing backend object.
	 * @param vbosObject  Backend object
	 */
	public VtosOneIndexPartition( VbosOnePartition vbosObject )
	{
		// The backend object is handed over directly, with no session or server given here.
		setBackendObj( vbosObject ) ;

	} //end constructor

	/**
	 * Constructor for use when creating new object.
	 * @param sess        VdbIDLSession representing database connection.
	 */
	public VtosOneIndexPartition( VdbIDLSession sess,VboDBServer server )
				throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbos.VbosOneIndexPartition", sess,server );
	}

	/**
	 * Constructor for creating this object.  This constructor must be used
	 *	in a wizard when wizard page one's output parameters must be passed into
	 *	the object.
	 */
	public VtosOneIndexPartition( VtoObject startUpObject,
								  VdbIDLSession sess,
								  VboDBServer server )
				throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbos.VbosOneIndexPartition", startUpObject, sess, server );
	}

	/**
	 * Constructor for creating an instance of this class in a wizard.
	 */
	public VtosOneIndexPartition( VtoObject				startUpObject,
								  VxxTargetCredentials 	credentials,
								  VboDBServer			server )
				throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbos.VbosOneIndexPartition", startUpObject, credentials, server );
	}

	public VtosOneIndexPartition( VxxTargetCredentials credentials,VboDBServer server )
				throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbos.VbosOneIndexPartition", credentials,server );
	}

	// ---------------------------
	// Method: arePagesResizable
	// ---------------------------
	public boolean arePagesResizable()
	{
		return true ;
	}// end method

	// ---------------------------
	// Method: getDisplayName
	// ---------------------------
	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3106",false);
		
	}// end method

	// ---------------------------
	// Method: getMinimumPageSize
	// ---------------------------
	public Dimension getMinimumPageSize()
	{
		return new Dimension( 300, 350 ) ;
	}// end method

	// ---------------------------
	// Method: getNumAdvancedPages
	// ---------------------------
	public int getNumAdvancedPages()
	{
		// Creation shows pages 0 to 2 only; an existing partition adds the statistics page at
		// index 3, since a partition not yet created has no statistics.
		return isCreating() ? 3 : 4 ;
	}// end method

	// ---------------------------
	// Method: getNumBasicPages
	// ---------------------------
	public int getNumBasicPages()
	{
		return 1 ;
	}// end method

	// ------------------
	// Method: getPageAt
	// ------------------
	public VtoPropertyPage getPageAt( int pageIndex )
	{
		// Any failure, including a narrow that does not match, is printed and turns into a null
		// page rather than an exception.
		try
		{
			VbosOnePartition vboObject = VbosOnePartitionHelper.narrow( getBackendObj() ) ;

			VtoPropertyPage retPage = null ;

			// Indexes must stay in step with getNumBasicPages and getNumAdvancedPages; an index
			// outside 0 to 3 yields null.
			switch ( pageIndex )
			{
				case 0:
					retPage = new VtosOneIndexPartitionGenPage( vboObject, this ) ;
					break ;
				case 1:
					retPage = new VtosStorageGenPage( vboObject, this ) ;
					break ;
				case 2:
					retPage = new VtosStorageOptsPage( vboObject, this ) ;
					break ;
				case 3:
					// The index partition type constant makes the shared statistics page treat
					// this as an index partition rather than a table partition.
					retPage = new VtosOnePartitionStatisticsPage( vboObject, this, VtosBaseTableStatisticsPanel.INDEX_PART_TYPE ) ;
					break ;
				default:
					break ;
			}

			return retPage ;

		}// try
		catch ( Exception e )
		{
			e.printStackTrace() ;
			return null ;
		}// catch

	}// end method

	// ---------------------------
	// Method: getPreferredPageSize
	// ---------------------------
	public Dimension getPreferredPageSize()
	{
		return new Dimension( 380, 450 ) ;
	}// end method

	// ---------------------------
	// Method: getPropertySheetClassName
	// ---------------------------
	public String getPropertySheetClassName()
	{
		// The reorg wizard swaps in its own property sheet class; every other mode keeps the
		// inherited one.
		if ( isReorgWizMode() )
			return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet" ;
		else
			return super.getPropertySheetClassName() ;

	}// end method

	// ---------------------------
	// Method: getType
	// ---------------------------
	public String getType()
	{
		return "oracle_sysman_partition" ;
	}// end method

}// end class
