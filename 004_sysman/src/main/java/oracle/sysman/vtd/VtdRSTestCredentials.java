/*
 * Describes a test service type. Its DG host is the uppercased Hostname credentials field or, when
 * that field is empty, the uppercased DG host already in the service's connect info; it offers no
 * credentials panel and never prompts for a DG location.
 */
package oracle.sysman.vtd;

import java.awt.Image;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdRSTestCredentials extends VtdServiceType
{
	public VtdRSTestCredentials()
	{
		super("oracle_sysman_test",
				null,
				VtdMsgStr.getMessage("5400"));
	}

	public void getCredentialsFields()
	{
		addCredentialsField("Hostname", 13);
	}

	public Object getCredentialsPanel(VtdService service)
	{
		return null;
	}

	public String getDGHost(VtdService service)
	{
		Vtd.TRACE("VtdRSTestCredentials.getDGHost: " + service.getLabel());
		// Index 0 is the Hostname field, the only one added in getCredentialsFields.
		if(getCredentialsFieldText(0).length() == 0)
		{
			return service.getConnectInfo().getDGHost().toUpperCase();
		}
		else
		{
			return getCredentialsFieldText(0).toUpperCase();
		}
	}

	public java.awt.Image getDeadIcon()
	{
		return super.getIcon("/oracle/sysman/vtd/images/VtdDeadHost.gif");
	}

	public String getDefaultDGLocation() { return null; }

	public Image getIcon() 
	{
		return super.getIcon("/oracle/sysman/vtd/images/VtdDeadHost.gif");
	}

	public String getLabel() { return new String("Test"); }

	public String getPluralLabel() { return new String("Tests"); }

	public boolean hasCredentialsPanel() { return false; }

	/**
	 * Returns false only after copying a non-empty label into the DG host; a null or empty label,
	 * or DEBUG_PORT set, returns true and leaves the connect info unchanged.
	 */
	public boolean initializeCredentials(VtdService service)
	{
		// Use the label as the DG host unless DEBUG_PORT is set.
		if(service.getLabel() != null && service.getLabel().length() > 0)
		{
			if(!Vtd.DEBUG_PORT)
			{
				service.getConnectInfo().setDGHost(service.getLabel());
				return false;
			}
		}
		return true;
	}

	public boolean mayPromptForDGLocation() { return false; }
}
