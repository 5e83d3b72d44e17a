/*
 * Wizard page that lets the user choose how the tiling level's area extent is measured, and enter
 * an estimated number of tiles for that choice. onCreatePage builds three grouped check boxes and
 * a number field, and registers the page as a listener on all of them. initializePage and
 * onSetActive then load state from the tiling-level server object held in m_serverObj. Each box
 * change writes the chosen extent type back through getTileSize/setTileSize and reloads the field
 * from the per-type count array. Each edit of the field stores its number in that array's slot for
 * the current type. Server failures are rethrown as Sdox exceptions.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

public class VtosSdoTilingLevelWizardEstimatePage extends VtosSdoWizardPage
       implements ItemListener, TextListener
{
   /**
    * Tiling level whose tile size this page reads and writes; setObject replaces it and getObject
    * returns it.
    */
   protected VbosSdoTilingLevel m_serverObj;   
   
   // ChkboxGrp includes <min-bounding rect, whole-extent, average-size>
   private LWCheckboxGroup areaChkboxGrp;
   /**
    * The three boxes share one group created in onCreatePage, so checking one unchecks the others;
    * each box is null until onCreatePage runs.
    */
   private LWCheckbox minBoundingRectChkbox;
   private LWCheckbox wholeExtentChkbox;
   private LWCheckbox averageSizeChkbox;
   
   // this numOfTilesField represent estimated number of tiles for the current area extent type;
   // its value is restored to number of tiles recorded for the current area extent type when necessary
   private NumberTextField numOfTilesField;

   /**
    * Passes the message-key title and a null second argument to the base page; the widgets are
    * built later, in onCreatePage.
    */
   public VtosSdoTilingLevelWizardEstimatePage(VbosSdoTilingLevel serverObj)
   {
      super(VtosSdoMessage.getMessage("10036"),null);
      m_serverObj = serverObj;
   }
   
   /**
    * Fills both arguments of the step-counter message with the fixed value 4 rather than computing
    * them from the wizard.
    */
   protected String getFixedPageNofM()
   {
      Object[] objs = new Object[2];
      objs[0] = new Integer(4);
      objs[1] = new Integer(4);

      return VtosSdoMessage.getMessage("5002",objs);
   }

   public Image getImage()
   {
      return VtosSdoImage.getImage("1007");
   }

   public Vector getIntroText()
   {
      Vector introText = new Vector();
      introText.addElement(VtosSdoMessage.getMessage("10000"));
      introText.addElement(VtosSdoMessage.getMessage("10037"));
      
      return introText;
   }
   
   /**
    * Returns one constraint per line of getIntroText, so both vectors must keep the same length;
    * the same constraint object serves both entries.
    */
   public Vector getIntroTextConstraints()
   {
      Vector introTextConstraints = new Vector();
      
      GridBagConstraints defaultIntroConstraint = GetDefaultIntroTextConstraints();
      introTextConstraints.addElement(defaultIntroConstraint);
      introTextConstraints.addElement(defaultIntroConstraint);
      
      return introTextConstraints;
   }   

   protected VboObject getObject()
   {
      return m_serverObj;
   }

   public String getTitle()
   {
      return VtosSdoMessage.getMessage("10036");
   }
   
   /**
    * Copies the stored tile size onto the widgets. It dereferences fields that only onCreatePage
    * assigns, so it must run after the page is built.
    */
   protected void initializePage()
   {      
      ((LWComponent)getContent()).setHelpBook("master");
      ((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardEstimatePage");

      try
      {
         VbosSdoTileSize tileSize = m_serverObj.getTileSize();
         short areaExtentType = tileSize.areaExtentType;
         // numberOfTiles keeps one count per extent type, indexed by areaExtentType; with type 1
         // and counts {a,b,c}, the field shows b.
         int numOfTiles = tileSize.numberOfTiles[areaExtentType];
         numOfTilesField.setNumber(new Integer(numOfTiles));
         
         boolean isPointData = m_serverObj.getIsPurePointData();
         
         // area extent types: 0 = min-bounding rect, 1 = whole-extent, 2 = average-size
         if (areaExtentType == 0)
            minBoundingRectChkbox.setState(true);
         else if (areaExtentType == 1)
            wholeExtentChkbox.setState(true);
         else
         {
            // Average-size is not offered for pure point data, so a stored type 2 is displayed
            // with the min-bounding rect box checked instead.
            if (isPointData)
               minBoundingRectChkbox.setState(true);
            else
               averageSizeChkbox.setState(true);
         }
      }
      catch (VbosSdoMethodFailedException e)
      {
         // A server failure surfaces as SdoxMethodFailedException with the same reason; an
         // incompletely initialized server object becomes an internal error with code 6026.
         throw new SdoxMethodFailedException(e.reason);
      }
      catch (VboInsufficientInitException e)
      {
         throw new SdoxInternalException("6026");
      }
   }
   
   /**
    * Translates a box event into extent type 0, 1 or 2, stores that type, and shows the count
    * recorded for it. When the event's source is not a box that is now checked, the type stays at
    * 0.
    */
   public void itemStateChanged(ItemEvent event)
   {
      int areaExtentType = 0;
      
      if (event.getSource() == minBoundingRectChkbox && minBoundingRectChkbox.getState())
         areaExtentType = 0;
      else if (event.getSource() == wholeExtentChkbox && wholeExtentChkbox.getState())
         areaExtentType = 1;
      else if (event.getSource() == averageSizeChkbox && averageSizeChkbox.getState())
         areaExtentType = 2;
      
      try
      {
         // set tiling level's areaExtentType
         VbosSdoTileSize tileSize = m_serverObj.getTileSize();
         tileSize.areaExtentType = (short) areaExtentType;
         // getTileSize hands back a structure, and the edited type reaches the server object only
         // when it is passed back through setTileSize.
         m_serverObj.setTileSize(tileSize);
         
         // restore numofTilesField
         int numOfTiles = tileSize.numberOfTiles[areaExtentType];
         // Each type keeps its own count, so switching from type 0 holding 500 to type 2 holding
         // 16 changes the field from 500 to 16 while 500 stays stored for type 0.
         numOfTilesField.setNumber(new Integer(numOfTiles));
      }
      catch (VbosSdoMethodFailedException e)
      {
         throw new SdoxMethodFailedException(e.reason);
      }
      catch (VboInsufficientInitException e)
      {
         throw new SdoxInternalException("6026");
      }
      catch (VbosSdoInvalidAreaExtentTypeException e)
      {
         // An extent type rejected by the server maps to internal error code 6031.
         throw new SdoxInternalException("6031");
      }   
   }   

   /**
    * Builds the page: a group box of three mutually exclusive boxes at the top and, below it, a
    * wrapped text label followed by a label and number field on one row. One GridBagLayout and one
    * constraints object are reused; setConstraints stores a copy, so each later change to c
    * affects only components set after it.
    */
   protected void onCreatePage()
   {
      // create the page panel
      Container hPanel = createPagePanel(getImage());
      
      // include <min-bounding rect, whole-extent, average-size> 
      GridBagLayout g = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(10,20,0,0);
      c.anchor = GridBagConstraints.NORTHWEST;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;

      Container areaOfInterestPanel = new EwtContainer();
      areaOfInterestPanel.setLayout(g);
      ((EwtComponent)areaOfInterestPanel).setBorderPainter(
         UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10038")));
      hPanel.add(areaOfInterestPanel,"North");
      
      LWCheckboxGroup chkboxGrp = new LWCheckboxGroup();
      minBoundingRectChkbox = 
         new LWCheckbox(VtosSdoMessage.getMessage("10039"),chkboxGrp,true);
      g.setConstraints(minBoundingRectChkbox,c);
      areaOfInterestPanel.add(minBoundingRectChkbox);
      minBoundingRectChkbox.addItemListener(this);

      wholeExtentChkbox = 
         new LWCheckbox(VtosSdoMessage.getMessage("10040"),chkboxGrp,false);
      g.setConstraints(wholeExtentChkbox,c);
      areaOfInterestPanel.add(wholeExtentChkbox);
      wholeExtentChkbox.addItemListener(this);
      
      averageSizeChkbox = 
         new LWCheckbox(VtosSdoMessage.getMessage("10041"),chkboxGrp,false);
      // Only the last box gets bottom padding, which spaces it from the bottom edge of the group
      // box.
      c.insets = new Insets(10,20,10,0);
      g.setConstraints(averageSizeChkbox,c);
      areaOfInterestPanel.add(averageSizeChkbox);
      averageSizeChkbox.addItemListener(this); 
      
      // create the number of tiles panel
      Container container = new EwtContainer(new BorderLayout());
      hPanel.add(container,"Center");

      // include <estimated number of Tiles, textfield> 
      EwtContainer tilesPanel = new EwtContainer();
      // The same layout instance serves both panels; constraints are stored per component, so the
      // panels do not interfere.
      tilesPanel.setLayout(g);
      container.add(tilesPanel,"North");

      c.insets = new Insets(25,0,0,0);

      String messageBuffer = VtosSdoMessage.getMessage("10042");
      MultiLineLabel multiLineLabel = 
         new MultiLineLabel(WordWrapper.getTextWrapper(),messageBuffer);
      multiLineLabel.setFullJustification(true);
      multiLineLabel.setAlignment(1);

      g.setConstraints(multiLineLabel,c);
      tilesPanel.add(multiLineLabel);
      
      LWLabel tilesLabel = new LWLabel(VtosSdoMessage.getMessage("9014"),1);
      // A negative top inset pulls the label row up toward the wrapped text above it.
      c.insets = new Insets(-10,20,0,0);
      // RELATIVE makes the label second-to-last in its row, so the field, set with REMAINDER, ends
      // the same row.
      c.gridwidth = GridBagConstraints.RELATIVE;
      c.weightx = 0.0;
      g.setConstraints(tilesLabel,c);
      tilesPanel.add(tilesLabel);
     
      numOfTilesField = new NumberTextField();
      numOfTilesField.setSigned(false);
      numOfTilesField.setColumns(10);
      // As text listener, the page pushes every edit of the field to the server object through
      // textValueChanged.
      numOfTilesField.addTextListener(this);

      c.gridwidth = GridBagConstraints.REMAINDER;
      c.fill = GridBagConstraints.NONE;
      c.weightx = 1.0;
      g.setConstraints(numOfTilesField,c);
      tilesPanel.add(numOfTilesField);
   }
   
   /**
    * Runs on each activation and re-reads the point-data flag, so the average-size box is enabled
    * only for data that is not purely points.
    */
   public void onSetActive()
   {
      super.onSetActive();
      setInitialFocus();
      
      try
      {
         boolean isPointData = m_serverObj.getIsPurePointData();
         if (isPointData)
            averageSizeChkbox.setEnabled(false);  // can not choose average-size if isPureDataPoint
         else
            averageSizeChkbox.setEnabled(true);
      }
      catch (VbosSdoMethodFailedException e)
      {
         throw new SdoxMethodFailedException(e.reason);
      }
      catch (VboInsufficientInitException e)
      {
         throw new SdoxInternalException("6026");
      }
   }
   
   public void setInitialFocus()
   {
      // The box exists only after onCreatePage, so focus is skipped while the page is unbuilt.
      if (minBoundingRectChkbox != null)
         minBoundingRectChkbox.requestFocus();
   }

   public void setObject(VboObject vboObject)
   {
      // Narrows the generic object to a tiling level through the helper; later calls use the
      // narrowed reference.
      m_serverObj = VbosSdoTilingLevelHelper.narrow(vboObject);
   }
   
   /**
    * Stores the field's number as the count for the currently selected extent type. Only
    * TEXT_VALUE_CHANGED events from this field are handled.
    */
   public void textValueChanged(TextEvent event)
   {
      if (event.getSource() == numOfTilesField && 
          event.getID() == TextEvent.TEXT_VALUE_CHANGED)
      {
         try
         {
            VbosSdoTileSize tileSize = m_serverObj.getTileSize();
            short areaExtentType = tileSize.areaExtentType;
            int numOfTiles = 0;
            
            // an empty field falls back to a default count for the current area extent type
            if ((numOfTilesField.getText().trim()).equals(""))
            {  
               // Worked case: a blank field stores 16 when the type is 2, and 10000 when the type
               // is 0 or 1.
               if (areaExtentType == 2)
                  numOfTiles = 16;
               else
                  numOfTiles = 10000;
            } 
            else
               numOfTiles = (numOfTilesField.getNumber()).intValue();

            // Only the slot for the current type changes; the counts kept for the other types stay
            // as they were.
            tileSize.numberOfTiles[areaExtentType] = numOfTiles;
            m_serverObj.setTileSize(tileSize);
         }
         catch (VbosSdoMethodFailedException e)
         {
            throw new SdoxMethodFailedException(e.reason);
         }
         catch (VboInsufficientInitException e)
         {
            throw new SdoxInternalException("6026");
         }
         catch (VbosSdoInvalidAreaExtentTypeException e)
         {
            throw new SdoxInternalException("6031");
         }    
      }
   }
   
   /**
    * Performs no checks, so this method never blocks leaving the page.
    */
   public void wizardValidatePage(WizardEvent event)
   {
   }

}
