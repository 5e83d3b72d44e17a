package oracle.sysman.emSDK.client.omsClient;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.LWLabel;

/**
 * A label of the logon dialog or of a login info panel: all of them take the width of the
 * widest, so that their fields line up; cleanup forgets them when the dialog closes.
 */
public class LogonDialogLabel extends LWLabel
{
  /**
   * Static: every label created since the last cleanup() counts, whatever dialog it belongs to.
   */
  private static Vector s_labels = new Vector();

  public LogonDialogLabel(String label)
  {
    super(label);
    s_labels.addElement(this);
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    // Copied first, so labels created meanwhile do not disturb the loop.
    Object[] ls = s_labels.toArray();
    for (int i = 0; i < ls.length; i++)
      if (ls[i] != this)
        d.width = Math.max(d.width, ((LogonDialogLabel) ls[i]).getOwnWidth());
    return d;
  }

  private int getOwnWidth()
  {
    // The label's own size; asking another label's getPreferredSize would recurse back into this
    // one.
    return super.getPreferredSize().width;
  }

  public static void cleanup()
  {
    s_labels.removeAllElements();
  }
}
