/*
 * Client-side proxy that sends each VbolSnapshotGroup operation to a remote object. Each method
 * opens a request by operation name, marshals its arguments in declared order and invokes it. It
 * then either decodes the reply or rethrows the user exception whose repository id comes back in a
 * StringHolder. A TRANSIENT raised during invocation or decoding sends control back to the top of
 * the loop, where a fresh request is built, and there is no retry limit. Only the static id list
 * is shared, and no call order is required.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.MARSHAL;

/**
 	 * Client stub for the snapshot replication group.
 	 * Every call is retried while the ORB reports a transient failure.
 	 */
public class _st_VbolSnapshotGroup extends oracle.sysman.vbo.vbol.repmgr._st_VbolRepGroup implements oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup
{

  /**
   * Repository ids this reference claims, with the most derived interface first and then each base
   * up to ServerObject; _ids() returns this list so type queries on the reference can be answered
   * from it.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotGroup:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
  /**
   * Returns the shared static array itself.
   */
  public String[] _ids() { return __ids; }


  // Methods
  public void deleteSnapshotGroup (boolean drop) throws oracle.sysman.vbo.VboDataSourceUpdateException 
/*
 * 		 * deleting snapshot group (if drop==true then delete group obj from db)
 * 		 */


    {
      // Each pass builds a new request, so a retry marshals the argument again; the loop ends only
      // by returning or by an exception other than TRANSIENT.
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          // Called outside the try, so a TRANSIENT raised here is not retried and reaches the
          // caller; true asks for a reply, so the call waits for the server.
          __os = this._request ("deleteSnapshotGroup", true);
          __os.write_boolean (drop);
          // _invoke fills this with the repository id of a raised user exception; null means
          // success, which the check below relies on.
          org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder ();
          try 
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, sh);
              String exid = sh.value;
              if (exid != null) 
                {
                  // The id must match the helper's id exactly; the declared exception is then
                  // decoded from the same reply stream and thrown. Any other id becomes MARSHAL,
                  // an unchecked system exception that is absent from the throws clause.
                  if (exid.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(__is);
		  else
		    throw new MARSHAL ("Unexpected User Exception: " + exid); 
                } 
              // Nothing to read: a void call succeeds once no exception id came back.
              return;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // deleteSnapshotGroup


  /**
   * Same loop with one struct argument; the two declared exceptions are tried in turn before the
   * MARSHAL fallback.
   */
  public void generateSnapshotReplicationSupport (oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject repObject) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
/*
 * 		 * Adds java-object representation according to repObject descriptor
 * 		 * @param repObject IDL-strucure which describes Replication Object
 * 		 * @pre snapshot_group.type == 'RMGT_SNAPSHOT'
  */

    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("generateSnapshotReplicationSupport", true);
          // Encoding of the struct is delegated to its helper class.
          oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.write (__os, repObject);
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
              return;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // generateSnapshotReplicationSupport


  /**
   * Returns the master link name decoded as a CORBA wide string; VboInsufficientInitException is
   * the only user exception mapped.
   */
  public String getLinkToMaster () throws oracle.sysman.vbo.VboInsufficientInitException 
    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getLinkToMaster", true);
          org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder ();
          try 
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, sh);
              String exid = sh.value;
              if (exid != null) 
                {
                  if (exid.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__is);
		  else
		    throw new MARSHAL ("Unexpected User Exception: " + exid); 
                } 
              String __result;
              // Read only after the id check, because when a user exception is raised the stream
              // carries the exception data instead of the result.
              __result = __is.read_wstring ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getLinkToMaster


  public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode getPropagationMode () throws oracle.sysman.vbo.VboInsufficientInitException 
/*
 * 	  * the propagation mode is transferred as its integer value
 * 	  */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getPropagationMode", true);
          org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder ();
          try 
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, sh);
              String exid = sh.value;
              if (exid != null) 
                {
                  if (exid.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__is);
		  else
		    throw new MARSHAL ("Unexpected User Exception: " + exid); 
                } 
              oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode __result;
              // from_int rebuilds the enum from the 32-bit CORBA long. A mode whose value() is 2,
              // sent by setPropagationMode, comes back here as from_int(2), so both ends must
              // number the modes alike.
              __result = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode.from_int (__is.read_long ());
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getPropagationMode


  /**
   * Returns names decoded as a string sequence by stringSeqHelper; the SQL and lost-connection ids
   * are mapped as in generateSnapshotReplicationSupport.
   */
  public String[] getPublicDBLinks () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getPublicDBLinks", true);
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
              String __result[] = null;
              __result = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (__is);
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getPublicDBLinks


  public void setLinkToMaster (String link) throws oracle.sysman.vbo.VboInsufficientInitException 
/*
 * 		 * setting link-to-master name 
 * 		 * @pre group.replication_type='RMGT_SNAPSHOT'
 */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("setLinkToMaster", true);
          // Uses the wide-string encoding that getLinkToMaster decodes.
          __os.write_wstring (link);
          org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder ();
          try 
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, sh);
              String exid = sh.value;
              if (exid != null) 
                {
                  if (exid.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__is);
		  else
		    throw new MARSHAL ("Unexpected User Exception: " + exid); 
                } 
              return;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // setLinkToMaster


  public void setPropagationMode (oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode propMode) throws oracle.sysman.vbo.VboInsufficientInitException 
/*
 * 	  * changing replication object propagation mode
 * 	  */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("setPropagationMode", true);
          // Only the integer from value() crosses the wire; getPropagationMode reverses it with
          // from_int.
          __os.write_long (propMode.value ());
          org.omg.CORBA.StringHolder sh = new org.omg.CORBA.StringHolder ();
          try 
            { 
              org.omg.CORBA.portable.InputStream __is = null;
              __is = this._invoke (__os, sh);
              String exid = sh.value;
              if (exid != null) 
                {
                  if (exid.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
                    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(__is);
		  else
		    throw new MARSHAL ("Unexpected User Exception: " + exid); 
                } 
              return;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // setPropagationMode


} // class _st_VbolSnapshotGroup
