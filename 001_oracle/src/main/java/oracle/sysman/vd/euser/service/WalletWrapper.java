/*
 * Fetches a wallet over a connection built from a URL, and records the outcome as a numeric status
 * that callers read afterward through getStatus. getWallet first creates the connection object by
 * reflection, then asks it for the wallet of a DN and password. Failures in either step are caught
 * and mapped to status codes instead of being thrown, so a null return plus getStatus tells what
 * went wrong. The connection is kept in a static field, which all instances share and which is
 * replaced on every call.
 */
package oracle.sysman.vd.euser.service;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.security.ocm.ewm.Ewm;
import oracle.security.ocm.ewm.EwmConnectionException;
import oracle.security.ocm.ewm.EwmInitException;
import oracle.security.ocm.ewm.EwmInvalidDNException;
import oracle.security.ocm.ewm.EwmInvalidPasswordException;
import oracle.security.ocm.ewm.EwmSetupSSLException;
import oracle.security.ocm.ewm.EwmURLNotFoundException;
import oracle.security.ocm.ewm.EwmUnknownException;
import oracle.security.ocm.ewm.EwmWalletFormatException;
import oracle.security.ocm.ewm.EwmWalletNotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CACredProvider;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class WalletWrapper {
    private static Ewm s_ewm = null;
    private CACredProvider m_ca = null;
    private MessageBundle m_msgBundle = null;

    protected String m_sPackage = "oracle.sysman.resources";
    /**
     * Starts at the success code, and every normal return from getWallet overwrites it, so it
     * holds the outcome of the latest call only.
     */
    private int m_status = 100;
    public static int WALLET_CREATION_SUCCESSFULL = 100;
    public static int WALLET_MALFORMED_URL = 101;
    public static int WALLET_INCORRECT_CA_PWD = 102;
    public static int WALLET_UNKNOWN_ERROR = 103;
    public static int WALLET_ADMIN_NOT_FOUND = 104;

    public WalletWrapper() {
    }
    public WalletWrapper(CACredProvider ca) {
	m_ca = ca;
    }
    protected void debug(String s) {
	AdminTRACE.out("WalletWrapper: " + s);
    }
    /**
     * Loads the Esmt bundle on first use from m_sPackage, so a subclass must change that package
     * before the first lookup; later calls reuse the cached bundle.
     */
    protected String getMessage(String key) {
	if (m_msgBundle == null) {
	    m_msgBundle = new MessageBundle("Esmt");
	    m_msgBundle.setPackage(m_sPackage);
	}

	return m_msgBundle.getMessage(key, false);
    }
    private Object getNewEwmInstance(String url) throws Exception, ClassNotFoundException,
		IllegalAccessException, InstantiationException, SecurityException,
		InvocationTargetException {

	Constructor ctorInfo = null;
	Object ewmInstance = null;
	String ewmClass = "oracle.security.ocm.ewm.Ewm";
	Class clazz = Class.forName(ewmClass);
	// Get Ewm constructor information...
	Constructor ctorInfos[] = clazz.getConstructors();
	int i = 0;

	if (ctorInfos != null) {
	    // Picks the first public constructor taking exactly one parameter and passes the URL to
	    // it; the parameter type is only traced, not checked. With no such constructor or a null
	    // URL the method returns null.
	    for (i = 0; i < ctorInfos.length; i++) {
		Class params[] = ctorInfos[i].getParameterTypes();
		if (params != null && params.length == 1) {
		    // take the first one
		    Class param = params[0];
		    debug("getNewEwmInstance: param "
			+ param.toString());
		    ctorInfo = ctorInfos[i];
		    break;
		}
	    }
	} else {
	    debug("getNewEwmInstance: " + ewmClass + " no constructors!");
	}

	if (ctorInfo != null && url != null) {
	    try {
		Object argList[] = new Object[1];
		argList[0] = (Object)url;
		ewmInstance = ctorInfo.newInstance(argList);
	    } catch (InvocationTargetException e) {
		Throwable targetException = e.getTargetException();
		if (targetException instanceof Exception)
		    throw ((Exception)targetException);
		else
		    throw e;
	    }
	}
	return ewmInstance;
    }

    public int getStatus() {
	return m_status;
    }

    public byte[] getWallet(String dn, String pwd, String url) {

	byte[] wallet = null;

	try {
	    //get a connection and retreive the wallet
	    s_ewm = null;
	    s_ewm = (Ewm)getNewEwmInstance(url);
	    // A null instance is turned into an exception so that it falls into the generic catch and
	    // sets the not-found status.
	    if (s_ewm == null)
		throw new Exception();
	} catch (EwmInvalidPasswordException e) {m_status = WALLET_INCORRECT_CA_PWD;
	} catch (EwmSetupSSLException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (EwmUnknownException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (EwmInitException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (EwmWalletNotFoundException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (EwmWalletFormatException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (ClassNotFoundException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (IllegalAccessException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (SecurityException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (InvocationTargetException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (InstantiationException e) {m_status = WALLET_ADMIN_NOT_FOUND;
	} catch (Exception e) {m_status = WALLET_ADMIN_NOT_FOUND;
	}

	try {
	    // Skipped when the connection step failed, which leaves wallet null and keeps the status
	    // set by that step.
	    if (s_ewm != null) {
		wallet = s_ewm.getWallet(dn, pwd);
		m_status = WALLET_CREATION_SUCCESSFULL;
	    }
	} catch (EwmInvalidDNException e) {m_status = WALLET_MALFORMED_URL;
	} catch (EwmURLNotFoundException e) {m_status = WALLET_UNKNOWN_ERROR;
	} catch (EwmConnectionException e) {m_status = WALLET_UNKNOWN_ERROR;
	} catch (EwmUnknownException e) {m_status = WALLET_UNKNOWN_ERROR;
	}

	return wallet;
    }
}
