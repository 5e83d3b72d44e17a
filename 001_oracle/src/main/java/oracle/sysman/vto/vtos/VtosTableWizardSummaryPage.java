/*
 * Builds and refreshes the summary step of a table wizard. When the page is created, it lays out a
 * titled panel with the table name and schema labels above a read-only SQL code editor inside a
 * scroll box. Each time the page becomes active, it reloads the labels and the editor text from
 * the current table object. The first text change seen from the editor tells the wizard object to
 * disable its back button, and a flag makes that happen at most once per page instance.
 */
package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxString;

public class VtosTableWizardSummaryPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, TextListener
{
  /**
   * One static bundle is shared by every instance; page title, label texts and the image bundle
   * name are all looked up from it by key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private VbosTable obj;
  private oracle.sysman.vbo.vbos.VbosTabColumnList columns;
  private LWLabel nameData;
  private LWLabel schemaData;
  private VtosSchemaSQLList sqlList;
  private GridBagLayout gbl = new GridBagLayout();
  private CodeEditor  sqlTextArea;
  private String    m_origText;
  /**
   * Cleared by textValueChanged after the first editor change, which turns every later change
   * event into a no-op.
   */
  private boolean bBackButtonEnabled = true;


  public VtosTableWizardSummaryPage(VbosTable obj, VbosTabColumnList columns)
  {
    // The title is resolved from the message bundle before the object is handed to the superclass,
    // so the bundle must already be initialised, which its static initialiser ensures.
    super(m_msgBundle.getMessage("5824", false), (oracle.sysman.vbo.VboDBObject)obj);
    this.obj = obj;
    sqlList = new VtosSchemaSQLList();
    this.columns = columns;
  }
  /**
   * Reads the layout back from the target container, so that container must already use a
   * GridBagLayout or the cast fails. The three containers share one GridBagLayout instance, which
   * works because it keys constraints by component.
   */
  private void _addComponent(Container targetContainer, Component comp, int nAnchor, int nFill, int nHeight, int nWidth, int nGridX, int nGridY, Insets insets, int nPadX, int nPadY, double dWeightX, double dWeightY)
  {
    GridBagLayout gbc = (GridBagLayout)targetContainer.getLayout();
    GridBagConstraints gbcg = new GridBagConstraints();
    gbcg.anchor = nAnchor;
    gbcg.fill = nFill;
    gbcg.gridheight = nHeight;
    gbcg.gridwidth = nWidth;
    gbcg.gridx = nGridX;
    gbcg.gridy = nGridY;
    gbcg.insets = insets;
    gbcg.ipadx = nPadX;
    gbcg.ipady = nPadY;
    gbcg.weightx = dWeightX;
    gbcg.weighty = dWeightY;

    gbc.setConstraints(comp, gbcg);
    targetContainer.add(comp);
  }
  public void focusGained(FocusEvent event)
  {
  }
  public void focusLost(FocusEvent event)
  {
    // Only the SQL editor's focus loss is routed on, and its handler does nothing yet.
    if(event.getComponent() == sqlTextArea)
      lostFocusSqlTextArea();
  }
  protected VboObject getObject()
  {
    return (VboObject)obj;
  }
  public int getPreviousPageIndex()
  {
    // Reading and then removing the stored index means each call consumes one entry, so calling
    // this twice in a row can return different indices.
    int previousPageIndex = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
    return previousPageIndex;
  }
  protected void initializePage()
  {
  }
  public void itemStateChanged(ItemEvent event)
  {
  }
  private void lostFocusSqlTextArea()
  {
  }
  
/*******************************************************
*build the titled panel with the table name and schema *
*labels above a read-only view of the generated SQL    *
*******************************************************/  
  protected void onCreatePage()
  {    
    oracle.bali.kodiak.lang.SQL lang = null;
    Container tiledPanel = createTitledPanel();
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtos");
    Image image = imageBundle.getImage("1106");
    createPagePanel(image, tiledPanel);
    Container container1 = new EwtContainer();
    container1.setLayout(gbl);
    Container firstHalf = new EwtContainer();
    firstHalf.setLayout(gbl);
    tiledPanel.add(container1, "Center");
    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
    // The anchor 18 is GridBagConstraints.NORTHWEST. A gridwidth of -1 (RELATIVE) followed by 0
    // (REMAINDER) pairs each label with its value on one row, giving a name row and then a schema
    // row.
    _addComponent(firstHalf, (Component)nameLabel, 18, 0, 1, -1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    nameData = new LWLabel(((VbosSchemaObject)obj).getObjectName());
    _addComponent(firstHalf, (Component)nameData, 18, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 0.0, 0.0);
    LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
    _addComponent(firstHalf, (Component)schemaLabel, 18, 2, 1, -1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
    schemaData = new LWLabel(((VbosSchemaObject)obj).getSchemaName());
    _addComponent(firstHalf, (Component)schemaData, 18, 0, 1, 0, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 0.0, 0.0);
    Container secondHalf = new EwtContainer();
    secondHalf.setLayout(gbl);
    LWLabel sqlLabel = new LWLabel(m_msgBundle.getMessage("5655", false));
    _addComponent(secondHalf, (Component)sqlLabel, 18, 2, 1, 0, -1, -1, new Insets(0, 0, 10, 10), 0, 0, 1.0, 0.0);
    sqlTextArea = new CodeEditor("", oracle.bali.kodiak.lang.SQL.getLanguage(), 15, 50);

    TextStyleMap sMap = TextStyleMap.getDefault();
    // Only the quote style is replaced, derived from its existing style with a dark gray colour,
    // so quoted literals in the SQL stand out while other styles stay as they were.
    TextStyle quoteStyle = sMap.get(TextStyleMap.QUOTE_STYLEKEY).derive(Color.darkGray);
    sMap.put(TextStyleMap.QUOTE_STYLEKEY, quoteStyle);
    sqlTextArea.setTextStyleMap(sMap);

    BufferedFrame frame = getWizard().getParentFrame();
    // Without a parent frame, the editor keeps its own default background and font.
    if (frame != null) {
      ((LWComponent)sqlTextArea).setBackground(frame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
      ((LWTextComponent)sqlTextArea).setFont(((Component)frame).getFont());
     }
    ((Component)sqlTextArea).addFocusListener(this);
    ((LWTextComponent)sqlTextArea).addTextListener(this);
    // The scroll box, not the editor, is what gets placed in the layout below.
    ScrollBox box = new ScrollBox((Component)sqlTextArea, 0, 0);
    ((Component)sqlTextArea).addFocusListener(this);
    ((LWTextComponent)sqlTextArea).setEditable(false);
    // Ties the SQL label to the editor it describes.
    sqlLabel.setLabelFor((LWComponent)sqlTextArea);
    _addComponent(secondHalf, (Component)box, 18, 1, 1, 0, -1, -1, new Insets(0, 0, 10, 10), 0, 0, 1.0, 1.0);
    _addComponent(container1, firstHalf, 18, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    // Only the second half gets nonzero weights and fill BOTH, so extra page space goes to the SQL
    // view and the name and schema rows keep their natural size.
    _addComponent(container1, secondHalf, 18, 1, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 1.0);
  }
  /**
   * Rereads everything from obj on each activation, so the page shows the object's state at
   * display time rather than at creation.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    try
    {
      nameData.setText(((VbosSchemaObject)obj).getObjectName());
      schemaData.setText(((VbosSchemaObject)obj).getSchemaName());
      // The raw SQL is kept in m_origText, while the editor shows the text as reformatted by
      // SQLStringTokenizer.
      m_origText = ((oracle.sysman.vbo.VboDBObject)obj).getSQLText();
      ((LWTextComponent)sqlTextArea).setText(VxxString.SQLStringTokenizer(m_origText));
    }
    catch (VboInsufficientInitException e1)
    {
      // If the object cannot produce its SQL, the labels have already been updated, but the editor
      // keeps whatever text it showed before.
      e1.printStackTrace();
    }
  }
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosTableWizardSummaryPage");
  }
  public void setObject(VboObject object)
  {
    // Replaces the object that getObject and onSetActive read, narrowing the generic object to a
    // table.
    obj = VbosTableHelper.narrow(object);
  }
  public void textValueChanged(TextEvent event)
  {
    if(bBackButtonEnabled == false) return;
    // Ignores text events from any source other than the SQL editor.
    if(event.getSource() == (Object)sqlTextArea) {
     ((VtosTableWizard)getWizard().getWizObject()).enableBackButton(false);
     bBackButtonEnabled = false;
    }
  }
}
