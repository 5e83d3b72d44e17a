/*
 * Gives the database cache screens their DbCache messages and images, grid bag placement, and a
 * set of probes run over a VdbIDLSession. A probe classifies a database by trying a query. A back
 * end is one where dba_ias_templates can be counted. A middle tier is one where sys.dbms_ias_query
 * returns a non-empty back end name. Most boolean probes catch any Exception, trace it and answer
 * false. The two row queries instead pass VdbLostConnectionException and VdbSQLException to the
 * caller. The rest build objects for a named cache group, either through the VboDBServer or by
 * reflection.
 */
package oracle.sysman.vxx.dbCache;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shared helpers of the database cache screens: the DbCache messages and images, grid bag
 * placement, and the queries that tell what a database is (cache back end or middle tier).
 */
public class DbCacheMisc
{
  /**
   * Both bundles load once, at class initialization, and every caller shares them.
   */
  private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("DbCache");
  private static final ImageBundle s_imgBundle = ImageBundle.getImageBundle("DbCache");

  /**
   * Shared by isMiddleTier and doInstantiatedTemplatesQuery; the first column of the first row is
   * the back end name, which later queries put after @ as a database link.
   */
  private static final String BACKEND_DB_QUERY = "select sys.dbms_ias_query.get_back_end_db from dual";

  public static String getMessage(String id)
  {
    return s_msgBundle.getMessage(id);
  }

  public static String getMessage(String id, Object[] args)
  {
    return s_msgBundle.getMessage(id, args);
  }

  public static Image getImage(String id)
  {
    return s_imgBundle.getImage(id);
  }

