/*
 * Wraps a database object held by a VboDBServer so callers can read its SQL, report and version
 * details. Each constructor gets the backend object from the server in one of two ways: it looks
 * up an existing object by session or by credentials, which sets the creating flag to false, or it
 * gets a new object for create or create-like, which sets it to true. When a server call fails,
 * the constructor traces the error and rethrows it as VtoCreationFailureException with message key
 * "2014". Version and option queries go through a VdbIDLSession, which is either the session
 * passed in or one built on first use from the backend. Batch update mode, turned on by
 * setObjectList or setBatchUpdateMode, makes reinit return without refreshing.
 */
package oracle.sysman.vto;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;

public abstract class VtoDBObject extends VtoObject
{
   /**
    * One static bundle is shared by all instances, and every constructor uses it to build the text
    * of its creation-failure exception.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vto");
   /**
    * Only the session-based constructors set this field; the credential-based ones leave it null,
    * and getVdbIDLSession then fills it from the backend and keeps it.
    */
   private VdbIDLSession m_session = null;
   /**
    * While this flag is true, reinit returns without calling super.reinit; setObjectList turns it
    * on, and only setBatchUpdateMode can turn it off.
    */
   private boolean m_bBatchUpdateMode = false;
   /**
    * Only the two create-like constructors set this to true; every other constructor leaves it at
    * Java's default of false.
    */
   public boolean createLike;

   /**
    * No constructor sets the session manager, so it stays null until setSessionManager is called.
    */
   protected VtaDbSessionManager m_sessionManager;

