package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;

/**
 * Base of the change management objects (plans, destinations, directives): each is kept in the
 * change management tables of the repository through its session. Holds the session factory
 * they connect to the databases with (set by the translator that runs them).
 */
public abstract class VbozImpl extends VboDBObjectImpl
{
   /**
    * Shared by every change management object in this JVM. It is null until setSessionFactory is
    * called, and a later call replaces it for all of them.
    */
   private static VdbSessionFactory s_sessionFactory = null;

   /** The stored state of a change management object: its name (the repository key). */
   public static class VbozAttributes extends VboAttributesObject
   {
   }

   protected VboAttributesObject current = new VbozAttributes();
   protected VboAttributesObject original = null;

   public static void setSessionFactory(VdbSessionFactory factory)
   {
      s_sessionFactory = factory;
   }

   protected static VdbSessionFactory getSessionFactory()
   {
      return s_sessionFactory;
   }

   /** Stores a new object in the repository. */
   public abstract void addToDataSource()
      throws VboDataSourceUpdateException, VboInsufficientInitException;

   protected VboAttributesObject getCurrent() { return current; }
   protected VboAttributesObject getOriginal() { return original; }
   protected void setCurrent(VboAttributesObject value) { current = value; }
   protected void setOriginal(VboAttributesObject value) { original = value; }

   /** These objects live inside the server: no client reaches them through the ORB. */
   public VboObject getTieObject() { return null; }

   protected void doSQL(short action) { }

   protected void validate() throws VboValidateException { }

   /** The next repository object id. */
   protected int nextRepObjId() throws VdbSQLException, VdbLostConnectionException
   {
      // Each call draws a new value from the repository sequence, so ids stay unique but may leave
      // gaps when the insert that follows fails.
      return getSession().executeSingletonIntQuery("SELECT VBZ$REP_OBJ_ID_SEQ.NEXTVAL FROM DUAL");
   }

   /**
    * Keeps only the reason text of SQL and lost-connection failures; any other exception is
    * reduced to its toString. The error code is always 0 and there are no arguments.
    */
   protected static VboDataSourceUpdateException updateFailure(Exception e)
   {
      String reason = (e instanceof VdbSQLException) ? ((VdbSQLException)e).reason
         : (e instanceof VdbLostConnectionException) ? ((VdbLostConnectionException)e).reason
         : e.toString();
      return new VboDataSourceUpdateException(0, reason, new String[0]);
   }
}
