/*
 * Runs the import wizard page where the user picks a DATABASE, TABLE or USER import.
 * initializePage loads the current type from the import object and enables only the choices
 * allowed by the wizard object's export type, the user's privilege and the schema list.
 * wizardValidatePage writes the chosen type back to the import object and also keeps it in
 * impType, which getNextPageIndex reads to choose the following page. Navigation records the
 * current index on the wizard object when moving forward and removes a recorded index when moving
 * back.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardImportTypePage extends VtonDataWizardTypePage
{

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
    private VbonImport           _obj        = null;
    private VtonImportWizardObject vtoObj = null;
    private boolean creating = false;
    /**
     * When false the page is read-only: initializePage skips the export-type and schema checks and
     * finally calls setEditable(false).
     */
    private boolean m_editable = true;
    /**
     * Import type last written by wizardValidatePage; it stays empty until that method runs, so
     * getNextPageIndex only reflects a new choice after validation.
     */
    private String impType = "";

	/**
	 * The title argument is not used, and vtoObj stays null here, so isPrivilegedUser reports
	 * false for pages built this way.
	 */
	public VtonImportWizardImportTypePage(String title, VbonImport o)
	{
		super(m_msgBundle.getMessage("3509", false), o);

        _obj = o;
	}

    public VtonImportWizardImportTypePage(VbonImport o, VtonImportWizardObject vtoObj)
    {
        super(m_msgBundle.getMessage("3509", false), o);
        this.vtoObj = vtoObj;
        _obj = o;
        // A read-only wizard makes this page non-editable.
        m_editable = !this.vtoObj.isWizardReadOnly();
    }

    public VtonImportWizardImportTypePage(VbonImport o, VtonImportWizardObject vtoObj, boolean isEdit)
    {
        super(m_msgBundle.getMessage("3509", false), o);
        this.vtoObj = vtoObj;
        _obj = o;
        // The caller decides editability here instead of the wizard object's read-only flag.
        m_editable = isEdit;
    }

    private void _debug(String s) {
        VxxtTRACE.out(s);
    }

    public Image getImage() {
		
        Image page_image = null;
        ImageBundle ib = getImgBundle();
        if (ib != null)
            page_image = ib.getImage("2042");

        return page_image;
    }

    protected String getIntroText()
    {
	    String intro_text = "";

        if (m_msgBundle != null) {
            intro_text = m_msgBundle.getMessage("3511", false);
        }

	    return intro_text;
    }

    protected Vector getItemsText()
    {
        Vector item_texts = new Vector();

        if (m_msgBundle != null) {
            // The extra first item is added only for privileged users, so they get three entries
            // and others get two; an unloaded bundle gives an empty list.
            boolean priv = isPrivilegedUser();
            if (priv) {
                item_texts.addElement(m_msgBundle.getMessage("3514", false));
            }
            item_texts.addElement(m_msgBundle.getMessage("3516", false));
            item_texts.addElement(m_msgBundle.getMessage("3518", false));
        }

        return item_texts;
    }

    public int getNextPageIndex()
    {
        // Worked cases: TABLE goes to 6; DATABASE or FULL goes to 7; USER goes to 7 for a
        // non-privileged user and stays at 4 for a privileged one. Before any validation impType
        // is empty, which gives 4 or 7 by privilege alone.
        int nextPageIndex = 4;
        int cpi = getIndex();
        if (impType.equalsIgnoreCase("TABLE"))
        {
            nextPageIndex = 6;
        }
        else
        {
            if (impType.equalsIgnoreCase("DATABASE") || impType.equalsIgnoreCase("FULL") || !isPrivilegedUser())
            {
                nextPageIndex = 7;
            }
        }
        // Records this page's index so the following page can find its way back here.
        vtoObj.saveCurrentPageIndex(cpi);        
        return nextPageIndex;
    }

    public int getPreviousPageIndex()
    {
        int previousPageIndex = 1;
        // The recorded index is read and then removed so the wizard object's history stays in
        // step, but its value is dropped and 1 is returned every time.
        vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return previousPageIndex;
    }

    public String getTitle()
	{
        String title = "";

        if (m_msgBundle != null) {
            title = m_msgBundle.getMessage("3510", false);
        }

        return title;		
    }

    protected void initializePage()
    {
        try
        {
            creating = ((ServerObject)_obj).isCreating();
            
            // init must succeed before getImportType is read; both failures are caught below.
            _obj.init(1);

            // populate the relevant UI elements on this page

            // initialize the import type radio buttons
            String importType = _obj.getImportType();
            // Stays empty unless the page is editable and has a wizard object; since an empty
            // value is not ENTIRE, the database choice is then disabled in editable mode.
            String exportType = "";
            
            // the export type is only read when the page is editable
            if (m_editable && vtoObj != null)
            {
                exportType = vtoObj.getExportType();
            }
            
            //  database button disabled if the export type was not ENTIRE or the user isn't privileged
            if (m_databaseCheckbox != null)
            {
                m_databaseCheckbox.setState(importType.equalsIgnoreCase("DATABASE"));
                                
                // Disabled when editable and the export was not ENTIRE, or whenever the user is
                // not privileged, even on a read-only page.
                if ((m_editable && !exportType.equals("ENTIRE")) || !vtoObj.isPrivilegedUser())
                {
                    ((LWComponent)m_databaseCheckbox).setEnabled(false);
                }
            }

            // user button only enabled if export type was not TABLES
            if (m_userCheckbox != null)
            {
                m_userCheckbox.setState(importType.equalsIgnoreCase("USER"));

                // Disabled only when editable and the export type is TABLES.
                if (m_editable && exportType.equals("TABLES"))
                {
                    ((LWComponent)m_userCheckbox).setEnabled(false);
                }
            }

            // table button disabled unless a schema in the list is marked with "1"
            if (m_tableCheckbox != null)
            {
                m_tableCheckbox.setState(importType.equalsIgnoreCase("TABLE"));

                if (m_editable)
                {
                    // Get the SchemaList from the wizard object, loop through and check
                    // whether any of the values is 1
                    boolean valExists = false;
                    Hashtable schemaList = vtoObj.getSchemaList();
                    Enumeration keys = null;
                    // With no schema list the table choice keeps its enabled state.
                    if (schemaList != null)
                    {
                        keys = schemaList.keys();
                        String key = "";
                        String val = "";
                        while(keys.hasMoreElements())
                        {
                            key = (String) keys.nextElement();
                            val = (String) schemaList.get(key);
                            // Example: a list holding one entry with value "1" and any others with
                            // "0" keeps the table choice enabled; a list whose entries are all
                            // "0", or an empty list, disables it.
                            if(key != null && !key.equals("") && val.equals("1"))
                            {
                                valExists = true;
                            }
                        }
                    
                        if (!valExists)
                        {
                            ((LWComponent)m_tableCheckbox).setEnabled(false);
                        }
                    }
                }
            }
            
            // Applied after the checkbox states are set, so the page still shows the stored import
            // type while read-only.
            if (! m_editable)
			{
				setEditable(false);
			}
        }
        catch (VboInsufficientInitException e)
        {
            // After an init failure the remaining controls keep whatever state they already had,
            // and focus is still requested below.
            _debug("Exception: VtonImportWizardImportTypePage.initializePage: " + e.getMessage());
            e.printStackTrace();
        } 
        catch (VboInitFailureException e) 
        {
            _debug("Exception: VtonImportWizardImportTypePage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        // Setting the focus on the first control of this page
        if (m_databaseCheckbox != null)
        {
           ((AbstractButton) m_databaseCheckbox).requestFocus();
        }
    }
    
    protected boolean isPrivilegedUser()
    {
        if (vtoObj != null)
            return vtoObj.isPrivilegedUser();
        return false;
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtonImportWizardImportTypePage");
    }

    public void setObject(VboObject o)
    {
        _obj = VbonImportHelper.narrow(o);
    }

    public void wizardValidatePage(WizardEvent event)
    {
        if (_obj == null)
        {
            return;
        }

        try
        {
            // Database wins over table if both report checked, and anything else falls back to
            // USER.
            if (m_databaseCheckbox != null && m_databaseCheckbox.getState())
            {
	            _obj.setImportType("DATABASE");
                impType = "DATABASE";
            }
            else if (m_tableCheckbox != null && m_tableCheckbox.getState())
            {
	            _obj.setImportType("TABLE");
                impType = "TABLE";
            }
            else
            {
                // USER is written even when no checkbox is selected or the checkboxes are absent.
                _obj.setImportType("USER");
                impType = "USER";
            }
        } 
        catch (VboInsufficientInitException e)
        {
            // When setImportType throws, impType keeps its earlier value, so getNextPageIndex
            // follows the previous choice.
            _debug("VtonImportWizardImportFilePage.wizardValidatePage() exception: " + e.getMessage());
            e.printStackTrace();
        }
        catch (VboValidateException e)
        {
            VxxtTRACE.out("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): " + e.getMessage());
            e.printStackTrace();
        }
    }
}
