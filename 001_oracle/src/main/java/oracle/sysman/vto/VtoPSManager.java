/*
 * Keeps the list of open property sheets for one frame, so that showing an object whose base
 * object already has a sheet brings that sheet to the front instead of opening a second one. An
 * optional event adapter's listener list is kept in step with the list. Sheets whose dialog mode
 * is 2 enter only through addPropertySheet, and lookup, cleanup and dismissAll all skip them. Any
 * other sheet whose object has become null is pruned lazily during lookup and enumeration. dismiss
 * and dismissAll drop a sheet only if it agrees to close. The adapter must be set before sheets
 * are added, because sheets added earlier are never registered with it later.
 */
package oracle.sysman.vto;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtoPSManager 
{
    private BufferedFrame   m_frame;
    private ImageLoader     m_container;

    /**
     * Holds the VtoPropertySheet instances. An index advances only when no element was removed at
     * it.
     */
    private Vector m_psList = new Vector();
    
    private VtoAdminObjectEventAdapter m_vtoEventAdapter = null;
    
    public VtoPSManager(BufferedFrame frame, ImageLoader container)
    {
        m_frame     = frame;
        m_container = container;
    }

    /**
     * Removes every sheet outside mode 2 whose object is null and unregisters it. After a removal
     * the index is not advanced, because removeElementAt shifts the later elements down; for
     * [A(null object), B], A goes at i=0 and B, now at 0, is checked next.
     */
    private void _cleanup()
    {
        for (int i=0; i<m_psList.size();)
        {
            VtoPropertySheet ps = (VtoPropertySheet)m_psList.elementAt(i);
            if (ps.getDialogMode() != 2 && ps.getObject() == null)
            {
                m_psList.removeElementAt(i);
                // Remove from listener list
                if (m_vtoEventAdapter != null)
                    m_vtoEventAdapter.removeVtoAdminObjectListener(ps);
            }
            else
            {
                i++;
            }
        }
    }

    /**
     * Returns the first sheet outside mode 2 whose object shares a base object with findThis, and
     * prunes null-object sheets on the way. An object that is still being created never matches,
     * so each creation opens its own sheet. A null argument returns null without pruning.
     */
    private VtoPropertySheet _findExistingPS(VtoObject findThis)
    {
        if (findThis == null)
            return null;

        for (int i=0; i<m_psList.size();)
        {
            VtoPropertySheet ps = (VtoPropertySheet)m_psList.elementAt(i);
            if (ps.getDialogMode() == 2)
            {
                i++;
                continue;
            }
                
            VtoObject obj = ps.getObject();
            if (obj == null)
            {
                // Remove from list because the sheet no longer has an object
                m_psList.removeElementAt(i);
                // Remove from listener list
                if (m_vtoEventAdapter != null)
                    m_vtoEventAdapter.removeVtoAdminObjectListener(ps);
            }
            else
            {
                if (!findThis.isCreating() && findThis.sameBaseObject(obj))
                    return ps;
                else
                    i++;
            }
        }

        return null;
    }

    public void addPropertySheet(VtoPropertySheet ps)
    {
       // Sheets in any other mode are ignored here; show adds those itself.
       if (ps.getDialogMode() == 2)
        {
            m_psList.addElement(ps);
            // Add to listener list
            if (m_vtoEventAdapter != null)
                m_vtoEventAdapter.addVtoAdminObjectListener(ps);
        }
    }

    /**
     * Returns true when there is nothing to dismiss, that is a null object or no matching sheet.
     * Otherwise it returns the sheet's own answer, and a sheet that refuses stays listed and
     * registered.
     */
    public boolean dismiss(VtoObject obj)
    {
        VtoPropertySheet ps;
        
        if (obj != null)
        {
            ps = _findExistingPS(obj);
            if (ps != null)
            {
                boolean result = ((PropertySheet)ps).dismissPropertySheet();
                if (result)
                {
                    m_psList.removeElement(ps);
                    // Remove from listener list
                    if (m_vtoEventAdapter != null)
                        m_vtoEventAdapter.removeVtoAdminObjectListener(ps);
                }
                return result;
            }
        }
        return true;
    }
 
    /**
     * Stops at the first sheet that refuses to close and returns false. Sheets before it are
     * already removed, and sheets after it are left untouched. An empty list returns true.
     */
    public boolean dismissAll()
    {
        boolean dismissed = true;

        for (int i=0; dismissed && i<m_psList.size(); )
        {
            VtoPropertySheet ps = (VtoPropertySheet)m_psList.elementAt(i);

            if (ps.getDialogMode() != 2)
            {
                boolean result = ((PropertySheet)ps).dismissPropertySheet();
                if (result)
                {
                    m_psList.removeElementAt(i);
                    // Remove from listener list
                    if (m_vtoEventAdapter != null)
                        m_vtoEventAdapter.removeVtoAdminObjectListener(ps);
                }
                else
                    i++;

                // Once a sheet refuses, this turns false and ends the loop condition.
                dismissed &= result;
            }
            else
                i++;
        }

        return dismissed;
    }

    public Enumeration elements()
    {
        // Pruning first means the enumeration holds no sheet outside mode 2 with a null object.
        // The enumeration runs over the live Vector, not a copy.
        _cleanup();
        return m_psList.elements();
    }

    public BufferedFrame getFrame()
    {
        return m_frame;
    }

    public static final VtoPSManager getInstance(ClientRuntime rt)
    {
        VtoPSManager mgr = null;
        // A null runtime gives a null manager.
        if (rt != null)
            mgr = (VtoPSManager) rt.getResource("VTO_PS_MGR_RSC");
        return mgr;
    }

    public void removePropertySheet(VtoPropertySheet ps)
    {
        // Unlike the other removal paths, this one does not unregister the sheet from the adapter.
        m_psList.removeElement(ps);
    }
    
    public void setVtoAdminObjectEventAdapter(VtoAdminObjectEventAdapter adapter)
    {
        m_vtoEventAdapter = adapter;
    }
    
    public void show(VtoObject obj) 
    {
        try
        {
            if (obj != null)
            {
                VtoPropertySheet ps = _findExistingPS(obj);
                if (ps != null)
                {
                    ps.toFront();
                }
                else
                {
                    // A new sheet is obtained from the object itself and opened modeless over the
                    // manager's frame. It is listed only after createModeless returns.
                    ps = obj.getPropertySheet(m_container);
                    ps.createModeless(obj, m_frame);
                    m_psList.addElement(ps);
                    // Add to listener list
                    if (m_vtoEventAdapter != null)
                        m_vtoEventAdapter.addVtoAdminObjectListener(ps);
                }
            }
        }
        catch (RuntimeException e)
        {
            String msg = e.getMessage();
            // Only the exact message "PropertySheetDismissed" is absorbed, and then only the
            // frame's cursor is reset. If createModeless throws it, the sheet is never listed; any
            // other runtime exception propagates.
            if (msg != null && msg.equals("PropertySheetDismissed"))
            {
                // The sheet was dismissed; just restore the cursor.
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            }
            else
                throw e;
        }
    }

}
