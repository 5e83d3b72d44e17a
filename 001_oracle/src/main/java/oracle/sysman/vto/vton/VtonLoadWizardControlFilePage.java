/*
 * A wizard page that collects the control file name for a load job and keeps the shared wizard
 * object's must-finish flag in step with what is typed. initializePage reads the stored name into
 * the text field and registers the page as its text listener, so each edit runs textValueChanged.
 * wizardValidatePage rejects an empty name with an alert and cancels the event; otherwise setFile
 * writes the name back to the load object and may rebuild the job description. Navigation pushes
 * the current index onto the wizard object's history going forward and pops it going back.
 */
package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardControlFilePage extends VtonDataWizardFilePage implements TextListener
{
	/**
	 * Static, so every instance of the page looks up its title, intro text and alert text in the
	 * same "Vton" bundle.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private VbonLoad _obj;
	/**
	 * Shared wizard state: page history, must-finish flag, read-only and console-launch flags. The
	 * two-argument constructor leaves it null; initializePage and onSetActive test for null before
	 * using it.
	 */
	private VtonLoadWizardObject vtoObj;
	private EMClient m_client = null;
	private boolean creating;
	
	private VtoJobObject m_jobObject = null;
	
	// whether the page is editable
	private boolean m_editable = true;

	// must wizard finish?
	private boolean m_mustWizFinish = false;

// ------------------------------------------------------------
// CONSTRUCTORS
// ------------------------------------------------------------

	public VtonLoadWizardControlFilePage(String title, VbonLoad obj)
	{
		// The title argument is not used; the superclass always receives the bundled text for key
		// 3755, and vtoObj and m_client stay null.
		super(m_msgBundle.getMessage("3755", false), obj);
		_obj = obj;
	
	}
	
	public VtonLoadWizardControlFilePage(VbonLoad obj, VtonLoadWizardObject wObj, EMClient m_client)
	{
		super(m_msgBundle.getMessage("3755", false), obj);
		vtoObj = wObj;
		_obj = obj;
		this.m_client = m_client;
		// Editability follows the wizard's read-only flag, so wObj must be non-null here.
		this.m_editable = !this.vtoObj.isWizardReadOnly(); 

	}
	
	public VtonLoadWizardControlFilePage(VbonLoad obj,
	                                     VtonLoadWizardObject wObj,
	                                     EMClient m_client,
	                                     boolean m_editable)
	{
		super(m_msgBundle.getMessage("3755", false), obj);
		vtoObj = wObj;
		_obj = obj;
		this.m_client = m_client;
		this.m_editable = m_editable;
	}

// ------------------------------------------------------------
// METHODS
// ------------------------------------------------------------

	private void _debug(String text)
	{
		VxxtTRACE.out(text);
	}

	public EMClient getClientComponent()
	{
		return m_client;
	} // getClientComponent		
	
	public String getFile()
	{
		// Stays empty if the load object throws VboInsufficientInitException, so callers get ""
		// rather than an exception.
		String retString = "";

		try
		{
			retString = _obj.getControlFile();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtonLoadWizardControlFilePage.getFile() exception: " + e.getMessage());
			e.printStackTrace();
		}
		
		return retString;
	}
	
	public Image getImage()
	{
		Image image = null;
		ImageBundle imgBundle = getImgBundle();
		if(imgBundle != null)
		{
			image = imgBundle.getImage("2081");
		}
		return image;
	}

	protected Vector getIntroText()
	{
		Vector vec = new Vector();
		if(m_msgBundle != null)
		{
			vec.addElement(m_msgBundle.getMessage("3757", false));
		}

		return vec;
	}


	/**
	 * Returns the index of the next page.
	 *
	 * @return int Next Page
	 */
	public int getNextPageIndex()
	{
		// The target is fixed at 2 whatever this page's index is; the current index is saved so
		// the next page's getPreviousPageIndex can return here.
		int thisPage = getIndex();
		int nextPage = 2;
		vtoObj.saveCurrentPageIndex(thisPage);
		
		return nextPage;
	}


	/**
	 * Returns the index of the previous page.
	 *
	 * @return int Previous Page
	 */
	public int getPreviousPageIndex()
	{
		// Reads the top of the history, then removes it, so each back step uses up one entry
		// pushed by an earlier getNextPageIndex.
		int prevPage = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return prevPage;
	}

	public String getTitle()
	{
		String retString = "";
		if(m_msgBundle != null)
		{
			retString = m_msgBundle.getMessage("3756", false);
		}

		return retString;
	}

	protected void initTable()
	{
		// do nothing - overriding
	}
	
	protected void initializePage()
	{
		try
		{
			// see if we are creating 
			creating = (((oracle.sysman.emSDK.adminObj.server.ServerObject)_obj).isCreating());

			// Fetch the new control file name and put it on the screen.
			((VboObject)_obj).init(1);
			// init(1) has to succeed before getControlFile is read; if it throws, the catch blocks
			// log it and the field keeps its earlier text.
			if(this.m_fileField != null)
			{
				((LWTextComponent)this.m_fileField).addTextListener(this);
				String cfile = _obj.getControlFile();
				((LWTextComponent)this.m_fileField).setText(cfile);
				// A non-empty stored name clears the must-finish flag, since the page already
				// holds a usable value.
				if ((cfile != null) && (!cfile.equals("")))
				{
					if (vtoObj != null)
					{
						this.vtoObj.setMustFinish(false);
					}
				}
			}
		}
		catch (oracle.sysman.vbo.VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtonLoadWizardControlFilePage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtonLoadWizardControlFilePage.initializePage: " + e.getMessage());
			e.printStackTrace();
		} 
		
		// This runs even after an init failure: an editable page takes focus in the field, a
		// read-only page forces must-finish and disables the controls.
		if (this.m_editable)
		{
			((LWTextComponent)this.m_fileField).requestFocus(); 
		}
		else
		{
			if (vtoObj != null)
			{
				vtoObj.setMustFinish(true);
			}
			this.setEditable(this.m_editable);
		}
	}

	public void onSetActive()
	{
		super.onSetActive();
		// A value of -1 means the wizard has no must-finish page, so the local flag is false;
		// otherwise the wizard's flag is captured so textValueChanged will not clear a must-finish
		// already in force when the page opened.
		if (((VtoDynamicWizard)this.getWizard()).getMustFinishPageIndex() != -1)
		{
			m_mustWizFinish = ((Wizard)this.getWizard()).getMustFinish();
		}
		else
		{
			m_mustWizFinish = false;
		}
		// Repeated on every activation so a read-only page keeps must-finish set even if other
		// pages changed it.
		if (!this.m_editable)
		{
			if (vtoObj != null)
			{
				vtoObj.setMustFinish(true);
			}
		}
	}
		
	public void setFile(String newFileName)
	{
		try
		{			
			if (newFileName != _obj.getControlFile())
			{
				_obj.setControlFile(newFileName);	
			}

			// The description is rebuilt only while its field is not marked changed and the wizard
			// was not launched from the console; it is the bundle text for key 3799 followed
			// directly by the file name, e.g. text + "load.ctl".
			if(!((VboDBJobObject)_obj).isDescriptionFieldChanged())
			{
				if(!vtoObj.isLaunchedFromConsole())
				{
					String jobDesc = "";
					
					jobDesc = m_msgBundle.getMessage("3799", false) + newFileName;
					  
					if(!jobDesc.equals(""))
					{
						((VboDBJobObject)_obj).setJobDescription(jobDesc);
					}
				}
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtonLoadWizardControlFilePage.setFile() exception: " + e.getMessage());
			e.printStackTrace();
		}		
		
		return;
	}
	
	protected void setHelp()
	{
	  setHelpBook("master");
	  setHelpTopic("VtonLoadWizardControlFilePage");
	}
	
	// Sets the VboObject for this page
	public void setObject(VboObject obj)
	{
		// Narrows the generic object to VbonLoad so getControlFile and setControlFile are
		// available.
		this._obj = VbonLoadHelper.narrow(obj);
	}

	public void textValueChanged(java.awt.event.TextEvent textEvent)
	{
		// if the field text has changed, check its value.
		if (textEvent.getSource() == this.m_fileField)
		{			
			// An empty or null field always sets must-finish; a non-empty one clears it only when
			// m_mustWizFinish, captured in onSetActive, is false.
			String filename = this.m_fileField.getText();
			if ( (filename == null) || filename.equals("") )
			{
				vtoObj.setMustFinish(true);
			}
			else
			{
				if (!m_mustWizFinish)
					vtoObj.setMustFinish(false);
			}
		}
	}



	/**
	 * Called when the page is validated by the framework.  Validates the
	 * user has selected a file.
	 *
	 * @param evt The Event to verify
	 */
	public void wizardValidatePage(WizardEvent evt)
	{
		// On an empty name the alert is shown, the cursor reset and the event cancelled so the
		// wizard stays on this page; otherwise setFile stores the name.
		String filename = this.m_fileField.getText();
		if ( (filename == null) || filename.equals("") )
		{
			BufferedFrame parent = VtxWindowsUtil.getFrame(getContent());
  
			AppAlert alert = 
			  new AppAlert(parent, 0, 4);
			alert.setMessage(m_msgBundle.getMessage("2150", false));
			WindowUtils.centerWindow(alert, parent);
			alert.runAlert();
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
			((Cancelable)evt).cancel();
		}
		else
		{
			// set the file to the specified name
			setFile(filename);
		}
	}
}
