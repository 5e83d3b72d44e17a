package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Provides a property sheet specific to policy groups.
 *
 */
public class FgacPolicyGroupGuiObject extends GuiObject
{

    private FgacPolicyGroupClientObject m_clientObject;
    /**
     * Static size shared by all instances, returned as the preferred page size.
     */
    private static int m_width = 350;
    private static int m_height = 550;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    /**
     * Constructor. Creates the property dialog.
     *
     * @param managedObject   the policy group managed object
     */
    public FgacPolicyGroupGuiObject(FgacPolicyGroupClientObject managedObject)
    {
        super(managedObject);
        m_clientObject = managedObject;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * If this method returns true, wizard pages can be resized.
     *
     * @return true if pages can be resized
     */
    protected boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Overrides the corresponding method in GuiObject. Creates a property page
     * according to a given page index.
     *
     * @param index   the page index number
     * @return        the property page; null if there is no property page at 
     *                the specified index
     */
    public PropertyPage createPageAt(int index)
    {
        FgacPolicyGroupGenPropertyPage genPage = null;

        // Only index 0 produces a page; any other index returns null, consistent with getNumPages
        // returning 1.
        switch (index)
        {
        case 0:
            genPage = new FgacPolicyGroupGenPropertyPage(m_clientObject);
			genPage.setHelpBook("OPMhlp");
            // The help topic depends on whether the client object is being created or an existing
            // group is shown.
            if (m_clientObject.isCreating())
            {
                genPage.setHelpTopic("create_polgrp_dbx_gentb");
            }
            else
            {
                genPage.setHelpTopic("polgrpprop_gentb");
            }
            break;
        }
        return genPage;
    }

    /**
     * Overrides the corresponding method in GuiObject. Returns the display name.
     *
     * @return   the display name
     */
    public String getDisplayName()
    {
		return m_msgBundle.getMessage("1060", false);		
    }

    /**
     * Implementation of GuiObject interface.
     * Returns the number of pages in the property sheet.
     *
     * @return   number of pages in the property sheet
     */
    public int getNumPages()
    {
        return 1;
    }

    /**
     * Returns the preferred page size.
     *
     * @return   the preferred page size
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(m_width, m_height);
    }
}
