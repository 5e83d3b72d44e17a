package oracle.sysman.vto;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This is the sub panel to edit the sub object node in Tuning Options.
 *   
 * @see oracle.sysman.vto.VtoPropertySheet
 */
public class VtoSubObjectPropertySheet extends VtoPropertySheet
{
   /**
    * The parent is told about every cancel and commit, so it must not be null.
    */
   private VtoPSParent m_parent = null;
   private static MessageBundle msgBundle = new MessageBundle( "Vto");
   private boolean m_bReadOnly = false;

   /**
    * Construct a VtoSubObjectPropertySheet object.  Set the image loader and 
    * the parent
    * 
    * @param frame the image loader
    * @param parent the parent
    */
   public VtoSubObjectPropertySheet( ImageLoader frame, VtoPSParent parent)
   {
      super( frame);
      m_parent  = parent;
   }

   /**
    * Add the buttons to the panel.  If the configuration is readonly, 
    * then only a close button is added
    */
   protected void addButtons( )
   {
         // The flag is read when the buttons are built, so setReadOnly has to be called before
         // addButtons runs to have any effect.
         if ( ! m_bReadOnly)
         {
            addOKButton();
            addCancelButton();
         }
         else
         {
            addCancelButton( msgBundle.getMessage("3002", false));
         }
     addHelpButton( );
   }

   /**
    * Return the readonly flag
    * 
    * @return true if readonly
    */
   public boolean isReadOnly()
   {
      return m_bReadOnly;
   }

   /**
    * Perform actions for canceling the dialog.  Notifies the parent
    * before the default cancel handling.
    */
   public void onCancel ( )
   {
      // The parent is notified before the base class handles the cancel.
      m_parent.dialogCanceled( getObject() );
      super.onCancel();
   }
   
   /**
    * Perform actions for committing the dialog.  Cleans up only if
    * the parent accepts the commit.
    */
   public void onOK( )
   {
      // If the parent rejects the commit, cleanup is skipped and nothing else happens here.
      if ( m_parent.dialogCommitted( getObject() ) )
      {
         cleanup();
      }
   }

   /**
    * Set the readonly flag
    * 
    * @param bReadOnly readonly flag
    */
   public void setReadOnly( boolean bReadOnly)
   {
      m_bReadOnly = bReadOnly;
   }
}
