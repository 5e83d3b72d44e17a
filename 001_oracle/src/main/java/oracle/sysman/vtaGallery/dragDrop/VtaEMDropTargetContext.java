/*
 * Carries the frame and credential that EM drop listeners receive during a drop or cleanUp. Only
 * code in this package can construct it or set its values, so listeners can read them but not
 * replace them. Both start null and stay null when the adapter has no provider.
 */
package oracle.sysman.vtaGallery.dragDrop;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Credential;

public class VtaEMDropTargetContext
{

   /////////////////////////////////////////////////////////
   //  CONSTRUCTORS
   /////////////////////////////////////////////////////////

   VtaEMDropTargetContext()
   {
   }

   /////////////////////////////////////////////////////////
   //  PUBLIC METHODS
   /////////////////////////////////////////////////////////

   public Credential getCredential()
   {
      return m_Credential;
   }

   public BufferedFrame getFrame()
   {
      return m_frame;
   }

   /////////////////////////////////////////////////////////
   //  PACKAGE METHODS
   /////////////////////////////////////////////////////////

   void setCredential(Credential c)
   {
      m_Credential = c;
   }

   void setFrame(BufferedFrame f)
   {
      m_frame = f;
   }

   /////////////////////////////////////////////////////////
   // PRIVATE ATTRIBUTES
   /////////////////////////////////////////////////////////

   private BufferedFrame m_frame = null;
   private Credential m_Credential = null;
}
