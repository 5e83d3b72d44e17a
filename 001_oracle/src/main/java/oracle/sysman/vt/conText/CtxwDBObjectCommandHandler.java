/*
 * Command handling for text objects, extending DbappCmdHandler: create, create index, create index
 * set, create-like, quick edit, remove and role enabling. Most entry points set the frame cursor
 * to 3 and restore it to 0, in a finally block or on each exit path. Creation builds a VtoObject
 * from a VtoCreateParameter, applies the default parameters, applies any type-specific setup, and
 * shows the object in the application's property-sheet manager. Quick edit for vxx types 20 and 23
 * builds the editor by reflection, using a five-argument constructor that carries menu selection
 * 7008. enableRoles clears cached CtxwSession entries, either for the selected session or for all
 * of them, and refreshes the database nodes of the tree.
 */
package oracle.sysman.vt.conText;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwDBObjectCommandHandler extends DbappCmdHandler
{
  /**
   * ctxMsgBundle holds this package's own messages; msgBundle is the shared Vto bundle used for
   * the reflection-failure alert.
   */
  private static MessageBundle ctxMsgBundle;
  private static MessageBundle msgBundle;
  
  
  static
  {
    ctxMsgBundle = new MessageBundle("Ctxw");
    ctxMsgBundle.setPackage("oracle.sysman.resources");
    msgBundle = MessageBundle.getMessageBundle("Vto");
  }
  
  public CtxwDBObjectCommandHandler(BufferedFrame frame,
    ImageLoader imageLoader, EMSelectionManager selManager,
    VtaDbSessionManager sessionMngr, VtoApp app, VboDBServer vboDbServer)
  {
    super(frame, imageLoader, selManager, sessionMngr, app, vboDbServer);
  }

  /**
   * Create a new Object based on the contents of the EMSelectionManager.
   */
  public boolean doCreate()
  {
    // btReturn is never changed, so every path that reaches the end returns true.
    boolean btReturn = true; 
    
    VtxWindowsUtil.setCursor(3,m_frame);
    
    // The finally block restores the cursor even on the early false returns inside the try.
    try
    {
      VtoObject currentObject = null;
      
      // Construct a CreateParameter
      VtoCreateParameter vtoCreateParameter = super.getCreateParameter();
      // A null parameter ends the creation with false.
      if (vtoCreateParameter == null)
        return false;
      
      // Reflect the class and create a vto
      currentObject = VtoCreateParameter.createVtoObject(vtoCreateParameter);
      if (currentObject == null)
        return false;

      // Defaults are applied before the type checks, so a refused thesaurus has still been
      // configured.
      setDefaultParameters(currentObject);
      
      // normal case
        if (currentObject instanceof CtxwPreferenceView )
        ((CtxwPreferenceView)currentObject).setFocusedObject(vtoCreateParameter.m_id);
      //a thesaurus is refused unless the user type is 2
      else if((currentObject instanceof CtxwThesView) && 
              ((CtxwMgrComponent)m_vtoApp).getUserType()!=2)
      {
        ((CtxwMgrComponent)m_vtoApp).showAlert(
            ctxMsgBundle.getMessage("6234", false), 
            ctxMsgBundle.getMessage("1001", false),
            0, 
            1);
        return false;
      }
      vtoCreateParameter.vtoApp.getVtoPSManager().show(currentObject);
      
       return btReturn;
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  }

  /**
   * No cursor handling or exception handling here. An indexType of 7008 requires the created
   * object to be a CtxwPolicyViewCTXCAT and any other value requires a CtxwPolicyView, or the cast
   * throws ClassCastException.
   */
  public void doCreateIndex( int indexType, VtoCreateParameter vcp)
  {
    
    VtoObject currentObject = null;
    
    // Reflect the class and create a vto
    currentObject = VtoCreateParameter.createVtoObject(vcp);
    if (currentObject == null)
    {
      return;
    }
    setDefaultParameters(currentObject);
    
    if(indexType==7008)
        ((CtxwPolicyViewCTXCAT)currentObject).setMenuSelection(indexType);
    else
        ((CtxwPolicyView)currentObject).setMenuSelection(indexType);
    vcp.vtoApp.getVtoPSManager().show(currentObject);
    
  }
  
  /**
   * Like doCreate, except the parameter comes from the caller and no type-specific setup is
   * applied.
   */
  public boolean doCreateIndexSet( VtoCreateParameter vtoCreateParameter)
  {
    boolean btReturn = true;
    
    VtxWindowsUtil.setCursor(3,m_frame);
    
    try
    {
      VtoObject currentObject = null;
      
      if (vtoCreateParameter == null)
        return false;
      
      // Reflect the class and create an index set
      currentObject = VtoCreateParameter.createVtoObject(vtoCreateParameter);
      if (currentObject == null)
        return false;
      
      setDefaultParameters(currentObject);

      vtoCreateParameter.vtoApp.getVtoPSManager().show(currentObject);

      return btReturn;
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  }

  /**
   * Cursor 3 is set before delegating to the parent, and the finally block restores 0 whether the
   * parent returns or throws.
   */
  protected boolean doCreateLike()
  {
    // Allows redefinition of parent method with necessary cursor handling
    VtxWindowsUtil.setCursor(3,m_frame);
    
    try
    {
      return super.doCreateLike();
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  }
  
  
  
  
  //----------------------------------------------------------------------------
  // Description  : Test to see if it is a CTXCAT index. In this case
  //                edit it through doQuickEditCTXCATIndex()
  //----------------------------------------------------------------------------
  protected boolean doQuickEdit()
  {
    // Allows (re-)definition of parent method with necessary cursor-handling
    VtxWindowsUtil.setCursor(3, m_frame);
    try
    {
      EMSelection[] selections = m_selectionManager.getAllSelections();
      if (selections == null || selections.length==0)
        return false;
      // Only the first selection's type picks the path; further selections are ignored.
      int selectedType = selections[0].getVxxType();
      if((selectedType == 20)||(selectedType == 23))
      {
        return doQuickEditCTXCATIndex();
      }
      else
      {
        return super.doQuickEdit();
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  }
  
  
  
  //----------------------------------------------------------------------------
  // Description  : Opens the selected object for editing. CTXCAT index types
  //                get an extra menu selection constructor argument.
  //----------------------------------------------------------------------------
  protected boolean doQuickEditCTXCATIndex()
  {
    // Selections are read again so that this method also works when called directly instead of
    // through doQuickEdit.
    EMSelection[] selections = m_selectionManager.getAllSelections();    
    if (selections == null || selections.length==0)
      return false;

    int selectedType = selections[0].getVxxType();
    String vtoClass = selections[0].getVtoType();
    VdbIDLSession targetSession = selections[0].getTargetSession();
    String idForSelected = selections[0].getID();

    // A null or blank class name ends with false and no alert.
    if (vtoClass == null)
      return false;
    if (vtoClass.trim().equals(""))
      return false;  

    // Do the (re-) Create
    VtxWindowsUtil.setCursor(3,m_frame);
    VtoObject vto = null;
    
    try
    {
      // There is a bit of interdependence between VBO, VAO and VTO here that
      // we will try to work around.
      Class classObj = Class.forName(vtoClass);
      // Test it.
      Class superClassVto= Class.forName("oracle.sysman.vto.VtoDBObject");     
      // A session is looked up by target name only for subclasses of VtoDBObject; other classes go
      // on with whatever session the selection carried, possibly null.
      if (superClassVto.isAssignableFrom(classObj))
      {
        if (targetSession == null) 
        {
          // maybe already have this, too:
          targetSession = m_sessionManager.getTargetSession(selections[0].getTargetName());
          if (targetSession == null) 
          {
            // cannot open session
            VtxWindowsUtil.setCursor(0,m_frame);
            return false;
          }
        }
      }
      
      
      // getConstructors returns only public constructors, so the match below sees only those.
      Constructor[] cons = classObj.getConstructors();
      Constructor con = null;
      
      Class[] parameters = null;
      Object[] arguments = null;
      // CTXCAT index types take the extra menu selection argument
      if(selectedType == 20 || selectedType == 23)
      {
        // The signature is (String, VdbIDLSession, int, int, VboDBServer), called with the
        // selected id, the session, 0, 7008 and the server.
        final int args2 = 5;
        parameters = new Class[args2];
        arguments = new Object[args2];
        Class paramType = Class.forName("java.lang.String");
        parameters[0] = paramType;
        paramType = Class.forName("oracle.sysman.vdb.VdbIDLSession");
        parameters[1] = paramType;
        paramType = Integer.TYPE;
        parameters[2] = paramType;
        paramType = Integer.TYPE;;
        parameters[3] = paramType;
        paramType = Class.forName("oracle.sysman.vbo.VboDBServer");
        parameters[4] = paramType;
        
        arguments[0] = idForSelected;
        arguments[1] = targetSession;
        arguments[2] = new Integer(0);
        arguments[3] = new Integer(7008);
        arguments[4] = m_vboDbServer;
      }
      else
      {
        
        // The signature is (String, VdbIDLSession, int, VboDBServer), called with the selected id,
        // the session, 0 and the server.
        final int args1 = 4;
        parameters = new Class[args1];
        arguments = new Object[args1];
        Class paramType = Class.forName("java.lang.String");
        parameters[0] = paramType;
        paramType = Class.forName("oracle.sysman.vdb.VdbIDLSession");
        parameters[1] = paramType;
        paramType = Integer.TYPE;;
        parameters[2] = paramType;
        paramType = Class.forName("oracle.sysman.vbo.VboDBServer");
        parameters[3] = paramType;
        
        arguments[0] = idForSelected;
        arguments[1] = targetSession;
        arguments[2] = new Integer(0);
        arguments[3] = m_vboDbServer;
      }
      
      // If no public constructor matches, the method returns false with the cursor restored and no
      // alert.
      con = VxxReflect.findConstructor(cons, parameters);
      
      if (con != null)
        vto = (VtoObject) con.newInstance(arguments);
      else
      {
        VtxWindowsUtil.setCursor(0,m_frame);
        return false;
      }
      
      // Registering the application's event adapter lets it receive the admin events the new
      // object fires.
      vto.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
    }
    catch (ClassNotFoundException e)
    {
      // Each of the three reflection failures is logged, reported with Vto message 2015, and ends
      // with false after the cursor is reset.
      VxxtTRACE.out(
        "VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " + e);
      VtoDBObjectCommandHandler.showAlert(m_frame, msgBundle.getMessage("2015", true),
        0, 1);
      // cursor back
      VtxWindowsUtil.setCursor(0,m_frame);
      return false;
    }
    catch (InstantiationException e)
    {
      VxxtTRACE.out(
        "VtoDBObjectCommandHandler.doQuickEdit(): InstantiationException: " + e);
      VtoDBObjectCommandHandler.showAlert(m_frame, msgBundle.getMessage("2015", true),
        0, 1);
      // cursor back
      VtxWindowsUtil.setCursor(0,m_frame);
      return false;
    }
    catch (IllegalAccessException e)
    {
      VxxtTRACE.out(
        "VtoDBObjectCommandHandler.doQuickEdit(): IllegalAccessException: " + e);
      VtoDBObjectCommandHandler.showAlert(m_frame, msgBundle.getMessage("2015", true),
        0, 1);
      // cursor back
      VtxWindowsUtil.setCursor(0,m_frame);
      return false;
    }
    catch (InvocationTargetException e)
    {
      // Only a VtoCreationFailureException raised inside the constructor shows its own message;
      // any other wrapped exception returns false silently.
      if (e.getTargetException() instanceof VtoCreationFailureException)
      {
        VxxtTRACE.out(
          "VtoDBObjectCommandHandler.doQuickEdit(): VtoCreationFailureException: " + 
          e.getTargetException().getMessage());
        VtoDBObjectCommandHandler.showAlert(m_frame, e.getTargetException().getMessage(),
          0, 1);
      }
      
      // cursor back
      VtxWindowsUtil.setCursor(0,m_frame);
      return false;
    }
      
    // cursor back
    VtxWindowsUtil.setCursor(0,m_frame);
      
    // Need to set the session manager.  
    if (vto instanceof VtoDBObject)
      ((VtoDBObject)vto).setSessionManager(m_sessionManager);
    
    // If alertIfAlreadyEditing returns false, the object is never shown and false is returned.
    if (! alertIfAlreadyEditing(vto))
      return false;
    
    m_vtoApp.getVtoPSManager().show(vto);
    return true;
     
  }
  
  
  /**
   * Remove a DBObject
   */
  protected boolean doRemove()
  {
    // Allows (re-)definition of parent method with necessary cursor-handling
    VtxWindowsUtil.setCursor(3, m_frame);
    try
    {
      // Cursor 3 is set before delegating to the parent, and the finally block restores 0 whether
      // the parent returns or throws.
      return super.doRemove();
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, m_frame);
    }
  }
  
  
  
  
  //-------------------------------------------------------------------------
  // Description  : Re-enables the roles, then drops the cached text sessions
  //                and refreshes the database nodes of the tree.
  //-------------------------------------------------------------------------
  protected void enableRoles()
  {
    // The parent's role handling runs first; the cached text sessions are dropped only afterwards.
    super.enableRoles();
    
    EMSelection[] selections = m_selectionManager.getAllSelections();
    //if there's selection, we just clean for one db
    if(selections!=null && selections.length!=0 && selections[0].getTargetSession()!=null)
    {
      VdbIDLSession sess=selections[0].getTargetSession();
      CtxwSession.removeVdbSession(sess);
      
      if (m_vtoApp instanceof CtxwMgrComponent) {
        
          // The session's service name is the node name used to find the matching database nodes
          // in the tree.
          String dbName = sess.getService();
          ( (DataDrivenTree)((CtxwMgrComponent) m_vtoApp).getTree()).
          refreshNodesOfTypeAndName("oracle_sysman_database", dbName);
          
      }
    }
    else  //else just clean all
    {
      CtxwSession.doCleanup();
      if (m_vtoApp instanceof CtxwMgrComponent) {
          ( (DataDrivenTree)((CtxwMgrComponent) m_vtoApp).getTree()).
          refreshNodesOfType("oracle_sysman_database");
        }// end if 
      
    }

  }
  


}
