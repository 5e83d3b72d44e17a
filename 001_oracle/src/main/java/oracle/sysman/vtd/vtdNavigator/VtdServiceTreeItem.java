/*
 * Represents one service in the navigator tree and connects to it on demand before its children
 * are built. On expansion, populateSubtree calls connectToService, which loops over prompting for
 * credentials and connecting, and after an error it retries only while the service type allows
 * credential correction. After a connect, a data gatherer whose version is below 8041 brings up a
 * message box, and the answer can undo the connection. Once connected, the children are one node
 * per cartridge, or, with a single cartridge, one node per visible class of it. Icon and label
 * follow the connection state through setIcon, and disconnectService clears the subtree and the
 * populated flag so the next expansion reconnects.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Tree item representing a service.  Expanding it connects to the service
 * and lists its cartridges, or the classes of its only cartridge.
 */
public class VtdServiceTreeItem extends VtdTreeItem
{
    /**
     * Icons for the connected and disconnected states. Both come from the service type when it has
     * one; otherwise both are the icon passed to the constructor.
     */
    Image m_connectIcon    = null;
    Image m_disconnectIcon = null;
    /**
     * Read by isExpandable. It starts true and changes only through setExpandable.
     */
    boolean m_bExpandable  = true;


    /**
     * Create a service node.
     * @param service VtdService
     * @param disconnectIcon Image
     * @param treeItemType String
     * @param label String
     */
    public VtdServiceTreeItem(VtdService service, Image disconnectIcon,
        String treeItemType, String label)
    {
        super(label, disconnectIcon, treeItemType);

        setVtdObject(service);

        // With a null service type the given icon is used for both states, so setIcon then shows
        // the same image whether connected or not.
        VtdServiceType type = service.getServiceType();
        if (type != null)
        {
            m_disconnectIcon = type.getIcon();
            m_connectIcon    = type.getConnectIcon();
        }
        else
        {
            m_disconnectIcon = disconnectIcon;
            m_connectIcon    = disconnectIcon;
        }

        // draw icon
        setIcon(false);
    }

    /**
     * Create a service node using the icon of the service type.
     * @param service VtdService
     */
    public VtdServiceTreeItem(VtdService service, String treeItemType,
        String label)
    {
        // Requires the service to have a service type, because getServiceType() is dereferenced
        // here, while the other constructor handles a null type.
        this(service,
             service.getServiceType().getIcon(),
             treeItemType,
             label);
    }

    /**
     * Connect to the service represented by this node.
     * @return boolean
     */
    protected boolean connectToService()
    {
        // Connects and then reselects the node when it is the selected one, toggling the selection
        // twice so selection handling runs again.
        return connectToService(true);
    }

    /**
     * Returns at once when already connected. Otherwise the result is what Connected() reports
     * after the attempt loop, not the local connected flag.
     */
    protected boolean connectToService(boolean a_bSelectAfterConnect)
    {
        Vtd.TRACE("VtdServiceTreeItem.connectToService");

        VtdService service = (VtdService)getVtdObject();
        if (service.Connected())
            return true;

        VtdNavigatorTree tree = (VtdNavigatorTree)getTree();

        boolean connected = false;
        // The first pass passes true to the service's getCredentials. After any failed attempt it
        // becomes false for the retries.
        boolean tryToGetCredentials = true;
        boolean tryToConnect = true;
        try
        {
            // Set this to avoid tree focus while we throw up our dialog
            tree.setIgnoreFocus(true);

            // Retry after a connection error as long as the service type
            // allows the credentials to be corrected
            while (tryToConnect)
            {
                try
                {
                    Vtd.TRACE("VtdServiceTreeItem.connectToService: getting credentials (" +
                        tryToGetCredentials + ")");
                    // A false result means the prompt was cancelled or the new label is already
                    // used by a sibling. The method then returns false without connecting.
                    if (getCredentials(tryToGetCredentials, service))
                    {
                        Vtd.TRACE("VtdServiceTreeItem.connectToService: attempting connect (" +
                            tryToGetCredentials + ")");
                        // If Connect returns false without throwing, the loop still stops and the
                        // final Connected() check decides the result.
                        connected = service.Connect();
                        if (connected)
                        {
                            Vtd.TRACE("  * connecting to DG");

                            VtdDataGatherer dg = service.getDataGatherer();
                            if (dg != null)
                            {
                                int version = dg.getVersion();
                                // For example, a gatherer reporting 8030 shows the message with
                                // 8030 substituted. A dialog result of 10 disconnects and returns
                                // false, and any other result continues as connected.
                                if (version < 8041) // need to upgrade
                                {
                                    Object[] substitute = new Object[]
                                            {new Integer(version)};
                                    if (Vtd.MessageBox((BufferedFrame)WindowUtils.parentFrame(
                                            getTree()),
                                                       VtmMessage.getMessage(
                                            "0001", substitute),
                                                       1792) == 10)
                                    {
                                        service.disconnect();
                                        return false;
                                    }
                                }
                            }

                            // Switches to the connected icon and label only after the version
                            // check has passed.
                            setIcon(true);

                            if (a_bSelectAfterConnect)
                                reselect();
                        }

                        tryToConnect = false;
                    }
                    else
                    {
                        return false;
                    }
                }
                catch (VtdException ex)
                {
                    // Any VtdException from the credential prompt, the connect or the version
                    // check lands here, and the error box shows it with the service label
                    // substituted into the message.
                    Object[] substitute = new Object[] {service.getLabel()};
                    VtdUtil.displayErrorBox(service.getSession().getApp().getFrame(), ex,
                                            VtdMsgStr.formatMessage("0123", substitute), true, true);

                    // A null service type, or one that disallows credential correction, ends the
                    // loop after this single error.
                    tryToConnect = service.getServiceType() != null &&
                        service.getServiceType().allowCredentialCorrection();

                    Vtd.TRACE(" * keepTrying: " + 
                    		tryToConnect);

                    tryToGetCredentials = false;

                    try
                    {
                        // Drops the partial connection before the next attempt. A failure here is
                        // only traced, so the error already shown stays the one the user sees.
                        service.disconnect(false);
                    }
                    catch (VtdException eex)
                    {
                        Vtd.TRACE("VtdServiceTreeItem.connectToService: Exception clearing connection" +
                            eex.toString());
                    }
                }
            }
        }
        finally
        {
            // Restores focus handling on every exit path, including the early returns inside the
            // loop.
            tree.setIgnoreFocus(false);
        }

        return service.Connected();
    }

