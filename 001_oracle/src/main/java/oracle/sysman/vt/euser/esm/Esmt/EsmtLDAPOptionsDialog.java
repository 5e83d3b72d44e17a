/*
 * Shows and edits the client's search options: maximum results, time limit and user search filter.
 * The options object is fetched from the client when the dialog is built and again on Reset; text
 * edits are written straight into that object, and each numeric edit re-checks it to enable or
 * disable the confirm button. Confirm hands the same object to setPreferredOptions and hides the
 * dialog, while client failures appear in an alert carrying the dialog title. m_Options is the
 * shared state: while it is null, text edits are ignored and confirm sends nothing.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtLDAPOptionsDialog extends EsmtBaseDialog
implements TextListener, ActionListener
{
// ================================================================
//  DATA MEMBERS
// ================================================================
// User controls
private NumberTextField   m_itemMaxField, m_timeMaxField;
private LWTextField       m_filterField;
private LWButton          m_resetButton;
private BufferedFrame     m_frame;
/**
 * Options being edited; replaced on each successful fetch and left unchanged when the fetch
 * throws.
 */
private Options           m_Options = null;
private String            m_title = null;

protected EsmcEdClient          m_client = null;

// ================================================================
//  CONSTRUCTORS
// ================================================================
public EsmtLDAPOptionsDialog (BufferedFrame frame, String title, EsmcEdClient client)
{
   super (frame, title, false);
   m_client = client;
   m_frame = frame;
   m_title = title;
   if(m_client == null)
     debug("EsmtLDAPOptionsDialog: WARNING: no client object!");
   else
     debug("EsmtLDAPOptionsDialog: client obj:"+m_client.getName()+"obtained..");
   // initializeFields writes into the text fields, so they must already exist when the constructor
   // reaches this call.
   initializeFields();
   // Help book
   String book = "master";
   String topic = "EsmtLDAPOptionsDialog";
   setHelpBook(book);
   setHelpTopic(topic);
}

// ================================================================
//  CALLBACKS
// ================================================================
public void actionPerformed (ActionEvent ae)
{
   // The base class handles the standard dialog buttons first; only the reset button is handled
   // here.
   super.actionPerformed (ae);

   Object source = ae.getSource();

   // dialog buttons..
   if (source == m_resetButton)
   {
      // Reset refetches with getOptions(false), where the first load passes true, and overwrites
      // the field texts with the result.
      initializeFields(true);
      return;
   }
}

// ----------------------------------------------------------

protected EwtContainer createControlPanel ()
{
   GridBagLayout gridBag = new GridBagLayout();
   EwtContainer control = new EwtContainer();
   control.setLayout(gridBag);

   // createMainPanel reads its labels from m_esmtMsgBundle, so the bundle is loaded first when
   // missing.
   if(m_esmtMsgBundle == null)
     initializeMessageBundle();

   EwtContainer main = createMainPanel ();


   // The main panel fills the whole control panel in both directions.
   GridBagConstraints cons = new GridBagConstraints();
   cons.anchor = GridBagConstraints.NORTHWEST;
   cons.fill = GridBagConstraints.BOTH;
   cons.gridwidth = GridBagConstraints.REMAINDER;
   cons.weightx = 1.0;
   cons.weighty = 1.0;
   cons.insets = new Insets (1, 1, 1, 1);
   gridBag.setConstraints(main, cons);
   control.add (main);
   return control;
}

// ----------------------------------------------------------

