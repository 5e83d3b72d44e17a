/*
 * Wizard page for the export's associated objects, backed by the grants, indexes, rows and
 * constraints checkboxes of the base page. initializePage initialises the export object and copies
 * its four flags into the boxes. onSetActive enables the boxes only for editable, non-TEMPLATE
 * exports, and wizardValidatePage writes the box states back. Navigation uses the page-index
 * history kept in the wizard object: next always pushes this page and returns 7, and previous pops
 * the history, with the export type able to override the result.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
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
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VbonExport wizard class to define the Associated Objects page.
 */
public class VtonExportWizardAssociatedObjPage extends VtonDataWizardAssociatedObjPage{

	/**
	 * Shared bundle that supplies the page name, title, intro text and the advanced-options sheet
	 * title by message id.
	 */
	private static MessageBundle m_msgBundle = 
		MessageBundle.getMessageBundle("Vton");
    private VbonExport                 _obj;
    /**
     * Set only by the second and third constructors; provides the page history, session, server,
     * wizard frame and privileged-user check.
     */
    private VtonExportWizardObject vtoObj;
    private boolean creating = false;
    /**
     * True by default; the second constructor derives it from the wizard's read-only flag and the
     * third takes it directly. It gates checkbox enabling, setEditable and the advanced sheet.
     */
    private boolean m_editable = true;
    /**
     * Constructor for VtonExportWizardAssociatedObjPage.java
     */
    public VtonExportWizardAssociatedObjPage(String displayName, 
        VbonExport obj) {

        // The page name always comes from message 3279.
        super(m_msgBundle.getMessage(("3279"), false), obj);
        _obj = obj;
    }
    /**
     * Constructor for VtonExportWizardAssociatedObjPage.java
     */
    public VtonExportWizardAssociatedObjPage(VbonExport obj, VtonExportWizardObject vtoObj) {
        super(m_msgBundle.getMessage(("3279"), false), obj);
    	this.vtoObj =vtoObj;
        _obj = obj;
        m_editable = !this.vtoObj.isWizardReadOnly();
    }
     
    public VtonExportWizardAssociatedObjPage(VbonExport obj, VtonExportWizardObject vtoObj, boolean editable) {
        super(m_msgBundle.getMessage(("3279"), false), obj);
    	this.vtoObj =vtoObj;
        _obj = obj;
        m_editable = editable;
    }

   private void _debug(String s)
   {
    VxxtTRACE.out(s);
   }
   
	/**
	 * Overrides public abstract method from ewt;
	 */
    public Image getImage() {
        Image img = null;
		ImageBundle imgb = getImgBundle();
        
        if(imgb != null)
            img = imgb.getImage("2005"); 
        
        return img;
	}

	/**
	 * Overrides protected abstract method from VtonDataWizardAssociatedObjPage
	 */
    protected Vector getIntroText() {
        Vector v = new Vector();
        
		if (m_msgBundle != null)
			v.addElement(m_msgBundle.getMessage(("3281"), false));
			
		return v;
	}
    /**
     * Overrides public method from VtonDataWizardPage.
     */
	public int getNextPageIndex() {
		// Pushing this page's index before returning the fixed next index 7 lets page 7 step back
		// here through the history.
		int iThisPageIndex = getIndex();
		int iNextPageIndex = 7;
		
		// save current page Index in list
		// next time previous page will be run
		vtoObj.saveCurrentPageIndex(iThisPageIndex);
		
		return iNextPageIndex;
	}

	/**
	 * Overrides public method from VdbWizardPage.
	 */
	public int getPreviousPageIndex()
	{
		// check saved list  for previous page index
		int iPrevIndex = vtoObj.getPreviousPageIndex();

      // The export type replaces the popped history value: DATABASE gives 2, USER gives 3 for a
      // privileged user and 2 otherwise, TABLE gives 4 and TEMPLATE gives 5, with case ignored.
      // Any other type keeps the history value, so a USER export by a non-privileged user returns
      // 2.
      try
      {
   		String sExportType = _obj.getExportType();


   		if (sExportType.equalsIgnoreCase("DATABASE"))
		   iPrevIndex = 2;
   		else if (sExportType.equalsIgnoreCase("USER"))
   			iPrevIndex = (vtoObj.isPrivilegedUser() ? 3 : 2);
   		else if (sExportType.equalsIgnoreCase("TABLE"))
		   iPrevIndex = 4;
   		else if (sExportType.equalsIgnoreCase("TEMPLATE"))
   			iPrevIndex = 5;
	  }
      catch(VboInsufficientInitException ex)
      {
        // When the export type cannot be read, the history value is used unchanged.
        VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.getPreviousPageIndex: " + ex.getMessage());
            ex.printStackTrace();
      }

		// The top history entry is removed on every backward move, keeping the list in step with
		// the pages visited.
		vtoObj.removePreviousPageIndex();
		return iPrevIndex;
	}

	/**
	 * Overrides public method from ewt
	 */
    public String getTitle() {
        String s = "";
		if (m_msgBundle != null)
			s = m_msgBundle.getMessage(("3280"), false);
		return s;
    }

