/*
 * Streamable holder that carries one VbolSnapshotLog reference in value for out and inout
 * parameters, passing reading, writing and the type to VbolSnapshotLogHelper.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.TypeCode;

/**
* It is used for passing values in and out of method calls.
*/

public final class VbolSnapshotLogHolder implements org.omg.CORBA.portable.Streamable {
  public VbolSnapshotLog value;

  public VbolSnapshotLogHolder() {
  }

  public VbolSnapshotLogHolder(VbolSnapshotLog initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VbolSnapshotLogHelper.read(in);
  }

  public TypeCode _type() {
    return VbolSnapshotLogHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VbolSnapshotLogHelper.write(out,value);
  }

}
