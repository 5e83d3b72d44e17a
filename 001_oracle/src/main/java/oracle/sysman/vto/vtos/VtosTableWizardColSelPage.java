/*
 * Lets the user choose whether a table is range-partitioned and, if so, which DATE or NUMBER
 * column to partition on. The yes and no checkboxes write a partition type of "RANGE" or "NONE"
 * onto the table object. Picking a column writes it as the partition column and shows its datatype
 * in a read-only field. onCreatePage builds the checkboxes, choice and text field that
 * initializePage, onSetActive and the listeners use, so it must run before any of them.
 * getNextPageIndex saves this page's index on the wizard object for the Back button, and
 * wizardValidatePage checks sizes and column datatypes before the page can be left with
 * partitioning on.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Initialization wizard page for partitions object.
 */

public class VtosTableWizardColSelPage extends VtoDBDynamicWizardPage
                                   implements FocusListener,
                                              ItemListener, KeyListener
{

  /**
   * A single bundle shared by all instances; the page title and every label are fetched from it by
   * message id.
   */
  private static MessageBundle     m_msgBundle = new MessageBundle("Vtos");

  /**
   * The table being edited; wherever partition settings are read or written it is cast to
   * VbosPartitionedStorage, so the object given must implement that type as well.
   */
  private VbosTable            obj;
  private VtosSchemaSQLList    sqlList;
  /**
   * The column list supplied by the caller; it fills the choice, supplies datatypes and is scanned
   * for LONG columns during validation.
   */
  private VbosTabColumnList    columns;


  /**
   * The same layout instance is set on both gridbagPanel and descPanel; _addComponent reads it
   * back from each container to register constraints.
   */
  private GridBagLayout        gbl = new GridBagLayout();

  /**
   * Both boxes join one LWCheckboxGroup, so one of them is selected at a time; they stay null
   * until onCreatePage runs.
   */
  private LWCheckbox           noChkbox = null, yesChkbox = null;
  private LWChoice             columnChoice;

  /**
   * Shows the datatype of the selected partition column; onCreatePage disables it, so only the
   * code writes into it.
   */
  private LWTextField          datatype;

  /**
   * Creates the page for the given table and its columns.
   */
  public VtosTableWizardColSelPage(VbosTable obj, VbosTabColumnList columns)
  {
    // The title comes from the bundle, and the table is also handed to the base page.
    super(m_msgBundle.getMessage("5624", false), obj);

    this.obj = obj;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = columns;
  }

  /**
   * Copies each argument onto a fresh GridBagConstraints, registers it with the container's layout
   * and adds the component; the container's layout must be a GridBagLayout or the cast throws
   * ClassCastException.
   */
  private void _addComponent( Container cont, Component comp,
                             int     anchor,    int   fill,
                             int     gridheight,
                             int     gridwidth, int   gridx,  int   gridy,
                             Insets  insets,    int   ipadx,  int   ipady,
                             double  weightx,   double weighty )
  {
    GridBagLayout        gridbag = (GridBagLayout)cont.getLayout();
    GridBagConstraints   gbc     = new GridBagConstraints();

    gbc.anchor         = anchor;
    gbc.fill           = fill;
    gbc.gridheight     = gridheight;
    gbc.gridwidth      = gridwidth;
    gbc.gridx          = gridx;
    gbc.gridy          = gridy;
    gbc.insets         = insets;
    gbc.ipadx          = ipadx;
    gbc.ipady          = ipady;
    gbc.weightx        = weightx;
    gbc.weighty        = weighty;

    gridbag.setConstraints(comp, gbc);
    cont.add(comp);
  }

  /**
   * ********************************************************************
   * focusGained - FocusListener implementation.
   */
  public void focusGained(FocusEvent fe)
  {
  }
  /**
   * ********************************************************************
   * focusLost - FocusListener implementation.
   */
  public void focusLost(FocusEvent fe)
  {
  }

  /**
   * ********************************************************************
   * getNextPageIndex - Get the next page index.
   *
   * @retval    int      the next page index.
   */
  public int getNextPageIndex()
  {
    int nextPage = -1;
    int thisPage = getIndex();
    // Only the no box is read; because the boxes share a group, its being unset means yes is
    // selected.
    if (noChkbox.getState())
    {
    nextPage = 12;
    }
    else
    {
    nextPage = 8;
    }

    // Save the index of the current page so that when we press back button
    // it will take us to the correct page.
    //
    ((VtosTableWizard)((VtoWizardPage)(this)).
                                       getWizard().
                                             getWizObject()).saveCurrentPageIndex(thisPage);

    return nextPage;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  public int getPreviousPageIndex()
  {
    // Reads the index saved by the page that moved forward to this one, then removes it so that a
    // further Back press reads the entry saved before it.
    int prevIdx =  ((VtosTableWizard)((VtoWizardPage)(this)).getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)((VtoWizardPage)(this)).getWizard().getWizObject()).removePreviousPageIndex();

    return prevIdx;
  }

  protected void initializePage()
  {
    try{
        if(obj.isPrimKeyDefined())
        {
             String primKeyConsColes[] = obj.getPrimKeyConsCols();
             String primKeys = "";
             for(int i = 0; i < columns.size(); i++)
             {
                 for(int j = 0; j<primKeyConsColes.length; j++)
                 {
                     if( columns.columnAtIndex(i).name.equals(primKeyConsColes[j]) )
                      {
                         String primKey = columns.columnAtIndex(i).name;
                          break;
                      }
                      else
                      continue;
                  }
              }
          }

        // Whatever state was stored before, initialization resets the page to no partitioning: no
        // is checked, the type becomes NONE and the column choice is disabled.
        yesChkbox.setState(false);
        noChkbox.setState(true);
            ((VbosPartitionedStorage)obj).setPartitionType("NONE");

        columnChoice.setEnabled(false);
      }
     catch(VboInsufficientInitException err){VxxtTRACE.out("VboInsufficientInitException: "+
            "VtorBackupWizardObjectChoice.onYesChkbox: "+err.getMessage());
                          // An insufficient-init failure is only traced; settings written before
                          // the failing call stay in place.
                          VxxtTRACE.stackTrace(err);}


  }

/**
 * Returns the index of the given string in the string array (ignoring case),
 * or -1 if it is not an element of it.
 */
     private int isElement(String string,String strArray[])
     {
         int index = -1;
         if(strArray == null)
         return -1;
         int size = strArray.length;
          for(int i=0; i < size ; i++)
           {
             // The match ignores case, so isElement("id", {"NAME","ID"}) returns 1.
             if(string.equalsIgnoreCase(strArray[i]))
              return(i);
            }
            return index;
     }

  /**
   * ********************************************************************
   * itemStateChanged - ItemListener implementation.
   *
   */
  public void itemStateChanged(ItemEvent ie)
  {
    // Only SELECTED events are acted on, so the deselection of the other box in the group fires
    // nothing and each switch is handled once, by the box or choice that became selected.
    if (ie.getStateChange() == ItemEvent.SELECTED &&
        ie.getSource() == yesChkbox)
      onYesChkbox();
    else if (ie.getStateChange() == ItemEvent.SELECTED &&
             ie.getSource() == noChkbox)
      onNoChkbox();
    else if (ie.getStateChange() == ItemEvent.SELECTED &&
             ie.getSource() == columnChoice)
      onColumnChoice();
  }

  /**
   * ********************************************************************
   * keyPressed - KeyListener implementation (moves the focus on for the
   * SHIFT-TAB and CTRL-TAB keys).
   *
   */
  public void keyPressed(KeyEvent ke)
  {
    // transferFocus always moves focus forward, so both SHIFT-TAB and CTRL-TAB step to the next
    // component; consuming the event stops any other handling of the key.
    if (ke.getKeyCode() == KeyEvent.VK_TAB &&
        (ke.getModifiers() & ke.SHIFT_MASK) > 0)
    {
      ke.consume();
      ke.getComponent().transferFocus();
    }
    else if (ke.getKeyCode() == KeyEvent.VK_TAB &&
             (ke.getModifiers() & ke.CTRL_MASK) > 0)
    {
      ke.consume();
      ke.getComponent().transferFocus();
    }
  }

  public void keyReleased(KeyEvent ke)
  {
  }

  public void keyTyped(KeyEvent ke)
  {
  }


  private void onColumnChoice()
  {
    String    column;
    int       index = columnChoice.getSelectedIndex();

    column = columnChoice.getItem(index);

    // The name shown in the choice is mapped back to its column entry to find the datatype for the
    // read-only field.
    String str = columns.columnWithName(column).datatype;

      datatype.setText(str);
      // A column picked by the user is written with true, while the defaults chosen in onSetActive
      // are written with false.
      try{
           ((VbosPartitionedStorage)obj).setPartitionColumn(column,true);
      }
      catch(VboInsufficientInitException e){VxxtTRACE.out("VboInsufficientInitException: "+
                                 "VtorBackupWizardObjectChoice.onYesChkbox: "+e.getMessage());
                               VxxtTRACE.stackTrace(e);}


  }

  protected void onCreatePage()
  {

    // Builds the nesting: a titled panel with the page image, gridbagPanel in its centre, and
    // descPanel inside that holding all the controls.
    Container panel  = createTitledPanel();

    createPagePanel(new VxxnImage(getImageLoader(), "Vtos").getImage("1110"), panel);

    Container gridbagPanel = new EwtContainer();

    gridbagPanel.setLayout(gbl);
    panel.add(gridbagPanel, BorderLayout.CENTER);

    Container descPanel = new EwtContainer();
    descPanel.setLayout(gbl);


    MultiLineLabel   descLabel;
    descLabel =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                m_msgBundle.getMessage("5623", false));
    descLabel.setFullJustification(false);
    descLabel.setAlignment(1);
    ((VtxConstrainedMLLabel)descLabel).setMinimumPreferred(true);

   // The description and the question label each take a whole row (REMAINDER width) and stretch
   // horizontally with weightx 1.0.
   _addComponent(descPanel, descLabel,
                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets (10,10,10,10), 0, 0, 1.0, 0.0);

     LWLabel    al;
     al = new LWLabel(m_msgBundle.getMessage("5625", false));
             _addComponent(descPanel, al,
             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
             1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets (10,10,10,10), 0, 0, 1.0, 0.0);

          LWCheckboxGroup  chkGroup = new LWCheckboxGroup();
          // Both boxes are created with state true; initializePage later sets the states
          // explicitly.
          noChkbox = new LWCheckbox(m_msgBundle.getMessage("5626", false), chkGroup, true);
           noChkbox.addItemListener(this);
              _addComponent(descPanel, noChkbox,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets (10,20,0,20), 0, 0, 0.0, 0.0);
           yesChkbox = new LWCheckbox(m_msgBundle.getMessage("5627", false), chkGroup, true);
           yesChkbox.addItemListener(this);
              _addComponent(descPanel, yesChkbox,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      new Insets (10,20,0,20), 0, 0, 0.0, 0.0);

            LWLabel  partColLabel, datatypeLabel;

            partColLabel = new LWLabel(m_msgBundle.getMessage("5628", false));
            // Forms a two-cell row: partColLabel has RELATIVE width (-1) and datatypeLabel has
            // width 0, which is REMAINDER and ends the row; gridx and gridy of -1 are RELATIVE,
            // placing each cell after the previous one.
            _addComponent(descPanel, partColLabel,
                          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                          1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                          new Insets (10,30,0,0), 0, 0, 0.0, 0.0);

            datatypeLabel = new LWLabel(m_msgBundle.getMessage("5629", false));
            _addComponent(descPanel, datatypeLabel,
                          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                          1, 0, -1, -1,
                          new Insets (10,5, 0, 0), 0, 0, 0.0, 0.0);





              //Create the choice box

           columnChoice = new LWChoice();
           columnChoice.addItemListener(this);
           partColLabel.setLabelFor(columnChoice);


               // The choice and the datatype field form the next row with the same
               // RELATIVE-then-REMAINDER pattern, lining up under their labels; ipadx 30 adds 30
               // pixels to the choice's minimum width.
               _addComponent(descPanel, columnChoice,
                         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                         1,               GridBagConstraints.RELATIVE,               -1, -1,
                         new Insets (10,30,0,0), 30, 0, 0.0, 0.00);



          datatype = new LWTextField();
          datatypeLabel.setLabelFor(datatype);
                 _addComponent(descPanel, datatype,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                       1, 0, -1, -1,
                       new Insets (10,5,0,128), 0, 0, 0.0, 0.0);



             // descPanel receives all extra space in gridbagPanel (both weights 1.0) but fills
             // only horizontally, anchored at the top left.
             _addComponent(gridbagPanel, descPanel,
                         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                         1,               0,               -1, -1,
                         new Insets (0,0,0,0), 0, 0, 1.0, 1.0);


       ((LWTextComponent)datatype).setEnabled(false);

  }

  private void onNoChkbox()
  {
    // Turning partitioning off also clears the wizard's must-finish flag that onYesChkbox may have
    // set.
    columnChoice.setEnabled(false);
    try{
         ((VbosPartitionedStorage)obj).setPartitionType("NONE");
      {
        ((Wizard)getWizard()).setMustFinish(false);
      }
       }
      catch(VboInsufficientInitException e){VxxtTRACE.out("VboInsufficientInitException: "+
                                 "VtorBackupWizardObjectChoice.onYesChkbox: "+e.getMessage());
                               VxxtTRACE.stackTrace(e);}


  }

  protected void onSetActive()
  {

    // The base class activation runs first, before the choice is rebuilt.
    super.onSetActive();

    int i;
    boolean someColumn = false;
    // The choice is emptied on every activation so refilling it never duplicates entries.
    columnChoice.removeAll();


    int colCount = columns.size();
    String str1 = "", str2 = "", partColumn;
    String  defDataType = "";
    String  partDataType = "";
    String  primKeyColumn  = "";
    String  primKeyDataType  = "";
    int     primFound=0,partFound=0;
    try
    {

      String primKeys[] = obj.getPrimKeyConsCols();
      String tblspc = obj.getTablespace();
      // An empty tablespace is replaced by a default text from the bundle and written back onto
      // the table.
      if (tblspc.equals(""))
      {
        tblspc = m_msgBundle.getMessage("3139", false);
      }
      obj.setTablespace(tblspc);
      partColumn = ((VbosPartitionedStorage)obj).getPartitionColumn();

      // Only DATE and NUMBER columns are offered as partition columns
       for (i = 0; i < colCount; i++)
      {
        if ((columns.columnAtIndex(i).datatype).equals("DATE")||
            (columns.columnAtIndex(i).datatype).equals("NUMBER"))      {
          str1 = columns.columnAtIndex(i).name;

      // When an offered column is the one already stored as partition column, its datatype is kept
      // so the field can show it.
      if(str1.equals(partColumn))
      {
          partFound = 1;
          partDataType = columns.columnAtIndex(i).datatype;
      }
         columnChoice.addItem(str1);
         // An offered column that appears among the primary key columns, compared without case, is
         // remembered with the key list's spelling; if several match, the last one scanned wins.
         if(primKeys.length > 0 )
         {
           int index = -1;
           index = isElement(str1,primKeys);
           if(index != -1)
           {

             primFound = 1;
             primKeyColumn = primKeys[index];
             primKeyDataType = columns.columnAtIndex(i).datatype;
           }
         }

         // The first offered column is kept as the fallback default.
         if (!someColumn)
        {
        str2 = str1;
        defDataType = columns.columnAtIndex(i).datatype;
        someColumn = true;

        }
      }
      }
       // Example: ID NUMBER (primary key), NAME VARCHAR2, CREATED DATE with no stored partition
       // column offers ID and CREATED and selects ID with NUMBER; if CREATED was stored, CREATED
       // is selected and the method returns early. With no DATE or NUMBER columns, nothing is
       // selected and the stored column is left unchanged.
       if (someColumn)
      {
        // Keep the partition column already set if it is still offered
        if(!(partColumn.equals("")) && partFound==1)
        {
              // The early return keeps the defaults below from overwriting a partition column that
              // is still offered.
              columnChoice.select(partColumn);
              datatype.setText(partDataType);
             ((VbosPartitionedStorage)obj).setPartitionColumn(partColumn,false);
              return;
        }

        // Otherwise prefer a primary key column, else the first one offered
          if(primFound==1)
          {
            defDataType = primKeyDataType;
            str2 = primKeyColumn;
          }

          datatype.setText(defDataType);
          columnChoice.select(str2);


          ((VbosPartitionedStorage)obj).setPartitionColumn(str2,false);

    }
              }
    catch(VboInsufficientInitException err){VxxtTRACE.out("VboInsufficientInitException: "+
                                 "VtorBackupWizardObjectChoice.onYesChkbox: "+err.getMessage());
                               VxxtTRACE.stackTrace(err);}
    }

  private void onYesChkbox()
  {
    // Enables the column choice and sets the type to RANGE; the must-finish state is handled in a
    // separate try so a failure in one step does not skip the other.
    columnChoice.setEnabled(true);
    try{
            ((VbosPartitionedStorage)obj).setPartitionType("RANGE");
       }
      catch(VboInsufficientInitException e){VxxtTRACE.out("VboInsufficientInitException: "+
                                 "VtorBackupWizardObjectChoice.onYesChkbox: "+e.getMessage());
                               VxxtTRACE.stackTrace(e);}

       try
        {
          // With no partitions defined yet, the wizard is flagged must-finish with this page's
          // index; once partitions exist, the flag is cleared and the index reset to -1.
          int countOfParts = ((VbosPartitionedStorage)obj).getCountOfPartitions();
          if(countOfParts==0)
              {
                ((Wizard)getWizard()).setMustFinish(true);
                ((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(getIndex());
              }
          else
          {
                ((Wizard)getWizard()).setMustFinish(false);
                ((VtoDBDynamicWizard)getWizard()).setMustFinishPageIndex(-1);
          }

        }
        catch(VboInsufficientInitException e){VxxtTRACE.out("VboInsufficientInitException: "+
                                 "VtorBackupWizardObjectChoice.onYesChkbox: "+e.getMessage());
                               VxxtTRACE.stackTrace(e);}

  }

  /**
   * ********************************************************************
   * setHelp - Set the help topic.
   */
  protected void setHelp()
  {
    // The help topic name matches the class name within the master book.
    setHelpBook("master");
    setHelpTopic("VtosTableWizardColSelPage");
  }

  public void setObject(VboObject obj)
  {
    // The generic object is narrowed to VbosTable before being stored.
    this.obj = VbosTableHelper.narrow(obj);
  }

  public void wizardValidatePage(WizardEvent wevt)
  {
    String               msg = "";

    // The frame owning the page content parents both alerts and receives every cursor reset.
    BufferedFrame        frame = VtxWindowsUtil.getFrame(((WizardPage)(this)).getContent());

    try{
       // Both checks run only when partitioning is chosen; with no checked, the page passes
       // untouched.
       if( !(noChkbox.getState()))
       {

          if(obj.isAutoCalc())
          {
               int initVal = obj.getAutoCalcInitValueForPartition();
               int nextVal  = obj.getAutoCalcNextValueForPartition();

               // Warn when the table stays below 2GB
               if(initVal < 2000000000 && initVal + nextVal < 2000000000)
               {
                      msg = "The initial size of the table is "+ initVal+" bytes"
                            + " and the size by which it is going to grow is "+nextVal
                            + " bytes It is recommended that the size of the table should be at least 2GB for using partitions\n\n"
                            + " Do you wish to continue?";
                             AppAlert alert = new AppAlert(frame, 0, 3);
                             alert.setMessage(msg);

                             // A result of 2 cancels the page change. Any other answer continues
                             // to the LONG check below.
                             if(alert.runAlert() == 2) {
                               ((Cancelable)wevt).cancel();
                               // The cursor is restored to default on each exit after an alert,
                               // whether the page change is cancelled or not.
                               VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
                               return;
                             }
                           VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
               }
          }



          int flag1=0, flag2=0;
          // Every column of the table is scanned, not only the ones offered in the choice, and the
          // two flags record whether any LONG or LONG RAW column exists.
          for(int i=0; i<columns.size(); i++)
          {

              if((columns.columnAtIndex(i).datatype).equals("LONG"))
                flag1=1;
               if((columns.columnAtIndex(i).datatype).equals("LONG RAW"))
               flag2=1;

           }

          if(flag1==1 || flag2==1)
          {

           msg = "You have column(s) of datatype ";
           // With both types present the message names both; otherwise it names the one found.
           if(flag2==1 && flag1==1)
           {
             msg = msg + "'LONG' and 'LONG RAW' ";
           }
           else if(flag1==1)
           {
             msg = msg + "'LONG' ";
           }
           else if(flag2==1)
           {
            msg = msg + "'LONGRAW' ";
           }
           msg = msg+"defined. Partitions are not supported for these datatypes.";
                        AppAlert alert = new AppAlert(frame, 0, 4);
                        alert.setMessage(msg);
            // The alert's result is ignored: when such columns exist, the page change is always
            // cancelled.
            alert.runAlert();
            ((Cancelable)wevt).cancel();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
            return;

          }
     }
    }
      catch(VboInsufficientInitException err){VxxtTRACE.out("VboInsufficientInitException: "+
                                 "VtorBackupWizardObjectChoice.onYesChkbox: "+err.getMessage());
                               // If an init exception occurs, it is only traced and the event is
                               // not cancelled, so the page change goes ahead.
                               VxxtTRACE.stackTrace(err);}
  }
}
