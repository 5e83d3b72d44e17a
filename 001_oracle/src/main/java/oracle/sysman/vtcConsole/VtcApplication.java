package oracle.sysman.vtcConsole;

import java.awt.Image;
import java.io.Serializable;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Value holder describing one application that can be launched from the console: names, launch
 * type, entry point, parameters, supported target types and icon.
 */
public class VtcApplication implements Serializable
{
	String internalName;
	String displayName;
	int    applicationType;
	String entryPoint;
	String launchParameters;
	String[] supportedTypes;
	Image   displayImage;

	public VtcApplication()
	{
	}

	/**
	 * Plain field-by-field constructor; arrays and images are stored as given, not copied.
	 */
	public VtcApplication( String         appIntName,     // internal name
	                       String         strDispName,    // the name to display
	                       int            nType,          // application ("MGMT_APPLICATION") or URL ("HTML")
	                       String         strEntry,       // class name or url
	                       String         strLaunchParams,// launch parameters
	                       String[]       types,          // supported type(s)
	                       Image          img )           // image
	{
		internalName    = appIntName;
		displayName     = strDispName;
		applicationType = nType;
		entryPoint      = strEntry;
		launchParameters= strLaunchParams;
		supportedTypes  = types;
		displayImage    = img;
	}

	/**
	 * Builds the description from a registry entry; the display name and image come from the
	 * entry's display class, if it has one.
	 */
	public VtcApplication(PaletteApplication application, ImageLoader imageLoader )
	{
		internalName = application.getInternalName();
		applicationType = application.getVTCType(application.getExeType());
		entryPoint = application.getEntrypoint();
		launchParameters = application.getParams();
		supportedTypes = application.getTargetTypes();
		// Must run after internalName is set, because the display driver is asked for the label
		// and icon by internal name.
		getDisplayInfo(application.getDisplayClass(), imageLoader );

		VxxtTRACE.out ("INTEGRATING APPLICATION: " + internalName);
	}

	/**
		Obtain the type of the application
		@return the type of the application
	*/
	public int getApplicationType()
	{
		return applicationType;
	}

	/**
	   Retrieve the display name and image of the application from its display class.
	   Any failure to load the display class is ignored.
	 */
	private void getDisplayInfo(String strDisplayClass, ImageLoader imgLdr )
	{
		//Get display information if the class name exists
		if ( strDisplayClass != null )
		{
			try{
				// Only the four listed checked exceptions are swallowed; a display class that does
				// not implement ToolDisplayDriver raises ClassCastException, which propagates out
				// of the constructor.
				ToolDisplayDriver toolDisp = (ToolDisplayDriver)(Class.forName(strDisplayClass).newInstance());
				toolDisp.setImageLoader( imgLdr );
				displayName = toolDisp.getLabel(internalName);
				displayImage = toolDisp.getIcon(internalName);
			}
			catch(IllegalArgumentException ex){
			}
			catch(ClassNotFoundException ex) {
			}
			catch(IllegalAccessException ex){
			}
			catch(InstantiationException ex){
			}
		}
	}

	/**
		Obtain the name of the Application (to display)
		@return the name of the Application
	*/
	public String getDisplayName()
	{
		// An empty or missing label falls back to the internal name, and the fallback is stored so
		// later calls return it directly.
		if (displayName == null || displayName.equals ("") )
			displayName = internalName;
		return displayName;
	}

	/**
		Obtain the entry point of the Application
		@return the entrypoint of the Application
	*/
	public String getEntryPoint()
	{
		return entryPoint;
	}

	/**
		Obtain the image of the Application
		@return the image of the Application
	*/
	public Image getImage()
	{
		return displayImage;
	}

	/**
		Obtain the internal name of the Application
		@return the internal name of the Application
	*/
	public String getInternalName()
	{
		return internalName;
	}

	/**
		Obtain the launch parameters of the Application
		@return the launch parameters of the Application
	*/
	public String getLaunchParameters()
	{
		return launchParameters;
	}

	/**
		Obtains the string description of the application type
		@returns the string description of the application type
		@see getApplicationType
	 */
	public String getStrApplicationType()
	{
		String strAppType;
		// Codes 0 to 3 map to the lowercase names below; any other code yields an empty string.
		switch( getApplicationType())
		{
			case 0:
				strAppType = new String("mgmt_application");
				break;

			case 1:
				strAppType = new String("win32");
				break;

			case 2:
				strAppType = new String("html");
				break;

			case 3:
				strAppType = new String("win32_bridged");
				break;

			default:
				strAppType = new String("");
				break;
		}
		return strAppType;
	}

	/**
		Obtain the supported types of the Application
		@return the supported types of the Application
	*/
	public String[] getSupportedTypes()
	{
		return supportedTypes;
	}

	public String toString()
	{
		String strAppType;
		// Unlike getStrApplicationType, every nonzero type is shown as HTML here.
		if ( applicationType == 0 )
			strAppType = "MGMT_APPLICATION";
		else
			strAppType = "HTML";

		StringBuffer strBuf=new StringBuffer();
		// Throws NullPointerException when supportedTypes is null, for example after the
		// no-argument constructor.
		for( int ii=0; ii<supportedTypes.length; ii++ )
			strBuf = strBuf.append("\n\t" + supportedTypes[ii]);

		return new StringBuffer().append( "NAME: \n\t" ).append( internalName ).append( "\n" )
		              .append( "TYPE: \n\t" ).append( strAppType ).append( "\n" )
		              .append( "ENTRYpt: \n\t" ).append( entryPoint ).append( "\n" )
		              .append( "LAUNCHparam: \n\t" ).append( launchParameters ).append( "\n" )
		              .append( "IMAGE: \n\t" ).append( displayImage ).append( "\n" )
		              .append( "TYPESsupp: " ).append( (Object) strBuf ).append( "\n" ).toString();

	}
}
