/*
 * Tests tablespace validation against a session whose CORBA operations are a dynamic proxy. Only
 * executeQueryWithBinds answers: it returns the canned rows and records the first bind value, so
 * each case is set by the rows handed in. A permanent, online row passes; temporary, offline or
 * missing rows raise a validation exception whose reason text is checked.
 */
package oracle.sysman.vdkt.tem;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.VxxValidationException;
import org.junit.Test;

public class vdktTEMAppTest
{
   /**
    * bindSeen is a one-element array so the lambda can hand the bound tablespace name back to the
    * caller; every other proxied method returns null.
    */
   private static VdbIDLSession session(final String[][] rows, final String[] bindSeen)
   {
      VdbCORBASessionOperations ops = (VdbCORBASessionOperations)Proxy.newProxyInstance(
         VdbCORBASessionOperations.class.getClassLoader(), new Class[]{VdbCORBASessionOperations.class},
         (proxy, m, args) -> {
            if (m.getName().equals("executeQueryWithBinds"))
            {
               bindSeen[0] = ((String[])args[1])[0];
               return rows;
            }
            return null;
         });
      return new VdbIDLSession(new _tie_VdbCORBASession(ops));
   }

   /**
    * Returns null when validation passes, or otherwise the exception's reason, so one test can
    * check several rejections.
    */
   private static String reject(String[][] rows)
   {
      try
      {
         vdktTEMApp.validateTablespace(session(rows, new String[1]), "USERS");
         return null;
      }
      catch (VxxValidationException e)
      {
         return e.reason;
      }
   }

   @Test
   public void onlinePermanentTablespaceIsMapped() throws Exception
   {
      String[] bind = new String[1];
      vdktTEMApp.validateTablespace(session(new String[][]{{"PERMANENT", "ONLINE"}}, bind), "USERS");
      assertEquals("USERS", bind[0]);
   }

   @Test
   public void temporaryOfflineAndUnknownTablespacesAreRejected()
   {
      assertTrue(reject(new String[][]{{"TEMPORARY", "ONLINE"}}).contains("temporary"));
      assertTrue(reject(new String[][]{{"PERMANENT", "OFFLINE"}}).contains("not online"));
      // An empty result array is how the query reports a tablespace it could not find.
      assertTrue(reject(new String[0][]).contains("not found"));
   }
}
