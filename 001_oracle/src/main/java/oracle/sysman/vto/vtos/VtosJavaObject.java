package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This class represents the base class Java Object objects.
 * <p>
 * The member objects of this class are private.
 * <p>
 */
public abstract class VtosJavaObject extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private String m_title;

  //
  // constructors for create objects
  //

  /**
   * Constructor for using in attribute-based query
   *
   * @param objectName object name
   * @param objectTypeName Enterprise Manager object type
   * @param session the user session
   * @param objectType internal Enterprise Manager object type code
   * @param objectClass the VBO database server
   */
  public VtosJavaObject(String objectName,
                        String objectTypeName,
  VdbIDLSession session,
  int objectType,
  VboDBServer objectClass)
   throws VtoCreationFailureException
  {
    super(objectName,
          objectTypeName,
          session,
          objectType,
          objectClass);
  }

  /**
   * Constructor for using in attribute-based query
   *
   * @param objectName object name
   * @param objectTypeName Enterprise Manager object type
   * @param targetCredentials target credentials
   * @param objectType internal Enterprise Manager object type code
   * @param objectClass the VBO database server
   */
  public VtosJavaObject(String objectName,
                        String objectTypeName,
  VxxTargetCredentials targetCredentials,
  int objectType,
  VboDBServer objectClass)
   throws VtoCreationFailureException
  {
    super(objectName,
          objectTypeName,
          targetCredentials,
          objectType,
          objectClass);
  }

  public VtosJavaObject(String mode,
                        VdbIDLSession session,
  VboDBServer objectClass)
    throws VtoCreationFailureException
  {
    super(mode, session, objectClass);
  }

  public VtosJavaObject(String modifyName,
                        VtoObject oldObject,
  VdbIDLSession session,
  VboDBServer objectClass)
    throws VtoCreationFailureException
  {
    super(modifyName, oldObject, session, objectClass);
  }

  public VtosJavaObject(String reason,
                        VtoObject oldObject,
  VxxTargetCredentials targetCredentials,
  VboDBServer objectClass)
    throws VtoCreationFailureException
  {
    super(reason, oldObject, targetCredentials, objectClass);
  }

  public VtosJavaObject(String reason,
                        VxxTargetCredentials targetCredentials,
  VboDBServer objectClass)
    throws VtoCreationFailureException
  {
    super(reason, targetCredentials, objectClass);
  }

  public VtosJavaObject(VboDBServer objectClass)
    throws VtoCreationFailureException
  {
    super(objectClass);
  }

  /**
   * Returns whether the pages in this property sheet can have different widths.
   *
   * @return boolean true
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Get the object's minimum page size for the property sheet. Note that if
   * arePagesResizable() returns false and the property sheet doesn't resize
   * every page to match, this dimension won't be used.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  /**
   * Gets the number of advanced property page for a property sheet. The
   * property sheet will exclude the advanced tab if the number is 0
   */
  public int getNumAdvancedPages()
  {
    // Drop mode shows one advanced page, and every other mode shows two.
    if (isDropMode())
    {
      return 1;
    }
    else
    {
      return 2;
    }
  }

  /**
   * Gets the number of basic property pages for a property sheet. The property
   * sheet will exclude the basic tab if the number is 0
   */
  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * Get the object's preferred page size for the property sheet.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  /**
   * @return the VtoPropertySheet java class to display for this object.
   */
  public String getPropertySheetClassName()
  {
    // Load and drop modes use the Vtos sheet, which supplies its own button set. Every other mode
    // uses the standard database sheet.
    String className = "oracle.sysman.vto.VtoDBPropertySheet";
    //
    // If we are in LOAD/DROP mode, display a member of Vtos
    //
    if (this.isLoadMode() || this.isDropMode())
    {
      className = "oracle.sysman.vto.vtos.VtosJavaObjectPropertySheet";
    }
    return className;
  }

  /**
   * @return the property sheet title.
   */
  public String getPropertySheetDialogTitle()
  {
    // Returns null until setPropertySheetDialogTitle is called.
    return (m_title);
  }

  /**
   * @return whether DROP mode is set on.
   */
  public boolean isDropMode()
  {
    // Both mode checks and setters go to the backend object, so this object holds no mode state of
    // its own.
    return VbosJavaObjectHelper.narrow(getBackendObj()).isDropMode();
  }

  /**
   * @return whether LOAD mode is set on.
   */
  public boolean isLoadMode()
  {
    return VbosJavaObjectHelper.narrow(getBackendObj()).isLoadMode();
  }

  /**
   * Set DROP mode.
   */
  public void setDropMode()
  {
    // This can only turn the mode on. There is no call here that turns it off.
    VbosJavaObjectHelper.narrow(getBackendObj()).setDropMode(true);
  }

  /**
   * Set LOAD mode.
   */
  public void setLoadMode()
  {
    VbosJavaObjectHelper.narrow(getBackendObj()).setLoadMode(true);
  }

  /**
   * Set the title of the property sheet.
   *
   * @param title  the string title to display in the property sheet.
   */
  public void setPropertySheetDialogTitle(String title)
  {
    m_title = title;
  }


}
