/*
 * Represents a database Java class object in the tool layer and forwards most behavior to
 * VtosJavaObject. Six of the seven constructors pass the backend class name
 * "oracle.sysman.vbo.vbos.VbosJavaClass", together with a session or credentials, an object name
 * and id, or an existing VtoObject. The constructor that takes only the parent passes none of
 * these. getPageAt supplies two property pages, a general page and a resolver page, both built on
 * the narrowed backend object. exportJavaClass forwards data to that same backend.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbos.VbosJavaClass;
import oracle.sysman.vbo.vbos.VbosJavaClassHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosJavaClass extends VtosJavaObject
{
   private static MessageBundle m_msgBundle =
      new MessageBundle( "Vtos" );

   public VtosJavaClass( String objName, VdbIDLSession sess, int objId, VboDBServer parent )
          throws VtoCreationFailureException
   {
      super( "oracle.sysman.vbo.vbos.VbosJavaClass", objName, sess, objId, parent );
   };

   public VtosJavaClass( String objName, VxxTargetCredentials creds, int objId, VboDBServer parent )
          throws VtoCreationFailureException
   {
      super( "oracle.sysman.vbo.vbos.VbosJavaClass", objName, creds, objId, parent );
   };

   public VtosJavaClass( VboDBServer parent )
          throws VtoCreationFailureException
   {
      super( parent );
   };

   public VtosJavaClass( VdbIDLSession sess, VboDBServer parent )
          throws VtoCreationFailureException
   {
      super( "oracle.sysman.vbo.vbos.VbosJavaClass", sess, parent );
   };

   public VtosJavaClass( VtoObject obj, VdbIDLSession sess, VboDBServer parent )
          throws VtoCreationFailureException
   {
      super( "oracle.sysman.vbo.vbos.VbosJavaClass", obj, sess, parent );
   };

   public VtosJavaClass( VtoObject obj, VxxTargetCredentials creds, VboDBServer parent )
          throws VtoCreationFailureException
   {
      super( "oracle.sysman.vbo.vbos.VbosJavaClass", obj, creds, parent );
   };

   public VtosJavaClass( VxxTargetCredentials creds, VboDBServer parent )
          throws VtoCreationFailureException
   {
      super( "oracle.sysman.vbo.vbos.VbosJavaClass", creds, parent );
   };

   /**
    * Narrows the backend object to VbosJavaClass and hands it the data; a
    * VboNotModifyableException from the backend reaches the caller.
    */
   public void exportJavaClass( String data )
          throws VboNotModifyableException
   {
     VbosJavaClassHelper.narrow(getBackendObj()).
       exportJavaClass(data);

   }

   public String getDisplayName()
   {
      return m_msgBundle.getMessage( "6015", false );
   }

   /**
    * Index 0 gives the general page and index 1 the resolver page; any other index returns null. A
    * new page is built on each call.
    */
   public VtoPropertyPage getPageAt( int idx )
   {
      VbosJavaClass backend =  VbosJavaClassHelper.narrow( this.getBackendObj());
      switch ( idx )
      {
         case 0:
                return new VtosJavaClassGenPage( backend, this );
         case 1:
                return new VtosJavaResolverPage( backend, this );
      }

      return null;
   };

   /**
    * A fixed type identifier string, independent of the object's name.
    */
   public String getType()
   {
      return "oracle_sysman_java_class";
   };

};
