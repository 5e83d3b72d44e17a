/*
 * Shows a modal dialog in which the user sees a replicated object's schema, name and type
 * read-only and edits its DDL text, prefilled from the constructor's obj argument. The constructor
 * only stores values. init builds the widgets through onCreatePage and createButtonPanel, fills
 * them through initializePage, and shows the dialog. OK saves the trimmed text into _ddl before
 * disposing; Cancel and closing the window dispose without touching it, so getDDL returns null
 * unless OK was pressed.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolEditRepObjectPage extends EwtContainer implements ActionListener
{
  private LWTextArea               _alterArea;
  private LWLabel                  _ddlLabel;
  private LWLabel                  _objectNameLabel;

  private EwtContainer             _controlPanel;
  private LWLabel                  _schemaLabel;
  private LWLabel                  _nameLabel;
  private LWLabel                  _typeLabel;
  private LWTextField              _schemaField;
  private LWTextField              _nameField;
  private LWTextField              _typeField;
  private EwtContainer             _objectPanel;

  private VtxButtonPanel             _bottomPanel;
  private HelpButton               _helpButton;
  private PushButton               _OKButton;
  private PushButton               _cancelButton;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol" );

  /**
   * Created in init; onWindowClosed disposes it, so init must run before any button or close event
   * arrives.
   */
  BufferedDialog _dialog;
  BufferedFrame _parentFrame;
  String _oldDDL;
  /**
   * Stays null until OK is pressed; getDDL returns it as is.
   */
  String _ddl=null;
  String _schema;
  String _name;
  String _type;
  
  public VtolEditRepObjectPage(BufferedFrame parentFrame, String schema, String name, String type, String obj)
  {
    _parentFrame = parentFrame;
    _schema = schema;
    _name = name;
    _type = type;
    _oldDDL = obj;
  }

  /**
   * The parameter order puts gridHeight before gridWidth. The container must already use a
   * GridBagLayout, or the cast throws ClassCastException.
   */
  protected void _addComponent(Container c,
                               Component comp,
                               int anchor,
                               int fill,
                               int gridHeight,
                               int gridWidth,
                               int gridX,
                               int gridY,
                               Insets inset,
                               int ipadX,
                               int ipadY,
                               double weightX,
                               double weightY) {
    GridBagLayout layout = (GridBagLayout) c.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor     = anchor;
    constraints.fill       = fill;
    constraints.gridheight = gridHeight;
    constraints.gridwidth  = gridWidth;
    constraints.gridx      = gridX;
    constraints.gridy      = gridY;
    constraints.insets     = inset;
    constraints.ipadx      = ipadX;
    constraints.ipady      = ipadY;
    constraints.weightx    = weightX;
    constraints.weighty    = weightY;
    layout.setConstraints(comp, constraints);
    c.add(comp);
  }
  
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _OKButton)
    {
      // Leading and trailing whitespace is trimmed; a cleared text area yields an empty string,
      // not null.
      _ddl = _alterArea.getText().trim();
      onWindowClosed();
    }
    else
    if (e.getSource() == _cancelButton)
    {
      onWindowClosed();
    }
 
  }

  private void createButtonPanel()
  {
    _bottomPanel = new VtxButtonPanel();
    _bottomPanel.setShowSeparator(false);
    ButtonBar  okCancelBar = new ButtonBar();
    // The panel's add call creates each button and returns it, so its action listener can be
    // registered below.
    _OKButton = _bottomPanel.add(msgBundle.getMessage("9021", false));
    okCancelBar.add(_OKButton);
    _cancelButton = _bottomPanel.add(msgBundle.getMessage("9020", false));
    okCancelBar.add(_cancelButton);
    _helpButton = new HelpButton();
    _bottomPanel.add(okCancelBar);
    _bottomPanel.add(_helpButton);
    _OKButton.addActionListener(this);
    _cancelButton.addActionListener(this);

  }

  public String getDDL()
  {
    return _ddl;
  }

  public void init()
  {
    _dialog = new BufferedDialog(_parentFrame, msgBundle.getMessage("9032", false), true);
    _dialog.addWindowListener(new Closer(this));
    _dialog.setHelpBook("master");
    _dialog.setHelpTopic("VtolEditRepObjectPage");
    // onCreatePage must run before initializePage, because it constructs the text fields that
    // initializePage fills.
    onCreatePage();
    createButtonPanel();
    EwtContainer buttons = new EwtContainer();
    buttons.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    buttons.setLayout(new BorderLayout());
    FixedBorderPainter painter = new FixedBorderPainter(5,5,5,5);
    buttons.setBorderPainter(painter);
    // This page fills the center and the button panel the bottom, inside a 5-pixel border on every
    // side.
    buttons.add("Center",this);
    buttons.add("South",_bottomPanel);
    _dialog.add(buttons);
    initializePage();
    _dialog.setSize(460, 500);
    WindowUtils.centerWindow(_dialog, _parentFrame);
    _dialog.setVisible(true);
    _dialog.toFront();

  }

  protected void initializePage()
  {
    _schemaField.setText(_schema);
    _nameField.setText(_name);
    _typeField.setText(_type);
    // The DDL area is the only field the user can edit; its starting text is the obj value given
    // to the constructor.
    _alterArea.setText(_oldDDL);
  }

  private void layoutComponents()
  {

    setBackground(UIManager.getColor(LookAndFeel.CONTROL));

    // Layout setup.
    setLayout(new GridBagLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _objectPanel.setLayout(new GridBagLayout());

    _schemaLabel.setLabelFor(_schemaField);
    // Arguments 1,1,-1,-1 give gridheight 1, gridwidth 1 and gridx/gridy -1, which is
    // GridBagConstraints.RELATIVE, so the label is placed right after the previously added
    // component.
    _addComponent(_objectPanel,
                  _schemaLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,1,-1,-1,
                  new Insets(5,5,5,5), 0,0, 0.3,1.0);
    // gridwidth 0 is GridBagConstraints.REMAINDER, so each field ends its row and the next label
    // starts a new one; weights 0.3 and 0.7 split extra width 30/70 between label and field.
    _addComponent(_objectPanel,
                  _schemaField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,
                  new Insets(5,5,5,5), 0,0, 0.7,1.0);

    _nameLabel.setLabelFor(_nameField);
    _addComponent(_objectPanel,
                  _nameLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,1,-1,-1,
                  new Insets(5,5,5,5), 0,0, 0.3,1.0);
    _addComponent(_objectPanel,
                  _nameField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,
                  new Insets(5,5,5,5), 0,0, 0.7,1.0);

    _typeLabel.setLabelFor(_typeField);
    _addComponent(_objectPanel,
                  _typeLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1,1,-1,-1,
                  new Insets(5,5,5,5), 0,0, 0.3,1.0);
    _addComponent(_objectPanel,
                  _typeField,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,
                  new Insets(5,5,5,5), 0,0, 0.7,1.0);

    _ddlLabel.setLabelFor(_alterArea);
    _addComponent(_controlPanel,
                  _ddlLabel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.HORIZONTAL,
                  1,1,0,0,
                  new Insets(5,5,0,5), 0,0, 0,0);
    // The scrolled DDL area in row 1 fills and takes all extra space within the control panel.
    _addComponent(_controlPanel,
                  new ScrollBox(_alterArea, 0, 0),
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1,1,0,1,
                  new Insets(2,5,5,5), 0,0, 1.0,1.0);

    // Row 0 weighty 0.1 against 0.9 for the control panel in row 1, so most extra height goes to
    // the DDL area.
    _addComponent(this,
                  _objectPanel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1,1,0,0,
                  new Insets(5,5,5,5), 0,0, 1,0.1);

    _addComponent(this,
                  _controlPanel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1,1,0,1,
                  new Insets(5,5,5,5), 0,0, 1,0.9);

  }

  protected void onCreatePage()
  {
		_controlPanel       = new EwtContainer();

    _alterArea        = new LWTextArea();
    // Long DDL lines wrap at word boundaries instead of scrolling sideways.
    _alterArea.setTextWrapper(WordWrapper.getTextWrapper());
    _ddlLabel         = new LWLabel(msgBundle.getMessage("3500", false)+":");
    _objectNameLabel  = new LWLabel("");
    _objectPanel      = new EwtContainer();
    _schemaLabel      = new LWLabel(msgBundle.getMessage("9004", false)+":");
    _nameLabel        = new LWLabel(msgBundle.getMessage("3501", false)+":");
    _typeLabel        = new LWLabel(msgBundle.getMessage("9027", false)+":");
    _schemaField      = new LWTextField();
    // Schema, name and type are display-only.
    _schemaField.setEditable(false);
    _nameField        = new LWTextField();
    _nameField.setEditable(false);
    _typeField        = new LWTextField();
    _typeField.setEditable(false);

    layoutComponents();

  }

  void onWindowClosed()
  {
    // Disposes without touching _ddl, which is why Cancel and the window close leave getDDL
    // returning null.
    _dialog.dispose();
  }


  /**
   * Routes the window-closing event to onWindowClosed, so closing the window behaves like Cancel.
   */
  private static class Closer extends WindowAdapter
  {
    Closer(VtolEditRepObjectPage page)
    {
      _page = page;
    }

    public void windowClosing(WindowEvent e)
    {
      _page.onWindowClosed();
    }

    private final VtolEditRepObjectPage _page;
  }

}
