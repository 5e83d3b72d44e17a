/*
 * Asks whether a chart should be saved, or answers yes without asking once the user has chosen to
 * always save. A static block loads the "PromptChartSave" user option into the shared s_showAgain
 * flag. The constructor then either returns at once with status DONE and save set, or builds and
 * shows a modal alert with an extra always-save button. Callers then read getStatus() and
 * doSave(). getStatus() turns the pressed button into an answer, or reports CANCEL if the window
 * was closed.
 */
package oracle.sysman.vtm.dialog;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmConfirmSaveDlg extends Alert
  implements ActionListener
{
  /**
   * Results of getStatus(): PENDING until an answer is known, DONE once save or don't-save is
   * settled, CANCEL when the window was closed.
   */
  public static final int PENDING = 0;
  public static final int DONE = 1;
  public static final int CANCEL = 2;

  private int m_status = PENDING;

  private PushButton m_always = null;
  private boolean m_doSave = false;
   
  private boolean m_isWindowClosing = false;

   static boolean iconsLoaded = false;
   static Image questionIcon = null;

   /**
    * Static, so once always-save is picked, every later dialog in the same run skips the prompt.
    */
   private static boolean s_showAgain = true;
  
   static
  {
    try
    {
       // A missing option keeps the default true. Otherwise Boolean parsing keeps the prompt only
       // for "true" in any letter case, so "false" or "yes" both turn it off.
       String showAgainStr = VtdRegistry.getUserOption("PromptChartSave");
       if (showAgainStr != null)
         s_showAgain = new Boolean(showAgainStr).booleanValue();
     }
    catch (Throwable e)
    {
      Vtd.TRACE("Can't read PromptChartSave option "+e.toString());
      e.printStackTrace();
    }
  }


  public
  VtmConfirmSaveDlg(BufferedFrame parentFrame)
  {
    super(parentFrame != null?parentFrame:new BufferedFrame(),
          VtmMessage.getMessage("6707"), 3, 11);
    
    // With prompting off nothing is shown: getStatus() returns DONE and doSave() returns true.
    if (!s_showAgain)
    {
       m_doSave = true;
       m_status = DONE;
       return;
     }

    loadIcons();
    ((BaseAlertPane)getAlertPane()).setIcon(questionIcon);
    setTitle(VtmMessage.getMessage("6709"));
    addUserButtons();
    enableF1Help();
     setModal(true);
     addWindowListener(new MsgWindowListener(this, this));
     pack();
     this.setResizable(false);

     setVisible(true);
   }


  public void
  actionPerformed(ActionEvent ev)
  {
    // Only the always-save button is handled here; the alert's own buttons are read through
    // getPressed() in getStatus().
    if (ev.getSource() == m_always)
    {
      m_doSave = true;
      m_status = DONE;
      s_showAgain = false;
      dispose();
      saveAlways();
    }
  }   


protected PushButton
addButton(String buttonText)
{
  PushButton button = new PushButton(buttonText);
  button.addActionListener(this);
   
  addUserButton(button);
  
  return button;
}


protected void
addUserButtons()
{
  try
  {
    m_always = addButton(VtmMessage.getMessage("6708"));
  }
  catch (MissingResourceException e)
  {
    // This fallback button is not stored in m_always, so clicking it does not take the always-save
    // path in actionPerformed.
    addButton("OK");
  }
}

  public boolean
  doSave()
  {
    return m_doSave;
  }

  protected void
  enableF1Help()
  {
     String bookName = VtdHelpManager.getHelpBook();
     if (bookName != null)
      setHelpBook(bookName);

    String topicName = VtdHelpManager.getCompHelpTopic(this);
    if (topicName != null)
      setHelpTopic(topicName);
  }

  public int
  getStatus()
  {
     // The close flag wins over any stored status, so even a settled DONE becomes CANCEL.
     if (m_isWindowClosing)
      this.m_status = VtmConfirmSaveDlg.CANCEL;

    else if (m_status == PENDING)
    {
      // Index 1 answers save and 2 answers don't save. Any other index leaves the status PENDING,
      // so the next call looks again.
      int index = getAlertPane().whichButton(getPressed());

      switch(index)
      {
    case (1):
      m_status = DONE;
      m_doSave = true;
      break;
    case (2):
      m_status = DONE;
      m_doSave = false;
      break;
    default:
      break;
      }
    }

    return m_status;
  }


  public void
  isClosingWindow(boolean isWindowClosing)
  {
    m_isWindowClosing = isWindowClosing;
  }
   
   /**
    * static method. Loads the question icon shown in the alert, once.
    */
   private static void loadIcons()
   {
      if (iconsLoaded)
         return;

      questionIcon = VtdImages.getImage("1004");

      iconsLoaded = true;
     
   }

   private void saveAlways()
   {
     s_showAgain = false;

     try
     {
       // Stores "false" under the option the static block reads. If the write fails, an error box
       // is shown and the in-memory flag stays off.
       VtdRegistry.setUserOption("PromptChartSave", "false");
   }
   
     catch (Throwable e)
   {
     //error writing user option
     VtdUtil.displayErrorBox(this, e,
                             VtmMessage.formatMessage("0084",
            new Object[] { "PromptChartSave" }));

     
   }    
}

   public void setVisible(boolean bshow)
   {
     if ((bshow) && (!s_showAgain))
        dispose();

     else
     super.setVisible(bshow);
  }

   
   public static boolean showAgain()
  {
    return s_showAgain;
  }

private static class MsgWindowListener extends WindowAdapter
{
  private VtmConfirmSaveDlg m_parent = null;
   
   public MsgWindowListener(VtmConfirmSaveDlg dlg,
       VtmConfirmSaveDlg parent)
  {
    super();
    
    m_parent = parent;
   }
   
   /**
    * Flags the dialog given as parent before default handling, so its getStatus() reports CANCEL.
    */
   public void windowClosing(WindowEvent e)
   {
     if ( m_parent != null )
       m_parent.isClosingWindow(true);
      super.windowClosing(e);
   }
}
    
}
