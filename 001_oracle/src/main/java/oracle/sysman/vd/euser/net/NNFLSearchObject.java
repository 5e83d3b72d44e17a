package oracle.sysman.vd.euser.net;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.BinaryAttribute;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *
 * This class acts as an "engine" to search directories using Oracle Net's NNFL LDAP interface..
 * It is generally created to support activities in an Event Observer Pattern.
 * Listeners register with this Object, an nnflFindEntry call executes an NNFL Search, and
 * each entry found is passed on to the listeners through addData.
 *
 */
public class NNFLSearchObject implements NNFLSearchObjectEventNotifier {

  // The Oracle Net Config object
  protected Config m_config = null;

  /**
   * Not read anywhere in this class; debug() always writes its trace message.
   */
  private boolean m_debug = true;

  /**
   * Starts true and is never changed here, so the not-connected branch of nnflFindEntry cannot be
   * taken unless this is set elsewhere.
   */
  private boolean m_isConnected = true;

  // The session all searches run in..
  private NNFLWrapper m_session = null;

  // The event dispatcher.
  private ListenerManager m_listenerManager = null;

  // The result of the last executed query.
  private Object m_lastEventData = null;

  // various query attributes that may be set prior to a query
  private int m_maxTime = 0;
  private int m_maxResults = 0;
  private String m_searchFilter = null;
  private Integer[] m_okErrors = null;
  private String[] m_ignoreEntries = null;
  private boolean m_permitOptions = false;

  /**
   * Empty until setConnectedServer finds a server, and only filled when the session reports
   * directory server type 2.
   */
  public String m_host = "";

  ////////////////////
  // CONSTRUCTORS //
  ////////////////////

  /**
   * Constructor..
   * 
   */
  
  public NNFLSearchObject(NNFLWrapper session) {
    // With zero limits, a null filter and no allowed errors, the short nnflFindEntry call searches
    // with an empty filter string.
    this(session, 0, 0, null, null);
  }

  /**
   * Constructor..
   * 
   */
  
  public NNFLSearchObject(NNFLWrapper session, int maxTime, int maxResults, String searchFilter, Integer[] okErrors) {
    // Session options are permitted by default, so every search overwrites the session's size and
    // time limits.
    this(session, maxTime, maxResults, searchFilter, okErrors, true);
  }

  /**
   *
   * Constructor..
   * 
   *
   */
  
  public NNFLSearchObject(NNFLWrapper session, int maxTime, int maxResults, String searchFilter, Integer[] okErrors, boolean allowOptions) {

    // Save off the values.  Generally these values may be fixed for a whole suite of queries, but not necessarily..
    // note that the m_ okErrors:  The errors that should "No Matter What", be OK..
    m_maxTime = maxTime;
    m_maxResults = maxResults;
    m_searchFilter = searchFilter;
    m_okErrors = okErrors;

    // Attach to the passed in session root..
    m_session = session;

    // Create an ListenerManager..
    m_listenerManager = new ListenerManager();

    // Whether size/time settings may be set on the session..
    m_permitOptions = allowOptions;
    
    // We have to determine our server type up here..
    if (m_session.getDirServerType() == 2) {
      // The host must be known before getNamingContextsByDirectoryType is used, because that
      // method reads m_host.
      setConnectedServer();
    }
  }

  /////////////////////////////
  // PUBLIC LISTENER INSTANCE METHODS  //
  /////////////////////////////

  /**
   * If an Object is interested in this Object's execution, the Object should implement the
   * interface NNFLSearchObjectEventListener and add itself via this method.  Having added the Listener,
   * this Object's data will then be, in turn, passed back to the interested passed-in-Object via the
   * implemented method addData(NNFLSearchObjectEvent).
   * 
   */
  
  public void addNNFLSearchObjectEventListener(NNFLSearchObjectEventListener listener) {
    m_listenerManager.addListener(listener);
  }

  /**
   *  Remove the listening object..
   *  
   */
  
  public void removeNNFLSearchObjectEventListener(NNFLSearchObjectEventListener listener) {
    m_listenerManager.removeListener(listener);
  }

