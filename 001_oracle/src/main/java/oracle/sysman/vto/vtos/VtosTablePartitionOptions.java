/*
 * Builds the partition-options property sheet for a table's partitioned storage. It has one page,
 * and its type, display name and page sizes are fixed. Some constructors wrap an existing
 * partitioned-storage backend object, and one of those can also take a list of range partition
 * names. The others give the superclass the backend class name together with a session or
 * credentials. getPageAt narrows the backend object to VbosPartitionedStorage and builds a
 * VtosPartitionsStoragePage from it and the stored range partition names.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTablePartitionOptions extends VtoDBObject
{
    // Instance data members
    private Vector rangePartitions = null;

    // Constructor
    public VtosTablePartitionOptions()
    {
    } // constructor

    public VtosTablePartitionOptions(VbosPartitionedStorage backendStorageObj)
    {
        // Constructor
        setBackendObj(backendStorageObj);
    } // constructor

    public VtosTablePartitionOptions(VbosPartitionedStorage backendStorageObj, Vector rangePartNames)                             
    {
        // Constructor
        setBackendObj(backendStorageObj);
        // Only this constructor sets the range partition names; with any other constructor the
        // field stays null, and getPageAt hands null to the storage page.
        rangePartitions = rangePartNames;
    } // constructor

    /**
     * One message bundle, shared by all instances, supplies the localized display name.
     */
    private static MessageBundle m_msgBundle = new MessageBundle ("Vtos");

    // Constructor
    public VtosTablePartitionOptions(String backEndObjName, VdbIDLSession session,
                                     int nAccessData, VboDBServer dbInfo) throws VtoCreationFailureException
    {
        // Every constructor that calls super with a string passes the same backend class name, so
        // each of these variants is bound to a single-table-partition backend.
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", backEndObjName, session, nAccessData, dbInfo);

    } // constructor

    // Constructor
    public VtosTablePartitionOptions(VdbIDLSession session, VboDBServer dbInfo) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", session, dbInfo);

    } // constructor

    // Constructor
    public VtosTablePartitionOptions(VtoObject vto, VdbIDLSession session, VboDBServer dbInfo) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vto, session, dbInfo);

    } // constructor

    // Constructor made to also specify creds
    public VtosTablePartitionOptions(String backEndObjName, VxxTargetCredentials credentials,
                                     int nAccessData, VboDBServer dbInfo) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", backEndObjName, credentials, nAccessData, dbInfo);
    } // constructor
    
	// Constructor made to also specify creds
    public VtosTablePartitionOptions(VtoObject vto, VxxTargetCredentials credentials, VboDBServer dbInfo) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vto, credentials, dbInfo);
    } // constructor

    // Constructor made to also specify creds
    public VtosTablePartitionOptions(VxxTargetCredentials credentials, VboDBServer dbInfo) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", credentials, dbInfo);
    } // constructor

    /**
    * Are the pages in this multipage object to be resizable
    **/
    public boolean arePagesResizable()
    {
        return true;
    } // arePagesResizable

    /**
    * Get the display name of the object.
    **/
    public String getDisplayName()
    {
        // The display name is looked up by message key, so it follows the bundle's locale and not
        // a literal string.
        return m_msgBundle.getMessage("3107", false);
    } // getDisplayName

    public Dimension getMinimumPageSize()
    {
        // The minimum size, 300 by 350, is smaller than the preferred 380 by 450 that
        // getPreferredPageSize returns, so resizable pages can shrink below their default.
        return new Dimension(300, 350);
    } // getMinimumPageSize

    public int getNumPages()
    {
        // Only one page exists, so getPageAt handles only ID 0.
        return 1;
    } // getNumPages

    /**
    * Get the page with the specified ID.
    *
    * @param nPageID the ID for the desired page
    **/
    public VtoPropertyPage getPageAt(int nPageID)
    {
        VtoPropertyPage page = null;
        try
        {
        // Narrowing happens inside the try, so if the backend is not partitioned storage, or
        // building the page throws, the exception is traced and null is returned.
        VbosPartitionedStorage backendStorageObj = VbosPartitionedStorageHelper.narrow(getBackendObj());
        switch (nPageID)
        {
        case 0:     page = new VtosPartitionsStoragePage(backendStorageObj,
                                                rangePartitions);                   break;
        // Any ID other than 0 gives null, which matches getNumPages returning 1.
        default:    page = null;                                                    break;
        } // switch

        } catch (Exception ex){
                VxxtTRACE.out("Exception: VtosTablePartitionOptions.getPageAt: "+ex.getMessage());
                ex.printStackTrace();
        }
        return page;
    } // getPageAt

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    } // getPreferredPageSize

    /**
    * Get the type of this object.
    **/
    public String getType()
    {
        // This type string is what identifies the object type, which is separate from the
        // localized display name.
        return "oracle_sysman_partition";
    } // getType
} // VtosTablePartitionOptions
