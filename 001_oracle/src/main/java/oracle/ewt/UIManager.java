package oracle.ewt;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.ImageFilter;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class UIManager implements Serializable
{

  /**
    * Property key ("<tt>DefaultLookAndFeel</tt>") naming the default
    * LookAndFeel class in the
    * <code><i>java_home</i>/lib/uimanager.properties</code> file.
    */

  private static final String _LOOK_AND_FEEL_KEY = "DefaultLookAndFeel";


  /**
    * Our (Oracle Look and Feel) class name.
    */

  private static final String _ORACLE_CLASS_NAME = "oracle.ewt.laf.oracle.OracleLookAndFeel";


  /**
    * Whether or not we are initialized.
    *
    * @see  #_maybeInitialize
    */

  private static boolean _sIsInitialized = false;


  // A lock used to protect the _sIsInitialized flag.

  private static final Object _sINIT_LOCK = new Object();


  /**
    * The currently installed LookAndFeel.
    *
    * @see  #setLookAndFeel
    */

  private static LookAndFeel _sLookAndFeel;


  /**
    * The property change listener helper.
    *
    * @see  #addPropertyChangeListener
    * @see  #removePropertyChangeListener
    * @see  #firePropertyChange
    */

  private static PropertyChangeSupport _sChangeSupport;


  /**
    * The mapping of logical LookAndFeel names to LookAndFeelInfo objects.
    *
    * <p>This mapping is filled in by _initialize().
    *
    * @see  #_initialize
    * @see  #getLookAndFeelByName
    */

  private static Hashtable _sInstalledLookAndFeels = new Hashtable(11);


  /**
    * The mapping of LookAndFeel classnames to LookAndFeel objects.
    *
    * @see  #getLookAndFeel
    */

  private static Hashtable _sInstantiatedLookAndFeels = new Hashtable(7);


  // Guards creation and use of _sChangeSupport.

  private static final Object _sLock = new Object();

  /**
   * Private constructor: all members are static and the class is never instantiated.
   */
  private UIManager()
  {
  }


  /**
    * Create and install our default LookAndFeels.
    *
    * <p>Locates our default LookAndFeels.
    *
    * <p>Also, determines which LookAndFeel should be the default.
    *
    * @param anLnFName  the logical name of the LookAndFeel to use
    *   as the default (may be <code>null</code>)
    */

  private static void _initialize(String anLnFName)
  {
    // See if there's a "uimanager.properties" file.

    Properties props = _loadUserProperties();

    final String GENERIC    = "oracle.ewt.laf.generic.GenericLookAndFeel";
    final String OS_NAME	= System.getProperty("os.name");

    // On any OS whose name contains "Windows", the "Native" entry maps to the generic LookAndFeel;
    // elsewhere it maps to the Oracle one.
    String nativeLnFCls =  (OS_NAME != null && OS_NAME.indexOf("Windows") != -1)
                             ? GENERIC
                             : _ORACLE_CLASS_NAME;

    // Logical names are unique, so each put below adds a new key. Several names share a class.
    // "Default" comes from the properties file, falling back to the Oracle class.
    final LookAndFeelInfo LOOK_AND_FEELS[] =
    {
      new LookAndFeelInfo( "Oracle", _ORACLE_CLASS_NAME ),
      new LookAndFeelInfo( "Generic", GENERIC ),
      new LookAndFeelInfo( "Windows", GENERIC ),
      new LookAndFeelInfo( "Cross Platform", _ORACLE_CLASS_NAME ),
      new LookAndFeelInfo( "Native", nativeLnFCls ),
      new LookAndFeelInfo( "Default", props.getProperty(_LOOK_AND_FEEL_KEY,_ORACLE_CLASS_NAME) ),
    };


    // Install mapping of logical LookAndFeel names to LookAndFeelInfo objects.

    for ( int i = 0; i < LOOK_AND_FEELS.length; ++i ) {
      LookAndFeelInfo lnfInfo = LOOK_AND_FEELS[i];

      // Keyed by logical name. Later lookups by name must match these strings exactly, including
      // case and spaces.
      _sInstalledLookAndFeels.put(lnfInfo.getName(), lnfInfo);
    }


    // Install the default LookAndFeel.

    LookAndFeelInfo requested = (anLnFName == null)
                                  ? null
                                  : (LookAndFeelInfo) _sInstalledLookAndFeels.get(anLnFName);

    // An unknown or null requested name passes null, so the properties default or the Oracle class
    // is used instead.
    _initializeDefaultLookAndFeel( props,
                                   (requested == null)
                                     ? null
                                     : requested.getClassName() );
  }


  /**
    * Create and install our default LookAndFeel.
    *
    * <p>The default default LookAndFeel is our OracleLookAndFeel.
    *
    * @param defaultLnFName
    *   the Properties object from which to retrieve the default LookAndFeel
    *   name
    * @param lnfName
    *   the LookAndFeel name to use as the default, in lieu of other defaults
    *   (may be <code>null</code>)
    */

  private static void _initializeDefaultLookAndFeel( Properties defaultLnFName, String lnfName )
  {
    //
    // Don't even try to do this if we've already got one
    //
    if ( _sLookAndFeel != null ) {
      // An already installed LookAndFeel is kept; a later initialization never replaces it.
      return;
    }

    final String DEFAULT_CLS_NAME = _ORACLE_CLASS_NAME;
    final String NO_NAME_SPECIFIED = "<undefined>";

    // Any exception from this first attempt causes a single retry with the Oracle class. If that
    // also throws, an Error is raised.
    try {
      // Try to use the supplied or default look and feel.

      setLookAndFeel( (lnfName == null)
                        ? defaultLnFName.getProperty(_LOOK_AND_FEEL_KEY, DEFAULT_CLS_NAME)
                        : lnfName );
    } catch (Exception e) {
      try {
        // Fall back to the standard Oracle L&F.

        setLookAndFeel(DEFAULT_CLS_NAME);
      } catch (Exception e2) {
        // No good.  Can't load our standard L&F.  Give up.

        throw new Error(new StringBuffer("can't load ").append(DEFAULT_CLS_NAME).toString());
      }
    }
  }


  /**
    * Loads our optional "user" properties.
    *
    * <p>This is our mechanism for letting users install their own choice
    * of the default LookAndFeel.
    *
    * <p>This properties file is located by searching for
    * <code><i>java_home</i>/lib/uimanager.properties</code>, where
    * <code><i>java_home</i></code> is the value of the <code>java.home</code>
    * system property.
    *
    * <p>The file is only read when this class was loaded by the bootstrap
    * class loader; otherwise empty properties are returned.
    */

  private static Properties _loadUserProperties()
  {
    Properties retVal = new Properties();

    // A null class loader means the bootstrap loader. Only then is the file under java.home read.
    if ( ( uiManagerClass != null ? uiManagerClass : ( uiManagerClass = classForName( "oracle.ewt.UIManager" ) ) ).getClassLoader() == null ) {
      final String SEP = File.separator;

      try {
        final String jHome = System.getProperty("java.home");
        // For example, with java.home /opt/jre on a system that uses "/" as separator, this is
        // /opt/jre/lib/uimanager.properties.
        final String otherProps = new StringBuffer(String.valueOf(jHome)).append(SEP).append("lib").append(SEP).append("uimanager.properties").toString();
        final File   propsFile = new File(otherProps);
        final FilterInputStream fis =
        new BufferedInputStream(new FileInputStream(propsFile));
        // On any failure the catch clears entries that were partly loaded, so either the whole
        // file or nothing is used.
        retVal.load(fis);
        fis.close();
      }
      catch (Exception e) {
        // If anything terrible happens, clear the properties, and drive on.
        retVal.clear();
      }
    }

    return retVal;
  }


  /**
    * Initialize the UIManager.
    */

  private static void _maybeInitialize(String lnfName)
  {
    // The flag is set before _initialize runs. A nested call on the same thread therefore does not
    // initialize twice, and a failed initialization is not retried.
    synchronized (_sINIT_LOCK) {
      if (!_sIsInitialized) {
        _sIsInitialized = true;
        _initialize(lnfName);
      }
    }
  }


  /**
    * Add specified listener for change in LookAndFeel.
    */

  public static void addPropertyChangeListener(PropertyChangeListener l)
  {
    synchronized (_sLock) {
      if (_sChangeSupport == null) {
        // The UIManager Class object is the event source, because all state is static.
        _sChangeSupport = new PropertyChangeSupport( uiManagerClass != null ? uiManagerClass : ( uiManagerClass = classForName( "oracle.ewt.UIManager" ) ) );
      }
      _sChangeSupport.addPropertyChangeListener(l);
    }
  }


  // Cached UIManager class, loaded on first use.

  static Class uiManagerClass;


  /**
   * Loads the named class, turning a missing class into a
   * NoClassDefFoundError.
   */

  static Class classForName( String uiManagerClassNm )
  {
    try {
      return Class.forName( uiManagerClassNm );
    }
    catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }


  /**
    * Creates a BorderPainter.
    */

  public static BorderPainter createGroupBoxPainter(String title)
  {
    // Uses the installed LookAndFeel directly and does not trigger initialization, so one must
    // already be installed.
    return _sLookAndFeel.createGroupBoxPainter(title);
  }


  /**
    * Creates a BorderPainter.
    */

  public static BorderPainter createGroupBoxPainter(Painter contents)
  {
    return _sLookAndFeel.createGroupBoxPainter(contents);
  }


  /**
    * Creates a BorderPainter.
    */

  public static BorderPainter createGroupBoxPainter(Painter contents, String title)
  {
    return _sLookAndFeel.createGroupBoxPainter(contents, title);
  }


  /**
    * Creates a BorderPainter.
    */

  public static BorderPainter createGroupBoxPainter(Painter contents, Painter title)
  {
    return _sLookAndFeel.createGroupBoxPainter(contents, title);
  }


  /**
    * Report a bound property change.
    */

  protected static void firePropertyChange( String propertyName,
                                            Object oldValue,
                                            Object newValue )
  {
    // Nothing is fired until a listener has been added and the support object has been created.
    if (_sChangeSupport != null) {
      _sChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }


  /**
    * Get the object mapped to the specified key; possibly,
    * <code>null</code>.
    */

  public static Object get(Object key)
  {
    return UIManager.getDefaults().get(key);
  }


  /**
    * Fetches a BorderPainter.
    */

  public static BorderPainter getBorderPainter(Object key)
  {
    return UIManager.getDefaults().getBorderPainter(key);
  }


  /**
    * Fetches a Color.
    */

  public static Color getColor(Object key)
  {
    return UIManager.getDefaults().getColor(key);
  }


  /**
    * Fetch the defaults of the current LookAndFeel without a paint context.
    */

  public static UIDefaults getDefaults()
  {
    _maybeInitialize(null);

    // A null context asks the LookAndFeel for its context-free defaults.
    return _sLookAndFeel.getDefaults((PaintContext) null);
  }


  /**
    * Fetch the defaults for the specified context.
    */

  public static UIDefaults getDefaults(PaintContext context)
  {
    _maybeInitialize(null);

    return _sLookAndFeel.getDefaults(context);
  }


  /**
    * Fetches a Font.
    */

  public static Font getFont(Object key)
  {
    return UIManager.getDefaults().getFont(key);
  }


  /**
    * Returns the text of the group box border.
    *
    * @return the text of the border. For painters that aren't
    *    created for the purpose of drawing text in northwest corner
    *    of a GroupBox border, this should return null
    */

  public static String getGroupBoxTitle(BorderPainter painter)
  {
    return _sLookAndFeel.getGroupBoxTitle(painter);
  }


  /**
    * Fetches an Image.
    */

  public static Image getImage(Object key)
  {
    return UIManager.getDefaults().getImage(key);
  }


  /**
    * Fetches an ImageFilter.
    */

  public static ImageFilter getImageFilter(Object key)
  {
    return UIManager.getDefaults().getImageFilter(key);
  }


  /**
    * Return an array of LookAndFeelInfo objects that identify the
    * installed LookAndFeels.
    */

  public static LookAndFeelInfo[] getInstalledLookAndFeels()
  {
    _maybeInitialize(null);

    // Entries come out in Hashtable enumeration order, not the order they were installed in.
    int len = _sInstalledLookAndFeels.size();
    LookAndFeelInfo[] lnfInfos = new LookAndFeelInfo[len];

    Enumeration e = _sInstalledLookAndFeels.elements();
    for (int i = 0; i < len; ++i) {
      lnfInfos[i] = (LookAndFeelInfo) e.nextElement();
    }

    return lnfInfos;
  }


  /**
    * Gets the LookAndFeel.
    */

  public static LookAndFeel getLookAndFeel()
  {
    _maybeInitialize(null);

    return _sLookAndFeel;
  }


  /**
    * Fetches the requested LookAndFeel, instantiating it, if necessary
    */

  public static LookAndFeel getLookAndFeel(String classname)
      throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    // One instance per class name is reused. Any failure to load or instantiate is thrown to the
    // caller.
    LookAndFeel laf = (LookAndFeel) _sInstantiatedLookAndFeels.get(classname);

    if (laf == null) {
      try {
        Class lafClass = Class.forName(classname);
        laf = (LookAndFeel) lafClass.newInstance();

        // Maps the classname to the LookAndFeel

        _sInstantiatedLookAndFeels.put(classname, laf);
      } catch (ClassCastException t) {
        throw new InstantiationException(classname);
      }
    }

    return laf;
  }


  /**
    * Find and return the LookAndFeel that matches specified
    * logical name.
    *
    * @exception ClassNotFoundException if LookAndFeel class couldn't be found
    * @exception InstantiationException
    *   if LookAndFeel class couldn't be instantiated
    * @exception IllegalAccessException if LookAndFeel class couldn't be used
    */

  public static LookAndFeel getLookAndFeelByName(String plafName)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    // The name is passed on so that, on the first call, it can also choose the default
    // LookAndFeel.
    _maybeInitialize(plafName);

    LookAndFeelInfo  lnfItem  = (LookAndFeelInfo) _sInstalledLookAndFeels.get(plafName);
    // An unknown logical name yields null.
    LookAndFeel      lnf      = lnfItem != null ? getLookAndFeel(lnfItem.getClassName()) : null;

    return lnf;
  }


  /**
    * Fetch a Painter.
    */

  public static Painter getPainter(Object key)
  {
    return UIManager.getDefaults().getPainter(key);
  }


  /**
   * Fetches a String.
   */

  public static String getString(Object key)
  {
    return UIManager.getDefaults().getString(key);
  }


  /**
    * Determines if the BorderPainter is a special one created by
    * one of the createGroupBoxPainter methods
    *
    * @return false unless the painter is created for the purpose of
    *    drawing a GroupBox border
    */

  public static boolean isGroupBoxPainter(BorderPainter painter)
  {
    return _sLookAndFeel.isGroupBoxPainter(painter);
  }


  /**
    * Map key to value.
    */

  public static Object put(Object key, Object value)
  {
    return UIManager.getDefaults().put(key, value);
  }


  /**
    * Remove specified listener.
    */

  public static void removePropertyChangeListener(PropertyChangeListener l)
  {
    synchronized (_sLock) {
      if (_sChangeSupport != null) {
        _sChangeSupport.removePropertyChangeListener(l);
      }
    }
  }


  /**
    * Fetches the specified LookAndFeel, instantiating it, if necessary,
    * and makes it the current LookAndFeel.
    *
    * @exception ClassNotFoundException if LookAndFeel class couldn't be found
    * @exception InstantiationException
    *   if LookAndFeel class couldn't be instantiated
    * @exception IllegalAccessException if LookAndFeel class couldn't be used
    */

  public static void setLookAndFeel( String classname )
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    setLookAndFeel(getLookAndFeel(classname));
  }


  /**
    * Set the LookAndFeel.
    */

  public static void setLookAndFeel(LookAndFeel newLookAndFeel)
  {
    // Setting the current instance again does nothing and fires no event. Null is rejected only
    // when it differs from the current one.
    if ( _sLookAndFeel != newLookAndFeel ) {
      if (newLookAndFeel == null) {
        throw new IllegalArgumentException();
      }

      // Maps the classname to the LookAndFeel

      final String  className = newLookAndFeel.getClass().getName();

      // Caches the instance so that getLookAndFeel with its class name returns this same object.
      _sInstantiatedLookAndFeels.put(className, newLookAndFeel);

      LookAndFeel oldLnF = _sLookAndFeel;

      _sLookAndFeel = newLookAndFeel;

      // Fired after the assignment, so listeners that call getLookAndFeel already see the new
      // value.
      firePropertyChange("lookAndFeel", oldLnF, _sLookAndFeel);
    }
  }


  /**
    * Make the LookAndFeel whose logical name matches the supplied name the
    * new current LookAndFeel.
    *
    * @exception ClassNotFoundException if LookAndFeel class couldn't be found
    * @exception InstantiationException if LookAndFeel class couldn't be instantiated
    * @exception IllegalAccessException if LookAndFeel class couldn't be instantiated
    */

  public static void setLookAndFeelByName(String plafName)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    setLookAndFeel(getLookAndFeelByName(plafName));
  }


  /**
    * Identifies the properties of a distinct, (locatable, instantiable) LookAndFeel.
    *
    * <p>This object exists in order to be able to identify those
    * LookAndFeel classes that can be instantiated on demand.
    */

  public final static class LookAndFeelInfo
  {

    private String _logicalName;
    private String _className;


    /**
      * Create an object for specified class and name.
      */

    LookAndFeelInfo(String lnfName, String lnfClassName)
    {
      _logicalName  = lnfName;
      _className    = lnfClassName;
    }


    /**
      * Get the class name for this LookAndFeel.
      *
      * @return the class name of the LookAndFeel
      */

    public String getClassName()
    {
      return _className;
    }


    /**
      * Gets a displayable name for this LookAndFeel.
      *
      * <p>The locale is ignored; the logical name is returned.
      *
      * @param aLocale  the desired locale for the new name
      * @return a suggested LookAndFeel name
      */

    public String getDisplayName(Locale aLocale)
    {
      // The locale is ignored; the logical name is returned.
      return getName();
    }


    /**
      * Return logical name for this LookAndFeel.
      *
      * <p>The name may be used to locate a LookAndFeel.
      */

    public String getName()
    {
      return _logicalName;
    }
  }
}
