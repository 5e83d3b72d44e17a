package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Class <code>CtxwPolicyViewCTXCAT</code> is the property sheet object
 * for a CTXCAT policy.
 */
 

public class CtxwPolicyViewCTXCAT extends CtxwPolicyView
{

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

   public CtxwPolicyViewCTXCAT(String objectFullName,
                            VdbIDLSession session,                            
                            int iaction,
			     int menuSelection,
			     VboDBServer server) throws
    VtoCreationFailureException
    {
        super(objectFullName, session, iaction, menuSelection, server);         
    }

 public CtxwPolicyViewCTXCAT(String objectFullName,
                            VdbIDLSession session,                            
                            int iaction,
			     VboDBServer server) throws
    VtoCreationFailureException
    {
      super(objectFullName, session, iaction, server);      
    }

    public CtxwPolicyViewCTXCAT(String objectFullName,
                            VxxTargetCredentials creds,                             
                            int iaction,
			     VboDBServer server) throws
    VtoCreationFailureException
    {
        super(objectFullName, creds, iaction, server);        
    }


    public CtxwPolicyViewCTXCAT(VboDBServer server) throws
    VtoCreationFailureException
    {
        super(server);      
    }

    public CtxwPolicyViewCTXCAT(VdbIDLSession session,                             
                              VboDBServer server)
	throws VtoCreationFailureException
    {
        super(session,server);    
    }

   public CtxwPolicyViewCTXCAT(VtoObject parent,
                         VdbIDLSession sess,
                         VboDBServer db)
	throws VtoCreationFailureException
    {
        super(parent, sess, db);        
    }

    public CtxwPolicyViewCTXCAT(VtoObject parent,
                              VxxTargetCredentials creds,
                              VboDBServer db)
	throws VtoCreationFailureException
    {
        super(parent, creds, db);        
    }

    public CtxwPolicyViewCTXCAT(VxxTargetCredentials creds,
                              VboDBServer db)
	throws VtoCreationFailureException
    {
        super(creds, db);        
    }



    /**
     * returns the display name to be shown in the title
     * of the PropertySheet
     */
    public String getDisplayName()
    {		
	// Fetching the title also sets the backend index type to CTXCAT, so the type is fixed whenever
	// the sheet asks for its name.
	CtxwsPolicyView obj = CtxwsPolicyViewHelper.narrow(getBackendObj());			
	    obj.setIndexType("CTXCAT");
	    return msgBundle.getMessage("4029", false);
    }

    public int getNumAdvancedPages()
    {
         // Two pages are always reported, whatever the database version or menu choice, matching
         // the two cases in getPageAt.
         return 2;
    }
    public VtoPropertyPage getPageAt(int index)
    {
       CtxwsPolicyView obj = CtxwsPolicyViewHelper.narrow(getBackendObj());
       switch(index)
       {
         // There is no preferred-columns page; indices above 1 return null.
         case 0:
           return new CtxwPolicyViewGenPage(obj, getMenuSelection());
         case 1:
           return new CtxwPolicyViewOptionsPage(obj);         
       }
         return null;
     }
    /**
    * returns the type of index
    * used by multiple pages to distinguish index type 
    */
  public String getType()
  { 
    // Always type 20, with no version check, unlike the parent class.
    String type = CtxwTypeConstants.typeIndexToName(20);
  
   return type;
  }

    /**
     *
     *
     * PropertySheet will call this method when the VtoObject changes.
     * If yes, pages will be deleted and new ones constructed.  If this
     * is false, pages will be re-activated.  Re-activation can be faster
     * for lightweight operations.  However, changes will not be undoable
     * once reactivated.
     *
     * @returns  true if old pages need to be deleted and replaced with
     *            new ones
     */
  public boolean mustReplacePages(VtoObject vto)
  {
      // Only another CTXCAT view with a different menu choice forces new pages; any other object
      // keeps the current ones.
      if(vto instanceof CtxwPolicyViewCTXCAT)
      {
	CtxwPolicyViewCTXCAT cat = (CtxwPolicyViewCTXCAT)vto;
        if(cat.getMenuSelection() == getMenuSelection())
            return false;
        else
            return true;
      }

      return false;
    }

}