   /**
    * Calls neither setBackendObj nor setCreating and stores no session, so methods that narrow the
    * backend need a backend to be set later.
    */
   public VtoDBObject()
   {}

/**
 * Looks up an existing object by class and name through a live session; on success the object is
 * marked as not being created.
 */
public VtoDBObject(String className, String objectName, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    m_session = session;
    try
    {
      // Passes the underlying CORBA session from the supplied VdbIDLSession, together with the
      // name and flags, unchanged to the server lookup.
      setBackendObj(server.getExistingSessObject(className, session.getCORBASession(), objectName, flags));

      // This line runs only after setBackendObj succeeds, so a failed lookup leaves the creating
      // flag unset because the constructor throws.
      setCreating(false);
    }
    catch (org.omg.CORBA.SystemException se)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: org.omg.CORBA.SystemException: ").append(se).toString());
      // CORBA system errors and class-loading errors produce only the message for key "2014", with
      // the cause sent to the trace only.
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxClassNotFoundException cnfe)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VxxClassNotFoundException: ").append(cnfe.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxInstantiationException ie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VxxInstantiationException: ").append(ie.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxIllegalAccessException iae)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VxxIllegalAccessException: ").append(iae.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VboInitFailureException vie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VboInitFailureException: ").append(vie.reason).toString());
      // For init failures the reason is appended straight after the message text with no
      // separator, so the message reads as the "2014" text followed directly by vie.reason.
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(vie.reason).toString());
    }
  }

  /**
   * Credentials variant of the existing-object lookup; it stores no session, and unlike the
   * session variants it also wraps VdbSQLException and VdbLostConnectionException with their
   * reasons appended.
   */
  public VtoDBObject(String className, String objectName, VxxTargetCredentials credentials, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    try
    {
      setBackendObj(server.getExistingObject(className, credentials, objectName, flags));
      setCreating(false);
    }
    catch (org.omg.CORBA.SystemException se)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingObject: org.omg.CORBA.SystemException: ").append(se).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxClassNotFoundException cnfe)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingObject: VxxClassNotFoundException: ").append(cnfe.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxInstantiationException ie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingObject: VxxInstantiationException: ").append(ie.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxIllegalAccessException iae)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingObject: VxxIllegalAccessException: ").append(iae.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingObject: VdbSQLException: ").append(sqle.reason).toString());
      // SQL and lost-connection failures add their reason to the message, as init failures do, so
      // the caller can see the database error text.
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(sqle.reason).toString());
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingObject: VdbLostConnectionException: ").append(lce.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(lce.reason).toString());
    }
    catch (VboInitFailureException vie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingObject: VboInitFailureException: ").append(vie.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(vie.reason).toString());
    }
  }

  /**
   * Same as the session-based lookup above, except it passes an empty string in the object-name
   * position.
   */
  public VtoDBObject(String className, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    m_session = session;
    try
    {
      setBackendObj(server.getExistingSessObject(className, session.getCORBASession(), "", flags));

      setCreating(false);
    }
    catch (org.omg.CORBA.SystemException se)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: org.omg.CORBA.SystemException: ").append(se).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxClassNotFoundException cnfe)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VxxClassNotFoundException: ").append(cnfe.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxInstantiationException ie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VxxInstantiationException: ").append(ie.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxIllegalAccessException iae)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VxxIllegalAccessException: ").append(iae.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VboInitFailureException vie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getExistingSessObject: VboInitFailureException: ").append(vie.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(vie.reason).toString());
    }
  }

   /**
    * Gets a new object to create through the session; the first argument goes to
    * getSessObjectForCreate and is not stored in m_sessionManager.
    */
   public VtoDBObject(String sessionManagerId, VdbIDLSession session,
      VboDBServer server) throws VtoCreationFailureException
   {
      super(server);

      m_session = session;

      try
      {
         VboDBObject backend = server.getSessObjectForCreate(sessionManagerId,
               session.getCORBASession());

         setBackendObj(backend);
         // Marks the backend as a new object being created rather than an existing one.
         setCreating(true);
      }
      catch (org.omg.CORBA.SystemException se)
      {
         // This constructor builds its trace and message text with string concatenation rather
         // than StringBuffer, but the output takes the same form.
         VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "org.omg.CORBA.SystemException: " + se);
         throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
      }
      catch (VxxClassNotFoundException cnfe)
      {
         VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VxxClassNotFoundException: " + cnfe.reason);
         throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
      }
      catch (VxxInstantiationException ie)
      {
         VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VxxInstantiationException: " + ie.reason);
         throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
      }
      catch (VxxIllegalAccessException iae)
      {
         VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VxxIllegalAccessException: " + iae.reason);
         throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
      }
      catch (VboInitFailureException vie)
      {
         VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VboInitFailureException: " + vie.reason);
         throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true) + vie.reason);
      }
   }

/**
 * Gets a new object modelled on likeObject through the session, and sets createLike both before
 * and after the server call.
 */
public VtoDBObject(String className, VtoObject likeObject, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    m_session = session;
    try
    {
      createLike = true;
      // likeObject's backend must be a ServerObject; a ClassCastException here is not among the
      // caught types and propagates unwrapped, and a null likeObject fails the same way.
      ServerObject likeServerObject = (ServerObject)likeObject.getBackendObj();
      // Only the name of the template object is sent to the server, not the object itself.
      setBackendObj(server.getSessObjectForCreateLike(className, likeServerObject.getName(), session.getCORBASession()));

      createLike = true;
      setCreating(true);
    }
    catch (org.omg.CORBA.SystemException se)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getSessObjectForCreateLike: org.omg.CORBA.SystemException: ").append(se).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxClassNotFoundException cnfe)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getSessObjectForCreateLike: VxxClassNotFoundException: ").append(cnfe.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxInstantiationException ie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getSessObjectForCreateLike: VxxInstantiationException: ").append(ie.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxIllegalAccessException iae)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getSessObjectForCreateLike: VxxIllegalAccessException: ").append(iae.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VboInitFailureException vie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getSessObjectForCreateLike: VboInitFailureException: ").append(vie.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(vie.reason).toString());
    }
  }

  /**
   * Credentials variant of create-like; it stores no session, sets createLike before the call, and
   * also wraps SQL and lost-connection failures.
   */
  public VtoDBObject(String className, VtoObject likeObject, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    try
    {
      createLike = true;
      ServerObject likeServerObject = (ServerObject)likeObject.getBackendObj();
      setBackendObj(server.getObjectForCreateLike(className, likeServerObject.getName(), credentials));

      setCreating(true);
    }
    catch (org.omg.CORBA.SystemException se)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreateLike: org.omg.CORBA.SystemException: ").append(se).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxClassNotFoundException cnfe)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreateLike: VxxClassNotFoundException: ").append(cnfe.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxInstantiationException ie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreateLike: VxxInstantiationException: ").append(ie.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxIllegalAccessException iae)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreateLike: VxxIllegalAccessException: ").append(iae.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreateLike: VdbSQLException: ").append(sqle.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(sqle.reason).toString());
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreateLike: VdbLostConnectionException: ").append(lce.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(lce.reason).toString());
    }
    catch (VboInitFailureException vie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreateLike: VboInitFailureException: ").append(vie.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(vie.reason).toString());
    }
  }

