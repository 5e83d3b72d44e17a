/*
 * Pairs two table pickers over one shared VtoVersionedTables: the left one is built with the
 * from-side flag and the right one without it, so each pane reads its own table set. Move-all is
 * turned off, and both headers come from the message catalog with mnemonics. invalidateAndRedraw
 * refreshes both panes.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

public class VerWkspcTableShuttle extends Shuttle
{
  private boolean m_multiple;
  private VtoVersionedTables m_vtoObject;
  private VerWkspcTablePicker fromPicker;
  private VerWkspcTablePicker toPicker;

  public VerWkspcTableShuttle(VtoVersionedTables vtoObject) {
    // Must be set before the pickers are built, since each picker's constructor reads it through
    // getVtoObject.
    m_vtoObject = vtoObject;
    fromPicker = new VerWkspcTablePicker(this, true);
    setFromPicker(fromPicker);
    toPicker = new VerWkspcTablePicker(this, false);
    setToPicker(toPicker);
    setMoveAllAllowed(false);

    LWLabel label1 = new LWLabel(MessageHelper.getMessage("1068"));
    setFromHeader(label1);
    // Ties the header label to the picker's scroll box so the label's mnemonic applies to that
    // pane.
    label1.setLabelFor(fromPicker.getComponent());
    LWLabel label2 = new LWLabel(MessageHelper.getMessage("1069"));
    setToHeader(label2);
    label2.setLabelFor(toPicker.getComponent());

    MnemonicUtils.processMnemonic(label1);
    MnemonicUtils.processMnemonic(label2);

    m_multiple = true;
  }

  public VtoVersionedTables getVtoObject()
  {
    return m_vtoObject;
  }

  public void invalidateAndRedraw()
  {
    fromPicker.invalidateAndRedraw();
    toPicker.invalidateAndRedraw();
  }

  public boolean isMultipleSelectionAllowed()
  {
    return m_multiple;
  }

  public void setMultipleSelectionAllowed(boolean flag)
  {
    m_multiple = flag;
  }
}