protected EwtContainer createMainPanel()
{
   EwtContainer main = new EwtContainer ();
   GridBagLayout gridBag = new GridBagLayout();
   main.setLayout (gridBag);

   // LABEL -- number of items..
   String labelString = m_esmtMsgBundle.getMessage ("2571",false);
   // Each label keeps the default grid width and its field uses REMAINDER to close the row,
   // pairing label and field on one line; the fields' weightx of 1.0 gives them all extra width.
   LWLabel mcLabel = new LWLabel (labelString, 1);
   GridBagConstraints cons = new GridBagConstraints();
   cons.anchor = GridBagConstraints.NORTHWEST;
   cons.fill = GridBagConstraints.HORIZONTAL;
   cons.insets = new Insets (5, 5, 5, 5);
   gridBag.setConstraints(mcLabel, cons);
   main.add(mcLabel);

   // number field -- items..(WITH LABEL)
   m_itemMaxField = new NumberTextField ();
   // The text listener routes edits to textValueChanged, which copies the value into m_Options.
   m_itemMaxField.addTextListener(this);
   m_itemMaxField.addKeyListener(this);
   cons = new GridBagConstraints();
   cons.weightx = 1.0;
   cons.anchor = GridBagConstraints.NORTHWEST;
   cons.fill = GridBagConstraints.HORIZONTAL;
   cons.gridwidth = GridBagConstraints.REMAINDER;
   cons.insets = new Insets (5, 5, 5, 5);
   gridBag.setConstraints(m_itemMaxField, cons);
   main.add(m_itemMaxField);

   // "timeout in seconds:" (LABEL)
   labelString = m_esmtMsgBundle.getMessage ("2572",false);
   mcLabel = new LWLabel (labelString, 1);
   cons = new GridBagConstraints();
   cons.anchor = GridBagConstraints.NORTHWEST;
   cons.fill = GridBagConstraints.HORIZONTAL;
   cons.insets = new Insets (5, 5, 5, 5);
   gridBag.setConstraints(mcLabel, cons);
   main.add(mcLabel);

   // field -- timeout in seconds (WITH LABEL)
   m_timeMaxField = new NumberTextField ();
   m_timeMaxField.addTextListener(this);
   m_timeMaxField.addKeyListener(this);
   cons = new GridBagConstraints();
   cons.weightx = 1.0;
   cons.anchor = GridBagConstraints.NORTHWEST;
   cons.fill = GridBagConstraints.HORIZONTAL;
   cons.gridwidth = GridBagConstraints.REMAINDER;
   cons.insets = new Insets (5, 5, 5, 5);
   gridBag.setConstraints(m_timeMaxField, cons);
   main.add(m_timeMaxField);

   // LABEL --LDAP Filter (LABEL)
   labelString = m_esmtMsgBundle.getMessage ("2573",false);
   mcLabel = new LWLabel (labelString, 1);
   cons = new GridBagConstraints();
   cons.anchor = GridBagConstraints.NORTHWEST;
   cons.fill = GridBagConstraints.HORIZONTAL;
   cons.insets = new Insets (5, 5, 5, 5);
   gridBag.setConstraints(mcLabel, cons);
   main.add(mcLabel);

   // LDAPFilter field (WITH LABEL)
   m_filterField = new LWTextField();
   m_filterField.addTextListener(this);
   m_filterField.addKeyListener(this);
   cons = new GridBagConstraints();
   cons.weightx = 1.0;
   cons.anchor = GridBagConstraints.NORTHWEST;
   cons.fill = GridBagConstraints.HORIZONTAL;
   cons.gridwidth = GridBagConstraints.REMAINDER;
   cons.insets = new Insets (5, 5, 5, 5);
   gridBag.setConstraints(m_filterField, cons);
   main.add(m_filterField);

   labelString = m_esmtMsgBundle.getMessage("2575",false);
   // The reset button takes its own row at the lower right and is routed to actionPerformed.
   m_resetButton = new LWButton (labelString);
   m_resetButton.setRightmost (true);
   m_resetButton.setLeftmost (true);
   m_resetButton.addActionListener (this);
   cons = new GridBagConstraints();
   cons.anchor = GridBagConstraints.SOUTHEAST;
   cons.gridwidth = GridBagConstraints.REMAINDER;
   cons.insets = new Insets (5, 5, 5, 5);
   gridBag.setConstraints(m_resetButton, cons);
   main.add(m_resetButton);

   return main;
}

// ================================================================
//  PRIVATE METHODS
// ================================================================

protected void debug (String mthd)
{
   AdminTRACE.out ("EsmtLDAPOptionsDialog: "+mthd);
}

// --------------------------------------------------------------------------------------------------------------
/**
 * handleDataSourceError - handle data source exceptions.
 *
 * @param            - exception
 */
protected void handleDataSourceError(EsmcEdClientException edce)
{
   String msg       = edce.message;
   edce.getAdditionalError();

   debug("handleDataSourceError, msg is: "+msg);

   //User Message
   Alert alert = new Alert (m_frame, msg, 0, 1);
   // show title as well.
   alert.setTitle(m_title);
   alert.runAlert();
}

// --------------------------------------------------------------------------------------------------------------