  /** Adds comp to a container laid out by a GridBagLayout (set here when it has none). */
  public static void addComponent(Container container, Component comp, int anchor, int fill,
                                  int gridwidth, int gridheight, int gridx, int gridy,
                                  Insets insets, int ipadx, int ipady, double weightx,
                                  double weighty)
  {
    LayoutManager lm = container.getLayout();
    // Any other layout manager, or none, is replaced by a new GridBagLayout so the constraints
    // below take effect; an existing GridBagLayout is kept.
    if (!(lm instanceof GridBagLayout))
      container.setLayout(new GridBagLayout());
    // The constructor takes gridx and gridy first, and anchor and fill after the weights, which is
    // a different order from this method's own parameters.
    GridBagConstraints gbc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
                                                    weightx, weighty, anchor, fill, insets,
                                                    ipadx, ipady);
    container.add(comp, gbc);
  }

  /** The elements of v in an array of the given element type. */
  public static Object[] convertToArray(Vector v, Class type)
  {
    // Array.newInstance gives the array the runtime element type asked for; for example,
    // String.class gives a String[] the caller can cast. copyInto throws ArrayStoreException for
    // an element of another type. type must be a reference class, because a primitive array cannot
    // be cast to Object[].
    Object[] array = (Object[])Array.newInstance(type, v.size());
    v.copyInto(array);
    return array;
  }

  /** A back end holds the cache group definitions (templates). */
  public static boolean isBackend(VdbIDLSession session)
  {
    try
    {
      // The rows are ignored: the query succeeding at all is what marks a back end.
      session.executeQuery("select count(*) from dba_ias_templates");
      return true;
    }
    catch (Exception e)
    {
      // Any failure, including a lost connection, reads as not a back end, so callers cannot tell
      // these cases apart.
      VxxtTRACE.out("DbCacheMisc.isBackend: " + e);
      return false;
    }
  }

  /** A middle tier names its back end database. */
  public static boolean isMiddleTier(VdbIDLSession session)
  {
    try
    {
      String[][] rows = session.executeQuery(BACKEND_DB_QUERY);
      // True only for a non-empty name in the first row's first column; no rows, a null value or
      // an empty string each give false.
      return rows != null && rows.length > 0 && rows[0][0] != null && rows[0][0].length() > 0;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("DbCacheMisc.isMiddleTier: " + e);
      return false;
    }
  }

  /** Whether the cache groups of this middle tier can be read through the back end link. */
  public static boolean areCacheGroupsVisible(VdbIDLSession session, String beDatabase)
  {
    try
    {
      // Joins sites and templates over the link named beDatabase. As with isBackend, only success
      // matters, so an unknown link, a lack of access or a lost session each give false.
      session.executeQuery("select count(*) from sys.dba_ias_sites@" + beDatabase + " s, sys.dba_ias_templates@"
                           + beDatabase + " t where s.ias_template_name = t.ias_template_name");
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("DbCacheMisc.areCacheGroupsVisible: " + e);
      return false;
    }
  }

  /** Rows (name, owner) of the cache group definitions of a back end. */
  public static String[][] doTemplatesQuery(VdbIDLSession session)
    throws VdbLostConnectionException, VdbSQLException
  {
    // Sorted by the first column, the template name.
    return session.executeQuery("SELECT ias_template_name, owner FROM dba_ias_templates ORDER BY 1");
  }

  /** Rows (name, owner) of the cache groups instantiated on this middle tier. */
  public static String[][] doInstantiatedTemplatesQuery(VdbIDLSession session)
    throws VdbLostConnectionException, VdbSQLException
  {
    String[][] rows = session.executeQuery(BACKEND_DB_QUERY);
    // No rows, or an empty name, means there is no back end; the method then returns an empty
    // array, not null.
    String be = (rows != null && rows.length > 0) ? rows[0][0] : null;
    if (be == null || be.length() == 0)
      return new String[0][];
    // Keeps only the templates whose site row names this database's global name, read through the
    // back end link; either of the two queries can throw the declared exceptions.
    return session.executeQuery("select t.ias_template_name, t.owner from sys.dba_ias_sites@" + be
                                + " s, sys.dba_ias_templates@" + be + " t where s.site_name=(select global_name from global_name)"
                                + " and s.ias_template_name = t.ias_template_name ORDER BY 1");
  }

  public static boolean doesTableHavePrimaryKey(String name, String schema, VdbIDLSession session)
  {
    try
    {
      // The bind values fill the placeholders in order, schema as owner and name as table_name;
      // both are compared exactly, so they must be given in the case the dictionary holds.
      return session.executeSingletonIntQueryWithBinds(
        "select count(*) from all_constraints where owner = ? and table_name = ? and constraint_type = 'P'",
        new String[] { schema, name }) > 0;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("DbCacheMisc.doesTableHavePrimaryKey: " + e);
      // A query failure reads as no primary key.
      return false;
    }
  }

  /** The connect descriptor of a middle tier database, by its name. */
  public static String getMiddleTierConnectString(VdbIDLSession session, String dbname)
  {
    return session.getTnsDescriptor(dbname);
  }

  /** Whether owner/password can log on to the session's database. */
  public static boolean validateCredentials(String owner, String password, VdbIDLSession session,
                                            VboDBServer server)
  {
    // The credentials reuse the session's connect descriptor and the default locale, so the logon
    // is tried against the database the session is on.
    VxxTargetCredentials cred = new VxxTargetCredentials(owner, password, session.getConnectDescriptor(),
                                                         "", java.util.Locale.getDefault().toString());
    try
    {
      // The private session is opened only to test the logon and is closed at once. A SQL error,
      // such as a wrong password, or a lost connection gives false; any other exception reaches
      // the caller.
      VdbCORBASession s = server.getPrivateSession(cred);
      s.close();
      return true;
    }
    catch (VdbSQLException e)
    {
      return false;
    }
    catch (VdbLostConnectionException e)
    {
      return false;
    }
  }

  public static IasTemplate createVboIasTemplate(String name, VdbIDLSession session, VboDBServer server)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException
  {
    // Looks up an existing server object of the IasTemplate class by name on the session's CORBA
    // session, then narrows the CORBA reference to IasTemplate.
    return IasTemplateHelper.narrow(server.getExistingSessObject(
      "oracle.sysman.vbo.dbCache.IasTemplate", session.getCORBASession(), name, 0));
  }

  public static InstantiatedIasTemplate createVboInstantiatedIasTemplate(String name, VdbIDLSession session,
                                                                         VboDBServer server)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException
  {
    // Same lookup as createVboIasTemplate, for the InstantiatedIasTemplate class.
    return InstantiatedIasTemplateHelper.narrow(server.getExistingSessObject(
      "oracle.sysman.vbo.dbCache.InstantiatedIasTemplate", session.getCORBASession(), name, 0));
  }

  /** A property sheet object of the class named, over the named object: (name, session, 0, server). */
  public static VtoObject createVtoObject(String name, String className, VdbIDLSession session,
                                          VboDBServer server)
  {
    try
    {
      // className must name a class with a public constructor taking exactly (String,
      // VdbIDLSession, int, VboDBServer). The int is passed boxed as Integer 0. A result that is
      // not a VtoObject fails the cast, and the catch below wraps that failure.
      return (VtoObject)Class.forName(className)
        .getConstructor(new Class[] { String.class, VdbIDLSession.class, int.class, VboDBServer.class })
        .newInstance(new Object[] { name, session, new Integer(0), server });
    }
    catch (InvocationTargetException e)
    {
      // Unwraps the constructor's own failure, so the runtime exception carries the real cause
      // rather than the reflection wrapper.
      throw new VxxtRuntimeException(e.getTargetException());
    }
    catch (Exception e)
    {
      // Lookup, access and instantiation failures, and a failed cast, are all wrapped in the same
      // unchecked exception.
      throw new VxxtRuntimeException(e);
    }
  }
}
