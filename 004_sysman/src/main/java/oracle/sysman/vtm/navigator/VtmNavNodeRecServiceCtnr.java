/*
 * Builds the navigator branch for one service type, with one child container for each service of
 * that type, and routes new recordings down to the right service and recording-class nodes.
 * Children are loaded lazily: populateSubtree asks the repository once for the service names of
 * this type and adds a container per name. addRecNodeClass populates this node first, then finds
 * or creates the service node with getServiceNode, populates that node, and hands the recording to
 * it, so nodes already in the repository are found before any new ones are created.
 */
package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmRecordingData;

public class VtmNavNodeRecServiceCtnr extends VtdCtnrTreeItem
{
    /**
     * Service type this container groups; its label names the node, and its icon and type id are
     * given to every child service node.
     */
    private VtdServiceType m_serviceType = null;

    public static final String TREE_ITEM_TYPE =
        "VtmNavNodeRecServiceCtnr";

    //-----------------------------------------------------------
    // CONSTRUCTORS
    //-----------------------------------------------------------

    public VtmNavNodeRecServiceCtnr(VtdServiceType serviceType)
    {
        super(serviceType.getLabel(), TREE_ITEM_TYPE);
        m_serviceType = serviceType;
    }

    //-----------------------------------------------------------
    // PUBLIC METHODS
    //-----------------------------------------------------------

    public void addRecNodeClass(VtdService service, VtmRecordingData recData)
        throws VtdException, Exception
    {
        VtmNavNodeRecordingCtnr serviceNode;

        // Loading repository services first means getServiceNode finds an existing node for the
        // service instead of appending a second one with the same label.
        populateSubtree();

        serviceNode = getServiceNode(service);
        // The service node's own class nodes are loaded before the recording is added, so an
        // existing class node is reused.
        serviceNode.populateSubtree();
        serviceNode.addRecNodeClass(recData.getClassName(), recData);
    }

    /**
     * Linear search by exact, case-sensitive label; the first match wins. For children "db1" and
     * "db2" and a service labelled "db2", the match is at i = 1 and the loop stops. With no match,
     * a new node with this type's icon and type id is appended and returned, so the result is
     * never null. Every child is assumed to be a VtmNavNodeRecordingCtnr.
     */
    public VtmNavNodeRecordingCtnr getServiceNode(VtdService service)
    {
        int itemCount = getItemCount();
        boolean is_found = false;
        VtmNavNodeRecordingCtnr nodeEntry = null;
        String serviceName = service.getLabel();
        int i = 0;

        // Look for an existing node for this service.
        for (i = 0;  i < itemCount && (is_found == false); i++)
        {
            if (serviceName.compareTo(
                ((VtdTreeItem)getItem(i)).getLabel()) == 0)
            {
                nodeEntry = (VtmNavNodeRecordingCtnr)getItem(i);
                is_found = true;
            }
        }

        // Create the recording node and add
        if (nodeEntry == null)
        {
            nodeEntry = new VtmNavNodeRecordingCtnr(service.getLabel(),
                                                    m_serviceType.getIcon(),
                                                    m_serviceType.getTypeId());
            addItem(nodeEntry);
        }

        return nodeEntry;
    }

    /**
     *  Returns whether the given type id matches the type id
     *  of this container's service type.
     */

    public boolean isSameServiceType(String serviceType)
    {
        boolean is_same = false;
        
        // Exact string comparison against the stored type id; a null argument throws
        // NullPointerException from compareTo.
        if (serviceType.compareTo(m_serviceType.getTypeId()) == 0)
        {
            is_same = true;
        }
        
        return is_same;
    }
    public boolean populateSubtree()
        throws VtdException, Exception
    {
        Vector serviceNames;
        String serviceName;
        VtmNavNodeRecordingCtnr nodeRecordingCtnr;
        
        // Guard makes loading run at most once per node.
        if (m_subtreePopulated == true)
        {
            return true;
        }
        
        if (VtdRepositorySession.isAvailable())
        {
            // One child is added per returned name, in the order returned; existing children are
            // not checked for duplicates here.
            serviceNames = VtdRecording.getReposServices(m_serviceType.getTypeId());

            int numServices = serviceNames.size();

            for (int i = 0; i < numServices; i++)
            {
                serviceName = (String)serviceNames.elementAt(i);
                nodeRecordingCtnr =
                    new VtmNavNodeRecordingCtnr(serviceName, m_serviceType.getIcon(),
                                               m_serviceType.getTypeId());
                addItem(nodeRecordingCtnr);
            }
        }

        // The flag is set even when no session is available, so a later call will not load
        // services.
        m_subtreePopulated = true;
        return true;
    }
}
