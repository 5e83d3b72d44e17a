/*
 * Provides the general tab of the preference view dialog. onCreatePage builds the name field, the
 * schema choice and the preference class and object choices, and registers the page itself as
 * their listener. initializePage then initialises the backend object and fills those controls,
 * leaving them enabled only when creating or in ASM mode. updateRemoteObject writes a changed
 * control back to the backend object and marks the page modified. Switching the class or object
 * removes the existing attribute list after an optional confirmation, and a class change also
 * refills the object choice. isNameUnique queries the database for an existing preference with the
 * same schema and upper-cased name before the name is accepted.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * Class to handle preference view property pages.
 *
 */


public class CtxwPreferenceViewGenPage extends CtxwDBPropertyPage
{
  //property pages - general
  private ImageCanvas image;
  private LWLabel preferenceLabel;
  private LWTextField preferenceName;
  private LWLabel schemaLabel;
  private LWChoice schemaChoice;
  private LWLabel prefClassLabel;
  private LWChoice prefClassChoice;
  private LWLabel prefObjLabel;
  private LWChoice prefObjChoice;
  private LWLabel descriptionLabel;
  private LWTextArea descriptionText;
  private LWCheckbox replaceCheckbox;
  /**
   * Display name of the focused tree node; in create mode it decides which preference class is
   * selected first.
   */
  private String m_treeNode;

