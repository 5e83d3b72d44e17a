/*
 * Property object for a database synonym. The constructors pass the backend class name and a
 * session or credentials to VtosSchemaObject. getPageAt narrows the backend object to VbosSynonym
 * and builds the single general page on it. When created with a target type, schema and name, it
 * copies those into the backend object each time a page is requested, so the page opens with the
 * synonym's target already filled in.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosSynonym extends VtosSchemaObject 
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * True only for the constructor that takes target details; it tells getPageAt to push them to
   * the backend object.
   */
  boolean m_fillObjDetails = false;
  /**
   * Type index, turned into a type name by VxxTypeConstants.typeIndextoName before it is sent to
   * the backend.
   */
  int m_synOnObjTypeId = -1;
  String m_synOnObjSchema = "";
  String m_synOnObjName = "";

  public VtosSynonym( String name, VdbIDLSession session, int
      mode, VboDBServer a_dbserver )
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSynonym",
      name, session, mode,a_dbserver);
  }

  public VtosSynonym(String name, VxxTargetCredentials creds, 
    int mode, VboDBServer a_dbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSynonym",
      name, creds, mode, a_dbserver);
  }

  public VtosSynonym(VboDBServer a_dbserver) 
    throws VtoCreationFailureException 
  {
    super(a_dbserver);
  }
  
  public VtosSynonym(VdbIDLSession session, VboDBServer a_dbserver) 
    throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbos.VbosSynonym",session,a_dbserver);
  }

  public VtosSynonym(VdbIDLSession session, VboDBServer a_dbserver,
        int a_synonObjType, String a_synOnObjSchema,
        String a_synOnObjName) 
    throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbos.VbosSynonym",session,a_dbserver);
    m_fillObjDetails = true;
    m_synOnObjTypeId = a_synonObjType;
    m_synOnObjSchema = a_synOnObjSchema;
    m_synOnObjName = a_synOnObjName;
  }
  
  public VtosSynonym(VtoObject t, VdbIDLSession session,
    VboDBServer a_dbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSynonym",
        t,session,a_dbserver);
  }

  public VtosSynonym(VtoObject t, VxxTargetCredentials c,
    VboDBServer a_dbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSynonym",
      t,c,a_dbserver);
  }

  public VtosSynonym(VxxTargetCredentials c, VboDBServer a_dbserver)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosSynonym",c,a_dbserver);
  }


  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3012",false);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(280,280);
  }

  /**
   * Basic and advanced views both have one page, which getPageAt serves as page 0.
   */
  public int getNumAdvancedPages()
  {
    return 1;
  }

  public int getNumBasicPages()
  {
    return 1;
  }
  
  public VtoPropertyPage getPageAt( int pagenum )
  {
    VbosSynonym obj = VbosSynonymHelper.narrow(getBackendObj());
    // A failure here is traced and printed, and the page is still built.
    if ( m_fillObjDetails ) 
    {
      try {
        obj.setSynObjectType( VxxTypeConstants.typeIndextoName( m_synOnObjTypeId ) );
        obj.setSynSchemaName( m_synOnObjSchema );
        obj.setSynObjectName( m_synOnObjName );
      } catch ( VboInsufficientInitException vife ) {
        VxxtTRACE.out( "VtosSynonym exception: " + 
            vife.getMessage());
        vife.printStackTrace();
      }
    } 
    switch( pagenum )  
    {
      case 0:
        return new VtosSynGenPage( obj, this );
      // Any page number other than 0 yields no page.
      default:
        return null;
    }
  }

  public Dimension getPreferredPageSize() 
  {
    return new Dimension(450,450);
  }

  /** Specify the PropertySheet class based on whether this is in ASM mode */
  public String getPropertySheetClassName() 
  {
    // In ASM mode the default property sheet from vtoz is used instead of the inherited one.
    if (isASMMode()) 
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    else 
      return super.getPropertySheetClassName();
  }

  public String getType()
  {
    return "oracle_sysman_synonym";
  }

  public boolean isModifiable()
    {
      //synonyms are not modifiable
      return false;
    }

}