    public void disconnectService()
    {
        VtdService service = (VtdService)getVtdObject();

        // Disconnect errors are ignored so the node is still reset: disconnected icon, collapsed,
        // children removed, and marked unpopulated so the next expansion reconnects and rebuilds.
        try
        {
            service.disconnect();
        }
        catch (VtdException noop)
        {
        }
        setIcon(false);
        setExpanded(false);
        removeSubtree();
        m_subtreePopulated = false;
        // Lets the selection refresh for the disconnected state when this node is the selected
        // one.
        reselect();
    }

    /**
     * Prompt the user for credentials so we can connect to a data gatherer.
     * @param service VtdService
     * @return boolean
     */
    private final boolean getCredentials(boolean tryToGetCredentials,
        VtdService service)
    {
        Vtd.TRACE("VtdServiceTreeItem.getCredentials: " +
            service.getLabel());
        try
        {
            // The service may change its own label while collecting credentials, so the label is
            // compared with the node's label afterwards.
            boolean result = service.
                getCredentials(tryToGetCredentials, true, null);

            // Brings the main window to the front and returns focus to the tree once the prompt
            // ends, whether it succeeded or not.
            if (WindowUtils.parentFrame(getTree()) != null)
            {
                WindowUtils.parentFrame(getTree()).toFront();
                getTree().requestFocus();
            }

            if (!result)
            {
                return false;
            }

            String pszNewName = service.getLabel();

            // A null, empty or unchanged label is left as is. A new label is taken only if no
            // child of the parent already has exactly that text, since compareTo is
            // case-sensitive.
            if (pszNewName != null  &&
                pszNewName.length() != 0 && pszNewName.compareTo(getLabel()) != 0)
            {
                // refuse a name already used by a sibling
                VtdTreeItem parent = (VtdTreeItem)getParent();
                int childCount = parent.getItemCount();
                for (int i = 0; i < childCount; ++i)
                {
                    VtdTreeItem child = (VtdTreeItem)parent.getItem(i);
                    if (pszNewName.compareTo(child.getLabel()) == 0)
                    {
                        Vtd.MessageBox((BufferedFrame)WindowUtils.parentFrame(
                            getTree()), VtmMessage.getMessage("0006"),
                                       1032);
                        return false;
                    }
                }
                setLabel(pszNewName);
            }

            return true;
        }
        catch (Throwable ex)
        {
            // Any Throwable, runtime errors included, is shown and then treated like a cancelled
            // prompt.
            VtdUtil.displayErrorBox(getTree(), ex,
                                    VtmMessage.formatMessage("0004"));
            return false;
        }
    }

    public boolean isCollectingHistoricalData()
    {
        Vtd.TRACE("VtpServiceItem.isCollectingHistoricalData");

        VtdService service = (VtdService)getVtdObject();
        // Real-time clients and analysis mode report no historical collection, so setIcon adds no
        // overlay for them.
        if (service == null)
            return false;

        if (service.getSession().getAppContext().isRealtimeClient() ||
            service.getSession().getAppContext().isAnalysisMode())
        {
            return false;
        }

        Vtd.TRACE("  * have service, calling isCollectionActive");
        // The connect info is consulted only after the mode checks above.
        return service.getConnectInfo().isCollectionActive();
    }

    public boolean isExpandable()
    {
        return m_bExpandable;
    }

