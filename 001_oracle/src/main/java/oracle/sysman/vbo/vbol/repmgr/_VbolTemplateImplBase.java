/*
 * Dispatches remote calls on a template servant. Each request names an interface index and a
 * method index. Its arguments are read from a CORBA input stream, the matching abstract method
 * runs on the concrete subclass, and the result or a declared exception is written to the output
 * stream. The instance _execute sends interface index 0 to the static operation switch here and
 * indices 1 to 5 to the inherited interfaces' skeletons, always targeting _this(). __ids, that
 * interface switch and the _methods table share one interface order, and the method indices in the
 * table equal the case labels, so all three must change together.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Interface definition: VbolTemplate.
 */

public abstract class _VbolTemplateImplBase extends Skeleton implements oracle.sysman.vbo.vbol.repmgr.VbolTemplate
{

    /**
     * Supplies no object ID to the Skeleton superclass, unlike the String overload below. Each
     * subclass constructor decides which of the two it chains to.
     */
    public _VbolTemplateImplBase()
    {
    }

    /**
     * Hands objectId to the Skeleton superclass constructor, so a subclass can create the servant
     * with a chosen ID instead of none.
     */
    protected _VbolTemplateImplBase(String objectId)
    {
        super(objectId);
    }

    protected oracle.sysman.vbo.vbol.repmgr.VbolTemplate _wrapper = null;

