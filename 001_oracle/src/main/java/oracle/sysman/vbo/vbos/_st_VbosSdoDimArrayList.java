/*
 * Client proxy for a remote list of dimension arrays. Each method opens a named request, writes
 * any argument, invokes it and reads the reply. A TRANSIENT failure makes the method build and
 * send a new request.
 */
package oracle.sysman.vbo.vbos;

public class _st_VbosSdoDimArrayList extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements VbosSdoDimArrayList {
	protected VbosSdoDimArrayList _wrapper = null;
	/**
	 * This is the only repository id the stub reports, so type checks against it match this
	 * interface alone.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArrayList:1.0" };

	public String[] _ids() {
		return __ids;
	}

	public VbosSdoDimArrayList _this() {
		return this;
	}

	public oracle.sysman.vbo.vbos.VbosSdoDimArray getCurrentDimObj() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getCurrentDimObj", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return VbosSdoDimArrayHelper.read(in);
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	public java.lang.String getCurrentSpatialColumnName() {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("getCurrentSpatialColumnName", true);
			try {
				org.omg.CORBA.portable.InputStream in = this._invoke(out, null);
				return in.read_string();
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}

	/**
	 * The column name is written before the invocation. The void reply carries nothing, so the
	 * stream that _invoke returns is dropped.
	 */
	public void setCurrentDimObjByName(java.lang.String spatialColumnName) {
		while (true) {
			org.omg.CORBA.portable.OutputStream out = this._request("setCurrentDimObjByName", true);
			out.write_string(spatialColumnName);
			try {
				this._invoke(out, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT t) {
			}
		}
	}
}
