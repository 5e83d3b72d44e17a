/*
 * Acts as the client-side CORBA proxy for a remote Cube object: each Cube method becomes a request
 * named after the method, writes its arguments in parameter order, and reads the reply into the
 * declared return type. Every method runs the same loop: open a request with _request, marshal the
 * arguments, call _invoke with a StringHolder for a user-exception repository ID, then rethrow the
 * declared exception read from the reply, raise MARSHAL for any other ID, or read the result. A
 * TRANSIENT system exception restarts the loop, so the whole request is rebuilt and sent again.
 * The proxy keeps no per-call state; only the static repository ID list is shared.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.DimPropertyHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.FactTableHelper;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.olap.CubePackage.aggrListHelper;
import oracle.sysman.vbo.olap.CubePackage.colListHelper;
import oracle.sysman.vbo.olap.CubePackage.dependentListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimColListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimViewListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimensionListHelper;
import oracle.sysman.vbo.olap.CubePackage.funcListHelper;
import oracle.sysman.vbo.olap.CubePackage.invalidityListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureNameListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureViewListHelper;
import oracle.sysman.vbo.olap.CubePackage.schemaListHelper;
import oracle.sysman.vbo.olap.CubePackage.tableListHelper;
import oracle.sysman.vbo.vbos._st_VbosSchemaObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TRANSIENT;

/**
 * Implements Cube by forwarding each call to the remote object. _request and _invoke are not
 * defined here, so they come from _st_VbosSchemaObject or its ancestors. The other five interfaces
 * listed in __ids contribute no methods in this class.
 */
public class _st_Cube extends _st_VbosSchemaObject implements Cube {

