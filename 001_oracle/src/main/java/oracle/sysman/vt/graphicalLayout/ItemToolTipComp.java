package oracle.sysman.vt.graphicalLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Tool tip component showing an item's image, badge, label and scripts.
 */
public class ItemToolTipComp extends LWComponent
{
  /**
   * Creates a ItemToolTipComp.
   */
  public ItemToolTipComp()
  {
    super();

    // The image and scripts panel goes NORTH and the item label SOUTH of this BorderLayout.
    setLayout(new BorderLayout());

    // build the "itemImage" and "scripts" panel
    addImageAndScripts();

    // create the label and add it to the tool tip panel
    _itemLabel = new LWLabel();
    _itemLabel.setAlignment(3);
    add(BorderLayout.SOUTH, _itemLabel);
  }

  /*-------------------------------------------------------------------------
   ** PUBLIC METHODS
   -------------------------------------------------------------------------*/

  public void setItem(GItem item)
  {
    // Any item that is not an EPItem leaves every field unchanged, so the tip keeps showing
    // whatever item was set last.
    if (!(item instanceof EPItem))
    {
      // we only know how to handle the tool tip if the item is an EPItem
      return;
    }

    EPItem epItem = (EPItem) item;

    // set the item label (text)
    _itemLabel.setText(epItem.getLabel());

    // set the item's image and badge
    _itemImage.setImage(epItem.getImage());
    _badgeImage.setImage(epItem.getBadgeImage());

    // set scripts: top left, top right, bottom left, bottom right
    _scriptTLLabel.setText(epItem.getScript(0));
    _scriptTLLabel.setForeground(epItem.getScriptForeground(0));

    _scriptTRLabel.setText(epItem.getScript(1));
    _scriptTRLabel.setForeground(epItem.getScriptForeground(1));

    _scriptBLLabel.setText(epItem.getScript(2));
    _scriptBLLabel.setForeground(epItem.getScriptForeground(2));

    _scriptBRLabel.setText(epItem.getScript(3));
    _scriptBRLabel.setForeground(epItem.getScriptForeground(3));
  }

  /*-------------------------------------------------------------------------
   ** PRIVATE METHODS
   -------------------------------------------------------------------------*/
  private void addImageAndScripts()
  {
    LWComponent panel = new LWComponent();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    // This second allocation replaces the first, and every later cell reuses this one object, so
    // each cell must reset any constraint it does not want carried over.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    gridBagConstraints.weightx = 1.0; // have as much horizontal space as possible
    gridBagConstraints.weighty = 0.0; // all vertical space as needed
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    _scriptTLLabel = new LWLabel();
    _scriptTLLabel.setAlignment(2);
    panel.add(_scriptTLLabel, gridBagConstraints);

    // Column 1 spans both rows, so the badge and item image sit between the top and bottom script
    // labels.
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.insets = new Insets(0,5,0,5);
    gridBagConstraints.weightx = 0.0;
    _badgeImage = new ImageCanvas();
    panel.add(_badgeImage, gridBagConstraints);
    // The item image is added with the same gridx, gridy and gridheight as the badge, so both
    // share column 1 and differ only in anchor.
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    _itemImage = new ImageCanvas();
    _itemImage.setInteriorAlignmentX(0.5f);
    panel.add(_itemImage, gridBagConstraints);

    // Column 2 mirrors column 0, and gridheight is set back to 1 because column 1 left it at 2.
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    gridBagConstraints.weightx = 1.0; // have as much horizontal space as possible
    gridBagConstraints.weighty = 0.0; // all vertical space as needed
    _scriptTRLabel = new LWLabel();
    _scriptTRLabel.setAlignment(1);
    panel.add(_scriptTRLabel, gridBagConstraints);

    // The bottom labels inherit weightx 1.0, gridheight 1 and zero insets from the top right cell,
    // so only position and anchor change.
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
    _scriptBLLabel = new LWLabel();
    _scriptBLLabel.setAlignment(2);
    panel.add(_scriptBLLabel, gridBagConstraints);

    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    _scriptBRLabel = new LWLabel();
    _scriptBRLabel.setAlignment(1);
    panel.add(_scriptBRLabel, gridBagConstraints);

    add(BorderLayout.NORTH, panel);
  }


  /*-------------------------------------------------------------------------
  ** CLASS VARIABLES
  -------------------------------------------------------------------------*/
  private LWLabel _itemLabel = null;
  private ImageCanvas _itemImage = null;
  private ImageCanvas _badgeImage = null;

  private LWLabel _scriptTLLabel = null;
  private LWLabel _scriptTRLabel = null;
  private LWLabel _scriptBLLabel = null;
  private LWLabel _scriptBRLabel = null;
}
