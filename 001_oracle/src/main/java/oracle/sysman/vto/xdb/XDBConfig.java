/*
 * Wraps the init-parameter backend object as a one-page property sheet for XDB settings. Each
 * constructor passes the backend class name VboiInitParamCurConfig to the parent, and the ones
 * that take a session also keep it for later lookups. getPageAt narrows the backend object once
 * and builds the XDB config page on it. preUpdateDataSource then asks the same backend to apply
 * the XDB parameters and shows an alert if that fails. getCurConfigObject instead fetches an
 * existing session object of the same class from a database server.
 */
package oracle.sysman.vto.xdb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtoi.VtoiDerivedDBObject;
import oracle.sysman.vto.vtoi.VtoiHelpParamList;
import oracle.sysman.vto.vtoi.VtoiInitParamXDBConfigPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class
XDBConfig extends VtoiDerivedDBObject {

	public static final int NUMBER_PAGES = 1;
	/**
	 * Set only by the constructors that take a VdbIDLSession; the credential-based ones leave it
	 * null.
	 */
	VdbIDLSession m_session = null;

	/**
	 * Holds the narrowed backend object. It is filled on the first getPageAt call and reused after
	 * that.
	 */
	VboiInitParamCurConfig obj;

    private static MessageBundle msgBundle;

	private static ImageBundle m_imgBundle;

	private static ImageBundle m_VtoiImgBundle;

	static {
        msgBundle = new MessageBundle("Vtoi");
    }

	static	VtoiHelpParamList m_helpParamList = new VtoiHelpParamList();

	private String configName = "";

	/**
	 * No constructor here assigns it, and the instance getCurConfigObject returns null while it is
	 * null.
	 */
	VboDBServer	m_dbServer;


	public	XDBConfig(String objectID, VdbIDLSession session,
                        int connScope, VboDBServer dsObj)
	throws VtoCreationFailureException
	{
        super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
                           objectID, session, connScope, dsObj);

		m_session = session;

    }

    public	XDBConfig(String backendName,
			VxxTargetCredentials credentials, int connScope, VboDBServer dsObj)
	throws VtoCreationFailureException {

		super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", backendName,
                         credentials, connScope, dsObj);

	}

    public	XDBConfig(VdbIDLSession session, VboDBServer	dsObj)
			throws VtoCreationFailureException
	{

		super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", session, dsObj);
		m_session = session;

    }

	public	XDBConfig(VtoObject backendObject, VdbIDLSession session,
			VboDBServer dsObj)
	throws VtoCreationFailureException
	{

		super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", backendObject,
				session, dsObj);

		m_session = session;

    }

	public	XDBConfig(VtoObject backendObject,
		VxxTargetCredentials credentials, VboDBServer dsObj)
       throws VtoCreationFailureException
    {
		super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig", backendObject,
                             credentials, dsObj);

	}


	public	XDBConfig(VxxTargetCredentials credentials, VboDBServer dsObj)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
							 credentials, dsObj);
     }


    //obtain an already existing XDBConfig object from the server
    public VboiInitParamCurConfig getCurConfigObject(){
    org.omg.CORBA.Object existingobj = null;
    VboiInitParamCurConfig initconfigobj= null;

    try {

      // Checked first, so a missing server gives null without touching the session.
      if(m_dbServer == null)
        return null;

        // Looks up the existing object by class name, CORBA session, the name "Initialization
        // Parameters" and 1. Each of the four caught failures is traced with its reason and turns
        // into a null result.
        existingobj = m_dbServer.getExistingSessObject
                        ("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
			 m_session.getCORBASession(),
			 "Initialization Parameters",
			 1);
        initconfigobj = VboiInitParamCurConfigHelper.narrow(existingobj);
	}

   	catch(VxxClassNotFoundException oe)
	{
        VxxtTRACE.out("VxxClassNotFoundException: "+oe.reason);
        VxxtTRACE.stackTrace(oe);
		initconfigobj = null;
	}
	catch(VxxInstantiationException cfe)
	{
		VxxtTRACE.out("VxxInstantiationException: "+cfe.reason);
        VxxtTRACE.stackTrace(cfe);
		initconfigobj = null;
    }
	catch(VxxIllegalAccessException cfe)
    	{
	VxxtTRACE.out("VxxIllegalAccessException: "+cfe.reason);
        VxxtTRACE.stackTrace(cfe);
		initconfigobj = null;
	}
	catch(VboInitFailureException cfe)
	{
	VxxtTRACE.out("VboInitFailureException: "+cfe.reason);
        VxxtTRACE.stackTrace(cfe);
		initconfigobj = null;
	}


    return initconfigobj;
   }

    /**
     * Does the same lookup as the instance version, but with a server and session supplied by the
     * caller, so it needs no XDBConfig. Failures are traced only as stack traces and give null.
     */
    public static VboiInitParamCurConfig getCurConfigObject(VboDBServer	dsObj, VdbIDLSession session)
    {
    org.omg.CORBA.Object existingobj = null;
    VboiInitParamCurConfig initconfigobj= null;

    try {

      if(dsObj == null)
         return null;

        existingobj = dsObj.getExistingSessObject
                        ("oracle.sysman.vbo.vboi.VboiInitParamCurConfig",
				session.getCORBASession(),
				"Initialization Parameters",
				1);
        initconfigobj = VboiInitParamCurConfigHelper.narrow(existingobj);
        }
	catch(VxxClassNotFoundException oe)
        {
	VxxtTRACE.stackTrace(oe);
        initconfigobj = null;
        }
    	catch(VxxInstantiationException cfe)
        {
	VxxtTRACE.stackTrace(cfe);
	initconfigobj = null;
        }
        catch(VxxIllegalAccessException cfe)
        {
	VxxtTRACE.stackTrace(cfe);
	initconfigobj = null;
        }
        catch(VboInitFailureException cfe)
        {
	VxxtTRACE.stackTrace(cfe);
	initconfigobj = null;
        }

    return initconfigobj;
   }

	VboDBServer
	getDBServer()
	{
		return m_dbServer;
	}

	public String getDisplayName ()
    {
    	return msgBundle.getMessage("6850");
    }

	public ImageBundle
	getImgBundle()
	{
		// Created on first use and kept in a static field, so every XDBConfig shares the bundle
		// built from the first property sheet that asked for it.
		if (m_imgBundle == null)
		{
			ImageBundle imgBundle = null;
			m_imgBundle = new ImageBundle(getPS().getImageLoader(), "Vte");
		}

		return m_imgBundle;

	}

  public int
	getNumAdvancedPages()
    {



		// Advanced mode shows the same single page as basic mode.
		return getNumBasicPages();
    }

  public int
	getNumBasicPages()
    {


		return NUMBER_PAGES;
    }

	public VtoPropertyPage getPageAt(int index)
	{
       // Narrowing is done once and later calls reuse obj. The index is ignored, and each call
       // builds a new page.
       if(obj == null)
       obj = VboiInitParamCurConfigHelper.narrow(getBackendObj());

		return  (VtoPropertyPage) new VtoiInitParamXDBConfigPage(obj);

	}


	public Dimension getPreferredPageSize ()
	{
		return new Dimension(450,450);
	}

	public	String getPropertySheetClassName ()
	{
		return "oracle.sysman.vto.vtoi.VtoiXDBPropertySheet";
	}

	VdbIDLSession getSession() { return m_session;}


	public String	getType()
	{
		return "oracle_sysman_init_parameters";
	}

	static	void
	initializeHelpList()
	{
		// Empties the help list, which all instances share; sorting an empty list leaves it empty.
		m_helpParamList.removeAllElements();
		m_helpParamList.sort();
	}


	public boolean preUpdateDataSource(boolean validateWasDone)
				throws VboValidateException,
						VboInsufficientInitException,
						VboDataSourceUpdateException
	{

		BufferedFrame frame = null;
        // Uses the frame that holds the property sheet if there is one. A new BufferedFrame is
        // made only so that the alert below has a parent window.
        if(getPS() != null)
			frame = VtxWindowsUtil.getFrame(getPS());

		if(frame == null) {
			frame = new BufferedFrame();
		}

		VboiInitParamCurConfig paramObject = VboiInitParamCurConfigHelper.narrow
															(getBackendObj());

		try {
				// Only VboInitFailureException is caught here; the declared validate, init and
				// update exceptions pass on to the caller.
				paramObject.applyXDBParams();
			  }
       	catch (VboInitFailureException initfaile) {
				 AppAlert  error = new AppAlert(frame, 2,
											1);

				 // The alert text is message 2008 followed directly by the failure reason.
				 // Returning false reports that the update did not go through.
				 String imp = msgBundle.getMessage("2008");

				 error.setMessage(imp+initfaile.reason);
				 error.runAlert();
				 return false;
			}

		return true;
	}

	public void
	reinit() throws VboInitFailureException
	{
		// Nothing is reloaded; the method returns at once.
		return;
    }

    public void
	revert()
	{
		super.revert();
	}
}
