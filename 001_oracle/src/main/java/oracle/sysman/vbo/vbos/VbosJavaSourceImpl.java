/*
 * Holds the text of a Java source schema object as bytes in two attribute sets: original, as last
 * loaded or saved, and current, holding pending edits. Source is loaded by a query that joins
 * result rows with newlines, and is read and written as strings. It is compared with the original
 * to find changes, and diffs on the body attribute are applied to it. doSQL builds a create
 * statement from the source and an alter statement for resolvers, then runs them, renders them as
 * text or renders a definition. Most accessors call checkInit(1) first, so level 1 must be
 * initialized before the source is used.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBytesDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosJavaSourceImpl extends VbosJavaObjectImpl
  implements VbosJavaSourceOperations
{
  /**
   * Snapshot that isSourceUpdated compares against; current receives edits and diffs, and
   * saveSelectiveState copies current's source into it.
   */
  private VbosJavaSourceAttributes original = new VbosJavaSourceAttributes();
  private VbosJavaSourceAttributes current = new VbosJavaSourceAttributes();

  public VbosJavaSourceImpl()
  {
    current.javaObjectType = 56;
  }

  /**
   * Offers the diff to the parent first; only a BODY diff is handled here, and any other unhandled
   * attribute returns false.
   */
  public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // first check if this applies to our parent
    if (super.applyDiff(diff)) return true;

    // if we make it here, then we didn't handle the diff yet
    VbzuDiffValue newValue = diff.getNewValue();
    if (((VbzuComparableObject)diff.getAttributeType()).equals(VbzuDiffAttribute.BODY))
    {
      // The cast relies on BODY diffs carrying a VbzuBytesDiffValue, which is what internalCompare
      // creates.
      byte[] newSource = ((VbzuBytesDiffValue)newValue).bytesValue();
      if(!compareBytes(newSource, current.source))
      {
          current.source = newSource;
          return true;
      }
      // Reached only when the new bytes equal the current source, so a diff that would change
      // nothing is reported as not applied.
      throw new VboDiffNotAppliedException(0);
    }
    // if we make it here, then we didn't apply the diff
    return false;
  }

  /**
   * Null-aware byte equality: both null is equal, a single null or differing lengths is unequal,
   * otherwise elements are compared in order. Example: {1,2} against {1,3} has equal lengths,
   * differs at index 1 and returns false.
   */
  private boolean compareBytes(byte[] b1, byte[]b2)
  {
    boolean byteArraysEqual = true;

    if(b1 == null && b2 == null)
        return true;
    else if(b1 == null && b2 != null)
        return false;
    else if(b1 != null && b2 == null)
        return false;
    else if(b1.length != b2.length)
        return false;
    else
    {
      for(int i = 0; i < b1.length; i++)
      {
          if(b1[i] != b2[i])
          {
              byteArraysEqual = false;
              break;
          }
      }
      return byteArraysEqual;
    }
  }

  protected void doSQL(short sqlModes)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // The source must be loaded, since the change checks below read current.source.
    checkInit(1);

    if(isLoadMode() || isDropMode())
    {
        super.doSQL(sqlModes);
    }
    else
    {
      // DEFINITION mode always forces full DDL, so paramsSW is always filled for the definition
      // branch below.
      boolean full_ddl = isCreating()
        || sqlModes == DEFINITION;

      VdbParamList paramsRS = new VdbParamList();
      VdbParamList paramsSW = new VdbParamList();
      // Both change flags are computed once so that building parameters and choosing statements
      // agree.
      boolean sourceChanged = isSourceUpdated();
      boolean resolversChanged = isResolversChanged();

      // Java Source
      if (full_ddl || sourceChanged)
      {
          // Replace clause
          paramsSW.addItem(replaceClause());
          // Compile clause
          paramsSW.addItem(compileClause());
          // Noforce clause
          paramsSW.addItem(noForceClause());
          // Schema Name
          paramsSW.addItem(getSchemaName());
          // Object Name
          paramsSW.addItem(getObjectName());
          // Resolver clause, only for full DDL
          paramsSW.addItem(full_ddl? resolverClause() : "");
          // Source text
          paramsSW.addItem(current.source == null ? "" : new String(current.source));
      }

      // Resolvers
      if(!isCreating() && resolversChanged)
      {
          // Resolver parameters matter only for an existing object; a new object gets its
          // resolvers through the create statement instead.
          paramsRS.addItem(getSchemaName());
          paramsRS.addItem(getObjectName());
          paramsRS.addItem(resolverClause());
      }

      // Java source
      if (sqlModes == EXECUTE)
      {
          // A new object with changed resolvers runs only the create statement, because full_ddl
          // already put the resolver clause into it.
          if (isCreating() || sourceChanged)
          {
              executeDDL(((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("JavaSourceCreate"), paramsSW);
          }

          // Resolver
          if(!isCreating() && resolversChanged)
              executeDDL(((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("JavaSourceAlter"), paramsRS);

      }
      else if (sqlModes == SHOW_SQL)
      {
          // Java Source
          String sql = "";

          // Create text is followed by a newline before any alter text; if nothing changed, the
          // SQL text is set to an empty string.
          if (isCreating() || sourceChanged)
          {
              sql = sql + doShowSQLText(((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("JavaSourceCreate"), paramsSW) + "\n";
          }

          // Resolver
          if(!isCreating() && resolversChanged)
          {
              sql = sql + doShowSQLText(((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("JavaSourceAlter"), paramsRS);
          }

          setSQLText(sql);
      }
      else if(sqlModes == DEFINITION)
      {
          setDefinitionText(doShowSQLText(((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("JavaSourceCreate"), paramsSW));
      }
    }
  }

  public VdbSQLItem getCompileSql()
  {
    return ((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("JavaSourceAlterCompile");
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  public VdbSQLItem getErrorSql()
  {
    return ((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("JavaSourceErrors");
  }

  protected VboObjectImpl getImplObject(VboObject tie_obj)
  {
    // Assumes the tie object is a _tie_VbosJavaSource; any other type throws ClassCastException.
    return (VboObjectImpl)(((_tie_VbosJavaSource)tie_obj)._delegate());
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  public String getSource()
    throws VboInsufficientInitException
  {
    checkInit(1);
    // A null source reads as an empty string; the bytes are decoded with the platform default
    // charset.
    return current.source == null ? "" : new String(current.source);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbosJavaSource(this);
  }

  protected void initFromDataSource(int initLevel)
    throws VboInitFailureException
  {
    // initLevel is a bit set: bit 1 loads type, status, time, errors and source, and bit 2 loads
    // resolvers, so a value of 3 does both in that order.
    if ((initLevel & 1)
      > 0)
    {
      initializeTypeStatusAndTime();
      initializeErrors();
      initializeSource();
      setInit(1);
    }
    if ((initLevel & 2) > 0)
    {
      initializeResolvers();
      setInit(2);
    }
  }

  private void initializeSource()
    throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
    {
      StringBuffer sb = new StringBuffer();

      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      stmt = createStatement(((VdbSQLList) VbosJavaSourceSQLList.sqlList).getSQLItem("GetJavaSource"), params);
      VdbResultSet rs = executeQuery(stmt);
      // Null rows are skipped and non-null rows are joined with a newline between them and none at
      // the end. Rows "a", null, "b" give "a\nb"; zero rows give an empty array, not null.
      while (rs.next())
      {
        String line = rs.getString(1);
        if (line != null)
        {
          if (sb.length() > 0) sb.append("\n");
          sb.append(line);
        }
      }
      // Encoded with the platform default charset, matching the decoding in getSource and doSQL.
      current.source = sb.toString().getBytes();

    }
    catch (VdbLostConnectionException e)
    {
      // Both failure kinds are traced and rethrown as the same init failure, keeping the database
      // error and reason.
      VxxtTRACE.out("VbosJavaSourceImpl.java: initializeSource(): " +
        "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(
        e.oracleError,
        vboMsgBundle.getMessage("1508", true) + e.reason,
        new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosJavaSourceImpl.java: initializeSource(): " +
        "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(
        e.oracleError,
        vboMsgBundle.getMessage("1508", true) + e.reason,
        new String[0]);
    }
    finally
    {
      // Close errors are swallowed so they cannot replace an exception already thrown from the try
      // block.
      if (stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch (Exception IGNORE)
        {
        }
      }
    }
  }

  protected void internalCompare(
    VboAttributesObject oldAttrs,
    VboAttributesObject newAttrs,
    VbzuDiffCollection diffs)
  {
    super.internalCompare(oldAttrs, newAttrs, diffs);

    VbosJavaSourceAttributes oldPragmaAttrs = (VbosJavaSourceAttributes)oldAttrs;
    VbosJavaSourceAttributes newPragmaAttrs = (VbosJavaSourceAttributes)newAttrs;

    // The body is compared only once level 1 is loaded, since before that the source is not
    // meaningful.
    if(isInitialized(1))
    {
      if(!compareBytes(oldPragmaAttrs.source, newPragmaAttrs.source))
        diffs.insertScalarEntry(
          VbzuDiffAttribute.BODY,
          new VbzuBytesDiffValue(oldPragmaAttrs.source),
          new VbzuBytesDiffValue(newPragmaAttrs.source));
    }
  }

  public boolean isSourceUpdated()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return !compareBytes(original.source, current.source);
  }

  protected void saveSelectiveState(int states)
  {
    super.saveSelectiveState(states);
    // Bit 1 makes the current source the new baseline; the array reference is shared, not copied.
    if ((states & 1) > 0)
      original.source = current.source;
  }

  protected void setCurrent(VboAttributesObject newAttrs)
  {
    // Callers must pass a VbosJavaSourceAttributes, otherwise the cast throws ClassCastException.
    current = (VbosJavaSourceAttributes) newAttrs;
  }

  protected void setOriginal(VboAttributesObject newAttrs)
  {
    original = (VbosJavaSourceAttributes) newAttrs;
  }

  public void setSource(String source)
    throws VboInsufficientInitException
  {
    checkInit(1);

    // A null argument throws NullPointerException; the string is stored as default-charset bytes.
    current.source = source.getBytes();
  }

}
