/*
 * Connects a data-driven tree of standby nodes to right-click menus, selection handling and the
 * application's property sheet. When a node is selected, treeSelectionChanged finds a database
 * session for it, or looks one up by target name. It then either shows a no-connection page for a
 * config node, or builds an object through getVtoObject and passes it to the StandbyComponent's
 * showPS. treeSelectionChanging can cancel a change while the current property sheet refuses to be
 * interrupted. Menus come from one StandbyMenuFactory that is static, created lazily and shared by
 * every proxy; both drag-and-drop checks and drop itself always refuse.
 */
package oracle.sysman.vtt.standby;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyComponent;
import oracle.sysman.vt.standby.StandbyMenuFactory;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VttStandbyProxy extends TreeProxy
        implements TreeNodeSelectionListener, PopupMenuSource
{
    protected boolean m_bShowOnlyForRealSession = true;

    private static MessageBundle m_vtoMsgBundle =
            new MessageBundle("Vto");

    /**
     * Static, so one factory serves every proxy; it stays null until getStandbyMenuFactory first
     * runs.
     */
    private static StandbyMenuFactory standbyMenuFactory = null;

    public VttStandbyProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    /**
     * Shows the message in an AppAlert whose parent is the frame that contains this proxy's tree.
     */
    private void _runAlert(String message)
    {
        AppAlert alert = new
                AppAlert(VtxWindowsUtil.getFrame(getTree()),
                0, 4);
        ((BaseAlert) alert).setMessage(message);

        alert.runAlert();
    }

    /**
     * Always refuses the drop and ignores both selections.
     */
    public boolean drop(VtaDragDropSelection dragSrc,
                        VtaDragDropSelection node)
    {
        return false;
    }

    /**
     * The factory context is the node's database session for SQL nodes; every other item, and any
     * SQL node without a session, gives null.
     */
    protected Object getMenuFactoryContext(TreeItem item)
    {
        VdbIDLSession session = null;

        if (item instanceof VtaEmTreeSQLNode)
        {
            session = ((VtaEmTreeSQLNode) item).getSession();
        }

        return session;
    }

    /**
     * This routine serves the PopupMenuSource interface
     */
    public Vector getRMenuCommandItems(TreeItem item)
    {
        // The base class returns -1 here, so typeIndextoName receives -1 unless a subclass
        // overrides getVxxObjectId.
        int vxxtype = getVxxObjectId();
        String sTypeIndex = VxxTypeConstants.typeIndextoName(vxxtype);
        String sID = item.getID();
        VxxtTRACE.out("VXXTYPE ID in VttStandbyProxy is " +
                sID + " " +
                vxxtype + " " + sTypeIndex);

        // The local variable hides the static field; getStandbyMenuFactory in this class never
        // returns null, so the check below matters only for an override.
        StandbyMenuFactory standbyMenuFactory = getStandbyMenuFactory();
        Object menuFactoryContext = getMenuFactoryContext(item);

        Vector menuCmdItems = null;
        int numItems = 0;
        if (standbyMenuFactory != null)
        {
            // A one-element selection carries the type name, the node ID and the session (or null)
            // as data, so the factory can build commands for the right database.
            Selection[] selections = new Selection[1];
            selections[0] = new Selection(sTypeIndex, sID);
            selections[0].setData(menuFactoryContext);
            menuCmdItems =
                    standbyMenuFactory.getMenuCommandItems(selections);
        }

        // A null or empty result skips popup building, and the method then returns that same null
        // or empty vector.
        if (menuCmdItems != null && menuCmdItems.size() > 0)
        {
            // The popup is passed to updateMenu after filling; that call casts the factory to
            // VttMenuFactory and would throw ClassCastException for any other factory.
            PopupCommandMenu vxxMenu = new PopupCommandMenu();
            int numElements = menuCmdItems.size();
            for (int i = 0; i < numElements; i++)
            {
                // Only java.awt.MenuItem entries go into the popup; other entries are left out of
                // it but stay in the returned vector.
                if (menuCmdItems.elementAt(i) instanceof MenuItem)
                {
                    vxxMenu.add((MenuItem) menuCmdItems.elementAt(i));
                }
            }

            ((VttMenuFactory) standbyMenuFactory).updateMenu(sTypeIndex, sID,
                    menuFactoryContext, vxxMenu);

            int numVisibleItems = 0;
            if (numElements > 0)
            {
                numVisibleItems = 1;
            }
        }


        // Returns the factory's own vector, not the popup, so callers see every element it held.
        return menuCmdItems;
    }

    /**
     * Unsynchronized lazy creation; after the first call every proxy gets the same instance.
     */
    public StandbyMenuFactory getStandbyMenuFactory()
    {
        if (standbyMenuFactory == null)
        {
            standbyMenuFactory = new StandbyMenuFactory();
        }
        return standbyMenuFactory;
    }

    /**
     * Base hook: returning null makes treeSelectionChanged stop before showing anything, so
     * subclasses override it to supply the displayed object.
     */
    protected VtoObject getVtoObject(String objectName,
                                     VdbIDLSession session,
                                     VboDBServer objectServer)
    {
        return null;
    }

    /**
     * Base hook: this empty string becomes the Vto type written by setSelectionInfo.
     */
    protected String getVtoObjectType()
    {
        return "";
    }

    /**
     * Base hook: -1 flows into the menu type name and the selection's Vxx type.
     */
    protected int getVxxObjectId()
    {
        return -1;
    }

    /**
     * Always refuses, whatever name or source is given.
     */
    public boolean isDropAllowed(String newName,
                                 VtaDragDropSelection dragSrc)
    {
        return false;
    }

    /**
     * Always refuses, whatever the source and destination.
     */
    public boolean isDropAllowed(VtaDragDropSelection source,
                                 VtaDragDropSelection dest)
    {
        return false;
    }

    /**
     * Fills the selection with this proxy's types and uses the item's label as its ID.
     */
    protected void setSelectionInfo(EMSelection selection,
                                    TreeItem item)
    {
        try
        {
            selection.setNodeTypeInstance();
            selection.setVxxType(getVxxObjectId());
            selection.setVtoType(getVtoObjectType());
            ((Selection) selection).setID(item.getLabel());
            // SQL nodes also record their session and a target name: the session's service name
            // when a session exists, otherwise the node's own target name.
            if (item instanceof VtaEmTreeSQLNode)
            {
                VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) item;
                selection.setTargetSession(node.getSession());
                if (node.getSession() != null)
                {
                    selection.setTargetName(node.getSession().getService());
                } else
                {
                    selection.setTargetName(node.getTargetName());
                }
                // Every SQL node gets this same target type, whatever its own node type.
                selection.setTargetType("oracle_sysman_hotstandby_config");
            }
        } catch (SystemException e)
        {
            // A CORBA failure is only printed, so the selection may be left partly filled.
            e.printStackTrace();
        }
    }

    public void treeSelectionChanged(DTreeSelectionEvent e,
                                     TreeItem item)
    {
        VxxtTRACE.out("######### VttStandbyProxy.treeSelectionChanged()");
        try
        {
            // For SQL nodes the component is cast to StandbyComponent below, so a component of any
            // other type throws ClassCastException.
            Object component = getTree().getAppComponent();

            if (item instanceof VtaEmTreeSQLNode)
            {
                // Get the VtoObject construct based on nodes type
                // and selected object.
                VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) item;

                StandbyTree tree = (StandbyTree) getTree();
                VdbIDLSession session = node.getSession();

                // The tree is asked for a session by target name only when a real event is
                // present; a call with a null event uses only the node's own session.
                if (session == null && e != null)
                {
                    session = tree.getStandbyTargetSession(((VtaEmTreeSQLNode) item).getTargetName(),
                            2);
                }
                // If the tree has finished initializing and there is still no session, a config
                // node gets a ConfigNoConnection page and the method stops. Other node types go on
                // with a null session.
                if (session == null && tree.initComplete())
                {
                    if (((item.getType()).equals("oracle_sysman_hotstandby_config")))
                    {
                        ((StandbyComponent) component).showPS(new ConfigNoConnection(tree,
                                ((VtaEmTreeSQLNode) item).getTargetName()));
                        return;
                    }
                }
                VboDBServer objectServer = ((StandbyComponent) component).getObjectServer();

                // Without an object server nothing is shown and the current property sheet stays
                // as it is.
                if (objectServer == null)
                {
                    return;
                }

                VtoObject vtoObject = getVtoObject(item.getLabel(),
                        session, objectServer);
                // A null object ends the call; with the base getVtoObject this always happens.
                if (vtoObject == null)
                {
                    return;
                }

                // If the app component is a VtoApp, add its VtoEventAdapter
                // to enable the VtoAdminObjectListener interface.

                if (component instanceof VtoApp)
                {
                    // The listener is attached before showPS, so the sheet displays an object that
                    // already reports admin events.
                    vtoObject.addVtoAdminObjectListener(
                            ((VtoApp) component).getVtoEventAdapter());
                }

                ((StandbyComponent) component).showPS(vtoObject);
            }
        }
        catch (SystemException exception)
        {
            // CORBA failures are passed to the client's central handler rather than printed.
            Client.corbaExceptionEncountered(exception);
        }
    }

    /**
     * When no property sheet is showing, the change always goes ahead. When checkInterrupt returns
     * false, a Cancelable event is cancelled and the current selection stays.
     */
    public void treeSelectionChanging(DTreeSelectionEvent e,
                                      TreeItem item)
    {
        try
        {
            StandbyComponent component =
                    (StandbyComponent) getTree().getAppComponent();

            if (component.getPS() == null) return;

            if (!component.getPS().checkInterrupt())
            {
                if (e instanceof Cancelable) ((Cancelable) e).cancel();
            }
        } catch (SystemException exception)
        {
            exception.printStackTrace();
        }

    }

}
