package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserGuiObject;

/**
  * This class is to pop up the property page for an entry node.
  */
public class EsmaEntryGuiObject extends EsmtUserGuiObject
{
	private String m_contextDN = null;
	public EsmaEntryGuiObject(ClientObject pClient,EsmoAppComponent pApp,TreeItem pItem)
	{
		this(pClient,pApp,pItem,"");
	}
	public EsmaEntryGuiObject(ClientObject pClient,EsmoAppComponent pApp,TreeItem pItem,String pContextDN)
	{
		// The context DN is kept locally and not passed to the superclass, which gets an empty
		// string.
		super((EsmcEdClient)pClient,pApp,pItem,"",false);
		
		m_contextDN = pContextDN;
	}
	protected boolean directoryPageRequired()
	{
		return false;
	}
	protected boolean generalPageRequired()
	{
		return true;
	}
	public PropertyPage getDirectoryPropertyPage(String pParentDN,boolean pNew)
	{
		return null;
	}
	/**
	  * Method to get a property page
	  */
	protected PropertyPage getGeneralPage(String pTitle)
	{
		// The general page is built with the entry's context DN.
		return new EsmtContextPropertyPage(this,pTitle,m_contextDN);
	}
	/**
	  * Method to get the maximum page count
	  */
	protected int getMaximumPageCount()
	{
		// Must agree with the page flags above, which give only the general page.
		return 1;
	}
	protected String getOracleAdministrationContext()
	{
		return m_contextDN;
	}
	/**
	  * Method to check if user enrollment is required 
	  */
	protected boolean userEnrollmentRequired()
	{
		return false;
	}
}
