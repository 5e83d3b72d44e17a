/*
 * Builds a property page that shows a directory connection: host, port and user in a logon group
 * box, and directory and schema version in a details group box. onCreatePage creates the layout
 * and the empty value labels. initializePage then fills them from the EsmcEdClient held by the
 * page control, so onCreatePage must run first or those labels are null. Each version comes from
 * the first value of a named attribute on an entry the client reads, with a default message text
 * as fallback. Every widget is placed through addComponent, which fills in a GridBagConstraints
 * from its arguments.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminImage;

public class EsmtDirectoryPage extends PropertyPage
{

    //localized messages
    private static MessageBundle msgBundle = new MessageBundle("Vtc");
    /**
     * Static bundle shared by all instances; its resources package is set again by each
     * constructor call.
     */
    private static MessageBundle user_msgBundle = new MessageBundle("UserApp");
    private ImageBundle m_vtxImgBundle = null;
    private AdminImage m_esmtImgBundle = null;

    /**
     * Text of the label placed beside the page heading in onCreatePage; it comes from the
     * constructor's title argument.
     */
    private String targetName;
    private String targetType;

    //labels
    private LWLabel hostValueLabel;
    private LWLabel portValueLabel;
    private LWLabel userValueLabel;
    private LWLabel authTypeValueLabel;
    private LWLabel schemaVersionValueLabel;
    private LWLabel directoryVersionValueLabel;
    private LWLabel hostLabel;
    private LWLabel portLabel;
    private LWLabel userLabel;
    private LWLabel authLabel;
    private LWLabel tnsLabel;
    private LWLabel osNameLabel;
    private LWLabel osNameValueLabel;
    private LWLabel osVersionLabel;
    private LWLabel osVersionValueLabel;
    private LWLabel schemaVersionLabel;
    private LWLabel directoryVersionLabel;

    //text areas
    private LWTextArea tnsAddressTextArea;

    private EwtComponent extraDetailsPanel;
    private EwtComponent osDetailsPanel;

    private EwtComponent extraDetailsErrorPanel;
    private EwtComponent osDetailsErrorPanel;

    private MultiLineLabel extraDetailsErrorLabel;
    private MultiLineLabel osDetailsErrorLabel;
    private EsmoPageControl m_control = null;

    private static String ORACLE_HOME_PROPERTY = "oracle_home";

    /**
     * The page's own title comes from a Vtc message, not from the title argument, which is shown
     * only as the target name in the heading row.
     */
    public EsmtDirectoryPage(EsmoPageControl control, String title)
    {
        super(msgBundle.getMessage("10674", false));
        targetName = title;
        m_control = control;
        user_msgBundle.setPackage("oracle.sysman.resources");

        //Add help book information
        String helpBookStr = "master";
        String pageHelpTopicStr = "EsmtDirectoryPage";

        setHelpBook(helpBookStr);
        setHelpTopic(pageHelpTopicStr);
    }


    /**
     * The container must already use GridBagLayout, or the cast throws ClassCastException. Each
     * argument goes straight into the matching constraint field, and the component is then added.
     * A caption with gridWidth 1 followed by a value with gridWidth REMAINDER forms one row, which
     * is how every label/value pair on this page is built.
     */
    private void addComponent(Container container, Component component,
                              int anchor, int fill,
                              int gridHeight, int gridWidth, int gridX,
                              int gridY, Insets insets, int ipadX,
                              int ipadY, double weightX, double weightY)
    {
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = anchor ;
        constraints.fill = fill ;
        constraints.gridheight = gridHeight ;
        constraints.gridwidth = gridWidth ;
        constraints.gridx = gridX ;
        constraints.gridy = gridY ;
        constraints.insets = insets ;
        constraints.ipadx = ipadX ;
        constraints.ipady = ipadY ;
        constraints.weightx = weightX ;
        constraints.weighty = weightY ;
        layout.setConstraints(component,constraints);
        container.add(component);
    }


    /**
     * Takes the text before the first dot as the major version. "10.2" gives 10 and true, "8.1.7"
     * gives 8 and false. Null or a string with no dot, "9" included, gives false. Non-numeric text
     * such as "x.1" prints a stack trace and leaves maj at 0, so the result is false.
     */
    protected boolean agentVersion9OrLater(String agentVersion)
    {
        boolean ret = false;
        if(agentVersion == null)
        {
           return ret;
        }
        int index = agentVersion.indexOf('.');
        if(index == -1)
        {
           return ret;
        }
        String tempStr = agentVersion.substring(0, index);
            int maj = 0;
            try
            {
                maj = Integer.parseInt(tempStr);
            }
            catch(NumberFormatException e)
            {
                e.printStackTrace();
            }

            ret = (maj >= 9)  ? true : false;
            return ret;

    }

    /**
     * Wraps a word-wrapping multi-line label, which spans the row and stretches horizontally, in a
     * group box that uses the same title message as createExtraDetailsPanel.
     */
    protected EwtComponent createExtraDetailsErrorPanel(){

         Container errorPanel = new EwtContainer();
         errorPanel.setLayout( new GridBagLayout() );
         extraDetailsErrorLabel = new MultiLineLabel();
         extraDetailsErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());

         addComponent(errorPanel,extraDetailsErrorLabel,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,1.0,0.0);

        String rootTitleStr= "";


        rootTitleStr = msgBundle.getMessage("10681", false) ;

        // this is the group box
        Component label = new LWLabel(rootTitleStr);
        GroupBoxContainer groupBoxContainer = new GroupBoxContainer(label,errorPanel);
        return groupBoxContainer;
    }

    /**
     * Two caption/value rows: directory version, then schema version. The captions are
     * right-aligned and do not stretch, and the values take the rest of each row with weightX 1.0.
     * The value labels start empty and are filled by initializePage. setLabeledBy ties each value
     * to its caption for accessibility.
     */
    protected EwtComponent createExtraDetailsPanel(){

        // this is the content of the group box
         Container panel = new EwtContainer();
         panel.setLayout( new GridBagLayout() );




          //directory version of this host
         String directoryVersionLabelStr = getDirectoryVersionLabel( );
         directoryVersionLabel = new LWLabel(directoryVersionLabelStr);
         addComponent(panel,directoryVersionLabel,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,0.0,0.0);
         directoryVersionValueLabel = new LWLabel();
         AccessibleUtils.setLabeledBy(directoryVersionValueLabel, directoryVersionLabel);
         addComponent(panel,directoryVersionValueLabel,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,1.0,0.0);

         //schema version for this host
         String schemaVersionLabelStr = getSchemaVersionLabel( );
         schemaVersionLabel = new LWLabel(schemaVersionLabelStr);
         // The last row uses a bottom inset of 5 where the first uses 0, which leaves a gap before
         // the group box border.
         addComponent(panel,schemaVersionLabel,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,0.0,0.0);
         schemaVersionValueLabel = new LWLabel();
         AccessibleUtils.setLabeledBy(schemaVersionValueLabel, schemaVersionLabel);
         addComponent(panel,schemaVersionValueLabel,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,1.0,0.0);

        String rootTitleStr= "";


        rootTitleStr = msgBundle.getMessage("10681", false) ;


        // this is the group box
        Component label = new LWLabel(rootTitleStr);
        GroupBoxContainer groupBoxContainer = new GroupBoxContainer(label,panel);
        return groupBoxContainer;
     }


     /**
      * Same two-row caption/value pattern as createExtraDetailsPanel, for OS name and OS version,
      * under its own group box title; both value labels start empty.
      */
     protected EwtComponent createOsDetailsPanel(){

         // this is the content of the group box
         Container panel = new EwtContainer();
         panel.setLayout( new GridBagLayout() );


         //OS name for this host
         String osNameLabelStr = msgBundle.getMessage("10683", false);
         osNameLabel = new LWLabel(osNameLabelStr);
         addComponent(panel,osNameLabel,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,0.0,0.0);
         osNameValueLabel = new LWLabel();
         AccessibleUtils.setLabeledBy(osNameValueLabel, osNameLabel);
         addComponent(panel,osNameValueLabel,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,1.0,0.0);

         //OS version for this host
         String osVersionLabelStr = msgBundle.getMessage("10684", false);
         osVersionLabel = new LWLabel(osVersionLabelStr);
         addComponent(panel,osVersionLabel,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,0.0,0.0);
         osVersionValueLabel = new LWLabel();
         AccessibleUtils.setLabeledBy(osVersionValueLabel, osVersionLabel);
         addComponent(panel,osVersionValueLabel,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,1.0,0.0);

        String rootTitleStr= "";



        rootTitleStr = msgBundle.getMessage("10682", false) ;


        // this is the group box
        Component label = new LWLabel(rootTitleStr);
        GroupBoxContainer groupBoxContainer = new GroupBoxContainer(label,panel);
        return groupBoxContainer;
      }

    private String getAuthenticationLabel() {
        return user_msgBundle.getMessage("0128", false) ;
    }

    private String getDefaultVersionValue() {
        return user_msgBundle.getMessage("0141", false);
    }

    /**
     * Takes the first value of the first attribute whose type equals orcldirectoryversion ignoring
     * case, and stops at that match. The marker WIN32_TYPE_DIR is then replaced by a fixed display
     * name, and any other value is returned as it is.
     */
    private String getDirectoryVersion(Attribute[] attributes) {
        String version = null;
        if (attributes != null) {
            for (int i=0; i<attributes.length; i++) {
                Attribute attr = attributes[i];
                if (attr.getType().equalsIgnoreCase("orcldirectoryversion")) {
                    String[] values = attr.getValues();
                    version = values[0];
                    break;
                }
            }
        }
        if (version.equals("WIN32_TYPE_DIR"))
            version = "Active Directory";
        return version;
    }

    private String getDirectoryVersionLabel() {
        return user_msgBundle.getMessage("0139", false) ;
    }

    /**
     * Creates the "Esmt" image bundle on the first call and returns the same instance afterwards.
     */
    private AdminImage getEsmtImgBundle()
    {
          ImageLoader loader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

          if ( m_esmtImgBundle == null )
            m_esmtImgBundle = new AdminImage("Esmt");
          return m_esmtImgBundle;
      }


    /**
     * Returns the first value of the first attribute whose type equals orclproductversion ignoring
     * case. If the array is null or nothing matches, it returns null, and initializePage then
     * passes that null to the label.
     */
    private String getSchemaVersion(Attribute[] attributes) {
        String version = null;
        if (attributes != null) {
            for (int i=0; i<attributes.length; i++) {
                Attribute attr = attributes[i];
                if (attr.getType().equalsIgnoreCase("orclproductversion")) {
                    String[] values = attr.getValues();
                    return values[0];
                }
            }
        }
        return version;
    }

    private String getSchemaVersionLabel() {
        return user_msgBundle.getMessage("0140", false) ;
    }

    private String getUserLabel() {
        return user_msgBundle .getMessage("0114", false);
    }

    /**
     * Creates the "Vtx" image bundle on the first call, using the image loader registered with the
     * client runtime, and reuses it afterwards.
     */
    private ImageBundle getVtxImgBundle()
    {
          ImageLoader loader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

          if ( m_vtxImgBundle == null )
            m_vtxImgBundle = new ImageBundle(loader,"Vtx");
          return m_vtxImgBundle;
      }

    /**
     * Both versions start at the default message text. With no client, only the version labels are
     * set and host, port and user stay blank. Any exception in the try block is swallowed: labels
     * set before the failure keep their text. For example, if the first getObjectAttributes call
     * throws, host, port and user are filled and both versions show the default.
     */
    protected void initializePage() throws GuiException
    {
         String oracleVersion = null;
         String agentVersion = null;
         String oracleHomeStr = null;
         String tnsAddressStr = null;
         EsmcEdClient client = (EsmcEdClient)m_control.getClientObject();
         String directoryVersion = getDefaultVersionValue();
         String schemaVersion = getDefaultVersionValue();
         if (client != null)
         {
             try
             {
                 DirLogonRec logon = client.getLogon();
                 hostValueLabel.setText(logon.getHost());
                 portValueLabel.setText(logon.getPort());
                 userValueLabel.setText(logon.getUserDNForDisplay());
                 // Directory version comes from the entry named by the string passed here, and
                 // schema version from the schema-version entry in the next call; each result goes
                 // through its own attribute search.
                 directoryVersion = getDirectoryVersion(client.getObjectAttributes(""));
                 schemaVersion = getSchemaVersion(client.getObjectAttributes("cn=RDBMS,cn=OracleSchemaVersion"));
             }
            catch (Exception ex)
            {
            }

        }
        directoryVersionValueLabel.setText(directoryVersion);
        schemaVersionValueLabel.setText(schemaVersion);

    }

     /**
      * Rows in this container, top to bottom: icon, heading and target name, logon group box,
      * extra-details group box, then a filler. Inside the logon box each of host, port and user is
      * a caption of width 1 followed by a value of width REMAINDER. The value fields are kept so
      * initializePage can set their text.
      */
     protected void onCreatePage()
     {
        setLayout(new GridBagLayout());

        // Logon Info Panel
        Container logonGroupBox = new EwtContainer();
        logonGroupBox.setLayout(new GridBagLayout());
        String logonTitleStr = null;


        // Image Canvas to hold the page icon
        addComponent(this,new ImageCanvas(getEsmtImgBundle().getImage("1030")),GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(0,3,0,5),0,0,0.0,0.0);


        //Host
        String hostLabelStr = msgBundle.getMessage("10670", false);
        hostLabel = new LWLabel(hostLabelStr);
        addComponent(logonGroupBox,hostLabel,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,0.0,0.0);
        hostValueLabel = new LWLabel();
        AccessibleUtils.setLabeledBy(hostValueLabel, hostLabel);
        addComponent(logonGroupBox,hostValueLabel,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,1.0,0.0);

        //Port
        String portLabelStr = msgBundle.getMessage("10671", false);
        portLabel = new LWLabel(portLabelStr);
        addComponent(logonGroupBox,portLabel,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,0.0,0.0);
        portValueLabel = new LWLabel();
        AccessibleUtils.setLabeledBy(portValueLabel, portLabel);
        addComponent(logonGroupBox,portValueLabel,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,1.0,0.0);



        //Userid
        String useridLabelStr = getUserLabel();
        userLabel= new LWLabel(useridLabelStr);
        addComponent(logonGroupBox,userLabel,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,0.0,0.0);
        userValueLabel = new LWLabel();
        AccessibleUtils.setLabeledBy(userValueLabel, userLabel);
        addComponent(logonGroupBox,userValueLabel,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,0,5),0,0,1.0,0.0);



        //logon information label
        String logonInfoTitleStr= "";


        //Add to Container
        logonInfoTitleStr = msgBundle.getMessage("10679", false) ;


        // The heading caption has width 1 and the target name after it has gridWidth REMAINDER, so
        // together they form one row and the name takes the spare width.
        addComponent(this,new LWLabel(logonInfoTitleStr),GridBagConstraints.WEST,GridBagConstraints.NONE,1,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,0),0,0,0.0,0.0);
        addComponent(this,new LWLabel(targetName),GridBagConstraints.WEST,GridBagConstraints.NONE,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, new Insets(5,5,5,10),0,0,1.0,0.0);

        // this is the group box
        String logonGroupBoxTitle = msgBundle.getMessage("10680", false);
        GroupBoxContainer logonPanel = new GroupBoxContainer(new LWLabel(logonGroupBoxTitle),logonGroupBox);
        addComponent(this, logonPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5,5,5,10),0,0,1.0,0.0);

        // Add extra details panel
        extraDetailsPanel = createExtraDetailsPanel();
        addComponent(this,extraDetailsPanel,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,10),0,0,1.0,0.0);


         // Add filler to push everything up
        Container filler = new EwtContainer();
        // The filler is the only component in this container with weightY 1.0, so it takes all
        // spare height and keeps the group boxes at the top.
        addComponent(this,filler,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, new Insets(5,5,5,10),0,0,1.0,1.0);
    }




}
