/*
 * Acts as the client-side CORBA proxy for a remote view object: every interface method asks the
 * remote object for a property, sets one, or triggers an action, and keeps no copy of the answer.
 * Most methods follow one pattern. A loop builds a fresh request and writes any argument into it.
 * It calls _invoke with a StringHolder and checks whether the holder came back with a user
 * exception's repository ID. If so, it maps a declared ID to the exception its helper reads and
 * any other ID to MARSHAL; otherwise it unmarshals the result. When the ORB throws TRANSIENT, the
 * loop simply starts over. The two column queries go instead through a second stub that
 * _set_delegate binds to the same delegate, so binding must happen before either of them is used.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Holds only the static repository ID list and the helper stub for column queries. Every view
 * property lives on the remote side, so each getter here is a network round trip and two
 * successive reads can differ if the remote object changed in between.
 */
public class _st_VbosView extends _st_VbosSchemaObject implements oracle.sysman.vbo.vbos.VbosView
{
  
  /**
   * Repository IDs of the interfaces this proxy answers for, the view's own ID first and then its
   * parent interfaces. The ORB consults what _ids() returns when checking whether this reference
   * supports a given interface, so the list has to stay in step with the interfaces the class
   * implements.
   */
  private static String[] ids = new String[] {"IDL:oracle/sysman/vbo/vbos/VbosView:1.0","IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0","IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};
  
  /**
  * Stub for the VbosBrowsableObject operations; it shares this
  * object's delegate and the column calls are forwarded to it.
  */
  private oracle.sysman.vbo.vbos.VbosBrowsableObject browsableObject ;
  
  /**
   * Hands back the static array itself, shared by every instance, rather than a copy. Callers must
   * treat it as read-only, because a write through the returned reference would change the IDs
   * seen by every stub of this class.
   */
  public String[] _ids() {
    return ids;
  }
  
  /**
   * Binds this stub and its helper to one delegate so that both talk to the same remote object.
   * The superclass binding runs first. A new helper is then created on every call, replacing any
   * earlier one, so column queries always follow the most recent binding.
   */
  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
    super._set_delegate(delegate);
    // The field is typed by the interface, so the next line casts to ObjectImpl to reach
    // _set_delegate. Until this runs the field is null, and getColumnNames or getColumnDatatypes
    // would throw NullPointerException.
    browsableObject = new _st_VbosBrowsableObject();
    ((ObjectImpl)browsableObject)._set_delegate(delegate);
  }
  
