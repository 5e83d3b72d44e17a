/*
 * Client-side proxy for snapshot site queries, where each of the three operations sends a request
 * with no arguments and reads one 32-bit count from the reply. All three use the same loop. Each
 * maps a returned VboInsufficientInitException id to that exception and any other id to MARSHAL. A
 * TRANSIENT during invocation restarts the request with no limit.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.MARSHAL;

/**
 	 * This interface represents snapshot site
 	 */
public class _st_VbolSnapshotSite extends oracle.sysman.vbo.vbol._st_VbolRMBaseObject implements oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite
{

  /**
   * Repository ids ordered from VbolSnapshotSite down to ServerObject; this chain has no
   * replication group or RM object entries, matching the base class this proxy extends.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotSite:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
  /**
   * Hands back the shared static array.
   */
  public String[] _ids() { return __ids; }


  // Methods
  public int getRefreshGroupNum () throws oracle.sysman.vbo.VboInsufficientInitException 
    {
      // A new request is built on each pass; a TRANSIENT during invocation or decoding restarts
      // it, while one raised by _request itself escapes to the caller.
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getRefreshGroupNum", true);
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
              int __result;
              // A CORBA long is 32 bits and maps to Java int, so the count needs no conversion.
              __result = __is.read_long ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getRefreshGroupNum


  /**
   * Same pattern as getRefreshGroupNum; only the operation name differs.
   */
  public int getSnapshotGroupNum () throws oracle.sysman.vbo.VboInsufficientInitException 
/*
 * 		 * getting number of attached snapshot groups to this site (0 => none)
 * 		 */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getSnapshotGroupNum", true);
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
              int __result;
              // Read after the id check; reading first would consume exception data as if it were
              // the count.
              __result = __is.read_long ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getSnapshotGroupNum


  /**
   * Identical pattern again, with the operation name selecting which count the server returns.
   */
  public int getSnapshotNum () throws oracle.sysman.vbo.VboInsufficientInitException 
/*
 * 		 * getting number of snapshots attached to this site (0 => none)
 * 		 */


    {
      while (true)
	{
          org.omg.CORBA.portable.OutputStream __os = null;
          __os = this._request ("getSnapshotNum", true);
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
              int __result;
              __result = __is.read_long ();
              return __result;
            } 
          catch (org.omg.CORBA.TRANSIENT e) { continue; }
        } 
  } // getSnapshotNum


} // class _st_VbolSnapshotSite
