/*
 * Builds a two-column table from two parallel arrays, labels on the left and right-aligned values
 * on the right, followed by a Close button. Entry i is shown only when labels[i], the stats array
 * and stats[i] are all present. The arrays may therefore differ in length, and rows are numbered
 * only for the entries kept.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog that lists the statistics of an outline execution, one label and its value per
 * row; labels without a value are left out.
 */
class ExecutionStatsDialog extends BufferedDialog implements ActionListener
{
  private static final int PAD = 10;
  private PushButton m_closeButton;

  ExecutionStatsDialog(BufferedFrame frame, String title, String[] labels, String[] stats)
  {
    super(frame, title, true);
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    // Counts rows actually placed, so skipped entries leave no gaps; its final value is also the
    // grid row of the button panel.
    int row = 0;
    for (int i = 0; labels != null && i < labels.length; i++)
    {
      if (labels[i] == null || stats == null || i >= stats.length || stats[i] == null)
        continue;
      gbc.gridy = row++;
      gbc.gridx = 0;
      // row has already been incremented, so row == 1 marks the first shown entry, which gets the
      // full top margin; later rows get 2 pixels. With only entries 0 and 2 shown, row ends at 2
      // and the buttons go on grid row 2.
      gbc.insets = new Insets(row == 1 ? PAD : 2, PAD, 0, PAD);
      LWLabel l = new LWLabel(labels[i]);
      gbl.setConstraints(l, gbc);
      add(l);
      gbc.gridx = 1;
      gbc.anchor = GridBagConstraints.EAST;
      LWLabel v = new LWLabel(stats[i]);
      gbl.setConstraints(v, gbc);
      add(v);
      // Restores the west anchor changed for the value column so the next label is left-aligned
      // again.
      gbc.anchor = GridBagConstraints.WEST;
    }
    VtxButtonPanel buttons = new VtxButtonPanel();
    m_closeButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3424", false));
    m_closeButton.setDefault(true);
    m_closeButton.addActionListener(this);
    buttons.add(m_closeButton);
    gbc = new GridBagConstraints();
    gbc.gridy = row;
    gbc.gridwidth = 2;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(PAD, PAD, PAD, PAD);
    gbl.setConstraints(buttons, gbc);
    add(buttons);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_closeButton)
      dispose();
  }
}
