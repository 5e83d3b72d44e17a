/*
 * Proxy for a control file object in the tree. getVtoObject builds a VtogControlfile from the
 * given name, session and server; if creation fails, it traces the message and returns null.
 * getVtoObjectType and the id 70 identify the type.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtog.VtogControlfile;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttgControlfileProxy extends VttAdminObjectProxy
{

   private static MessageBundle m_vttgMsgBundle = new MessageBundle("Vttg");

   public VttgControlfileProxy (DataDrivenTree dataTree)
   {
      super(dataTree);

      // Overrides the inherited m_bShowOnlyForRealSession setting for this proxy.
      m_bShowOnlyForRealSession = false;
   }

   protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer dbs)
   {
      VtoObject o = null;
      try
      {
         o = new VtogControlfile(name,session,0,dbs);
      }
      catch (VtoCreationFailureException vcfe)
      {
         // The failure is only traced, here with argument 15, and is not rethrown.
         VxxtTRACE.out(vcfe.getMessage(), 15);
      }
      // Callers receive null whenever VtogControlfile creation failed.
      return o;
   }

   protected String getVtoObjectType()
   {
      return "oracle.sysman.vto.vtog.VtogControlfile";
   }

   protected int getVxxObjectId()
   {
      return 70;
   }


}
