/*
 * Builds a lightweight form for a paging carrier's settings and moves them to and from a
 * PagingCarrierInfo. The constructor runs init, which creates the labels, choices and number
 * fields, lays them out in nested containers that share one GridBagLayout, and registers this
 * object as the item listener of the carrier type choice. itemStateChanged and setData enable or
 * disable the protocol, suffix and delay widgets to match the carrier type. setData fills the
 * widgets from a PagingCarrierInfo and getData builds a new one from them. validateData checks the
 * fields in a fixed order and throws on the first bad one, naming the widget at fault.
 */
package oracle.sysman.vtcv;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcvPagingCarrierConfig extends LWComponent implements ItemListener{

    // Message bundle
    private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");
	
	LWComponent upperComponent = null;
    LWComponent leftUpperComponent = null;
    LWComponent rightUpperComponent = null;
    LWComponent middleComponent = null;
    LWComponent lowerComponent = null;
   
    LWTextField m_CarrierNameTF = null;
    LWChoice m_CarrierTypeCH = null;
    LWChoice m_CarrierProtocolCH = null;
    NumberTextField m_ConnectionTimeoutNF = null;
    NumberTextField m_ConnectionDelayNF = null;
    NumberTextField m_CountryCodeNF = null;
    NumberTextField m_AreaCodeNF = null;
    LWTextField m_PhoneNumberTF = null;
    LWTextField m_SuffixTF = null;
 
    GroupBoxContainer connectionPropertiesGB = null;
    GroupBoxContainer dialingPropertiesGB = null;
    LWComponent connectionPropComponent = null;
    LWComponent dialingPropComponent = null;
    
    LWLabel carrierLB = null;
    LWLabel carrierTypeLB = null;
    LWLabel protocolLB = null;
    LWLabel timeoutLB = null;
    LWLabel delayLB = null;
    LWLabel countryCodeLB = null;
    LWLabel areaCodeLB = null;
    LWLabel phoneNumLB = null;
    LWLabel suffixLB = null;
    
    /**
     * Label texts are resolved once per instance when its fields are initialised, before the
     * constructor body runs init, so init can pass them straight to the LWLabel constructors.
     */
    String carrierStr = m_msgBundle.getMessage("3437", false);    
    String carrierTypeStr = m_msgBundle.getMessage("3438", false);
    String protocolStr = m_msgBundle.getMessage("3439", false);
    String connectionPropStr = m_msgBundle.getMessage("3102", false);
    String timeoutStr = m_msgBundle.getMessage("3103", false);
    String delayStr = m_msgBundle.getMessage("3104", false);
    String dailingPropStr = m_msgBundle.getMessage("3105", false);
    String countryCodeStr = m_msgBundle.getMessage("3106", false);
    String areaCodeStr = m_msgBundle.getMessage("3107", false);
    String phoneNUmStr = m_msgBundle.getMessage("3108", false);
    String suffixStr = m_msgBundle.getMessage("3109", false);
    String testButtonStr = m_msgBundle.getMessage("3110", false);
    
    /**
     * Protocol names are literals, not bundle text; getData passes the selected one unchanged into
     * PagingCarrierInfo, and setData and setProtocol select by the same strings.
     */
    private final String GSM = "GSM";
    private final String TAP = "TAP";
    private final String FLEX = "FLEXTD";

    /**
     * The carrier type items are localized. getCarrierType, setCarrierType, setData and
     * itemStateChanged all compare against these same strings, so the choice items and every
     * comparison must come from the same bundle keys.
     */
    private final String ALPHANUMERIC = m_msgBundle.getMessage("3431", false);    
    
    private final String NUMERIC = m_msgBundle.getMessage("3430", false);    
    
    /**
     * Inclusive bounds on the connection timeout, checked in validateData: 30 and 300 pass, 29 and
     * 301 fail.
     */
    private final int MAX_TIMEOUT = 300;
    private final int MIN_TIMEOUT = 30;	


    public VtcvPagingCarrierConfig()
	{	
		 init();  
	}
	
    public int getAreaCode()
	{
	   return m_AreaCodeNF.getNumber().intValue();
	}

    public String getCarrierName()
	{   
	   return m_CarrierNameTF.getText();
	   
	}

    /**
     * Maps the localized selection to the integer code used by PagingCarrierInfo: the NUMERIC text
     * gives 0 and any other selection, such as ALPHANUMERIC, gives 1. setCarrierType and setData
     * apply the reverse mapping.
     */
    public int getCarrierType()
	{
			if(m_CarrierTypeCH.getSelectedItem().equals(NUMERIC))
		 	return 0;
		 	else
		 	return 1;

    }

    public int getCountryCode()
	{
	  return m_CountryCodeNF.getNumber().intValue();
    
	}
    
	/**
	 * Only alphanumeric carriers (type 1) carry a protocol; for numeric ones the protocol string
	 * stays empty, even though the protocol choice still holds a selection. Retailer id and
	 * carrier id are always sent as "" and 0.
	 */
	public PagingCarrierInfo getData()
	{
    	String str = "";
    	if (getCarrierType() == 1)
		{
   		str = getProtocol();
		}
        int carrierID = 0;
        String retailerID = "";
        return new PagingCarrierInfo( retailerID, carrierID,
           getCarrierName(), getCarrierType(), str,
           getTimeout(), getDelay(), getCountryCode(),
           getAreaCode(),
           getPhoneNumber(), getSuffix());
           
	}
 
	public int getDelay()
	{
		return m_ConnectionDelayNF.getNumber().intValue();
    }

    public String getPhoneNumber()
	{   

    	return m_PhoneNumberTF.getText(); 
    }
 
    public String getProtocol()
	{

    	return m_CarrierProtocolCH.getSelectedItem(); 
    }
 
	public String getSuffix()
	{   
		return m_SuffixTF.getText();  	
    }
 
    public int getTimeout()
	{
        return m_ConnectionTimeoutNF.getNumber().intValue();
    }
 
     /**
      * Copies the grid position, span, fill, insets, anchor and weights into the shared
      * constraints object and registers them for the component. GridBagLayout.setConstraints
      * stores a copy, so init can reuse one GridBagConstraints for every component.
      */
     private void gridBagLayoutHelper(Component component, GridBagLayout layout, GridBagConstraints gbConstraints, int x, int y, int width, int height, int fill, Insets insets, int anchor, double wx, double wy)
	 {
        gbConstraints.gridx = x;
        gbConstraints.gridy = y;
        gbConstraints.gridwidth = width;
        gbConstraints.gridheight = height;
        gbConstraints.fill = fill;
        gbConstraints.insets = insets;
        gbConstraints.anchor = anchor;
        gbConstraints.weightx = wx;
        gbConstraints.weighty = wy;
		
        layout.setConstraints(component, gbConstraints);
	}

    public void init()
	{
	
    	// One GridBagLayout serves this component and every nested container. That works because
    	// GridBagLayout keeps constraints per component, not per container. In the calls below
    	// fill 0, 1 and 2 are NONE, BOTH and HORIZONTAL, and anchor 17 and 18 are WEST and
    	// NORTHWEST.
    	GridBagLayout gridBagLayout = new GridBagLayout();
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    
		setLayout(gridBagLayout);
	    
        LWComponent lwComponent1 = new LWComponent();
        lwComponent1.setLayout(gridBagLayout);
        LWComponent lwComponent2 = new LWComponent();
        lwComponent2.setLayout(gridBagLayout);
        LWComponent lwComponent3 = new LWComponent();
        lwComponent3.setLayout(gridBagLayout);
        LWComponent lwComponent4 = new LWComponent();
        lwComponent4.setLayout(gridBagLayout);
        LWComponent lwComponent5 = new LWComponent();
        lwComponent5.setLayout(gridBagLayout);
        LWComponent lwComponent6 = new LWComponent();
        lwComponent6.setLayout(gridBagLayout);
        connectionPropComponent = new LWComponent();
        connectionPropComponent.setLayout(gridBagLayout);        
        dialingPropComponent = new LWComponent();
        dialingPropComponent.setLayout(gridBagLayout);

        carrierLB = new LWLabel(carrierStr);
        carrierTypeLB = new LWLabel(carrierTypeStr);
        protocolLB = new LWLabel(protocolStr);
        timeoutLB = new LWLabel(timeoutStr);
        delayLB = new LWLabel(delayStr);
        countryCodeLB = new LWLabel(countryCodeStr);
        areaCodeLB = new LWLabel(areaCodeStr);
        phoneNumLB = new LWLabel(phoneNUmStr);
        suffixLB = new LWLabel(suffixStr);
        

        //All text fields
        m_CarrierNameTF = new LWTextField("", 20);
        m_CarrierTypeCH = new LWChoice();
        // ALPHANUMERIC is added first, so it is the first item, followed by NUMERIC. Registering
        // this object as listener routes type changes to itemStateChanged.
        m_CarrierTypeCH.add(ALPHANUMERIC);
        m_CarrierTypeCH.add(NUMERIC);
        m_CarrierTypeCH.addItemListener(this);
        m_CarrierProtocolCH = new LWChoice();
        
        m_CarrierProtocolCH.add(TAP);
        m_CarrierProtocolCH.add(FLEX);
        m_CarrierProtocolCH.add(GSM);
              
        // The timeout starts at 60 and the delay at 3. Both accept only unsigned whole numbers in
        // a field six columns wide.
        m_ConnectionTimeoutNF = new NumberTextField(new Integer(60),6);
        m_ConnectionTimeoutNF.setSigned(false);
        m_ConnectionTimeoutNF.setDecimal(false);

        
        m_ConnectionDelayNF = new NumberTextField(new Integer(3), 6);
        m_ConnectionDelayNF.setSigned(false);
        m_ConnectionDelayNF.setDecimal(false);
        

        connectionPropertiesGB = new GroupBoxContainer(new LWLabel(connectionPropStr),connectionPropComponent);
        // Dialing properties Components       
        
        m_CountryCodeNF = new NumberTextField((Number)null,6);
        m_CountryCodeNF.setSigned(false);
        m_CountryCodeNF.setDecimal(false);
        
    	m_AreaCodeNF = new NumberTextField((Number)null,6);
        m_AreaCodeNF.setSigned(false);
        m_AreaCodeNF.setDecimal(false);
        
        m_PhoneNumberTF = new LWTextField("", 12);
        m_SuffixTF = new LWTextField("", 10);

	    //Set Label-Componnet binding        
        carrierLB.setLabelFor(m_CarrierNameTF);      
        carrierTypeLB.setLabelFor(m_CarrierTypeCH);
        protocolLB.setLabelFor(m_CarrierProtocolCH);
        countryCodeLB.setLabelFor(m_CountryCodeNF);
        areaCodeLB.setLabelFor(m_AreaCodeNF);
        phoneNumLB.setLabelFor(m_PhoneNumberTF);
        suffixLB.setLabelFor(m_SuffixTF);
        timeoutLB.setLabelFor(m_ConnectionTimeoutNF);
        delayLB.setLabelFor(m_ConnectionDelayNF);
        
		// Initial enabled states match what itemStateChanged sets for ALPHANUMERIC: suffix and
		// delay, with their labels, start disabled.
		m_SuffixTF.setEnabled(false);
		suffixLB.setEnabled(false);
		delayLB.setEnabled(false);
		m_ConnectionDelayNF.setEnabled(false);
		
	
        dialingPropertiesGB = new GroupBoxContainer(	
				                				new LWLabel(dailingPropStr),dialingPropComponent);
		//lwComponent1
        gridBagLayoutHelper(carrierLB,	gridBagLayout, 	gridBagConstraints,
        						0, 0, 1, 1, 
        							0, new Insets(2, 4, 2, 4),
        								17, 0.0, 0.0);

        gridBagLayoutHelper(carrierTypeLB,	gridBagLayout, 	gridBagConstraints,
										0,1,1,1,0,
										new Insets(2, 4, 2, 4), 17, 0.0, 0.0);

        gridBagLayoutHelper(protocolLB,	gridBagLayout, 	gridBagConstraints,
        								0,2,1,1,0,
        								new Insets(2, 4, 2, 4), 17, 0.0, 0.0);

        // The name field and the protocol choice get horizontal weight 1.0 and stretch with the
        // width; the type choice has fill HORIZONTAL but weight 0.0.
        gridBagLayoutHelper(m_CarrierNameTF, gridBagLayout, gridBagConstraints, 
			        						1,0,1,1, 2,         //Field should stretch horizntally                                                        
				                        	new Insets(2, 4, 2, 4), 17, 1.0, 0.0); //So 1.0 for horizontal weight
     
        gridBagLayoutHelper(	m_CarrierTypeCH, gridBagLayout, gridBagConstraints, 
        				                        1,1,1,1,2,
        				                       	new Insets(2, 4, 2, 4), 17, 0.0, 0.0);

        gridBagLayoutHelper(	m_CarrierProtocolCH, gridBagLayout, gridBagConstraints, 
        				                        1,2,1,1, 2,   
        				                       	new Insets(2, 4, 2, 4), 17, 1.0, 0.0);

        lwComponent1.add(carrierLB);
        lwComponent1.add(carrierTypeLB);
        lwComponent1.add(protocolLB);
        lwComponent1.add(m_CarrierNameTF);
        lwComponent1.add(m_CarrierTypeCH);
        lwComponent1.add(m_CarrierProtocolCH);
     
        //Connection properties
        gridBagLayoutHelper(	timeoutLB, gridBagLayout, gridBagConstraints,
        									0,0,1,1,0,
        									new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
       
        gridBagLayoutHelper(	delayLB, gridBagLayout, gridBagConstraints,
        									0,1,1,1,0,
        									new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
       
        gridBagLayoutHelper(	m_ConnectionTimeoutNF, gridBagLayout, gridBagConstraints, 
        									1,0,1,1,0,
        									new Insets(2, 4, 2, 4), 17, 0.0, 0.0);       	

        gridBagLayoutHelper(	m_ConnectionDelayNF, gridBagLayout, gridBagConstraints, 
        						1,1,1,1,0,
        						new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
	
        connectionPropComponent.add(timeoutLB);
        connectionPropComponent.add(delayLB);
        connectionPropComponent.add(m_ConnectionTimeoutNF);
        connectionPropComponent.add(m_ConnectionDelayNF);
       
        gridBagLayoutHelper(connectionPropertiesGB,gridBagLayout,gridBagConstraints,
        					0,0,1,1,0, 	new Insets(2, 4, 2, 4),	17, 
        					0.0, 0.0);		

        lwComponent3.add(connectionPropertiesGB);
        
        //Dialing properties
        gridBagLayoutHelper(	countryCodeLB, gridBagLayout, gridBagConstraints, 
        								0,0,1,1,0,new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
		
        gridBagLayoutHelper(	areaCodeLB, gridBagLayout, gridBagConstraints, 
		  								0,1,1,1,0,new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
		
        // Phone number label and field sit in columns 2 and 3 of the area code row. Suffix is
        // placed in row 3 and no component uses row 2, so GridBagLayout gives that row no height.
        gridBagLayoutHelper(	phoneNumLB, gridBagLayout, gridBagConstraints, 
		  								2,1,1,1,0,new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
		
        gridBagLayoutHelper(	suffixLB, gridBagLayout, gridBagConstraints, 
		  								0,3,1,1,0,new Insets(2, 4, 2, 4), 17, 0.0, 0.0);

        gridBagLayoutHelper(	m_CountryCodeNF, gridBagLayout, gridBagConstraints, 
		  								1,0,1,1,0,new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
		
        gridBagLayoutHelper(	m_AreaCodeNF, gridBagLayout, gridBagConstraints, 
		  								1,1,1,1, 0, new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
		
        gridBagLayoutHelper(	m_PhoneNumberTF, gridBagLayout, gridBagConstraints, 
		  								3,1,1,1, 0, new Insets(2, 4, 2, 4), 17, 0.0, 0.0); 
		 
        gridBagLayoutHelper(	m_SuffixTF, gridBagLayout, gridBagConstraints, 
		  								1,3,1,1, 0, new Insets(2, 4, 2, 4), 17, 0.0, 0.0);
           
        dialingPropComponent.add(countryCodeLB);
		dialingPropComponent.add(areaCodeLB);
		dialingPropComponent.add(phoneNumLB);
		dialingPropComponent.add(suffixLB);
		dialingPropComponent.add(m_CountryCodeNF);
		dialingPropComponent.add(m_AreaCodeNF);
		dialingPropComponent.add(m_PhoneNumberTF);
		dialingPropComponent.add(m_SuffixTF);

        // Only the dialing group box gets weight 1.0 in both directions, so inside lwComponent4 it
        // takes the spare space; the connection group box has weight 0.0.
        gridBagLayoutHelper(dialingPropertiesGB,	gridBagLayout, 		
        		gridBagConstraints,0, 0, 1, 1, 0, 	
        		new Insets(2, 4, 2, 4),	17, 1.0, 1.0);
        		
        lwComponent4.add(dialingPropertiesGB);
        
        //Add lwComponent1 into lwComponent2 and lwComponent3 into lwComponent5
		gridBagLayoutHelper(lwComponent1, gridBagLayout, gridBagConstraints, 0, 0, 1, 1, 2, new Insets(2, 4, 2, 4), 17, 1.0, 0.0);
        lwComponent2.add(lwComponent1);
		gridBagLayoutHelper(lwComponent3, gridBagLayout, gridBagConstraints, 0, 0, 1, 1, 0, new Insets(2, 4, 2, 4), 17, 1.0, 1.0);
        lwComponent5.add(lwComponent3);
        
        // Add lwComponent2, lwComponent4, lwComponent5  in lwComponent6
		gridBagLayoutHelper(lwComponent2, gridBagLayout, gridBagConstraints, 0, 0, 1, 1, 1, new Insets(2, 4, 2, 4), 17, 1.0, 1.0);
		gridBagLayoutHelper(lwComponent4, gridBagLayout, gridBagConstraints, 0, 1, 1, 1, 1, new Insets(2, 4, 2, 4), 17, 1.0, 1.0);
		gridBagLayoutHelper(lwComponent5, gridBagLayout, gridBagConstraints, 0, 2, 1, 1, 1, new Insets(2, 4, 2, 4), 17, 1.0, 1.0);
		lwComponent6.add(lwComponent2);
        lwComponent6.add(lwComponent4);
        lwComponent6.add(lwComponent5);	
	
		//Add lwComponent6 in LWComponent ie: current object
		gridBagLayoutHelper(lwComponent6, gridBagLayout, gridBagConstraints, 0, 0, 1, 1, 1, new Insets(2, 4, 2, 4), 18, 1.0, 1.0);
        add(lwComponent6);

        // Set the mnemonics for the fields.
        MnemonicUtils.processMnemonic(this);	    
	}

	
    /**
     * Only SELECTED events are handled, so a change of choice is acted on once and the matching
     * deselect event is ignored. ALPHANUMERIC enables the protocol and disables suffix and delay
     * with their labels. Any other item, in practice NUMERIC, reverses all six states.
     */
    public void itemStateChanged(ItemEvent itemEvent)
	{

        int stateChange = itemEvent.getStateChange();
        if(stateChange==ItemEvent.SELECTED)
        {
            String selectedItem = (String)itemEvent.getItem();
            if(selectedItem.equals(ALPHANUMERIC))
           	    {
            	    m_CarrierProtocolCH.setEnabled(true);
		          	protocolLB.setEnabled(true);
		          	m_SuffixTF.setEnabled(false);
		          	suffixLB.setEnabled(false);
		          	delayLB.setEnabled(false);
		          	m_ConnectionDelayNF.setEnabled(false);
            	}
            else
            	{
            	    m_CarrierProtocolCH.setEnabled(false);
		          	protocolLB.setEnabled(false);
		          	m_SuffixTF.setEnabled(true);
		          	suffixLB.setEnabled(true);
		          	delayLB.setEnabled(true);
		          	m_ConnectionDelayNF.setEnabled(true);
            	}
        }
    }
	

	public void setAreaCode(int areaCode)
	{
      m_AreaCodeNF.setNumber(new Integer(areaCode));
	}

    public void setCarrierName(String carrier)
	{
       ((LWTextComponent)m_CarrierNameTF).setText(carrier);

     }
      
    /**
     * Read-only is shown by disabling the field, so true gives setEnabled(false) and false
     * re-enables it.
     */
    public void setCarrierNameReadOnly(boolean readOnly)
	{
       if (m_CarrierNameTF != null)
	   {
		   ((LWTextComponent)m_CarrierNameTF).setEnabled(!readOnly);
       	}
      
    }
      
    /**
     * Code 0 selects NUMERIC and any other value selects ALPHANUMERIC, the reverse of
     * getCarrierType. It changes only the selection and sets no enabled states itself.
     */
    public void setCarrierType(int carrierType)
	{ 
       if(carrierType == 0)
       {
       		m_CarrierTypeCH.select(NUMERIC);
       }	
       else
       {
       		m_CarrierTypeCH.select(ALPHANUMERIC);
       }
	}
    
    public void setCountryCode(int countryCode)
	{
        m_CountryCodeNF.setNumber(new Integer(countryCode));

	}

	/**
	 * Enabled states are set here directly for the stored type rather than relying on the item
	 * listener, so the form matches the data once this returns. In the numeric branch protocolLB
	 * keeps whatever enabled state it had before.
	 */
	public void setData(PagingCarrierInfo pagingCarrierInfo)
	{
        ((LWTextComponent)m_CarrierNameTF).setText(pagingCarrierInfo.getCarrierName());
        		   
        if(pagingCarrierInfo.getCarrierType() == 0)
        {
        	m_CarrierTypeCH.select(NUMERIC);
        	
        	m_CarrierProtocolCH.setEnabled(false); 
        	//Suffix should be enabled for numeric type
        	m_SuffixTF.setEnabled(true);
        	//Delay should be enabled for numeric type
        	m_ConnectionDelayNF.setEnabled(true);
        	delayLB.setEnabled(true);
        	suffixLB.setEnabled(true);
        }
        else
        {    
        	m_CarrierTypeCH.select(ALPHANUMERIC);
        	
        	m_CarrierProtocolCH.setEnabled(true);
        	//Suffix should be disabled for alphanum type 
        	m_SuffixTF.setEnabled(false);
        	suffixLB.setEnabled(false);
        	//Delay should be disabled for alphanum type
        	m_ConnectionDelayNF.setEnabled(false);
        	delayLB.setEnabled(false);
        }
        
        // The protocol is selected even for numeric carriers, whose stored protocol getData would
        // send as "" anyway. The numeric and text setters then write each remaining value into its
        // widget.
        m_CarrierProtocolCH.select(pagingCarrierInfo.getCarrierProtocol());

        this.setTimeout(pagingCarrierInfo.getTimeOut());
        this.setDelay(pagingCarrierInfo.getConnectionDelay());
        this.setCountryCode(pagingCarrierInfo.getCountryCode());
        this.setAreaCode(pagingCarrierInfo.getAreaCode());
        this.setPhoneNumber(pagingCarrierInfo.getPhoneNumber());
        this.setSuffix(pagingCarrierInfo.getSuffix());

	}

    public void setDelay(int delay)
	{
		m_ConnectionDelayNF.setNumber(new Integer(delay));

    }

    public void setPhoneNumber(String phone)
	{
		((LWTextComponent)m_PhoneNumberTF).setText(phone);

    }

    public void setProtocol(String protocol)
	{
 		m_CarrierProtocolCH.select(protocol);

    }

    public void setSuffix(String suffix)
	{   	 
     	((LWTextComponent)m_SuffixTF).setText(suffix);

    }

    public void setTimeout(int time)
	{
        m_ConnectionTimeoutNF.setNumber(new Integer(time));
        
    }
    
    /**
     * Checks run in a fixed order and the first failure throws, so a form with both an empty name
     * and an empty phone number reports only the name. Each exception carries the widget that
     * failed. The suffix is never checked.
     */
    public void validateData() throws VtcvInvalidEncException  
	{ 
		String error = null;

        // getCarrierName is called twice; the null test comes first so length() is never called on
        // null.
        if(getCarrierName()==null||getCarrierName().length() == 0)
		{
           error = m_msgBundle.getMessage("2001", false);
           VtcvInvalidEncException vtcvexp = new VtcvInvalidEncException(error,m_CarrierNameTF);
           throw vtcvexp;
       }
         
       // An empty field fails through the text length test before getTimeout is reached. A timeout
       // of 20 fails the MIN_TIMEOUT test and 300 passes.
       if((m_ConnectionTimeoutNF).getTextLength() <= 0 || getTimeout() < MIN_TIMEOUT || getTimeout() > MAX_TIMEOUT)
       {
            	error = m_msgBundle.getMessage("2002", false);
			    VtcvInvalidEncException vtcvexp =  new VtcvInvalidEncException(error,m_ConnectionTimeoutNF);
			    throw vtcvexp;        	
       }

       // The delay is only required to be non-empty, with no range check. It is checked even while
       // the field is disabled for an alphanumeric carrier; its default of 3 keeps it non-empty
       // unless it is cleared.
       if((m_ConnectionDelayNF).getTextLength() <= 0) 
		{
			    error = m_msgBundle.getMessage("2003", false);
			    VtcvInvalidEncException vtcvexp =  new VtcvInvalidEncException(error,m_ConnectionDelayNF);
        		throw vtcvexp;         		
       }
       
       if((m_CountryCodeNF).getTextLength() <= 0) 
		{
    		   error = m_msgBundle.getMessage("2004", false);
    		   VtcvInvalidEncException vtcvexp = new VtcvInvalidEncException(error,m_CountryCodeNF);
               throw vtcvexp; 	    	   	
       }
       
       if((m_AreaCodeNF).getTextLength() <= 0) 
		{
        	      error = m_msgBundle.getMessage("2005", false);
        	      VtcvInvalidEncException vtcvexp =  new VtcvInvalidEncException(error,m_AreaCodeNF);
                  throw vtcvexp; 
       }

       if((m_PhoneNumberTF).getTextLength() <= 0) 
		{
        	error = m_msgBundle.getMessage("2006", false);
        	VtcvInvalidEncException vtcvexp = new VtcvInvalidEncException(error,m_PhoneNumberTF);
            throw vtcvexp; 
       }
	           
    }
}
