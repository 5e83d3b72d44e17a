/*
 * Wizard page where the user picks the export mode (database, user, table or iAS template), and
 * where that choice routes the wizard. initializePage loads the export object and ticks the
 * checkbox that matches its stored type. wizardValidatePage writes the first ticked mode back to
 * the object and remembers it in expType. getNextPageIndex then maps expType and the user's
 * privilege, read from the shared wizard object, to a page index; that wizard object also keeps
 * the page history used for stepping back.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardExportTypePage extends VtonDataWizardTypePage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private VbonExport _obj;
	/**
	 * Shared wizard state. It stays null with the (String, VbonExport) constructor, in which case
	 * isPrivilegedUser reports false.
	 */
	private VtonExportWizardObject vtoObj;
    private boolean creating = false;
    private boolean m_editable = true;
	/**
	 * Mode chosen at the last validation: "DATABASE", "TABLE", "USER" or "TEMPLATE". It stays ""
	 * until the page has been validated.
	 */
	private String	expType = "";

	public VtonExportWizardExportTypePage(String title, VbonExport obj)
	{
		super(m_msgBundle.getMessage("3258", false),obj);
		_obj = obj;
	}

	public VtonExportWizardExportTypePage(VbonExport obj, VtonExportWizardObject vtoObj)
	{
		super(m_msgBundle.getMessage("3258", false),obj);
		this.vtoObj = vtoObj;
		_obj = obj;
		// Unlike the three-argument form, editability here follows the wizard's read-only flag.
		m_editable = !this.vtoObj.isWizardReadOnly();
	}
	
	public VtonExportWizardExportTypePage(VbonExport obj, VtonExportWizardObject vtoObj, boolean editable)
	{
		super(m_msgBundle.getMessage("3258", false),obj);
		this.vtoObj = vtoObj;
		_obj = obj;
		m_editable = editable;
	}
	     
	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}
	
	public Image getImage()
	{
		Image img = null;
		ImageBundle imgb = super.getImgBundle();
		if(imgb != null) { img = imgb.getImage("2002"); }
		return img;
	}
	
	protected String getIntroText()
	{
		String text = "";
		if(m_msgBundle != null) { text = m_msgBundle.getMessage("3260", false); }
		return text;
	}
	
	/**
	 * Builds the option labels in display order. The database label appears only for privileged
	 * users and the template label only when the export object reports iAS templates, so the list
	 * holds two to four entries.
	 */
	protected Vector getItemsText()
	{
		Vector vectorText = new Vector();
		if(m_msgBundle != null)
		{
			// database mode should be available only for DBA
			if (isPrivilegedUser())
				vectorText.addElement(m_msgBundle.getMessage("3263", false));
			vectorText.addElement(m_msgBundle.getMessage("3265", false));
			vectorText.addElement(m_msgBundle.getMessage("3267", false));
			if(hasiASTemplates())
				vectorText.addElement(m_msgBundle.getMessage("3325", false));
		}
		return vectorText;
	}
	
	/**
	 * Table mode goes to page 4, template mode to page 5, and database mode goes to page 6, as
	 * does any other mode for a non-privileged user. Otherwise it goes to the user page, 3. expType is
	 * set only in wizardValidatePage, so it is empty until the page has been validated.
	 */
	public int getNextPageIndex()
	{
		int nextpage=0;
		int nextPageIndex = 3; // export user page
		int currentPageIndex = getIndex();
		
		 if (expType.equalsIgnoreCase("TABLE")) {
	       	nextPageIndex = 4; // table page
		 }
	     else if (expType.equalsIgnoreCase("DATABASE") || (!isPrivilegedUser() && !expType.equalsIgnoreCase("TEMPLATE"))) {
	       	nextPageIndex = 6;
	     }
	     else if ( expType.equalsIgnoreCase("TEMPLATE"))
	     	nextPageIndex = 5; // iAS Template page
		
		 nextpage = nextPageIndex;
		 // Saves this page's index on the wizard object so that a later page's
		 // getPreviousPageIndex can return here.
		 vtoObj.saveCurrentPageIndex(currentPageIndex);

		 return nextpage;
	}
	
	/**
	 * Returns the index the wizard object last saved, then asks it to remove that index, so
	 * repeated back steps walk the history in reverse.
	 */
	public int getPreviousPageIndex()
	{
		int prevPage = 0;
		prevPage = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return prevPage;
	}
	
	public String getTitle()
	{
		String title = "";
		if(m_msgBundle != null) { title = m_msgBundle.getMessage("3259", false); }
		return title;
	}
	
	protected boolean hasiASTemplates()
	{
		return _obj.hasiASTemplates();
	}
	
	/**
	 * Loads the export object at level 1 and sets each mode checkbox to whether the stored type
	 * matches it, ignoring case, so a stored "table" ticks the table box.
	 */
	protected void initializePage()
	{
		try
		{
			creating = ((ServerObject)_obj).isCreating(); // check while initializing the wizard, whether this a new job or an edit job
			((VboObject)_obj).init(1);

			String exportType = _obj.getExportType();
			if(m_databaseCheckbox != null) { m_databaseCheckbox.setState(exportType.equalsIgnoreCase("DATABASE")); }
			if(m_userCheckbox != null) { m_userCheckbox.setState(exportType.equalsIgnoreCase("USER")); }
			if(m_tableCheckbox != null) { m_tableCheckbox.setState(exportType.equalsIgnoreCase("TABLE")); }
			if(m_templateCheckbox != null) { m_templateCheckbox.setState(exportType.equalsIgnoreCase("TEMPLATE")); }

			// A non-privileged user in user mode, or a privileged user in database mode, clears
			// the wizard's must-finish flag.
			if ( (!isPrivilegedUser() && m_userCheckbox.getState()) || 
			    (isPrivilegedUser() && m_databaseCheckbox.getState()))
				vtoObj.setMustFinish(false);
		}
		catch (VboInsufficientInitException vioe)
		{
			_debug("Exception: VtonExportWizardExportTypePage.initializePage: " + vioe.getMessage());
			vioe.printStackTrace();
		}
		catch (VboInitFailureException vifie)
		{
			_debug("Exception: VtonExportWizardExportTypePage.initializePage: " + vifie.getMessage());
			vifie.printStackTrace();
		}
		
		// Runs after the try, so even a failed load still focuses the database checkbox or locks
		// the page.
		if (m_editable)
		{
		    if (m_databaseCheckbox != null) 
		    	((AbstractButton)m_databaseCheckbox).requestFocus();
		}
		else
			super.setEditable(false);
	} // initializePage()
	
	protected boolean isPrivilegedUser()
	{
		if(vtoObj != null) { return vtoObj.isPrivilegedUser(); }
		else return false;
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtonExportWizardExportTypePage");
	}

    public void setObject(VboObject obj)
    {
        _obj = VbonExportHelper.narrow(obj);
    }

	/**
	 * Does nothing without an export object. The checkboxes are tested in the order database,
	 * table, user, template, and only the first ticked one is saved; with none ticked, the object
	 * and expType keep their previous values.
	 */
	public void wizardValidatePage(WizardEvent se)
	{
		if (null == _obj)
			return;

        try
        {
			if( (m_databaseCheckbox != null) && m_databaseCheckbox.getState() )
			{
				// Database mode also sets the full-database export flag, which is always true here
				// because the checkbox is ticked.
				_obj.setFullDatabaseExport( m_databaseCheckbox.getState() );
				_obj.setExportType("DATABASE");
				expType = "DATABASE";
			}
			else if( (m_tableCheckbox != null) && m_tableCheckbox.getState() )
			{
				_obj.setExportType("TABLE");
				expType = "TABLE";
			}
			else if( (m_userCheckbox != null) && m_userCheckbox.getState() )
			{
				_obj.setExportType("USER");
				expType = "USER";
			}
			else if( (m_templateCheckbox != null) && m_templateCheckbox.getState() )
			{
				_obj.setExportType("TEMPLATE");
				expType = "TEMPLATE";
			}
        }
        catch (VboInsufficientInitException e)
        {
			_debug("VtonExportWizardExportFilePage.wizardValidatePage() exception: " + e.getMessage());
			e.printStackTrace();		
        }
        catch (VboValidateException vio)
        {
            _debug("VboValidateException: VtonExportWizardExportFilePage.wizardValidatePage(): " + vio.getMessage());
            vio.printStackTrace();
        }
	}


} // class VtonExportWizardExportTypePage
