/*
 * Represents a database node in the navigator tree that connects on demand. populateSubtree calls
 * connect once and then marks the node loaded. connect gets a CP session from the logon dialog,
 * adds one child container per service type, relabels the node from the logon result and expands
 * it. disconnect closes the session, removes the children and restores the default label. The
 * database name lives in a static field, so every instance shares it and it is read through the
 * static getter.
 */
package oracle.sysman.vtp;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

class VtpCPDatabaseItem extends VtdCtnrTreeItem
{
    private VtpTree      m_collDataTree              = null;
    private Vector       m_analyses                  = null;
    /**
     * Set only at the end of a successful connect and cleared by disconnect; it lets connect
     * return true at once on later calls without showing the logon dialog again.
     */
    private boolean      m_connected = false;
    /**
     * Static, so getDatabaseName returns the last value set by any instance, whether a service
     * name or the default label after a disconnect.
     */
    static String        m_databaseName = null;

    /**
     * Null until a logon succeeds and null again after disconnect; isConnected tests this field
     * rather than m_connected.
     */
    private VtdCPSession m_cpSession = null;
    private VtdSession m_session = null;

    /**
     * Constructor.
     */

    VtpCPDatabaseItem(VtdSession session, Image image, VtpTree collDataTree)
    {
        // Starts with the same default label that disconnect restores, so a fresh node and a
        // disconnected node look alike.
        super(VtpStr.getMessage("6320"));
        
        Vtd.TRACE("VtpCPDatabaseItem.<init>");
        
        m_collDataTree = collDataTree;
        m_session = session;
    }

    /**
     * Creates one container for each registered service type, passing both the console session and
     * the current CP session, so it must run after m_cpSession is set, as connect does. A type is
     * added only if it is flagged to show when empty or reports at least one service. For example,
     * a type whose count is 0 and whose show-if-empty flag is false is dropped.
     */
    public void addServiceContainers()
    {
        Enumeration e;

        Vtd.TRACE("VtpCPDatabaseItem.addServiceContainers");
        
        e = VtdServiceType.getServiceTypes().elements();
        
        while(e.hasMoreElements())
            {
            VtdServiceType  type;
            VtdServiceCtnrTreeItem  item;

            type = (VtdServiceType)e.nextElement();
            item = new VtdServiceCtnrTreeItem(m_session, m_cpSession, type);
            
            Vtd.TRACE("  * Type = "+type.getLabel());
            Vtd.TRACE("  *      ifempty = "+type.isShowIfEmpty());
            Vtd.TRACE("  *      svccount= "+item.getServiceCount());
    
            if(type.isShowIfEmpty() || (item.getServiceCount() > 0))
                {
                addItem(item);
                }
            }
    }

    public boolean connect()
    {
        // Only reconnect, if the connection doesn't exist.
        //
        if(m_connected)
            return true;

        // The busy state is cleared again on both the failure return and the success path below.
        m_session.getAppContext().busy(true, VtpStr.getMessage("6321"));

        // Establish a connection.
        //
        VtpCPDatabaseLogon logon = new VtpCPDatabaseLogon(m_session);
        // getCPSession may show the logon dialog and returns null when no session was made; that
        // covers both a cancel and bad credentials.
        m_cpSession = logon.getCPSession();

        // If user Cancelled logon or entered bad username/password
        //
        if(        m_cpSession == null )
            {
            Vtd.TRACE("  * NO connection to CP Database");
            m_session.getAppContext().busy(false);
            return false;

            }

        // Update the GUI to reflect so.
        //
        VtpMainPanel.MainPanel();
        VtpMainPanel.setConnectionState(true);

        // Add the containers (target type folders).
        //
        addServiceContainers();

        // Setup the label of this database.
        //
        String label;

        // The dialog's repository radio decides the label. Otherwise the label is built from the
        // username and service that the logon accepted.
        if(logon.isConnectToRepository())
            {
            label = VtpStr.getMessage("6323");
            setLabel(label);
            }
        else
            {
            label = VtpStr.getMessage("6322",
                                           new String[] { logon.getUsername(),
                                                          logon.getService() });
            setLabel(label);
            }

        // Update the status line with the name of the database
        //
        VtpMainPanel.setStatusSelectedItem(logon.getService());
        // The accepted service becomes the shared static database name as well as the status text.
        setDatabaseName(logon.getService());

        // Make sure the cursor goes back to the default cursor.
        //
        m_session.getAppContext().busy(false);

        // Record ourselves as being connected.
        //
        m_connected = true;

        if(!isExpanded())
            setExpanded(true);

        return true;
    }

    /**
     * Returns true even when there is no session to close, so a repeated disconnect does nothing.
     */
    public boolean disconnect()
    {
        if(m_cpSession == null)
            {
            return true;
            }

        m_cpSession.disconnect();

        // Dropping the children and clearing the loaded flag below lets the next populateSubtree
        // reconnect and rebuild the service containers.
        removeSubtree();

        String label;

        label = VtpStr.getMessage("6320");
        setLabel(label);

        setExpanded(false);
        isLoaded(false);
        ((EwtComponent)getTree()).invalidateCanvas();

        // Record ourselves as being disconnected.
        //
        setDatabaseName(label);
        // After disconnect the name and status line fall back to the default label, not to null.
        VtpMainPanel.setStatusSelectedItem(label);
        m_connected = false;
        m_cpSession = null;

        return true;
    }

    public VtdCPSession getCPSession()
    {
        return m_cpSession;
    }

    public static String getDatabaseName()
    {
        return m_databaseName;
    }

    public boolean isConnected()
    {
        if(m_cpSession != null)
            return true;

        return false;
    }

    /**
     * Returns false when connect fails and leaves the node unloaded, so a later call tries to
     * connect again.
     */
    public boolean populateSubtree()
    {
        Vtd.TRACE("VtpCPDatabaseItem.populateSubtree");
        
        if(isLoaded())
            return true;

        if(!connect())
            {
            return false;
            }
        
        isLoaded(true);

        
        return true;
    }
    
    static void setDatabaseName(String name)
    {
        m_databaseName = name;
    }

}
