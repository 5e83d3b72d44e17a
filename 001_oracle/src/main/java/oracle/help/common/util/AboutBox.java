package oracle.help.common.util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;

public class AboutBox extends BufferedDialog implements ActionListener {
  public static final String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
  private LWButton _okButton;

  public AboutBox(Frame owner) {
    super(owner);
    setModal(true);

    ResourceBundle b = ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());

    setTitle(b.getString("aboutbox.title"));

    LWContainer top = new LWContainer();
    top.setBorderPainter(new FixedBorderPainter(10,10,10,10));
    // Zero rows with one column lets the grid add a row for each label, with 4-pixel gaps between
    // them.
    top.setLayout(new GridLayout(0, 1, 4, 4));

    top.add(new LWLabel(b.getString("aboutbox.namestring"), 3));
    // The version line comes from Version.getVersion, which reads the same Generic bundle.
    top.add(new LWLabel(Version.getVersion(), 3));
    top.add(new LWLabel(b.getString("aboutbox.copyright"), 3));

    add(top, BorderLayout.CENTER);

    Container bottom = new LWContainer();
    bottom.setLayout(new FlowLayout());

    _okButton = MnemonicUtils.createButton(b.getString("aboutbox.ok"));
    _okButton.setLeftmost(true);
    _okButton.setRightmost(true);
    _okButton.addActionListener(this);
    bottom.add(_okButton);

    add(bottom, BorderLayout.SOUTH);
    addWindowListener(WindowUtils.getWindowCloser());
    // Packing must follow all add calls so the size fits every label and the button, and centering
    // must follow packing because it needs the final size.
    validate();
    pack();

    WindowUtils.centerWindow(this, owner);

    setResizable(false);
  }

  public void actionPerformed(ActionEvent ace) {
    // Only events from the OK button close the dialog.
    if (ace.getSource() == _okButton) {
      setVisible(false);
    }
  }

  public void postProcessKey(KeyEvent ke) {
    super.postProcessKey(ke);

    if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
      setVisible(false);
    }
  }

  /**
   * Any call with false, from the button, from Escape or from elsewhere, also disposes the dialog.
   */
  public void setVisible(boolean b) {
    super.setVisible(b);

    if (!b) {
      dispose();
    }
  }
}
