/*
 * Loads the text of one top-level XML schema element from the database into the current attribute
 * object, which sits beside an original copy. An init call first splits a combined name into
 * schema, schema URL and element name, then passes the bare element name to the inherited
 * initialisation. When the init flags include bit 0x1, initFromDataSource runs a query built from
 * those three parts and reads the result from a CLOB. Parsing must come first, because the query
 * reads the parts that parseName stores.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosXMLTopElementImpl
  extends VbosSchemaObjectImpl
  implements VbosXMLTopElementOperations
{
  private VbosXMLTopElementAttributes original;
  private VbosXMLTopElementAttributes current;
  /**
   * Set only by parseName, and only when the name holds two "..." separators; otherwise it keeps
   * its initial value.
   */
  private String schemaURL = "";
  
  public VbosXMLTopElementImpl()
  {
    original = new VbosXMLTopElementAttributes();
    current = new VbosXMLTopElementAttributes();
    setModified(true);
  }
  
  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {}
  
  protected VboAttributesObject getCurrent()
  {
    return current;
  }
  
  private VbosXMLTopElementAttributes getCurrentAttr()
  {
    return (VbosXMLTopElementAttributes)getCurrent();
  }
  
  public String getElementText()
    throws VboInsufficientInitException
  {
    // Requires bit 1, the same bit that initFromDataSource sets after loading the text.
    checkInit(1);
    return current.elementText;
  }
  
  protected VboObjectImpl getImplObject(VboObject object)
  {
    // Throws ClassCastException if the object is not a _tie_VbosXMLTopElement.
    return (VboObjectImpl)((_tie_VbosXMLTopElement)object)._delegate();
  }
  
  protected VboAttributesObject getOriginal()
  {
    return original;
  }
  
  public VboObject getTieObject()
  {
    return new _tie_VbosXMLTopElement(this);
  }
  
  public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int initFlags)
    throws VboInitFailureException
  {
    // Parsing first means super receives only the element name, while the schema name and schema
    // URL are kept for the later query.
    parseName(name);
    super.initExisting(locale, session, getCurrentAttr().objectName, initFlags);
  }
  
  public void initExistingCurrentOnly(Locale locale, VdbAutoCommitSession session, String name, int initFlags)
    throws VboInitFailureException
  {
    parseName(name);
    super.initExistingCurrentOnly(locale, session, getCurrentAttr().objectName, initFlags);
  }
  
  protected void initFromDataSource(int initFlags)
    throws VboInitFailureException
  {
    // Only bit 0x1 triggers loading here; other flag bits are ignored by this method.
    if ((initFlags & 0x1) > 0)
    {
      initializeGeneral();
      setInit(1);
    }
  }
  
  private void initializeGeneral()
    throws VboInitFailureException
  {
    VdbStatement statement = null;
    try
    {
      VdbParamList params = new VdbParamList();
      // The item order (element name, schema URL, schema name) must match the parameter order of
      // the GetXMLElementText statement.
      params.addItem(quoteLiteral(getObjectName()));
      params.addItem(quoteLiteral(schemaURL));
      params.addItem(quoteLiteral(getSchemaName()));
      
      statement = createStatement(VbosXMLTopElementSQLList.sqlList.getSQLItem("GetXMLElementText"), params);
      
      VdbResultSet resultSet = executeQuery(statement);
      if (resultSet.next())
      {
        CLOB clob = resultSet.getClob(1);
        if (clob != null)
        {
          // read may return fewer characters than asked, so the loop continues until the array is
          // full or read returns 0 or -1; e.g. length 10, reads of 6 then 4 give off = 10.
          char[] chars = new char[(int)clob.length()];
          Reader reader = clob.getCharacterStream();
          int off = 0;
          int n;
          while (off < chars.length && (n = reader.read(chars, off, chars.length - off)) > 0) {
            off += n;
          }
          reader.close();
          // Using off rather than chars.length keeps only the characters actually read when the
          // stream ends early.
          current.elementText = new String(chars, 0, off);
        }
      }
      statement.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosXMLTopElement.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // Both database failures become VboInitFailureException, carrying the Oracle error and the
      // bundle message with the reason appended.
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosXMLTopElement.java: initializeGeneral(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (SQLException e) {}catch (IOException e) {}finally
    {
      try
      {
        // Runs on every path, including thrown exceptions; any error from close is ignored.
        if (statement != null) {
          statement.close();
        }
      }
      catch (Exception e) {}
    }
  }
  
  private static String quoteLiteral(String value)
  {
    // Doubles single quotes so the value can sit inside a quoted SQL literal, e.g. O'Brien becomes
    // O''Brien; null passes through.
    return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * Splits a name of the form "schema...schemaURL...element" into its parts;
   * leading parts may be absent.
   */
  protected void parseName(String name)
  {
    int i = 0;
    // Example: "HR...part...EMP" gives schema HR, URL part, element EMP; "HR...EMP" sets only the
    // schema, and "EMP" sets only the element.
    int j = name.indexOf("...", i);
    if (j != -1)
    {
      getCurrentAttr().schemaName = name.substring(i, j);
      i = j + "...".length();
    }
    j = name.indexOf("...", i);
    if (j != -1)
    {
      schemaURL = name.substring(i, j);
      i = j + "...".length();
    }
    getCurrentAttr().objectName = name.substring(i);
  }
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {}
  
  protected void setCurrent(VboAttributesObject attributes)
  {
    // Throws ClassCastException unless given a VbosXMLTopElementAttributes.
    current = ((VbosXMLTopElementAttributes)attributes);
  }
  
  protected void setOriginal(VboAttributesObject attributes)
  {
    original = ((VbosXMLTopElementAttributes)attributes);
  }
  
  protected void validate()
    throws VboValidateException
  {}
}
