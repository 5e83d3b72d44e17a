/*
 * Shows an Oracle context as a property-sheet object on top of the user GUI base, with a general
 * page only: there is no directory page and no user enrollment. The context DN given at
 * construction feeds the general page and is returned as the administration context.
 * getMaximumPageCount reads that context's version from the client to choose between 2 and 3
 * pages.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserGuiObject;

public class EsmaContextGuiObject extends EsmtUserGuiObject
{
	private String m_contextDN = null;

	public EsmaContextGuiObject(	ClientObject	client,
									EsmoAppComponent				container,
									TreeItem node)
	{
		// Without a DN, the context field is an empty string rather than null.
		this(client,container,node,"");
	}
	public EsmaContextGuiObject(	ClientObject	client,
									EsmoAppComponent				container,
									TreeItem node,String contextDN)	
	{
		// The client must be an EsmcEdClient; any other ClientObject throws ClassCastException
		// here.
		super((EsmcEdClient)client,container,node,"",false);
		this.m_contextDN = contextDN;
	}
	protected boolean directoryPageRequired(){	return false;	}
	protected boolean generalPageRequired(){	return true;	}
	public PropertyPage getDirectoryPropertyPage(String strCharSet,boolean bChanged){ 	return null;	}
		
	protected PropertyPage getGeneralPage(String strCharSet)
	{
		PropertyPage m_generalPropertyPage = null;
		
		m_generalPropertyPage = new EsmtContextPropertyPage(this,strCharSet,m_contextDN);
		
		return m_generalPropertyPage;
	}//end-getGeneralPage
	/**
	 * Returns 3 only when the version equals 90000, ignoring case. Any exception, such as a failed
	 * lookup or a null version, is logged and gives 2.
	 */
	protected int getMaximumPageCount() 
	{
		try
		{
			String m_contextVersion=((EsmcEdClient)getClientObject())
									.getOracleContext(this.m_contextDN).getVersion();
			
			// contexts of version 90000 get one more page
			if (m_contextVersion.equalsIgnoreCase("90000"))
				return 3;
		}
		catch(Exception ev)
		{			debug("getMaximumPageCount error:");		}
		
		return 2;
	}
	protected String getOracleAdministrationContext()
	{		return this.m_contextDN;	}

protected boolean userEnrollmentRequired(){	return false;	}
}
