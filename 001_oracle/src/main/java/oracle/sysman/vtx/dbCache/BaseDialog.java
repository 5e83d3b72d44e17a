/*
 * Base of the database cache dialogs: a modal dialog with an OK/Cancel button bar and a help
 * button along the bottom, into which a subclass inserts its content. The cancelled flag is set
 * each time the dialog is shown, and only doOK clears it. Cancel, Escape and the window's close
 * box therefore all count as cancelled. The minimum size taken in insertComponent is enforced both
 * when the dialog is shown and on every layout.
 */
package oracle.sysman.vtx.dbCache;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Modal OK/Cancel/Help dialog of the database cache screens: a subclass puts its content in with
 * insertComponent, overrides doOK, and reads userCancelled() once setVisible(true) returns.
 */
public abstract class BaseDialog extends BufferedDialog
{
  protected static final int PAD = 5;
  protected Dimension m_minSize;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  /**
   * True from setVisible(true) until doOK runs; every other way of closing leaves it true.
   */
  private boolean m_exitCancelled;
  private BufferedFrame m_parentFrame;

  public BaseDialog(BufferedFrame parentFrame, String title, String helpBook, String helpTopic)
  {
    // Modal, so the caller can read userCancelled once the dialog has been disposed.
    super(parentFrame, title, true);
    m_parentFrame = parentFrame;
    setLayout(new BorderLayout());
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        // Escape goes through the Cancel button's push, so it ends the same way as a click on
        // Cancel.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
          m_cancelButton.simulatePush();
      }
    });

    ButtonBar buttonBar = new ButtonBar();
    m_okButton = new PushButton(DbCacheMisc.getMessage("0250"));
    m_okButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        doOK();
      }
    });
    m_cancelButton = new PushButton(DbCacheMisc.getMessage("0251"));
    m_cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });
    buttonBar.add(m_okButton);
    buttonBar.add(m_cancelButton);
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);

    // The button bar sits left of the help button in one row, and that row is placed at the right
    // edge of the bottom strip.
    LWContainer hPane = new LWContainer(new BorderLayout(PAD, 0));
    hPane.add(buttonBar, BorderLayout.WEST);
    hPane.add(new HelpButton(), BorderLayout.EAST);
    LWContainer pane = new LWContainer(new BorderLayout());
    pane.add(hPane, BorderLayout.EAST);
    pane.setBorderPainter(new FixedBorderPainter(PAD, 0, 0, 0));
    add(pane, BorderLayout.SOUTH);
  }

  /** Keeps the dialog at least at its minimum size. */
  public void doLayout()
  {
    if (m_minSize != null)
    {
      Dimension dim = getSize();
      // Only a dimension that is too small grows: a 300x100 dialog with a 200x150 minimum becomes
      // 300x150.
      if (dim.width < m_minSize.width || dim.height < m_minSize.height)
        setSize(Math.max(dim.width, m_minSize.width), Math.max(dim.height, m_minSize.height));
    }
    super.doLayout();
  }

  protected void doOK()
  {
    // The flag is cleared before dispose so that the caller sees OK; an override that never calls
    // this method leaves the dialog counted as cancelled.
    m_exitCancelled = false;
    dispose();
  }

  public BorderPainter getBorderPainter()
  {
    // Gives the whole dialog a margin of PAD pixels on every side.
    return new FixedBorderPainter(PAD, PAD, PAD, PAD);
  }

  protected BufferedFrame getFrame()
  {
    return m_parentFrame;
  }

  /** Puts the content above the buttons, packs the dialog and takes its minimum size. */
  protected void insertComponent(LWComponent component)
  {
    add(component, BorderLayout.CENTER);
    // Packs first, so that the minimum size read next reflects the inserted content.
    pack();
    m_minSize = getMinimumSize();
  }

  protected void setOKbuttonDefault()
  {
    m_okButton.setDefault(true);
  }

  public void setVisible(boolean set)
  {
    if (set)
    {
      // Shows the dialog at its preferred size but never below the stored minimum; before
      // insertComponent has run, the minimum counts as zero.
      Dimension d = getPreferredSize();
      setSize(Math.max(d.width, m_minSize == null ? 0 : m_minSize.width),
              Math.max(d.height, m_minSize == null ? 0 : m_minSize.height));
      WindowUtils.centerWindow(this, m_parentFrame);
      // Set on each showing, so a reused dialog starts out cancelled again.
      m_exitCancelled = true;
    }
    super.setVisible(set);
  }

  public boolean userCancelled()
  {
    return m_exitCancelled;
  }
}
