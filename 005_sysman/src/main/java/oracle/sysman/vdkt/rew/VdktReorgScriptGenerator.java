/*
 * Builds a TCL job script that logs on with a connect string, runs one reorganization statement
 * per selected item through one cursor, and logs off. Objects named in the script are created by
 * reflection on first request and cached by name. updateObjectInScript copies an object's SQL text
 * under that name, and getStatement prefers that text over the statement it derives from the
 * item's name and type.
 */
package oracle.sysman.vdkt.rew;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The reorganization script: the selected objects, the objects the user edited in the
 * wizard's property sheet, and the TCL job script built from them.
 */
public class VdktReorgScriptGenerator
{
   private VdbIDLSession m_session;
   private VboDBServer m_server;
   private Vector m_items;
   /**
    * Cache of created objects keyed by their objRep string; an entry is added only after a
    * successful creation.
    */
   private Hashtable m_objects = new Hashtable();
   /**
    * Edited SQL text keyed by the same strings as m_objects, which getStatement looks up by item
    * name.
    */
   private Hashtable m_edited = new Hashtable();

   public VdktReorgScriptGenerator(VdbIDLSession session, VboDBServer server, Vector items)
   {
      m_session = session;
      m_server = server;
      // A null list becomes an empty one, so getTclScript then emits only the logon, cursor and
      // logoff lines.
      m_items = (items == null) ? new Vector() : items;
   }

   /** The object of the script named objRep, read from the database the first time. */
   public VtoObject getObjectFromScript(String objRep, int vxxType)
      throws VdkbReorgScriptGeneratorException, VtoCreationFailureException, VboInsufficientInitException
   {
      // A cached object is returned even when vxxType differs from the type it was created with.
      VtoObject obj = (VtoObject)m_objects.get(objRep);
      if (obj != null)
         return obj;

      String cls = (vxxType == 37) ? "oracle.sysman.vto.vtos.VtosOneTablePartition"
                                   : VxxTypeConstants.typeIndextoVtoClassName(vxxType);
      if (cls == null)
         throw new VdkbReorgScriptGeneratorException(objRep);
      try
      {
         // The class must have a public constructor taking String, VdbIDLSession, int and
         // VboDBServer; it is always called with 0 for the int.
         obj = (VtoObject)Class.forName(cls)
            .getConstructor(new Class[]{String.class, VdbIDLSession.class, int.class, VboDBServer.class})
            .newInstance(new Object[]{objRep, m_session, Integer.valueOf(0), m_server});
      }
      catch (InvocationTargetException e)
      {
         // A VtoCreationFailureException thrown by that constructor is unwrapped and rethrown as
         // itself. Any other failure, including a missing class or constructor, is wrapped with
         // objRep in the message.
         if (e.getTargetException() instanceof VtoCreationFailureException)
            throw (VtoCreationFailureException)e.getTargetException();
         throw new VdkbReorgScriptGeneratorException(objRep + ": " + e.getTargetException());
      }
      catch (Exception e)
      {
         throw new VdkbReorgScriptGeneratorException(objRep + ": " + e);
      }
      m_objects.put(objRep, obj);
      return obj;
   }

   /** Takes the edits of an object of the script into the statements it runs. */
   public void updateObjectInScript(VtoObject obj) throws VdkbReorgScriptGeneratorException
   {
      // Finds obj by identity, not equals, so only an instance returned by getObjectFromScript
      // matches; anything else ends in the exception below.
      for (Enumeration e = m_objects.keys(); e.hasMoreElements(); )
      {
         Object key = e.nextElement();
         if (m_objects.get(key) == obj)
         {
            try
            {
               m_edited.put(key, ((VtoDBObject)obj).getSQLText());
            }
            catch (VboInsufficientInitException ex)
            {
               throw new VdkbReorgScriptGeneratorException(key + ": " + ex.necessaryInit);
            }
            return;
         }
      }
      throw new VdkbReorgScriptGeneratorException(String.valueOf(obj));
   }

   /** The statement that reorganizes one selected object by the chosen method. */
   String getStatement(VdktReorgWizardSelectedItem item, ReorgOptionType option)
   {
      // Edited text that is null or only whitespace is ignored, and the statement is derived from
      // the name instead.
      String edited = (String)m_edited.get(item.getName());
      if (edited != null && edited.trim().length() > 0)
         return edited;

      String name = item.getName();
      String owner = "";
      String object = name;
      String part = null;
      // Example: S.T.P1 gives owner "S.", object T and part P1; S.T gives owner "S.", object T and
      // no part; a name without a dot keeps the owner empty.
      int i = name.indexOf('.');
      if (i != -1)
      {
         owner = name.substring(0, i) + ".";
         object = name.substring(i + 1);
         int j = object.indexOf('.');
         if (j != -1)
         {
            part = object.substring(j + 1);
            object = object.substring(0, j);
         }
      }
      switch (item.getType())
      {
         // With REORG_OPTION_MIGRATED, a type 13 item is analyzed for chained rows instead of
         // moved; every other type ignores the option.
         case 13:
            if (option == ReorgOptionType.REORG_OPTION_MIGRATED)
               return "ANALYZE TABLE " + owner + object + " LIST CHAINED ROWS";
            return "ALTER TABLE " + owner + object + " MOVE";
         case 37:
            return "ALTER TABLE " + owner + object + " MOVE PARTITION " + part;
         case 4:
            return "ALTER INDEX " + owner + object + " REBUILD";
         case 36:
            return "ALTER INDEX " + owner + object + " REBUILD PARTITION " + part;
         case 14:
            return "ALTER TABLESPACE " + object + " COALESCE";
         default:
            return null;
      }
   }

   /** The TCL job script that runs the statements on the target. */
   public String getTclScript(ReorgOptionType option)
   {
      StringBuffer sb = new StringBuffer();
      sb.append("set connect [lindex $argv 0]\n");
      sb.append("if {[catch {oralogon $connect} lda]} {\n");
      sb.append("  orafail [msgtxt [RDBMS] ora $oramsg(rc)]\n");
      sb.append("}\n");
      sb.append("set cur [oraopen $lda]\n");
      for (int i = 0; i < m_items.size(); i++)
      {
         String stmt = getStatement((VdktReorgWizardSelectedItem)m_items.elementAt(i), option);
         // Items whose type has no statement are left out of the script without notice.
         if (stmt == null)
            continue;
         // Each statement runs inside catch, so a failing one prints its error text and the script
         // goes on with the next item.
         sb.append("if {[catch {orasql $cur {").append(stmt).append("}}]} {\n");
         sb.append("  puts stdout $oramsg(errortxt)\n");
         sb.append("}\n");
      }
      // Close and logoff are wrapped in catch so their errors do not fail the job at the end.
      sb.append("catch {oraclose $cur}\n");
      sb.append("catch {oralogoff $lda}\n");
      return sb.toString();
   }

   public Vector getItems()
   {
      return m_items;
   }
}
