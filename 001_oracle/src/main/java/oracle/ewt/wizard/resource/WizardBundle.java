package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * The wizard's button labels. Their text stands nowhere in the tree, so each key is its own
 * label, as the programs show a message's id where its text is missing.
 */
public class WizardBundle extends ListResourceBundle
{
  /**
   * A locale-specific WizardBundle can give real labels for the same keys, and ResourceBundle
   * lookup prefers it.
   */
  static final Object contents[][] = {
    { "FINISH", "FINISH" },
    { "APPLY", "APPLY" },
    { "CANCEL", "CANCEL" },
    { "PREV", "PREV" },
    { "NEXT", "NEXT" },
    { "HELP", "HELP" }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
