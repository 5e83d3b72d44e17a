/*
 * Front-end wrapper for a database Java source object. All but the server-only constructor hand
 * the backend class name to VtosJavaObject together with the name, session, credentials, parent or
 * flags they receive. getPageAt builds property pages around the narrowed backend object: index 0
 * gives the general page and index 1 the resolver page, both with this object as parent.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosJavaSource extends VtosJavaObject
{
   private static MessageBundle m_msgBundle =
      new MessageBundle("Vtos");

   // Constructor
   public VtosJavaSource(String name,
                         VdbIDLSession session, 
                         int iFlags, 
                         VboDBServer dbServer) 
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosJavaSource", 
            name, 
            session, 
            iFlags,
            dbServer);
   }
   
   public VtosJavaSource(String name, VxxTargetCredentials cred, int iFlags, VboDBServer dbServer)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosJavaSource",
            name,
            cred,
            iFlags,
            dbServer);
   }

   /**
    * The only constructor that passes no backend class name; how VtosJavaObject handles that is
    * decided there.
    */
   public VtosJavaSource(VboDBServer dbServer)
      throws VtoCreationFailureException
   {
      super(dbServer);
   }

   public VtosJavaSource(VdbIDLSession session, VboDBServer dbServer)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosJavaSource",
            session,
            dbServer);
   }

   public VtosJavaSource(VtoObject parent, VxxTargetCredentials cred, VboDBServer dbServer)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosJavaSource",
            parent,
            cred,
            dbServer);
   }

   public VtosJavaSource(VtoObject parent, VdbIDLSession session, VboDBServer dbServer)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosJavaSource",
            parent,
            session,
            dbServer);
   }

   public VtosJavaSource(VxxTargetCredentials cred, VboDBServer dbServer)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosJavaSource",
            cred,
            dbServer);
   }

   public String getDisplayName()
   {
      // The name is looked up in the Vtos message bundle on each call.
      return m_msgBundle.getMessage("3144", false);
   }

   public VtoPropertyPage getPageAt(int iPageNumber)
   {
      // Narrowing runs on every call, so each request builds a fresh page bound to the current
      // backend object; any index other than 0 or 1 returns null.
      VbosJavaSource vbosJavaSource = 
         VbosJavaSourceHelper.narrow(getBackendObj());

      if (iPageNumber == 0)
      {
         return new VtosJavaSourceGenPage(vbosJavaSource,
                                          this);
      }
      else if (iPageNumber == 1)
      {
         return new VtosJavaResolverPage(vbosJavaSource,
                                         this);
      }
      return null;
   }

   public String getType()
   {
      // Fixed type key for Java source objects, separate from the display name.
      return "oracle_sysman_java_source";
   }
}
