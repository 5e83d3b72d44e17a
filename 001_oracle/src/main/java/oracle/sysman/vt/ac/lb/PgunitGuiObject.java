package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class represents the object which contains all the property pages
 * for the policy groups.
 *
 */
public class PgunitGuiObject
    extends GuiObject
{

//*************************************************************************
// Private class fields.
//*************************************************************************
    private PgunitClientObject m_clientObject;
    /**
     * These are shared by every instance, and getPreferredPageSize always reports 400 by 550 from
     * them.
     */
    private static int      m_width  = 400;
    private static int      m_height = 550;
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");
//*************************************************************************
// Constructor.
//*************************************************************************

    /**
     * PgunitGuiObject
     *
     * @param clientObject
     */
    public PgunitGuiObject(PgunitClientObject clientObject)
    {
        super(clientObject);

        // A typed copy of the client object is kept so that the privilege page can be built from
        // it.
        m_clientObject = clientObject;

        // Resource File
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

    }

//*************************************************************************
// Overriden public methods.
//*************************************************************************
    /**
     * Return true if the pages in this object are resizable.
     *
     * @return  true.
     */
    protected boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Creates and returns the property page at the given index.
     *
     * @param   index   The index of the property page.
     * @return  The property page at the given index.
     */
    public PropertyPage createPageAt(int index)
    {
        PgunitPrivPropertyPage privTable = null;

        // Only index 0 builds a page, and any other index returns null, which matches getNumPages
        // returning 1.
        switch(index) {
            case 0:
                privTable = new PgunitPrivPropertyPage(m_clientObject);
                // Help book and topic are set on each new page so that help opens at the privilege
                // table topic.
                privTable.setHelpBook("OPMhlp");
                privTable.setHelpTopic("progprop_privtb");
                break;
        }
        return privTable;
    }

    /**
     * Returns the display name of the GuiObject.
     *
     * @return  The display name of the GuiObject.
     */
    public java.lang.String getDisplayName()
    {
        // The name comes from the shared "Lbac" bundle, whose resource package the constructor
        // sets.
        return m_msgBundle.getMessage("2230", false);
    }

    /**
     * Returns the number of pages that this GuiObject contains.
     *
     * @return  This object has 1 page (the privilege page).
     */
    public int getNumPages()
    {
        // This must stay in step with the cases handled in createPageAt.
        return 1;
    }

    /**
     * Returns the size of all the pages.
     *
     * @return  A dimension with the page size.
     */
    public java.awt.Dimension getPreferredPageSize()
    {
        return new java.awt.Dimension(m_width, m_height);
    }

} /*EOF*/
