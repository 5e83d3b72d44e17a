/*
 * Shows two multi-select lists of service names for one service type. create fills the left list
 * from the session's services of that type, leaving out names already chosen, and leaves the right
 * list empty. An action event on a list moves that list's selected names to the other list through
 * updateDataSources, which rebuilds both lists sorted in collator order and reselects the moved
 * names. Item events turn the add and remove buttons on or off. After the dialog closes,
 * getServicesAdded maps the right-hand names back to VtdService objects, so create must have run
 * first.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

/**
 * This class provides a Shuttle with lists on the left and right
 * for selecting Service Cartridges.
 */
public class VtdCartridgeListShuttle extends VtdShuttle implements ItemListener, ActionListener
{
    /**
     * Left list of names still available; it is built in create and nulled by cleanup.
     */
    private LWDataSourceList m_listFrom;
    /**
     * Right list of chosen names; it starts empty and is read by getItemsAdded and
     * getServicesAdded.
     */
    private LWDataSourceList m_listTo;
    private VtdSession m_vtdSession;
    /**
     * Service type passed to create, kept so getServicesAdded can query the same services again.
     */
    private String m_strType;
    
    /**
     * An action event on the right list moves its selection back to the left, and one on the left
     * list moves its selection to the right; both then notify shuttle listeners. Events from any
     * other source are handled by VtdShuttle.
     */
    public void actionPerformed(ActionEvent event) 
    {
        if (event.getSource() == m_listTo)
        {
            removeItems();
            notifyShuttleListeners();
        }
        else if (event.getSource() == m_listFrom)
        {
            addItems();
            notifyShuttleListeners();
        }
        else
        {
            super.actionPerformed(event);
        }
    }
    
    protected void addItems()
    {
        Vtd.TRACE("VtdCartrigeListShuttle.addItems()");

        // The left list is both the source and the list whose selection moves.
        updateDataSources(m_listFrom, m_listTo, m_listFrom);
        
        // The left selection has just moved away, so adding is switched off; the moved names are
        // reselected on the right, so removing is switched on.
        enableAddButton(false);
        enableRemoveButton(true);
    }
    
    public void cleanup()
    {

        // Detaches this listener from both lists before dropping them, so a stale list cannot call
        // back into a cleaned-up shuttle.
        if(m_listTo != null)
            m_listTo.removeItemListener(this);
        
        if(m_listFrom != null)
            m_listFrom.removeItemListener(this);
        
        m_listFrom = null;
        m_listTo = null;
        m_vtdSession = null;
        
        super.cleanup();
    }
    
