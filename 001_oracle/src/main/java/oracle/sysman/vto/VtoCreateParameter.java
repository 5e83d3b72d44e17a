package oracle.sysman.vto;

import java.awt.Cursor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistryProvider;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class used to dynamically create both an java.lang.Object of
 * type VtoObject and Wizard.
 * 
 * The information required to instantiate the proper <code>JavaBean</code> 
 * classes is given to the factory in parameter provided to its static 
 * instantiation methods.
 *
 */
public final class VtoCreateParameter
{
	/* The application that owns the created object */
	public VtoApp vtoApp;
	/* This is an object containing an instance of VboDBServer. A cached connection. */
	public VboDBServer vboDbServer;
	// Image Container object used to retrieve icons needed in wizard pages 
	public ImageLoader imgContainer;
	// Parent frame for alerts and wizards
	public BufferedFrame frame;
	// VdbIDLSession object being passed to access the database
	public VdbIDLSession sess;
	/**
	 * Carried as part of the creation request; neither factory method below reads it when building
	 * the object.
	 */
	public int vxxObjectId;
	/* String describing the class of the VTO object intended for creation */
	public String classString;
	// a flag to indicate we wish to use the wizard
	public boolean useWizard;
	/* Id handed to the wizard object constructor */
	public String m_id;

    /**
     * Every field starts empty, so a caller must set at least classString and vtoApp before
     * calling doCreate, or class loading fails or a NullPointerException follows.
     */
    public VtoCreateParameter()
    {
		this.vtoApp=null;
		this.vboDbServer=null;
		this.imgContainer=null;
		this.frame=null;
		this.sess=null;
		this.vxxObjectId=0;	
		this.classString=null;
		this.useWizard=false;
        this.m_id=null;
    }

    /**
     * This only does synchronous alerts
     */
    private static int _showAlert(BufferedFrame p_frame, String p_msg, int p_alertType, int p_alertButton)
    {
        // With no frame or no text nothing can be shown, so 4 is returned without raising an
        // alert; callers here ignore the result either way.
        if (p_frame == null || p_msg == null || p_msg.equals(""))
            return 4;

        AppAlert m_alert = null;
        m_alert = new AppAlert(p_frame, p_msg, p_alertType, p_alertButton);
        return m_alert.runAlert();
    }

	/**
	 * Creates a VTOobject given a VtoCreateParameter.
	 * <BR>
	 * p_params is set with the information to describe the object, so that 
	 * the object can get created accordingly.
	 */
    public static VtoObject createVtoObject(VtoCreateParameter p_createParams) {

        //Get the parameters
		VtoApp vtoApp = p_createParams.vtoApp;
		// The image loader, object id and frame are copied here, but only the session, server, app
		// and frame are used afterwards.
		VboDBServer vboDbServer = p_createParams.vboDbServer;
		ImageLoader imgContainer = p_createParams.imgContainer;
		BufferedFrame frame = p_createParams.frame;
		VdbIDLSession sess = p_createParams.sess;
		int vxxObjectId = p_createParams.vxxObjectId;
		String objectName = p_createParams.classString;
		VtoObject vtoobj = null; // defaulted to null. this method
                                     // can return a null vtoobj
		// Msg Bundle
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");

    // Load the class
    try
    {
      // A null classString makes Class.forName throw a NullPointerException, which is not caught
      // below and escapes to the caller.
      Class objectClass = Class.forName(objectName);

      // check the constructors parameters
      Class VtoObjectClass = Class.forName("oracle.sysman.vto.VtoDBObject");

      // Only public constructors are listed, so a non-public matching constructor is never found
      // and yields null.
      Constructor[] listOfContructors = objectClass.getConstructors();

      Constructor constructor = null; // holds appropriate constructor found
      Object[] constructorParms = null; // holds constructor's parms
      Class[] constructorsignature = null; //holds constructor parm types

      // only VtoDBObject subclasses are supported; they are built from
      // a session and a server
      if(VtoObjectClass.isAssignableFrom( objectClass ))
	  {
        // The signature order must match the argument order below: session first, then server.
        constructorsignature = new Class[2];
        constructorsignature[0] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
        constructorsignature[1] = Class.forName("oracle.sysman.vbo.VboDBServer");
	constructorParms = new Object[2];
        constructorParms[0] = (Object)sess;
        constructorParms[1] = (Object)vboDbServer;
      }
      else {
	// unknown object!!!
	return (VtoObject) null;
      }

			//
			// now check and see if there is a contructor that
			// matches the signature of the parameters being used.
			// If none can be found, no object is created.
			//
			constructor = VxxReflect.findConstructor(listOfContructors, constructorsignature);
			// A missing constructor returns null quietly, with no trace and no alert, unlike the
			// exceptions caught below.
			if (constructor == (Constructor)null) {
				// unknown object!!!
				// there ought to be a constructor that takes this signature!!
				return (VtoObject) null;
			}
			//
			// The contructor exists, and the parameters have
			// been setup, so lets invoke the constructor
			//
			vtoobj = (VtoObject)constructor.newInstance(constructorParms);

			// make sure the application knows about the AdminObjectEvents
			// generated from this VTOObject
			vtoobj.addVtoAdminObjectListener(vtoApp.getVtoEventAdapter());
        }
        catch (ClassNotFoundException e)
        {
	     // unknown object!!
	     VxxtTRACE.out("VtoCreateParameter.createVtoObject(): ClassNotFoundException: " + e);
	     // Missing, abstract and inaccessible classes all show the same generic message 2015 over
	     // the given frame.
	     _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
        }
        catch (InstantiationException e)
        {
          // unknown object!!
          VxxtTRACE.out("VtoCreateParameter.createVtoObject(): InstantiationException: " + e);
          _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
        }
        catch (IllegalAccessException e)
        {
          //unknown object!!
          VxxtTRACE.out("VtoCreateParameter.createVtoObject(): IllegalAccessException: " + e);
          _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
        }
        catch (InvocationTargetException e)
        {
          // creation failures show their own message; other exceptions show the generic one
          if (e.getTargetException() instanceof VtoCreationFailureException)
          {
            // A creation failure carries its own message for the alert, and null is returned.
            VxxtTRACE.out("VtoCreateParameter.createVtoObject(): VtoCreationFailureException: " + e.getTargetException().getMessage());
            _showAlert(frame, e.getTargetException().getMessage(), 0, 1);
          }
          else
          {
            VxxtTRACE.out("VtoCreateParameter.createVtoObject(): InvocationTargetException: " + e.getTargetException());
            _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
          }
        }

        // Null whenever creation failed; the listener is only attached when construction
        // succeeded.
        return vtoobj;
	}

