package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;

public class EsmtErGuiObject extends EsmoGuiObject
{
	private String  		m_strDisplayName = "";

	private EsmcEdClient	m_client = null;
	private TreeItem		m_node;
	private TreeProxy		m_proxy;
	private EsmtEnterpriseRoleGlobalRolesPage		m_GlobalRolePage;
	private String			m_applyWarning;
	private String			m_sPackage    = "oracle.sysman.resources";
	private MessageBundle	m_msgBundle   = new MessageBundle("Esmt");
	private Vector			m_mcwPages;

	/** Construct the EsmtErGuiObject given a node.
	 * Check if the node has a proxy. If so, set it, otherwise,  leave it null.
	 */
	public EsmtErGuiObject(ClientObject object, TreeItem node)
	{
		// The app component is taken from the node's proxy tree, so node and its proxy must be
		// non-null here even though the other constructor allows a null node.
		this(object, (EsmoAppComponent)node.getProxy().getTree().getAppComponent(), node);
	}

	/** Creates a new instance of EsmtErGuiObject. */
	public EsmtErGuiObject(ClientObject object, EsmoAppComponent app, TreeItem node)
	{
    	super( object, app, node);
    	m_app = app;
	    m_node = node;

    	if(node != null)
    		m_proxy = node.getProxy();

	    m_client = (EsmcEdClient)object;
	    m_msgBundle.setPackage(m_sPackage);

      // Each created page is appended here, so calling createPageAt() twice for one index adds the
      // page twice.
      m_mcwPages = new Vector(); 	
	}

	/**
		Factory method that constructs the page at the given index.
		<p>
		Without a general page, page 0 is the enterprise users page and
		page 1 is the global roles page. With a general page, the
		pages are built by createPageAtWithGeneral().
	*/
		
	public PropertyPage createPageAt(int pageNum)
	{
		PropertyPage page = null;

		int index = 0;

		// Page order differs by mode: without a general page, 0 is users and 1 is global roles;
		// with one, 0 is general, 1 is global roles and 2 is users. getMaxPageCount() must agree.
		if(generalPage())
			page = createPageAtWithGeneral(pageNum);

		else
		{
			if(pageNum == 0)
				{
    					// Any page number outside the handled range yields null.
    					page = new EsmtErUsersPropertyPage(this, false);
            m_mcwPages.addElement(page);    			
			    }
			else if (pageNum == 1)
			{
			String strErGlobalRoles= m_msgBundle.getMessage("2207" ,false);			
			// Two style entries, 0 then 1, are passed to the global roles page in this order.
			int[] pageStyle =new int[2];
			pageStyle[ index++ ]  = 0;
	    pageStyle[ index++ ]  = 1;
	   	m_GlobalRolePage = new EsmtEnterpriseRoleGlobalRolesPage(this,strErGlobalRoles,pageStyle);
	   	page = m_GlobalRolePage;
	   	m_mcwPages.addElement(page);                    
		    }																		
	    }

		return page;
	}

	// Subclasses override this to add the general page.
	protected boolean generalPage() { return false; }

	private PropertyPage createPageAtWithGeneral(int pageNum)
	{
		PropertyPage page = null;
		int index = 0;

		if(pageNum == 0)
		{			
			String strGeneral = m_msgBundle.getMessage("2105" ,false);
			page = new EsmtGeneralPropertyPage(this,strGeneral);
			m_mcwPages.addElement(page);			
		}
		else if(pageNum == 1)
		{			
			String strErGlobalRoles= m_msgBundle.getMessage("2207" ,false);			
			int[] pageStyle =new int[2];
			pageStyle[ index++ ]  = 0;
	    pageStyle[ index++ ]  = 1;
	   	m_GlobalRolePage = new EsmtEnterpriseRoleGlobalRolesPage(this,strErGlobalRoles,pageStyle);
	   	page = m_GlobalRolePage;
	   	m_mcwPages.addElement(page);      
		}
		else if(pageNum == 2)
		{
			page = new EsmtErUsersPropertyPage(this, false);
			m_mcwPages.addElement(page);
		}    		
		return page;
	}
	
	public String getDisplayName()
	{  return m_strDisplayName;  }

	public int getMaxPageCount()
	{
	    int maxPageCount = 2;		
    	// Gives 2 pages, or 3 when generalPage() returns true.
    	return maxPageCount + (generalPage() ? 1 : 0);
  }

  public MessageBundle getMessageBundle()
  {   return m_msgBundle;  }

	protected Vector getMultiColumnWidgetPages()
	{
		debug("getMultiColumnWidgetPages: get alignMCW pages.."); //NOI18N
		if (m_mcwPages == null)
			debug("getMultiColumnWidgetPage: not assigned!");

		return(m_mcwPages);
	}

  public ClientObject getObj()
  {    return (m_client);  }

	// Asks the user to confirm removing an Enterprise Role; returns
	// true only when the user confirms.
	public boolean getRemoveOptions(BufferedFrame parent)
	{
		String removeWarning = null;
  	removeWarning = m_msgBundle.getMessage("2504" ,false);   

		// if there's no warning, don't confirm
		if((removeWarning == null) || (removeWarning.equals("")))
		{
			return(false);
		}
		else
		{
				// Without a parent frame no dialog can be shown, and the removal is refused.
				if(parent == null)
				{
					return(false);
				}
			Alert alert = new Alert(parent, 0, 3);

			alert.setMessage(removeWarning);

			alert.setDefaultButton(4);

			// Only the button code 1 confirms; code 4, the default button, and every other result
			// refuse.
			switch(alert.runAlert())
			{
				// Yes button clicked
				case 1:
					return(true);

				// No button clicked
				case 4:
				default:
					return(false);
			}
		}
	}

	public TreeProxy getTreeProxy()
	{
		return(m_proxy);
	}

	public void handleApplyException(Exception exception) {
		exception.printStackTrace();
	}

  public void onRevert()
  {
    // Revert does nothing when the object given to the constructor was null.
    if (m_client != null) m_client.revert();
  }

	public void removeFromDataSource(Object obj)
	{
	}

	public void setApplyWarningText(String text)
	{
			m_applyWarning =  text;
	}
	
	public void showApplyWarningAlert()
	{
			if(m_applyWarning != null)
					showAlert(m_applyWarning);
			else
					debug("showApplyWarningAlert: no warning to show"); //NOI18N
	}
}
