package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.TextImagePainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * painter showing an icon and a display name for each registered service type
 * 
 */
class VtcxTypeTIPainter extends TextImagePainter
{
/**
 * size of the icon image
 */
private int m_iconSize = 0;
	/**
	 * constructor that iterates over all the types of all the objects in the system and uses the display driver and icons registered to best represent them
	 */
	public VtcxTypeTIPainter ()
	{
		// The registry lookup can fail; its InitException is only printed, and REG stays null.
		ClientRuntime CRT = ClientRuntime.getDefault ();

		EMClientRegistry REG = null;

		try
		{
			REG = ((EMClient) CRT.getResource ("EMSDK_CLIENT_RSC")).getEMClientRegistry ();
		}
		catch (InitException ie)
		{
			ie.printStackTrace ();
		}

		Registration R = Registration.getInstance (CRT);

		String serviceTypes[] = R.getServiceTypes ();

		// Registers one text-and-icon entry per service type known at construction time. Types
		// added later are not shown.
		for (int i = 0; i < serviceTypes.length; i++)
		{
			setData (REG, serviceTypes[i]);
		}

	}

/**
 * return the best NLS name for the type using the given driver
 * @param drv
 * @param serviceType
 * @return String
 */
	private String getDisplayTypeName(DisplayDriver drv, String serviceType)
	{
		String ret = null;

		if (drv != null)
		{
			ret = drv.getLabel(serviceType, null);
		}

		// Falls back to the raw service type name when there is no driver or it has no label.
		if (ret == null) ret = serviceType;  // no other ideas.. just use ugly name

		return ret;
	}

/**
 * return the display driver associated with the type defined in the registry
 * @param REG
 * @param serviceType
 * @return DisplayDriver
 */
	private DisplayDriver getDriverFromRegistry(EMClientRegistry REG, String serviceType)
	{
		String dclass = REG.getDisplayDriver(serviceType);

		try
		{
			DisplayDriver dd = null;
			if (dclass != null) {
				// The driver gets the client runtime before it is asked for labels or icons. Any
				// load or creation failure is traced, and null is returned.
				dd = (DisplayDriver) Class.forName (dclass).newInstance();
				dd.setClientRuntime(ClientRuntime.getDefault());
				return dd;
			}
		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out(e);
		}
		catch (IllegalAccessException e)
		{
			VxxtTRACE.out(e);
		}
		catch (InstantiationException e)
		{
			VxxtTRACE.out(e);
		}
		return null;
	}

/**
 * return the best image associated with the type defined in the cache
 * @param dd
 * @param serviceType
 * @return Image
 */
	private Image getIcon(DisplayDriver dd, String serviceType)
	{
		Image ret = null;

		if (dd != null)
		{
			// Every driver request uses m_iconSize, which this class leaves at 0.
			ret = dd.getIcon(serviceType, null, m_iconSize);
		}

		if (ret == null) // no Icon from the driver
		{
			// Without a driver icon, the same bundle image is used for every such type. The bundle
			// is created again on each call.
			ImageBundle img = new ImageBundle((ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC"), "Vta");
			ret = img.getImage("2264");
		}

		return ret;
	}

/**
 * calls the method <code>getDriverFromRegistry()</code>, <code>getIcon()</code> and <code>getDisplayTypeName()</code>
 * @param regClient
 * @param serviceType
 */
	private void setData(EMClientRegistry regClient, String serviceType)
	{
		DisplayDriver drv = getDriverFromRegistry(regClient, serviceType);
		// Resolves the driver once and uses it for both the icon and the name.
		setData(serviceType, getIcon(drv, serviceType), getDisplayTypeName(drv, serviceType));
	}
}
