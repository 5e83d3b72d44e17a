package oracle.sysman.vbo;

import java.io.IOException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*  DESCRIPTION
*       This class is the VBO base object implementation.
*
*/

public abstract class VboObjectImpl extends ServerObjectImpl
    implements VboObjectOperations
{
    /**
     * Set only by setModified; once true, isModified defers to the superclass flag for the rest of
     * the object's life, since nothing here resets it.
     */
    private boolean m_explicitModified = false;
    /**
     * Chooses between simpleDiff (name only) and a full getModifications comparison in isModified;
     * false by default.
     */
    private boolean m_useSimpleDiff = false;

    /**
     * Rebuilt on each setLocale call; stays null until a locale is set, so the init error paths
     * that read it need setLocale to have run first.
     */
    protected MessageBundle vboMsgBundle;

    /**
     * Default constructor. Just invokes the superclass constructor.
     *
     */
    public VboObjectImpl()
    {
    }

    // The rest of the interface methods.

    /**
     * Applies the specified difference entry.
     *
     * @param pDiffEntry Pointer to difference object.
     *
     * @return True if difference was applied.
     */
    public boolean applyDiff(VbzuDiffEntry pDiffEntry) throws
        VboDiffNotAppliedException, VboInsufficientInitException {

        // The new value is read before the type checks, but it is only used for a top-level NAME
        // entry.
        VbzuDiffValue val = pDiffEntry.getNewValue();

        // Only a NAME change on the object itself (no subobject) is handled here; subclasses that
        // add attributes are expected to override and handle their own entries.
        if (pDiffEntry.getAttributeType().equals(
            VbzuDiffAttribute.NAME)
            && pDiffEntry.getSubObjectType().equals(
            VbzuDiffSubobject.NONE)) {

            // Assumes NAME entries always carry a string value; any other value type fails with
            // ClassCastException.
            String strVal = ((VbzuStringDiffValue)val).stringValue();

            // A name equal to the current one counts as not applied, so the caller keeps the entry
            // among the remaining diffs instead of treating it as done.
            if (!strVal.equals(this.getName())) {
                this.setName(strVal);
                return true;
            }
            else
                throw new VboDiffNotAppliedException(0);
        }

        // Entries this level does not recognize return false without throwing, so applyDiffs drops
        // them rather than returning them as unapplied.
        return false;
    }

    /**
     * Applies one or more difference objects (passed in as a serialized
     * array of bytes) to the current object.
     *
     * @param serializedMods A serialized set of difference objects.
     * @return           Serialized set of difference objects that were
     *             not applied.
     */
    public byte[] applyDiffs(byte[] serializedMods) throws 
        VboInsufficientInitException {

        VbzuDiffCollection modsCollect =
            VbzuDiffCollection.fromByteArray(serializedMods);

        VbzuDiffCollection remainMods =
            new VbzuDiffCollection();

        // Enumerate the difference collection
        VbzuDiffEntryEnum diffEnum = modsCollect.elements();

        VbzuDiffEntry pDiffEntry = null;

        // Only entries that throw VboDiffNotAppliedException are collected; a false return from
        // applyDiff is treated the same as success.
        while ((pDiffEntry = diffEnum.nextEntry()) != null) {

            try {
                applyDiff(pDiffEntry);
            }

            catch (VboDiffNotAppliedException e) {
            
                try {
                    // A duplicate entry in the remainder set is traced and skipped, so each
                    // unapplied entry appears at most once in the result.
                    remainMods.insert(pDiffEntry);
                } 

                catch (VbzuUniquenessException f) {
                    VxxtTRACE.stackTrace();
                }
            }
        }

        // We can return the set of difference objects not applied.

        return remainMods.toByteArray();
    }
    
    /**
     * Tells whether every bit of initKey has been initialized.
     */
    protected boolean isInitialized(int initKey) {
        return (getInit() & initKey) == initKey;
    }

    /**
     * Ensures that initialization sufficient for the argument is performed.
     */
    protected final void checkInit(int initKey) throws  VboInsufficientInitException {
        try {
            checkInitialized(initKey);
        }

        catch (InsufficientInitException e) {
            // Translates the framework exception into the Vbo one while keeping the required init
            // level.
            throw new VboInsufficientInitException(e.necessaryInit);
        }
    }

    /**
     *    Traces the call and calls the superclass cleanup method.
     */
    public void cleanUp() {
        VxxtTRACE.out("VboObjectImpl::cleanUp().");
        super.cleanUp();
    }

    /**
     * Updates and commits all changes in the appropriate datastore, updates the
     * state of the object.
     *
     * @param bValidate If true, validates before committing changes.
     */
    public final void commit(boolean bValidate) throws
            ValidateException, DataSourceUpdateException,
            InsufficientInitException {

        // Each Vbo exception from the subclass is mapped to its framework counterpart so callers
        // only see the commit signature's types.
        try {
            updateDataSource(bValidate);
        }

        catch(VboDataSourceUpdateException e) {
            throw new DataSourceUpdateException(e.errorCode, e.reason,
                    e.data);
        }

        catch (VboInsufficientInitException e) {
            throw new InsufficientInitException(e.necessaryInit);
        }

        catch (VboValidateException e) {
            throw new ValidateException(e.reason);
        }
     }


    /**
     * Compares with another VboObjectImpl object and returns the difference,
     * which is encoded as a VbzuCollection object.
     */

    public VbzuDiffCollection compare(VboObject second) {

        VbzuDiffCollection vdc = new VbzuDiffCollection();

        // Throws ClassCastException if the argument is not a VboObjectImpl, e.g. a remote proxy.
        VboObjectImpl vboobj = (VboObjectImpl)second;

        VboAttributesObject currA = this.getCurrent();
        VboAttributesObject currB = vboobj.getCurrent();

        // This object is the "orig" side and the argument the "curr" side, so the diff says how to
        // turn this object into the other one.
        this.internalCompare(currA, currB, vdc);

        return vdc;
    }

    /**
     * Same as above, taking the implementation object directly.
     */

    public VbzuDiffCollection compare(VboObjectImpl second) {

        VbzuDiffCollection vdc = new VbzuDiffCollection();

        VboAttributesObject currA = this.getCurrent();
        VboAttributesObject currB = second.getCurrent();

        this.internalCompare(currA, currB, vdc);

        return vdc;
    }

    /**
     * For objects that are created like another.
     */
    protected void createLikeInit() throws VboInitFailureException
      {
        try
          {
            super.initializeCreateLike();
          }
        catch (InitFailureException e)
          {
            // The error code and data of the original exception are dropped here; only the reason
            // is carried over.
            throw new VboInitFailureException(0, e.reason, new String[]{ });
          }
      }

    /**
     * Gets both strings and checks, to avoid null pointer exceptions.
     */
    protected final boolean diffStrings(String one, String two)
      {
        // Two nulls count as equal and one null as different, e.g. (null, "a") gives true and
        // (null, null) gives false.
        if (one == null && two == null)
          {
            return false;
          }
        else if (one == null || two == null)
          {
            return true;
          }

        return !one.equals(two);
      }

    /**
     * Returns true if the method "setModified" has been explicitly
     * called.
     */
    protected final boolean explicitModified()
      {
        return m_explicitModified;
      }

    /**
     * Gets the current attributes object.
     */
    public final VboAttributesObject getCurrAttr()
      {
        return getCurrent();
      }

    /**
     * Gets the current object, with the appropriate type.
     */
    protected abstract VboAttributesObject getCurrent();

    /**
     * Returns the current attributes.
     */
    protected final Attributes getCurrentAttributes()
     {
       // Relies on the subclass's attributes object also being an Attributes; otherwise this
       // throws ClassCastException.
       return (Attributes)getCurrent();
     }

    /**
     * Gets the dependencies of this object.
     */
    public java.util.Vector getDependencies()
      {
        // Hands back the live Vector from the current attributes, not a copy; changes to it change
        // the object.
        return getCurrent().dependencies;
      }

   /**
    *  Gets this ServerObject's corresponding IDL-derived subclass.
    */
    public final ServerObject getIDLObject()
      {
           return getTieObject();
      }

    /**
     * Returns the implementation object for the given VboObject, using
     * the parent class method.
     */

    protected VboObjectImpl getImplObject(VboObject obj)
      {
        // The cast requires every implementation object reached this way to be a VboObjectImpl.
        return (VboObjectImpl)super.getImplementationObject(obj);
      }

    /**
     * Overrides the parent method, delegating to getImplObject.
     */
    protected final ServerObjectImpl getImplementationObject(ServerObject obj)
      {
        return getImplObject((VboObject)obj);
      }

    /**
     * Get deltas between current object and the original state.
     */
    public VbzuDiffCollection getModifications() {

        VbzuDiffCollection vdc = new VbzuDiffCollection();

        VboAttributesObject origA = this.getOriginal();

        VboAttributesObject currA = this.getCurrent();

        // With no original, as after initFromAttributes or initExistingCurrentOnly, the result is
        // always empty.
        if (origA != null) {
            this.internalCompare(origA, currA, vdc);
        }

        return vdc;
    }

    /**
     * Returns the modifications serialized in a byte array.
     */
    public byte[] getObjectMods() {

        // Builds a fresh diff on every call; nothing is cached.
        VbzuDiffCollection vdc = this.getModifications();

        return vdc.toByteArray();
    }

    /**
     * Gets the original object, with the appropriate type.
     */
    protected abstract VboAttributesObject getOriginal();

    /**
     * Returns the original attributes.
     */
    protected final Attributes getOriginalAttributes()
     {
       return (Attributes)getOriginal();
     }

    /**
     * This gets this object's corresponding IDL-derived class.
     */
    public abstract VboObject getTieObject();


    /**
     * To implement the init() method in Vbo, through the ServerObjectImpl
     * "initialize()" method.
     */
    public final void init(int validMask) throws VboInitFailureException {

        try {
            super.initialize(validMask);
        }

        catch (InitFailureException e) {
            // Only the reason survives; the error code becomes 0 and the data an empty array.
            throw new VboInitFailureException(0, e.reason,
                    new String[] { });
        }
    }

    /**
     * For creating from scratch.
     */
    protected void initCreating(java.util.Locale userLocale)
        throws VboInitFailureException {

        try {
            super.initializeCreating(userLocale);
        }

        catch (InitFailureException e) {
            throw new VboInitFailureException(0, e.reason, new String[]{ });
        }
    }

    /**
     * For creating from template.
     */
    public void initCreating(java.util.Locale userLocale, VboObject template)
        throws VboInitFailureException {

        try {
            super.initializeCreating(userLocale, (ServerObject) template);
        }

        catch (InitFailureException e) {
            throw new VboInitFailureException(0, e.reason, new String[]{ });
        }
    }

    public void initCreating(java.util.Locale userLocale, VboObjectImpl template)
        throws VboInitFailureException {

        try {
            // The cast makes the superclass overload that takes an implementation object run, not
            // the ServerObject one.
            super.initializeCreating(userLocale,
                (ServerObjectImpl) template);
        }

        catch (InitFailureException e) {
            throw new VboInitFailureException(0, e.reason, new String[]{ });
        }
    }

    /**
     * Implements the method exactly as named.
     */
    protected void initExisting(java.util.Locale userLocale, String name,
                int validMask) throws VboInitFailureException {

        try {
            super.initializeExisting(userLocale, name, validMask);
        }

        catch (InitFailureException e) {
            // Unlike the other init wrappers, this one keeps the original error code and data.
            throw new VboInitFailureException(e.errorCode, e.reason,
                e.data);
        }
    }

    /**
     * Same as above, but setting an empty(null) original object.
     */
    protected void initExistingCurrentOnly(java.util.Locale userLocale,
        String name, int validMask)
        throws VboInitFailureException {

        try {
            // Repeats the superclass existing-object setup by hand, but clears the original before
            // loading, so later comparisons have no baseline.
            setCreating(false);
            // Must come before any failure path, because setLocale also creates the message
            // bundle.
            setLocale(userLocale);
            // The name goes into the current attributes before loading, so a current attributes
            // object must already exist.
            getCurrentAttributes().name = name;

            setOriginal(null);
            initializeFromDataSource(validMask);
        }

        catch (InitFailureException e) {
            throw new VboInitFailureException(e.errorCode, e.reason,
                e.data);
        }
    }

    /**
     * Instantiates the object from a set of attributes.
     * These attributes will become the current attributes. The original
     * ones are null.
     */
    public final void initFromAttributes(VboAttributesObject attrs)
        throws VboInitFailureException {

        try {
            // Any failure here, including a ClassCastException in setCurrent, becomes a
            // VboInitFailureException with message 1508 in front.
            setCurrent(attrs);
            setOriginal(null);
            setCreating(false);
        }

        catch (Exception e) {
            VxxtTRACE.stackTrace();
            // Needs vboMsgBundle to be set already; if setLocale was never called, this line
            // throws NullPointerException and replaces the original error.
            String msg = vboMsgBundle.getMessage("1508", true);
            throw new VboInitFailureException(0,
                msg + e.getMessage(), new String[]{ });
        }
    }

    /**
     * Instantiates the object from a serialized VboAttributesObject.
     * The deserialized attributes will become the current attributes.
     * The original ones are saved from them ONLY if readOrig is true,
     * else they will be set to null.
     */
    public final void initFromByteArray(byte[] b) throws VboInitFailureException {
        // By default the deserialized state is also saved as the original, so getModifications
        // starts out empty.
        initFromByteArray(b, true);
    }

    public final void initFromByteArray(byte[] b, boolean readOrig)
        throws VboInitFailureException {

        try {
            // Creating is cleared only after deserialization succeeds; a bad byte array leaves the
            // object's state unchanged.
            setCurrent(VboAttributesObject.fromByteArray(b));
            setCreating(false);

            try {
                if (readOrig) {
                    // saveState copies the current attributes into the original so later changes
                    // can be diffed against this state.
                    saveState();
                }
                else {
                    setOriginal(null);
                }
            }

            catch (Exception e) {
                VxxtTRACE.out("Exception Saving deserialized Object State.");
                VxxtTRACE.out(e);
                // Rethrown as a plain Exception so the outer handler adds the 1508 message; the
                // original exception type is lost.
                throw new Exception(e.getMessage());
            }
        }

        catch (Exception e) {
            VxxtTRACE.stackTrace();
            String msg = vboMsgBundle.getMessage("1508", true);
            throw new VboInitFailureException(0,
                msg + e.getMessage(), new String[]{ });
        }
    }

    /**
     * These methods are called by the respective methods in ServerObjectImpl.
     * They are to be implemented by derived classes.
     */
    protected abstract void initFromDataSource(int validMask)
                    throws VboInitFailureException;

    /**
     * Thrown exceptions are caught and converted to meet the abstract
     * method's signature.
     */
    protected final void initializeCreateLike() throws InitFailureException {
        // Bridges the framework callback to the overridable createLikeInit and converts the
        // exception back.
        try {
            createLikeInit();
        }

        catch (VboInitFailureException e) {
            throw new InitFailureException(e.errorCode, e.reason, e.data);
        }

    }

    /**
     * Thrown exceptions are caught and converted to meet the abstract
     * method's signature.
     */
    protected final void initializeCreating(java.util.Locale userLocale)
                    throws InitFailureException {

        try {
            initCreating(userLocale);
        }

        catch (VboInitFailureException e) {
            throw new InitFailureException(e.errorCode, e.reason, e.data);
        }
    }

    /**
     * Thrown exceptions are caught and converted to meet the abstract
     * method's signature.
     */
    public final void initializeCreating(java.util.Locale userLocale,
                    ServerObject template) throws InitFailureException {

        try {
            // Throws ClassCastException if the template is not a VboObject.
            VboObject tempobj = (VboObject)template;
            initCreating(userLocale, tempobj);
        }

        catch (VboInitFailureException e) {
            throw new InitFailureException(e.errorCode, e.reason, e.data);
        }
    }

    /**
     * Thrown exceptions are caught and converted to meet the abstract
     * method's signature.
     */
    protected final void initializeExisting(java.util.Locale userLocale,
                    String name, int validMask) throws InitFailureException {

        try {
            initExisting(userLocale, name, validMask);
        }

        catch (VboInitFailureException e) {
            throw new InitFailureException(e.errorCode, e.reason, e.data);
        }
    }

    /**
     * Thrown exceptions are caught and converted to meet the abstract
     * method's signature.
     */
    protected final void initializeFromDataSource(int validMask)
                    throws InitFailureException {

        try {
            initFromDataSource(validMask);
        }

        catch (VboInitFailureException e) {
            throw new InitFailureException(e.errorCode, e.reason, e.data);
        }
    }

    /**
     * Virtual method to compare the state of two objects, orig and current.
     * Any entity which has added members should override it.
     *
     * @param vdc The difference object into which the property is written.
     */
    protected void internalCompare(VboAttributesObject orig,
                VboAttributesObject curr, VbzuDiffCollection vdc) {

        // A null original, or a different name, always yields a NAME entry; curr and curr.name
        // must not be null, and orig.name must not be null when orig is given.
        if (orig == null || !orig.name.equals(curr.name)) {

            vdc.insertScalarEntry(VbzuDiffAttribute.NAME,
                null,
                new VbzuStringDiffValue(curr.name));
        }
    }

    /**
     * Returns whether the object has been modified.
     */

    public boolean isModified() {

        // An explicit setModified call always wins over every computed check, even while the
        // object is being created.
        if (m_explicitModified) {
            return super.isModified();
        }
        else if (isCreating()) {
            // Objects being created always count as modified.
            return true;
        }
        else if (m_useSimpleDiff) {
            return simpleDiff();
        }
        else {
            // Full diff of original against current; this costs a comparison on every call.
            return !this.getModifications().isEmpty();
        }
    }

    /**
     * Creates a reduced init flags value from the ones specified as the
     * argument.
     * The default implementation simply returns the argument.
     * This method provides a generic way to get appropriate flags for a base
     * class object from the flags kept by the derived class.
     */
    public int reducedCMInitFlags(int validMask) {

        // Subclasses override this to map their own flags to the base class's flags.
        return validMask;
    }

    public final void reinit() throws
                   VboInitFailureException {

                        try {
            // Only the reason is carried over; the error code becomes 0.
            super.reinitialize();
        }

        catch (InitFailureException e) {
            throw new VboInitFailureException(0, e.reason,
                new String[]{ });
        }
    }

    public final void remove() throws
        DataSourceUpdateException {

        try {
            removeFromDataSource();
        }

        catch(VboDataSourceUpdateException e) {
            throw new DataSourceUpdateException(e.errorCode, e.reason,
                e.data);
        }
    }

    /**
     * Implement this method in the derived class for removing object.
     *
     * @exception VboDataSourceUpdateException May be thrown by derived class.
     */
    public abstract void removeFromDataSource() throws
                    VboDataSourceUpdateException;

    /**
     * This is here just for the convenience of the user, so he may use
     * the ObjectIdentifiers just as the base ServerObjects.
     */
    public boolean sameBaseObject(VboObject other) {

        return super.sameDataSourceObject(other);
    }

    /**
     * This is to meet the abstract method's signature.
     */
    public final boolean sameDataSourceObject(ServerObject other) {

        // The cast throws ClassCastException for a ServerObject that is not a VboObject.
        return sameBaseObject((VboObject)other);
    }

    /**
     * Returns the current attributes serialized in a byte array.
     */
    public byte[] serializeCurrent() throws IOException {

        byte[] ret = null;

        VboAttributesObject an = this.getCurrent();

        // Throws NullPointerException if there are no current attributes.
        ret = an.toByteArray();

        return ret;
    }

    /**
     * Sets the current object, with the appropriate type.
     */
    protected abstract void setCurrent(VboAttributesObject value);

    /**
     * Sets the current attributes object, with the appropriate type.
     */
    protected final void setCurrentAttributes(Attributes attrs)
     {
       setCurrent((VboAttributesObject)attrs);
     }

    /**
     * Set the dependencies of this object.
     */
    public void setDependencies(java.util.Vector value) {
        // Stores the Vector by reference in the current attributes.
        getCurrent().dependencies = value;
    }

    protected void setLocale(java.util.Locale newLocale)
      {
        super.setLocale(newLocale);
        // Uses getLocale() after the super call, so the bundle follows whatever locale the
        // superclass actually keeps.
        vboMsgBundle = MessageBundle.getMessageBundle("Vbo", getLocale());
      }

    protected void setModified(boolean flag) {
        // Marks the flag as explicit even when flag is false, which still makes isModified defer
        // to the superclass from now on.
        m_explicitModified = true;
        super.setModified(flag);
    }

    /**
     * Sets the original object, with the appropriate type.
     */
    protected abstract void setOriginal(VboAttributesObject value);

    /**
     * Sets the original attributes object, with the appropriate type.
     */
    protected final void setOriginalAttributes(Attributes attrs)
      {
        setOriginal((VboAttributesObject)attrs);
      }

    protected boolean simpleDiff() {

        VboAttributesObject orig = this.getOriginal();

        boolean same = true;

        VboAttributesObject curr = this.getCurrent();

        // Both null means unchanged; exactly one null means changed; otherwise only the names are
        // compared, so changes to other attributes are not seen.
        if (curr != null || orig != null) {
            if (curr != null && orig != null) {
                same = !diffStrings(curr.name, orig.name);
            }
            else {
                same = false;
            }
        }

        return (!same);
    }

    /**
     * Swaps the two states with no copying, so getModifications afterwards reports the reverse
     * diff.
     */
    public void switchOriginalAndCurrent() {
        VboAttributesObject origA = this.getOriginal();
        this.setOriginal(this.getCurrent());
        this.setCurrent(origA);
    }

    /**
     * Implement this method in the derived class for update/creation
     * of a new object in the datasource.
     *
     * @param valid True for perform validation.
     * @exception VboValidateException Thrown when validation failed.
     * @exception VboDataSourceUpdateException  Update failed.
     * @exception VboInsufficientInitException May be thrown by derived class.
     */
    public abstract void updateDataSource(boolean valid)throws
           VboValidateException, VboDataSourceUpdateException,
           VboInsufficientInitException;

    /**
     * This method decides which method is used to know if the object has
     * been modified (isModified). If this value is true it will compare
     * the name, if it is false it will do a complex diff.
     */
    public void useSimpleDiff(boolean flag) {
        m_useSimpleDiff = flag;
    }
}
