/*
 * Shows a non-modal information alert with a message and a "show again" checkbox that starts
 * checked. Closing it with the box unchecked clears a static flag. After that, any later attempt
 * to show this dialog in the same run disposes it instead. The flag lives only in memory and is
 * never written to a user option.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRateChangeDialog extends Alert
{

  private LWCheckbox   m_showAgainCB = null;

   private static boolean s_showAgain = true;

   static boolean iconsLoaded = false;
   static Image informationIcon = null;

   public VtmRateChangeDialog(BufferedFrame parentFrame, String msg)
  {
    super(parentFrame != null?parentFrame:new BufferedFrame(),
           msg, 3, 1);

     // Reuses the parent frame's title. With no parent, a new frame becomes the owner and no title
     // is set here.
     if (parentFrame != null)
       setTitle(parentFrame.getTitle());
    initialize();
    setModal(false);
    this.pack();
    this.setResizable(false);

    setVisible(true);

  }

  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();

    // Replaces the computed size with a fixed 400 by 240, whatever the message length.
    size.width = 400;
    size.height = 240;

    return size;
  }

  protected void initialize()
  {
      loadIcons();
      ((BaseAlertPane)getAlertPane()).setIcon(informationIcon);

      Container buttonHolder = new EwtComponent();
      buttonHolder.setLayout(new BorderLayout());

    m_showAgainCB = new LWCheckbox(VtmMessage.getMessage("6706"), true);

    buttonHolder.add(BorderLayout.WEST, m_showAgainCB);

    setExtraComponent(buttonHolder);
  }

  

   /**
    * static method. Load the cute 'information' icon
    */
   private static void loadIcons()
   {
      if (iconsLoaded)
         return;

      //infoicon
      informationIcon = VtdImages.getImage("1003");

      iconsLoaded = true;

   }

  public void setVisible(boolean bshow)
   {
     if ((bshow) && (!s_showAgain))
        dispose();

     else if (!bshow)
     {
       // Hiding reads the checkbox: if it is unchecked, the alert is turned off for every
       // instance. Either way the dialog is disposed rather than just hidden.
       if ((m_showAgainCB != null) && (!m_showAgainCB.getState()))
         s_showAgain = false;

       this.dispose();
    }
     else
     super.setVisible(bshow);
  }

   
   public static boolean showAgain()
  {
    return s_showAgain;
  }

}
