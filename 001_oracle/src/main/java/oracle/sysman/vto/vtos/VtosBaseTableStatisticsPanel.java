/*
 * Builds a read-only form of optimizer statistics for a table, table partition, cluster, index or
 * index partition, with one row per statistic made of a description label and a disabled text
 * field, and fills it from backend statistics objects. onCreatePage picks the row count from the
 * object type and gets the label texts from getItemsText. getItemsText also records which rows
 * hold last analyzed, row count, sample size and freelist values. onCreatePage then builds the
 * grid through createOptionsPanel and createOption and binds the named field references to array
 * slots. The initializePage overloads must run after onCreatePage, since they write into those
 * references and toggle labels through the recorded row indexes.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;

public class VtosBaseTableStatisticsPanel extends EwtContainer
{
  
  /**
   * Shared by every panel; supplies all label texts by message number.
   */
  private static MessageBundle m_msgBundle =
    new MessageBundle("Vtos");

  /**
   * Text fields of the rows in display order; its length is optionsCount for the current type.
   */
  private LWTextField[] textField;
  private EwtContainer dataPanel;

  
  /**
   * Number of rows built; onCreatePage sets it to 9 for tables, clusters and indexes and to 7 for
   * table partitions, which have no freelist rows.
   */
  int optionsCount = 9;
  /**
   * Named views onto slots of textField, assigned in onCreatePage; fields not used by the current
   * type stay null, such as the freelist fields for a table partition or blevelTextField for a
   * table.
   */
  LWTextField last_analyzedTextField;
  LWTextField blocksTextField;
  LWTextField empty_blocksTextField;
  LWTextField avg_spaceTextField;
  LWTextField num_rowsTextField;
  LWTextField sample_sizeTextField;
  LWTextField avg_row_lenTextField;
  LWTextField chain_cntTextField;
  LWTextField avg_space_freelist_blocksTextField;
  LWTextField num_freelist_blocksTextField;
  LWTextField distinct_keysTextField;
  LWTextField clustering_factorTextField;
  LWTextField leaf_blocksTextField;
  LWTextField avg_leaf_blocks_per_keyTextField;
  LWTextField avg_data_blocks_per_keyTextField;
  LWTextField blevelTextField;

  /**
   * Object type codes passed to onCreatePage; they decide both the row layout and which statistics
   * are filled in.
   */
  public static int TABLE_TYPE = 1;
  public static int INDEX_TYPE = 2;
  public static int CLUSTER_TYPE = 3;
  public static int TABLE_PART_TYPE = 4;
  public static int INDEX_PART_TYPE = 5;
  
  int m_type = TABLE_TYPE;


  /**
   * Row labels parallel to textField, kept so initializePage can hide a label together with its
   * field.
   */
  LWLabel [] descLabel = null;

  /**
   * Row positions set by getItemsText for the current type; -1 means not yet set, and noRowsIndex
   * is set only for index types.
   */
  int lastAnalyzedIndex = -1;
  int avgSpaceFreelistBlksIndex = -1;
  int noFreelistBlksIndex = -1;
  int noRowsIndex = -1; 
  int sampleSizeIndex = -1;

  private GridBagLayout gridbag;
  /**
   * Adds comp under one fully specified constraint set; the container must already use a
   * GridBagLayout or the cast throws ClassCastException.
   */
  private void addComponent(Container cont,
                            Component comp,
                            int anchor,int fill,
                            int height,int width,int x,int y,
                            Insets insets,
                            int ipadx,int ipady,
                            double weightx,double weighty)
  {  
    GridBagLayout gb = (GridBagLayout)cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = height;
    c.gridwidth = width;
    c.gridx = x;
    c.gridy = y;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;
    gb.setConstraints(comp,c);
    cont.add(comp);
 }
  
  
  /**
   * Adds one label and text field row to a GridBagLayout panel and stores the label in descLabel
   * at index, so descLabel must already be sized past index before this is called.
   */
  protected LWTextField createOption(EwtContainer panel,
                                     LWCheckboxGroup group,
                                     String group_name,
                                     String line_desc,
                                     boolean is_selected,
                                     int hgap,
                                     int vgap,
                                     int index)
                                    
  {
    GridBagConstraints c = new GridBagConstraints(); 
    
    // A missing description gives an empty label, so the row still lines up with the others.
    if (line_desc == null) line_desc = "";
    
    descLabel[index] = new LWLabel(line_desc, 1);    
    c.anchor = GridBagConstraints.WEST;
    // The label takes one cell with no weight, so every label keeps its natural width in the left
    // column.
    c.gridwidth = 1;
    c.weightx = 0;
    c.weighty = 0;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(10, 10, 0, 0);
    panel.add(descLabel[index], c);
    
    LWTextField textField = new LWTextField("");
    // REMAINDER ends the grid row after the field, so the next label starts a new row; the large
    // weightx makes the field take the extra width.
    c.gridwidth = GridBagConstraints.REMAINDER; //end row
    c.weightx = 100; 
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(10, 10, 0, 10);
    panel.add(textField, c);
    
    // Disabled fields make the form display-only; values reach them only through setText in
    // initializePage.
    textField.setEnabled(false); //make everything read only
    
    return textField;
    
  }
  
  
  
  /**
   * Same as the full overload, with horizontal and vertical gaps of 4.
   */
  protected EwtContainer createOptionsPanel(boolean hasTitle,
                                            String title,
                                            int option_count,
                                            LWTextField[] mentry,
                                            String [] group_names,
                                            String [] line_desc,
                                            LWCheckboxGroup[] radio_group)
  {
    return createOptionsPanel(hasTitle, title, option_count, mentry, group_names,
                              line_desc, radio_group, 4, 4);
  }
 

  /**
   * Creates a GridBagLayout panel and fills mentry[0] through mentry[option_count-1] with new
   * rows, so mentry, group_names and line_desc must each hold at least option_count entries;
   * radio_group[0] receives a new group that is handed to each row.
   */
  protected EwtContainer createOptionsPanel(boolean hasTitle,
                                            String title,
                                            int option_count,
                                            LWTextField[] mentry,
                                            String [] group_names,
                                            String [] line_desc,
                                            LWCheckboxGroup[] radio_group,
                                            int hgap,
                                            int vgap)
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    if (hasTitle)   //draw a titled group box border
      panel.setBorderPainter(UIManager.createGroupBoxPainter(title));

    radio_group[0] = new LWCheckboxGroup();       //the anchoring checkbox group.     
    for (int i=0; i < option_count; i++)
    {
      mentry[i]
               = createOption(panel, 
                              radio_group[0], 
                              group_names[i], 
                              line_desc[i],
                              (i==0), 
                              hgap, 
                              vgap, 
                              i);
    }
  
    //just add dummy to occupy all spaces
    LWLabel l = new LWLabel("");    
    GridBagConstraints c = new GridBagConstraints(); 
    
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = GridBagConstraints.REMAINDER; //end row
    // Spanning the rest of both the rows and the columns, with weight 100 each way, this filler
    // takes the spare space so the statistic rows stay packed at the top.
    c.gridheight = GridBagConstraints.REMAINDER; //end entire column
    c.weightx = 100;
    c.weighty = 100;
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(10, 10, 0, 0);
    panel.add(l, c);
  
    return panel;
  }
  
  
  /**
   * Returns the text of message 5414, or an empty string when no bundle exists.
   */
  protected String getIntroText()
  {
    String S = "";
    
    if (m_msgBundle != null) 
      S = m_msgBundle.getMessage("5414", false);
    return S;
  }
  
  /**
   * Returns label texts in row order for m_type and, as a side effect, records the row positions
   * that initializePage later uses, so it must run before those index fields are read.
   */
  protected Vector getItemsText()
  {
    
    Vector v = new Vector();
    
    if (m_msgBundle != null) 
    {
      // Table, partition and cluster share seven rows; only table and cluster add the two freelist
      // rows, giving 9 or 7 entries to match optionsCount.
      if ((m_type == TABLE_TYPE) || (m_type == TABLE_PART_TYPE)||
          (m_type == CLUSTER_TYPE))
      {
        v.addElement(m_msgBundle.getMessage("5600", false));
        v.addElement(m_msgBundle.getMessage("5604", false));
        v.addElement(m_msgBundle.getMessage("5605", false));
        v.addElement(m_msgBundle.getMessage("5601", false));
        v.addElement(m_msgBundle.getMessage("5602", false));
        v.addElement(m_msgBundle.getMessage("5606", false));
        v.addElement(m_msgBundle.getMessage("5607", false)); 

        if ((m_type == TABLE_TYPE) || (m_type == CLUSTER_TYPE))
        {
          v.addElement(m_msgBundle.getMessage("5608", false)); 
          v.addElement(m_msgBundle.getMessage("5609", false)); 
        }

        // These positions match the slots onCreatePage binds: row 0 is last analyzed, row 4 sample
        // size, rows 7 and 8 the freelist values; the freelist positions are also set for a table
        // partition but are read only for table and cluster.
        lastAnalyzedIndex = 0;
        sampleSizeIndex = 4;
        avgSpaceFreelistBlksIndex = 7;
        noFreelistBlksIndex = 8;
      }
      else if ((m_type == INDEX_TYPE) || (m_type == INDEX_PART_TYPE))
      {
        v.addElement(m_msgBundle.getMessage("5600", false));
        v.addElement(m_msgBundle.getMessage("5610", false));
        v.addElement(m_msgBundle.getMessage("5611", false));
        v.addElement(m_msgBundle.getMessage("5612", false));
        v.addElement(m_msgBundle.getMessage("5613", false));
        v.addElement(m_msgBundle.getMessage("5614", false));
        v.addElement(m_msgBundle.getMessage("5615", false));
        v.addElement(m_msgBundle.getMessage("5601", false));
        v.addElement(m_msgBundle.getMessage("5602", false));

        lastAnalyzedIndex = 0;
        noRowsIndex = 7; 
        sampleSizeIndex = 8;

      }
           
    }
    
    return v;
  } 
  
  
  
  /**
   * Copies index statistics into the bound fields and shows or hides last analyzed, row count and
   * sample size together with their labels; it needs onCreatePage to have run with an index type
   * so these fields and noRowsIndex are set.
   */
  void initializePage(VbosAnalyzeIndexStats stats,
                         EwtContainer contentPanel, boolean isVisible)
  {
    last_analyzedTextField.setText(stats.last_analyzed);
    blevelTextField.setText(stats.blevel);
    distinct_keysTextField.setText(stats.distinct_keys);
    clustering_factorTextField.setText(stats.clustering_factor);
    leaf_blocksTextField.setText(stats.leaf_blocks);
    avg_leaf_blocks_per_keyTextField.setText(stats.avg_leaf_blocks_per_key);
    avg_data_blocks_per_keyTextField.setText(stats.avg_data_blocks_per_key);
    num_rowsTextField.setText(stats.num_rows);
    sample_sizeTextField.setText(stats.sample_size);

    last_analyzedTextField.setVisible(isVisible);
    num_rowsTextField.setVisible(isVisible);
    sample_sizeTextField.setVisible(isVisible);

    descLabel[lastAnalyzedIndex].setVisible(isVisible);
    descLabel[noRowsIndex].setVisible(isVisible);
    descLabel[sampleSizeIndex].setVisible(isVisible);

    // Revalidating makes the layout take the visibility changes into account.
    contentPanel.validate();

  }
  
  /**
   * Copies table, partition or cluster statistics into the bound fields; which extra rows are
   * touched depends on m_type.
   */
  void initializePage(VbosAnalyzeTableStats stats,
                         EwtContainer contentPanel, boolean isVisible)
  {
    last_analyzedTextField.setText(stats.last_analyzed);
    empty_blocksTextField.setText(stats.empty_blocks);
    avg_spaceTextField.setText(stats.avg_space);
    num_rowsTextField.setText(stats.num_rows);
    sample_sizeTextField.setText(stats.sample_size);
    avg_row_lenTextField.setText(stats.avg_row_len);
    chain_cntTextField.setText(stats.chain_cnt);
    // The freelist fields are bound only for table and cluster; for a table partition they are
    // null, so this guard prevents a NullPointerException.
    if ((m_type == TABLE_TYPE)||(m_type == CLUSTER_TYPE))
    {
      avg_space_freelist_blocksTextField.setText(stats.avg_space_freelist_blocks);
      num_freelist_blocksTextField.setText(stats.num_freelist_blocks);
    }

    if ((m_type == TABLE_TYPE) || (m_type == CLUSTER_TYPE))
    {
    //- Show or hide the freelist fields
      avg_space_freelist_blocksTextField.setVisible(isVisible);
      num_freelist_blocksTextField.setVisible(isVisible);
      descLabel[avgSpaceFreelistBlksIndex].setVisible(isVisible);
      descLabel[noFreelistBlksIndex].setVisible(isVisible);
    }
    
    // Only clusters also toggle last analyzed and sample size; for a plain table those rows stay
    // visible whatever isVisible is.
    if (m_type == CLUSTER_TYPE)
    {
      last_analyzedTextField.setVisible(isVisible);
      descLabel[lastAnalyzedIndex].setVisible(isVisible);
      sample_sizeTextField.setVisible(isVisible);	
      descLabel[sampleSizeIndex].setVisible(isVisible);
    }
    
    contentPanel.validate();
  }
  
  /**
   * Builds the form for type and places it in the center of contentPanel; must be called before
   * either initializePage overload.
   */
  protected void onCreatePage(EwtContainer contentPanel, int type)
  {
    // Stored first because getItemsText reads m_type.
    m_type = type;

    if ((m_type == TABLE_TYPE)||(m_type == CLUSTER_TYPE))
    {
      optionsCount = 9;
    }
    
    else if (m_type == TABLE_PART_TYPE)
    {
      optionsCount = 7;
    }
    else if ((m_type == INDEX_TYPE) || (m_type == INDEX_PART_TYPE))
    {
      optionsCount = 9;
    } 
    
    BorderLayout borderLayout = new BorderLayout();
    borderLayout.setHgap(20);
    dataPanel = new EwtContainer();
    dataPanel.setLayout(new BorderLayout());
  
    String mainTitle = "";
  
    // Arrays are sized for the type here; descLabel must exist before createOptionsPanel runs,
    // because each row it builds writes into it.
    textField =  new LWTextField[optionsCount];
    String [] group_names = new String[optionsCount];
    descLabel = new LWLabel[optionsCount];

    String [] line_desc = new String[optionsCount];
    // Example: TABLE_PART_TYPE gives optionsCount 7 and seven texts, so line_desc is filled
    // exactly; for tables, clusters and indexes both counts are 9.
    Vector v = getItemsText();
    int size = v.size();
    for(int i = 0; i < size; i++)
    {
      line_desc[i] = (String) v.elementAt(i);
    }
    
    LWCheckboxGroup[] radio_group = new LWCheckboxGroup[1];  
     
    EwtContainer mainPanel = createOptionsPanel(false, 
                                                mainTitle, 
                                                optionsCount,
                                                textField,
                                                group_names,
                                                line_desc,
                                                radio_group);  
    

    // The binding order mirrors the text order from getItemsText, so reordering one requires the
    // same change in the other.
    if ((m_type == TABLE_TYPE) || (m_type == TABLE_PART_TYPE)||
        (m_type == CLUSTER_TYPE))
    {
    last_analyzedTextField = textField[0];
    empty_blocksTextField = textField[1];
    avg_spaceTextField = textField[2];
    num_rowsTextField = textField[3];
    sample_sizeTextField = textField[4];
    avg_row_lenTextField = textField[5];
    chain_cntTextField = textField[6]; 

    if ((m_type == TABLE_TYPE) || (m_type == CLUSTER_TYPE))
    {  
      avg_space_freelist_blocksTextField = textField[7];
      num_freelist_blocksTextField = textField[8]; 
    }
    }
    else if ((m_type == INDEX_TYPE) || (m_type == INDEX_PART_TYPE))
    {
    last_analyzedTextField = textField[0];
    blevelTextField = textField[1];
    distinct_keysTextField = textField[2];
    clustering_factorTextField = textField[3];
    leaf_blocksTextField = textField[4];
    avg_leaf_blocks_per_keyTextField = textField[5];
    avg_data_blocks_per_keyTextField = textField[6]; 
    num_rowsTextField = textField[7];
    sample_sizeTextField = textField[8];
    }

    // The options panel fills the center of dataPanel, which in turn fills the center of
    // contentPanel.
    contentPanel.add(dataPanel, BorderLayout.CENTER);
    dataPanel.add(mainPanel, BorderLayout.CENTER);
    contentPanel.validate();  

   }
  
 
}