/**
 * Gets a new object to create by class name and credentials; the session is built later, on
 * demand, from the backend.
 */
public VtoDBObject(String className, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    try
    {
      setBackendObj(server.getObjectForCreate(className, credentials));
      setCreating(true);
    }
    catch (org.omg.CORBA.SystemException se)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreate: org.omg.CORBA.SystemException: ").append(se).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxClassNotFoundException cnfe)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreate: VxxClassNotFoundException: ").append(cnfe.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxInstantiationException ie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreate: VxxInstantiationException: ").append(ie.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VxxIllegalAccessException iae)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreate: VxxIllegalAccessException: ").append(iae.reason).toString());
      throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreate: VdbSQLException: ").append(sqle.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(sqle.reason).toString());
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreate: VdbLostConnectionException: ").append(lce.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(lce.reason).toString());
    }
    catch (VboInitFailureException vie)
    {
      VxxtTRACE.out(new StringBuffer().append("VtoDBObject.getObjectForCreate: VboInitFailureException: ").append(vie.reason).toString());
      throw new VtoCreationFailureException(new StringBuffer().append(m_msgBundle.getMessage("2014", true)).append(vie.reason).toString());
    }
  }

   /**
    * Passes only the server to the superclass; it does no backend lookup and does not set the
    * creating flag here.
    */
   public VtoDBObject(VboDBServer boinst)
   {
      super(boinst);
   }

   /**
    * Gets the session, which may be built on this call, and returns the session's comparison
    * result unchanged.
    */
   public int compareDatabaseCompatibleVersionTo(String str)
          throws VdbSQLException, VdbLostConnectionException
   {
      VdbIDLSession   sess = getVdbIDLSession();
      return  sess.compareDatabaseCompatibleVersionTo(str);
   }

   /**
    * Works the same way as the compatible-version comparison but compares against the product
    * version.
    */
   public int compareDatabaseProductVersionTo(String str)
          throws VdbSQLException, VdbLostConnectionException
   {
      VdbIDLSession   sess = getVdbIDLSession();
      return  sess.compareDatabaseProductVersionTo(str);
   }

   /**
    * Returns the generated report
    */
   public String generateReport(int repositoryDestination, int reportStyle, String fileName, IntHolder formatIdHolder)
          throws VboInitFailureException
   {
      // Narrows the generic backend to VboDBObject before the call; formatIdHolder is a CORBA
      // out-parameter that the backend fills in.
      VboDBObject backend = VboDBObjectHelper.narrow(getBackendObj());
      return backend.generateReport(repositoryDestination, reportStyle, fileName, formatIdHolder);
   }

   /**
    * Returns the name of the database
    */
   public String getDBName()
   {
      // Has no throws clause and does no null check; it relies on a backend having been set by a
      // constructor.
      VboDBObject backend = VboDBObjectHelper.narrow(getBackendObj());
      return backend.getDBName();
   }

   public String getDatabaseCompatibleVersion()
          throws VdbSQLException, VdbLostConnectionException
   {
      VdbIDLSession   sess = getVdbIDLSession();
      // Each call goes back to the session; the version string is not cached in this class.
      return  sess.getDatabaseCompatibleVersion();
   }

   public boolean getDatabaseProductOption(String str)
          throws VdbSQLException, VdbLostConnectionException
   {
      VdbIDLSession   sess = getVdbIDLSession();
      // The option name is passed as given, and the session's answer is returned unchanged.
      return  sess.getDatabaseProductOption(str);
   }

   public String getDatabaseProductVersion()
          throws VdbSQLException, VdbLostConnectionException
   {
      VdbIDLSession   sess = getVdbIDLSession();
      return  sess.getDatabaseProductVersion();
   }


   public String getPropertySheetClassName()
   {
      // Returns the property sheet as a fully qualified class name string rather than as a Class
      // reference.
      return "oracle.sysman.vto.VtoDBPropertySheet";
   }

   /**
    * Returns the SQL representation of an object
    */
   public String getSQLText()
          throws VboInsufficientInitException
   {
      // Can throw VboInsufficientInitException from the backend when the object does not yet have
      // enough state to produce SQL.
      VboDBObject backend = VboDBObjectHelper.narrow(getBackendObj());
      return backend.getSQLText();
   }

   public VtaDbSessionManager getSessionManager()
   {
      // Returns null unless setSessionManager has been called, since no constructor assigns this
      // field.
      return m_sessionManager;
   }

   public VdbIDLSession getVdbIDLSession()
   {
      // Lazily build the session from the backend object's CORBA session
      if (m_session == null)
      {
         VboDBObject backend = VboDBObjectHelper.narrow(getBackendObj());
         try
         {
            // Wraps the backend's CORBA session in a new VdbIDLSession, which is stored so later
            // calls reuse it.
            m_session = new VdbIDLSession(backend.getCORBASession());
         }
         catch (SessionNotFoundException snfe)
         {
            // If the backend has no session, falls back to a session built with no arguments; this
            // fallback is also stored, so the backend is not asked again.
            m_session = new VdbIDLSession();
         }
      }

      return m_session;
   }

   public boolean isBatchUpdateMode()
   {
      return m_bBatchUpdateMode;
   }

   /**
    * Passes the option code through to the session, which may be built on this call.
    */
   public boolean isOptionSupported(short oType)
          throws VdbSQLException, VdbLostConnectionException
   {
      VdbIDLSession   sess = getVdbIDLSession();
      return  sess.isOptionSupported(oType);
   }


   /**
    * In batch mode reinit returns at once, so the backend's state is not refreshed until batch
    * mode is turned off with setBatchUpdateMode(false).
    */
   public void reinit()
          throws VboInitFailureException
   {
      if (isBatchUpdateMode())
      {
         return;
      }
      super.reinit();
   }

   public void setBatchUpdateMode(boolean mode)
   {
      m_bBatchUpdateMode = mode;
   }

   public void setObjectList(String[] objectNames)
   {
      // A null array changes nothing: the backend is not called and batch mode stays as it was.
      if (objectNames == null)
      {
         return;
      }

      VboDBObject backend = VboDBObjectHelper.narrow(getBackendObj());
      // An empty array is still passed to the backend, and it still turns batch mode on.
      backend.setObjectList(objectNames);

      // Batch mode is turned on only after the backend call returns normally, so if that call
      // throws, the mode stays unchanged.
      m_bBatchUpdateMode = true;
   }

   public void setSessionManager(VtaDbSessionManager manager)
   {
      m_sessionManager = manager;
   }

   protected boolean shouldFormatSQLText()
   {
      // A protected hook that returns true in this class; subclasses can override it to return
      // false.
      return true;
   }
}
