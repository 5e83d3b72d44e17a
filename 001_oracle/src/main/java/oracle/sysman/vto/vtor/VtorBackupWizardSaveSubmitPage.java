/*
 * Defines the last page of the backup wizard on top of the job information page of its superclass.
 * getNextPageIndex returns -1, so no page follows, while getPreviousPageIndex pops the index the
 * previous page stored in the wizard object. The backup object held here is what getObject hands
 * to the superclass, and page images come from a lazily built bundle.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;

public class VtorBackupWizardSaveSubmitPage extends VtoDBWizardJobInfoPage
{
	/**
	 * Constructor for the VtorBackupWizardSaveSubmitPage class.
	 */

	public VtorBackupWizardSaveSubmitPage(VborBackupObject obj)
	{
		// The message bundle is static, so it is ready before this super call runs; _obj is set
		// only after the superclass constructor returns.
		super(m_msgBundle.getMessage("4068",false), obj);
		_obj = obj;
	}
	
	
	public VtorBackupWizardSaveSubmitPage(VborBackupObject obj,VtorBackupWizardObject wizardObject)
	{
		// vtoObj is assigned only here, so getPreviousPageIndex needs a page built through this
		// constructor.
		this(obj);
		this.vtoObj = wizardObject;
	}

	private boolean	m_keydown	= false;
	private Image prevGif, nextGif;

	private LWLabel counterLabel;

	private EMSchedulePanel m_schedPanel = null;
	private GridBagLayout  gbl = new GridBagLayout();

	private ImageCanvas _image;
	private VborBackupObject _obj;
	private VtorBackupWizardObject vtoObj;	
	private static MessageBundle m_msgBundle= new MessageBundle("Vtor");	
	private ImageBundle m_imgBundle;

	/**
	 * This method adds a component to the container with the given grid bag constraints.
	 */

	private void _addComponent(
																				Container cntr,
																				Component comp,
																				int anchor,
																				int fill,
																				int width,
																				int height,
																				int gridx,
																				int gridy,
																				Insets insets,
																				int ipadx,int ipady,
																				double wx,double wy )
	{
		// The cast requires cntr to already use a GridBagLayout.
		GridBagLayout gbl = (GridBagLayout)cntr.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = width;
		gbc.gridwidth = height;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = wx;
		gbc.weighty = wy;
		gbl.setConstraints(comp,gbc);
		cntr.add(comp);
	}
	
	private void _debug(String message)
	{
	}

	public java.awt.Image getImage()
	{
		return(getImgBundle().getImage("1020"));
	}
	
	private ImageBundle getImgBundle ()
	{
		// Built on first use and reused afterwards, so the image loader must be available by the
		// time getImage is first called.
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		}
		return m_imgBundle;
	}

	public int getNextPageIndex()
	{
		int index = getIndex();
		int defaultReturnIndex = -1;			// no page follows this one
		return(defaultReturnIndex);
	}

	protected oracle.sysman.vbo.VboObject getObject()
	{
		return(_obj);
	}

	public int getPreviousPageIndex()
	{
		int prevIndex = vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return(prevIndex);
	}

	/**
	 * Overriding the parent class initializePage
	 */

	protected void initializePage()
	{
		super.initializePage();
	}

	protected void onCreatePage()
	{
		super.onCreatePage();
	}

	public void onSetActive()
	{
		super.onSetActive();
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtorBackupWizardSaveSubmitPage");
	}

	public void setObject(oracle.sysman.vbo.VboObject obj)
	{
		// The helper narrows the generic object to a backup object, which then replaces the one
		// getObject returns.
		_obj = VborBackupObjectHelper.narrow(obj);
	}
 
}
