package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a class describing the Partition customize option
 */
public class VtosPartitionCustomize extends VtoDBObject
{
    /**
     * Message bundle shared by all instances for localized display strings.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * default constructor
     */
    public VtosPartitionCustomize()
    {
    }

    /**
     * constructor which creates an instance of this class
     * @param name string - name
     * @param vdbidlsession struct - distributed database session identifier
     * @param i int - value of the corresponding flag
     * @param vbodbserver struct - represents VBO Database server object
     * @throws oracle.sysman.vto.VtoCreationFailureException thrown when object cannot be created
     */
    public VtosPartitionCustomize(String name, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver) throws VtoCreationFailureException
    {
        // Every constructor that builds a backend names the one-table-partition backend class.
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", name, vdbidlsession, i, vbodbserver);
    }


    /**
     * constructor which creates an instance of this class
     * @param s string - name 
     * @param vxxtargetcredentials struct - target credentials
     * @param i int - value of the corresponding flag
     * @param vbodbserver struct - represents VBO Database server object
     * @throws oracle.sysman.vto.VtoCreationFailureException thrown when object cannot be created
     */
    public VtosPartitionCustomize(String s, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", s, vxxtargetcredentials, i, vbodbserver);
    }

    /**
     * constructor which creates an instance of this class
     * @param vboonepartition struct - VBO one partition object
     */
    public VtosPartitionCustomize(VbosOnePartition vboonepartition)
    {
        setBackendObj(vboonepartition);
    }

    /**
     * constructor which creates an instance of this class
     * @param vdbidlsession struct - distributed database session identifier
     * @param vbodbserver struct - represents VBO Database server object
     * @throws oracle.sysman.vto.VtoCreationFailureException thrown when object cannot be created
     */
    public VtosPartitionCustomize(VdbIDLSession vdbidlsession, VboDBServer vbodbserver) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vdbidlsession, vbodbserver);
    }

    /**
     * constructor which creates an instance of this class
     * @param vtoobject object - an object of type VtoObject 
     * @param vdbidlsession struct - distributed database session identifier
     * @param vbodbserver struct - represents VBO Database server object
     * @throws oracle.sysman.vto.VtoCreationFailureException thrown when object cannot be created
     */
    public VtosPartitionCustomize(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vtoobject, vdbidlsession, vbodbserver);
    }

    /**
     * constructor which creates an instance of this class
     * @param vtoobject object - an object of type VtoObject
     * @param vxxtargetcredentials struct - target credentials
     * @param vbodbserver struct - represents VBO Database server object
     * @throws oracle.sysman.vto.VtoCreationFailureException thrown when object cannot be created
     */
    public VtosPartitionCustomize(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vtoobject, vxxtargetcredentials, vbodbserver);
    }

    /**
     * constructor which creates an instance of this class
     * @param vxxtargetcredentials struct - target credentials
     * @param vbodbserver struct - represents VBO Database server object
     * @throws oracle.sysman.vto.VtoCreationFailureException thrown when object cannot be created
     */
    public VtosPartitionCustomize(VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
            throws VtoCreationFailureException
       {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vxxtargetcredentials, vbodbserver);
    }


    /**
     * Method returns a boolean value whether the pages are resizeable
     * @return boolean: true or false depending on whether the  pages are resizeable
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Method returns a string, which is the display name of the object
     * @return string: name of the object on the graphical window
     */
    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3107", false);
    }

    /**
     * Method returns the minimum size of the property pages
     * @return Dimension object, which is the minimum size of the property pages
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(300, 350);
    }

    /**
     * Method returns the number of pages in the property sheet of this object
     * @return int: number pages in the property sheet of this object
     */
    public int getNumPages()
    {
        return 2;
    }

    /**
     * Method returns page corresponding to the indicated index.
     * @param i int - index indicating which page to return
     * @return VtoPropertyPage object, which is the page corresponding to the indicated index.
     * Currently the following pages are supported:
     *    VtosStorageGenPage that handles generic storage options
     *    VtosStorageOptsPage that handles advanced storage options
     *
     */
    public VtoPropertyPage getPageAt(int i)
    {
        // If narrowing the backend or building a page throws, the error is traced and null is
        // returned, so callers must handle a null page.
        try
        {
            VbosOnePartition vboonetablepartition = VbosOnePartitionHelper.narrow(getBackendObj());
            switch(i)
            {
            case 0:
                return new VtosStorageGenPage(vboonetablepartition);

            case 1:
                return new VtosStorageOptsPage(vboonetablepartition);
            
            default:
                return null;
            }
        }

        catch(Exception exception)
        {
            // The trace text names a different class, so search the logs for that name.
            VxxtTRACE.out("Exception: VtosTablePartitionOptions.getPageAt: " + exception.getMessage());
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Method returns the preferred size of the property pages
     * @return Dimension represents the property pages
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }

    /**
     * Method returns a string representing the type of this object
     * @return string: type of this object
     */
    public String getType()
    {
        return "oracle_sysman_partition";
    }
}
