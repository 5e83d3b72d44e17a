package oracle.ewt.access;

import java.awt.Component;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;

/**
 * Accessibility support for LWComponent and derived classes.
 *
 */
public class AccessibleLWComponent extends AccessibleComponentImpl
{
  /**
   * Constructor
   */
  public AccessibleLWComponent(LWComponent comp)
  {
    super(comp);
  }

  /**
   * Walks up the accessible parent chain and returns the name of the nearest ancestor whose role
   * is GROUP_BOX, or null when there is none. A context returned as null along the chain is not
   * checked.
   */
  private String _findGroupBoxName()
  {
    Accessible aParent = getAccessibleParent();
    while (aParent != null)
    {
      AccessibleContext aContext = aParent.getAccessibleContext();
      if (aContext.getAccessibleRole() == OracleAccessibleRole.GROUP_BOX)
      {
        return aContext.getAccessibleName();
      }
      else
      {
        aParent = aContext.getAccessibleParent();
      }
    }

    return null;
  }

  private LWComponent _getLWComponent()
  {
    return (LWComponent)getComponent();
  }

    public String getAccessibleDescription()
    {
        // Fallback order for the description: an explicitly set description, then a tooltip that
        // is a plain String, then the description of the labeling component. Null is returned when
        // all three are absent.
        String localDesc = accessibleDescription;
        LWComponent comp = _getLWComponent();

        if (localDesc == null)
        {
            // If a tooltip is available that's just a String, use
            // that as the description.
            Object tooltip = comp.getToolTipValue();
            if (tooltip instanceof String)
                localDesc = (String)tooltip;
        }

        if(localDesc == null)
        {
          Component ref = AccessibleUtils.getLabeledBy(comp);
          if (ref instanceof Accessible)
          {
            AccessibleContext c = ((Accessible)ref).getAccessibleContext();
            if(c!=null)
            {
              localDesc = c.getAccessibleDescription();
            }
          }
        }
        
        return localDesc;
    }

    public String getAccessibleName()
  {
    // Fallback order for the name: an explicitly set name, the group box border title, the
    // labeling component's name, and finally the "Label" paint data with the mnemonic appended.
    String localName = accessibleName;
    LWComponent comp = _getLWComponent();

    if (localName == null)
    {
      localName = getBorderTitle(comp);
    }

    if (localName == null)
    {
      Component ref = AccessibleUtils.getLabeledBy(comp);
      if(ref instanceof Accessible)
      {
        AccessibleContext c = ((Accessible)ref).getAccessibleContext();
        if(c != null)
        {
          localName = c.getAccessibleName();
        }
      }
    }

    if (localName == null)
    {
      // This is a hack to get the name. We don't yet have a more general
      // way for components to report an AccessibleName.
      Object name = comp.getPaintContext().getPaintData("Label");
      if (name instanceof String)
      {
        localName = (String)name;
      }

      // The mnemonic is appended only to a name taken from paint data, never to an explicit,
      // border or labeled-by name. A "Label" value of "Save" with mnemonic S becomes "Save ALT S".
      if (localName != null)
      {
        // Get the mnemonic, if possible
        String mnemonic = getMnemonicName(comp);
        if (mnemonic != null)
          localName = localName + mnemonic;
      }
    }

    // If not LWLabel add the group box name if any
    if(localName != null && !(comp instanceof LWLabel))
    {
      String gbName = _findGroupBoxName();
      if(gbName != null)
      {
        localName = gbName + " " + localName;
      }
    }


    return localName;
  }

    /**
     * A component whose border painter is the look and feel's group box painter reports GROUP_BOX,
     * which is also the role _findGroupBoxName searches ancestors for. Everything else reports
     * PANEL.
     */
    public AccessibleRole getAccessibleRole()
  {
    LWComponent comp = _getLWComponent();
    BorderPainter border = comp.getBorderPainter();
    if (comp.getLookAndFeel().isGroupBoxPainter(border))
      return OracleAccessibleRole.GROUP_BOX;
    return AccessibleRole.PANEL;
  }

    public AccessibleStateSet getAccessibleStateSet()
  {
    AccessibleStateSet set = super.getAccessibleStateSet();

    LWComponent comp = _getLWComponent();
    if (comp.hasFocus())
      set.add(AccessibleState.FOCUSED);
    if (!comp.isTransparent())
      set.add(AccessibleState.OPAQUE);

    // Paint state bits: 8 is selected, 2 is armed
    int state = comp.getPaintContext().getPaintState();
    if ((state & 8) != 0)
      set.add(AccessibleState.CHECKED);
    if ((state & 2) != 0)
      set.add(AccessibleState.ARMED);

    return set;
  }

  /**
   * Returns the name found for titled border
   */
  protected String getBorderTitle(LWComponent comp)
  {
    // Returns null unless the border painter is a group box painter. The result takes priority
    // over a labeled-by component in getAccessibleName.
    BorderPainter borderPainter = comp.getBorderPainter();
    LookAndFeel lnf = comp.getLookAndFeel();
    String title = null;

    if (lnf.isGroupBoxPainter(borderPainter))
      title = lnf.getGroupBoxTitle(borderPainter);
    return title;
  }

  /**
   * Return the string to be appending to the accessible name 
   * for the component. Null can be returned to indicate no
   * mnemonic
   */
  protected String getMnemonicName(LWComponent comp)
  {
    char mnemonicChar = comp.getMnemonicChar();
    // A mnemonic char of '\0' means there is no mnemonic. Otherwise the suffix starts with a space
    // so it can be appended directly to the name.
    return (mnemonicChar != '\0') ? (" ALT " + mnemonicChar) : null;
  }
}