    /**
     * Repository IDs have the form IDL:<scoped name>:<version>, with the most specific interface
     * first. The list names Cube and then four further interfaces, ending with ServerObject. An
     * ORB compares against such a list for type checks such as narrowing, so removing an entry
     * would make the proxy stop matching that interface.
     */
    private static String[] __ids =
            {"IDL:oracle/sysman/vbo/olap/Cube:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Hands back the same static array on every call rather than a copy, so all instances report
     * the same five entries.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Marshals the dimension description with CubeDimensionInfoHelper and returns the single int
     * in the reply. The number comes straight from the server and is not checked here.
     */
    public int addDimension(CubeDimensionInfo info) throws VboInitFailureException {
        // Each pass opens a new request, so the argument is written again on every retry. The loop
        // ends only by returning a result or by any exception other than TRANSIENT.
        while (true) {
            // The true flag asks for a reply. Without it _invoke would hand back no InputStream,
            // and there would be nothing to read the result or an exception body from.
            org.omg.CORBA.portable.OutputStream $out = _request("addDimension", true);
            CubeDimensionInfoHelper.write($out, info);
            // The holder starts out null, and _invoke sets it only when the server raised a user
            // exception. Testing its value after the call is the only way the code tells a normal
            // reply from an exception reply.
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    // Only VboInitFailureException is declared here, so its ID is the single one
                    // matched, and its body is read from the same reply stream and thrown. Any
                    // other ID is reported as MARSHAL with that ID in the message. MARSHAL is not
                    // TRANSIENT, so it leaves the loop instead of causing a retry.
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // An IDL long is always 32 bits, so read_long fits a Java int exactly with no
                    // narrowing.
                    return $in.read_long();
                }
            } catch (TRANSIENT $exc) {
                // TRANSIENT means the request could not be delivered for now. The loop resends
                // immediately with the same info argument, with no delay and no limit on the
                // number of attempts.
                continue;
            }
        }
    }

    /**
     * Works like addDimension but marshals a CubeMeasureInfo, and the reply is again one 32-bit
     * int.
     */
    public int addMeasure(CubeMeasureInfo info) throws VboInitFailureException {
        while (true) {
            // Opens a request with a reply expected, which is needed because the int result
            // travels back in that reply.
            org.omg.CORBA.portable.OutputStream $out = _request("addMeasure", true);
            CubeMeasureInfoHelper.write($out, info);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                // A non-null holder value after this call means the reply stream holds an
                // exception body, not the int result.
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    // This operation declares only VboInitFailureException. A different ID becomes
                    // MARSHAL rather than an unchecked server exception.
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // Only reached when no user exception was signalled, so the stream is
                    // positioned at the result value.
                    return $in.read_long();
                }
            } catch (TRANSIENT $exc) {
                // The rebuilt request writes the same measure description again, so a retry sends
                // identical content.
                continue;
            }
        }
    }

    /**
     * Declares no user exceptions, so it passes null instead of a holder and never reads an
     * exception ID. Success means _invoke returned without throwing.
     */
    public void deleteMeasure(String measureName) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("deleteMeasure", true);
            // A wide string is written, so the measure name keeps characters outside the narrow
            // code set.
            $out.write_wstring(measureName);
            try {
                // The returned stream is ignored because the operation has no result to read.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                // Retrying rewrites the measure name into a new request before sending it again.
                continue;
            }
        }
    }

    /**
     * Decodes a two-dimensional AggrInfo array with aggrListHelper. Its only declared failure is
     * VboInsufficientInitException, unlike the add methods, which declare VboInitFailureException.
     */
    public AggrInfo[][] getAggrInfo() throws VboInsufficientInitException {
        while (true) {
            // The request carries no arguments, only the operation name.
            org.omg.CORBA.portable.OutputStream $out = _request("getAggrInfo", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    // Matches the VboInsufficientInitException ID. A VboInitFailureException ID
                    // would not match here and would surface as MARSHAL.
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The helper reads both array levels from the reply, so the caller receives
                    // the whole structure in one call.
                    return aggrListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends a column position as a 32-bit long and gets back a wide string. The position is not
     * range-checked on this side.
     */
    public String getColDataType(int position) throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getColDataType", true);
            // The position is written before the holder is created. The holder is local to the
            // call and never sent.
            $out.write_long(position);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // read_wstring decodes a wide string, which matches how the other string
                    // arguments in this class are written.
                    return $in.read_wstring();
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Declares two user exceptions, so the reply may carry either exception body or a Dependent
     * array decoded by dependentListHelper.
     */
    public Dependent[] getDependentList() throws VboInsufficientInitException, VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getDependentList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    // The ID is compared against each declared exception in turn. The order of the
                    // checks does not change the outcome, because an ID can equal at most one of
                    // them. An unmatched ID becomes MARSHAL.
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // Reached only when the holder stayed null.
                    return dependentListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Same two declared exceptions as getDependentList. The result is a DimCol array decoded by
     * dimColListHelper.
     */
    public DimCol[] getDimColumnList() throws VboInsufficientInitException, VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getDimColumnList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    // If the server raises VboInsufficientInitException, the caller gets that type
                    // and not VboInitFailureException, so callers can tell the two apart.
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The helper reads the sequence length and then each element from the reply.
                    return dimColListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Takes a schema and a dimension name and returns one DimProperty structure decoded by
     * DimPropertyHelper.
     */
    public DimProperty getDimProperties(String schema, String dimension) throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getDimProperties", true);
            // The schema is written before the dimension. Arguments are matched by position on the
            // wire, so swapping these two writes would swap their meaning.
            $out.write_wstring(schema);
            $out.write_wstring(dimension);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // A single structure is read, not a sequence.
                    return DimPropertyHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Takes no arguments. The string list is decoded by schemaListHelper, the same helper used by
     * getFactSchemaList and getSchemaList.
     */
    public String[] getDimSchemaList() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getDimSchemaList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The string sequence is read straight from the reply into a new String array.
                    return schemaListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns the dimension views as a CubeDimView array. Only VboInitFailureException is
     * recognised among user exceptions.
     */
    public CubeDimView[] getDimViewList() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getDimViewList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // dimViewListHelper reads a sequence length followed by that many CubeDimView
                    // records.
                    return dimViewListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Uses dimListHelper to decode full CubeDimensionInfo records. getDimensionList uses
     * dimensionListHelper and yields plain names instead.
     */
    public CubeDimensionInfo[] getDimensionInfo() throws VboInsufficientInitException, VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getDimensionInfo", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    // Checks VboInsufficientInitException first and VboInitFailureException
                    // second, with MARSHAL for anything else.
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // Each element read here has the same shape that addDimension writes and
                    // refreshDim reads.
                    return dimListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends one schema name and returns the dimension names as a String array.
     */
    public String[] getDimensionList(String schema) throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getDimensionList", true);
            // The schema is the only argument, written as a wide string.
            $out.write_wstring(schema);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // dimensionListHelper decodes the names into a String array.
                    return dimensionListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * colListHelper decodes the reply into a String array. The same helper is used in
     * getMeasureColumns and to encode the columns argument of setJoinKey.
     */
    public String[] getFactColumns() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getFactColumns", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The column list is read only after the holder was confirmed null.
                    return colListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * The int filter is sent as a 32-bit long, and its meaning is left to the server. The reply
     * uses the same string-list helper as getSchemaList.
     */
    public String[] getFactSchemaList(int type) throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getFactSchemaList", true);
            // The type value is passed through unchanged and unvalidated.
            $out.write_long(type);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    return schemaListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns one wide string, while setFactTable takes a FactTable structure, so the getter and
     * setter do not carry the same type.
     */
    public String getFactTable() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getFactTable", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // A single wide string is read as the whole result.
                    return $in.read_wstring();
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns the available functions as a Function array decoded by funcListHelper. Only
     * VboInitFailureException is declared.
     */
    public Function[] getFunctionList() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getFunctionList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The whole array is read in one pass from the reply.
                    return funcListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns a single CubeGeneralInfo structure. VboInsufficientInitException is the only
     * declared failure.
     */
    public CubeGeneralInfo getGeneralInfo() throws VboInsufficientInitException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getGeneralInfo", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // CubeGeneralInfoHelper reads the structure's fields in their declared order.
                    return CubeGeneralInfoHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns the reported problems as an Invalidity array. An empty array and an exception are
     * separate outcomes.
     */
    public Invalidity[] getInvalidity() throws VboInsufficientInitException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getInvalidity", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // invalidityListHelper reads the sequence length and then each element.
                    return invalidityListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Reads the measure columns with colListHelper, the same decoding as getFactColumns.
     */
    public String[] getMeasureColumns() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getMeasureColumns", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The result comes back as a String array.
                    return colListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns full CubeMeasureInfo records. Its sibling getMeasureNameList returns only the names.
     */
    public CubeMeasureInfo[] getMeasureInfo() throws VboInsufficientInitException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getMeasureInfo", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // measureListHelper reads elements of the same shape that addMeasure writes.
                    return measureListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns only measure names, decoded by measureNameListHelper. VboInsufficientInitException
     * is the only declared failure.
     */
    public String[] getMeasureNameList() throws VboInsufficientInitException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getMeasureNameList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
                        throw VboInsufficientInitExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The names are read into a String array.
                    return measureNameListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns the measure views as a CubeMeasureView array. The only declared failure is
     * VboInitFailureException.
     */
    public CubeMeasureView[] getMeasureViewList() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getMeasureViewList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // measureViewListHelper reads a length followed by that many CubeMeasureView
                    // records.
                    return measureViewListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Takes no arguments and returns schema names through schemaListHelper.
     */
    public String[] getSchemaList() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getSchemaList", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // Decoded the same way as the results of getDimSchemaList and
                    // getFactSchemaList.
                    return schemaListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends an int index and then a schema name, and gets back table names decoded by
     * tableListHelper.
     */
    public String[] getTableList(int index, String schema) throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("getTableList", true);
            // The index goes first and the schema second. The order must stay as is, because
            // arguments are matched by position.
            $out.write_long(index);
            $out.write_wstring(schema);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The table names come back as a String array.
                    return tableListHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Returns nothing but still passes a holder, because VboInitFailureException is declared and
     * its body has to be read from the reply.
     */
    public void initMeasureForCreate() throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("initMeasureForCreate", true);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // On success the reply stream is left unread, since it carries no result.
                    return;
                }
            } catch (TRANSIENT $exc) {
                // Retrying sends the same argument-free request again.
                continue;
            }
        }
    }

    /**
     * Declares no user exceptions, so it passes a null holder. The reply carries exactly one
     * boolean.
     */
    public boolean isValid() {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("isValid", true);
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, null);
                // read_boolean decodes the single octet an IDL boolean uses on the wire.
                return $in.read_boolean();
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends the column name and then the measure name. It declares no user exceptions, so the call
     * either returns or throws a system exception.
     */
    public void mapMeasureColumn(String column, String measure) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("mapMeasureColumn", true);
            // The column is the first argument on the wire and the measure the second.
            $out.write_wstring(column);
            $out.write_wstring(measure);
            try {
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends a dimension index and gets back a CubeDimensionInfo, decoded by the same helper that
     * encodes the argument of addDimension.
     */
    public CubeDimensionInfo refreshDim(int dimension) throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("refreshDim", true);
            // The index is written as a 32-bit long.
            $out.write_long(dimension);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // Only one record is read, for the requested dimension.
                    return CubeDimensionInfoHelper.read($in);
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * The dimension is identified by an int index here, as in setDefaultHierarchy and the other
     * dimension setters.
     */
    public void removeDimension(int dimension) {
        // No user exceptions are declared, so a null holder is passed and the reply is not read.
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("removeDimension", true);
            // The index is sent as given, with no local range check.
            $out.write_long(dimension);
            try {
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Writes four arguments in order: measure index, dimension index, function name, argument. For
     * example, setAggrMethod(0, 2, f, a) writes 0, then 2, then f, then a. Reordering these writes
     * would change which slot the server reads each value into.
     */
    public void setAggrMethod(int measureIndex, int dimIndex, String function, String argument) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setAggrMethod", true);
            $out.write_long(measureIndex);
            $out.write_long(dimIndex);
            $out.write_wstring(function);
            $out.write_wstring(argument);
            try {
                // No result and no declared exception, so returning from _invoke completes the
                // call.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Here the hierarchy name comes first and the dimension index second, as in setDimAlias,
     * whose index also comes last.
     */
    public void setDefaultHierarchy(String hierarchy, int dimension) {
        // Each retry writes the hierarchy and then the index again into a new request.
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setDefaultHierarchy", true);
            $out.write_wstring(hierarchy);
            $out.write_long(dimension);
            try {
                // The reply stream is discarded because nothing is returned.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * The alias of the dimension depended on is sent first and the dimension index second.
     */
    public void setDependency(String depAlias, int dimension) {
        // Follows the same string-then-index layout as the other dimension setters.
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setDependency", true);
            $out.write_wstring(depAlias);
            $out.write_long(dimension);
            try {
                // Success is simply _invoke returning without throwing.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends one wide string. Nothing is returned and no user exception is declared.
     */
    public void setDescription(String description) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setDescription", true);
            // The description is the only argument.
            $out.write_wstring(description);
            try {
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Writes the alias before the dimension index.
     */
    public void setDimAlias(String alias, int dimension) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setDimAlias", true);
            $out.write_wstring(alias);
            $out.write_long(dimension);
            try {
                // A TRANSIENT thrown from this call leads to a retry with the same alias and
                // index.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Writes the object name before the dimension index, the same layout as setDimAlias.
     */
    public void setDimObject(String object, int dimension) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setDimObject", true);
            $out.write_wstring(object);
            $out.write_long(dimension);
            try {
                // No reply data is read.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Writes the owning schema before the dimension index.
     */
    public void setDimOwner(String schema, int dimension) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setDimOwner", true);
            $out.write_wstring(schema);
            $out.write_long(dimension);
            try {
                // Returns normally once _invoke completes without throwing.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends the display name as the only argument, with no result.
     */
    public void setDisplayName(String display) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setDisplayName", true);
            $out.write_wstring(display);
            try {
                // Only system exceptions can come out of this call, because no user exception is
                // declared.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Marshals a whole FactTable structure with FactTableHelper, not a plain name. getFactTable,
     * by contrast, returns a plain string.
     */
    public void setFactTable(FactTable factTable) {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setFactTable", true);
            // The helper writes all of the structure's fields into the request before it is sent.
            FactTableHelper.write($out, factTable);
            try {
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Sends a list of column names followed by an index, and may fail with
     * VboInitFailureException, which is decoded through the holder.
     */
    public void setJoinKey(String[] columns, int index) throws VboInitFailureException {
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setJoinKey", true);
            // colListHelper writes the sequence length and then each column name, all before the
            // index.
            colListHelper.write($out, columns);
            $out.write_long(index);
            org.omg.CORBA.StringHolder $userExcepIDHolder = new org.omg.CORBA.StringHolder();
            try {
                org.omg.CORBA.portable.InputStream $in = _invoke($out, $userExcepIDHolder);
                if ($userExcepIDHolder.value != null) {
                    // An unmatched exception ID is reported as MARSHAL, so callers see only the
                    // declared checked exception.
                    if ($userExcepIDHolder.value.equals(VboInitFailureExceptionHelper.id()))
                        throw VboInitFailureExceptionHelper.read($in);
                    else
                        throw new MARSHAL("Unexpected User Exception: " + $userExcepIDHolder.value);
                } else {
                    // The operation returns nothing, so success needs no read.
                    return;
                }
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * Both indices are 32-bit IDL longs, with the level index written before the dimension index.
     */
    public void setJoinLevel(int levelIndex, int dimIndex) {
        // Retrying writes the level index and then the dimension index again.
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setJoinLevel", true);
            $out.write_long(levelIndex);
            $out.write_long(dimIndex);
            try {
                // Returns as soon as _invoke completes, since the operation has no result.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * The display name comes first and the measure name second.
     */
    public void setMeasureDName(String display, String measure) {
        // Writes the two strings in the documented order and sends the request.
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setMeasureDName", true);
            $out.write_wstring(display);
            $out.write_wstring(measure);
            try {
                // No user exception is declared, so the holder argument is null.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * The description comes first and the measure name second.
     */
    public void setMeasureDesc(String description, String measure) {
        // The two wide strings are written in parameter order.
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setMeasureDesc", true);
            $out.write_wstring(description);
            $out.write_wstring(measure);
            try {
                // Completion of _invoke without an exception is the only success signal.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }

    /**
     * The new name is written before the old name. Swapping the two writes would make the server
     * rename in the opposite direction.
     */
    public void setMeasureName(String newName, String oldName) {
        // Each retry writes the new name and then the old name into a new request.
        while (true) {
            org.omg.CORBA.portable.OutputStream $out = _request("setMeasureName", true);
            $out.write_wstring(newName);
            $out.write_wstring(oldName);
            try {
                // Nothing is read back, so the caller gets no confirmation beyond a normal return.
                _invoke($out, null);
                return;
            } catch (TRANSIENT $exc) {
                continue;
            }
        }
    }
}
