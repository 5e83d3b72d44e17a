/*
 * Lets a PL/SQL package body be shown and edited through a property sheet, on top of a backend
 * object of the class named in each constructor. The constructors pass that class name, with a
 * session, credentials or parent object, up to VtosSchemaObject. The page and size methods
 * describe a sheet with one basic and one advanced page. getPageAt and the init methods narrow the
 * stored backend object to the PL/SQL interface each time they are called, so a backend object
 * must already be set.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosPackageBody extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");


  public VtosPackageBody(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.vbos.VbosPackageBody", s, vdbidlsession, i, vbodbserver);
  }

  public VtosPackageBody(String s, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.vbos.VbosPackageBody", s, vxxtargetcredentials, i, vbodbserver);
  }

  /**
   * This is the only constructor that passes no backend class name, so the superclass alone
   * decides the backend object.
   */
  public VtosPackageBody(VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
      super(vbodbserver);
  }

  public VtosPackageBody(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.vbos.VbosPackageBody", vdbidlsession, vbodbserver);
  }

  public VtosPackageBody(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.vbos.VbosPackageBody", vtoobject, vdbidlsession, vbodbserver);
  }

  public VtosPackageBody(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.vbos.VbosPackageBody", vtoobject, vxxtargetcredentials, vbodbserver);
  }

  public VtosPackageBody(VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
    throws VtoCreationFailureException
  {
      super("oracle.sysman.vbo.vbos.VbosPackageBody", vxxtargetcredentials, vbodbserver);
  }

  public boolean arePagesResizable()
  {
      return true;
  }

  public String getDisplayName()
  {
      return m_msgBundle.getMessage("3005", false);
  }

  public Dimension getMinimumPageSize()
  {
      return new Dimension(300, 300);
  }

  public int getNumAdvancedPages()
  {
      return 1;
  }

  public int getNumBasicPages()
  {
      return 1;
  }

  /**
   * Index 0 gives the general page, which gets both the narrowed backend object and this object.
   * Every other index returns null.
   */
  public VtoPropertyPage getPageAt(int i)
  {
      // The narrow runs before the switch, so it also runs for indexes that end up returning null.
      VbosPLSqlObject vbosplsqlobject = VbosPLSqlObjectHelper.narrow(getBackendObj());
      switch(i)
        {
case 0:
 return new VtosPLSqlObjectGenPage(vbosplsqlobject, this);

      default:
          return null;
        }
  }

  /**
   * The preferred size of 525x450 is larger than the minimum of 300x300 that getMinimumPageSize
   * reports.
   */
  public Dimension getPreferredPageSize()
  {
      return new Dimension(525, 450);
  }

  /**
   * In ASM mode a fixed default sheet class is used in place of the inherited one.
   */
  public String getPropertySheetClassName()
  {
      if(isASMMode())
          return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
      else
          return super.getPropertySheetClassName();
  }

  public String getType()
  {
      return "oracle_sysman_packageBody";
  }

  public void initName(String s)
  {
      // The narrowed result is cast to VbosSchemaObject so that the name setter can be reached.
      // initSchema does the same.
      VbosSchemaObject vbosschemaobject = (VbosSchemaObject) VbosPLSqlObjectHelper.narrow(getBackendObj());
      vbosschemaobject.setObjectName(s);
  }

  public void initSchema(String s)
  {
      VbosSchemaObject vbosschemaobject = (VbosSchemaObject) VbosPLSqlObjectHelper.narrow(getBackendObj());
      vbosschemaobject.setSchemaName(s);
  }

  public void initSource(String s)
  {
      VbosPLSqlObject vbosplsqlobject = VbosPLSqlObjectHelper.narrow(getBackendObj());
      try
       {
          vbosplsqlobject.setSource(s);
         }
         catch(VboInsufficientInitException vboinsufficientinitexception)
        {
          // The exception is only printed and not rethrown, so the caller returns normally even
          // when the source was not set.
          vboinsufficientinitexception.printStackTrace();
  }
  }

/**
 * Package body template with angle-bracket placeholders. It starts at the keyword "as" and ends
 * with "end;", so it holds no CREATE header.
 */
public static final String m_defaultSource = "as\n  function <function name>\n    (<argument name> <in out nocopy> <argument datatype> <default value>)\n      return <return_datatype>\n       is\n       begin\n         <function body>\n       end;\n  procedure <procedure name>\n    (<argument name> <in out nocopy> <argument datatype> <default value>)\n       is\n       begin\n         <procedure body>\n       end;\nend;";
}
