package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

//-----------------------------------------------------------------------------
// C L A S S   D E S C R I P T I O N
//
// The basic layout of the Discovery pages involves a text field at the top
// and an optional scrollable MultiColumnWidget or TextField container in it.
//
//-----------------------------------------------------------------------------
abstract class VtcdwBasePage extends VtoWizardPage
{
  // Access to Local Resource Bundle Strings
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");

  private VtcDiscoveryObject  m_obj = null;


  public VtcdwBasePage(String title, VtcDiscoveryObject obj)
  {
    super(title, null);

    m_obj = obj;
  }

  // Builds the interface.  The text, top component, center component and
  // bottom component may be null.
  protected EwtContainer createDiscoveryPanel(Vector text, Component top,
                                              Component center,
                                              Component center_top,
                                              Component bottom)
  {
    // Always built, even when text is null, so the result has a text component in NORTH; a null
    // Vector gives an empty label.
    Component  work = createTextPanel(text);

    // With a top component, the text label moves under it: top goes NORTH and the text fills
    // CENTER of a wrapper panel.
    if (top != null)
    {
      Container  txt_panel = new EwtContainer();

      txt_panel.setLayout(new BorderLayout());
      txt_panel.add(work, BorderLayout.CENTER);
      txt_panel.add(top, BorderLayout.NORTH);

      work = txt_panel;
    }

    // center_top is added to the grid without a null check, so callers that pass center must also
    // pass center_top.
    if (center != null)
    {
      GridBagLayout      grid = new GridBagLayout();
      Container          temp = new EwtContainer();
      GridBagConstraints cons = new GridBagConstraints();

      temp.setLayout(grid);

      cons.gridx      = GridBagConstraints.RELATIVE;
      cons.gridy      = 0;
      // A gridheight of 0 is GridBagConstraints.REMAINDER, making each cell the last one in its
      // column, and gridx RELATIVE places the two cells side by side in row 0.
      cons.gridheight = GridBagConstraints.REMAINDER;
      cons.weightx    = 1.0;
      cons.weighty    = 1.0;
      cons.fill       = GridBagConstraints.BOTH;
      // The 10-pixel right inset separates center from center_top; it is reset to zero before
      // center_top is added.
      cons.insets     = new Insets(0, 0, 0, 10);

      grid.setConstraints(center, cons);
      temp.add(center);

      cons.insets = new Insets(0, 0, 0, 0);
      // center_top gets twice the horizontal weight, so extra width is split 1:2 between center
      // and center_top.
      cons.weightx = 2.0;

      grid.setConstraints(center_top, cons);
      temp.add(center_top);

      center_top = temp;
    }

    if (bottom != null)
    {
      Container                cont = new EwtContainer();

      cont.setLayout(new BorderLayout());
      // Wrapping in a BorderLayout at EAST keeps bottom at its preferred width against the right
      // edge instead of stretching across.
      cont.add(bottom, BorderLayout.EAST);

      bottom = cont;
    }

    Container  top_ctnr = new EwtContainer();

    top_ctnr.setLayout(new BorderLayout());

    top_ctnr.add(work, BorderLayout.NORTH);

    if (center_top != null) top_ctnr.add(center_top, BorderLayout.CENTER);
    if (bottom != null) top_ctnr.add(bottom, BorderLayout.SOUTH);

    // The cast always holds, since top_ctnr is created as an EwtContainer two statements above.
    return (EwtContainer)top_ctnr;
  }

  // Returns a component built from a Vector of Strings.
  // Text is displayed in a MultiLineLabel object
  protected Component createTextPanel(Vector text)
  {
    // A null Vector counts as empty, giving an empty label.
    int     size = (text == null) ? 0 : text.size();
    String  info = "";

    for (int i = 0; i < size; i++)
    {
      // Each element gets a trailing newline, so two entries "A" and "B" become "A\nB\n".
      info += text.elementAt(i) + "\n";
    }

    MultiLineLabel  mlltxt = new MultiLineLabel(WordWrapper.getTextWrapper(), info);

    mlltxt.setFullJustification(false);
    // An aspect ratio of 100 asks for a label that is very wide and short.
    mlltxt.setPreferredAspectRatio((float)100.0);
    mlltxt.setAlignment(1);

    return mlltxt;
  }

  // This method returns an I18n String identifed by key.  Uses local static
  // MessageBundle object.
  protected static String getMessage(String key)
  {
    // Same as getMessage(key, false).
    return m_msgBundle.getMessage(key, false);
  }

  // This method returns an I18n String identifed by key.  Uses local static
  // MessageBundle object.  Also offers support for No NL Delimiters.
  protected static String getMessage(String key, boolean nlr)
  {
    return m_msgBundle.getMessage(key, nlr);
  }

  // This method returns an I18n String identifed by key.  Uses local static
  // MessageBundle object.
  protected static String getMessage(String key, boolean nlr, Object[] args)
  {
    return m_msgBundle.getMessage(key, nlr, args);
  }

  // Overridden to return a handle to static textual data for the status bar.
  // Defaults to returning a <code>null</code> value (no status bar text).
  protected Vector  getText() { return null; }

  protected VtcDiscoveryObject getWizardObject()
  {
    return m_obj;
  }

  // Sets the status bar text when the page becomes visible.
  protected void  onSetActive()
  {
    super.onSetActive();

    // getText() is read again on each activation, so subclasses returning a new Vector refresh the
    // status bar every time.
    setStatusBarText(getText());
  }

  // Overridden by subclasses to update the DiscoveryObject in a
  // VtcDiscoveryWizard.
  protected void  setObject(VboObject vbo) { }
};