    /**
     * Create the Shuttle
     * @param session Current Session
     * @param strType Service Type of Services in the list
     * @param vtdCartridges Vector of VtdService objects whose names should not be shown as options. 
     * This allows already selected Service Cartridges to be excluded from the list of available ones.
     */
    public void create(VtdSession session, String strType, Vector vtdCartridges)
    {
        Vtd.TRACE("VtdCartrigeListShuttle.create() Type: " + strType);

        m_strType = strType;
        m_vtdSession = session;
        
        // Collects the names to offer on the left.
        Vector vtdNames = new Vector();
        init();
    
        try
        {
            // Any exception from the query or the loop is printed and swallowed, leaving whatever
            // names were collected so far. A null vtdCartridges throws on the first service, so
            // the left list comes out empty.
            Vector services = m_vtdSession.getServices(strType);

            VtdService aService = null;
            boolean bFound = false;

            // Loop through the vector
            for (int i = 0; i < services.size(); i++) {
                aService = (VtdService) services.elementAt(i);
                bFound = false;
                
                // Exclusion uses an exact, case-sensitive name match. For example, services A, B
                // and C with B already chosen leave A and C.
                for(int j = 0; j < vtdCartridges.size(); j++){
                    if(aService.getName().compareTo(((VtdService)vtdCartridges.elementAt(j)).getName()) == 0)
                    {
                        bFound = true;
                        break;
                    }
                }
                
                if(!bFound)
                    vtdNames.addElement(aService.getName());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        // With no names, the left list gets a data source built from a null array, the same as the
        // empty right list.
        if(vtdNames == null || vtdNames.size() == 0)
        {
            Vtd.TRACE("No Services of type " + strType + " were discovered.");
            
            m_listFrom = new LWDataSourceList(new ArrayOneDDataSource(null));
        }
        else
        {

            Object[] elements = new Object[vtdNames.size()];
            vtdNames.copyInto(elements); 
        
            // Sorting with the default-locale Collator orders the names for the user's language
            // rather than by raw char codes.
            Sort.qSort(elements, elements.length, new StringComparator(Collator.getInstance()));

            m_listFrom = new LWDataSourceList(new ArrayOneDDataSource(elements));
        }

        // Initialize empty list
        m_listTo = new LWDataSourceList(new ArrayOneDDataSource(null));
        // Multiple mode lets several names move at once. Each list listens for item events, which
        // drive button state, and for action events, which move items.
        m_listTo.setMultipleMode(true);
        m_listTo.setBackground(Color.white);
        m_listTo.addItemListener(this);
        m_listTo.addActionListener(this);
        
        m_listFrom.setMultipleMode(true);
        m_listFrom.setBackground(Color.white);
        m_listFrom.addItemListener(this);
        m_listFrom.addActionListener(this);
        
        // The base class lays out the two lists with titles looked up from VtdMsgStr keys.
        super.create(m_listFrom, VtdMsgStr.getMessage("6203"), m_listTo, VtdMsgStr.getMessage("6204"));
    }  
    
    /**
     * Have items been added which need to be retrieved after the modal dialog is closed
     */
    public boolean getItemsAdded()
    {
        // True as soon as the right list holds at least one name.
        int iCount = m_listTo.getItemCount();
    
        return (iCount > 0 ? true : false);
    }

    /**
     * After the dialog is closed retreive the ones added.
     * @return Vector containing selected VtdService objects
     */
    public Vector getServicesAdded()
    {
        Vtd.TRACE("VtdCartridgeListShuttle.getServicesAdded()");
        
        String[] strServices = m_listTo.getItems();
        Vector vtdReturn = new Vector(strServices.length);

        // The session is queried again on each call, so only services still returned for m_strType
        // can be matched.
        Vector discovered = m_vtdSession.getServices(m_strType);

        VtdService aService = null;
        String strName = "";
        for (int i = 0; i < strServices.length; i++) {

            VtdServiceType.getServiceType(m_strType);            
            strName = strServices[i];

            for (int j = 0; j < discovered.size(); j++) {
                aService = (VtdService) discovered.elementAt(j);

                // Matching here ignores case, unlike the exclusion in create. Every discovered
                // service whose name matches is added, so two services differing only in case
                // would both be returned for one name.
                if (aService.getName().equalsIgnoreCase(strName)) {
                    vtdReturn.addElement(aService);
                }
            }
        }
        
        return vtdReturn;
    }  
    
    protected void init()
    {
        super.init();
    }  

    /**
     * Any source other than the left list is treated as the right list. Each button follows
     * whether its own list currently has a selection.
     */
    public void itemStateChanged(ItemEvent event) 
    {
        if (event.getSource() == m_listFrom)
        {
            if (m_listFrom.getSelectedItem() != null)
            {
                enableAddButton(true);
            }
            else
            {
                enableAddButton(false);
            }
        }
        else
        {
            if (m_listTo.getSelectedItem() != null)
            {
                enableRemoveButton(true);
            }
            else
            {
                enableRemoveButton(false);
            }
        }
    } 
    
    protected void removeItems()
    {
        Vtd.TRACE("VtdCartrigeListShuttle.removeItems()");
        
        // Mirror of addItems: the right list is both the source and the list whose selection
        // moves.
        updateDataSources(m_listTo, m_listFrom, m_listTo);
        
        enableRemoveButton(false);
        enableAddButton(true);
    }

    // Update data sources for the From and To lists
    private void updateDataSources(LWDataSourceList listFrom, LWDataSourceList listTo, LWDataSourceList listSelected)
    {
        // listFrom loses the selected names of listSelected and listTo gains them; both callers
        // pass listFrom as listSelected. For example, with from [A,B,C], B selected, and to [D], D
        // selected, the result is from [A,C] and to [B,D], with B and D selected.
        String[] strFrom = listFrom.getItems();             // Items already in from List
        String[] strTo = listTo.getItems();                 // Items already in To List
        String[] strSelectedFrom = listSelected.getSelectedItems();
        // The destination's current selection is saved so it can be restored after the data source
        // is replaced.
        String[] strSelectedTo = listTo.getSelectedItems(); // Items previously selected in To list
        
        Vector vtdNewSelectedFrom = new Vector();
        Vector vtdFrom = new Vector();
        Vector vtdTo = new Vector();
        Vector vtdSelectedTo = new Vector();
        
        String strName = "";
        
        for(int i = 0; i < strSelectedTo.length; i++)
            vtdSelectedTo.addElement(strSelectedTo[i]);
        
        for(int i = 0; i < strFrom.length; i++)
            vtdFrom.addElement(strFrom[i]);
        
        for(int i = 0; i < strSelectedFrom.length; i++)
            vtdNewSelectedFrom.addElement(strSelectedFrom[i]);
        
        for(int i = 0; i < strTo.length; i++)
            vtdTo.addElement(strTo[i]);
        
        int iIndex = -1;
        
        for(int i = 0; i < strSelectedFrom.length; i++)
        {
            strName = strSelectedFrom[i];
        
            // Remove from From List
            if((iIndex = vtdFrom.indexOf(strName)) != -1)
                vtdFrom.removeElementAt(iIndex);
            
            // A moved name is appended to the destination even if it was not found in the source
            // vector.
            vtdTo.addElement(strName);
        }
        
        Object[] elements = new Object[vtdFrom.size()];
        vtdFrom.copyInto(elements);
        // Both lists are re-sorted with the same collator order that create uses.
        Sort.qSort(elements, elements.length, new StringComparator(Collator.getInstance()));
        listFrom.setDataSource(new ArrayOneDDataSource(elements));

        elements = new Object[vtdTo.size()];
        vtdTo.copyInto(elements); 
        Sort.qSort(elements, elements.length, new StringComparator(Collator.getInstance()));
        listTo.setDataSource(new ArrayOneDDataSource(elements));
        
        // Reselect the previously selected ones and the additions to the To List
        strTo = listTo.getItems();
        String strSelFrom = "";
        for (int i = 0; i < strTo.length; i++) {
            strSelFrom = listTo.getItem(i);
            // Rows are matched by name against the saved selection and the moved names, and each
            // match is selected.
            if (vtdSelectedTo.contains(strSelFrom) || vtdNewSelectedFrom.contains(strSelFrom))
                listTo.select(i);
        }
    }
}
