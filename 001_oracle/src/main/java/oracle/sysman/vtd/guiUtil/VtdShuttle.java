/*
 * Lays out a two-list shuttle: a labelled source component on the left, add and remove buttons in
 * the middle and a labelled destination component on the right. Subclasses move items through
 * addItems and removeItems, report through getItemsAdded whether the destination holds items, and
 * enable the buttons, which create leaves disabled. After either button is pressed, every
 * registered VtdShuttleListener receives the getItemsAdded result. create must run before
 * listeners are added, since it builds their list.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedPanel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtx.VtxGBPanel;

public abstract class VtdShuttle extends VtxGBPanel
  implements     ActionListener
{
  protected EwtComponent        m_componentFrom  = null;
  protected EwtComponent        m_componentTo    = null;
  protected PushButton          m_buttonAdd      = null;
  protected PushButton          m_buttonRemove   = null;
  /**
   * Built by init, which create calls; it is null until then.
   */
  Vector                        m_vecShuttleListeners = null;


  public VtdShuttle()
  {
  }

  /**
   * Any event that does not come from the add button is treated as remove, and listeners are
   * notified after either move.
   */
  public void actionPerformed(ActionEvent evt)
  {
    if(evt.getSource().equals(m_buttonAdd)) {
      addItems();
    }
    else {
      removeItems();
    }

    notifyShuttleListeners();
  }


  protected abstract void addItems();


  /**
   * Throws NullPointerException before create has run, because the list is still null.
   */
  public void addShuttleListener(VtdShuttleListener vtdshuttlelistener)
  {
    m_vecShuttleListeners.addElement(vtdshuttlelistener);
  }


  /**
   * Detaches this panel from both buttons and drops the component and button references;
   * registered listeners are kept.
   */
  public void cleanup()
  {
    if(m_buttonAdd != null) {
      m_buttonAdd.removeActionListener(this);
    }

    if(m_buttonRemove != null) {
      m_buttonRemove.removeActionListener(this);
    }

    m_componentFrom = null;
    m_componentTo = null;

    m_buttonAdd = null;
    m_buttonRemove = null;
  }


  /**
   * Builds the whole layout, with labels in row 0 and components in row 1: the from side in column
   * 0, the buttons in column 1 and the to side in column 2. Both tool tips are formatted with the
   * destination label, and calling this again replaces the listener list.
   */
  public void create(LWComponent componentFrom, String strFromComponentLabel,
              LWComponent componentTo, String strToComponentLabel)
  {
    String       strTipText_Add    = "";
    String       strTipText_Remove = "";
    LWLabel      labelFrom         = null;
    LWLabel      labelTo           = null;
    VtxGBPanel   panelButtons      = null;
    Object []    arrayTipArgs      = {""};
    PanelShuttle panelFrom         = null;
    PanelShuttle panelTo           = null;

    init();

    // Create the panels holding the two components
    panelFrom = new PanelShuttle(this);
    panelTo   = new PanelShuttle(this);

    panelFrom.setLayout(new BorderLayout());
    panelTo.setLayout(new BorderLayout());

    // Create two labels for EWT Components display
    labelFrom = new LWLabel(strFromComponentLabel);
    labelTo = new LWLabel(strToComponentLabel);

    // Set the labels to be responsible for the Components being 'labeled'
    labelFrom.setLabelFor(componentFrom);
    labelTo.setLabelFor(componentTo);

    // Create a button panel for the buttons
    panelButtons = new VtxGBPanel();

    // Create the two buttons and place in the button panel
    m_buttonAdd = new PushButton(VtdImages.getImage("1026"));
    m_buttonAdd.addActionListener(this);
    m_buttonRemove = new PushButton(VtdImages.getImage("1025"));
    m_buttonRemove.addActionListener(this);

    arrayTipArgs[0] = strToComponentLabel;
    strTipText_Add = VtdMsgStr.getMessage("6205", arrayTipArgs);
    strTipText_Remove = VtdMsgStr.getMessage("6206", arrayTipArgs);

    ((LWComponent)m_buttonAdd).setToolTipValue(strTipText_Add);
    ((LWComponent)m_buttonRemove).setToolTipValue(strTipText_Remove);

    panelButtons.add(m_buttonAdd,
                     0, 0, 1, 1, GridBagConstraints.NONE,
                     GridBagConstraints.NORTHWEST, 0.0, 0.0, 0,0,0,0);

    panelButtons.add(m_buttonRemove,
                     0, 1, 1, 1, GridBagConstraints.NONE,
                     GridBagConstraints.NORTHWEST, 0.0, 0.0, 10,0,0,0);

    // Add label-left
    add(labelFrom,
        0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
        0.0, 0.0, 20,20,3,0);

    // Add left EWT Component
    panelFrom.add(componentFrom, BorderLayout.CENTER);
    add(panelFrom,
        0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
        1.0, 1.0, 0,20,20,20);

    // Add button panel
    add(panelButtons,
        1, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
        0.0, 0.0, 70,10,10,10);

    // Add label-right
    add(labelTo,
        2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
        0.0, 0.0, 20,20,3,0);

    // Add right EWT Component
    panelTo.add(componentTo, BorderLayout.CENTER);
    add(panelTo,
        2, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
        1.0, 1.0, 0,20,20,20);

    // Subclasses turn the buttons on through the two enable methods.
    enableAddButton(false);
    enableRemoveButton(false);
  }

  protected void enableAddButton(boolean bEnableIt)
  {
    ((LWComponent)m_buttonAdd).setEnabled(bEnableIt);
  }


  protected void enableRemoveButton(boolean bEnableIt)
  {
    ((LWComponent)m_buttonRemove).setEnabled(bEnableIt);
  }


  public abstract boolean getItemsAdded();


  protected void init()
  {
    m_vecShuttleListeners = new Vector(1);
  }


  /**
   * getItemsAdded is called once per listener, so each listener gets a freshly computed value.
   */
  public void notifyShuttleListeners()
  {
    VtdShuttleListener shuttlelistener = null;

    Enumeration elements = m_vecShuttleListeners.elements();

    while(elements.hasMoreElements()) {
      shuttlelistener = (VtdShuttleListener)elements.nextElement();
      shuttlelistener.selectedItemsChanged(getItemsAdded());
    }
  }


  protected abstract void removeItems();


  public void removeShuttleListener(VtdShuttleListener vtdshuttlelistener)
  {
    m_vecShuttleListeners.removeElement(vtdshuttlelistener);
  }
  /**
   * Holder for each side's component. Its small fixed preferred size of 50 by 50 lets the grid
   * weights of 1.0 share the remaining width and height between the two sides.
   */
  protected static class PanelShuttle extends BufferedPanel
  {
    private final VtdShuttle m_shuttle;

    protected PanelShuttle(VtdShuttle vtdshuttle)
    {
      super();
      m_shuttle = vtdshuttle;
    }

    public Dimension getPreferredSize() {
      return new Dimension(50,50);
    }
  }

}