   /** 
    * Overrides protected method defined in VtonDataWizardAssociatedObjPage
    */
    protected void initializePage() {
      try
      {
        // The cast requires the export object to also be a ServerObject; the creating flag is
        // captured before init runs.
        creating = ((ServerObject)_obj).isCreating();
    	// init(1) has to run before the getters. If it throws, the remaining boxes keep their
    	// previous state and the exception is only traced.
    	_obj.init(1); 
    	if (m_grantsChkbox != null)
   	    	m_grantsChkbox.setState(_obj.getIsGrants());
    	if (m_indexesChkbox != null)
     		m_indexesChkbox.setState(_obj.getIsIndexes());
   		if (m_rowsChkbox != null)
    		m_rowsChkbox.setState(_obj.getIsRows());
    	if (m_constraintsChkbox != null)
    		m_constraintsChkbox.setState(_obj.getIsConstraints());

      }
      catch(VboInsufficientInitException ex)
      {
        VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.initializePage: " + ex.getMessage());
        ex.printStackTrace();
      }
	  catch (VboInitFailureException ex)
      {
    	VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.initializePage: " + ex.getMessage());
        ex.printStackTrace();
      }
   	  // Focus goes to the grants box after loading, whether or not loading succeeded.
   	  m_grantsChkbox.requestFocus();
   	
   	  // setEditable is called only for a read-only page, so an editable page keeps the base
   	  // class's editability.
   	  if(m_editable == false)
          setEditable(m_editable);
    }

	/**
	 * Overrides public default method defined in VtoWizardPage.
	 */
    public void onSetActive() {
    	
    	super.onSetActive();

      try
      {
        // Each box is enabled only when the type is not TEMPLATE (any case) and the page is
        // editable. For example, "template" on an editable page disables all four boxes.
        String sExportType = _obj.getExportType();
		if (m_grantsChkbox != null)
    		m_grantsChkbox.setEnabled(!sExportType.equalsIgnoreCase("TEMPLATE") && m_editable);
    	if (m_indexesChkbox != null)
    		m_indexesChkbox.setEnabled(!sExportType.equalsIgnoreCase("TEMPLATE") && m_editable);
    	if (m_rowsChkbox != null)
   			m_rowsChkbox.setEnabled(!sExportType.equalsIgnoreCase("TEMPLATE") && m_editable);
		if (m_constraintsChkbox != null)
   			m_constraintsChkbox.setEnabled(!sExportType.equalsIgnoreCase("TEMPLATE") && m_editable);
      }
      catch(VboInsufficientInitException ex)
      {
    	VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.getPreviousPageIndex: " + ex.getMessage());
        ex.printStackTrace();
      }
    }
    
	/**
	 * Sets the help book and topic for this page.
	 */
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtonExportWizardAssociatedObjectsPage"); 	       
    }

	/**
	 * Overrides public abstract method from ewt;
	 */
    public void setObject(VboObject obj) {
        _obj = VbonExportHelper.narrow(obj);
    }

	/**
	 * This method displays the AdvancedOptions Property Sheet
	 */
    public void showAdvancedOptionsPS() {
    
      try
      {
        // Save the selective state.
    	_obj.saveSelectiveState(-1);
      
        // The sheet receives the session, server, export object, the database-version flag and
        // this page's editability.
        VtonExportAdvOptions advOptions = 
            new VtonExportAdvOptions(vtoObj.getSession(), vtoObj.getServer(), _obj, vtoObj.isDBVersion813OrHigher(), m_editable);
        
        if (advOptions == null)
            return;
    		
          VtonAdvOptionsSheet optionsSheet = 
            new VtonAdvOptionsSheet(vtoObj.getWizard().getImageLoader());
          
          if (optionsSheet == null)
            return;

          // The cancel state is read once createModal returns: a cancel turns advanced mode off,
          // and any other close turns it on.
          optionsSheet.createModal(advOptions, 
              vtoObj.getWizard().getParentFrame(), m_msgBundle.getMessage(("3285"), false));
       
            boolean bCanceled = optionsSheet.isCancelled();

     	if (bCanceled)
     	    _obj.setAdvancedMode(false);
        else
            _obj.setAdvancedMode(true);
      }
      catch(VtoCreationFailureException ex)
      {
    	VxxtTRACE.out("Exception: VtonExportWizardAssociatedObjPage.showAdvancedOptionsPS(): " + ex.getMessage());
        ex.printStackTrace();
      }
      catch(VboInsufficientInitException ex)
      {
    	VxxtTRACE.out("Exception: VtonExportWizardDataFilePage.showAdvancedOptionsPS(): " + ex.getMessage());
        ex.printStackTrace();
      }
		
    }
    
	/**
	 * Overrides public method from ewt
	 */
    public void wizardValidatePage(WizardEvent evt) {
    	// With no export object, nothing is written back and the event is left untouched.
    	if (_obj == null)
    	{
    	   VxxtTRACE.out("Fail to validate... wizardValidatePage -- obj == null");
		   return;
	   	}

      try
      {
      	// Only boxes that exist are copied to the matching setter; a missing box leaves the
      	// object's current value.
      	if (m_grantsChkbox != null)
      		_obj.setGrants(m_grantsChkbox.getState());
      	if (m_indexesChkbox != null)
      		_obj.setIndexes(m_indexesChkbox.getState());
     	if (m_rowsChkbox != null)
      		_obj.setRows(m_rowsChkbox.getState());
    	if (m_constraintsChkbox != null)
      		_obj.setConstraints(m_constraintsChkbox.getState());
      }
      catch(VboInsufficientInitException ex)
      {
    	VxxtTRACE.out("VtonExportWizardExportFilePage.lostFocusFileField() exception: " + ex.getMessage());
        ex.printStackTrace();
      }
    }
}
