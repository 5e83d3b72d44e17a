/*
 * Describes a table partition to the property-sheet framework: its display name, page sizes, page
 * counts and the pages themselves. Each constructor hands the backend class name and a session or
 * credentials to VtosSchemaObject, except the one that wraps an existing VbosOnePartition
 * directly. getPageAt narrows the backend object to VbosOnePartition and builds a fresh general,
 * storage, storage-options or statistics page for indexes 0 to 3.
 */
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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosOneTablePartition extends VtosSchemaObject
{

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    public VtosOneTablePartition()
    {
    }

    public VtosOneTablePartition(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", s, vdbidlsession, i, vboserver);
    }

    public VtosOneTablePartition(String s, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", s, vxxtargetcredentials, i, vboserver);
    }

    /**
     * Wraps an already loaded partition instead of naming a backend class for the superclass to
     * use.
     */
    public VtosOneTablePartition(VbosOnePartition obj)
    {
        setBackendObj(obj);
    }

    public VtosOneTablePartition(VdbIDLSession vdbidlsession, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vdbidlsession, vboserver);
    }

    public VtosOneTablePartition(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vtoobject, vdbidlsession, vboserver);
    }

    public VtosOneTablePartition(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vtoobject, vxxtargetcredentials, vboserver);
    }

    public VtosOneTablePartition(VxxTargetCredentials vxxtargetcredentials, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosOneTablePartition", vxxtargetcredentials, vboserver);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3107", false);
    }

    /**
     * Minimum of 300 by 350, below the 380 by 450 preferred size.
     */
    public Dimension getMinimumPageSize()
    {
       return new Dimension(300, 350);
    }

    /**
     * One fewer advanced page is reported while creating; the statistics page is the last index
     * getPageAt builds, 3.
     */
    public int getNumAdvancedPages()
    {
        if(isCreating())
            return 3;
        else
            return 4;
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    /**
     * Builds a new page object on each call. Any exception, including a failed narrow, is traced
     * and gives null, as does an index outside 0 to 3.
     */
    public VtoPropertyPage getPageAt(int i)
    {
        try
        {
            VbosOnePartition vbosonepartition = VbosOnePartitionHelper.narrow(getBackendObj());
            switch(i)
            {
                case 0:
                    return new VtosOneTablePartitionGenPage(vbosonepartition, this);

                case 1:
                    return new VtosStorageGenPage(vbosonepartition, this);

                case 2:
                    return new VtosStorageOptsPage(vbosonepartition, this);

                case 3:
                    // TABLE_PART_TYPE makes the shared statistics page load table rather than
                    // index statistics.
                    return new VtosOnePartitionStatisticsPage(vbosonepartition, this, VtosBaseTableStatisticsPanel.TABLE_PART_TYPE);

            }
            return null;
        }
        catch (Exception exception)
        {
            VxxtTRACE.out("Exception: VtosOneTablePartition.getPageAt: " + exception.getMessage());
            exception.printStackTrace();
        }
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }

    /**
     * In reorg wizard mode the sheet class is fixed; otherwise the superclass decides.
     */
    public String getPropertySheetClassName()
    {
        // Reorg wizard version of the property sheet
        if(isReorgWizMode())
            return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";

        return super.getPropertySheetClassName();
    }

    /**
     * Fixed type key returned for every instance regardless of mode.
     */
    public String getType()
    {
        return "oracle_sysman_partition";
    }
}
