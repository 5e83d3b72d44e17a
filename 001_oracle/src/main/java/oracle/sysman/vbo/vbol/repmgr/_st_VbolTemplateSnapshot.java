/*
 * Client-side proxy for a template snapshot item, holding getters and setters for the master
 * table's name, schema and column list plus two database checks. Each call marshals its arguments
 * in order, invokes the request and starts again from scratch on TRANSIENT. The plain getters and
 * setters pass a null holder to _invoke and skip the exception-id check, using the reply straight
 * away. isPrimaryKeyExist and isUpdateable inspect the returned id and map it to VdbSQLException,
 * VdbLostConnectionException or MARSHAL.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.MARSHAL;

/**
 	 * this object represents binding of table of master site(linked by db link) to
 	 * some table within refresh group on snapshot site
 	 */
public class _st_VbolTemplateSnapshot extends oracle.sysman.vbo.vbol._st_VbolOneSnapshotItem implements oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshot
{

  /**
   * Ids run from VbolTemplateSnapshot up through the one-snapshot item, storage, schema object and
   * DB object bases to ServerObject.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateSnapshot:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
  /**
   * Returns the shared array.
   */
  public String[] _ids() { return __ids; }


  // Methods
  public String[] getColumns ()

    {
      // Because no holder is passed, no user exception id is examined and the reply is decoded as
      // a string sequence at once.
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getColumns", true);
          try
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, null);
              String __result[] = null;
              // Decoded with the same stringSeqHelper that setColumns writes with, so the columns
              // that are set and the columns that are read share one encoding.
              __result = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (__is);
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getColumns


  /**
   * Reads a wide string after a holderless invoke; no declared exceptions can surface, and a
   * TRANSIENT is retried.
   */
  public String getOriginalName ()
/*
 * 		 * name of the table on master
 * 		 */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getOriginalName", true);
          try
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, null);
              String __result;
              __result = __is.read_wstring ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getOriginalName


  /**
   * Same as getOriginalName; only the operation name differs.
   */
  public String getOriginalSchema ()
/*
 * 		 * owner of snapshot on master (this info we can not get by qualyfing
 * 		 * snapshot name)
 * 		 */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getOriginalSchema", true);
          try
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, null);
              String __result;
              __result = __is.read_wstring ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getOriginalSchema


  /**
   * Writes two string arguments, reads a boolean reply, and maps the two database exceptions from
   * the returned id.
   */
  public boolean isPrimaryKeyExist (String owner, String name) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
/*
 * 		 * Returns <CODE>true</CODE> if master table has primary key and corresponding
 * 		 * snapshot log exist. Else it returns <CODE>false</CODE>
 * 		 * @param owner - the owner of the table in master database
 * 		 * @param name - the name of the table in master database
 * 		 * @return boolean - <CODE>true</CODE> if exists
 * 		 */




    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("isPrimaryKeyExist", true);
          // Owner is written before name; the server reads the arguments by position, so swapping
          // these two lines would swap the values on the far side.
          __os.write_wstring (owner);
          __os.write_wstring (name);
          org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder ();
          try 
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, sh);
              String exid = sh.value;
              if (exid != null) 
                {
                  if (exid.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(__is);
		  else if (exid.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
		    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(__is);
		  else
		    throw new MARSHAL ("Unexpected User Exception: " + exid); 
                } 
              boolean __result;
              // Read only when no exception id came back.
              __result = __is.read_boolean ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // isPrimaryKeyExist


  /**
   * Takes no arguments; the id check mirrors isPrimaryKeyExist.
   */
  public boolean isUpdateable () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
/*
 * 		 * Returns indication if target table is updateable snapshot
 * 		 */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("isUpdateable", true);
          org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder ();
          try 
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, sh);
              String exid = sh.value;
              if (exid != null) 
                {
                  if (exid.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
                    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(__is);
		  else if (exid.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
		    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(__is);
		  else
		    throw new MARSHAL ("Unexpected User Exception: " + exid); 
                } 
              boolean __result;
              __result = __is.read_boolean ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // isUpdateable


  /**
   * Void setter: invokes with a null holder, then returns without reading anything from the reply.
   */
  public void setColumns (String[] arg) 
    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("setColumns", true);
          // The array goes out through stringSeqHelper, in the form getColumns decodes.
          oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write (__os, arg);
          try
            { 
              this._invoke (__os, null);
              return;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // setColumns


  /**
   * The new name travels as one wide string, the encoding getOriginalName reads.
   */
  public void setOriginalName (String newOriginalName) 
    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("setOriginalName", true);
          __os.write_wstring (newOriginalName);
          try
            { 
              this._invoke (__os, null);
              return;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // setOriginalName


  /**
   * Pairs with getOriginalSchema, using the same wide-string encoding and retry loop.
   */
  public void setOriginalSchema (String newOrigSchema) 
    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("setOriginalSchema", true);
          __os.write_wstring (newOrigSchema);
          try
            { 
              this._invoke (__os, null);
              return;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // setOriginalSchema


} // class _st_VbolTemplateSnapshot
