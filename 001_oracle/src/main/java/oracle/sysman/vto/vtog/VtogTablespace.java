/*
 * Client-side tablespace object that binds the generic database-object framework to the backend
 * class named in TABLESPACE_CLASS and supplies its property pages and sizes. The constructors
 * forward to VtoDBObject. Only the copy-from-source constructor that takes an IDL session marks
 * the object as create-like, and getPageAt passes that flag to the extent page. updateDataSource
 * pushes changes to the backend and then reports creation or modification. If the backend fails
 * with both datafile error codes, it asks the user and retries once with datafile reuse turned on.
 */
package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespaceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtogTablespace extends VtoDBObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
  /**
   * Backend class name passed to every constructor except the one taking only a server object.
   */
  protected static String TABLESPACE_CLASS = "oracle.sysman.vbo.vbog.VbogTablespace";

  /**
   * True only after the constructor that copies a source object through an IDL session; the
   * credentials-based copy constructor leaves it false.
   */
  private boolean m_bCreateLike = false;

  public VtogTablespace()
  {
  }

  public VtogTablespace(String objectName,
                        VdbIDLSession idlSession,
                        int obsMode,
                        VboDBServer dbServerObj)
                        throws VtoCreationFailureException
  {
    super(TABLESPACE_CLASS,
          objectName,
          idlSession,
          obsMode,
          dbServerObj);
  }

  public VtogTablespace(String objectName,
                        VxxTargetCredentials targetCredentials,
                        int obsMode,
                        VboDBServer dbServerObj)
                        throws VtoCreationFailureException
  {
    super(TABLESPACE_CLASS,
          objectName,
          targetCredentials,
          obsMode,
          dbServerObj);
  }

  public VtogTablespace(VboDBServer dbServerObj)
                        throws VtoCreationFailureException
  {
    // Passes just the server object, unlike the other constructors, which also name
    // TABLESPACE_CLASS.
    super(dbServerObj);
  }

  public VtogTablespace(VdbIDLSession idlSession,
                        VboDBServer dbServerObj)
                        throws VtoCreationFailureException
  {
    super(TABLESPACE_CLASS,
          idlSession,
          dbServerObj);
  }

  public VtogTablespace(VtoObject sourceObj,
                        VdbIDLSession idlSession,
                        VboDBServer dbServerObj)
                        throws VtoCreationFailureException
  {
    super(TABLESPACE_CLASS,
          sourceObj,
          idlSession,
          dbServerObj);

    m_bCreateLike = true;
  }

  public VtogTablespace(VtoObject sourceObj,
                        VxxTargetCredentials targetCredentials,
                        VboDBServer dbServerObj)
                        throws VtoCreationFailureException
  {
    super(TABLESPACE_CLASS,
          sourceObj,
          targetCredentials,
          dbServerObj);
  }

  public VtogTablespace(VxxTargetCredentials targetCredentials,
                        VboDBServer dbServerObj)
                        throws VtoCreationFailureException
  {
    super(TABLESPACE_CLASS,
          targetCredentials,
          dbServerObj);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * returns the display name of the vbo object type
   */
   public String getDisplayName(){
     return m_msgBundle.getMessage("3005", false);
   }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(420,
                         390);
  }

  public int getNumAdvancedPages()
  {
    return 2;
  }

  /**
   * Return the number of property pages that
   * are associated with the basic configuration.
   */
  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * Return the property page object for the page
   * number indicated.
   */
  public VtoPropertyPage getPageAt(int pageNum)
  {
    // Narrowed once here, so both pages wrap the same backend object.
    VbogTablespace backendObj = VbogTablespaceHelper.narrow(getBackendObj());

    VtoPropertyPage returnVal = null;

    // 0 gives the general page and 1 gives the extent page, which receives m_bCreateLike; any
    // other number returns null.
    switch(pageNum)
    {
      case 0:
        returnVal = new VtogTablespaceGenPage(backendObj);
        break;

      case 1:
        returnVal = new VtogTablespaceExtentPage(backendObj,
                                              m_bCreateLike);
        break;

      default:
        returnVal = null;
        break;
    }

    return returnVal;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(475,
                         450);
  }

  public String getPropertySheetClassName()
  {
    String classname;

    // In ASM mode a fixed default property sheet class replaces the inherited one.
    if(isASMMode())
    {
      classname = "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    else
    {
      classname = super.getPropertySheetClassName();
    }

    return classname;
  }

  public String getType()
  {
    return "oracle_sysman_tablespace";
  }

  public void updateDataSource(boolean forceCreation)
                               throws VboValidateException,
                                      VboInsufficientInitException,
                                      VboDataSourceUpdateException
  {
    VbogTablespace tsObj = VbogTablespaceHelper.narrow(getBackendObj());

    // Read once before the update, so the first attempt and the retry send the same notification,
    // creation or modification.
    boolean isCreation = isCreating();

    try
    {
      // Notification happens only after the backend update returns without throwing.
      tsObj.updateDataSource(forceCreation);

      if(isCreation)
      {
        objectCreated();
      }
      else
      {
        objectModified();
      }
    }
    catch(VboDataSourceUpdateException e)
    {
      // If the datafiles already exist, ask whether they should be reused
      // and retry the update with reuse enabled.
      if(e.reason != null &&
         !e.reason.equals("") &&
         e.reason.indexOf("ORA-01119") >= 0 &&
         e.reason.indexOf("ORA-27038") >= 0)
      {
        // The alert is owned by the frame holding the property sheet when one is found; otherwise
        // a new frame is created so the alert still has an owner.
        BufferedFrame frame = null;

        if(getPS() != null)
        {
          frame = VtxWindowsUtil.getFrame(getPS());
        }

        if(frame == null)
        {
          frame = new BufferedFrame();
        }

        String msg = m_msgBundle.getMessage("2008",false);

        AppAlert alert = new AppAlert(frame,
                                      msg,
                                      1,
                                      3);

        int result = alert.runAlert();

        // Any answer other than 1 abandons the retry and is reported as
        // VboInsufficientInitException with code 0, not as the original update exception.
        if(result != 1)
        {
          throw new VboInsufficientInitException(0);
        }

        // Reuse is set on all datafiles before the single retry; if the retry throws, that
        // exception leaves this method uncaught.
        tsObj.setAllDatafileReuse(true);
        tsObj.updateDataSource(forceCreation);

        if(isCreation)
        {
          objectCreated();
        }
        else
        {
          objectModified();
        }
      }
      else
      {
        // Failures that are not the reuse case are rethrown unchanged.
        throw e;
      }
    }
  }
}
