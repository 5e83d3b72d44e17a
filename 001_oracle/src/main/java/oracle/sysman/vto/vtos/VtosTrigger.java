/*
 * Models a database trigger for a property sheet, passing the trigger backend class name to the
 * superclass. getPageAt maps indices 0 to 2 onto the general, event and advanced pages, with one
 * page in basic mode and three in advanced mode. setVisiblePages runs once a sheet exists and
 * hides the advanced tab for an existing trigger whose object type is SCHEMA or DATABASE. It does
 * this through setShowAdv, which relies on the advanced page sitting at tab index 2, as getPageAt
 * places it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosTrigger extends VtosSchemaObject

{


  public VtosTrigger(String s, VdbIDLSession session,int flags, VboDBServer mr)
                   throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosTrigger", s, session, flags, mr);
  }


  public VtosTrigger (String s, VxxTargetCredentials credentials, int flags, VboDBServer mr)
                    throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosTrigger", s, credentials, flags, mr);
  }


  /**
   * Unlike the other constructors, this one passes no backend class name to the superclass.
   */
  public VtosTrigger (VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super(mr);
  }


  public VtosTrigger (VdbIDLSession session, VboDBServer mr)
                   throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTrigger", session, mr);
  }


  public VtosTrigger (VtoObject parent, VdbIDLSession session, VboDBServer mr)
                   throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosTrigger", parent, session, mr);
  }


  public VtosTrigger (VtoObject parent, VxxTargetCredentials credentials, VboDBServer mr)
                    throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosTrigger", parent, credentials, mr);
  }


  public VtosTrigger (VxxTargetCredentials credentials,  VboDBServer mr)
                  throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vbos.VbosTrigger", credentials, mr);
  }

  private static MessageBundle m_msgBundle = new MessageBundle ("Vtos");

  
  
  public boolean arePagesResizable()
  {
    return true;
  }


  public String getDisplayName()
  {
    // The display name comes from message 3014 of the Vtos bundle.
    return m_msgBundle.getMessage("3014", false);
  }


  public Dimension getMinimumPageSize()
  {
    return new Dimension (360, 400);
  }


  public int getNumAdvancedPages()
  {
    return 3;
  }


  public int getNumBasicPages()
  {
    return 1;
  }


  public VtoPropertyPage getPageAt (int nPageNbr)
  {
    // The backend object is narrowed afresh and a new page is built on each call; an index outside
    // 0 to 2 yields null.
    VbosTrigger obj = VbosTriggerHelper.narrow(getBackendObj());
    
    VtoPropertyPage page = null;
    switch(nPageNbr)
    {
      case 0:
        page = new VtosTriggerGenPage(obj, this);
        break;
      case 1:
        page = new VtosTriggerEventPage(obj, this);	
        break;
        
      case 2:
        page = new VtosTriggerAdvPage(obj);	
        break;
        
      default:
        page = null;
        break;
    }
    
    return page;
  }


  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 500);
  }


  public String getPropertySheetClassName()
  {
    // In ASM mode a fixed default sheet class replaces the inherited choice.
    if (isASMMode() == true)
       return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    else
      return super.getPropertySheetClassName();
  }
  
  
  public String getType()
  {
    return "oracle_sysman_trigger";
  }


    public void setShowAdv (boolean bShow)
    {
            // Index 2 must match the advanced page's position from getPageAt; if there is no page
            // there, nothing changes.
            TabPanelPage advPage = ((PropertySheet)getPS()).getTabPanel().getPage(2);
            if (advPage != null)
               advPage.setVisible (bShow);

    }




  public void setVisiblePages ()
  {
  

    try{

    VbosTrigger obj = VbosTriggerHelper.narrow(getBackendObj());
    boolean bIsNew = isCreating();
    
    ((VboObject) obj).init(1);		
    // The backend is initialised before this check, so init still runs when there is no sheet and
    // the method then returns.
    if (getPS() == null)
      return;

    // Only existing triggers are checked, so a trigger being created keeps all pages; the type
    // comparison ignores case.
    if (!bIsNew)    
    {  
      String str = obj.getObjectType();   
      if (str.equalsIgnoreCase("SCHEMA") || str.equalsIgnoreCase("DATABASE")){
			setShowAdv (false);
       }
       
    }	
	

    }catch(IllegalArgumentException ex)
       {
	       ex.printStackTrace();
       }catch(VboInsufficientInitException iex){iex.printStackTrace();
       }catch(VboInitFailureException e){
	
           e.printStackTrace();
      }






  }


}
