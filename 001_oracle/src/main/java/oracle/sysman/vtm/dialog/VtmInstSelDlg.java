/*
 * Shows a dialog for picking attribute instances and hands back the picked ones. The shorter
 * constructors chain into the widest one. That one builds a wrapped prompt label and a
 * VtmInstSelPanel seeded with a preselection, then shows the dialog. After it closes,
 * getSelectedInstances() returns the panel's selection only when OK was pressed.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.detailPanel.VtmInstSelPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmInstSelDlg extends VtdOKDialog
{
  
  protected VtmInstSelPanel m_instSelPanel = null;
    
   /**
    * Width and height given to the base dialog; the MIN_ pair is applied as its minimum size.
    */
   private static final int MAX_WIDTH  = 390;
   private static final int MAX_HEIGHT = 420;
   private static final int MIN_WIDTH  = 370;
   private static final int MIN_HEIGHT = 0;

  
  public VtmInstSelDlg(BufferedFrame parent, Vector attrInstances,
                       int mode, String compType)
  {
    this(parent, attrInstances, mode, compType, null);
  }
   
   public VtmInstSelDlg(BufferedFrame parent, Vector attrInstances,
                       int mode, String compType, String key)
  {
      // Passes no column table and no resource, so the panel is built without columns and the
      // label text is not extended.
      this(parent,attrInstances,null,mode,compType,key,null);
   }

   public VtmInstSelDlg(BufferedFrame parent, Vector attrInstances,Hashtable cols, int mode,
                       String compType, String key, VtdResource resource)
  {
    super(parent,MAX_WIDTH,MAX_HEIGHT);
    initialize();
     
    setTitle(VtmMessage.getMessage("6301"));

    setMinSize(MIN_WIDTH, MIN_HEIGHT);
     
    Vector selectedInstances = null;
      
    // Mode 2 preselects every instance, while any other mode preselects only the first. In that
    // case attrInstances must hold at least one element, or elementAt(0) throws
    // ArrayIndexOutOfBoundsException.
    if (mode == 2)
    {
      selectedInstances = attrInstances;
       }
     else
     {
       selectedInstances = new Vector();
       selectedInstances.addElement(attrInstances.elementAt(0));
     }
    
    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));
             
    EwtComponent labelPanel = new EwtComponent();
    labelPanel.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));
        labelPanel.setLayout(new BorderLayout());
    
     
    MultiLineLabel label = null;
               
    // A key selects message 6304 with the key as its only argument; without one, message 6302 is
    // used.
    if (key != null)
    {
      Object keyArgs[] = new Object[1];
      keyArgs[0] = key;
                
      label = new MultiLineLabel(WordWrapper.getTextWrapper(),
              VtmMessage.getMessage("6304",keyArgs));

       }
     else
     {
       if (mode == 1)
      {
       label = new MultiLineLabel(WordWrapper.getTextWrapper(),
              VtmMessage.getMessage("6302"));
     }
     else
     {
       label = new MultiLineLabel(WordWrapper.getTextWrapper(),
              VtmMessage.getMessage("6302"));
     }
    }

    // With a resource, message 6306 merges the label text chosen above with the resource's label
    // into the final prompt.
    if (resource != null)
    {
      label.setText(VtmMessage.getMessage("6306",new Object[]{label.getText(),resource.getLabel()}));

    }
      
    labelPanel.add(BorderLayout.CENTER, label);
    
    m_centerPanel.add(BorderLayout.NORTH, labelPanel);
    
    // A null component type falls back to message 5712 as the text handed to the panel.
    String paneText = compType;
    if (paneText == null)
      paneText = VtmMessage.getMessage("5712");

    // A non-empty column table picks the panel constructor that takes columns; a null or empty
    // table uses the plain one.
    if ((cols != null) && (cols.size() > 0))
      m_instSelPanel = new VtmInstSelPanel(attrInstances, cols,
                          selectedInstances, mode, paneText);
    else
      m_instSelPanel = new VtmInstSelPanel(attrInstances,
                          selectedInstances, mode, paneText);
    m_centerPanel.add(BorderLayout.CENTER,m_instSelPanel);
     
    setVisible(true);
     
  }
   
   
   /**
    * Nothing happens on close; the selection stays in the panel for the getters below.
    */
   protected void doEndDialog (boolean ok)
  {
  }

  
  public int getSelectedIndex()
  {
    return m_instSelPanel.getSelectedIndex();
  }

  public Vector getSelectedInstances()
  {
    // Callers must expect null here whenever the dialog ended without OK.
    if (!isOK())
      return null;
    return m_instSelPanel.getSelectedObjects();
  }
}
