/*
 * Final wizard page that summarizes the tiling level: its column, geometry type, sample
 * percentage, area of interest and tile-size estimate. onCreatePage lays out a column of caption
 * labels beside a column of value labels inside one group box. initializePage fills the value
 * labels from the server object in m_serverObj. onSetActive reruns initializePage each time the
 * page is shown, so the summary reflects the values current at that moment. Server failures are
 * rethrown as Sdox exceptions.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerDisplayName;
import oracle.sysman.sdo.sdox.SdoxLayerName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;

public class VtosSdoTilingLevelWizardFinishPage extends VtosSdoWizardPage
{
   /**
    * Tiling level read for the summary; setObject replaces it and getObject returns it.
    */
   protected VbosSdoTilingLevel m_serverObj;   

   private LWLabel tileSizeLabel;
   
   /**
    * Value labels filled by initializePage; they are null until onCreatePage builds them.
    */
   private LWLabel tableColumnText;
   private LWLabel dataTypeText;
   private LWLabel samplePercentageText;
   private LWLabel areaOfInterestText;
   /**
    * Built with a word wrapper so the tile-size text can span several lines.
    */
   private MultiLineLabel tileSizeText;

   public VtosSdoTilingLevelWizardFinishPage(VbosSdoTilingLevel serverObj)
   {
      super(VtosSdoMessage.getMessage("10092"),null);
      setNoStepTitle(true);
      
      m_serverObj = serverObj;
   }
   
   public Image getImage()
   {
      return VtosSdoImage.getImage("1004");
   }

   public Vector getIntroText()
   {
      Vector introText = new Vector();
      introText.addElement(VtosSdoMessage.getMessage("10000"));
      introText.addElement(VtosSdoMessage.getMessage("10093"));
      
      return introText;
   }
   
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
      return VtosSdoMessage.getMessage("10092");
   }
   
   /**
    * Computes each summary value from the server object and writes it into its label. It must run
    * after onCreatePage, because the labels are created there.
    */
   protected void initializePage()
   {
      ((LWComponent)getContent()).setHelpBook("master");
      ((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardFinishPage");
      
      try
      {
         // tableName_columnName 
         SdoxLayerName objectLayer =
            new SdoxLayerObjectName(((ServerObject)m_serverObj).getName());
         // The object name is split into schema, table and column and rebuilt as a display name,
         // whose full form becomes the column text.
         SdoxLayerName displayLayerName =
            new SdoxLayerDisplayName(objectLayer.getSchemaName(),
                                     objectLayer.getTableName(),
                                     objectLayer.getColumnName());
        
         String columnName = displayLayerName.getFullName();
         tableColumnText.setText(columnName); 
 
         // dataType
         String dataType = 
            new VtosSdoLayerGTypeComboBox(false).getGTypeLabel(m_serverObj.getGTypeValue());                         
         dataTypeText.setText(dataType);
         
         // samplePercentage, rounded to two decimals
         float samplePercentage = 100.0F * new Double(m_serverObj.getSamplePercentage()).floatValue();     
         // Worked case: 0.1234 becomes 12.34, rounds to 12.0 and then divides to 0.12.
         samplePercentage = Math.round(samplePercentage);
         samplePercentage = samplePercentage/100;
         
	     String samplePer = "";
         // A whole value prints without a decimal point, so 1.0 shows as 1, while 0.12 fails the
         // test and prints through Float as 0.12.
         if (samplePercentage == Math.round(samplePercentage)) 
         {
   		    Object[] samplePerObj = new Integer[1];
   		    samplePerObj[0] = new Integer(Math.round(samplePercentage));
   		    samplePer = samplePerObj[0].toString();
         }
	     else            
	     {
   		    Object[] samplePerObj = new Float[1];
   		    samplePerObj[0] = new Float(samplePercentage);
   		    samplePer = samplePerObj[0].toString();
   	     }
         
         String specificSamp = VtosSdoMessage.getMessage("10059");
         StringBuffer samplePerBuffer = new StringBuffer(samplePer);
         samplePerBuffer.append(specificSamp);
         samplePer = samplePerBuffer.toString();
         samplePercentageText.setText(samplePer); 
         
         // areaOfInterest
         String areaOfInterest = VtosSdoMessage.getMessage("10103");
         // When no area of interest is known, the text keeps the default message 10103; otherwise
         // the two dimension lengths fill message 10097.
         boolean isknowAOI = m_serverObj.getIsknowAOI();
         if (isknowAOI)
         {
            VbosSdoDimension userAOI = m_serverObj.getAreaOfInterest();
            double width = userAOI.dim1Length;    
            double height = userAOI.dim2Length;
            Object[] areaOfInterestObj = new Double[2];
            areaOfInterestObj[0] = new Double(width);
            areaOfInterestObj[1] = new Double(height);
            areaOfInterest = VtosSdoMessage.getMessage("10097",areaOfInterestObj);
         }
         areaOfInterestText.setText(areaOfInterest);  
         
         // tile sheet size 
         String tileSize = VtosSdoMessage.getMessage("10103");
         boolean isPointData = m_serverObj.getIsPurePointData();

         // The tile-size text is computed unless the area of interest is known and the data are
         // pure points; in that case it keeps the default message.
         if (! isknowAOI || ! isPointData)
         {
            VbosSdoTileSize sdoTileSize = m_serverObj.getTileSize();
            short areaExtentType = sdoTileSize.areaExtentType;
            // Only the count stored for the selected extent type is shown.
            int numOfTiles = sdoTileSize.numberOfTiles[areaExtentType];
            
            Object[] msgArgs = new Object[1];
            msgArgs[0] = new Integer(numOfTiles);
            
            // area extent types: 0 = min-bounding rect, 1 = whole-extent, otherwise average-size
            if (areaExtentType == 0)
               tileSize = VtosSdoMessage.getMessage("10098",msgArgs);
            else if (areaExtentType == 1)                
               tileSize = VtosSdoMessage.getMessage("10099",msgArgs);
            else
               tileSize = VtosSdoMessage.getMessage("10100",msgArgs);
         }
         tileSizeText.setText(tileSize);  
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
   
   /**
    * Builds the two-column summary: captions stacked in labelPanel and values stacked in
    * textPanel, with equal top insets so the rows line up. Both columns are then placed side by
    * side in a group box. The layout and constraints are shared, and setConstraints copies c, so
    * later edits to c do not move earlier components.
    */
   protected void onCreatePage()
   {
      // create the finish panel
      Container hPanel = createPagePanel(getImage());
      
      GridBagLayout g = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;
      c.gridwidth = GridBagConstraints.REMAINDER;
      
      EwtContainer labelPanel = new EwtContainer(g);
      c.insets = new Insets(10,0,0,0);
      
      LWLabel tableColumnLabel = new LWLabel(VtosSdoMessage.getMessage("9005"),1);
      g.setConstraints(tableColumnLabel,c);
      labelPanel.add(tableColumnLabel);
      
      LWLabel dataTypeLabel = new LWLabel(VtosSdoMessage.getMessage("9024"),1);
      g.setConstraints(dataTypeLabel,c);
      labelPanel.add(dataTypeLabel);
        
      LWLabel samplePercentageLabel = new LWLabel(VtosSdoMessage.getMessage("9017"),1);
      g.setConstraints(samplePercentageLabel,c);
      labelPanel.add(samplePercentageLabel);
      
      LWLabel areaOfInterestLabel = new LWLabel(VtosSdoMessage.getMessage("9025"),1);
      g.setConstraints(areaOfInterestLabel,c);
      labelPanel.add(areaOfInterestLabel);
      
      tileSizeLabel = new LWLabel(VtosSdoMessage.getMessage("9026"),1);
      g.setConstraints(tileSizeLabel,c);
      labelPanel.add(tileSizeLabel);

      // Value labels start empty and stretch horizontally to take the remaining width.
      EwtContainer textPanel = new EwtContainer(g);
      c.insets = new Insets(10,0,0,0);
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      
      tableColumnText = new LWLabel("",1);
      g.setConstraints(tableColumnText,c);
      textPanel.add(tableColumnText);
      
      dataTypeText = new LWLabel("",1);
      g.setConstraints(dataTypeText,c);
      textPanel.add(dataTypeText);
        
      samplePercentageText = new LWLabel("",1);
      g.setConstraints(samplePercentageText,c);
      textPanel.add(samplePercentageText);
      
      areaOfInterestText = new LWLabel("",1);
      g.setConstraints(areaOfInterestText,c);
      textPanel.add(areaOfInterestText);
      
      tileSizeText = new MultiLineLabel(WordWrapper.getTextWrapper(),"");
      g.setConstraints(tileSizeText,c);
      textPanel.add(tileSizeText); 

      EwtContainer generalPanel = new EwtContainer();
      generalPanel.setLayout(g);
      ((EwtComponent)generalPanel).setBorderPainter(
         UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10094")));
      
      c.weightx = 0.0;
      c.insets = new Insets(5,20,5,0);
      // RELATIVE followed by REMAINDER puts the caption column and the value column on the same
      // row.
      c.gridwidth = GridBagConstraints.RELATIVE;
      g.setConstraints(labelPanel,c);
      generalPanel.add(labelPanel);
   
      c.weightx = 1.0;
      c.insets = new Insets(5,20,5,10);
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.fill = GridBagConstraints.HORIZONTAL;
      g.setConstraints(textPanel,c);
      generalPanel.add(textPanel);
      
      hPanel.add(generalPanel,"North");
   }

   public void onSetActive()
   {
      // Calling initializePage on every activation makes the summary show the values current at
      // that moment rather than those present when the page was created.
      super.onSetActive();
      setInitialFocus();

      initializePage();
   }

   /**
    * Empty, so no widget takes initial focus on this page.
    */
   public void setInitialFocus()
   {
   }

   public void setObject(VboObject vboObject)
   {
      m_serverObj = VbosSdoTilingLevelHelper.narrow(vboObject);
   }
   
   /**
    * Performs no validation, so this method never blocks finishing.
    */
   public void wizardValidatePage(WizardEvent event)
   {
   }
}