	/**
	 * Creates a wizard class of a VTOobject given a VtoCreateParameter.
	 * <BR>
	 * p_params is set with the information to describe the object, so that 
	 * the object can get created accordingly.
	 */
       public static VtoWizardObject createWizardObject(VtoCreateParameter p_createParams) {

        //Get the parameters
		VtoApp vtoApp = p_createParams.vtoApp;
		// The image loader, object id and class name are copied here, but the image loader and
		// object id are not read afterwards.
		VboDBServer vboDbServer = p_createParams.vboDbServer;
		ImageLoader imgContainer = p_createParams.imgContainer;
		BufferedFrame frame = p_createParams.frame;
		VdbIDLSession sess = p_createParams.sess;
		int vxxObjectId = p_createParams.vxxObjectId;
		String objectName = p_createParams.classString;
		String m_id=p_createParams.m_id;
		VtoWizardObject vtoObj = null; // defaulted to null. this method
		// Msg Bundle
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");

        // Load the class
        try
        {
		Class objectClass=null;
			  // The wizard class name is the object class name plus "Wizard"; for example "a.B"
			  // loads "a.BWizard".
			  objectName=objectName+"Wizard"; //load the wizards
			  objectClass = Class.forName(objectName);

			Constructor[] listOfContructors = objectClass.getConstructors();

			Constructor constructor = null; // holds appropriate constructor found
			Object[] constructorParms = null; // holds constructor's parms
			Class[] constructorsignature = null; //holds constructor parm types

			/* check VtoWizardObject signature */
			// using A WO constructor
			  constructorsignature = new Class[3];
			  // The order must stay session, server, id, matching constructorParms below.
			  constructorsignature[0] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
			  constructorsignature[1] = Class.forName("oracle.sysman.vbo.VboDBServer");
			  constructorsignature[2] = Class.forName("java.lang.String");	
			  constructorParms = new Object[3];
			  constructorParms[0] = (Object)sess;
			  constructorParms[1] = (Object)vboDbServer;
		      // m_id may be null; the constructor is still chosen by declared type, so null is
		      // passed through.
		      constructorParms[2] = (Object)m_id;    
		
	    
			//
			// now check and see if there is a contructor that
			// matches the signature of the parameters being used.
			// If none can be found, no object is created.
			//
			constructor = VxxReflect.findConstructor(listOfContructors, constructorsignature);
			// A missing constructor returns null before the cursor reset below, so the cursor is
			// left as the caller set it.
			if (constructor == (Constructor)null) {
				// unknown object!!!
				// there ought to be a constructor that takes this signature!!
				return (VtoWizardObject) null;
			}
			//
			// The contructor exists, and the parameters have
			// been setup, so lets invoke the constructor
			//
			vtoObj = (VtoWizardObject)constructor.newInstance(constructorParms);

			// make sure the application knows about the AdminObjectEvents
			// generated from this VTOObject
			vtoObj.addVtoAdminObjectListener(vtoApp.getVtoEventAdapter());

			//////// Switch Back Cursor //////////
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        }
        catch (ClassNotFoundException e)
        {
                  // unknown object!!
                  VxxtTRACE.out("VtoCreateParameter.createWizardObject(): ClassNotFoundException: " + e);
                  // On every caught failure the cursor is also left unchanged, because the reset
                  // only runs on success.
                  _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
        }
        catch (InstantiationException e)
        {
          // unknown object!!
          VxxtTRACE.out("VtoCreateParameter.createWizardObject(): InstantiationException: " + e);
          _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
        }
        catch (IllegalAccessException e)
        {
          //unknown object!!
          VxxtTRACE.out("VtoCreateParameter.createWizardObject(): IllegalAccessException: " + e);
          _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
        }
        catch (InvocationTargetException e)
        {
          // creation failures show their own message; other exceptions show the generic one
          if (e.getTargetException() instanceof VtoCreationFailureException)
          {
            // A creation failure carries its own message for the alert, and null is returned.
            VxxtTRACE.out("VtoCreateParameter.createWizardObject(): VtoCreationFailureException: " + e.getTargetException().getMessage());
            _showAlert(frame, e.getTargetException().getMessage(), 0, 1);
          }
          else
          {
            VxxtTRACE.out("VtoCreateParameter.createWizardObject(): InvocationTargetException: " + e.getTargetException());
            _showAlert(frame, msgBundle.getMessage("2015", true), 0, 1);
          }
        }

	// Null on any failure; non-null objects already have the app's event listener attached.
	return vtoObj;
	}

