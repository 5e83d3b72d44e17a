package oracle.help.common.util;

import java.awt.Component;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;

/**
 * Helper methods for component creation.
 * Given a label string containing a mnemonic marker,
 * create a component with the marker stripped and
 * setMnemonicIndex() called with the mnemonic's index.
 */
public class MnemonicUtils {
  /**
   * Creates a button component.
   */
  public static LWButton createButton(String label) {
    // The label may keep its marker; stripMnemonic gives the displayed text and getMnemonicIndex
    // gives the position of the mnemonic within that text.
    LWButton b = new LWButton(StringUtils.stripMnemonic(label));
    b.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
    return b;
  }

  /**
   * Creates a checkbox component.
   */
  public static LWCheckbox createCheckBox(String label) {
    LWCheckbox checkbox = new LWCheckbox(StringUtils.stripMnemonic(label));
    checkbox.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
    return checkbox;
  }

  /**
   * Creates a checkbox component.
   */
  public static LWCheckbox createCheckBox(String label, LWCheckboxGroup lcg, boolean state) {
    // Passing a group makes the checkbox part of that group, with state giving its initial
    // selection.
    LWCheckbox checkbox = new LWCheckbox(StringUtils.stripMnemonic(label), lcg, state);
    checkbox.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
    return checkbox;
  }

  /**
   * Creates a checkbox component.
   */
  public static LWCheckbox createCheckBox(String label, boolean state) {
    LWCheckbox checkbox = new LWCheckbox(StringUtils.stripMnemonic(label), state);
    checkbox.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
    return checkbox;
  }

  /**
   * Creates a label.
   */
  public static LWLabel createLabel(String label) {
    // Same as the two-argument form without an associated component.
    return createLabel(label, null);
  }

  /**
   * Creates a label.
   */
  public static LWLabel createLabel(String label, Component c) {
    LWLabel lbl = new LWLabel(StringUtils.stripMnemonic(label));
    lbl.setMnemonicIndex(StringUtils.getMnemonicIndex(label));

    // With a component, the label's mnemonic is linked to it; with null the label stands alone.
    if (c != null) {
      lbl.setLabelFor(c);
    }
    return lbl;
  }
}