  /**
   * A call from some client has found some data.  Send that data to all Listeners!
   */
  
  public void addData(Object eventData) {

    // Null data is dropped without telling listeners, and the last event stays as it was.
    if (eventData == null) {
      debug("addData: empty eventObject!");
    } else {
      // Kept so that callers such as getObjectAttributes can read the last delivered entry once
      // the search returns.
      m_lastEventData = eventData;
      NNFLSearchObjectEvent eventObject = new NNFLSearchObjectEvent(this, m_lastEventData);
      Enumeration e = m_listenerManager.getListeners();
      if (e != null) {
        while (e.hasMoreElements()) {
          ((NNFLSearchObjectEventListener) e.nextElement()).addData(eventObject);
        }
      } else {
        debug("addData: no listeners..");
      }
    }
  }

  ///////////////////
  // INSTANCE METHODS  //
  ///////////////////

  /**
   * This is a helper method that writes a trace message.
   * 
   */
  
  private void debug(String msg) {
    AdminTRACE.out("NNFLSearchObject: " + msg);
  }

  /**
   * This method gets the Config object, loading it up from disk if needed..
   * 
   */

  protected Config getConfig() throws ConfigException, AdministratorException {
    debug("getConfig: enter..");
    if (m_config != null) {
      debug("getConfig: already created..");
    } else {
      debug("getConfig: reload a new config..");
      // Read as a Java system property, not as an environment variable.
      String oracleHome = System.getProperty("ORACLE_HOME", null);
      if (oracleHome == null) {
        debug("getConfig: throwing no ORACLE_HOME!");
        throw new AdministratorException("NO ORACLE_HOME");
      }
      debug("getConfig: ORACLE_HOME [" + oracleHome + "]..");
      // Built once and cached, so later changes to ORACLE_HOME have no effect on this object.
      m_config = new Config(oracleHome, 0, null);
    }

    return m_config;
  }

  /**
   * An LDAP entry may have a Common Name declaration..
   * 
   */

