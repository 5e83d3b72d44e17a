/*
 * Streamable holder that lets a VbolSnapshotGroup be passed as a CORBA out or inout argument.
 * Reading, writing and the TypeCode are all handed to VbolSnapshotGroupHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolSnapshotGroupHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VbolSnapshotGroup value;

  public VbolSnapshotGroupHolder()
  {
  }

  public VbolSnapshotGroupHolder(VbolSnapshotGroup initial) {
    this.value = initial;
  }

  /**
   * Replaces value with a reference that narrow builds without a remote type check.
   */
  public void _read(org.omg.CORBA.portable.InputStream in) {
    this.value = VbolSnapshotGroupHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VbolSnapshotGroupHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VbolSnapshotGroupHelper.write(out, this.value);
  }
}