  private CtxwsPreferenceView obj;
  /**
   * Created in initializePage from the backend user type, so getSQLList returns null until the
   * page has been initialised.
   */
  private CtxwSchemaSQLList sqlList;

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }


  public CtxwPreferenceViewGenPage(CtxwsPreferenceView o,String focusedObject)
  {
    super(msgBundle.getMessage("4002",false));
    obj = o;
    m_treeNode = focusedObject;
    setReinitOnApply(true);
  }

  protected VboObject getObject()
  {
    VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.getObject()"
                      , 5);
    return obj;
  }

  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }

  protected void initializePage() throws VtoException
  {
    VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.initializePage()"
                      , 5);

    super.initializePage();

    //populate text fileds:

    try
    {
      // ASM mode is handled like creation, so the name field and the choices stay editable.
      boolean creating = obj.isCreating() || isASMMode();
      // The backend object is initialised before any of its values are read; if initialisation is
      // insufficient, the remaining steps of this block are skipped and the failure is only
      // printed.
      obj.init(1);
      sqlList = new CtxwSchemaSQLList(obj.getUserType());

      preferenceName.setText(obj.getObjectName());
      preferenceName.setEnabled(creating);

      String schemaID = obj.getSchemaName();
      // For a new object, the stored schema is kept as the selection only when the user type is 2;
      // otherwise null is passed as the selection.
      if ((creating) && (obj.getUserType() != 2) )
        schemaID = null;
      //populate combboxes
      populateChoice(schemaChoice,schemaID,"CtxwSchemaList",null,creating);
      populateChoice(prefClassChoice,obj.getPrefCategory(),
                 "PrefCatList",null,creating);

      if (creating)
      {
        // The focused node's display name is mapped to a type index and then to a tile name, which
        // selects the class. For example, a node showing type 10's display name selects type 10's
        // tile name. The selection is then written back so the object and the widget agree.
        int type = CtxwTypeConstants.typeDisplayNameToIndex(m_treeNode);
        String tile = CtxwTypeConstants.typeIndexToTileName(type);
        prefClassChoice.select(tile);
        obj.setPrefCategory(prefClassChoice.getSelectedItem());
      }
      //prefObj choice populated based on pref class choice
      VdbParamList inputs = new VdbParamList();
      // The selected class is the only input to the object list query, so the class must be
      // settled before the object choice is filled.
      inputs.addItem(prefClassChoice.getSelectedItem());

      populateChoice(prefObjChoice,obj.getTileName(),"PrefObjList",inputs,creating);
      if (creating)
        obj.setTileName(prefObjChoice.getSelectedItem());

      //help links.
      this.setHelpBook("master");
      setHelpTopic(obj.getPrefCategory());
   }

    catch (VboInitFailureException e)
    {
      // An init failure becomes a VtoException carrying its reason; an insufficient-init failure
      // is only printed, and the page still goes on to set focus.
      throw new VtoException(e.reason);
    }
    catch (VboInsufficientInitException e)
    {
      System.out.println("Exception: CtxwPreferenceViewGenPage.onCreatePage: "
        + "not initialized page " +e.necessaryInit);
      e.printStackTrace();
    }
    // Focus goes to the name field only when creating.
    setInitialFocus();
  }

  public boolean isNameUnique()
  {
    VdbStringResultSet prefRes = null;
    VdbParamList vList = new VdbParamList();
    VdbSQLList prefSqlList = new CtxwsPreferenceViewSQLList(obj.getUserType());
    try
    {
      // The same schema and upper-cased name pair is bound three times, and a fourth time only
      // when the database is 8.1.7 or later and the GetPref817 query is used.
      vList.addItem( ((VbosSchemaObject)obj).getSchemaName());
      vList.addItem( ((VbosSchemaObject)obj).getObjectName().toUpperCase());
      vList.addItem( ((VbosSchemaObject)obj).getSchemaName());
      vList.addItem( ((VbosSchemaObject)obj).getObjectName().toUpperCase());
      vList.addItem( ((VbosSchemaObject)obj).getSchemaName());
      vList.addItem( ((VbosSchemaObject)obj).getObjectName().toUpperCase());
      if (obj.compareDBProductVersionTo("8.1.7") >= 0)
      {
        vList.addItem( ((VbosSchemaObject)obj).getSchemaName());
        vList.addItem( ((VbosSchemaObject)obj).getObjectName().toUpperCase());
        prefRes = doSQLQuery( prefSqlList.getSQLItem("GetPref817"),vList);
      }
      else
        prefRes = doSQLQuery( prefSqlList.getSQLItem("GetPref"),vList);
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      e.printStackTrace();
    }
    // Any returned row counts as a duplicate: an alert names the schema and upper-cased name,
    // focus returns to the name field, and false is returned.
    if ( prefRes != null && prefRes.getNumRows() > 0)
    {
      Object [] params = new Object[2];
      params[0] = ((VbosSchemaObject)obj).getSchemaName();
      params[1] =  ((VbosSchemaObject)obj).getObjectName().toUpperCase();
      showAlert(msgBundle.getMessage("1621",false,params),0
        ,1);
      preferenceName.requestFocus();
      return false;
    }
    return true;
  }

  protected void onCreatePage()
  {
    VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.onCreatePage()", 5);

    obj.isCreating();
    addComponentListener(this);
    //page layout
    setLayout (new BorderLayout());
    setBorderPainter(new FixedBorderPainter(5,5,5,5));

    EwtComponent imagePanel = new EwtComponent();
    imagePanel.setLayout(new BorderLayout(10,10));

    //general tab comps
    CtxwGridPanel stdPanel = new CtxwGridPanel(2,2);
    VxxnImage vxximage = new VxxnImage (getImageLoader(),
      "Ctxw");
    vxximage.setPackage("oracle.sysman.resources");
    image = new ImageCanvas(vxximage.getImage("4001"));

    String prefLabelStr = msgBundle.getMessage("4005",false);
    preferenceLabel = new LWLabel( prefLabelStr,1);
    MnemonicUtils.processMnemonic( preferenceLabel);
    stdPanel.addLabel(preferenceLabel);

    preferenceName = new LWTextField();
    preferenceName.addFocusListener(this);
    preferenceName.addTextListener(this);
    preferenceLabel.setLabelFor(preferenceName);
    stdPanel.addComp( preferenceName, 2);

    String schemaLabelStr = msgBundle.getMessage("4004",false);
    schemaLabel = new LWLabel(schemaLabelStr,1);
    MnemonicUtils.processMnemonic( schemaLabel);
    stdPanel.addLabel(schemaLabel);

    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);
    schemaLabel.setLabelFor(schemaChoice);
    stdPanel.addComp( schemaChoice, 2);

    CtxwGridPanel prefPanel = new CtxwGridPanel(3,2);
    prefPanel.setBorderPainter( UIManager.createGroupBoxPainter(new
      FixedBorderPainter(10,5,5,5),""));

    String prefClassStr = msgBundle.getMessage("4109",false);
    prefClassLabel = new LWLabel(prefClassStr,1);
    MnemonicUtils.processMnemonic( prefClassLabel);
    prefPanel.addLabel(prefClassLabel);

    prefClassChoice = new LWChoice();
    prefClassChoice.addItemListener(this);
    prefClassLabel.setLabelFor(prefClassChoice);
    prefPanel.addComp(prefClassChoice, 2);

    String prefObjStr = msgBundle.getMessage("4110",false);
    prefObjLabel = new LWLabel(prefObjStr,1);
    MnemonicUtils.processMnemonic( prefObjLabel);
    prefPanel.addLabel(prefObjLabel);

    prefObjChoice = new LWChoice();
    prefObjChoice.addItemListener(this);
    prefObjLabel.setLabelFor(prefObjChoice);
    prefPanel.addComp(prefObjChoice, 2);

    // The image sits on the left, the name and schema grid in the centre, and the class and object
    // group below them; the whole panel is placed at the top of the page.
    imagePanel.add("West",image);
    imagePanel.add("Center", stdPanel);
    imagePanel.add("South", prefPanel);
    add("North", imagePanel);

  }

  public void setHelpTopic(String sChoice)
  {
    // The tile name is mapped to a type index. Indices 9 to 16 each get their own topic, and any
    // other value falls back to the generic preference topic. For example, a tile mapping to 11
    // gets ctxwlexergenpage.
    int type = CtxwTypeConstants.tileNameToTypeIndex(sChoice);
    switch (type)
    {
      case 9:
        super.setHelpTopic("ctxwstoregenpage"); break;
      case 10:
        super.setHelpTopic("ctxwfiltergenpage"); break;
      case 11:
        super.setHelpTopic("ctxwlexergenpage"); break;
      case 12:
        super.setHelpTopic("ctxwwordlistgenpage"); break;
      case 13:
        super.setHelpTopic("ctxwstoplistgenpage"); break;
      case 14:
        super.setHelpTopic("ctxwenginegenpage"); break;
      case 15:
        super.setHelpTopic("ctxwsectiongenpage"); break;
      case 16:
        super.setHelpTopic("ctxwindexsetgenpage"); break;
      default:
        super.setHelpTopic("ctxwpreferencegenpage"); break;
    }
  }


  public void setInitialFocus()
  {
    boolean enabled;

    enabled = obj.isCreating();
    if (enabled && (preferenceName != null))
      preferenceName.requestFocus();
  }


  public void setObject(VboObject o)
  {
    VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.setObject()", 5);
    obj = CtxwsPreferenceViewHelper.narrow(o);
  }

  public int showAlert(String text,int type, int buttons)
  {
    // Returns the button chosen in the alert; updateRemoteObject treats 2 as the answer that
    // undoes a class or object change.
    AppAlert alert = new AppAlert(getFrame(),text,type,buttons);
    alert.setTitle(msgBundle.getMessage("1001",false));
    return alert.runAlert();
  }

  protected void updateRemoteObject(Object comp)
  {
    try
    {
      if (comp == preferenceName)
      {
        ( (VbosSchemaObject)obj).setObjectName(preferenceName.getText());
        setModified(true,true);
      }
      else if (comp == descriptionText)
      {
        obj.setDescription(descriptionText.getText());
      }
      else if (comp == schemaChoice)
      {
        String strSchemaName = schemaChoice.getSelectedItem();
        // Reselecting the stored schema returns early, so the page is not marked modified.
        if (strSchemaName.equals(((VbosSchemaObject)obj).getSchemaName()))
          return;

        ((VbosSchemaObject)obj).setSchemaName( (strSchemaName == null) ? "" : strSchemaName);
        setModified(true,true);
      }
      else if (comp == prefClassChoice)
      {
        String sPrefClass = prefClassChoice.getSelectedItem();
        if (sPrefClass.equals(obj.getPrefCategory()))
          return;
        // When attributes exist, the user is asked to confirm. Answer 2 reselects the stored class
        // and leaves the object unchanged.
        if ((obj.getPrefAttrCount()) >0)
        {
          int ret = showAlert(msgBundle.getMessage("3006",false),
                       1,3);
          if (ret == 2)
          {
            prefClassChoice.select(obj.getPrefCategory());
            return;
          }
        }
        obj.setPrefCategory((sPrefClass == null) ? "" : sPrefClass);
        // Once the new class is stored, the attribute list is removed and the help topic follows
        // the new class.
        obj.removePrefAttrList();
        setHelpTopic(sPrefClass);

        //need to re-populate Pref Obj
        VdbParamList inputs = new VdbParamList();
        inputs.addItem(sPrefClass);

        // The object choice is refilled with the new class as its query input and no preselection,
        // since the previous tile name came from the old class.
        populateChoice(prefObjChoice,null,"PrefObjList",inputs,
             ((ServerObject)obj).isCreating());

        setModified(true,true);
      }
      else if (comp == prefObjChoice)
      {
        String sPrefObj = prefObjChoice.getSelectedItem();
        if (sPrefObj.equals(obj.getTileName()))
          return;
        // Same confirmation as for the class: answer 2 restores the stored tile name; otherwise
        // the new tile is stored and the attribute list is removed.
        if ((obj.getPrefAttrCount()) >0)
        {
          int ret = showAlert(msgBundle.getMessage("3006",false),
                       1,3);
          if (ret == 2)
          {
            prefObjChoice.select(obj.getTileName());
            return;
          }
        }
        obj.setTileName((sPrefObj == null) ? "" : sPrefObj);
        obj.removePrefAttrList();
        setModified(true,true);
      }
    } catch (VboInsufficientInitException e)
    {
      // An insufficient-init failure is only printed, so the change from that control is not
      // recorded.
      System.out.println("CtxwPreferenceViewGenPage exception: "
        + e.getMessage());
      e.printStackTrace();
    }
  }
}
