package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.ioTopology.FileMapPanel;
import oracle.sysman.vto.VtoDBPropertyPage;

/**
*	A property page for displaying the information of the selected File
*/	
public class VtogFileInfoPage extends VtoDBPropertyPage
{
private static MessageBundle 	m_msgBundle = new MessageBundle("Vtog");
private static MessageBundle 	m_vtoMsgBundle = new MessageBundle("Vto");
private static MessageBundle 	m_vtIoTopologyMsgBundle = new MessageBundle("VtIoTopology");
private ImageBundle			 	m_imgBundle;
private VbogDatafile 		 	_obj;
private FileMapPanel			m_fileMapInfoPanel;
private VtogDatafile			m_vtoObj;

/**
*	Constructor
*/
public VtogFileInfoPage(VbogDatafile datafile, VtogDatafile vtoDatafile)
{
	super(m_vtIoTopologyMsgBundle.getMessage("3001", false)); //$NON-NLS-1$
	_obj = datafile;
	m_vtoObj = vtoDatafile;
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
 * Needs onCreatePage to have created m_fileMapInfoPanel. If there is no session, the panel is left
 * uninitialised and no error is shown.
 */
protected void initializePage()
{
	try
	{
		// get session so requests can be executed
		VdbCORBASession session = ((VboDBObject)_obj).getCORBASession();

		// get the selected filename
		String fileName = ((ServerObject) _obj).getName();
		
		// call method in file map info panel to initialize
		m_fileMapInfoPanel.initializePanel(fileName, session, m_vtoObj);
		
	}
	catch(SessionNotFoundException e)
	{
	}

	setHelpBook("master");
	setHelpTopic("IoTopologyFileInfo");
}

/**
*	Builds the file map panel of the page
*/
protected void onCreatePage()
{
	_obj.isCreating();

	// The file map panel fills the page
	setLayout(new BorderLayout());

 	m_fileMapInfoPanel = new FileMapPanel();

 	add(m_fileMapInfoPanel, BorderLayout.CENTER);
	
}	


/**
*	Sets the object 
*/
public void setObject(VboObject obj)
{
	_obj = VbogDatafileHelper.narrow(obj);
}

}
