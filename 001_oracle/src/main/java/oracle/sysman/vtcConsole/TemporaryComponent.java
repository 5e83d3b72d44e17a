package oracle.sysman.vtcConsole;

import oracle.ewt.lwAWT.LWLabel;

/** The placeholder a pane of the main panel shows until its real panel is added. */
class TemporaryComponent extends LWLabel
{
  TemporaryComponent(String label, VtcMainPanel owner)
  {
    // The label text is centred in the pane.
    super(label, CENTER);
  }
}
