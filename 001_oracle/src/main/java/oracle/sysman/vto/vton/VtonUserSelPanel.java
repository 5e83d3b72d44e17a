/*
 * Provides a shuttle panel of users, labelled from the "Vton" bundle, and works out which
 * candidate users remain available once a selection is taken out. The array overload of
 * getAvailableUserItems filters the candidates against the selected names through isElement, which
 * compares names without regard to case, and keeps the candidates in their original order.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

public class VtonUserSelPanel extends VtoImgGridShuttlePanel {

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private EMClient m_clientComponent = null;

	public VtonUserSelPanel(Image icons) {
		super(icons);
	}

	public VtonUserSelPanel(Image icons, String[] userArr, String[] database) {
		super(icons, userArr, database);
	}

	public String[] getAvailableUserItems(EMClient client) {
		String availUser[] = null;

		return availUser;
	}

	/**
	 * A null candidate array gives null. A null selection returns the candidate array itself, not
	 * a copy. For example, candidates {"SCOTT","HR","Sys"} with selection {"sys"} give
	 * {"SCOTT","HR"}.
	 */
	public String[] getAvailableUserItems(String[] candidateUserArr, String[] selArr) {
		if (candidateUserArr == null || candidateUserArr.equals(""))
			return null;
			
		String[] userArr = null;
		if (selArr != null && !selArr.equals(""))
		{
			userArr = selArr;
		} else {
			// no selArr to exclude, candidateUserArr as is
			return candidateUserArr;
		}
        String availUserArr[] = null;
        Vector aVector = new Vector();
		int aLen = candidateUserArr.length;
		for (int i = 0; i < aLen; i++)
		{
			if (!isElement(candidateUserArr[i], userArr))
			{
				aVector.addElement(candidateUserArr[i]);
			}
		}
		
        // The kept names are copied into an array of exactly that size, so if every candidate was
        // selected the result is an empty array, not null.
        aLen = aVector.size();
        availUserArr = new String[aLen];
        for (int i = 0; i < aLen; i++)
        {
            availUserArr[i] = (String)aVector.elementAt(i);
        }

		return availUserArr;
	}
	
	public String getDestinationLabel() {
		String destinationTitle = m_msgBundle.getMessage("3016", false);
		
		return destinationTitle;
	}

	public String getSourceLabel() {
		String sourceTitle = m_msgBundle.getMessage("3015", false);
		
		return sourceTitle;
	}
	
	/**
	 * Returns false for a null list. The name itself must not be null, because equalsIgnoreCase is
	 * called on it; a null entry in the list just fails to match.
	 */
	private boolean isElement(String name, String[] nameArr)
	{
		boolean element = false;
		
		if (nameArr == null)
			return element;
		
		int mLen = nameArr.length;
		for (int i = 0; i < mLen; i++)
		{
			if (name.equalsIgnoreCase(nameArr[i]))
			{
				element = true;
				break;
			}
		}
		
		return element;
	}

}