  /**
   * Sends one attribute name to be added to the remote view's object-ID attribute list and returns
   * nothing. This is the template every remote operation below repeats, differing only in
   * operation name, arguments, declared exceptions and how the reply is read.
   */
  public void addObjectIDAttr(java.lang.String attrName) throws oracle.sysman.vbo.VboInsufficientInitException {
    // The loop exists only for retries. Each pass either returns or throws, except after
    // TRANSIENT, which starts another pass with no attempt limit and no pause. For example, two
    // TRANSIENT failures followed by a normal reply build three requests and read only the third
    // reply.
    while (true) {
      // A new output stream is requested on each pass because the previous one was consumed by the
      // failed invoke. The flag true marks the request as expecting a reply, which is what lets
      // results and user exceptions come back.
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("addObjectIDAttr", true);
      // The name is marshalled as a CORBA wide string, the operation's only in-parameter, and is
      // passed to the stream without a null check. A retried pass writes the same value again.
      _out.write_wstring(attrName);
      // The holder starts out null. After the call, the code treats a non-null value as the
      // repository ID of a user exception raised by the remote side.
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        // The cast to the com.inprise.vbroker ObjectImpl type gives access to a two-argument
        // _invoke. That form returns the reply stream and reports user exceptions through the
        // holder rather than throwing them. System exceptions other than TRANSIENT escape this
        // method, since the catch handles nothing else.
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        // A null holder value means a normal reply, and control skips straight to the return.
        if (_ex.value != null)
        {
          // Only VboInsufficientInitException is declared here, and its helper reads the
          // exception's fields from the same reply stream before it is thrown. Any other ID
          // becomes a MARSHAL whose message carries that ID, which leaves the loop because it is
          // not TRANSIENT.
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // The operation is void, so nothing is read from the reply. Leaving here ends the retry
        // loop.
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Asks the remote view to compile and sends no arguments. It is the one operation in this proxy
   * that declares three user exceptions; the first helper whose ID equals the reported one decides
   * which exception is read and thrown.
   */
  public void compile() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("compile", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          // IDs are tested in the declared order VboInsufficientInitException,
          // VboDataSourceUpdateException, VboInitFailureException. An ID matching none of them
          // falls through to MARSHAL.
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else if (_ex.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
          else if (_ex.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // Reached only when the holder stayed null. After a TRANSIENT failure the compile request
        // is sent again in full on the next pass.
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the view's aliases back as a single wide string. Nothing is sent besides the operation
   * name, and any undeclared user exception becomes MARSHAL.
   */
  public java.lang.String getAliases() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getAliases", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // The string is read only after the holder check, so a reply carrying exception data is
        // never parsed as a result.
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Skips this class's request loop and goes through the helper bound in _set_delegate. Retry and
   * exception handling are whatever that stub does, and the array is returned as that stub
   * produced it.
   */
  public java.lang.String[] getColumnDatatypes() throws oracle.sysman.vbo.VboInsufficientInitException {
    return browsableObject.getColumnDatatypes();
  }
  
  /**
   * Forwarded to the helper stub like getColumnDatatypes, so both column queries depend on
   * _set_delegate having run first.
   */
  public java.lang.String[] getColumnNames() throws oracle.sysman.vbo.VboInsufficientInitException {
    return browsableObject.getColumnNames();
  }
  
  /**
   * Fetches the constraint text as a wide string; setConstraint is its write counterpart. No value
   * is cached, so each call is a round trip.
   */
  public java.lang.String getConstraint() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getConstraint", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // Unmarshals the single wide-string result left in the reply after the exception check
        // passed.
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Returns the remote view's error records as an array decoded from the reply. Only
   * VboInsufficientInitException is recognised, and any other user exception ID becomes MARSHAL.
   */
  public oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] getErrors() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getErrors", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // errorSeqHelper reads the sequence from the reply stream, so the array length comes from
        // the reply itself; a zero-length sequence yields an empty array.
        return oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper.read(_in);
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Fetches the object-ID attributes as an array. This list is what addObjectIDAttr,
   * removeObjectIDAttr and removeObjectIDAttrList change, each with a separate round trip.
   */
  public oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr[] getObjectIDAttrList() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getObjectIDAttrList", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // oidAttrSeqHelper decodes the sequence of attribute records from the reply, with the
        // length given by the reply.
        return oracle.sysman.vbo.vbos.VbosViewPackage.oidAttrSeqHelper.read(_in);
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the object type name as a wide string. It pairs with setObjectTypeName; the two are
   * independent calls with no local state between them.
   */
  public java.lang.String getObjectTypeName() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getObjectTypeName", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // The result comes straight from the reply stream; no conversion or null substitution is
        // done here.
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the object type schema as a wide string, paired with setObjectTypeSchema, using the same
   * retry-and-map pattern as the other getters.
   */
  public java.lang.String getObjectTypeSchema() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getObjectTypeSchema", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Retrieves the query text as a wide string, paired with setQueryText. A TRANSIENT failure
   * repeats the whole request.
   */
  public java.lang.String getQueryText() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getQueryText", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Returns the status string reported by the remote view. There is no setter in this proxy, so
   * the value can only be read.
   */
  public java.lang.String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getStatus", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the XML element setting as a wide string, paired with setXMLElement.
   */
  public java.lang.String getXMLElement() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getXMLElement", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the XML object-ID expression as a wide string. It is paired with setXMLOIDExpr and sits
   * beside the isUseOIDExpr flag.
   */
  public java.lang.String getXMLOIDExpr() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getXMLOIDExpr", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the XML schema setting as a wide string, paired with setXMLSchema.
   */
  public java.lang.String getXMLSchema() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getXMLSchema", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the XML schema URL as a wide string, paired with setXMLSchemaURL.
   */
  public java.lang.String getXMLSchemaURL() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("getXMLSchemaURL", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_wstring();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Asks the remote view for its force flag. The boolean comes from read_boolean once no user
   * exception was reported, and a setForce followed by isForce costs two round trips.
   */
  public boolean isForce() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isForce", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        // A boolean result is unmarshalled here instead of a string; the reply layout must match
        // what the remote side wrote.
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the object flag that setObject writes, through the same exception mapping as the other
   * calls.
   */
  public boolean isObject() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isObject", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads whether the object ID is in default mode, paired with setObjectIDDefault.
   */
  public boolean isObjectIDDefault() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isObjectIDDefault", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads whether an object ID is marked as specified. No setter for this flag appears in this
   * proxy, so it can only be queried.
   */
  public boolean isObjectIDSpecified() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isObjectIDSpecified", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the object-type flag, paired with setObjectType.
   */
  public boolean isObjectType() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isObjectType", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the object-view flag. No matching setter appears in this proxy, so this is query-only
   * here.
   */
  public boolean isObjectView() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isObjectView", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the read-only flag, paired with setReadOnly.
   */
  public boolean isReadOnly() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isReadOnly", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the replace flag, paired with setReplace.
   */
  public boolean isReplace() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isReplace", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the restriction flag, paired with setRestriction.
   */
  public boolean isRestriction() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isRestriction", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads whether the OID expression is in use, paired with setUseOIDExpr.
   */
  public boolean isUseOIDExpr() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isUseOIDExpr", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the check-option flag, paired with setWithCheckOption.
   */
  public boolean isWithCheckOption() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isWithCheckOption", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Reads the XML OID flag, paired with setXMLOID.
   */
  public boolean isXMLOID() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("isXMLOID", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return _in.read_boolean();
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends one attribute name for removal from the object-ID attribute list, the inverse of
   * addObjectIDAttr. The name is written as a wide string and nothing is read back.
   */
  public void removeObjectIDAttr(java.lang.String attrName) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("removeObjectIDAttr", true);
      _out.write_wstring(attrName);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Asks for the whole object-ID attribute list to be removed and sends no arguments. Afterwards
   * getObjectIDAttrList reports whatever the remote side now holds.
   */
  public void removeObjectIDAttrList() throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("removeObjectIDAttrList", true);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the aliases string as the one wide-string argument. Nothing is read from the reply on
   * success; only VboInsufficientInitException is recognised.
   */
  public void setAliases(java.lang.String aliases) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setAliases", true);
      _out.write_wstring(aliases);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the constraint text as a wide string. A TRANSIENT failure makes the loop send the same
   * text again.
   */
  public void setConstraint(java.lang.String constraint) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setConstraint", true);
      _out.write_wstring(constraint);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the force flag with write_boolean and returns once the reply carries no user exception.
   */
  public void setForce(boolean force) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setForce", true);
      _out.write_boolean(force);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the object flag as a boolean. Any reported ID other than VboInsufficientInitException's
   * turns into MARSHAL.
   */
  public void setObject(boolean object) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setObject", true);
      _out.write_boolean(object);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the default-object-ID flag as a boolean; isObjectIDDefault reads it back.
   */
  public void setObjectIDDefault(boolean objectIDDefault) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setObjectIDDefault", true);
      _out.write_boolean(objectIDDefault);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the object-type flag as a boolean, mirrored by isObjectType.
   */
  public void setObjectType(boolean objectType) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setObjectType", true);
      _out.write_boolean(objectType);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the object type name as a wide string, the counterpart of getObjectTypeName.
   */
  public void setObjectTypeName(java.lang.String objectTypeName) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setObjectTypeName", true);
      _out.write_wstring(objectTypeName);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the object type schema as a wide string, the counterpart of getObjectTypeSchema.
   */
  public void setObjectTypeSchema(java.lang.String objectTypeSchema) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setObjectTypeSchema", true);
      _out.write_wstring(objectTypeSchema);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the query text as a wide string. The value goes unchecked to write_wstring, and
   * getQueryText reads back what the remote side stored.
   */
  public void setQueryText(java.lang.String queryText) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setQueryText", true);
      _out.write_wstring(queryText);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the read-only flag as a boolean, mirrored by isReadOnly.
   */
  public void setReadOnly(boolean readOnly) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setReadOnly", true);
      _out.write_boolean(readOnly);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the replace flag as a boolean, mirrored by isReplace.
   */
  public void setReplace(boolean replace) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setReplace", true);
      _out.write_boolean(replace);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the restriction flag as a boolean, mirrored by isRestriction.
   */
  public void setRestriction(boolean restriction) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setRestriction", true);
      _out.write_boolean(restriction);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the use-OID-expression flag as a boolean. The expression itself is set separately
   * through setXMLOIDExpr, so the two settings take two round trips.
   */
  public void setUseOIDExpr(boolean useOIDExpr) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setUseOIDExpr", true);
      _out.write_boolean(useOIDExpr);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the check-option flag as a boolean, mirrored by isWithCheckOption.
   */
  public void setWithCheckOption(boolean withCheckOption) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setWithCheckOption", true);
      _out.write_boolean(withCheckOption);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the XML element value as a wide string, the counterpart of getXMLElement.
   */
  public void setXMLElement(java.lang.String xmlElement) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setXMLElement", true);
      _out.write_wstring(xmlElement);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Sends the XML OID flag as a boolean, mirrored by isXMLOID.
   */
  public void setXMLOID(boolean XMLOID) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setXMLOID", true);
      _out.write_boolean(XMLOID);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the XML OID expression as a wide string, the counterpart of getXMLOIDExpr.
   */
  public void setXMLOIDExpr(java.lang.String XMLOIDExpr) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setXMLOIDExpr", true);
      _out.write_wstring(XMLOIDExpr);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the XML schema value as a wide string, the counterpart of getXMLSchema.
   */
  public void setXMLSchema(java.lang.String XMLSchema) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setXMLSchema", true);
      _out.write_wstring(XMLSchema);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
  /**
   * Writes the XML schema URL as a wide string, the counterpart of getXMLSchemaURL. Like every
   * setter here it returns nothing and retries on TRANSIENT without limit.
   */
  public void setXMLSchemaURL(java.lang.String XMLSchemaURL) throws oracle.sysman.vbo.VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _out = ((ObjectImpl)this)._request("setXMLSchemaURL", true);
      _out.write_wstring(XMLSchemaURL);
      org.omg.CORBA.StringHolder _ex = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_out, _ex);
        if (_ex.value != null)
        {
          if (_ex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _ex.value);
        }
        return ;
      }
      catch (org.omg.CORBA.TRANSIENT _e) {
        // try again
      }
    }
  }
  
} // class _st_VbosView
