package oracle.sysman.vto.vtol.wizards;

import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

/**
 * This class is a base class for all the wizards in the replication manager ui.
 */
public class VtolRMWizard extends VtoWizard
{  public VtolRMWizard(ImageLoader imgLoader)
   {  super(imgLoader);
   }

   /**
    * Advances only when the current page validates; a page flagged as previous-dependent is marked
    * for re-initialization first so it rebuilds from earlier choices.
    */
   protected  void doNext()
   {  if (validateSelectedPage())
      {  WizardPage nextPage = getNextPage(getSelectedPage());
         // At the last page there is no next page, so nothing happens.
         if (nextPage != null)
         {  if (nextPage instanceof VtolRMWizardPage && ((VtolRMWizardPage)nextPage).getPreviousDependent())
               ((VtoWizardPage)nextPage).setInitNeeded();
            selectPage(nextPage, false);
         }
      }
   }

   /**
    * Always returns a usable dialog parent, falling back to a new empty frame when the wizard has
    * no parent frame.
    */
   public BufferedFrame getAFrame()
   {  BufferedFrame frame =  this.getParentFrame();
      /* if the frame is not available we need to create a new frame.
       * it is used only to provide a parent for the dialog,
       * so we don't need to have the content set.
       */
      if (frame == null)
         frame = new BufferedFrame();
      return frame;
   }

   /**
    * Does nothing when the wizard has not been added to a container yet.
    */
   public void setDefaultCursor()
   { Component component = this.getParent();
     if (component != null)  component.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   public void setWaitCursor()
   { Component component = this.getParent();
     if (component != null)
     { //set the current cursor to a wait cursor
        component.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
     }
   }

   /**
    * The alert is parented to getAFrame(), so a message can be shown even before the wizard is
    * attached to a frame.
    */
   public void showUserMessage(String msg)
   { AppAlert alert = new AppAlert(getAFrame(), 0, 1);
     alert.setMessage(msg);
     alert.runAlert();
   }
}