	/**
	 * Static factory does the job of creating the appropriate object
	 * so that the caller of this static accessor method, need not
	 * worry about how the object got created or the type of object being
	 * created
	 */
    public static boolean doCreate(VtoCreateParameter p_params)
    {
	// define the object!!!
	VtoBaseObject object = (VtoBaseObject) null;

	// depending on user flag, use the wizard
	if(p_params.useWizard) {
		// useWizard picks which factory runs; either returning null aborts before clients,
		// preferences or UI are touched.
		object = createWizardObject(p_params);
		// check if object is null
		if(object == null)
			return false;
	}
	else {
		object = createVtoObject(p_params);
		// check if object is null
		if(object == null)
			return false;
	}


	// The client is set even when it stays null, so a consumer always gets setClient called once.
	if (object instanceof VtoEMClientConsumer)
	{
		VtoApp vtoApp = p_params.vtoApp;
		VTADbClientComponent aClient = (VTADbClientComponent) null;
		if (vtoApp instanceof VTADbComponent)
			aClient = ((VTADbComponent) vtoApp).getClientComponent();
		((VtoEMClientConsumer) object).setClient(aClient);
	}

	// Pass user preferences to the contained object we created in this factory call
	setPrefRegistry(p_params.vtoApp, object);

	// Preferences must be set before the wizard or property sheet shows the object, so the UI sees
	// them.
	if (p_params.useWizard)
	{
	  // objects that launch their own wizard do so; others get a dynamic wizard
	  if (object instanceof VtoWizardLauncher){
	    ((VtoWizardLauncher) object).launchWizard(p_params.frame);
	  }
	  else {
	    // Non-launcher objects are cast to VtoWizardObject below, so only objects built by
	    // createWizardObject may reach this branch.
	    VtoDynamicWizard wizardToRun = new VtoDBDynamicWizard(p_params.imgContainer, false, true);

	    wizardToRun.computePreferredSize(true);
	    wizardToRun.setModal(false);

	    //  Need to cast to VtoWizardObject so dynamic wizard can interact with calling class
	    wizardToRun.createWizard(((VtoWizardObject)object), p_params.frame);
	  }
	}
	else
	{
	    // show the object in the property sheet manager
	    p_params.vtoApp.getVtoPSManager().show((VtoObject) object);
	}

	  // Always true here, since null results returned false earlier.
	  return (object != null);
	}

	public  static void setPrefRegistry(VtoApp p_app, VtoBaseObject p_object)
	{
		// A provider app's own registry wins; otherwise the client-wide registry resource is used,
		// which may be null if none is registered.
		VtaPrefRegistry m_prefsRgstry = null;
		if (p_app instanceof VtaPrefRegistryProvider)
			m_prefsRgstry = ((VtaPrefRegistryProvider) p_app).getPrefRegistry();
		else
			m_prefsRgstry = (VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC"); // Pickup CLIENT prefs
		p_object.setPrefRegistry(m_prefsRgstry);
	}
}
