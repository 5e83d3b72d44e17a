package oracle.sysman.emSDK.client.guiComponent.helpButton;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.help.HelpCapable;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The Help button of dialogs and pages (an LWButton, so it can carry an action command):
 * pressing it shows the help topic of the nearest window or panel around it that has help.
 */
public class HelpButton extends LWButton
{
  public HelpButton()
  {
    super(MessageBundle.getMessageBundle("Vta").getMessage("3017", false));
    addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        showHelp();
      }
    });
  }

  public void showHelp()
  {
    // The button's own topic comes first. Otherwise the nearest enclosing HelpCapable container
    // with a topic shows help; with none, pressing does nothing.
    if (getHelpTopic() != null && getHelpProvider() != null)
    {
      super.showHelp();
      return;
    }
    for (Container c = getParent(); c != null; c = c.getParent())
    {
      if (c instanceof HelpCapable && ((HelpCapable) c).getHelpTopic() != null)
      {
        ((HelpCapable) c).showHelp();
        return;
      }
    }
  }
}