protected void initializeControls ()
{
}

// --------------------------------------------------------
public void initializeFields( )
{
 initializeFields(false);
}
private void initializeFields(boolean reset)
{
  // With no client nothing is fetched and the fields keep their text, yet confirm is still enabled
  // below.
  if (m_client != null)
  {
   try
   {
     // Passes true on the first load and false on reset.
     m_Options = m_client.getOptions(!reset);
     if (m_Options != null)
     {
      int maxItems = m_Options.getMaxResults();
      int maxTime = m_Options.getMaxTime();
      String maxFilter = m_Options.getUserSearchFilter();

      // Numbers are shown as decimal text; a null filter leaves the filter field as it was.
      m_itemMaxField.setText(String.valueOf(maxItems));
      m_timeMaxField.setText(String.valueOf(maxTime));
      if(maxFilter != null)
         m_filterField.setText(maxFilter);
      else
         debug("initializeFields : null LDAPfilter..");
      }
   }
   catch (EsmcEdClientException ee)
   {
    // On failure m_Options keeps its earlier value, which is null on the first load, so later
    // edits are then ignored.
    handleDataSourceError(ee);
   }
  }
  setConfirmButtonEnabled (true);
}

// --------------------------------------------------------------------------------------------------------------
private void isOptionsValid()
{
  // Confirm is enabled exactly when validContent accepts the current values.
  if (m_Options.validContent())
     setConfirmButtonEnabled (true);
  else
     setConfirmButtonEnabled (false);
}

// --------------------------------------------------------------------------------------------------------------

protected void onCancel ()
{
   setVisible(false);
}
// ----------------------------------------------------------

protected void onConfirm ()
{
   debug("onConfirm: enter..");
   // With no options loaded, the dialog stays open and nothing is sent.
   if(m_Options != null)
   {
      try
      {
         // The dialog hides only after setPreferredOptions returns; on exception it stays open
         // behind the alert.
         m_client.setPreferredOptions(m_Options);
         setVisible(false);
      }
      catch (EsmcEdClientException ee)
      {
         debug("EXCEPTION in onConfirm [setPreferredOptions]");
         handleDataSourceError(ee);
      }
   }
   else
   {
      debug("onConfirm: no selection!");
   }
}

// --------------------------------------------------------

private void onUpdateFilter(String filter)
{
 // The filter is stored without validation and without changing the confirm state.
 m_Options.m_userSearchFilter = filter;
}
// ----------------------------------------------------------

private void onUpdateMaxResults (String maxItems)
{
    // An empty field disables confirm but leaves the previous m_maxResults in m_Options.
    if(maxItems == null || maxItems.length() <= 0)
      setConfirmButtonEnabled (false);
    else
    {
      // "250" sets m_maxResults to 250 and rechecks validity; text that does not parse, including
      // a value above Integer.MAX_VALUE such as 3000000000, throws NumberFormatException out of
      // this listener.
      Integer numitems = new Integer(maxItems);
      m_Options.m_maxResults = numitems.intValue();
      isOptionsValid();
    }
}
// ----------------------------------------------------------

private void onUpdateMaxTime(String maxTime)
{
    // Same rule as for maximum results, applied to the time limit.
    if(maxTime == null || maxTime.length() <= 0)
      setConfirmButtonEnabled (false);
    else
    {
     Integer numTime = new Integer(maxTime);
     m_Options.m_maxTime = numTime.intValue();
     isOptionsValid();
    }
}
// ----------------------------------------------------------

protected void setDialogSize()
{
     // Fixed starting size of 500 by 200 pixels, which the user can then resize.
     setSize(500,200);
     setResizable (true);
}
// ============================================================
//  INTERFACE TextListener
// ============================================================
public void textValueChanged (TextEvent te)
{
  // The onUpdate methods write into m_Options without null checks, so edits made before any
  // options are loaded are dropped here.
  if (m_Options == null)
     return;
  // Dispatches by source field, passing that field's whole current text.
  if(te.getSource() == m_itemMaxField)
     onUpdateMaxResults(m_itemMaxField.getText());
  else if(te.getSource() == m_timeMaxField)
     onUpdateMaxTime(m_timeMaxField.getText());
  else if (te.getSource() == m_filterField)
     onUpdateFilter(m_filterField.getText());
}

}
