/*
 * Builds a property page where the user picks one database preference per category for the policy
 * view object `obj` and, when editing an existing index, sets how much memory indexing may use.
 * onCreatePage builds every widget and sets m_isCTXCAT; initializePage then creates sqlList, fills
 * each choice through populateChoice, selects the object's current preferences and copies them
 * into the pref* snapshot fields. onSetActive calls setUIStatus, which enables, hides or locks
 * controls from the object's mode, status and option bit string. updateRemoteObject writes each
 * widget change back to `obj` and marks the page modified. The view buttons go through
 * actionPerformed to getObjectAttributes, which queries the chosen preference and opens a
 * CtxwPolicyViewObjAttrDialog.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewSQLList;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;

public class CtxwPolicyViewOptionsPage extends CtxwDBPropertyPage implements
    SpinBoxListener,
    ActionListener
{
  
  /**
   * Snapshot of the object's preferences, taken in initializePage after the choices are filled;
   * preferenceChanged compares the current selections against these values. prefIndexSet is only
   * set when the database compares at or above 8.1.7.
   */
  private String prefStore;
  private String prefFilter;
  private String prefIndexSet;
  private String prefLexer; 
  private String prefWordList; 
  private String prefStopList; 
  private String prefEngine; 
  private String prefSectionGroup;
  
  /**
   * One label and one choice per preference category; each label is bound to its choice with
   * setLabelFor in onCreatePage.
   */
  private LWLabel prefStoreLabel;
  private LWChoice prefStoreChoice;
  private LWLabel prefFilterLabel;
  private LWChoice prefFilterChoice;
  
  private LWLabel prefLexerLabel;
  private LWChoice prefLexerChoice;
  private LWLabel prefWordListLabel;
  private LWChoice prefWordListChoice;
  private LWLabel prefStopListLabel;
  private LWChoice prefStopListChoice;
  private LWLabel prefEngineLabel;
  private LWChoice prefEngineChoice;
  private LWLabel prefSectionGroupLabel;
  private LWChoice prefSectionGroupChoice;
  private LWLabel prefIndexSetLabel;
  private LWChoice prefIndexSetChoice;
  
  /**
   * Created only when editing, not when creating, so every use is guarded by an isCreating check
   * or runs from a path that returns early when creating.
   */
  private LWCheckbox replaceCheckbox;
  private GroupBoxContainer replacePanel;

  /**
   * Memory widgets, likewise created only when editing. useDefaultCheckbox and setMemoryCheckbox
   * share memChkGroup, so only one of them can be selected at a time.
   */
  private EwtComponent memPanel;
  private LWLabel defMemLabel;
  private LWCheckboxGroup memChkGroup;
  private LWCheckbox useDefaultCheckbox;
  private LWCheckbox setMemoryCheckbox;
  private NumericSpinBox memSizeSpin;
  private LWChoice memSizeChoice;
  /**
   * Unit suffix appended to the spin value before it goes to setMemSize. It starts as "M" and
   * later takes the first character of the selected unit item, "M" or "G".
   */
  private String memSizeBytes;
  /**
   * Set in onCreatePage when the property sheet's menu selection is 7008. It switches which rows
   * are hidden there and which lexer and stop list queries initializePage runs.
   */
  private boolean m_isCTXCAT = false;

  /**
   * One view button per choice row. actionPerformed matches the event source against these fields
   * by identity.
   */
  private PushButton viewSButton;
  private PushButton viewFButton;
  private PushButton viewISButton;
  private PushButton viewLButton;
  private PushButton viewSGButton;
  private PushButton viewSLButton;
  private PushButton viewEButton;
  private PushButton viewWLButton;

  /**
   * The object being edited. setObject can replace it with a narrowed reference.
   */
  private CtxwsPolicyView obj;
  
  /**
   * Null until initializePage runs, so populateChoice and the queries in getObjectAttributes rely
   * on initializePage having completed first.
   */
  private CtxwsPolicyViewSQLList sqlList;
  
  

  /**
   * Shared by all instances. The static block below sets its package before any message is looked
   * up.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * The title key depends on whether the object is being created, so a new object and an existing
   * one get different page titles.
   */
  public CtxwPolicyViewOptionsPage(CtxwsPolicyView obj)
  {
    super(((ServerObject)obj).isCreating() ?
              msgBundle.getMessage("4101", false)
            : msgBundle.getMessage("4003", false));
    this.obj = obj;
    // Turns on the base page's reinit-on-apply flag, which is inherited behaviour of
    // CtxwDBPropertyPage.
    setReinitOnApply(true);
  }

 
  /**
   * Maps the pressed view button to its choice and to the tile name for a fixed type index, then
   * hands both to getObjectAttributes. The selection may be "No Change", which getObjectAttributes
   * treats as a lookup of the policy's own object. A source that matches no button does nothing.
   */
  public void actionPerformed(ActionEvent e)
  {
      if (e.getSource() == viewSButton)
      {
        getObjectAttributes(prefStoreChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(9));
      }
      else if (e.getSource() == viewFButton)
      {
        getObjectAttributes(prefFilterChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(10));
      }
      else if (e.getSource() == viewISButton)
      {
        getObjectAttributes(prefIndexSetChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(16));
      }
      else if (e.getSource() == viewLButton)
      {
        getObjectAttributes(prefLexerChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(11));
      }
      else if (e.getSource() == viewSGButton)
      {
        getObjectAttributes(prefSectionGroupChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(15));
      }
      else if (e.getSource() == viewSLButton)
      {
        getObjectAttributes(prefStopListChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(13));
      }
      else if (e.getSource() == viewEButton)
      {
        getObjectAttributes(prefEngineChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(14));
      }
      else if (e.getSource() == viewWLButton)
      {
        getObjectAttributes(prefWordListChoice.getSelectedItem(),
                            CtxwTypeConstants.typeIndexToTileName(12));
      }

    return;  
  }

  
  /**
   * Return the default memory as a string.
   * @return index memory size
   */
   public String getDefaultMemory() {
      // Stays empty if the object is not sufficiently initialised, so the caller then appends an
      // empty string to the checkbox label.
      String defaultIndexMemory = "";
      try
      {
          String indexMemSize = obj.getDefIndexMemory();

          // The string length picks the format: a length of 7, 8 or 9 keeps the first 1, 2 or 3
          // characters as a megabyte count. For example, "12345678" (length 8) gives "( 12 M )"
          // and "1234567" gives "( 1 M )".
          switch (indexMemSize.length())
          {
              case 7:       // 1 digit is for megabyte unit
                  defaultIndexMemory = new StringBuffer("( ").
                          append(indexMemSize.charAt(0)).
                          append(" M )").toString();
                  break;
              case 8:       // 2 digits is for megabyte unit
                  defaultIndexMemory = new StringBuffer("( ").
                          append(indexMemSize.charAt(0)).
                          append(indexMemSize.charAt(1)).
                          append(" M )").toString();
                  break;
              case 9:       // 3 digits is for megabyte unit
                  defaultIndexMemory = new StringBuffer("( ").
                          append(indexMemSize.charAt(0)).
                          append(indexMemSize.charAt(1)).
                          append(indexMemSize.charAt(2)).
                          append(" M )").toString();
                  break;
              // Any other length, for example "1000", is shown whole, as "( 1000 Bytes )".
              default:
                  defaultIndexMemory = new StringBuffer("( ").
                          append(indexMemSize).
                          append(" Bytes )").toString();
                  break;
          }
      }
      catch (VboInsufficientInitException e)
      {
          System.out.println(new StringBuffer("Exception: CtxwPolicyViewGenPage.getDefaultMemory: ").append(e.getMessage()).toString());
          e.printStackTrace();
      }

     return defaultIndexMemory;
  }


  /**
   * Returns the narrowed policy view object that this page edits.
   */
  protected VboObject getObject()
  {
    return obj;
  }


  /**
   * Finds the database object behind a preference name in "owner.name" form, or behind the policy
   * itself when the name is "No Change", and loads its attributes. Branches on the resolved type
   * to pick the attribute query, then shows the rows in a CtxwPolicyViewObjAttrDialog. SQL and
   * lost-connection failures are printed and no dialog is opened.
   */
  private void getObjectAttributes(String objectName, String objectType)
  {
    String prefObject = null;
    String prefOwner = null;
    boolean isNoChange = false;
    VdbStringResultSet attrResults = null;
    VdbParamList params = new VdbParamList();
    // Preference queries come from this list, while policy-level queries come from sqlList. Both
    // lists are built for the same user type.
    VdbSQLList prefSqlList = new CtxwsPreferenceViewSQLList(obj.getUserType());

    // "No Change" is the sentinel that populateChoice adds when editing; it means no preference
    // was picked, so the policy's current object is looked up instead.
    if (objectName.equals("No Change"))
      isNoChange = true;

    try
    {
        VdbStringResultSet resultSet;
        String prefName;

        //
        // First get the object name
        //
        if (isNoChange == false)
        {
            //
            // object name is selected
            //
            int dotPosition   = objectName.indexOf(".");
            // Splits at the first dot, so "CTXSYS.MY_LEXER" gives owner "CTXSYS" and name
            // "MY_LEXER".
            prefOwner = objectName.substring(0, dotPosition);
            prefName = objectName.substring(dotPosition+1);

            // User type 2 binds owner and name as pairs; any other type binds only the name. Each
            // form is pushed three times, or four times when the database compares at or above
            // 8.1.7, which is also when the 817 query variant is chosen below.
            if (obj.getUserType() == 2)
            {
              // cross schema name resolution
              params.addItem(prefOwner);
              params.addItem(prefName);
              params.addItem(prefOwner);
              params.addItem(prefName);
              params.addItem(prefOwner);
              params.addItem(prefName);
              if (obj.compareDBProductVersionTo("8.1.7") >= 0)
              {
                params.addItem(prefOwner);
                params.addItem(prefName);
              }
            }
            else    // same schema name resolution
            {
              params.addItem(prefName);
              params.addItem(prefName);
              params.addItem(prefName);
              if (obj.compareDBProductVersionTo("8.1.7") >= 0)
                params.addItem(prefName);
            }
            // The version test here must agree with the ones that set the parameter count above,
            // or the 817 query would get the wrong number of binds.
            if (obj.compareDBProductVersionTo("8.1.7") >= 0)
              resultSet = doSQLQuery(prefSqlList.getSQLItem("GetClientPreference817"), params);
            else
              resultSet = doSQLQuery(prefSqlList.getSQLItem("GetClientPreference"), params);

            // Each row overwrites the previous one, so the last row wins. With no rows, prefObject
            // stays null and objectType keeps the tile name passed in by actionPerformed.
            for (int resPos = 0; resPos < resultSet.getNumRows(); resPos++)
            {
              objectType = resultSet.getItem(resPos, 0);
              prefObject = resultSet.getItem(resPos, 1);
            }
        }
        else
        {
            //
            // no preference selected, look up the object of the policy
            //
            if (obj.getUserType() == 2)
              params.addItem(((VbosSchemaObject)obj).getSchemaName());
            params.addItem(((VbosSchemaObject)obj).getObjectName());
            params.addItem(objectType);

            // Binds the policy's schema (user type 2 only), its object name and the requested tile
            // type to find which object the policy currently uses for that type.
            resultSet = doSQLQuery(sqlList.getSQLItem("GetPrefObject"), params);
            // As in the other branch, the last returned row decides prefObject.
            for (int resPos = 0; resPos < resultSet.getNumRows(); resPos++)
              prefObject = resultSet.getItem(resPos, 0);

            // There is no user preference here, so prefName is blank; the "No Change" sub-branches
            // below bind schema and object instead of owner and name.
            prefName = "";
        }

        // The same parameter list is reused for the attribute query, so it must be emptied before
        // new binds are added.
        params.clearParameters();

        //
        // Next check if the object is a SECTION GROUP
        //
        // With its sections and section attributes
        //
        if (prefObject != null &&
            objectType.compareTo(CtxwTypeConstants.typeIndexToTileName(15)) == 0)
        {
          // For the policy's own section group, the sections are read per policy and prefObject
          // replaces the displayed name.
          if (isNoChange)
          {
            if (obj.getUserType() == 2)
              params.addItem(((VbosSchemaObject)obj).getSchemaName());
            params.addItem(((VbosSchemaObject)obj).getObjectName());
            params.addItem(prefObject);

            attrResults = doSQLQuery(sqlList.getSQLItem("GetSectionAttrs"), params);
            objectName = prefObject;    // need this so the correct properties are shown
          }
          else if (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(24)) == 0)
          {
            // When the resolved object equals the tile name for type index 24, stop sections are
            // read in place of the general section attributes.
            params.addItem(prefOwner);
            params.addItem(prefName);

            attrResults = doSQLQuery(prefSqlList.getSQLItem("GetPrefStopSections"),
                                     params);
          }
          else  // user preference
          {
            // A user's own section group preference: its section attributes are read by owner and
            // name.
            params.addItem(prefOwner);
            params.addItem(prefName);

            attrResults = doSQLQuery(prefSqlList.getSQLItem("GetPrefAttrSections"),
                                     params);
          }

          (new CtxwPolicyViewObjAttrDialog(this, obj,
                                           objectType,
                                           prefObject,
                                           objectName,
                                           isNoChange,
                                           attrResults,
                                           null)).setVisible(true);
        }
        else if (prefObject != null &&
                 objectType.compareTo(CtxwTypeConstants.typeIndexToTileName(13)) == 0)
        {
          // With its stopwords and/or stopthemes
          if (isNoChange)
          {
              // Same pattern as the section group branch, using the stop list attribute query for
              // the policy's own stop list.
              if (obj.getUserType() == 2)
                params.addItem(((VbosSchemaObject)obj).getSchemaName());
              params.addItem(((VbosSchemaObject)obj).getObjectName());
              params.addItem(prefObject);

              objectName = prefObject;    // need this so the correct properties are shown
              attrResults = doSQLQuery(sqlList.getSQLItem("GetStopListAttrs"), params);
          }
          else if (prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0)
          {
            // The object matching the tile name for type index 28 gets a dedicated stopword query;
            // every other stop list falls to the general stop list query.
            params.addItem(prefOwner);
            params.addItem(prefName);

            attrResults = doSQLQuery(prefSqlList.getSQLItem("GetPrefMultiStopwords"),
                                     params);
          }
          else  // user preference
          {
            params.addItem(prefOwner);
            params.addItem(prefName);

            attrResults = doSQLQuery(prefSqlList.getSQLItem("GetPrefAttrStopListXXX"),
                                     params);
          }

          // For the special types, the attribute rows are passed as the first result set and the
          // second is null.
          CtxwPolicyViewObjAttrDialog dialog =
            new CtxwPolicyViewObjAttrDialog(this, obj,
                                            objectType,
                                            prefObject,
                                            objectName,
                                            isNoChange,
                                            attrResults,
                                            null);
          dialog.setVisible(true);
        }
        //
        // Next check if the object is a sub lexer, which is only
        // supported on versions later than 8.1.7
        //
        else if (prefObject != null &&
                 prefObject.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
        {
          // Unlike the other branches, this one tests prefObject rather than objectType, and it
          // needs a version strictly above 8.1.7 (compareTo > 0), not "at or above".
          if (obj.compareDBProductVersionTo("8.1.7") > 0)
          {
            if (isNoChange)
            {
              if (obj.getUserType() == 2)
                params.addItem(((VbosSchemaObject)obj).getSchemaName());
              params.addItem(((VbosSchemaObject)obj).getObjectName());
              params.addItem(prefObject);

              objectName = prefObject;    // need this so the correct properties are shown
              attrResults = doSQLQuery(sqlList.getSQLItem("GetSubLexerAttrs"), params);
            }
            else    // user preference
            {
              params.addItem(prefOwner);
              params.addItem(prefName);

              attrResults = doSQLQuery(prefSqlList.getSQLItem("GetPrefSubLexerAttrs"),
                                       params);
            }

            CtxwPolicyViewObjAttrDialog dialog =
              new CtxwPolicyViewObjAttrDialog(this, obj,
                                              objectType,
                                              prefObject,
                                              objectName,
                                              isNoChange,
                                              attrResults,
                                              null);
            dialog.setVisible(true);
          }
          else      // older database versions
          {
            // On older databases, an alert built from bundle keys 3007 and 1001 is shown instead
            // of a dialog, and nothing is queried.
            String messageText = msgBundle.getMessage("3007", false);

            AppAlert alert = new AppAlert(getFrame(), messageText, 2, 1);
            alert.setTitle(msgBundle.getMessage("1001", false));
            alert.setDefaultButton(1);
            alert.runAlert();
          }
        }
        //
        // Next check if the object is a CATALOG INDEX SET
        //
        else if (prefObject != null &&
                 objectType.compareTo(CtxwTypeConstants.typeIndexToTileName(16)) == 0)
        {
          // Index set handling mirrors the other branches: policy-level attributes for "No
          // Change", otherwise the preference's own attributes by owner and name.
          if (isNoChange)
          {
              if (obj.getUserType() == 2)
                params.addItem(((VbosSchemaObject)obj).getSchemaName());
              params.addItem(((VbosSchemaObject)obj).getObjectName());
              params.addItem(prefObject);

              objectName = prefObject;    // need this so the correct properties are shown
              attrResults = doSQLQuery(sqlList.getSQLItem("GetIndexSetAttrs"), params);
          }
          else  // user preference
          {
            params.addItem(prefOwner);
            params.addItem(prefName);

            attrResults = doSQLQuery(prefSqlList.getSQLItem("GetPrefIndexSetAttrs"), params);
          }

          CtxwPolicyViewObjAttrDialog dialog =
            new CtxwPolicyViewObjAttrDialog(this, obj,
                                            objectType,
                                            prefObject,
                                            objectName,
                                            isNoChange,
                                            attrResults,
                                            null);
          dialog.setVisible(true);
        }
        else      // Other object types
        {
          // Every remaining case ends up here, including a null prefObject, because each earlier
          // test requires prefObject != null. The attribute list is looked up per object first.
          params.clearParameters();
          params.addItem(prefObject);

          VdbStringResultSet objResults = doSQLQuery(sqlList.getSQLItem("GetObjAttrList"), params);
          // The attribute values are only queried when the object has an attribute list; otherwise
          // attrResults stays null and the dialog receives only objResults.
          if (objResults.getNumRows() > 0)
          {
            params.clearParameters();

            //
            // Get the system default attributes for object type
            //
            if (isNoChange)
            {
              // The schema bind is added only for user type 2, matching how the policy was located
              // earlier.
              if (obj.getUserType() == 2)
                params.addItem(((VbosSchemaObject)obj).getSchemaName());
              params.addItem(((VbosSchemaObject)obj).getObjectName());
              params.addItem(prefObject);

              objectName = prefObject;    // need this so the correct properties are shown
              attrResults = doSQLQuery(sqlList.getSQLItem("GetObjectAttrs"), params);
            }
            else    // user preferences
            {
              // Only the user-type-2 query takes an owner bind; otherwise the name alone
              // identifies the preference.
              if (obj.getUserType() == 2)
                params.addItem(prefOwner);
              params.addItem(prefName);

              attrResults = doSQLQuery(prefSqlList.getSQLItem("GetClientPreferenceAttrs"), params);
            }
          }

          // Repeated outside the row check because, when objResults is empty, the assignment
          // inside it never ran and the dialog would show "No Change" as the name.
          if (isNoChange)
            objectName = prefObject;    // need this so the correct properties are shown

          // This branch passes two result sets: the attribute list as the first and the attribute
          // values, possibly null, as the second.
          CtxwPolicyViewObjAttrDialog dialog =
            new CtxwPolicyViewObjAttrDialog(this, obj,
                                            objectType,
                                            prefObject,
                                            objectName,
                                            isNoChange,
                                            objResults,
                                            attrResults);
          dialog.setVisible(true);
        }
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      e.printStackTrace();
    }

     return;
  }


  /**
   * Returns null until initializePage has built the list.
   */
  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }


  /**
   * Loads data into the widgets built by onCreatePage, so it relies on replaceCheckbox (when
   * editing) and m_isCTXCAT already being set there. Errors are printed rather than thrown, except
   * what super.initializePage throws.
   */
  protected void initializePage() throws VtoException
  {
      boolean creating = false;
      
      // The base initialisation runs first, before this page queries through doSQLQuery.
      super.initializePage();

      try
      {
          // Initialises the object at level 3 before reading any preference getter; a failure here
          // lands in VboInitFailureException below.
          creating = ((ServerObject) obj).isCreating();
          
          ((VboObject) obj).init(3);

          // Must be built before any populateChoice call, since populateChoice reads every list
          // query from sqlList.
          sqlList = new CtxwsPolicyViewSQLList(obj.getUserType());
         
          // A new object receives default preferences. An existing one starts with the replace box
          // cleared, which keeps the choices disabled until setUIStatus and updateRemoteObject
          // enable them.
          if (creating)
            obj.setPrefDefaults();
          else
            replaceCheckbox.setState(false);

          // Passing `creating` as the third argument means the "No Change" entry is added only
          // when editing.
          populateChoice(prefStoreChoice, "DataStorePrefList", creating);
          populateChoice(prefWordListChoice, "WordListPrefList", creating);
          populateChoice(prefEngineChoice, "EnginePrefList", creating);
          populateChoice(prefFilterChoice, "FilterPrefList", creating);
          populateChoice(prefSectionGroupChoice, "SectionGroupPrefList", creating);

          // The CTXCAT variant loads lexers and stop lists from different queries; the other lists
          // are the same for both variants.
          if( m_isCTXCAT)
          {
            populateChoice(prefLexerChoice, "CtxcatLexerPrefList", creating);
            populateChoice(prefStopListChoice, "CtxcatStopListPrefList", creating);
          }
          else
          {
            populateChoice(prefLexerChoice, "LexerPrefList", creating);
            populateChoice(prefStopListChoice, "StopListPrefList", creating);
          }
    
          // Selection happens after population, so the object's current values must already be
          // present in the lists, or the choice keeps whatever select does with an unknown item.
          prefStoreChoice.select(obj.getPrefStore());
          prefFilterChoice.select(obj.getPrefFilter());
          prefLexerChoice.select(obj.getPrefLexer());
          prefSectionGroupChoice.select(obj.getPrefSectionGroup());
          prefStopListChoice.select(obj.getPrefStopList());
          prefEngineChoice.select(obj.getPrefEngine());
          prefWordListChoice.select(obj.getPrefWordList());
 
          // The snapshot is taken from the object, not from the widgets, so preferenceChanged
          // measures changes from the object's values at load time.
          prefStore        = obj.getPrefStore();
          prefFilter       = obj.getPrefFilter();
          prefLexer        = obj.getPrefLexer();
          prefWordList     = obj.getPrefWordList();
          prefStopList     = obj.getPrefStopList();
          prefEngine       = obj.getPrefEngine();
          prefSectionGroup = obj.getPrefSectionGroup();

          // On older databases the index set choice is never filled and stays empty; the null
          // checks on its selection in preferenceChanged and resetPreferences allow for that.
          if (obj.compareDBProductVersionTo("8.1.7") >= 0)
          {
            populateChoice(prefIndexSetChoice, "CtxcatIndexSetPrefList", creating);
            prefIndexSetChoice.select(obj.getPrefIndexSet());
            prefIndexSet = obj.getPrefIndexSet();
          }
      } // end try
      catch (VdbLostConnectionException e)
      {
        System.out.println(new StringBuffer("Exception: CtxwPolicyViewOptionsPage.initializePage: ").
           append(e.getMessage()).toString());
        e.printStackTrace();
      }
      catch (VboInitFailureException e)
      {
        System.out.println(new StringBuffer("Exception: CtxwPolicyViewOptionsPage.initializePage: ").
           append(e.getMessage()).toString());
        e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
        System.out.println(new StringBuffer("Exception: CtxwPolicyViewOptionsPage.initializePage: ").
           append(e.getMessage()).toString());
        e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        // Only the SQL failure returns early, which skips the help topic and initial focus below;
        // the other failures fall through to them.
        System.out.println(new StringBuffer("Exception: CtxwPolicyViewOptionsPage.onCreatePage: ").
           append(e.reason).toString());
        e.printStackTrace();
        return;
      }

     
      // Help and focus setup run only when initialisation got past the SQL catch.
      setHelpBook("master");
      setHelpTopic("ctxwpolicyoptionspage");
      setInitialFocus();

     return;  
  }

  /**
   * Builds every widget and the page layout. Creating shows just the choice and button grids;
   * editing wraps them in a group box headed by the replace checkbox and adds a memory panel. It
   * also decides m_isCTXCAT, which initializePage reads later.
   */
  protected void onCreatePage()
  {
    CtxwGridPanel choicePanel, buttonPanel;
    EwtComponent mapPanel, replaceContainer;
    EwtContainer replacePanelContainer;
    EwtComponent memChunkContainer;
    boolean creating = false;


    // The page is registered as its own component listener.
    this.setLayout(new BorderLayout());
    addComponentListener(this);

    // The creating flag decides the border insets and whether the replace checkbox and memory
    // widgets exist at all.
    creating = ((ServerObject)obj).isCreating();

    // use a border painter of 5x5 around page
    setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    mapPanel = new EwtComponent();
    mapPanel.setLayout(new BorderLayout(5, 5));

    replaceContainer = new EwtComponent();
    replaceContainer.setLayout(new BorderLayout(5, 5));
    replacePanelContainer = new EwtContainer();

    // define the panels
    choicePanel = new CtxwGridPanel(8, 2, 10, 8);
    // Both grids have eight rows, and the choices and buttons are added in the same order (store,
    // filter, index set, lexer, section group, stop list, engine, word list), so each view button
    // lines up with its choice row.
    buttonPanel = new CtxwGridPanel(8, 1);

    // Creating uses a 5-pixel border all round. Editing uses a zero top inset because the group
    // box header sits above the grids.
    if (creating)
    {
      choicePanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
      buttonPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    }
    else
    {
      // The replace checkbox sits in a left-aligned flow container, which later becomes the header
      // of the replacePanel group box.
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setAlignment(FlowLayout.LEFT);
      replacePanelContainer.setLayout(flowLayout);
 
      String replaceStr = msgBundle.getMessage("4120", false);
      replaceCheckbox = new LWCheckbox(replaceStr);
      replaceCheckbox.addItemListener(this);
      MnemonicUtils.processMnemonic(replaceCheckbox);
      replacePanelContainer.add(replaceCheckbox);

      choicePanel.setBorderPainter(new FixedBorderPainter(0, 5, 10, 5));
      buttonPanel.setBorderPainter(new FixedBorderPainter(0, 5, 10, 5));
    }
   

    // add components to the prefStore panel
    String text = msgBundle.getMessage("4014", false);
    // Each row follows the same steps: a label from the bundle, mnemonic processing, a choice that
    // reports item changes to this page, and the label bound to that choice for accessibility.
    prefStoreLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefStoreLabel);
    choicePanel.addLabel(prefStoreLabel);
    prefStoreChoice = new LWChoice();
    prefStoreChoice.addItemListener(this);
    prefStoreLabel.setLabelFor(prefStoreChoice);
    choicePanel.addComp(prefStoreChoice, 2);

    // add components to the prefFilter panel
    text = msgBundle.getMessage("4015", false);
    prefFilterLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefFilterLabel);
    choicePanel.addLabel(prefFilterLabel);
    prefFilterChoice = new LWChoice();
    prefFilterChoice.addItemListener(this);
    prefFilterLabel.setLabelFor(prefFilterChoice);
    choicePanel.addComp(prefFilterChoice, 2);

   // The index set row is always built; onCreatePage hides it below unless the page is in CTXCAT
   // mode.
   text = msgBundle.getMessage("4089", false);
    prefIndexSetLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefIndexSetLabel);
    choicePanel.addLabel(prefIndexSetLabel);
    prefIndexSetChoice = new LWChoice();
    prefIndexSetChoice.addItemListener(this);
    prefIndexSetLabel.setLabelFor(prefIndexSetChoice);
    choicePanel.addComp(prefIndexSetChoice, 2);

    text = msgBundle.getMessage("4016", false);
    prefLexerLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefLexerLabel);
    choicePanel.addLabel(prefLexerLabel);
    prefLexerChoice = new LWChoice();
    prefLexerChoice.addItemListener(this);
    prefLexerLabel.setLabelFor(prefLexerChoice);
    choicePanel.addComp(prefLexerChoice, 2);

    text = msgBundle.getMessage("4020", false);
    prefSectionGroupLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefSectionGroupLabel);
    choicePanel.addLabel(prefSectionGroupLabel);
    prefSectionGroupChoice = new LWChoice();
    prefSectionGroupChoice.addItemListener(this);
    prefSectionGroupLabel.setLabelFor(prefSectionGroupChoice);
    choicePanel.addComp(prefSectionGroupChoice, 2);

    text = msgBundle.getMessage("4018", false);
    prefStopListLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefStopListLabel);
    choicePanel.addLabel(prefStopListLabel);
    prefStopListChoice = new LWChoice();
    prefStopListChoice.addItemListener(this);
    prefStopListLabel.setLabelFor(prefStopListChoice);
    choicePanel.addComp(prefStopListChoice, 2);

    text = msgBundle.getMessage("4019", false);
    prefEngineLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefEngineLabel);
    choicePanel.addLabel(prefEngineLabel);
    prefEngineChoice = new LWChoice();
    prefEngineChoice.addItemListener(this);
    prefEngineLabel.setLabelFor(prefEngineChoice);
    choicePanel.addComp(prefEngineChoice, 2);

    text = msgBundle.getMessage("4017", false);
    prefWordListLabel = new LWLabel(text, 1);
    MnemonicUtils.processMnemonic(prefWordListLabel);
    choicePanel.addLabel(prefWordListLabel);
    prefWordListChoice = new LWChoice();
    prefWordListChoice.addItemListener(this);
    prefWordListLabel.setLabelFor(prefWordListChoice);
    choicePanel.addComp(prefWordListChoice, 2);

    // define VIEW buttons
    viewSButton = new PushButton(msgBundle.getMessage("3079", false));
    // All eight view buttons share the label from key 3079 and differ only in tooltip. Each is
    // marked leftmost and rightmost, so it stands alone rather than as part of a button group.
    viewSButton.setToolTipValue(msgBundle.getMessage("3071", false));
    viewSButton.setLeftmost(true);
    viewSButton.setRightmost(true);
    viewSButton.addActionListener(this);

    viewFButton = new PushButton(msgBundle.getMessage("3079", false));
    viewFButton.setToolTipValue(msgBundle.getMessage("3072", false));
    viewFButton.setLeftmost(true);
    viewFButton.setRightmost(true);
    viewFButton.addActionListener(this);

    viewISButton = new PushButton(msgBundle.getMessage("3079", false));
    viewISButton.setToolTipValue(msgBundle.getMessage("3073", false));
    viewISButton.setLeftmost(true);
    viewISButton.setRightmost(true);
    viewISButton.addActionListener(this);

    viewLButton = new PushButton(msgBundle.getMessage("3079", false));
    viewLButton.setToolTipValue(msgBundle.getMessage("3074", false));
    viewLButton.setLeftmost(true);
    viewLButton.setRightmost(true);
    viewLButton.addActionListener(this);

    viewSGButton = new PushButton(msgBundle.getMessage("3079", false));
    viewSGButton.setToolTipValue(msgBundle.getMessage("3075", false));
    viewSGButton.setLeftmost(true);
    viewSGButton.setRightmost(true);
    viewSGButton.addActionListener(this);

    viewSLButton = new PushButton(msgBundle.getMessage("3079", false));
    viewSLButton.setToolTipValue(msgBundle.getMessage("3076", false));
    viewSLButton.setLeftmost(true);
    viewSLButton.setRightmost(true);
    viewSLButton.addActionListener(this);

    viewEButton = new PushButton(msgBundle.getMessage("3079", false));
    viewEButton.setToolTipValue(msgBundle.getMessage("3077", false));
    viewEButton.setLeftmost(true);
    viewEButton.setRightmost(true);
    viewEButton.addActionListener(this);

    viewWLButton = new PushButton(msgBundle.getMessage("3079", false));
    viewWLButton.setToolTipValue(msgBundle.getMessage("3078", false));
    viewWLButton.setLeftmost(true);
    viewWLButton.setRightmost(true);
    viewWLButton.addActionListener(this);

    // The button order must match the choice rows above, or a button would appear beside the wrong
    // choice.
    buttonPanel.addComp(viewSButton, 2);
    buttonPanel.addComp(viewFButton, 2);
    buttonPanel.addComp(viewISButton, 2);
    buttonPanel.addComp(viewLButton, 2);
    buttonPanel.addComp(viewSGButton, 2);
    buttonPanel.addComp(viewSLButton, 2);
    buttonPanel.addComp(viewEButton, 2);
    buttonPanel.addComp(viewWLButton, 2);

      // for ctxcat
    int prefMenuStatus = ((CtxwPolicyView)getPS().getObject()).getMenuSelection();
    // The property sheet's object, not the field `obj`, supplies the menu selection; only the
    // value 7008 switches the page into CTXCAT mode.
    if( prefMenuStatus == 7008)
      m_isCTXCAT=true;
    
    // CTXCAT mode hides the store, filter and section group rows with their buttons; the other
    // mode hides only the index set row. Hidden choices are still filled and selected by
    // initializePage.
    if(m_isCTXCAT)
    {
      prefStoreLabel.setVisible(false);
      prefStoreChoice.setVisible(false);
      prefFilterLabel.setVisible(false);
      prefFilterChoice.setVisible(false);
      prefSectionGroupLabel.setVisible(false);
      prefSectionGroupChoice.setVisible(false);
      viewSButton.setVisible(false);
      viewFButton.setVisible(false);
      viewSGButton.setVisible(false);
    }
    else
    {
      prefIndexSetLabel.setVisible(false);
      prefIndexSetChoice.setVisible(false);
      viewISButton.setVisible(false);
    }

    // for context
    if (creating == true)
    {
      // When creating, the grids go straight into the page with no replace box and no memory
      // panel.
      mapPanel.add(BorderLayout.CENTER, choicePanel);
      mapPanel.add(BorderLayout.EAST, buttonPanel);

      add(BorderLayout.NORTH, mapPanel);
    }
    else
    {
      //memory size
      memSizeSpin = new NumericSpinBox(1, 999);
      // The spin box accepts 1 to 999, and updateRemoteObject pairs it with the unit list to form
      // values such as "50G".
      memSizeSpin.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3069", false));
      memSizeSpin.addFocusListener(this);
      memSizeSpin.addSpinBoxListener(this);

      // The unit list holds exactly "Megabytes" and "Gigabytes"; updateRemoteObject uses only
      // their first letter, so the first letters must stay distinct.
      memSizeChoice = new LWChoice();
      memSizeChoice.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3070", false));
      memSizeChoice.add("Megabytes");
      memSizeChoice.add("Gigabytes");
      memSizeChoice.select("Megabytes");
      // Matches the initial "Megabytes" selection, so a spin change before any unit change
      // produces an "M" suffix.
      memSizeBytes = "M";
      memSizeChoice.addItemListener(this);

      // define the memory panel
      memPanel = new EwtComponent();
      // The memory panel is painted as a group box titled from key 4069. setUIStatus shows or
      // hides it depending on the index's mode and status.
      memPanel.setLayout(new BorderLayout(5, 5));
      String memTitle = msgBundle.getMessage("4069", false);
      memPanel.setBorderPainter(UIManager.createGroupBoxPainter(
                                    new FixedBorderPainter(7, 5, 7, 5),memTitle));
      memChunkContainer = new EwtComponent();
      memChunkContainer.setLayout(new GridLayout(1, 0));

      // The default-memory option sits on its own row above; this row holds the set-memory option
      // followed by the size spin and the unit list.
      CtxwGridPanel gridPanel1 =new CtxwGridPanel(1, 3);
      memChkGroup = new LWCheckboxGroup();
      String mainMemoryStr = msgBundle.getMessage("4038", false);
      // The default-memory option starts selected in the shared group. setUIStatus later appends
      // the default size to its label.
      useDefaultCheckbox = new LWCheckbox(mainMemoryStr, true, memChkGroup);
      useDefaultCheckbox.addItemListener(this);
      MnemonicUtils.processMnemonic(useDefaultCheckbox);
      memChunkContainer.add(useDefaultCheckbox);


      text = msgBundle.getMessage("4039", false);
      setMemoryCheckbox = new LWCheckbox(text, false, memChkGroup);
      setMemoryCheckbox.addItemListener(this);
      MnemonicUtils.processMnemonic(setMemoryCheckbox);
      gridPanel1.addComp(setMemoryCheckbox, 2);
      gridPanel1.addComp(memSizeSpin, 2);
      gridPanel1.addComp(memSizeChoice, 2);

      //put it all together
      memPanel.add(BorderLayout.NORTH, memChunkContainer);
      memPanel.add(BorderLayout.SOUTH, gridPanel1);

      // When editing, the choice grid and the button grid are wrapped in replacePanel so they
      // appear under the replace checkbox header.
      replaceContainer.add(BorderLayout.CENTER, choicePanel);
      replaceContainer.add(BorderLayout.EAST, buttonPanel);

      replacePanel = new GroupBoxContainer(replacePanelContainer, replaceContainer);
      mapPanel.add(BorderLayout.NORTH, replacePanel);
      mapPanel.add(BorderLayout.CENTER, memPanel);

      add(BorderLayout.NORTH, mapPanel);
    }

    return;
  }


  /**
   * Re-applies the enable and visibility rules each time the page becomes active, after the base
   * class has done its own work.
   */
  protected void onSetActive()
  {
      super.onSetActive();

      setUIStatus();

      return;
  }


  /**
   * Fills a choice with "owner.name" entries from the named query in sqlList and appends "No
   * Change" when the flag is false. initializePage passes the creating flag, so only pages for
   * existing objects get "No Change".
   */
  protected void populateChoice(LWChoice oPrefChoice, String prefType, boolean isOracleDefault)
      throws VdbLostConnectionException,
             VboInsufficientInitException,
             VdbSQLException
  {
    String owner = null;
    String objName = null;

    // Clears old items so that repeated initialisation does not duplicate entries.
    oPrefChoice.removeAll();

      // The query takes no bind parameters; the prefType key alone selects it.
      VdbStringResultSet resultSet = doSQLQuery(sqlList.getSQLItem(prefType));

      int numRows = resultSet.getNumRows();
      for (int resPos = 0; resPos < numRows; resPos++)
      {
        owner = resultSet.getItem(resPos, 0);
        objName = resultSet.getItem(resPos, 1);
        // A null owner is rendered as "null" by String.valueOf, and getObjectAttributes later
        // splits this text at the first dot.
        oPrefChoice.addItem(new StringBuffer(String.valueOf(owner)).append(".").append(objName).toString());
      }

      //Add the No Change option
      if (isOracleDefault != true)
        oPrefChoice.addItem("No Change");
  }


  /**
   * Method indicating when a change has been made to the page. This is called
   * to compare the current choices with the original preferences and report
   * back on whether the user has made changes or not.
   */
  public boolean preferenceChanged()
  {
    // Returns false when every choice shows "No Change", or when every choice equals its snapshot;
    // otherwise true. An empty index set choice, with a null selection, counts as unchanged in
    // both tests.
    boolean changed = false;

    // check if any choices have been made
    if (prefStoreChoice.getSelectedItem().equals("No Change") &&
        prefFilterChoice.getSelectedItem().equals("No Change") &&
        ((prefIndexSetChoice.getSelectedItem() == null) ||
         (prefIndexSetChoice.getSelectedItem().equals("No Change"))) &&
        prefLexerChoice.getSelectedItem().equals("No Change") &&
        prefWordListChoice.getSelectedItem().equals("No Change") &&
        prefStopListChoice.getSelectedItem().equals("No Change") &&
        prefEngineChoice.getSelectedItem().equals("No Change") &&
        prefSectionGroupChoice.getSelectedItem().equals("No Change"))
    {
      // All choices at "No Change" means nothing will be replaced, regardless of the snapshot.
      return false;
    }
    else
    {
      // check if any choices have changed from when entering the page
      if ((prefStoreChoice.getSelectedItem().equals(prefStore)) &&
          (prefFilterChoice.getSelectedItem().equals(prefFilter)) &&
          ((prefIndexSetChoice.getSelectedItem() == null) ||
           (prefIndexSetChoice.getSelectedItem().equals(prefIndexSet))) &&
          (prefLexerChoice.getSelectedItem().equals(prefLexer)) &&
          (prefWordListChoice.getSelectedItem().equals(prefWordList)) &&
          (prefStopListChoice.getSelectedItem().equals(prefStopList)) &&
          (prefEngineChoice.getSelectedItem().equals(prefEngine)) &&
          (prefSectionGroupChoice.getSelectedItem().equals(prefSectionGroup)))
        changed = false;
      else
        changed = true;
    }

    // Read by updateRemoteObject to enable the memory options only after a real preference change.
    return changed;
  }


  /**
   * Puts every choice back to "No Change" and writes that value into the object, skipping choices
   * that already show it. Called when the replace checkbox is cleared.
   */
  private void resetPreferences()
  {
    try
    {
      // Each choice writes to the object only when it moves, so untouched preferences are not set
      // again.
      if (!prefStoreChoice.getSelectedItem().equals("No Change"))
      {
          prefStoreChoice.select("No Change");
          obj.setPrefStore("No Change");
      }
      if (!prefFilterChoice.getSelectedItem().equals("No Change"))
      {
          prefFilterChoice.select("No Change");
          obj.setPrefFilter("No Change");
      }
      // The index set choice can be empty on older databases, so its selection is null-checked
      // before equals.
      if (prefIndexSetChoice.getSelectedItem() != null &&
          !prefIndexSetChoice.getSelectedItem().equals("No Change"))
      {
          prefIndexSetChoice.select("No Change");
          obj.setPrefIndexSet("No Change");
      }
      if (!prefLexerChoice.getSelectedItem().equals("No Change"))
      {
          prefLexerChoice.select("No Change");
          obj.setPrefLexer("No Change");
      }
      if (!prefWordListChoice.getSelectedItem().equals("No Change"))
      {
          prefWordListChoice.select("No Change");
          obj.setPrefWordList("No Change");
      }
      // check the attributes of the stoplist before resetting
      if (!prefStopListChoice.getSelectedItem().equals("No Change") &&
          !prefStopListChoice.getSelectedItem().equals(msgBundle.getMessage("4072", false)))
      {
          // A stop list showing the bundle entry for key 4072, which setUIStatus adds and locks,
          // keeps that entry instead of being reset.
          prefStopListChoice.select("No Change");
          obj.setPrefStopList("No Change");
      }
      if (!prefEngineChoice.getSelectedItem().equals("No Change"))
      {
          prefEngineChoice.select("No Change");
          obj.setPrefEngine("No Change");
      }
      if (!prefSectionGroupChoice.getSelectedItem().equals("No Change"))
      {
          prefSectionGroupChoice.select("No Change");
          obj.setPrefSectionGroup("No Change");
      }
    }
    catch (VboInsufficientInitException e)
    {
      System.out.println(new StringBuffer("Exception: CtxwPolicyViewGenPage.resetPreferences: ").
         append(e.getMessage()).toString());

      e.printStackTrace();
    }

     return;
  }


  /**
   * Only clears the page's modified flags; the choices and the object keep their current values.
   */
  public void revertPerformed()
  {
      // Remove modify bit
    setModified(false, false);

    return;
  }


  public void setObject(VboObject obj)
  {
    // Narrows the generic object to the policy view type and replaces the field used by every
    // other method.
    this.obj = CtxwsPolicyViewHelper.narrow(obj);

    return;
  }


  /**
   * Sets which controls are enabled or visible for an existing object. Pages in creating mode
   * return at once because they have no replace checkbox or memory widgets.
   */
  private void setUIStatus()
  {
      if (((ServerObject)obj).isCreating())
        return;

    try
    {
      // Default is to disable the choice groups until Replace/Update
      // Existing Preferences checkbox is checked
      boolean status = false;

      // Everything starts disabled; the branches below enable only what the mode, status and
      // replace state allow.
      replaceCheckbox.setEnabled(false);

      useDefaultCheckbox.setEnabled(false);
      setMemoryCheckbox.setEnabled(false);
      memSizeSpin.setEnabled(false);
      memSizeChoice.setEnabled(false);

      //
      // Determine if the Default or specified memory
      // value will be used when creating an index.
      //
      boolean showMemOptions = false;

      // Memory options apply when no mode bit is set (-1) or the mode is exactly 0, 8, 3 or 4. Any
      // other mode hides the memory panel.
      if (obj.getMode() == -1)    // no index mode bits set
        showMemOptions = true;
      else if (obj.getMode() == 0 ||
          obj.getMode() == 8 ||
          obj.getMode() == 3 ||
          obj.getMode() == 4)
        showMemOptions = true;

      // The memory panel and the replace checkbox are offered only when the status string is
      // exactly "INDEXED".
      String indexStatus = obj.getStatus();
      if (showMemOptions == true && indexStatus.equals("INDEXED"))
      {
        memPanel.setVisible(true);

        String text = msgBundle.getMessage("4038", false);
        // The default-memory label is rebuilt from the bundle text plus getDefaultMemory, for
        // example "<text>  ( 12 M )", then mnemonic-processed again because the label changed.
        useDefaultCheckbox.setLabel(new StringBuffer(String.valueOf(text)).append("  ").append(getDefaultMemory()).toString());
        MnemonicUtils.processMnemonic(useDefaultCheckbox);
        // Each activation resets the memory controls to 12 Megabytes with the default option
        // selected; this only changes widgets and writes nothing to the object.
        memSizeSpin.setIntValue(12);
        memSizeChoice.select("Megabytes");
        memChkGroup.setSelectedCheckbox(useDefaultCheckbox);

        // The pref choices and memory radios become enabled only while the replace box is checked.
        // The spin box and unit list also need the set-memory option selected.
        replaceCheckbox.setEnabled(true);
        if (replaceCheckbox.getState())
        {
          status = true;

          useDefaultCheckbox.setEnabled(true);
          setMemoryCheckbox.setEnabled(true);
          if (setMemoryCheckbox.getState())
          {
            memSizeSpin.setEnabled(true);
            memSizeChoice.setEnabled(true);
          }
          else
          {
            memSizeSpin.setEnabled(false);
            memSizeChoice.setEnabled(false);
          }
        }
        else
        {
          useDefaultCheckbox.setEnabled(false);
          setMemoryCheckbox.setEnabled(false);
          memSizeSpin.setEnabled(false);
          memSizeChoice.setEnabled(false);
        }
      }
      else
      {
        replaceCheckbox.setEnabled(false);
        memPanel.setVisible(false);
      }

      // The stop list and section group choices are left out here because the option bit string
      // below decides whether they follow `status`.
      prefStoreChoice.setEnabled(status);
      prefFilterChoice.setEnabled(status);
      prefLexerChoice.setEnabled(status);
      prefWordListChoice.setEnabled(status);
      prefEngineChoice.setEnabled(status);
      prefIndexSetChoice.setEnabled(status);

      //
      // Determine if the stoplist choice is appropriate, based on
      // the option bit set string of the object.
      //
      String prefType, bitSet, bitIsSet, bitNotSet , optionName;

      // Only the presence of "0" or "1" characters in the string is tested. For example, "111" has
      // no "0", so the option entry is removed from the stop list, and it has a "1", so the
      // section group option is added and locked.
      bitSet = obj.getStringBitSet();
      bitIsSet = "0";
      bitNotSet = "1";

      optionName = msgBundle.getMessage("4072", false);
      // With no "0" in the bit string, the key-4072 entry is removed if present, "No Change" is
      // selected, and the stop list follows `status`.
      if (bitSet.indexOf(bitIsSet) == -1)
      {
        int choiceCount = prefStopListChoice.getItemCount();
        for (int choiceIndex = 0; choiceIndex < choiceCount; choiceIndex++)
        {
          prefType = prefStopListChoice.getItem(choiceIndex);
          if (prefStopListChoice.getItem(choiceIndex).equals(optionName))
          {
              prefStopListChoice.remove(optionName);
              prefStopListChoice.select("No Change");
              // Stops the loop after the first removal, since removing an item shrinks the list
              // and later indexes would shift.
              choiceIndex = choiceCount;
          }
        }
        prefStopListChoice.setEnabled(status);
      }
      else                                      // option is shown and greyed out
      {
          // Otherwise the key-4072 entry is added, selected and locked, so the user can see the
          // option but cannot change it.
          prefStopListChoice.add(optionName);
          prefStopListChoice.select(optionName);
          prefStopListChoice.setEnabled(false);
      } 

      //
      // Determine if the section group choice is appropriate, based on
      // the option bit set string of the object.
      //
      optionName = msgBundle.getMessage("4073", false);

      // Section group uses the opposite test: the key-4073 entry is removed only when the bit
      // string contains no "1".
      if (bitSet.indexOf(bitNotSet) == -1)
      {
        int choiceCount = prefSectionGroupChoice.getItemCount();
        int choiceIndex = 0;
        while (choiceIndex < choiceCount)
        {
          prefType = prefSectionGroupChoice.getItem(choiceIndex);
          if (prefSectionGroupChoice.getItem(choiceIndex).equals(optionName))
          {
            prefSectionGroupChoice.remove(optionName);
            prefSectionGroupChoice.select("No Change");
            // choiceCount + 1 followed by the increment below pushes the index past the count,
            // ending the loop after the first removal.
            choiceIndex = choiceCount + 1;
          }
          choiceIndex++;
        }
        prefSectionGroupChoice.setEnabled(status);
      }
      else                                      // option is shown and greyed out
      {
        prefSectionGroupChoice.add(optionName);
        prefSectionGroupChoice.select(optionName);
        prefSectionGroupChoice.setEnabled(false);
      }
    }
    catch (VboInsufficientInitException e)
    {
      // The message prints the exception's necessaryInit field rather than its message text.
      System.out.println(new StringBuffer("Exception: CtxwPolicyViewOptionsPage.setUIStatus: not initialized page ").
         append(e.necessaryInit).toString());

      e.printStackTrace();
    }

     return;
  }


  /**
   * Applies a spin change only when it comes from memSizeSpin while the set-memory option is
   * selected. The value gets the current unit suffix, for example 40 with memSizeBytes "G" gives
   * "40G", and the page is marked modified.
   */
  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    try
    {
      if (e.getSource() == memSizeSpin && setMemoryCheckbox.getState())
      {
        String memSizeString = e.getValue().toString();
        // memSizeBytes tracks the last unit handled by updateRemoteObject, so a unit change must
        // pass through there before the suffix is right.
        memSizeString = memSizeString.concat(memSizeBytes);

        obj.setMemSize(memSizeString);

        setModified(true, true);
      }
    }
    catch (VboInsufficientInitException err)
    {
      System.out.println(new StringBuffer("CtxwPolicyViewGenPage exception: ").append(err.getMessage()).toString());
      err.printStackTrace();
    }

    return;
  }


  /**
   * Receives the component that changed and compares it by identity against this page's widgets;
   * the parameter shadows the field, so the policy object is this.obj throughout. The replace
   * checkbox is checked first, then exactly one branch of the chain below applies. Changes are
   * written to the object and the page is marked modified.
   */
  protected void updateRemoteObject(Object obj)
  {
    try
    {
      // Computed before any branch, so it reflects the selections before this change is written
      // back.
      boolean status = preferenceChanged();

      // If user has made a preference change, allow access
      // to memory specifications
      if (!((ServerObject)this.obj).isCreating())
      {
        // When editing, the memory options become usable only once some preference differs from
        // "No Change" and from the snapshot.
        useDefaultCheckbox.setEnabled(status);
        setMemoryCheckbox.setEnabled(status);
      }

      // A separate if, not part of the chain below; the replace checkbox matches none of those
      // branches.
      if (obj == replaceCheckbox)
      {
        status = false;

        if (replaceCheckbox.getState())
        {
          // Checking replace sets mode bit 0 and enables the pref choices.
          this.obj.setMode(0);
          setModified(true, true);

          status = true;
        }
        else
        {
          // Clearing replace puts the choices back to "No Change", disables the memory controls
          // and clears mode bit 0. If no mode bit is left, the mode becomes -1 and the modified
          // flag is dropped, so simply toggling replace on and off leaves the page unmodified.
          resetPreferences();

          useDefaultCheckbox.setEnabled(false);
          setMemoryCheckbox.setEnabled(false);
          memSizeSpin.setEnabled(false);
          memSizeChoice.setEnabled(false);

          this.obj.clearMode(0);
          setModified(true, true);
          if (this.obj.getModeBitSet() == false)
          {
            this.obj.setMode(-1);

            // reset to false
            setModified(false, false);
          }
        }

        // Same enable rule as setUIStatus, with `status` true only while replace is checked.
        prefStoreChoice.setEnabled(status);
        prefFilterChoice.setEnabled(status);
        prefIndexSetChoice.setEnabled(status);
        prefLexerChoice.setEnabled(status);
        prefWordListChoice.setEnabled(status);
        prefEngineChoice.setEnabled(status);
        prefSectionGroupChoice.setEnabled(status);

        //
        // Determine if the stoplist choice is appropriate, based on
        // the option bit set string of the object.
        //
        String bitSet, bitIsSet, bitNotSet ;

        bitSet = this.obj.getStringBitSet();
        bitIsSet = "0";
        bitNotSet = "1";

        // The stop list and section group choices follow the same bit-string tests as setUIStatus,
        // but only their enabled state changes here; items are not added or removed.
        if (bitSet.indexOf(bitIsSet) == -1)
          prefStopListChoice.setEnabled(status);
        else                                      // option is greyed out
          prefStopListChoice.setEnabled(false);

        //
        // Determine if the section group choice is appropriate, based on
        // the option bit set string of the object.
        //
        if (bitSet.indexOf(bitNotSet) == -1)
          prefSectionGroupChoice.setEnabled(status);
        else                                      // option is greyed out
          prefSectionGroupChoice.setEnabled(false);
      }

      // Each choice branch returns early, without marking the page modified, when the selection
      // equals the object's current value. Otherwise it writes the new value.
      if (obj == prefStoreChoice)
      {
        String newPref = prefStoreChoice.getSelectedItem();
        if (newPref.equals(this.obj.getPrefStore()))
          return;

        if (newPref != null)
          this.obj.setPrefStore(newPref);
        else
          this.obj.setPrefStore("");

        setModified(true, true);
      }
      else if (obj == prefFilterChoice)
      {
        String newPref = prefFilterChoice.getSelectedItem();
        if (newPref.equals(this.obj.getPrefFilter()))
          return;

        if (newPref != null)
          this.obj.setPrefFilter(newPref);
        else
          this.obj.setPrefFilter("");

        setModified(true, true);
      }
      else if (obj == prefIndexSetChoice)
      {
        String newPref = prefIndexSetChoice.getSelectedItem();
        if (newPref.equals(this.obj.getPrefIndexSet()))
          return;

        if (newPref != null)
          this.obj.setPrefIndexSet(newPref);
        else
          this.obj.setPrefIndexSet("");

        setModified(true, true);
      }
      else if (obj == prefLexerChoice)
      {
        String newPref = prefLexerChoice.getSelectedItem();
        if (newPref.equals(this.obj.getPrefLexer()))
          return;

        if (newPref != null)
          this.obj.setPrefLexer(newPref);
        else
          this.obj.setPrefLexer("");

        setModified(true, true);
      }
      else if (obj == prefWordListChoice)
      {
        String newPref = prefWordListChoice.getSelectedItem();
        if (newPref.equals(this.obj.getPrefWordList()))
          return;

        if (newPref != null)
          this.obj.setPrefWordList(newPref);
        else
          this.obj.setPrefWordList("");

        setModified(true, true);
      }
      else if (obj == prefStopListChoice)
      {
        String newPref = prefStopListChoice.getSelectedItem();
        // For stop list and section group, re-selecting the current value also clears the state
        // flag before returning.
        if (newPref.equals(this.obj.getPrefStopList()))
        {
          this.obj.setPrefStopListState(false);
          return;
        }

        if (newPref != null)
          this.obj.setPrefStopList(newPref);
        else
          this.obj.setPrefStopList("");

        //
        // If the non-oracle choice "No Change" is set, need to
        // clear the state
        //
        if (newPref.equals("No Change"))
        {
          this.obj.setPrefStopListState(false);
        }
        else
        {          
          this.obj.setPrefStopListState(true);
        }

        setModified(true, true);
      }
      else if (obj == prefEngineChoice)
      {
        String newPref = prefEngineChoice.getSelectedItem();
        if (newPref.equals(this.obj.getPrefEngine()))
          return;

        if (newPref != null)
          this.obj.setPrefEngine(newPref);
        else
          this.obj.setPrefEngine("");

        setModified(true, true);
      }
      else if (obj == prefSectionGroupChoice)
      {
        String newPref = prefSectionGroupChoice.getSelectedItem();
        // Same rule as the stop list: the section state flag is true only when a real preference
        // other than "No Change" is written.
        if (newPref.equals(this.obj.getPrefSectionGroup()))
        {
          this.obj.setPrefSectionState(false);
          return;
        }

        if (newPref != null)
          this.obj.setPrefSectionGroup(newPref);
        else
          this.obj.setPrefSectionGroup("");

        //
        // if the non-oracle choice "No Change" is set, need to
        // clear the state
        //
        if (newPref.equals("No Change"))
        {
          this.obj.setPrefSectionState(false);
        }
        else
        {
          this.obj.setPrefSectionState(true);
        }

        setModified(true, true);
      }
      else if (obj == useDefaultCheckbox)
      {
        // Choosing default memory stores an empty size and disables the size controls.
        this.obj.setMemSize("");

        memSizeSpin.setEnabled(false);
        memSizeChoice.setEnabled(false);

        setModified(true, true);
      }
      else if (obj == setMemoryCheckbox || obj == memSizeChoice)
      {
        // Reached from the set-memory option or the unit list. A value is written only while
        // set-memory is selected and the spin value is positive.
        memSizeSpin.setEnabled(true);
        memSizeChoice.setEnabled(true);

        if (setMemoryCheckbox.getState())
        {
          // Only the first letter of the unit is kept, so "Gigabytes" gives "G" and "Megabytes"
          // gives "M". spinBoxValueChanged reads the same field later.
          memSizeBytes = String.valueOf((memSizeChoice.getSelectedItem()).charAt(0));

          int memSizeInt = memSizeSpin.getIntValue();
          // For example, spin 50 with "Gigabytes" selected stores "50G" on the object.
          if (memSizeInt > 0)
          {
            String memSizeString = Integer.toString(memSizeInt);
            memSizeString = memSizeString.concat(memSizeBytes);

            this.obj.setMemSize(memSizeString);
            setModified(true, true);
          }
        }
      }
    }
    catch (VboInsufficientInitException err)
    {
      System.out.println(new StringBuffer("CtxwPolicyViewGenPage exception: ").
         append(err.getMessage()).toString());
      err.printStackTrace();
    }

    return;
  }
}
