/*
 * Turns table cell values into display text: a String key is looked up in a static registry for a
 * display driver class name, which is loaded by reflection to supply a label. Other values get one
 * fixed message from the "Vtc" bundle. getFormat hands out one shared instance, so the registry it
 * stores serves every caller.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.KeyFormat;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcxNLSStringFormat extends KeyFormat {
	private static EMClientRegistry m_registry     = null;
	private static VtcxNLSStringFormat m_format    = null;

	/**
	 * private constructor
	 */
	private VtcxNLSStringFormat( EMClientRegistry reg) {
		
	 }
	 
	public synchronized static KeyFormat getFormat( EMClientRegistry reg ) {
		if (m_format == null) {	 
			m_format = new VtcxNLSStringFormat( reg );
		}
		// Replaced on every call, even when the instance already exists, so the registry from the
		// latest call is used for all later lookups.
		m_registry = reg;
		return m_format;
	}

	/**
	 * Implements the getText() method expected by the MultiColumnWidget
	 */
	public String getText(Object value) {
		if (value instanceof java.lang.String) {
			String key = (String)value;
			String driver = null;
			String returnString;
			// ask the registry for the display driver
			returnString = key; // in case no translation is needed
			if (m_registry != null) {
				driver = m_registry.getDisplayDriver(key);
			}

			if (driver != null) {
				try {
					// A new driver object is built on every call; if loading or creating the class
					// fails, the trace is printed and the untranslated key is returned.
					DisplayDriver dd = (DisplayDriver)Class.forName(driver).newInstance();
					returnString = dd.getLabel(key, null);
					if (returnString == null || returnString.equals(""))
						returnString = key;
				}
				catch (java.lang.ClassNotFoundException e) {
					e.printStackTrace();
				}
				catch (java.lang.IllegalAccessException e) {
					e.printStackTrace();
				}
				catch (java.lang.InstantiationException e) {
					e.printStackTrace();
				}
			} 
			return returnString;
			
		} else {
			return MessageBundle.getMessageBundle("Vtc").getMessage("1342", false);
		}		
	}
}
