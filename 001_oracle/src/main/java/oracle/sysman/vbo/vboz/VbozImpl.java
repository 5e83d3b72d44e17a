package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSessionFactory;

/**
 * Base of the change management objects: holds the session factory they
 * connect to the databases with (set by the translator that runs them).
 */
public abstract class VbozImpl
{
   private static VdbSessionFactory s_sessionFactory = null;

   public static void setSessionFactory(VdbSessionFactory factory)
   {
      s_sessionFactory = factory;
   }

   protected static VdbSessionFactory getSessionFactory()
   {
      return s_sessionFactory;
   }
}
