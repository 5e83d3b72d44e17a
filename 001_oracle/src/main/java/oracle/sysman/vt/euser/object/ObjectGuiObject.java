package oracle.sysman.vt.euser.object;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
* Gui object for domain
*/
public abstract class ObjectGuiObject extends BaseGuiObject
{
    // Section: Constructor(s)

    /**
     * A Constructor for creating an object with ClientObject and
     * WebApplication
     *
     * @param nodeName the display name of this object
     * @param obj the ClientObject
     * @param application the WebApplication
     */
    public ObjectGuiObject (String nodeName, ClientObject obj,
        WebApplication application)
    {
        super (obj, application);

        m_strDisplayName = nodeName;
    }

    /**
     * Creates the property page for the gui object's property sheet.
     *
     * @param index, the index for this PropertyPage within the
     *               PropertySheet.
     */
    public PropertyPage createPageAt (int index)
    {
        // These locals and the index argument are unused. Every index gets whatever
        // getObjectPropertyPage returns.
        Object obj = null;

        BaseObjectPropertyPage prop = null;

        prop = getObjectPropertyPage ();

        return (prop);
    }

    /**
     * Create the PropertySheet for this AdminObject
     *
     * @param la the ImageLoader object
     * @return the newly created PropertySheet
     */
    public PropertySheet createPropertySheet (ImageLoader la)
    {
        // Only this branch keeps a sheet in m_sheet. With the base sheet, enableCreateButton does
        // nothing.
        if (showAlternateTextButtons ()) {
            debug ("createPropertySheet: show alternate text buttons..");

            String label = getCreateButtonText ();

            debug ("createPropertySheet: got label [" + label + "]..");

            // The create label is read once, when the sheet is built. Later changes to
            // getCreateButtonText do not affect it.
            m_sheet = new ObjectPropertySheet (la, label);

            return (m_sheet);
        }
        else {
            return (super.createPropertySheet (la));
        }
    }

    /**
     * Write a debug statement to the console or log.
     * @param statement the String whose value is to be
     *   written to the console or log
     * @see AdminTRACE#out()
     */
    protected void debug (String statement)
    {
        AdminTRACE.out ("ObjectGuiObject: " + statement);
    }

    public void enableCreateButton (boolean enable)
    {
        // If no ObjectPropertySheet was created, button state requests are dropped.
        if (m_sheet != null) {
            m_sheet.enableCreateButton (enable);
        }
    }

    public ClientObject getClientObject ()
    {
        return (super.getClientObject ());
    }

    /**
     * Subclasses must override to get the create button text.
     * @return a String representing the create button text
     */
    abstract public String getCreateButtonText ();

    /**
     * Gets the full display name.
     * @return a String representing the display name
     */
    public String getFullDisplayName ()
    {
        return (m_strDisplayName);
    }

    /**
     * Gets the ImageLoader
     */
    public ImageLoader getImageLoader ()
    {
        try {
            // The loader is fetched again from the current sheet on every call. If that fails, the
            // last successfully fetched value, initially null, is returned.
            m_imageLoader = getPropSheet ().getLoaderForImage ();
        }
        catch (Exception e) {
            handleError (e);
        }

        return (m_imageLoader);
    }

    /**
     * How many prop pages
     * @return the number of property pages, always 1
     * @see oracle.sysman.emSDK.adminObj.client.PropertySheet
     */
    public int getNumPages ()
    {
        // This is fixed at 1 to match createPageAt, which returns the same page for any index.
        return (1);
    }

    /**
     * Subclasses must override: gets directory property page
     */
    protected abstract BaseObjectPropertyPage getObjectPropertyPage ();

    private void handleError (Exception except)
    {
        except.printStackTrace ();
    }

    /**
     * Remove proper sheets
     * @see oracle.sysman.emSDK.adminObj.client.PropertySheet
     */
    public void removeAllPages ()
    {
    }

    public abstract boolean showAlternateTextButtons ();

    // Section: private variables

    private String m_strDisplayName = "";
    /**
     * This flag is not read in this class.
     */
    private boolean m_directoryLogon = false;
    private ImageLoader m_imageLoader = null;
    private ObjectPropertySheet m_sheet = null;
}
