/*
 * Represents one service in the navigator tree and holds one class node per recording class of
 * that service. On first expansion, populateSubtree fetches the class names from the repository
 * and builds a fully loaded class node for each. The two-argument addRecNodeClass instead attaches
 * a recording to an existing class node, or to a new empty one, and also registers that node as
 * the recording's listener. Repository failures are shown in an error box rather than thrown, so
 * the tree keeps whatever nodes were added successfully.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeRecordingCtnr extends VtdCtnrTreeItem
{
    /**
     * Service name and type id passed to every repository query for this node's classes.
     */
    String m_serviceName;
    String m_serviceType;
    
    //-----------------------------------------------------------
    // PUBLIC CONSTRUCTORS
    //-----------------------------------------------------------
    public VtmNavNodeRecordingCtnr(String label,
                                  Image   icon,
                                  String  serviceType)
    {
        super(label, icon, icon, VtdTreeItem.s_defaultProxy, "VtdCtnrTreeItem");
        m_serviceName = label;
        m_serviceType = serviceType;
    }

    public VtmNavNodeRecordingCtnr(String label,
                                              VtmCartridgeData   cartridgeData)
    {
        super(label, "VtdCtnrTreeItem");
        // The service name comes from the cartridge's service data, not from the label, so the two
        // may differ.
        m_serviceName = cartridgeData.getServiceData().getName();
        m_serviceType = cartridgeData.getServiceData().getType();
    }
    
    //-----------------------------------------------------------
    // PUBLIC METHODS
    //-----------------------------------------------------------
    public void addRecClassNodesFromRepos()
        throws VtdException
    {
        // If the query throws, an error box with message 0047 is shown and recordingClasses stays
        // null, so no class nodes are added.
        VtdRecording recording = new VtdRecording();
        Vector recordingClasses = null;

        try
        {
            recordingClasses = recording.getReposClasses(m_serviceName,
                                                       m_serviceType);
        }
        catch (Throwable throwable)
        {
            VtdUtil.displayErrorBox(
                (Throwable)throwable,
                 VtmMessage.formatMessage("0047"));
        }
        
        if (recordingClasses != null)
        {
            int numClasses = recordingClasses.size();

            for (int i = 0; i < numClasses; i++)
            {
                String className = (String)recordingClasses.elementAt(i);
                addRecNodeClass(className);
            }
        }
    }

    /**
     * Builds a class node, fills its data from the repository, then attaches it and creates its
     * chart nodes. The node is not added at all if loading fails; that failure is reported with
     * message 0046 instead of being thrown.
     */
    public void addRecNodeClass(String recordingClass)
        throws VtdException
    {
        VtmRecClassData recClassData = new VtmRecClassData(recordingClass);
        VtmRecNodeClass recNodeClass = new VtmRecNodeClass(recClassData);
        
        try
        {
            // Load class data from repository
            recClassData.populateFromRepository(
                m_serviceName, m_serviceType, recordingClass, recNodeClass);
        }
        catch (Throwable throwable)
        {
            VtdUtil.displayErrorBox((Throwable)throwable, VtmMessage.formatMessage("0046"));
            return;
        }

        // The node is attached to the tree before its subtree is populated.
        addItem(recNodeClass);
        recNodeClass.populateSubtree();
    }

    /**
     * Finds the class node by label, or creates one with empty class data. The recording is then
     * added to the class data and to the matching chart node, and the class node is registered to
     * receive status and removal events for it. Calling twice with the same recording registers
     * the listener twice.
     */
    public void addRecNodeClass(String              recordingClass,
                                VtmRecordingBaseData recData)
        throws VtdException
    {
        // See if we have a node for this class
        VtmRecNodeClass nodeEntry =
            (VtmRecNodeClass)findChildByLabel(recordingClass);

        // If we have not already added a node for this class, add one.
        if (nodeEntry == null)
        {
            VtmRecClassData recClassData = new VtmRecClassData(recordingClass);
            nodeEntry = new VtmRecNodeClass(recClassData);

            addItem(nodeEntry);
        }

        nodeEntry.addRecording(recData);
        nodeEntry.addRecNodeChart(recData);
        recData.addListener(nodeEntry);
    }

    public boolean populateSubtree()
        throws VtdException
    {
        // Guard makes repository loading run at most once; the flag is set even without a session.
        if (m_subtreePopulated == true)
            return true;
        
        if (VtdRepositorySession.isAvailable())
        {
            addRecClassNodesFromRepos();
        }

        m_subtreePopulated = true;

        return true;        
    }
}
