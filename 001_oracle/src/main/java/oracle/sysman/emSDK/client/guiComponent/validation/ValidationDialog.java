/*
 * Shows each problem of a validation as one line of a read-only text area, with a Correct button
 * and, when ignoring is allowed, an Ignore button. Either button disposes the dialog and, on
 * Correct, brings the first problem's field into view. It then reports the choice to the callback
 * given to the modal constructor.
 */
package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * Lists the problems that a validation found. "Correct" closes it and hands the first problem
 * to its handler (result 1); where ignoring is allowed, "Ignore" closes it to go ahead anyway
 * (result 0). The callback, if any, is told the result.
 */
public class ValidationDialog extends BufferedDialog implements ActionListener
{
  /**
   * Match the result codes ValidationDialogCallback receives; its cancel code 2 is never sent from
   * here.
   */
  public static final int IGNORE = 0;
  public static final int CORRECT = 1;

  private ValidationDialogCallback m_callback;
  private ValidationObject m_problems;
  private PushButton m_correct = new PushButton("Correct");
  private PushButton m_ignore = new PushButton("Ignore");

  public ValidationDialog(Frame frame, ValidationDialogCallback callback, ValidationObject problems,
                          boolean allowIgnore)
  {
    // The callback is set after the chained constructor, which builds a modal dialog without one.
    this(frame, null, problems, allowIgnore, true);
    m_callback = callback;
  }

  public ValidationDialog(Frame frame, ValidationObject problems, boolean allowIgnore)
  {
    this(frame, null, problems, allowIgnore, false);
  }

  public ValidationDialog(Frame frame, String title, ValidationObject problems, boolean allowIgnore,
                          boolean modal)
  {
    super(frame, title == null ? "Validation" : title, modal);
    m_problems = problems;
    StringBuffer text = new StringBuffer();
    for (Enumeration e = problems.getValidationElements(); e.hasMoreElements();)
    {
      if (text.length() > 0)
        text.append('\n');
      text.append(((ValidationProblem) e.nextElement()).getMessage());
    }
    LWTextArea area = new LWTextArea(text.toString(), 6, 50);
    area.setEditable(false);
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_correct);
    m_correct.addActionListener(this);
    if (allowIgnore)
    {
      buttons.add(m_ignore);
      m_ignore.addActionListener(this);
    }
    setLayout(new BorderLayout());
    add(area, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    pack();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Any source but Ignore counts as Correct; without allowIgnore the Ignore button has no
    // listener, so the result is always CORRECT.
    int result = (e.getSource() == m_ignore) ? IGNORE : CORRECT;
    ValidationProblem first = null;
    Enumeration p = m_problems.getValidationElements();
    if (p.hasMoreElements())
      first = (ValidationProblem) p.nextElement();
    dispose();
    // With no problems, first is null: nothing is handled, yet the callback still gets CORRECT
    // with a null problem.
    if (result == CORRECT && first != null)
      first.handle();
    if (m_callback != null)
      m_callback.validationDialogDismissed(result, first);
  }
}
