/*
 * Builds and shows a dialog in which the user picks a schema or user name from a tree, or types
 * one, and then confirms or cancels. The constructor lays out a scrolling tree on the left, a
 * labeled text field on the right and two buttons below, then makes the dialog visible itself.
 * Selecting a tree child item copies its data into the text field and locks the field. The confirm
 * button stores the field text as the result and the cancel button stores null, and callers read
 * that result through getSchema.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Listens both to its own buttons and to its tree, so the two listener methods share the text
 * field and the result fields.
 */
public class BrowseSchema extends BufferedDialog implements ActionListener,
                                                            DTreeSelectionListener
{
  /**
   * Data of the last tree child item selected; only dTreeSelectionChanged writes it, and it serves
   * only to fill the text field.
   */
  private String m_schema;
  /**
   * Result read by getSchema: null until a button is pressed, the field text after confirm, and
   * null again after cancel.
   */
  private String m_string;
  private LWTextField  m_schemaName = new LWTextField();
  private SchemaTree   m_schemaTree;
  private LWButton     m_apply;
  private LWButton     m_cancel;

// Message Bundle 
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  public BrowseSchema( BufferedFrame frame, 
                       String        schemaType)
  {
    super(frame, true);

// Initialize the message Bundle
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    
    setTitle(m_msgBundle.getMessage("2060", false) );

    setSize(400,500);

    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the dialog on the screen; on a 1024x768 screen the 400x500 dialog lands at (512-200,
    // 384-250) = (312, 134).
    setLocation(dim.width/2 - getSize().width/2,
                 dim.height/2 - getSize().height/2);

    GridBagLayout gridBag = new GridBagLayout();
    setLayout(gridBag);

    String rootString = new String();

// Images
    Image schemaImage = getToolkit().getImage(getIcon(
                                     "/oracle/sysman/vt/ac/lb/images/schema.gif"));

    Image folderImage = getToolkit().getImage(getIcon(
                                     "/oracle/sysman/vt/ac/lb/images/folder.gif"));


    // Picks the root label and the item icon from schemaType: "USERS" uses message 1063 and the
    // user icon, "SCHEMAS" uses message 1062 and the schema icon, and any other value keeps the
    // empty root label and the schema icon. A null schemaType throws NullPointerException here.
    if (schemaType.equals("USERS"))
    {
      rootString = new String(m_msgBundle.getMessage("1063", false) );
      schemaImage = getToolkit().getImage(getIcon(
                                     "/oracle/sysman/vt/ac/lb/images/user.gif"));
    }
    else if (schemaType.equals("SCHEMAS"))
      rootString = new String(m_msgBundle.getMessage("1062", false) ); 

    // The tree gets the icon chosen above, so in USERS mode its items show the user image instead
    // of the schema image.
    m_schemaTree = new SchemaTree(schemaImage);

    DTreeSimpleRoot root = new DTreeSimpleRoot();
  
    m_schemaTree.setRoot(root);

    m_schemaTree.addSelectionListener(this);
    
    // The data source is built with "SCHEMAS" whatever schemaType was passed; only the root label
    // and icon differ between the two modes.
    SQLDataSource datasource = new SQLDataSource("SCHEMAS");

    DTreeItemFactory factory = SchemaItemSchemaFactory.getInstance();

    ( (DTreeSimpleParent) root ).addItem(new SQLDeferringRoot(rootString,
                                                              folderImage,
                                                              datasource,
                                                              factory));


    // Wrapping the tree in a ScrollBox keeps a long list scrollable inside the fixed 400x500
    // dialog.
    ScrollBox scrollBox = new ScrollBox(m_schemaTree);

    GridBagConstraints c = new GridBagConstraints();
    c.fill    = c.BOTH;
    c.gridx   = 0;
    c.gridy   = 0;
    // With weightx 0 the tree column takes no extra width; all of it goes to the text field
    // column, which has weightx 1.0.
    c.weightx = 0; 
    c.weighty = 0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(scrollBox,c);
    add(scrollBox);

    EwtContainer  container = createTextFields();

    c = new GridBagConstraints();
    c.fill    = c.BOTH;
    c.gridx   = 1;
    c.gridy   = 0;
    c.weightx = 1.0; 
    c.weighty = 0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(container,c);
    add(container);

    c       = new GridBagConstraints();
    m_apply = new LWButton(m_msgBundle.getMessage("2070", false));
    // The button row has weighty 1.0, so it absorbs spare height; with fill NONE each button keeps
    // its preferred size and sits centered in its cell.
    c.fill    = c.NONE;
    c.gridx   = 0;
    c.gridy   = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(m_apply, c);
    add(m_apply);
    m_apply.addActionListener(this);

    c        = new GridBagConstraints(); 
    m_cancel = new LWButton(m_msgBundle.getMessage("2010", false));
    c.fill   = c.NONE;
    c.gridx   = 1;
    c.gridy   = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.insets  = new Insets(0,0,0,0);
    gridBag.setConstraints(m_cancel, c);
    add(m_cancel);
    m_cancel.addActionListener(this);

    // The dialog is shown from inside the constructor, so every component and listener above must
    // already be in place before this call.
    setVisible(true);

  }

  public void actionPerformed(ActionEvent event)
  {
    // Apply keeps the typed or selected text and Cancel clears it; getSchema returns that text.
    if (event.getSource() == m_apply)
    {
      m_string = m_schemaName.getText();
      dispose();
    }
    // The two checks are independent, but an event comes from only one button, so at most one
    // branch runs.
    if (event.getSource() == m_cancel)
    {
      m_string = null;
      dispose();
    }
  }

  /**
   * Stacks the message 1200 label above the name field, both indented 10 pixels from the left.
   */
  private EwtContainer createTextFields()
  {
    EwtContainer fields = new EwtContainer();
    GridBagLayout gridBag = new GridBagLayout();
  
    fields.setLayout(gridBag);

    GridBagConstraints c = new GridBagConstraints();
    LWLabel datafile = new LWLabel(m_msgBundle.getMessage("1200", false));
  
    c.fill      = GridBagConstraints.HORIZONTAL;
    c.gridx     = 0;
    c.gridy     = 0;
    c.weightx   = 1.0;
    c.weighty   = 0.0;
    c.insets    = new Insets(0,10,0,0);
    gridBag.setConstraints(datafile,c);
    fields.add(datafile);

    c = new GridBagConstraints();
    c.fill      = GridBagConstraints.HORIZONTAL;
    c.gridx     = 0;
    c.gridy     = 1;
    c.weightx   = 1.0;
    c.weighty   = 0.0;
    // The 80-pixel bottom inset leaves empty space under the field inside the right-hand column.
    c.insets    = new Insets(0,10,80,0);
    gridBag.setConstraints(m_schemaName,c);
    fields.add(m_schemaName);
    datafile.setLabelFor(m_schemaName);

    return fields;
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent event)
  {
    // Reacts only when the focused item is a SchemaChildItem; focusing the root folder or any
    // other item leaves the field untouched.
    if ((m_schemaTree.getFocusedItem()) instanceof SchemaChildItem)
    {
      // After this the field stays read-only, because nothing in the class makes it editable
      // again; the user can still change the name by selecting another child item.
      m_schema = 
                 ((SchemaChildItem)
                 (m_schemaTree.getFocusedItem())).getSchemaChildItemData();

      ((LWTextComponent)m_schemaName).setText(m_schema);
      ((LWTextComponent)m_schemaName).setEditable(false);
    }
  }

  /**
   * Required by the listener interface; nothing has to happen before a selection changes.
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  /**
   * The leading slash makes the path resolve from the classpath root rather than from this class's
   * package.
   */
  private URL getIcon(String name)
  {
    return getClass().getResource(name);
  }

  public String getSchema()
  {
    return m_string;
  }
}
