package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;

/**
  * Superclass for all Property pages
  */

public abstract class CtxwDBPropertyPage extends VtoDBPropertyPage
implements       FocusListener, ItemListener, TextListener, ComponentListener
{
        /* methods */

// Public --------------------------------------------------------------------

/** 
  * Constructor.
  * @param     title string that literally names this page 
  */

public CtxwDBPropertyPage(String title)
{
  super(title);
}

public void componentHidden(ComponentEvent e)
{
}

public void componentMoved(ComponentEvent e)
{
}

public void componentResized(ComponentEvent e)
{
}

public void componentShown(ComponentEvent e)
{
  // Subclasses override setInitialFocus(), which does nothing here, to pick a focus target each
  // time the page is shown.
  setInitialFocus();
}

/**
 * Recursively re-enables the page: it descends into EwtContainer, SpreadTable and ScrollBox
 * children, and changes every other child directly.
 */
private void enableControls(Container container)
{
  Component[] comp = container.getComponents();
  for(int i=0; i<comp.length; i++)
  {
    if(comp[i] instanceof EwtContainer ||
       comp[i] instanceof SpreadTable  || 
       comp[i] instanceof ScrollBox)
    {
      enableControls((Container)comp[i]);
      if(comp[i] instanceof SpreadTable)
      {
        // if it is a spread table, enable the header too
        LWComponent header = ((SpreadTable)comp[i]).getColumnHeader();
        if(header != null)
          header.setEnabled(true);
      }
    }
    else 
    {
      // Text components are made editable rather than enabled. Scrollbars and labels are left as
      // they are.
      if(comp[i] instanceof LWTextComponent)
        ((LWTextComponent)comp[i]).setEditable(true);
      else if(!(comp[i] instanceof LWScrollbar) && !(comp[i] instanceof LWLabel))
        comp[i].setEnabled(true);
    }
  }
}

public void focusGained(FocusEvent e)
{
}

public void focusLost(FocusEvent e)
{
    // Losing focus pushes the component's value to the remote object, as item and text changes do
    // below.
    updateRemoteObject(e.getComponent());
}

protected abstract VdbSQLList getSQLList();

/** 
 * Enables all controls, or disables them in read-only mode.
 * @exception      oracle.sysman.vto.VtoException
 */

protected void initializePage() throws VtoException
{
  if(getReadOnly())
    disableControls(this);
  else
    enableControls(this);
}

public void itemStateChanged(ItemEvent e)
{
  updateRemoteObject(e.getSource());
}

/**
 * The read-only flag is set from the object's mode before delegating, so the superclass sees the
 * current mode.
 */
protected void onSetActive()
{
  // If this object was handed in as readOnly, explicitly
  // disable controls later in page ...
  if(getPS().getObject().isReadOnlyMode())
    setReadOnly(true);
  else
    setReadOnly(false);
  super.onSetActive();
}

/**
  * Initialize choice widget with arbitrary data store elements.
  * @param         choice web widget.
  * @param         currentSelection choice's current selection.
  * @param         queryName query resource file key.
  * @param         params parameter list.
  * @param         enabled true to set widget enabled, false to disable it.
  */

protected void populateChoice(LWChoice choice, String currentSelection, 
                              String queryName, VdbParamList params, 
                              boolean enabled)
{
  VdbStringResultSet     lists = null;

  // Clearing first lets repeated calls rebuild the list instead of appending to it.
  choice.removeAll();
  // In ReadOnly mode just add the current selection
  if(getReadOnly())
  {
    // In read-only mode no query runs and only the current selection is listed. The enabled flag
    // is not applied on this path.
    choice.addItem(currentSelection);
    return;
  }

  // Query failures are printed and swallowed. The choice keeps any items added before the failure,
  // and the selection step below still runs.
  try
  {
    if (params != null)
      lists = doSQLQuery(getSQLList().getSQLItem(queryName), params);
    else
      lists = doSQLQuery(getSQLList().getSQLItem(queryName));

    int numItems = lists.getNumRows();
    // add each item in list of names to choice
    for (int i = 0; i < numItems; i++)
      choice.addItem(lists.getItem(i, 0));
  }
  catch (VdbLostConnectionException e)
  {
    System.out.println("Exception: CtxwDBPropertyPage.populateChoice: " + e.reason);
    e.printStackTrace();
  }
  catch (VdbSQLException e)
  {
    System.out.println("Exception: CtxwDBPropertyPage.populateChoice: " + e.reason);
    e.printStackTrace();
  }
  
  // With a null or empty selection, the remote object is updated from the choice's default item
  // instead.
  if (currentSelection != null && currentSelection.length() > 0)
    choice.select(currentSelection);
  else
    updateRemoteObject(choice);

  choice.setEnabled(enabled);
}

/**
  * Initialize combo widget with arbitrary data store elements.  
  * @param  combo web widget.
  * @param  currentSelection combo's current selection.
  * @param  queryName query resource file key.
  * @param  params parameter list.
  * @param  enabled not used.
  */

protected void populateCombo(ComboBox combo, String currentSelection, 
                            String queryName, VdbParamList params, 
                            boolean enabled)
{
  VdbStringResultSet     lists = null;

  // Unlike populateChoice, read-only mode does not short-circuit here, and the enabled flag is
  // never applied.
  combo.removeAll();  // reset contents
  
  try
  {
    if (params != null)
      lists = doSQLQuery(getSQLList().getSQLItem(queryName), params);
    else
      lists = doSQLQuery(getSQLList().getSQLItem(queryName));

    // The current selection is added inside the try, ahead of the query rows, so a failed query
    // leaves the combo empty.
    if(currentSelection != null)
      ((LWChoice)combo).addItem(currentSelection);

    int numItems = lists.getNumRows();

    for (int i = 0; i < numItems; i++)
      ((LWChoice)combo).addItem(lists.getItem(i, 0));
  }
  catch (VdbLostConnectionException e)
  {
    System.out.println("Exception: CtxwDBPropertyPage.populateCombo: " + e.reason);
    e.printStackTrace();
  }
  catch (VdbSQLException e)
  {
    System.out.println("Exception: CtxwDBPropertyPage.populateCombo: " + e.reason);
    e.printStackTrace();
  }

  if (currentSelection != null && currentSelection.length() > 0)
    combo.select(currentSelection);
}

public void reinitializePage()
{
  super.reinitializePage();
}

public void setInitialFocus()
{
}

public void textValueChanged(TextEvent e)
{
  updateRemoteObject(e.getSource());
}

protected abstract void updateRemoteObject(Object source);

}
