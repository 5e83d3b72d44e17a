package oracle.sysman.vt.console.group;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * This class is the UI for group display.  It contains the actual display
 * of the group in a scroll box.
 *
 * This property page updates the background image of the display when
 * the background property of the group changes.
 *
 **/
class GroupDisplayPage extends VtoPropertyPage
                       implements PropertyChangeListener
{
    /**
     * Created in onCreatePage; calls such as checkSelection, cleanup and initializePage need it,
     * so the page must be created first.
     */
    private GroupDisplay    m_page      = null;

    /**
     * Holds the narrowed server object returned by getObject, apart from the Group kept in
     * m_vtoObj.
     */
    private VdnGroup        m_serverObj = null;
    private Group           m_vtoObj    = null;
    

    public GroupDisplayPage(Group obj)
    {
        super(MessageBundle.getMessageBundle("Vtc").getMessage("3611",false));

        setObject(obj);
        setHelpBook("master");
        setHelpTopic("VtcGroupDisplay");
        setUIDeferred(true);
    }
    

    public void checkSelection()
    {
        m_page.checkSelection();
    } // End of checkSelection()


     protected void cleanup()
     {
         // Force the currently selected items to be unhighlited.
         m_page.focusLost(null);
         super.cleanup();
     }
    
    
    protected VboObject getObject()
    {
        return m_serverObj;
    }   
    

    public Dimension getPreferredSize()
    {
        // The minimum size is returned as the preferred size, so the scroll box supplies any extra
        // space.
        Dimension dim = super.getMinimumSize();

        return dim;
    }        
   
   
    protected void handleProperyChanges(PropertyChangeEvent[] events)
    {
        String  vtoProperty;
        boolean updateBgImg = false;

        // Handle the vtoEvents.
        for (int i = 0; i < events.length; ++i)
        {
            vtoProperty = events[i].getPropertyName();

            // Only a background change causes work; member, icon size and name changes are matched
            // but ignored.
            if (vtoProperty.equals("Group.MEMBERS_PROPERTY"))
            {
                // No uncommitted action.
            }
            else if (vtoProperty.equals("Group.BACKGROUND_PROPERTY"))
            {
                updateBgImg = true;
            }
            else if (vtoProperty.equals("Group.ICON_SIZE_PROPERTY"))
            {
                // Icon size changes are not applied here.
            }
            else if (vtoProperty.equals("Group.GROUP_NAME_PROPERTY"))
            {
                // Name changes are not applied here.
            }
        }
        
        // Several background events in one batch lead to a single reload.
        if (updateBgImg)
        {
            m_page.updateBackgroundImage();
        }
        
    } // End of handleProperyChanges()
    

    protected void initializePage()
    {
        m_page.updateBackgroundImage();
    } // End of initializePage()
    
    
    /**
     * Returns true if a drag is currently active in the page.
     * 
     * @return true if a drag is currently active in the page.
     */
    public boolean isDragActive()
    {
        return m_page.isDragActive();
    }  // End of isDragActive()
    

    
    protected void onCreatePage()
    {
        m_page  = new GroupDisplay(m_vtoObj);
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, new ScrollBox(m_page,0,0));
    } // End of onCreatePage()
    
    
    protected void onSetActive()
    {       	
        super.onSetActive();

        // The name is refreshed each time the page is shown, since name changes are not applied in
        // handleProperyChanges.
        m_page.updateName();
        ((LWComponent)m_page).repaintInterior();        
    } // End of onSetActive()


    protected void updateObject() throws VtoException
    {

    } // End of updateObject()
    

    public void setModified(boolean modified)
    {
        super.setModified(modified);        
    } // End of setModified()

    
    public void setObject(VboObject obj)
    {
        m_serverObj = VdnGroupHelper.narrow(obj);
    } // End of setObject()
    

    public void setObject(VtoObject obj)
    {
        m_vtoObj = (Group)obj;
        super.setObject(obj);
    } // End of setObject()
} // End of class GroupDisplayPage
