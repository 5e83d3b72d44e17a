package oracle.sysman.emSDK.adminObj.server;

import java.util.Locale;

/**
 * Base implementation of a ServerObject. Subclasses hold the current and original attributes,
 * load them in initializeFromDataSource and set the init bits they loaded with setInit;
 * checkInitialized tells whether the bits a caller needs are loaded.
 */
public abstract class ServerObjectImpl implements ServerObjectOperations
{
  private boolean m_creating = false;
  private boolean m_modified = false;
  private int     m_init     = 0;
  private Locale  m_locale   = Locale.getDefault();

  public ServerObjectImpl()
  {
  }

  /** The CORBA object (tie) through which this implementation is reached. */
  public abstract ServerObject getIDLObject();

  protected abstract Attributes getCurrentAttributes();

  protected abstract Attributes getOriginalAttributes();

  protected abstract void setCurrentAttributes(Attributes attrs);

  protected abstract void setOriginalAttributes(Attributes attrs);

  /** Loads the parts named by the init bits from the data source. */
  protected abstract void initializeFromDataSource(int validMask)
    throws InitFailureException;

  /** Called after the attributes of a template are copied into an object being created. */
  protected void initializeCreateLike() throws InitFailureException
  {
  }

  protected void validate() throws org.omg.CORBA.UserException
  {
  }

  // ---- init state

  protected void setInit(int bits)
  {
    m_init |= bits;
  }

  protected final int getInit()
  {
    return m_init;
  }

  protected final void checkInitialized(int bits) throws InsufficientInitException
  {
    // Every requested bit must already be set. For example, with m_init 0b0101 and bits 0b0110,
    // the AND gives 0b0100, which is not bits, so this throws. Bits 0 always passes.
    if ((m_init & bits) != bits)
      throw new InsufficientInitException(bits);
  }

  public void initialize(int validMask) throws InitFailureException
  {
    // Loads only when at least one requested bit is missing, so a second call with loaded bits is
    // a no-op. The bits themselves are set by the subclass through setInit.
    if ((m_init & validMask) != validMask)
    {
      initializeFromDataSource(validMask);
      saveSelectiveState(validMask);
    }
  }

  public void reinitialize() throws InitFailureException
  {
    // With nothing loaded yet, -1 (all 32 bits) asks for every part; otherwise exactly the parts
    // loaded so far are reloaded.
    int mask = (m_init == 0) ? -1 : m_init;
    // Cleared before loading so that only the setInit calls of this load count.
    m_init = 0;
    initializeFromDataSource(mask);
    saveSelectiveState(mask);
    m_modified = false;
  }

  private void startCreating(Locale userLocale)
  {
    setCreating(true);
    setLocale(userLocale);
    // All bits set means checkInitialized passes and initialize never reads the data source for an
    // object being created.
    m_init = -1;
  }

  protected void initializeCreating(Locale userLocale) throws InitFailureException
  {
    startCreating(userLocale);
  }

  public void initializeCreating(Locale userLocale, ServerObject template)
    throws InitFailureException
  {
    initializeCreating(userLocale, getImplementationObject(template));
  }

  public void initializeCreating(Locale userLocale, ServerObjectImpl template)
    throws InitFailureException
  {
    startCreating(userLocale);
    Attributes attrs = template.getCurrentAttributes();
    // A copy, so edits to the new object leave the template's current attributes alone. A template
    // without attributes leaves this object with null ones.
    setCurrentAttributes(attrs == null ? null : copy(attrs));
    initializeCreateLike();
  }

  protected void initializeExisting(Locale userLocale, String name, int validMask)
    throws InitFailureException
  {
    setCreating(false);
    setLocale(userLocale);
    // The current attributes must exist before this call. The name goes into both current and
    // original before the load.
    getCurrentAttributes().name = name;
    Attributes orig = getOriginalAttributes();
    if (orig != null)
      orig.name = name;
    // Bits from an earlier load are dropped; only what this load sets counts.
    m_init = 0;
    initializeFromDataSource(validMask);
    saveSelectiveState(validMask);
    m_modified = false;
  }

  // ---- state

  /**
   * Saves the parts just loaded as the original; by default the whole current state: the fields of
   * its copy go into the original that is there (it may be an entry of its parent's list), else the
   * copy is the original.
   */
  protected void saveSelectiveState(int validMask)
  {
    Attributes orig = getOriginalAttributes();
    Attributes attrs = getCurrentAttributes();
    // Field-by-field copying needs both objects of the same class; otherwise the original is
    // replaced by a whole copy.
    if (orig == null || attrs == null || orig.getClass() != attrs.getClass())
    {
      saveState();
      return;
    }
    // Values come from a copy, so the original object keeps its identity while taking the copy's
    // field values.
    attrs = copy(attrs);
    // Walks up to Object so inherited fields are copied too; static and final fields are skipped.
    for (Class c = attrs.getClass(); c != Object.class; c = c.getSuperclass())
    {
      java.lang.reflect.Field[] fields = c.getDeclaredFields();
      for (int i = 0; i < fields.length; i++)
      {
        int mod = fields[i].getModifiers();
        if (java.lang.reflect.Modifier.isStatic(mod) || java.lang.reflect.Modifier.isFinal(mod))
          continue;
        try
        {
          fields[i].setAccessible(true);
          fields[i].set(orig, fields[i].get(attrs));
        }
        catch (Exception e)
        {
          // Any reflection failure becomes an unchecked IllegalStateException.
          throw new IllegalStateException(e.toString());
        }
      }
    }
  }

  protected void saveState()
  {
    Attributes attrs = getCurrentAttributes();
    setOriginalAttributes(attrs == null ? null : copy(attrs));
  }

  private static Attributes copy(Attributes attrs)
  {
    try
    {
      return (Attributes) attrs.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public void revert()
  {
    Attributes orig = getOriginalAttributes();
    // With no original the current attributes stay as they are, but the modified flag is still
    // cleared.
    if (orig != null)
      setCurrentAttributes(copy(orig));
    m_modified = false;
  }

  public boolean isCreating()
  {
    return m_creating;
  }

  public void setCreating(boolean creating)
  {
    m_creating = creating;
  }

  public boolean isModified()
  {
    return m_modified;
  }

  protected void setModified(boolean modified)
  {
    m_modified = modified;
  }

  public String getName()
  {
    return getCurrentAttributes().name;
  }

  public void setName(String name)
  {
    getCurrentAttributes().name = name;
    m_modified = true;
  }

  public String getRemoveWarning()
  {
    return null;
  }

  protected Locale getLocale()
  {
    return m_locale;
  }

  protected void setLocale(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  /** The implementation behind a ServerObject reference of this server (a tie object). */
  protected ServerObjectImpl getImplementationObject(ServerObject obj)
  {
    // A null obj fails inside the try and ends as BAD_PARAM.
    if (obj instanceof ServerObjectImpl)
      return (ServerObjectImpl) obj;
    try
    {
      // A tie object is reached through its public _delegate method.
      return (ServerObjectImpl) obj.getClass().getMethod("_delegate").invoke(obj);
    }
    catch (Exception e)
    {
      throw new org.omg.CORBA.BAD_PARAM("not a local object: " + e);
    }
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    ServerObjectImpl impl = getImplementationObject(other);
    // Objects of different classes never match; names match when equal or both null.
    if (impl == null || impl.getClass() != getClass())
      return false;
    String a = getName(), b = impl.getName();
    return a == null ? b == null : a.equals(b);
  }

  public void cleanUp()
  {
    // Only the init bits are cleared; the attributes stay, so the next initialize reloads.
    m_init = 0;
  }
}
