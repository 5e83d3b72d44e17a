package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyProfile extends VtoDBObject
{

  private static MessageBundle msgBundle = new MessageBundle("Vtoy");

  /**
   * Construct a VtoyProfile object used to create a new profile within the provider and representing
   * a ewt object that can be put into the external view.
   *
   * @param    targetName       Name of target to act on
   * @param    targetSession    Active VdbIDLSession
   * @param    type             Type of object
   * @param    objProvider      Object Provider for this object.
   *
   * @exception  VtoCreationFailureException    Thrown if VBO contruction fails
   */
  public VtoyProfile(String targetName, VdbIDLSession targetSession,
                     int type, VboDBServer objProvider)
    throws VtoCreationFailureException
  {
    // Every constructor passes the same backend class name, so the superclass builds a VboyProfile
    // backend.
    super("oracle.sysman.vbo.vboy.VboyProfile", targetName, targetSession, type,
          objProvider);
  }

  public VtoyProfile(String targetName, VxxTargetCredentials creds, int type,
                     VboDBServer objProvider)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyProfile", targetName, creds, type,
          objProvider);
  }

  /**
   * Calling the superclass's constructor
   */
  public VtoyProfile(VboDBServer p)
    throws VtoCreationFailureException
  {
    super(p);
  }

  /**
   * Construct a VtoyProfile object used to create a new profile within the provider and representing
   * a ewt object that can be put into the external view.
   *
   * @param  targetSession   Active VdbIDLSession
   * @param  objProvider     Object Provider for this object.
   *
   * @exception  VtoCreationFailureException  Thrown if VBO contruction fails
   */
  public VtoyProfile(VdbIDLSession targetSession, VboDBServer objProvider)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyProfile", targetSession, objProvider);
  }

  /**
   * Construct a VtoyProfile object representing a existing profile in the external view.
   *
   * @param  o         Existing VtoObject.
   * @param  s         Active VdbIDLSession
   * @param  objProvider    Object Provider for this object.
   *
   * @exception  VtoCreationFailureException  Thrown if VBO creation fails.
   */
  public VtoyProfile(VtoObject o, VdbIDLSession s, VboDBServer objProvider)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyProfile", o, s, objProvider);
  }

  public VtoyProfile(VtoObject o, VxxTargetCredentials creds, VboDBServer p)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyProfile", o, creds, p);
  }

  public VtoyProfile(VxxTargetCredentials creds, VboDBServer p)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyProfile", creds, p);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("3003", false);
  }

  /**
   * Returns the minimum allowable size of the property sheet.
   * The minimum size of the sheet should be larger
   * than the contained pages to ensure that the actual size will not
   * be smaller than the contained pages.
   */
  public Dimension getMinimumPageSize()
  {
    // Fixed minimum size of the sheet in pixels, kept below the preferred 560 by 450.
    return new Dimension(300, 390);
  }

  /**
   * Number of advanced pages to add after the basic ones. The result is always 1 or 2, and
   * getPageAt must have a case for each index this can reach.
   */
  public int getNumAdvancedPages()
  {
    // Show the password page for databases of version 8.0 or later,
    // in read-only mode, or in ASM mode.
    int numPages = 0;
    boolean asmMode = isASMMode();

    // Only a writable object asks the backend for its database version. Read-only mode skips that
    // round trip and counts the password page directly.
    if (isReadOnlyMode() == false)
      {
        VboyProfile vp = VboyProfileHelper.narrow(getBackendObj());
        try
          {
            // A non-negative result means the database is 8.0 or newer and gets the password page.
            // A lost connection or SQL error is only traced, so numPages stays 0 in that case.
            int ver_comp = ((VboDBObject) vp).compareDBVersionTo("8.0");
            if (ver_comp >= 0)
              {
                numPages = 1;
              }
          }
        catch (VdbLostConnectionException vlce)
          {
            VxxtTRACE.out("Exception from VtoyProfile during page creation : "
                          + vlce.reason);
          }
        catch (VdbSQLException vse)
          {
            VxxtTRACE.out("Exception from VtoyProfile during page creation : "
                          + vse.reason);
          }
      }
    else
      {
            numPages = 1;
      }

    // Two pages unless the backend version check returned below 8.0 or failed and the object is
    // not in ASM mode. In ASM mode the password page is always counted even when the version check
    // left numPages at 0. Example: writable object, version check throws, not ASM, so 1 page; same
    // but ASM, so 2.
    if ((numPages == 0) && (asmMode == false))
       return 1;

    return 2;
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * Index 0 is the general page and index 1 the password page. Any other index returns null, so
   * the page counts must never reach past index 1.
   */
  public VtoPropertyPage getPageAt(int aIdx)
  {
    // Each call wraps the current backend object in a new page instance. Pages are not cached
    // here.
    VboyProfile vp = VboyProfileHelper.narrow(getBackendObj());

    // Return the correct page for the specified index.
    switch (aIdx)
      {
          case 0:
            return new VtoyProfileGenPage(vp);

          case 1:
            return new VtoyProfilePasswordPage(vp);

          default:
            return null;
      }
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(560, 450);
  }

  /**
   * ASM mode swaps in a different property sheet class. Every other mode keeps the superclass
   * choice.
   */
  public String getPropertySheetClassName()
  {
    if (isASMMode())
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    else
      return super.getPropertySheetClassName();
  }

  public String getType()
  {
    return "oracle_sysman_profile";
  }
}