    /**
     * If the cartridge has not been expanded then create the child tree
     * items and add the items to the tree.
     * @return boolean true if the cartridge was expanded, false if not.
     * @exception VtdException
     */
    public boolean populateSubtree()
        throws VtdException
    {
        // A populated node returns true at once, so the service is contacted only on the first
        // expansion, or again after disconnectService or removeSubtree has reset the flag.
        if (m_subtreePopulated == true)
        {
            return true;
        }

        // A false return here makes the tree proxy cancel the expansion and collapse the item.
        if (!connectToService())
        {
            return false;
        }

        VtdNavigatorTree oTree = (VtdNavigatorTree)getTree();
        VtdService service = (VtdService)getVtdObject();

        try
        {
            Vector cartridges = service.getCartridges();

            // Having no cartridges is an error: the message is shown, the service is disconnected
            // and false is returned, with the flag left unset so a later expansion tries again.
            if (cartridges == null || cartridges.size() == 0)
            {
                VtdUtil.displayErrorBox(getTree(),
                                        VtmMessage.formatMessage("0007"));
                service.disconnect();
                return false;
            }

            // For example, three cartridges give three cartridge children. A single cartridge is
            // skipped as a level, and its visible classes become direct children of the service
            // node.
            if (cartridges.size() > 1)
            {
                // add a separate node for each cartridge
                VtdCartridge cart = null;
                for (int i = 0; i < cartridges.size(); ++i)
                {
                    cart = (VtdCartridge)cartridges.elementAt(i);
                    VtdTreeItem pDGNode =
                        oTree.createChildNode(
                        this, cart);
                    addItem(pDGNode);
                }
            }
            else
            {
                // foreach class, add a child to the cartridge
                VtdCartridge cartridge = (VtdCartridge)cartridges.elementAt(0);
                Vector classes = cartridge.getVisibleClasses();
                if (classes != null)
                {
                    int nClassCount = classes.size();
                    for (int x = 0; x < nClassCount; x++)
                    {
                        // get the next class
                        VtdClass nextClass = (VtdClass)classes.elementAt(x);

                        // add the class to the cartridge's child collection
                        VtdTreeItem pClassNode = oTree.createChildNode(this,
                            nextClass);
                        addItem(pClassNode);
                    }
                }
                else
                {
                    // A null class list shows an error, but the node is still marked populated
                    // with no children.
                    VtdUtil.displayErrorBox(getTree(),
                                            VtdMsgStr.formatMessage("0111"));
                }
            }
        }
        catch (VtdException e)
        {
            // Failures while building children disconnect the service, except in analysis mode,
            // before the exception reaches the caller.
            setErrorCondition();
            throw e;
        }

        m_subtreePopulated = true;

        if ( m_subtreePopulated )
          setIcon(true);
        return m_subtreePopulated;
    }

    /**
     * Disconnect the service after an error, except in analysis mode.
     */
    public void setErrorCondition()
    {
        VtdService service = (VtdService)getVtdObject();
        // In analysis mode the service stays connected and the node keeps its children.
        if (service != null && !service.getSession().getAppContext().isAnalysisMode())
            disconnectService();
    }

    public void setExpandable(boolean b)
    {
        m_bExpandable = b;
    }

    /**
     * Set the icon based on whether the service is connected or not.
     */
    public boolean setIcon()
    {
        VtdService service = (VtdService)getVtdObject();
        // Takes the state from the live service rather than from a caller's flag.
        return setIcon(service.Connected());
    }

    /**
     * Set the icon depending on whether we are connected to a data gatherer.
     * @param bConnected true if we are connected, false otherwise.
     */
    public boolean setIcon(boolean bConnected)
    {
        Vtd.TRACE("VtdServiceTreeItem.setIcon(" + bConnected + ")");

        Image imageToShow = null;
        Frame frame = null;

        VtdService service = (VtdService)getVtdObject();

        // With no service or session, or in analysis mode, nothing changes, yet true is still
        // returned.
        if (service != null && service.getSession() != null &&
            !service.getSession().getAppContext().isAnalysisMode())
        {
            frame = service.getSession().getApp().getFrame();

            String label = null;

            if (bConnected)
            {
                imageToShow = m_connectIcon;
                // The label changes with the state: connected nodes show the connected label,
                // disconnected ones the plain label.
                label = service.getConnectedLabel();
            }
            else
            {
                imageToShow = m_disconnectIcon;
                label = service.getLabel();
            }

            // While historical collection is active, an extra image is overlaid on the state icon.
            // If the frame is not yet visible, the method returns false and leaves icon and label
            // unchanged.
            if (isCollectingHistoricalData())
            {
                if (!frame.isVisible())
                    return false;
                Image historicalIcon = VtdImages.getImage(
                    "1027");
                imageToShow =
                    VtxWindowsUtil.overlayImages(frame, imageToShow,
                                                 historicalIcon);
            }

            // Uses the base setter, which also replaces the opened and closed icons, so later
            // expand and collapse events keep showing this image.
            super.setIcon(imageToShow);
            setLabel(label);
        }
        
        return true;
    }

}
