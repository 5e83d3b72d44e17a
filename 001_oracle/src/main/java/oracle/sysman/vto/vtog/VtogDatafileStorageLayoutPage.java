package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.ioTopology.LayoutBean;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;

/**
*	A property page for displaying the storage layout of the selected File
*/	
public class VtogDatafileStorageLayoutPage extends VtoDBPropertyPage
{
private static MessageBundle 	m_msgBundle = new MessageBundle("Vtog");
private static MessageBundle 	m_vtoMsgBundle = new MessageBundle("Vto");
private static MessageBundle 	m_vtIoTopologyMsgBundle = new MessageBundle("VtIoTopology");
private ImageBundle			 	m_imgBundle;
private VbogDatafile 		 	_obj;
private LayoutBean				m_bean;

private static final String INFO_LAYOUT = "info";
private static final String NO_INFO_LAYOUT = "noInfo";

/**
*	Constructor
*/
public VtogDatafileStorageLayoutPage(VbogDatafile datafile)
{
	// The page title comes from the VtIoTopology bundle, not the Vtog one.
	super(m_vtIoTopologyMsgBundle.getMessage("3000", false)); //$NON-NLS-1$
	_obj = datafile;
}

private ImageBundle getImgBundle()
{
	if (m_imgBundle == null)
	{
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtog");
	}

	return m_imgBundle;
}

protected VboObject getObject()
{
	return _obj;
}

/**
 * Needs onCreatePage to have run first, because m_bean is created there.
 */
protected void initializePage()
{
	// If there is no session, the bean keeps its earlier session and name, and the layout lookup
	// below still runs.
	try
	{
		// get session and set in bean so requests can be executed
		VdbCORBASession session = ((VboDBObject)_obj).getCORBASession();
		m_bean.setSession(session);
		
		// retrieve the selected file's name and inform the layout bean of it
		String objName = ((ServerObject)_obj).getName();
		m_bean.setObjectName(objName);
		
	}
	catch(SessionNotFoundException e)
	{
	}

	// The cast holds only because onCreatePage installs a CardLayout.
	CardLayout layout = (CardLayout) getLayout();
	
	// this page shows the layout of a file
	m_bean.setIsFile(true);

	// retrieve the layout information for the selected file 
	boolean canAnayze = m_bean.initPlanDisplayPanel();
	// The page is handed to the bean only when layout data exists; otherwise the "no info" card is
	// shown.
	if ( canAnayze )
	{
		m_bean.setPropertyPage(this);
		layout.show(this, VtogDatafileStorageLayoutPage.INFO_LAYOUT);
	}
	else
	{
		layout.show(this, VtogDatafileStorageLayoutPage.NO_INFO_LAYOUT);
	}
	// Re-lays out the container so the card switch becomes visible.
	validate();
	setHelpBook("master");
	setHelpTopic("IoTopologyLayoutFile");
}

/**
*	Builds the info and no-info panels of the page
*/
protected void onCreatePage()
{
	// The return value is ignored; only the call itself takes effect.
	_obj.isCreating();

	// Set layout for controlling which option will be displayed
	setLayout(new CardLayout());

	Container infoPanel = new EwtContainer();
	infoPanel.setLayout(new BorderLayout());
	
	Container noInfoPanel = new EwtContainer();
	noInfoPanel.setLayout(new SharedGBL());
	
	// These card names must match the names passed to layout.show in initializePage.
	add(VtogDatafileStorageLayoutPage.INFO_LAYOUT, infoPanel);
	add(VtogDatafileStorageLayoutPage.NO_INFO_LAYOUT, noInfoPanel);

	SharedGBL.addComponent(noInfoPanel, 
												new LWLabel("No Storage Layout Info available"),
												10, 2, 1, GridBagConstraints.NONE,
												-1, -1, new Insets(10,10,10,10), 0, 0, 1.0, 0.0,
												null);
	m_bean = new LayoutBean();
    infoPanel.add(m_bean,BorderLayout.CENTER);
}

/**
*	Reinitialize the property page
*/
public void reinitializePage()
{
	// Reinitialising repeats the full session, name and lookup sequence against the current _obj.
	initializePage();
}

/**
*	Sets the object 
*/
public void setObject(VboObject obj)
{
	_obj = VbogDatafileHelper.narrow(obj);
}

}