  private String getEntryCommonName(NNFLSearchEntry se) {
    // Find the common name string attribute
    String[] values = null;
    String sCN = null;
    // Traverse the attributes of the search result until we fetch the commonName parameter.
    Attribute[] attrs = se.getAttributes();
    int alen = attrs.length;
    boolean gotIt = false;
    // Stops at the first attribute whose type matches, ignoring case. If the entry has no such
    // attribute, or the attribute has no values, the method returns null.
    for (int k = 0; k < alen && !gotIt; k++) {
      Attribute thisAttr = attrs[k];
      if (thisAttr.getType().equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)) {
        values = thisAttr.getValues();
        gotIt = true;
      }
    }
    if (values != null) {
      if (values.length > 0) {
        sCN = values[0];
      }
    }
    return sCN;
  }

  /**
   * Given a string directory type ("AD"), return the naming contexts of the connected host.
   * 
   */
  
  public String[] getNamingContextsByDirectoryType(String dirType) throws AdministratorException {
    String[] nc = null;
    // m_host starts as "" rather than null, so this check only fails when m_host has been set to
    // null explicitly.
    if (m_host != null) {
      try {

        // Download the current config settings..
        Config cfg = getConfig();
        if (cfg != null) {
          // We have config access, and the server name..  Attempt to use the Oracle Net interface to determine the 
          // naming context.  Note that this throws an ConfigException..
          nc = cfg.getNamingContexts(m_host, dirType);
        }
      } catch (oracle.net.config.ConfigException e) {
        throw new AdministratorException(e.toString());
      }
    } else {
      debug("getNamingContexts: unknown host name!");
    }
    return nc;
  }

  /**
   *
   * Returns the given string, or an empty string for null.
   *
   */
  
  private String getNonNullString(String source) {
    String rString = "";
    if (source != null) {
      rString = source;
    }
    return rString;
  }

  /**
   *  Get attributes of an object, notifying our listeners of this fact..
   *  
   */
  
  public Attribute[] getObjectAttributes(String dn) throws NNFLSearchObjectException {
    return getObjectAttributes(dn, null);
  }

  /**
   *
   * Get the attributes of an object, notifying our listeners of this fact.
   * If the attrType ("key") is not null, then it's used to further indicate
   * attributes of interest.
   * 
   */
  
  public Attribute[] getObjectAttributes(String dn, String attrType) throws NNFLSearchObjectException {
    // Holds the search return code, which is compared with the success constant below.
    int dontCare = -1;
    Attribute[] rAttributes = null;
    debug("getObjectAttributes: enter for " + dn);
    String lh = "(objectClass=*)";
    // In nnflFindEntry, scope 1 is mapped to session scope 0.
    int scope = 1;
    String base = "";
    // For directory server type 2, the first naming context becomes the search base. Any failure
    // falls back to an empty base and does not abort the call.
    if (m_session.getDirServerType() == 2) {
      try {
        String[] namingContexts = getNamingContextsByDirectoryType("AD");
        if (namingContexts != null && namingContexts.length > 0) {
          base = namingContexts[0];
        }
      } catch (Exception e) {
        e.printStackTrace();
        base = new String("");
      }
    } else {
      base = new String("");
    }
    debug("getObjectAttributes: try an nnlfFindEntry on: " + dn);
    m_lastEventData = null;
    try {
      // The arguments are positional: dn is passed as base and base is passed as searchToken. The
      // search runs against dn, and the naming context only becomes the event tag.
      dontCare = nnflFindEntry(lh, base, dn, scope, null, null, 0, 0);
    } catch (NNFLSearchObjectException e) {
      debug("pass on exception: " + e.toString());
      e.printStackTrace(); // Must still do this..
      throw e; // Passon the exception..
    }
    debug("getObjectAttributes: returned: " + dontCare);
    if (dontCare == NNFLConstants.NNFL_RETURN_SUCCESS) {
      
      // The last found entry holds the attributes..
      if (m_lastEventData instanceof NNFLEvent) {
        NNFLEvent event = (NNFLEvent) m_lastEventData;
        NNFLSearchEntry se = event.getSearchEntry();
        if (se != null) {
          debug("getObjectAttributes: found for [" + se.getName() + "]..");
          rAttributes = se.getAttributes(attrType);
        } else {
          debug("getObjectAttributes: null searchEntry!");
        }
      } else {
        debug("getObjectAttributes: bad event data type!");
      }
    } else {
      // Throw a Search Exception..
      debug("getObjectAttributes: throwing for " + dontCare);
      throw new NNFLSearchObjectException("getObjectAttributes", dontCare);
    }
    return rAttributes;
  }

  /**
   * 
   * Get the binary attributes of an object, notifying our listeners of this fact.
   * 
   */
  
  public BinaryAttribute[] getObjectBinaryAttributes(String dn, String attrType) throws NNFLSearchObjectException {
    int rcode = -1;
    BinaryAttribute[] rAttributes = null;
    String lh = "(objectClass=*)";
    int scope = 1;
    String base = new String("");
    m_lastEventData = null;
    try {
      // dn is again passed in the base position, and the empty string becomes the search token.
      rcode = nnflFindBinaryEntry(lh, base, dn, scope, null, null, 0, 0);
    } catch (NNFLSearchObjectException e) {
      debug("pass on exception: " + e.toString());
      e.printStackTrace(); // Must still do this..
      throw e; // Passon the exception..
    }
    if (rcode == NNFLConstants.NNFL_RETURN_SUCCESS) {
      // The last found entry holds the attributes..
      if (m_lastEventData instanceof NNFLEvent) {
        NNFLEvent event = (NNFLEvent) m_lastEventData;
        NNFLSearchEntry se = event.getSearchEntry();
        if (se != null) {
          debug("getObjectAttributes: found for [" + se.getName() + "]..");
          rAttributes = se.getBinaryAttributes();
        }
      }
    } else {
      // Throw a Search Exception..
      throw new NNFLSearchObjectException("getObjectAttributes", rcode);
    }
    return rAttributes;
  }


  /**
   * 
   * This method indicates if the code returned from an NNFLWrapper call is acceptable.
   * 
   */

  private boolean nnflErrorAllowed(int rcode, Integer[] okErrors) {
    boolean okError = false;
    // Zero means success and is always accepted. Any other code is accepted only if it appears in
    // okErrors.
    if (rcode == 0) {
      okError = true;
    } else {
      if (okErrors != null) {
        if (okErrors != null && okErrors.length > 0) {
          for (Integer error : okErrors) {
            if (error.intValue() == rcode) {
              okError = true;
              break;
            }
          }
        }
      }
    }
    return okError;
  }

  /**
   * 
   * Initiate a search, using the Oracle Net NNFLWrapper interface into the LDAP Server, fetching the
   * binary wallet attribute of the found entries.
   *
   */
  
  public int nnflFindBinaryEntry(String lh, Object searchToken, String base, int scope, String[] attributeFilter, Object eventData, int maxResults, int maxTime) throws NNFLSearchObjectException
  {
    return nnflFindBinaryEntry(lh, searchToken, base, scope, attributeFilter, eventData, maxResults, maxTime, null);
  }


  /**
   * 
   * Initiate a search, using the Oracle Net NNFLWrapper interface into the LDAP Server, fetching the
   * binary wallet attribute of the found entries.
   *
   */
  
  public int nnflFindBinaryEntry(String lh, Object searchToken, String base, int scope, String[] attributeFilter, Object eventData, int maxResults, int maxTime, Integer[] okErrors) 
    throws NNFLSearchObjectException {

    return nnflFindEntry(lh, searchToken, base, scope, attributeFilter, eventData, maxResults, maxTime, okErrors, true);
  }
  
  /**
   * 
   * Initiate a search for entries using the preset search filter and options.
   * 
   */
  
  public int nnflFindEntry(Object searchToken, String base, int scope, String[] attributeFilter, Object eventData)
    throws NNFLSearchObjectException {

    return nnflFindEntry(m_searchFilter, searchToken, base, scope, attributeFilter, eventData, m_maxResults, m_maxTime, m_okErrors);
  }

  /**
   * 
   * Initiate a search, using the Oracle Net NNFLWrapper interface into the specfied Directory Server..
   *
   */
   public int nnflFindEntry(String filter, Object searchToken, String base, int scope, String[] attributeFilter, Object eventData)
    throws NNFLSearchObjectException {

    return nnflFindEntry(filter, searchToken, base, scope, attributeFilter, eventData, m_maxResults, m_maxTime, m_okErrors);
  }

  /**
   * 
   * Initiate a search, using the Oracle Net NNFLWrapper interface into the specfied Directory Server..
   *
   */
  
  public int nnflFindEntry(String lh, Object searchToken, String base, int scope, String[] attributeFilter, Object eventData, int maxResults, int maxTime) throws NNFLSearchObjectException
  {
    debug("nnflFindEntry: pass on call with null IgnoreErrors..");
    return nnflFindEntry(lh, searchToken, base, scope, attributeFilter, eventData, maxResults, maxTime, null);
  }

  /**
   * 
   * Initiate a search, using the Oracle Net NNFLWrapper interface into the specfied Directory Server..
   *
   */
  
  public int nnflFindEntry(String lh, Object searchToken, String base, int scope, String[] attributeFilter, Object eventData, int maxResults, int maxTime, Integer[] okErrors) 
    throws NNFLSearchObjectException {

    return nnflFindEntry(lh, searchToken, base, scope, attributeFilter, eventData, maxResults, maxTime, okErrors, false);
  }

  public int nnflFindEntry(String lh, Object searchToken, String base, int scope, String[] attributeFilter, Object eventData, int maxResults, int maxTime, Integer[] okErrors, boolean isBinary) 
    throws NNFLSearchObjectException {

  // Binary searches fetch only this one attribute, whatever attributeFilter asks for.
  String c_binaryAttribute = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
    
    // USE THE SAME RETURN VALUE..
    int rcode = 0;

    debug("nnflFindEntry: enter..");
    if (!m_isConnected) {
      debug("nnflFindEntry: not connected!");
      rcode = -1;
    } else {

      if (m_permitOptions) {
        debug("nnflFindEntry: attempt options set on session..");
        // These fixed limits of 100 and 30 are applied first. Nonzero maxResults or maxTime values
        // below override them, while a zero keeps the fixed value.
        rcode = m_session.setOptions(3, 100);
        if (rcode == 0) {
          debug("nnflFindEntry: 0 size option set ok..");
          debug("nnflFindEntry: try time option..");
          // The return code of this call is the one checked by the later steps, even though the
          // trace line beneath it reports success.
          rcode = m_session.setOptions(4, 30);
          debug("nnflFindEntry: 0 time option set ok..");
        } else {
          debug("nnflFindEntry: attempt failed!");
        }
      } else {
        debug("nnflFindEntry: no options set on session..");
      }

      // Debug..
      debug("nnflFindEntry: ldapSearchString =" + lh);
      debug("nnflFindEntry: baseDN = " + base);
      debug("nnflFindEntry: searchType = " + scope);
      if (attributeFilter != null && attributeFilter.length != 0) {
        debug("nnflFindEntry: attributeFilter =");
        for (int i = 0; i < attributeFilter.length; i++) {
          debug("nnflFindEntry:  " + attributeFilter[i]);
        }
      } else {
        debug("nnflFindEntry: attributeFilter = null");
      }

      debug("nnflFindEntry: maxResults = " + maxResults);
      debug("nnflFindEntry: maxTime = " + maxTime);
      if (m_permitOptions) {
        // If the fixed size option failed, rcode is still nonzero here. A zero maxResults leaves
        // that failure in place, so the search is skipped.
        if (maxResults != 0) {
          rcode = m_session.setOptions(3, maxResults);
        } else {
          debug("nnflFindEntry: declined maxResults..");
        }

        if (rcode == 0) {
          if (maxTime != 0) {
            rcode = m_session.setOptions(4, maxTime);
          } else {
            debug("nnflFindEntry: declined maxTime..");
          }
        }
      }
    }
    
    // Need to map from Directory API to Session API concepts..
    if (rcode == 0) {
      // Callers use scope values 1, 2 and anything else, and the session expects 0, 1 and 2
      // respectively. For example, 2 becomes 1, and 5 becomes 2.
      switch(scope) {
      case 1:
        scope = 0;
        break;
      case 2:
        scope = 1;
        break;
      default:
        scope = 2;
        break;
      }
    }

    if (rcode == 0) {
      // Attribute values are not requested in this query. They are read one entry at a time below.
      rcode = protectedQueryByFilter(base, scope, lh, attributeFilter, false);
    }

    // This is never set true, so freeResultMemory is never called from here.
    boolean wipeNeeded = false;

    // Entries are only read if the return code is success or one of the allowed errors..
    if (nnflErrorAllowed(rcode, okErrors)) {
      // To fetch the parameter values from a search result, we need to get the entries repeatedly.
      // Execute the call to getNextEntry.
      while (m_session.getNextEntry() == 0) {
        // Get the DN of the current entry from the session.
        String currDN = m_session.currDN;
        debug("nnflFindEntry: find DN : " + currDN);

        // Get the attribute values.
        Vector attrVector = new Vector();
        if (!isBinary) {
          // Non-Binary..
          while (m_session.getAttrValues() == 0) 
            {
              // Do something with the attribute value
              attrVector.addElement(new Attribute(m_session.currAttr, m_session.currVals));
            }
        } else {
          debug("nnflFindEntry: Binary Fetch!");
          // Only the wallet attribute is fetched in binary form..
          if (m_session.getAttrBinValues(c_binaryAttribute) == 0) {
            attrVector.addElement(new BinaryAttribute(c_binaryAttribute, m_session.currBinVals));
          }
        }
          //  Build a new entry, and also an event as needed..
        NNFLSearchEntry entry = null;
        NNFLEvent anEvent = null;
        // Build the search Entry..
        if (isBinary) {
          BinaryAttribute[] bAttrs = new BinaryAttribute[attrVector.size()];
          attrVector.copyInto(bAttrs);
          entry = new NNFLSearchEntry(currDN, bAttrs);
        } else {
          Attribute[] attributes = new Attribute[attrVector.size()];
          attrVector.copyInto(attributes);
          entry = new NNFLSearchEntry(currDN, attributes);
        }

        // Only notify if this is not an unwanted (ignoreable) entry..
        if (!unwantedEntry(entry)) {
          // Create an event..
          anEvent = new NNFLEvent(entry, eventData);
          // The token lets a listener tell which search produced the event.
          anEvent.setNNFLEventTag(searchToken);
          // Pass it on back..
          searchFoundEntry(anEvent);
        }
      } // End while..
    } // End successful search..

    if (wipeNeeded) {
      m_session.freeResultMemory();
    }

    debug("nnflFindEntry: returning [" + rcode + "]");
    return rcode;
  }

  /**
   *
   * Runs queryByFilter on the session with null strings replaced by empty ones.
   *
   */

  private int protectedQueryByFilter(String theBase, int theScope, String theFilter, String[] theAttributes, boolean theValues) {

    String nbase = getNonNullString(theBase);
    String nfilter = getNonNullString(theFilter);

    // Null attributes are just not allowed..
    int attrLength = 0;
    if (theAttributes != null) {
      attrLength = theAttributes.length;
    }
    // The session receives an empty array rather than null, with each null name replaced by an
    // empty string.
    String[] nAttrs = new String[attrLength];
    int index = 0;
    while (index < attrLength) {
      nAttrs[index] = getNonNullString(theAttributes[index]);
      index++;
    }

    // Query away..
    return m_session.queryByFilter(nbase, theScope, nfilter, nAttrs, theValues);
  }
  
  /**
   *  When an object has found a specific entry which is of interest, place it into the dispatcher.
   *  
   */
  
  private void searchFoundEntry(NNFLEvent event) {
    addData(event);
  }

  /**
   * 
   * A subroutine to determine the connected server given a NNLFWrapper session.
   * 
   */

  private void setConnectedServer() {
    String[] thisConnection = m_session.getDirectoryServers();
    if (thisConnection != null && thisConnection.length > 0) {
      // Only the first reported server is used as the host.
      m_host = thisConnection[0]; // Determine the host..
      debug("setConnectedServer: determined [" + m_host + "]");
    } else {
      debug("setConnectedServer: failed to dtermine server!");
    }
  }

  /**
   * Set the maxResults option, causing the session to limit the returned entries.
   * 
   */
  
  public void setMaxResults(int maxResults) {
    // Takes effect on the next short nnflFindEntry call. A value of 0 leaves the session's current
    // limit unchanged.
    m_maxResults = maxResults;
  }

  /**
   * Set the maxTime Option, limiting the time the query may take.
   * 
   */
  
  public void setMaxTime(int maxTime) {
    m_maxTime = maxTime;
  }

  /**
   * Set the LDAP search filter used by the short nnflFindEntry call.
   */
  
  public void setSearchFilter(String sFilter) {
    m_searchFilter = sFilter;
  }

  /**
   *  Sets the set of LDAP entries that will be ignored during the search.
   *  
   */
  
  public void setUnwantedEntries(String[] unwanted) {
    m_ignoreEntries = unwanted;
  }

  /**
   * Check if this LDAP entry is one of the entries in the ignore list..
   * 
   */
  
  private boolean unwantedEntry(NNFLSearchEntry entry) {
    boolean unwanted = false;
    if (m_ignoreEntries != null && m_ignoreEntries.length > 0) {
      int count = m_ignoreEntries.length;
      String cn = getEntryCommonName(entry);
      if (cn != null) {
        for (int k = 0; k < count; k++) {
          // The comparison ignores case. A null element in the list never matches.
          if (cn.equalsIgnoreCase(m_ignoreEntries[k])) {
            unwanted = true;
            break; // out of the k loop..
          }
        }
      }
    }
    return unwanted;
  }
}
