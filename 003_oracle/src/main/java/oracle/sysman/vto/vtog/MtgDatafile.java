package oracle.sysman.vto.vtog;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property-sheet object for a single datafile. Every backend-creating constructor names
 * VbogDatafile as the backend class, and the pages below narrow the backend to that type.
 */
public class MtgDatafile extends VtoDBObject
{

  public MtgDatafile()
  {
  }

  // /////////////////////////////////////////////////////////////
  // credential-based ctors
  // /////////////////////////////////////////////////////////////
  public MtgDatafile(String targetName, VxxTargetCredentials credentials,
    int extFlags, VboDBServer server)
    throws VtoCreationFailureException
  {
    // The backend class is given by name; getPageAt and updateDataSource narrow getBackendObj() to
    // VbogDatafile, so this name must stay in step with VbogDatafileHelper.
    super("oracle.sysman.vbo.vbog.VbogDatafile", targetName, credentials,
      extFlags, server);
  }

  public MtgDatafile(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbog.VbogDatafile", credentials, server);
  }

  public MtgDatafile(VtoObject parent, VxxTargetCredentials credentials,
    VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbog.VbogDatafile", parent, credentials, server);
  }

  // /////////////////////////////////////////////////////////////
  // session-based ctors
  // /////////////////////////////////////////////////////////////
  public MtgDatafile(String targetName, VdbIDLSession dbSession,
    int extFlags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbog.VbogDatafile", targetName, dbSession,
      extFlags, server);
  }

  public MtgDatafile(VdbIDLSession dbSession, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbog.VbogDatafile", dbSession, server);
  }

  public MtgDatafile(VtoObject parent, VdbIDLSession dbSession,
    VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbog.VbogDatafile", parent, dbSession, server);
  }

  public MtgDatafile(VboDBServer server)
        throws VtoCreationFailureException
  {
    super(server);
  }

  /**
   * Wraps an existing backend object and creates none; the superclass no-argument constructor runs
   * first.
   */
  public MtgDatafile(VbogDatafile vbogDatafile)
  {
    setBackendObj(vbogDatafile);
  }

  /**
   * Returns the type string of this object.
   * @return A string denoting the object type.
   */
  public String getType()
  {
    return "oracle_sysman_datafile";
  }
  /**
   * Returns the number of basic property pages to be included in the property
   * sheet.
   * @return int Number of basic property pages.
   */
  public int getNumBasicPages()
  {

    return 1;
  }

  /**
   * Returns the number of advanced property pages to be included in the
   * property sheet.
   * @return int Number of advanced property pages.
   */
  public int getNumAdvancedPages()
  {
    return 2;
  }


  /**
   * Returns the string that will show up as the title in the property sheet.
   * @return String
   */
  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3006", false);
  }
  
  /**
   * Returns whether pages can be dynamically resizable.
   * @return True to allow the property pages to be dynamically resizable.
   */
  public boolean arePagesResizable()
  {
    return true;
  }


  public Dimension getPreferredPageSize()
  {
    // Preferred page size is 380 wide and 450 high; the minimum below is 350 by 350.
    return new Dimension(380, 450);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(350, 350);
  }

  /**
   * Index 0 is the general page and index 1 the extent page. Any other index, including 2 within
   * the 1 basic plus 2 advanced page count, returns null.
   */
  public VtoPropertyPage getPageAt(int i)
  {
    // The backend is narrowed on every call, so each page gets the current backend object.
    VbogDatafile datafile = VbogDatafileHelper.narrow(getBackendObj());
    switch( i )
    {
    case 0:
      return new MtgDatafileGenPage(datafile);

    case 1:   
      return new VtogDatafileExtentPage(datafile);
    default:
      return null;
    }
  }

  /**
   * This method returns the topic for the help book.
   * @return String[]
   */
  public String[] getHelpBookNTopic()
  {
    String[] toReturn = new String[2];
    toReturn[0] = "master";
    toReturn[1] = "VtogDatafile";
    return toReturn;
  }

  /**
   * Always returns false, so the remove never goes ahead. The alert is shown only when message
   * 2002 is non-empty, and a new frame is made when the caller passes none.
   */
  public boolean getRemoveOptions(BufferedFrame frame)
  {
    // Removing a datafile is not supported; report that to the user.
    String msg = m_msgBundle.getMessage("2002",false);
    if (msg != null && !msg.equals(""))
    {
      if (frame == null)
        frame = new BufferedFrame();    
      AppAlert alert = new AppAlert(frame, 0, 1); 
      alert.setMessage(msg);
      alert.runAlert();
    }

    return false;
  }
  
  public String getPropertySheetClassName()
  {
  
    // In ASM mode the default sheet from vtoz is used in place of the inherited one.
    if (isASMMode())
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    else
      return super.getPropertySheetClassName();
  }

  /**
   * Tells the backend object to update its data source.
   * @param validate
   * @throws VboInsufficientInitException
   * @throws VboDataSourceUpdateException
   * @throws VboValidateException
   *
   * @see oracle.sysman.vbo.VboObject
   */
  public void updateDataSource(boolean validate)
    throws VboDataSourceUpdateException, VboInsufficientInitException,
    VboValidateException
  {
    VbogDatafile datafile = VbogDatafileHelper.narrow(getBackendObj());
    // Read before the update runs, so the choice between objectCreated and objectModified rests on
    // the state at the start of the call.
    boolean creating = isCreating();
    try
    {
      datafile.updateDataSource(validate);
      if( creating )
        objectCreated();
      else
        objectModified();
    }
    catch( oracle.sysman.vbo.VboDataSourceUpdateException ex )
      {
        // If we are creating the datafile now, and the failure is specifically
        // the file already exists error, then give the user the option of reusing the file. else
        // just give up and throw the error.
        if( !(creating && ex.reason != null && !ex.reason.equals(""))
           || ex.reason.indexOf("ORA-01119") < 0
           || ex.reason.indexOf("ORA-27038")< 0 )
        {
          throw ex;
        }

        BufferedFrame frame = null;

        // A frame is taken from the property sheet when there is one; otherwise a new one is made,
        // so the alert always has an owner.
        if( getPS() != null )
        {
          frame = VtxWindowsUtil.getFrame(getPS());
        }

        if( frame == null )
        {
          frame = new BufferedFrame();
        }
        String msg = m_msgBundle.getMessage("2007",false);

        AppAlert alert = new AppAlert(frame, msg, 1, 3);

        int retval = alert.runAlert();
        // Any answer other than 1 abandons the create, and VboInsufficientInitException(0) is
        // thrown in place of the original error.
        if( retval != 1 )
        {
          throw new oracle.sysman.vbo.VboInsufficientInitException(0);
        }
        // The retry with reuse set is not caught here, so a second failure goes straight to the
        // caller.
        datafile.setReuse(true);
        datafile.updateDataSource(validate);
        objectCreated();
      }
  }
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");    
}
