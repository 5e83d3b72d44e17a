/*
 * Builds a modal form over a Vector of BindVariable objects and writes the entered values back
 * into those same objects when OK is pressed. The constructor lays out a prompt, a header row, one
 * label and text field per variable, the execute check box and the buttons. Each field is
 * prefilled from the variable itself or else from a same-named entry of the earlier list. Field i
 * belongs to element i of the vector, so the list must keep its size and order until the dialog
 * closes. After the modal show returns, callers read getCanceled, getDoExecute and
 * getAllVariablesBound.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog with one value field per bind variable of the outline's SQL text. Values of a
 * variable of the same name in the previous list are offered again. OK stores the values (an
 * empty field leaves the variable unbound); the check box asks for execution right after.
 */
class BindVariablesDialog extends BufferedDialog implements ActionListener
{
  private static final int PAD = 10;
  private Vector m_vars;
  private LWTextField[] m_fields;
  private LWCheckbox m_executeBox;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  /**
   * Starts true so that closing the window and pressing Cancel both report a cancel; only OK
   * clears it.
   */
  private boolean m_canceled = true;

  /**
   * afterError becomes the initial state of the execute check box; oldVars may be null.
   */
  BindVariablesDialog(BufferedFrame frame, String title, Vector oldVars, Vector vars, boolean afterError)
  {
    super(frame, title, true);
    m_vars = vars;
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = 2;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(PAD, PAD, PAD, PAD);
    MultiLineLabel text = new MultiLineLabel(OutlineEditorApp.s_msgBundle.getMessage("3432", false));
    gbl.setConstraints(text, gbc);
    add(text);
    gbc.gridwidth = 1;
    gbc.gridy = 1;
    gbc.insets = new Insets(0, PAD, 2, PAD);
    LWLabel h = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3435", false));
    gbl.setConstraints(h, gbc);
    add(h);
    gbc.gridx = 1;
    h = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3437", false));
    gbl.setConstraints(h, gbc);
    add(h);
    // Grid rows: 0 holds the prompt across both columns, 1 the column headers, 2 to size+1 one
    // variable each, then the check box and the buttons. With three variables the check box sits
    // on row 5 and the buttons on row 6.
    m_fields = new LWTextField[vars.size()];
    for (int i = 0; i < vars.size(); i++)
    {
      BindVariable var = (BindVariable) vars.elementAt(i);
      String value = var.value;
      // The loop condition tests value, so the search stops at the first same-named old variable
      // that has a value; a match that is itself unbound is passed over and the search goes on.
      for (int j = 0; value == null && oldVars != null && j < oldVars.size(); j++)
      {
        BindVariable old = (BindVariable) oldVars.elementAt(j);
        if (old.name.equals(var.name))
          value = old.value;
      }
      gbc.gridy = i + 2;
      gbc.gridx = 0;
      gbc.fill = GridBagConstraints.NONE;
      LWLabel name = new LWLabel(var.name);
      gbl.setConstraints(name, gbc);
      add(name);
      gbc.gridx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      m_fields[i] = new LWTextField(value == null ? "" : value, 20);
      name.setLabelFor(m_fields[i]);
      gbl.setConstraints(m_fields[i], gbc);
      add(m_fields[i]);
    }
    m_executeBox = new LWCheckbox(OutlineEditorApp.s_msgBundle.getMessage("3440", false), afterError);
    gbc.gridy = vars.size() + 2;
    gbc.gridx = 0;
    gbc.gridwidth = 2;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(PAD, PAD, 0, PAD);
    gbl.setConstraints(m_executeBox, gbc);
    add(m_executeBox);
    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3420", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    gbc.gridy++;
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
    if (e.getSource() == m_okButton)
    {
      for (int i = 0; i < m_fields.length; i++)
      {
        // An empty field stores null rather than an empty string, which is what makes
        // getAllVariablesBound treat that variable as unbound.
        String value = m_fields[i].getText();
        ((BindVariable) m_vars.elementAt(i)).value = (value == null || value.length() == 0) ? null : value;
      }
      m_canceled = false;
    }
    dispose();
  }

  boolean getCanceled()
  {
    return m_canceled;
  }

  boolean getDoExecute()
  {
    // A ticked box has no effect when the dialog was canceled or closed from the window.
    return !m_canceled && m_executeBox.getState();
  }

  boolean getAllVariablesBound()
  {
    return getAllVariablesBound(m_vars);
  }

  /**
   * True when every variable of the list has a value.
   */
  static boolean getAllVariablesBound(Vector vars)
  {
    // No list counts as not bound, while an empty list counts as bound because the loop never
    // runs.
    if (vars == null)
      return false;
    for (int i = 0; i < vars.size(); i++)
    {
      if (((BindVariable) vars.elementAt(i)).value == null)
        return false;
    }
    return true;
  }
}