    /**
     * Repository IDs of the six interfaces this servant supports, most derived first. Their
     * positions are the interface indices used elsewhere. Position 0, VbolTemplate, is case 0 of
     * the interface switch and the first number 0 in _methods. Position 5, ServerObject, is case 5
     * of that switch and the first number 5 in the table. Inserting or reordering an entry without
     * renumbering both breaks that correspondence.
     */
    private static String[] __ids =
                { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
                        "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                        "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", };

    /**
     * Serves one VbolTemplate operation chosen by opnum. Each case reads its arguments from input
     * in the order the caller wrote them, calls the method on self, and writes any return value to
     * output. A normal completion returns false. When the method throws a declared checked
     * exception, the matching Helper writes it to output and the case returns true, so the boolean
     * tells the caller which kind of reply output holds. Unchecked exceptions thrown by self are
     * not caught here and leave the method unchanged.
     */
    public static boolean _execute(oracle.sysman.vbo.vbol.repmgr.VbolTemplate self, int opnum, org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.OutputStream output)
    {
        // Case labels are the method indices paired with interface index 0 in _methods. For
        // example, the entry ("setComment", 0, 7) arrives here as opnum 7, which reads one wstring
        // and hands it to setComment. The stream carries no argument names, so a case renumbered
        // without its table entry would run another operation on the same bytes.
        switch (opnum)
        {
        // getID declares no checked exception, so this case has no try block. Nothing is read from
        // input, and the ID goes back as a single wstring.
        case 0:
        {
            String $result;
            $result = self.getID();
            output.write_wstring($result);
            return false;
        }

        // setTemplateName returns nothing, so a successful call leaves output without a body and
        // the case returns false.
        case 1:
        {
            try
            {
                String templateName;
                templateName = input.read_wstring();
                self.setTemplateName(templateName);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                // Only the exception is written here. Returning true is how this method reports
                // that output now holds an exception rather than a result, and every catch block
                // in the switch follows this pattern.
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Reads a single user name as a wstring. Compare case 19, which reads a whole string
        // sequence for setAuthorizedUsers, and case 42, which reads nothing at all.
        case 2:
        {
            try
            {
                String user;
                user = input.read_wstring();
                self.addAuthorizedUserList(user);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // setOwner and getOwner in case 4 form a pair. The setter reads one wstring and writes
        // nothing back. The getter reads nothing and writes one wstring.
        case 3:
        {
            try
            {
                String owner;
                owner = input.read_wstring();
                self.setOwner(owner);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        case 4:
        {
            try
            {
                String $result;
                // If getOwner throws, control jumps to the catch before write_wstring runs. Output
                // therefore holds either the owner or the exception, never both.
                $result = self.getOwner();
                output.write_wstring($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Same layout as case 3: one wstring in, nothing out, with VboInsufficientInitException as
        // the only marshalled failure.
        case 5:
        {
            try
            {
                String refreshGroup;
                refreshGroup = input.read_wstring();
                self.setRefreshGroup(refreshGroup);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Reads nothing from input. The refresh group is written as a wstring only after
        // getRefreshGroup has returned.
        case 6:
        {
            try
            {
                String $result;
                $result = self.getRefreshGroup();
                output.write_wstring($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // The comment text travels as a wstring, and nothing in this case checks its length or
        // content before setComment receives it.
        case 7:
        {
            try
            {
                String comment;
                comment = input.read_wstring();
                self.setComment(comment);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Mirror of case 7: no argument is read, and one wstring result is written.
        case 8:
        {
            try
            {
                String $result;
                $result = self.getComment();
                output.write_wstring($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // The only setter among cases 1 to 17 whose value is a boolean. It is read with
        // read_boolean, while the others in that range read a wstring.
        case 9:
        {
            try
            {
                boolean isPublic;
                isPublic = input.read_boolean();
                self.setIsPublic(isPublic);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // getIsPublic returns a boolean, so this is one of the few result writes in the switch
        // that uses write_boolean instead of write_wstring.
        case 10:
        {
            try
            {
                boolean $result;
                $result = self.getIsPublic();
                output.write_boolean($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // lastModified is carried as a wstring, not as a date type. Any format rules are left to
        // setLastModified.
        case 11:
        {
            try
            {
                String lastModified;
                lastModified = input.read_wstring();
                self.setLastModified(lastModified);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Getter counterpart of case 11. The stored text is returned as a wstring with no
        // conversion in this case.
        case 12:
        {
            try
            {
                String $result;
                $result = self.getLastModified();
                output.write_wstring($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // setCreationDate declares no checked exception, so unlike its getter in case 14 this case
        // has no try and never returns true.
        case 13:
        {
            String creationDate;
            creationDate = input.read_wstring();
            self.setCreationDate(creationDate);
            return false;
        }

        // getCreationDate may throw VboInsufficientInitException even though the matching setter
        // in case 13 cannot.
        case 14:
        {
            try
            {
                String $result;
                $result = self.getCreationDate();
                output.write_wstring($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Same pattern as case 13. setCreatedBy has no throws clause, so the case reads one
        // wstring, calls the setter and returns false without a try.
        case 15:
        {
            String createdBy;
            createdBy = input.read_wstring();
            self.setCreatedBy(createdBy);
            return false;
        }

        // Getter counterpart of case 15. Unlike the setter, it catches
        // VboInsufficientInitException.
        case 16:
        {
            try
            {
                String $result;
                $result = self.getCreatedBy();
                output.write_wstring($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Unlike setCreatedBy in case 15, setModifiedBy declares VboInsufficientInitException, so
        // this setter keeps its try block.
        case 17:
        {
            try
            {
                String modifiedBy;
                modifiedBy = input.read_wstring();
                self.setModifiedBy(modifiedBy);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Reads nothing and writes getModifiedBy's wstring once the call returns.
        case 18:
        {
            try
            {
                String $result;
                $result = self.getModifiedBy();
                output.write_wstring($result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // The whole list is read with stringSeqHelper before setAuthorizedUsers is called. If that
        // read throws, the setter is never reached.
        case 19:
        {
            try
            {
                String[] authorizedUsers;
                authorizedUsers = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(input);
                self.setAuthorizedUsers(authorizedUsers);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Writes the array with the same stringSeqHelper that case 19 reads with, so both
        // directions of the authorized-user list use one encoding.
        case 20:
        {
            try
            {
                String[] $result;
                $result = self.getAuthorizedUsers();
                oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // The order differs from most earlier pairs. For template objects the getter is index 21
        // and the setter 22, and template sites follow the same getter-first order in 23 and 24.
        case 21:
        {
            try
            {
                VbolTemplateObject[] $result;
                $result = self.getTemplateObjects();
                VbolTemplateObjectSeqHelper.write(output, $result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // setTemplateObjects receives the array decoded by VbolTemplateObjectSeqHelper. That is
        // the sequence counterpart of the VbolTemplateObjectHelper used for single objects from
        // case 25 on.
        case 22:
        {
            try
            {
                VbolTemplateObject[] templateObjects;
                templateObjects = VbolTemplateObjectSeqHelper.read(input);
                self.setTemplateObjects(templateObjects);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Template sites use their own sequence helper. Decoding them with the template object
        // helper would misread the stream.
        case 23:
        {
            try
            {
                VbolTemplateSite[] $result;
                $result = self.getTemplateSites();
                VbolTemplateSiteSeqHelper.write(output, $result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Setter counterpart of case 23. It reads a site sequence and writes nothing on success.
        case 24:
        {
            try
            {
                VbolTemplateSite[] templateSites;
                templateSites = VbolTemplateSiteSeqHelper.read(input);
                self.setTemplateSites(templateSites);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // From here most cases catch VdbSQLException and VdbLostConnectionException instead of
        // VboInsufficientInitException. The catch list of each case follows the throws clause of
        // the method it calls, so adding a checked exception to a declaration below needs a
        // matching catch and Helper write here.
        case 25:
        {
            try
            {
                String $result;
                VbolTemplateObject obj;
                obj = VbolTemplateObjectHelper.read(input);
                // The local obj is passed as getTemplateObjectDDL's object parameter, and the DDL
                // text comes back as one wstring.
                $result = self.getTemplateObjectDDL(obj);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // createRefreshTemplate's wstring result is written only after the call returns without
        // either database exception.
        case 26:
        {
            try
            {
                String $result;
                // The boolean is passed as the execute parameter of createRefreshTemplate.
                boolean execute;
                execute = input.read_boolean();
                $result = self.createRefreshTemplate(execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 27:
        {
            try
            {
                // Two arguments are read in a fixed order: first the userName wstring, then the
                // execute boolean, the order in which createAuthorizedUser declares them.
                String $result;
                String userName;
                userName = input.read_wstring();
                boolean execute;
                execute = input.read_boolean();
                // The returned wstring is written only after both arguments have been consumed, so
                // input is fully read before output is touched.
                $result = self.createAuthorizedUser(userName, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Cases 28 and 29 share one wire layout, a template object followed by a boolean. They
        // differ only in whether createExistingTemplateObject or createTemplateObject runs, so a
        // client that swaps the two method indices sends valid bytes to the wrong method.
        case 28:
        {
            try
            {
                String $result;
                VbolTemplateObject $object;
                $object = VbolTemplateObjectHelper.read(input);
                boolean execute;
                execute = input.read_boolean();
                $result = self.createExistingTemplateObject($object, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Differs from case 28 only in the method called. The object and boolean are read, and the
        // wstring result is written, in the same order.
        case 29:
        {
            try
            {
                String $result;
                VbolTemplateObject $object;
                $object = VbolTemplateObjectHelper.read(input);
                boolean execute;
                execute = input.read_boolean();
                $result = self.createTemplateObject($object, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // dropTemplateObject returns nothing, so on success this case writes nothing. One of the
        // two database exceptions is the only possible body.
        case 30:
        {
            try
            {
                VbolTemplateObject $object;
                $object = VbolTemplateObjectHelper.read(input);
                self.dropTemplateObject($object);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // The parameter struct is decoded by VbolTemplateParamHelper before the boolean, the same
        // order as createParameter's declaration.
        case 31:
        {
            try
            {
                String $result;
                VbolTemplateParam param;
                param = VbolTemplateParamHelper.read(input);
                boolean execute;
                execute = input.read_boolean();
                $result = self.createParameter(param, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // parameterText is handed to isParameterExist, whose declaration names the argument
        // parameterName. The boolean answer goes back with write_boolean.
        case 32:
        {
            try
            {
                boolean $result;
                String parameterText;
                parameterText = input.read_wstring();
                $result = self.isParameterExist(parameterText);
                output.write_boolean($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Same layout as case 31, a parameter struct then a boolean, with alterParameter called in
        // place of createParameter.
        case 33:
        {
            try
            {
                String $result;
                VbolTemplateParam param;
                param = VbolTemplateParamHelper.read(input);
                boolean execute;
                execute = input.read_boolean();
                $result = self.alterParameter(param, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // The wstring becomes dropTemplateParameter's paramName argument. No result is written on
        // success.
        case 34:
        {
            try
            {
                String parameterName;
                parameterName = input.read_wstring();
                self.dropTemplateParameter(parameterName);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 35:
        {
            // The original object is read before the changed object, matching the parameter order
            // (oldObject, newObject) of alterTemplateObject.
            try
            {
                VbolTemplateObject oldObject;
                oldObject = VbolTemplateObjectHelper.read(input);
                VbolTemplateObject newObject;
                newObject = VbolTemplateObjectHelper.read(input);
                // alterTemplateObject returns nothing, so output stays empty after the two reads
                // unless an exception is marshalled.
                self.alterTemplateObject(oldObject, newObject);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Among cases 25 to 46 this is the only one that catches VboInsufficientInitException,
        // because getTemplateObject declares that exception rather than the database ones.
        case 36:
        {
            try
            {
                VbolTemplateObject $result;
                String objectName;
                objectName = input.read_wstring();
                // The wstring read here is passed as the objectName parameter of getTemplateObject.
                // The result is written as a single VbolTemplateObject.
                $result = self.getTemplateObject(objectName);
                VbolTemplateObjectHelper.write(output, $result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Takes no arguments. removeAllTemplates declares three checked exceptions, so this case
        // has three catch blocks, the third marshalling VboInitFailureException with its own
        // Helper.
        case 37:
        {
            try
            {
                self.removeAllTemplates();
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
            catch (VboInitFailureException _VboInitFailureException_Ex)
            {
                VboInitFailureExceptionHelper.write(output, _VboInitFailureException_Ex);
                return true;
            }
        }

        // No arguments and no result. Only a database exception can produce a reply body.
        case 38:
        {
            try
            {
                self.removeAllObjects();
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // The operation name in _methods is "removeAllparameters" with a lower-case p, matching
        // this method. The two spellings must stay identical.
        case 39:
        {
            try
            {
                self.removeAllparameters();
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // updateTheTemplateObjectsDataStructure reads and writes nothing and declares only
        // VboInitFailureException, so that is the sole exception this case marshals.
        case 40:
        {
            try
            {
                self.updateTheTemplateObjectsDataStructure();
                return false;
            }
            catch (VboInitFailureException _VboInitFailureException_Ex)
            {
                VboInitFailureExceptionHelper.write(output, _VboInitFailureException_Ex);
                return true;
            }
        }

        // alterTemplate takes one wstring. Compare case 1, which passes a wstring of the same name
        // to setTemplateName but catches VboInsufficientInitException instead of the database
        // exceptions.
        case 41:
        {
            try
            {
                String templateName;
                templateName = input.read_wstring();
                self.alterTemplate(templateName);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // removeAllAuthorizedUsers reads nothing from input and writes nothing on success.
        case 42:
        {
            try
            {
                self.removeAllAuthorizedUsers();
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // The template object must be read before the boolean because updateTheTemplateObject
        // receives them as (obj, derived).
        case 43:
        {
            try
            {
                VbolTemplateObject obj;
                obj = VbolTemplateObjectHelper.read(input);
                // The boolean is passed as the derived parameter of updateTheTemplateObject.
                boolean derived;
                derived = input.read_boolean();
                self.updateTheTemplateObject(obj, derived);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 44:
        {
            try
            {
                // Three wstrings are read in order and passed positionally to checkDDLText as
                // (ddlText, objectType, schema).
                String ddlText;
                ddlText = input.read_wstring();
                String objectType;
                objectType = input.read_wstring();
                String schema;
                schema = input.read_wstring();
                // checkDDLText returns nothing, so the only information this case can send back is
                // one of the two database exceptions.
                self.checkDDLText(ddlText, objectType, schema);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Reads the same three wstrings as case 44, but also returns validateDDL's boolean answer
        // instead of reporting only through exceptions.
        case 45:
        {
            try
            {
                boolean $result;
                // validateDDL receives the three wstrings as (ddlText, objectType, schema) by
                // position.
                String ddlText;
                ddlText = input.read_wstring();
                String objectType;
                objectType = input.read_wstring();
                String schema;
                schema = input.read_wstring();
                $result = self.validateDDL(ddlText, objectType, schema);
                output.write_boolean($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 46:
        {
            try
            {
                String[] $result;
                // Both sequences are read before the call. The first goes to the schemas parameter
                // and the second to tables.
                String[] schemas;
                schemas = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(input);
                String[] tables;
                tables = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(input);
                $result = self.getMasterGroups(schemas, tables);
                // The master group names come back as a string sequence through the same
                // stringSeqHelper used to read both inputs.
                oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 47:
        {
            try
            {
                // setNewAttributes takes three sequences in a fixed order: users, then objects,
                // then parameters. Each must be read with its own Helper.
                String[] authorizedUsers;
                authorizedUsers = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(input);
                VbolTemplateObject[] objects;
                objects = VbolTemplateObjectSeqHelper.read(input);
                VbolTemplateParam[] parameters;
                parameters = VbolTemplateParamSeqHelper.read(input);
                // Only VboInsufficientInitException is caught, because setNewAttributes declares
                // no database exception.
                self.setNewAttributes(authorizedUsers, objects, parameters);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // The wstring is passed as getParamDescriptor's name argument. The single
        // VbolTemplateParam it returns is written with VbolTemplateParamHelper, not the sequence
        // helper.
        case 48:
        {
            try
            {
                VbolTemplateParam $result;
                String name;
                name = input.read_wstring();
                $result = self.getParamDescriptor(name);
                VbolTemplateParamHelper.write(output, $result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Reads nothing and writes the full parameter array with VbolTemplateParamSeqHelper.
        case 49:
        {
            try
            {
                VbolTemplateParam[] $result;
                $result = self.getTemplateParams();
                VbolTemplateParamSeqHelper.write(output, $result);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Setter counterpart of case 49. It reads a parameter sequence and writes nothing on
        // success.
        case 50:
        {
            try
            {
                VbolTemplateParam[] templateParams;
                templateParams = VbolTemplateParamSeqHelper.read(input);
                self.setTemplateParams(templateParams);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        case 51:
        {
            try
            {
                String $result;
                String parameterName;
                parameterName = input.read_wstring();
                // The local parameterName becomes getTemplateParamDefaultValue's paramName, and
                // its default value comes back as one wstring.
                $result = self.getTemplateParamDefaultValue(parameterName);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 52:
        {
            try
            {
                // Four arguments are read: user name, parameter name, parameter value, then the
                // boolean. createUserParameter declares them in the same order.
                String $result;
                String userName;
                userName = input.read_wstring();
                String paramName;
                paramName = input.read_wstring();
                String paramValue;
                paramValue = input.read_wstring();
                boolean execute;
                execute = input.read_boolean();
                // However many arguments are read, a single wstring is written back.
                $result = self.createUserParameter(userName, paramName, paramValue, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // addNewParameter reads one struct with the single-value helper, while case 50 reads a
        // sequence. The two helpers are not interchangeable on the wire.
        case 53:
        {
            try
            {
                VbolTemplateParam newParam;
                newParam = VbolTemplateParamHelper.read(input);
                self.addNewParameter(newParam);
                return false;
            }
            catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
            {
                VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
                return true;
            }
        }

        // Like case 40, updateParameterDataStructure takes no arguments and declares only
        // VboInitFailureException.
        case 54:
        {
            try
            {
                self.updateParameterDataStructure();
                return false;
            }
            catch (VboInitFailureException _VboInitFailureException_Ex)
            {
                VboInitFailureExceptionHelper.write(output, _VboInitFailureException_Ex);
                return true;
            }
        }

        // No try block, because setParamStatus declares no checked exceptions. Both values are
        // read with read_long, a 32-bit CORBA long that fits a Java int. The second value is the
        // enum in integer form, turned back into TemplateStatusType by from_int before the call.
        case 55:
        {
            int index;
            index = input.read_long();
            oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status;
            status = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType
                    .from_int(input.read_long());
            self.setParamStatus(index, status);
            return false;
        }

        // doTheFlavorThing reads one boolean and returns a wstring, the same shape as
        // createRefreshTemplate in case 26.
        case 56:
        {
            try
            {
                String $result;
                boolean execute;
                execute = input.read_boolean();
                $result = self.doTheFlavorThing(execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Cases 57 and 58 share one layout, a wstring then a template object. Neither method
        // declares a checked exception, so neither case has a try. The wstring read into
        // masterGroup becomes the first parameter, named rootID in the declaration of
        // addToTheMasterGroupBucket.
        case 57:
        {
            String masterGroup;
            masterGroup = input.read_wstring();
            VbolTemplateObject obj;
            obj = VbolTemplateObjectHelper.read(input);
            self.addToTheMasterGroupBucket(masterGroup, obj);
            return false;
        }

        // Same reads as case 57. Here the wstring arrives as removeFromMasterGroupBucket's rootId
        // parameter.
        case 58:
        {
            String masterGroup;
            masterGroup = input.read_wstring();
            VbolTemplateObject obj;
            obj = VbolTemplateObjectHelper.read(input);
            self.removeFromMasterGroupBucket(masterGroup, obj);
            return false;
        }

        // initializeSecurity takes no arguments and can only report VboInitFailureException.
        case 59:
        {
            try
            {
                self.initializeSecurity();
                return false;
            }
            catch (VboInitFailureException _VboInitFailureException_Ex)
            {
                VboInitFailureExceptionHelper.write(output, _VboInitFailureException_Ex);
                return true;
            }
        }

        // The copy-related accessors in cases 60 to 63 declare no checked exceptions, so none of
        // them has a try block or ever returns true.
        case 60:
        {
            VbolCopyTemplateNode[] 
                tpl;
            tpl = VbolCopyTemplateNodeSeqHelper.read(input);
            self.setTemplatesToBeCopied(tpl);
            return false;
        }

        // copiedLinks is passed as setCopiedLinks' links parameter.
        case 61:
        {
            String[] copiedLinks;
            copiedLinks = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(input);
            self.setCopiedLinks(copiedLinks);
            return false;
        }

        // Getter counterpart of case 60. It writes the nodes with the same
        // VbolCopyTemplateNodeSeqHelper that case 60 reads with.
        case 62:
        {
            VbolCopyTemplateNode[] 
                $result;
            $result = self.getTemplatesToBeCopied();
            VbolCopyTemplateNodeSeqHelper.write(output, $result);
            return false;
        }

        // Getter counterpart of case 61. It returns the links as a string sequence.
        case 63:
        {
            String[] $result;
            $result = self.getCopiedLinks();
            oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
            return false;
        }

        // copyTemplates reads nothing from input. The case catches VboDataSourceUpdateException in
        // addition to the two database exceptions, matching its throws clause.
        case 64:
        {
            try
            {
                self.copyTemplates();
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
            catch (VboDataSourceUpdateException _VboDataSourceUpdateException_Ex)
            {
                VboDataSourceUpdateExceptionHelper.write(output, _VboDataSourceUpdateException_Ex);
                return true;
            }
        }

        case 65:
        {
            try
            {
                // The first wstring is passed as sourceTemplateName and the second as
                // compareTemplateName. Reversing the reads would reverse the comparison.
                String sourceTemplateName;
                sourceTemplateName = input.read_wstring();
                String compareTemplateName;
                compareTemplateName = input.read_wstring();

                // The comparison result is a single wstring written once compareTemplates returns.
                String $result = self.compareTemplates(sourceTemplateName, compareTemplateName);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
            catch (VboDataSourceUpdateException _VboDataSourceUpdateException_Ex)
            {
                VboDataSourceUpdateExceptionHelper.write(output, _VboDataSourceUpdateException_Ex);
                return true;
            }
        }

        // Writes the result with the same node sequence helper as cases 60 and 62.
        case 66:
        {
            try
            {
                VbolCopyTemplateNode[] 
                    $result;
                $result = self.getAllTheTemplates();
                VbolCopyTemplateNodeSeqHelper.write(output, $result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }

        }

        // isInstantiated declares no checked exception, so its boolean is written without a try.
        case 67:
        {
            boolean $result;
            $result = self.isInstantiated();
            output.write_boolean($result);
            return false;
        }
        
        case 68:
        {
            try
            {
                String $result;
                // generateDDL takes three wstrings, in the order schema, object name, then object
                // type.
                String schema;
                schema = input.read_wstring();
                String objectName;
                objectName = input.read_wstring();
                String type;
                type = input.read_wstring();
                // The generated DDL goes back as one wstring.
                $result = self.generateDDL(schema, objectName, type);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Reads the same first two wstrings as generateDDL in case 68 but no type, and returns a
        // wstring.
        case 69:
        {
            try
            {
                String $result;
                String schema;
                schema = input.read_wstring();
                String objectName;
                objectName = input.read_wstring();
                $result = self.generateSnapshotDDL(schema, objectName);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 70:
        {
            try
            {
                // getTableColumns receives the two wstrings as (schema, objectName) by position.
                String schema;
                schema = input.read_wstring();
                String objectName;
                objectName = input.read_wstring();
                String[] $result;
                $result = self.getTableColumns(schema, objectName);
                // The column names go back as a string sequence, in whatever order getTableColumns
                // produced them.
                oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }

        }

        // isTemplateExist takes one wstring and answers with a boolean.
        case 71:
        {
            try
            {
                String templateName;
                templateName = input.read_wstring();
                boolean $result;
                $result = self.isTemplateExist(templateName);
                output.write_boolean($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // The locals ownerName1 and tableName1 are passed as getTableConstraints' ownerName and
        // tableName parameters.
        case 72:
        {
            try
            {
                String ownerName1;
                ownerName1 = input.read_wstring();
                String tableName1;
                tableName1 = input.read_wstring();
                String[] $result;
                $result = self.getTableConstraints(ownerName1, tableName1);
                oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Same layout as case 70, two wstrings in and a string sequence out, calling
        // getPrimaryKeyColumns.
        case 73:
        {
            try
            {
                String schema;
                schema = input.read_wstring();
                String objectName;
                objectName = input.read_wstring();
                String[] $result;
                $result = self.getPrimaryKeyColumns(schema, objectName);
                oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 74:
        {
            try
            {
                // getFlavorID receives masterGroupName and flavorName in that order, by position.
                String masterGroupName;
                masterGroupName = input.read_wstring();
                String flavorName;
                flavorName = input.read_wstring();
                String $result;
                // The flavor ID comes back as a wstring.
                $result = self.getFlavorID(masterGroupName, flavorName);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 75:
        {
            try
            {
                // The object is read before the boolean, which is passed to
                // alterTemplateObjectWithFlavorID as execute.
                VbolTemplateObject retvalFlavorObj;
                retvalFlavorObj = VbolTemplateObjectHelper.read(input);
                boolean execute;
                execute = input.read_boolean();
                String $result;
                // alterTemplateObjectWithFlavorID declares its first parameter as cmdObject, and
                // it receives the object read into retvalFlavorObj.
                $result = self.alterTemplateObjectWithFlavorID(retvalFlavorObj, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 76:
        {
            try
            {
                String schema;
                schema = input.read_wstring();
                // The two wstrings are passed as the schema and objectName parameters of
                // setSendCompareValues, and the string sequence is passed as compareValues.
                String objectName;
                objectName = input.read_wstring();
                String[] compareValues;
                compareValues = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(input);
                // setSendCompareValues returns nothing, so on success output stays empty.
                self.setSendCompareValues(schema, objectName, compareValues);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 77:
        {
            try
            {
                String masterGroupName;
                masterGroupName = input.read_wstring();
                // beginFlavorDefinition and publishFlavor (case 79) share the layout of two
                // wstrings and a boolean. The second wstring arrives as their flavorName
                // parameter.
                String flavorName;
                flavorName = input.read_wstring();
                boolean execute;
                execute = input.read_boolean();
                String $result;
                // beginFlavorDefinition's wstring result is written only after all three arguments
                // have been read.
                $result = self.beginFlavorDefinition(masterGroupName, flavorName, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        case 78:
        {
            try
            {
                // Four values are read in order: object, flavor name, column sequence, then
                // boolean. They match the parameters (obj, flavorName, allTheColumns, execute) of
                // addObjectToTheFlavor.
                VbolTemplateObject objectDescriptor;
                objectDescriptor = VbolTemplateObjectHelper.read(input);
                String flavorName;
                flavorName = input.read_wstring();
                String[] allTheColumns;
                allTheColumns = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read(input);
                boolean execute;
                execute = input.read_boolean();
                String $result;
                // addObjectToTheFlavor's single wstring result is the only value written back.
                $result = self.addObjectToTheFlavor(objectDescriptor, flavorName, allTheColumns, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Reads the same two wstrings and boolean as case 77, but calls publishFlavor in place of
        // beginFlavorDefinition.
        case 79:
        {
            try
            {
                String masterGroupName;
                masterGroupName = input.read_wstring();
                String flavorName;
                flavorName = input.read_wstring();
                boolean execute;
                execute = input.read_boolean();
                String $result;
                $result = self.publishFlavor(masterGroupName, flavorName, execute);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }
        
        // The only case that catches both database exceptions together with
        // VboInsufficientInitException, matching the three exceptions loadUsers declares.
        case 80:
        {
            try
            {
                String[] $result;
                $result = self.loadUsers();
                oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
           catch (VboInsufficientInitException _VboInsufficientInitException_Ex)
           {
               VboInsufficientInitExceptionHelper.write(output, _VboInsufficientInitException_Ex);
               return true;
           }

        }

        // Unlike case 80, loadAllUsers does not declare VboInsufficientInitException, so only the
        // two database exceptions are caught.
        case 81:
        {
            try
            {
                String[] $result;
                $result = self.loadAllUsers();
                oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write(output, $result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // getLoginUser takes no arguments and returns one wstring.
        case 82:
        {
            try
            {
                String $result = self.getLoginUser();
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // The last operation, index 83. generateTemplateSnapshotDDL takes one template object
        // rather than the schema and name pair of case 69.
        case 83:
        {
            try 
            {
                VbolTemplateObject templateObj;
                templateObj = VbolTemplateObjectHelper.read(input);
                String $result = self.generateTemplateSnapshotDDL(templateObj);
                output.write_wstring($result);
                return false;
            }
            catch (oracle.sysman.vdb.VdbSQLException _VdbSQLException_Ex)
            {
                VdbSQLExceptionHelper.write(output, _VdbSQLException_Ex);
                return true;
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException _VdbLostConnectionException_Ex)
            {
                VdbLostConnectionExceptionHelper.write(output, _VdbLostConnectionException_Ex);
                return true;
            }
        }

        // Reached by any opnum outside 0 to 83. MARSHAL is an unchecked CORBA system exception, so
        // it leaves this method instead of being written to output, and no boolean is returned.
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Instance entry point. The MethodPointer carries both numbers from a _methods entry:
     * interface_id picks which skeleton's static switch runs, and method_id becomes that switch's
     * opnum. For example, ("getObjectName", 1, 0) goes to case 1 and then to
     * _VbolRMObjectImplBase._execute with opnum 0, while ("publishFlavor", 0, 79) goes to case 0
     * and then to case 79 of this class.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_ptr, org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.OutputStream output)
    {
        switch (_method_ptr.interface_id)
        {
        // Interface index 0 is VbolTemplate itself, handled by the static switch in this class.
        case 0:
            return oracle.sysman.vbo.vbol.repmgr._VbolTemplateImplBase._execute(_this(), _method_ptr.method_id, input, output);
        // Indices 1 to 5 follow the order of __ids, one inherited interface each. Every call
        // passes _this() so the inherited operations also run on this servant.
        case 1:
            return oracle.sysman.vbo.vbol.repmgr._VbolRMObjectImplBase._execute(_this(), _method_ptr.method_id, input, output);
        case 2:
            return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute(_this(), _method_ptr.method_id, input, output);
        case 3:
            return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _method_ptr.method_id, input, output);
        case 4:
            return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _method_ptr.method_id, input, output);
        case 5:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _method_ptr.method_id, input, output);
        // An interface_id other than 0 to 5 throws MARSHAL, in the same way as an unknown opnum
        // does.
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Returns the static array shared by all instances. Position i names the interface that index
     * i selects in the interface switch.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Builds a new array on every call, with one entry per operation as (name, interface index,
     * method index). VbolTemplate contributes indices 0 to 83, and the inherited interfaces
     * contribute 2, 7, 18, 8 and 12 entries, each numbered from 0. Names must match the method
     * names exactly, and the numbers must match the switches.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        // Entries are grouped by interface in __ids order, so appending an operation to an
        // interface means adding its entry at the end of that group with the next method index and
        // a matching case.
        return new org.omg.CORBA.portable.MethodPointer[]
                  {
                      // methods from VbolTemplate interface
                      new org.omg.CORBA.portable.MethodPointer("getID", 0, 0),
                      new org.omg.CORBA.portable.MethodPointer("setTemplateName", 0, 1),
                      new org.omg.CORBA.portable.MethodPointer("addAuthorizedUserList", 0, 2),
                      new org.omg.CORBA.portable.MethodPointer("setOwner", 0, 3),
                      new org.omg.CORBA.portable.MethodPointer("getOwner", 0, 4),
                      new org.omg.CORBA.portable.MethodPointer("setRefreshGroup", 0, 5),
                      new org.omg.CORBA.portable.MethodPointer("getRefreshGroup", 0, 6),
                      new org.omg.CORBA.portable.MethodPointer("setComment", 0, 7),
                      new org.omg.CORBA.portable.MethodPointer("getComment", 0, 8),
                      new org.omg.CORBA.portable.MethodPointer("setIsPublic", 0, 9),
                      new org.omg.CORBA.portable.MethodPointer("getIsPublic", 0, 10),
                      new org.omg.CORBA.portable.MethodPointer("setLastModified", 0, 11),
                      new org.omg.CORBA.portable.MethodPointer("getLastModified", 0, 12),
                      new org.omg.CORBA.portable.MethodPointer("setCreationDate", 0, 13),
                      new org.omg.CORBA.portable.MethodPointer("getCreationDate", 0, 14),
                      new org.omg.CORBA.portable.MethodPointer("setCreatedBy", 0, 15),
                      new org.omg.CORBA.portable.MethodPointer("getCreatedBy", 0, 16),
                      new org.omg.CORBA.portable.MethodPointer("setModifiedBy", 0, 17),
                      new org.omg.CORBA.portable.MethodPointer("getModifiedBy", 0, 18),
                      new org.omg.CORBA.portable.MethodPointer("setAuthorizedUsers", 0, 19),
                      new org.omg.CORBA.portable.MethodPointer("getAuthorizedUsers", 0, 20),
                      new org.omg.CORBA.portable.MethodPointer("getTemplateObjects", 0, 21),
                      new org.omg.CORBA.portable.MethodPointer("setTemplateObjects", 0, 22),
                      new org.omg.CORBA.portable.MethodPointer("getTemplateSites", 0, 23),
                      new org.omg.CORBA.portable.MethodPointer("setTemplateSites", 0, 24),
                      new org.omg.CORBA.portable.MethodPointer("getTemplateObjectDDL", 0, 25),
                      new org.omg.CORBA.portable.MethodPointer("createRefreshTemplate", 0, 26),
                      new org.omg.CORBA.portable.MethodPointer("createAuthorizedUser", 0, 27),
                      new org.omg.CORBA.portable.MethodPointer("createExistingTemplateObject", 0, 28),
                      new org.omg.CORBA.portable.MethodPointer("createTemplateObject", 0, 29),
                      new org.omg.CORBA.portable.MethodPointer("dropTemplateObject", 0, 30),
                      new org.omg.CORBA.portable.MethodPointer("createParameter", 0, 31),
                      new org.omg.CORBA.portable.MethodPointer("isParameterExist", 0, 32),
                      new org.omg.CORBA.portable.MethodPointer("alterParameter", 0, 33),
                      new org.omg.CORBA.portable.MethodPointer("dropTemplateParameter", 0, 34),
                      new org.omg.CORBA.portable.MethodPointer("alterTemplateObject", 0, 35),
                      new org.omg.CORBA.portable.MethodPointer("getTemplateObject", 0, 36),
                      new org.omg.CORBA.portable.MethodPointer("removeAllTemplates", 0, 37),
                      new org.omg.CORBA.portable.MethodPointer("removeAllObjects", 0, 38),
                      new org.omg.CORBA.portable.MethodPointer("removeAllparameters", 0, 39),
                      new org.omg.CORBA.portable.MethodPointer("updateTheTemplateObjectsDataStructure", 0, 40),
                      new org.omg.CORBA.portable.MethodPointer("alterTemplate", 0, 41),
                      new org.omg.CORBA.portable.MethodPointer("removeAllAuthorizedUsers", 0, 42),
                      new org.omg.CORBA.portable.MethodPointer("updateTheTemplateObject", 0, 43),
                      new org.omg.CORBA.portable.MethodPointer("checkDDLText", 0, 44),
                      new org.omg.CORBA.portable.MethodPointer("validateDDL", 0, 45),
                      new org.omg.CORBA.portable.MethodPointer("getMasterGroups", 0, 46),
                      new org.omg.CORBA.portable.MethodPointer("setNewAttributes", 0, 47),
                      new org.omg.CORBA.portable.MethodPointer("getParamDescriptor", 0, 48),
                      new org.omg.CORBA.portable.MethodPointer("getTemplateParams", 0, 49),
                      new org.omg.CORBA.portable.MethodPointer("setTemplateParams", 0, 50),
                      new org.omg.CORBA.portable.MethodPointer("getTemplateParamDefaultValue", 0, 51),
                      new org.omg.CORBA.portable.MethodPointer("createUserParameter", 0, 52),
                      new org.omg.CORBA.portable.MethodPointer("addNewParameter", 0, 53),
                      new org.omg.CORBA.portable.MethodPointer("updateParameterDataStructure", 0, 54),
                      new org.omg.CORBA.portable.MethodPointer("setParamStatus", 0, 55),
                      new org.omg.CORBA.portable.MethodPointer("doTheFlavorThing", 0, 56),
                      new org.omg.CORBA.portable.MethodPointer("addToTheMasterGroupBucket", 0, 57),
                      new org.omg.CORBA.portable.MethodPointer("removeFromMasterGroupBucket", 0, 58),
                      new org.omg.CORBA.portable.MethodPointer("initializeSecurity", 0, 59),
                      new org.omg.CORBA.portable.MethodPointer("setTemplatesToBeCopied", 0, 60),
                      new org.omg.CORBA.portable.MethodPointer("setCopiedLinks", 0, 61),
                      new org.omg.CORBA.portable.MethodPointer("getTemplatesToBeCopied", 0, 62),
                      new org.omg.CORBA.portable.MethodPointer("getCopiedLinks", 0, 63),
                      new org.omg.CORBA.portable.MethodPointer("copyTemplates", 0, 64),
                      new org.omg.CORBA.portable.MethodPointer("compareTemplates", 0, 65),
                      new org.omg.CORBA.portable.MethodPointer("getAllTheTemplates", 0, 66),
                      new org.omg.CORBA.portable.MethodPointer("isInstantiated", 0, 67),
                      new org.omg.CORBA.portable.MethodPointer("generateDDL", 0, 68),
                      new org.omg.CORBA.portable.MethodPointer("generateSnapshotDDL", 0, 69),
                      new org.omg.CORBA.portable.MethodPointer("getTableColumns", 0, 70),
                      new org.omg.CORBA.portable.MethodPointer("isTemplateExist", 0, 71),
                      new org.omg.CORBA.portable.MethodPointer("getTableConstraints", 0, 72),
                      new org.omg.CORBA.portable.MethodPointer("getPrimaryKeyColumns", 0, 73),
                      new org.omg.CORBA.portable.MethodPointer("getFlavorID", 0, 74),
                      new org.omg.CORBA.portable.MethodPointer("alterTemplateObjectWithFlavorID",  0, 75),
                      new org.omg.CORBA.portable.MethodPointer("setSendCompareValues",  0, 76),
                      new org.omg.CORBA.portable.MethodPointer("beginFlavorDefinition",0,77),
                      new org.omg.CORBA.portable.MethodPointer("addObjectToTheFlavor",  0, 78),
                      new org.omg.CORBA.portable.MethodPointer("publishFlavor",  0, 79),
                      new org.omg.CORBA.portable.MethodPointer("loadUsers",  0, 80),
                      new org.omg.CORBA.portable.MethodPointer("loadAllUsers",  0, 81),
                      new org.omg.CORBA.portable.MethodPointer("getLoginUser",  0, 82),
                      new org.omg.CORBA.portable.MethodPointer("generateTemplateSnapshotDDL", 0, 83),
                      // methods from VbolRMObject interface
                      new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 0),
                      new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 1),
                      // methods from VbolRMBaseObject interface
                      new org.omg.CORBA.portable.MethodPointer("getGlobalName", 2, 0),
                      new org.omg.CORBA.portable.MethodPointer("doPLSQL", 2, 1),
                      new org.omg.CORBA.portable.MethodPointer("doLOBTest", 2, 2),
                      new org.omg.CORBA.portable.MethodPointer("setRecording", 2, 3),
                      new org.omg.CORBA.portable.MethodPointer("getRecording", 2, 4),
                      new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 2, 5),
                      new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 2, 6),
                      // methods from VboDBObject interface
                      new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0),
                      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1),
                      new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2),
                      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3),
                      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4),
                      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5),
                      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6),
                      new org.omg.CORBA.portable.MethodPointer("setObjectList", 3, 7),
                      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 3, 8),
                      new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 9),
                      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 10),
                      new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 11),
                      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 12),
                      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 13),
                      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
                      new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 15),
                      new org.omg.CORBA.portable.MethodPointer("setSession", 3, 16),
                      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 17),
                      // methods from VboObject interface
                      new org.omg.CORBA.portable.MethodPointer("init", 4, 0),
                      new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1),
                      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2),
                      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3),
                      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4),
                      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5),
                      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6),
                      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7),
                      // methods from ServerObject interface
                      new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0),
                      new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1),
                      new org.omg.CORBA.portable.MethodPointer("revert", 5, 2),
                      new org.omg.CORBA.portable.MethodPointer("commit", 5, 3),
                      new org.omg.CORBA.portable.MethodPointer("remove", 5, 4),
                      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5),
                      new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6),
                      new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7),
                      new org.omg.CORBA.portable.MethodPointer("setName", 5, 8),
                      new org.omg.CORBA.portable.MethodPointer("getName", 5, 9),
                      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10),
                      new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11), };
    }

    /**
     * Returns this servant typed as VbolTemplate. _execute passes it as self, so the subclass's
     * implementations of the abstract methods are what run.
     */
    public oracle.sysman.vbo.vbol.repmgr.VbolTemplate _this()
    {
        return this;
    }

    // returns a readable representation of the corba object
    public String toString()
    {
        // super.toString may throw a CORBA SystemException. The fallback text treats that as an
        // unbound servant, so toString still returns a string.
        try
        {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException _se)
        {
            return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolTemplate";
        }
    }

    // Type-specific CORBA::Object operations
    public abstract String getID();

    /**
     * Each abstract method from getID to generateTemplateSnapshotDDL is called from the static
     * switch case whose index matches its _methods entry. Its throws clause decides which catch
     * blocks that case has.
     */
    public abstract void setTemplateName(String templateName) throws VboInsufficientInitException;

    public abstract void addAuthorizedUserList(String user) throws VboInsufficientInitException;

    public abstract void setOwner(String owner) throws VboInsufficientInitException;

    public abstract String getOwner() throws VboInsufficientInitException;

    public abstract void setRefreshGroup(String refreshGroup) throws VboInsufficientInitException;

    public abstract String getRefreshGroup() throws VboInsufficientInitException;

    public abstract void setComment(String comment) throws VboInsufficientInitException;

    public abstract String getComment() throws VboInsufficientInitException;

    public abstract void setIsPublic(boolean isPublic) throws VboInsufficientInitException;

    public abstract boolean getIsPublic() throws VboInsufficientInitException;

    public abstract void setLastModified(String lastModified) throws VboInsufficientInitException;

    public abstract String getLastModified() throws VboInsufficientInitException;

    /**
     * setCreationDate and setCreatedBy below declare no exception, which is why cases 13 and 15
     * have no try. Adding one here requires adding the catch there.
     */
    public abstract void setCreationDate(String creationDate);

    public abstract String getCreationDate() throws VboInsufficientInitException;

    public abstract void setCreatedBy(String createdBy);

    public abstract String getCreatedBy() throws VboInsufficientInitException;

    public abstract void setModifiedBy(String modifiedBy) throws VboInsufficientInitException;

    public abstract String getModifiedBy() throws VboInsufficientInitException;

    public abstract void setAuthorizedUsers(String[] authorizedUsers) throws VboInsufficientInitException;

    public abstract String[] getAuthorizedUsers() throws VboInsufficientInitException;

    public abstract VbolTemplateObject[] getTemplateObjects() throws VboInsufficientInitException;

    public abstract void setTemplateObjects(VbolTemplateObject[] templateObjects)
            throws VboInsufficientInitException;

    public abstract VbolTemplateSite[] getTemplateSites() throws VboInsufficientInitException;

    public abstract void setTemplateSites(VbolTemplateSite[] templateSites) throws VboInsufficientInitException;

    public abstract String getTemplateObjectDDL(VbolTemplateObject object) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String createRefreshTemplate(boolean execute) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String createAuthorizedUser(String userName, boolean execute) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String createExistingTemplateObject(VbolTemplateObject templateObject, boolean execute)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String createTemplateObject(VbolTemplateObject templateObject, boolean execute)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void dropTemplateObject(VbolTemplateObject object) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String createParameter(VbolTemplateParam param, boolean execute)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Declared with parameterName, while case 32 reads the value into a local called
     * parameterText. Only the position matters on the wire.
     */
    public abstract boolean isParameterExist(String parameterName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;;

    public abstract String alterParameter(VbolTemplateParam param, boolean execute)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void dropTemplateParameter(String paramName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void alterTemplateObject(VbolTemplateObject oldObject, VbolTemplateObject newObject)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract VbolTemplateObject getTemplateObject(String objectName)
            throws VboInsufficientInitException;

    public abstract void removeAllTemplates() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException,
            VboInitFailureException;

    public abstract void removeAllObjects() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void removeAllparameters() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void updateTheTemplateObjectsDataStructure() throws VboInitFailureException;

    public abstract void alterTemplate(String templateName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void removeAllAuthorizedUsers() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void updateTheTemplateObject(VbolTemplateObject obj, boolean derived)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void checkDDLText(String ddlText, String objectType, String schema) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean validateDDL(String ddlText, String objectType, String schema) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String[] getMasterGroups(String[] schemas, String[] tables) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setNewAttributes(String[] authorizedUsers, VbolTemplateObject[] objects,
            VbolTemplateParam[] parameters) throws VboInsufficientInitException;

    public abstract VbolTemplateParam getParamDescriptor(String name) throws VboInsufficientInitException;

    public abstract VbolTemplateParam[] getTemplateParams() throws VboInsufficientInitException;

    public abstract void setTemplateParams(VbolTemplateParam[] templateParams)
            throws VboInsufficientInitException;

    public abstract String getTemplateParamDefaultValue(String paramName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String createUserParameter(String userName, String paramName, String paramValue, boolean execute)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void addNewParameter(VbolTemplateParam newParam) throws VboInsufficientInitException;

    public abstract void updateParameterDataStructure() throws VboInitFailureException;

    /**
     * Receives the status already converted from its integer form by from_int in case 55.
     */
    public abstract void setParamStatus(int index, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status);

    public abstract String doTheFlavorThing(boolean execute) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * rootID receives the wstring that case 57 reads into masterGroup.
     */
    public abstract void addToTheMasterGroupBucket(String rootID, VbolTemplateObject objectDescriptor);

    public abstract void removeFromMasterGroupBucket(String rootId, VbolTemplateObject objectDescriptor);

    public abstract void initializeSecurity() throws VboInitFailureException;

    public abstract void setTemplatesToBeCopied(VbolCopyTemplateNode[] tpl);

    public abstract void setCopiedLinks(String[] links);
    
    public abstract VbolCopyTemplateNode[] getTemplatesToBeCopied();

    public abstract String[] getCopiedLinks();

    public abstract void copyTemplates() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, VboDataSourceUpdateException;

    /**
     * sourceTemplateName and compareTemplateName are read in this same order by case 65.
     */
    public abstract String compareTemplates(String sourceTemplateName, String compareTemplateName) throws oracle.sysman.vdb.VdbSQLException, 
            oracle.sysman.vdb.VdbLostConnectionException, VboDataSourceUpdateException;

    public abstract VbolCopyTemplateNode[] getAllTheTemplates()
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean isInstantiated();
    
    public abstract String generateDDL(String schema, String objectName, String type)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String generateSnapshotDDL(String schema, String objectName) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String[] getTableColumns(String schema, String objectName) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean isTemplateExist(String templateName) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String[] getTableConstraints(String ownerName, String tableName) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String[] getPrimaryKeyColumns(String schema, String objectName) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String getFlavorID(String masterGroupName, String flavorName) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String alterTemplateObjectWithFlavorID(VbolTemplateObject cmdObject, boolean execute) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setSendCompareValues(String schema, String objectName, String[] compareValues) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String beginFlavorDefinition(String masterGroupName, String flavorName, boolean execute) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String addObjectToTheFlavor(VbolTemplateObject obj, String flavorName, String[] allTheColumns, boolean execute)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String publishFlavor(String masterGroupName, String flavorName, boolean execute) throws oracle.sysman.vdb.VdbSQLException,
            oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Declares three exceptions, and case 80 has one catch block for each of them.
     */
    public abstract String[] loadUsers() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, 
            VboInsufficientInitException;
    public abstract String[] loadAllUsers() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String getLoginUser()
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
     
    public abstract String generateTemplateSnapshotDDL(VbolTemplateObject templObj)
            throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * Declarations from here on belong to the inherited interfaces at __ids positions 1 to 5.
     * Requests for them are routed through cases 1 to 5 of the interface switch to other
     * skeletons' static _execute methods, not through the operation switch in this class.
     */
    public abstract String getObjectName();

    public abstract void setObjectName(String objectName);

    /**
     * getGlobalName through getOracleDateFormat are the seven operations listed under interface
     * index 2 in _methods.
     */
    public abstract String getGlobalName() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void doPLSQL(final String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String doLOBTest() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setRecording(boolean record);

    public abstract boolean getRecording();

    public abstract String getRecordedOutput();

    public abstract String getOracleDateFormat();

    /**
     * getSQLText through getCORBASession are the eighteen operations listed under interface index
     * 3.
     */
    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract int compareDBVersionTo(String otherVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract boolean getDBProductOption(String oracleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setObjectList(String[] objectList);

    public abstract boolean isBatchUpdateMode();

    public abstract String[][] executeQuery(String plsql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String plsql, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    public abstract boolean isOptionSupported(short feature) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * returnCode is an IntHolder, the CORBA holder for an out parameter, through which the method
     * can hand an int back beside its String result.
     */
    public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder returnCode) throws VboInitFailureException;

    public abstract void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession corbaSession);

    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;

    /**
     * init through applyDiffs are the eight operations listed under interface index 4.
     */
    public abstract void init(int validMask) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void updateDataSource(boolean doBatch) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject otherObject);

    public abstract void useSimpleDiff(boolean simpleDiff);

    public abstract byte[] getObjectMods();

    /**
     * Diffs travel as raw byte arrays both in and out, so their layout is defined entirely by the
     * implementation.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * initialize through cleanUp are the twelve operations listed under interface index 5, the
     * last group in both __ids and _methods.
     */
    public abstract void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void revert();

    /**
     * commit declares three exceptions from the server package, separate from the Vbo exceptions
     * used by the operations above.
     */
    public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,
            oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String name);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObject);

    public abstract void cleanUp();

}
