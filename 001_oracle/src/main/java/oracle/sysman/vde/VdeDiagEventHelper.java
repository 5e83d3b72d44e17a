package oracle.sysman.vde;

/**
 * Static CORBA helper for VdeDiagEvent. It covers binding, narrowing, Any insertion and
 * extraction, and stream read and write.
 */
abstract public class VdeDiagEventHelper
{
        /**
         * Built lazily by type() without synchronization, so concurrent first calls may each build
         * one; the last assignment is kept.
         */
        private static org.omg.CORBA.TypeCode _type = null;
        private static org.omg.CORBA.ORB _orb()
        {
                // A default ORB from init() is used only to create the TypeCode.
                return org.omg.CORBA.ORB.init();
        }

        /**
         * Same as <code>bind(orb, null, null, null)</code>.
         */
        public static VdeDiagEvent bind(org.omg.CORBA.ORB orb)
        {
                return bind(orb, null, null, null);
        }
        /**
         * Same as <code>bind(orb, hostname, null, null)</code>.
         * @param orb the ORB used for binding
         * @param hostname the name of the host machine on which to bind the implementation.
         * It may be <code>null</code>.
         * @return the server object bound.
         */
        public static VdeDiagEvent bind(org.omg.CORBA.ORB orb, java.lang.String hostname)
        {
                return bind(orb, hostname, null, null);
        }
        /**
         * Binds an instance of an implementation of this interface through a
         * VisiBroker ORB.
         * @param orb the ORB used for binding
         * @param hostname the name of the host machine on which to bind the implementation.
         * @param is the name passed to the ORB's bind call.
         * @param bindOptions the bind options passed to the ORB.
         * @return the instance bound in the server.
         * @exception BAD_PARAM if the ORB is not a VisiBroker ORB.
         */
        public static VdeDiagEvent bind(org.omg.CORBA.ORB orb, java.lang.String hostname, java.lang.String is, org.omg.CORBA.BindOptions bindOptions)
        {                if  (orb instanceof com.valrovio.vbroker.orb.ORB)
                        {
                                // Narrowing with true skips the remote _is_a check, because bind
                                // has already asked for this repository id.
                                return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), hostname, is, bindOptions), true);
                        }
                else    throw new org.omg.CORBA.BAD_PARAM();
        }
        /**
         * Extracts an instance of this interface from an <code>Any</code>.
         * @param any The <code>Any</code> containing an object of interface <code>VdeDiagEvent</code>
         * @return the object extracted from the <code>Any</code>.
         * @exception BAD_TYPECODE If the <code>Any</code> does not contain an object
         * of the required interface.
         */
        public static VdeDiagEvent extract(org.omg.CORBA.Any any)
        {                if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
                // The type is checked first, so a mismatched Any fails with BAD_TYPECODE before
                // anything is read.
                return read(any.create_input_stream());
        }
        /**
         * This method returns the repository id for this class.
         * @return the String "IDL:oracle/sysman/vde/VdeDiagEvent:1.0"
         */
        public static java.lang.String id()
        {                return "IDL:oracle/sysman/vde/VdeDiagEvent:1.0";
        }
        /**
         * Inserts an instance of this interface into an <code>Any</code>.
         * @param any The <code>Any</code> into which the object must be inserted.
         * @param inst The object to be inserted.
         */
        public static void insert(org.omg.CORBA.Any any, VdeDiagEvent inst)
        { org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
                write(os, inst);
                // Writing the value out and reading it back stores it in the Any under this
                // interface's TypeCode.
                any.read_value(os.create_input_stream(), type());
        }
        /**
         * Narrows (casts to this interface type) a given object,
         * which is assumed to be of type <code>VdeDiagEvent</code>.
         * @param object A (possibly) narrowable object.
         * @return the object, narrowed as an instance of this interface, or <code>null</code>,
         * if the object cannot actually be narrowed.
         */
        public static VdeDiagEvent narrow(org.omg.CORBA.Object object)
        {
                return narrow(object, false);
        }
        /**
         * With rels true, the object is trusted without a remote _is_a call; the public narrow
         * passes false. A local implementation is returned as is. Otherwise a stub is made that
         * shares the object's delegate, and null is returned when the type does not match.
         */
        private static VdeDiagEvent narrow(org.omg.CORBA.Object object, boolean rels)
        {                if (object == null) return null;
                if (object instanceof VdeDiagEvent) return (VdeDiagEvent) object;
                else if (rels || object._is_a(id()))
                {                _st_VdeDiagEvent stub = new _st_VdeDiagEvent();
                        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(
                                ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
                        ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(
                                ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
                        // The delegate is set on both the stub and the object from its _this(),
                        // because that object is what the caller receives.
                        return (VdeDiagEvent) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
                }
                return null;
        }
        /**
         * Reads an instance of this interface from the supplied stream.
         * @param is The stream from which to read.
         * @return The value read from the stream.
         */
        public static VdeDiagEvent read(org.omg.CORBA.portable.InputStream is)
        {                return narrow(is.read_Object(), true);
        }
        /**
         * This method returns the type code for this interface.
         * @return a <code>TypeCode</code> for the interface.
         */
        public static org.omg.CORBA.TypeCode type()
        {                if (_type == null)
                        _type = _orb().create_interface_tc(id(), "VdeDiagEvent");
                return _type;
        }
        /**
         * Writes an instance of this interface to the supplied stream.
         * @param os The stream to which to write.
         * @param inst The object to be written.
         */
        public static void write(org.omg.CORBA.portable.OutputStream os, VdeDiagEvent inst)
        {                os.write_Object(inst);
        }
}
