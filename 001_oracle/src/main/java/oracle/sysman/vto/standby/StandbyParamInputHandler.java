/*
 * Supplies the cell editor for each row of a property grid. getCellInputHandler builds one handler
 * per property name through getHandler and caches it. getHandler picks the kind of editor from the
 * property name, the row's current value and its value type: a choice list for enumerated,
 * site-name and boolean properties, one shared numeric field for integer or number types, the null
 * handler for XML, and one shared text field for everything else. Keystrokes and choice changes
 * only mark the page as modified. When an editor loses focus, its text is passed to the table, and
 * the table is asked to act only if the page is modified.
 */
package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyParamInputHandler extends ProxyInputHandler
   implements FocusListener, KeyListener, ItemListener
{

   private StandbyParamTable m_table;
   private StandbyParamPage  m_page;
   /**
    * Row data indexed by grid row; getHandler treats any row index outside this array as a plain
    * text row.
    */
   protected String[][] m_rows = null;
   /**
    * Allowed values for rows whose value type is the dynamic marker; stays null when the
    * three-argument constructor is used.
    */
   private String[] m_dynamicType = null;

   private VtxNumericFieldInputHandler numberInputHandler;
   /**
    * Created once, the first time an integer or number row is edited, so every numeric row shares
    * this single control and its listeners.
    */
   private NumberTextField numberField = null;
   /**
    * Upper bound passed to the numeric edit control, equal to Integer.MAX_VALUE; the lower bound
    * is 0.
    */
   public static final int MAX_VALUE_INT = 2147483647;

   private VtxTextFieldInputHandler textInputHandler;
   /**
    * Created once, on the first plain text row, and shared by every such row afterwards.
    */
   private LWTextField textField = null;

   private static final String DATA_VALUE_TRUE_STRING = "True";
   private static final String DATA_VALUE_FALSE_STRING = "False";

   private static final String DATA_VALUE_INT_STRING = "integer";
   private static final String DATA_VALUE_NUMBER_STRING = "number";
   private static final String DATA_VALUE_XML_STRING = "XML";
   /**
    * Value type that getHandler compares case-insensitively to decide whether a row takes its
    * choices from m_dynamicType.
    */
   public final static String DATA_VALUE_DYNAMIC_STRING = "dynamicDontWantToAccidentlyConflict";

   /**
    * Choice items used when a row's current value reads True or False in any case.
    */
   String[] booleanType = {DATA_VALUE_TRUE_STRING, DATA_VALUE_FALSE_STRING};


   /**
    * Cache of handlers keyed by property name, so rows with the same property name get the same
    * handler object.
    */
   private Hashtable m_handlers;

   protected StandbyParamInputHandler(StandbyParamTable table,
                                      StandbyParamPage page,
                                      String[][] rows)
   {
      this (table, page, rows, null);
   }
   protected StandbyParamInputHandler(StandbyParamTable table,
                                      StandbyParamPage page,
                                      String[][] rows,
                                      String[] dynamicType)
   {
      m_table = table;
      m_page = page;
      m_rows = rows;
      m_dynamicType = dynamicType;

      // The row count is only the initial capacity; a null rows array makes this constructor
      // throw.
      m_handlers = new Hashtable (rows.length);

      numberInputHandler = new VtxNumericFieldInputHandler();
      textInputHandler = new VtxTextFieldInputHandler();
   }

   public void focusGained(FocusEvent evt)
   {
   }

   /**
    * Sends the edited text to the table, then asks the table to act only if an edit has marked the
    * page modified.
    */
   public void focusLost(FocusEvent evt)
   {
      String value = "";

      Component comp = evt.getComponent();
      if (comp == textField)
      {
         value = textField.getText();
         m_table.lostFocusTellDataSource(value);
      }
      else if (comp == numberField)
      {
         value = ((LWTextField) numberField).getText();
         m_table.lostFocusTellDataSource(value);
      }
      else   // Assume this is a Choice
      {
         value = ((LWChoice)comp).getSelectedItem();
         m_table.lostFocusTellDataSource(value);
      }

      if (!m_page.isModified())
      {
         //  nothing to update so bug out
         return;
      }

      ((SpreadTable)m_table).getGrid().getFocusCell();

      m_table.lostFocusTakeAction();

   } // End of focusLost

   /**
    * The first request for a property builds and caches its handler. Later requests for a
    * choice-based handler re-select the table's current value, so the choice shows the stored
    * value and not the one left from the last edit.
    */
   public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
   {
      String key = m_table.getPropertyName(row);
      if (!m_handlers.containsKey (key))
         m_handlers.put (key, getHandler (grid, column, row));
      else
      {
         CellInputHandler handler = (CellInputHandler)m_handlers.get(key);
         // Any cached handler other than the shared numeric, text and null handlers was made by
         // setupChoice, so it is a VtxChoiceInputHandler.
         if (handler != numberInputHandler &&
             handler != textInputHandler &&
             handler != NullInputHandler.getCellInputHandler())
         {
            selectCurrentValue((LWChoice)((VtxChoiceInputHandler)handler).getEditControl(grid, row, column), row, column);
         }
      }
      return (CellInputHandler)m_handlers.get(key);
   }
   private CellInputHandler getHandler(Grid grid, int column, int row)
   {

      // A row outside m_rows is traced with its row and column, and then gets the shared text
      // editor.
      if ((row >= m_rows.length) || (row<0))
      {
         VxxtTRACE.out("ROW: " + row);
         VxxtTRACE.out("COLUMN: " + column);
         return textInputHandler;
      }
      String[] rowvalues = m_rows[row];
      String value = m_table.getValue(row, column);
      String dataValue = m_table.getValueType(row, column);
      String key = m_table.getPropertyName(row);

      {
         // The order of checks decides the editor: the dynamic type comes first, then the
         // property-name categories, then True/False by current value, then the value type. For
         // example, a site-name property typed as integer gets a site choice and not the numeric
         // field.
         if (dataValue.equalsIgnoreCase(DATA_VALUE_DYNAMIC_STRING))
         {
            // Since this is dynamic the values can be anything, and change with each object.

            if (m_dynamicType == null)
            {
               Throwable t = new VxxInternalException("Dynamic type field, but no defined type.");
               VxxtTRACE.out("VxxInternalException" + t.getMessage());
               VxxUtil.displayExceptionBox (t);
            }
            boolean found= false;
            // The value is matched case-insensitively against the allowed values; a mismatch is
            // only traced, and the choice is still built from m_dynamicType.
            for (int i=0; i< m_dynamicType.length; i++)
               if (value.equalsIgnoreCase(m_dynamicType[i])) found = true;
            if (!found)
            {
               Throwable t = new VxxInternalException("Value not in defined type:" + value);
               VxxtTRACE.out("VxxInternalException" + t.getMessage());
            }

            return setupChoice(grid, column, row, m_dynamicType);
         }
         else if (StandbyProperties.isBooleanPlusType(key))
         {
            return setupChoice(grid, column, row, StandbyProperties.TYPE_BOOLEAN_PLUS);
         }
         else if (StandbyProperties.isLogXptModeType (key))
         {
            return setupChoice(grid, column, row, StandbyProperties.TYPE_LOGXPTMODE);
         }
         else if (StandbyProperties.isStandbyFileMgmt (key))
         {
            return setupChoice(grid, column, row, StandbyProperties.TYPE_STANDBYFILEMGMT);
         }
         else if (StandbyProperties.isLsbyTxnConsistencyType (key))
         {
            return setupChoice(grid, column, row, StandbyProperties.TYPE_LSBYTXNCONSISTENCY);
         }
         else if (StandbyProperties.isBindingType (key))
         {
            return setupChoice(grid, column, row, StandbyProperties.TYPE_BINDING);
         }
         else if (StandbyProperties.isLogShippingType (key))
         {
            return setupChoice(grid, column, row, StandbyProperties.TYPE_LOGSHIPPING);
         }
         else if (StandbyProperties.isApplyNoDelay (key))
         {
            return setupChoice(grid, column, row, StandbyProperties.TYPE_APPLYNODELAY);
         }
         else if (StandbyProperties.isSiteNameType(key))
         {
            // Site choices are drawn from the current configuration of the standby tree.
            ConfigInfo config = StandbyUtil.getStandbyTree().getRepository().
              getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
            VboResource object = (VboResource)m_page.getObject();

            // Look up the name of the site owning this resource.
            VboSiteInfo si = null;
            // Stays empty if looking up the owning site throws or returns null; that empty name is
            // still passed to getSiteNameList.
            String currentSiteName = "";
            try
            {
              si = object.getParentInfo();
            }
            catch(VboInsufficientInitException e)
            {
              VxxtTRACE.out(e);
              VxxUtil.displayExceptionBox (e);
            }
            catch(VboInitFailureException e)
            {
              VxxtTRACE.out(e);
              VxxUtil.displayExceptionBox (e);
            }
            if (si != null)
              currentSiteName = (new SiteInfo(si)).getName();

            // The last argument carries the no-primary flag for this key to VxxUtil, which builds
            // the list.
            String[] siteArray = VxxUtil.getSiteNameList(config, currentSiteName,
                                         StandbyProperties.isSiteNameNoPrimaryType(key));
            return setupChoice(grid, column, row, siteArray);
         }
         // Boolean case
         else if (value != null &&
                  (value.equalsIgnoreCase(booleanType[0]) ||
                   value.equalsIgnoreCase(booleanType[1])))

         {
            return setupChoice(grid, column, row, booleanType);
         }
         else if (dataValue.equalsIgnoreCase(DATA_VALUE_INT_STRING) ||
                  dataValue.equalsIgnoreCase(DATA_VALUE_NUMBER_STRING))
         {
            // Created lazily; the grid, column and row passed here come from whichever numeric row
            // is edited first.
            if (numberField == null)
            {
               numberField = (NumberTextField)
                  numberInputHandler.getEditControl(grid, column, row, 0, MAX_VALUE_INT);
               numberField.addFocusListener(this);
               numberField.addKeyListener(this);
               numberField.setSigned(false);
            }
            return (CellInputHandler)numberInputHandler;
         }
         else if (dataValue.equalsIgnoreCase(DATA_VALUE_XML_STRING))
         {
            // XML rows get the shared null handler, which getCellInputHandler also leaves out of
            // choice re-selection.
            return NullInputHandler.getCellInputHandler();
         }
         else
         {
            if (textField == null)
            {
               textField =
                  (LWTextField) textInputHandler.getEditControl(grid, column, row);
               textField.addFocusListener(this);
               textField.addKeyListener(this);
            }
            return textInputHandler;
         }
      }
   }


   /**
    * Only marks the page modified; the value is read later in focusLost.
    */
   public void itemStateChanged(ItemEvent e)
   {
      // Tell the modified system that there has been a change.
      // The FocusEvent lostFocus method will actually perform the
      // calls that extract the data from the field.
      m_page.setModified();

   } // itemStateChanged

   public void keyPressed(KeyEvent keyEvent)
   {
      // Key code 127 is KeyEvent.VK_DELETE, so pressing Delete also marks the page modified, along
      // with the marking done in keyTyped.
      char delete = 127;

      if (keyEvent.getKeyCode() == delete)
      {
         m_page.setModified();
      }
   }

   public void keyReleased(KeyEvent keyevent)
   {
   }

   public void keyTyped(KeyEvent keyEvent)
   {
      m_page.setModified();
   }

   /**
    * Replaces the row data used by later getHandler calls; handlers already cached by property
    * name are kept.
    */
   public void resetTableData(String[][] rows)
   {
      m_rows = rows;
   }

   /**
    * Compares case-insensitively and, if several items match, the last match stays selected; a
    * null current value leaves the selection unchanged.
    */
   private void selectCurrentValue(LWChoice choice, int row, int column)
   {
      // Select the current value not the default from the choice.
      String currentValue = m_table.getValue(row, column);
      if (currentValue == null) return;

      for (int index = 0; index < choice.getItemCount(); index++)
      {
         if (currentValue.equalsIgnoreCase(choice.getItem(index)))
         {
            choice.select(index);
         }
      } // for choice
   }

   /**
    * Each call creates a new choice handler that is not shared between properties. It registers
    * this object for focus, key and item events, and selects the row's current value.
    */
   private VtxChoiceInputHandler setupChoice(Grid grid, int column, int row, String[] array)
   {
      VtxChoiceInputHandler handler = new VtxChoiceInputHandler();
      handler.setItems(array);
      LWChoice choice = (LWChoice) handler.getEditControl (grid, column, row);
      choice.addFocusListener (this);
      choice.addKeyListener (this);
      // Add the individual Choice listener (ItemListener)
      choice.addItemListener (this);

      selectCurrentValue(choice, row, column);
      return handler;
   }

}
