package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;

/**
 * A VtolObject that facilitates access to instantiated templates.
 */


public class VtolInstIasTemplate extends VtolDBObject
{

  private static MessageBundle s_msgBundle =
  MessageBundle.getMessageBundle("Vtol");

  /**
   * Constructs a VtolInstIasTemplate.
   *
   * @param objectName  the name of the object to be instantiated.
   * @param session  the session to the server
   * @param flags  the persistence and other flags
   * @param dbServer the database server
   **/
  public VtolInstIasTemplate(String objectName, VdbIDLSession session, int flags,
                               VboDBServer dbServer) throws VtoCreationFailureException
  {
    // The backend class name is passed as a string, so renaming that class will not show up at
    // compile time.
    super("oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate", objectName, session, flags, dbServer);

    // The session and server are kept so the General page can open the refresh group's own
    // property sheet.
    m_server = dbServer;
    m_session = session;
  }


  /**
   * The instantiated template display name.
   *
   * @return String the string for the instantiated template display name
   */
  public String getDisplayName()
  {
    return s_msgBundle.getMessage("5591",false);
  }


  /**
   * Return the number of advanced pages that the object has.
   *
   * @return int the number of advanced pages the object has.
   * @see #getPageAt
   */
  public int getNumAdvancedPages()
  {
    // This must match the number of cases in getPageAt; a larger count would make getPageAt return
    // null for the extra index.
    return 3;
  }


  /**
   * Return the number of basic pages that the object has.
   *
   * @return int the number of basic pages the object has.
   * @see #getPageAt
   */
  public int getNumBasicPages()
  {
    return 3;
  }


  /**
   * Get a page object from the Property Sheet based on the page index.
   * <br>&nbsp;<br><b>Page Index:</b><ul>
   *    <li> 0 - General
   *    <li> 1 - Objects
   *    <li> 2 - Users
   *    </ul>
   *
   * @param index    the index of the page to display.
   * @see #getNumBasicPages
   * @see #getNumAdvancedPages
   */
  public VtoPropertyPage getPageAt( int index )
  {

    // The backend object is narrowed each time a page is asked for, and all three pages share it.
    VbolInstantiatedIasTemplate backendObject = VbolInstantiatedIasTemplateHelper.narrow(getBackendObj());


    switch( index ) {
      case 0 : return new VtolInstIasTemplateGeneralPage(backendObject, m_session, m_server);
      case 1 : return new VtolInstIasTemplateObjectsPage(backendObject);
      case 2 : return new VtolInstIasTemplateUsersPage(backendObject);
      // Indexes outside 0 to 2 return null, so callers must stay within the page counts above.
      default: return(null);
    }
  }



  /**
   * Return the preferred size of the property sheet.
   *
   * @return Dimension - the preferred size of the property sheet.
   */
  public java.awt.Dimension getPreferredPageSize() {
    return new java.awt.Dimension( 450, 450 );
  }



  /**
   * Get the classname to use for instantiating this object's PS.
   *
   * @return String - package name and class name of the PS.
   */
  public String getPropertySheetClassName() {
    return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
  }


  /**
   * Get the type of this object.
   *
   * @return String - the type of this object
   */
  public String getType()
  {
    // This type string identifies the object and has to match wherever the type is looked up.
    return "oracle_sysman_inst_ias_template";
  }


  private VboDBServer m_server;
  private VdbIDLSession m_session;

}
