/*
 * Runs management-server commands from the command line, either one command given after a
 * user/password@server argument or one command per line of a text file. The constructor picks the
 * mode. File lines are split into words by processCommandLine, and every command array, whatever
 * its mode, goes to processCommand, which dispatches on its first element. All handlers share the
 * single m_client session that login creates, and each one refuses to run through checkClient
 * until a login has succeeded. Status messages carry a "Line n:" prefix only in file mode, because
 * command-line mode passes -1 as the line number. Usage and login errors end the process with
 * status 1, while a failing command handler prints its stack trace and processing goes on.
 */
package oracle.sysman.emSDK.oemutil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.RegisteredEventInfo;
import oracle.sysman.emSDK.client.omsClient.RegisteredEventResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;

public class OemUtil
{
    /**
     * Session shared by every handler. It stays null until a login succeeds, is set back to null
     * when a login fails, and is logged out when the constructor finishes.
     */
    Client m_client = null;

    /**
     * Indexes into a handler's argument array, where index 0 holds the command name itself. For
     * example, "changeCredentials sysman db1 scott tiger SYSDBA" gives ADMIN_NAME = sysman and
     * TARGET_ROLE = SYSDBA.
     */
    static final int ADMIN_NAME= 1;
    static final int TARGET_NAME=2;
    static final int TARGET_USERNAME=3;
    static final int TARGET_PASSWORD=4;
    static final int TARGET_ROLE=5;

    /**
     * Does all of the program's work: it logs in, runs the commands and logs out, so constructing
     * the object is the whole run.
     */
    public OemUtil(String args[])
    {
        if (args.length == 0) 
        {
            usageAndExit();
        }
        // The "-cmdfile" flag is matched without regard to case and must be followed by a file
        // name. In this mode the file itself has to log in with an omsCredentials line before
        // other commands can run.
        if (args[0].equalsIgnoreCase("-cmdfile"))   
        {
            if (args.length > 1)
                processCommandFile(args[1]);
            else
                usageAndExit();
        }
        else
        {
            // Command-line mode needs at least the credentials and a command name.
            if (args.length < 2)
                usageAndExit();

            //login

            String argLine[] = new String[2];
            // Logging in is sent through processCommand as a synthetic omsCredentials command. If
            // the login fails, loginCommand ends the process, so the requested command never runs.
            argLine[0]= "omsCredentials";
            argLine[1]= args[0];

            processCommand(argLine, -1);

            // Drops the credentials and keeps the command and its arguments. For example,
            // "u/p@host submitJob j1 node1 ls -l" becomes {"submitJob","j1","node1","ls","-l"}.
            argLine = new String[args.length - 1];
            for (int i=1; i < args.length; i++)
            {
               argLine[i-1] = args[i]; 
            }

            processCommand(argLine, -1);
        }

        try
        {
            // Errors from logout are ignored, because there is nothing left to do at this point.
            // Paths that call System.exit never reach this step.
            if (m_client != null)
              m_client.logout();
        }
        catch (Exception e)
        {
        }

    }

    /**
     * Sets the named admin's preferred credential for one database target and commits it. It needs
     * at least five elements: command, admin, target, user and password, with an optional role as
     * the sixth; any further elements are ignored.
     */
    private void changeCredentials(String args[], int lineno)
    {
        if (!checkClient("ChangeCredentials", lineno))
            return;

        if (args.length <= 4)
        {
            System.out.println("Usage:  changeCredentials username targetName user password [role]") ;
            System.out.println("Note:  only credentials for database targets can be modified using this api") ;
            return;
        }

        User              m_admin=null;
        NotifyPermission  m_perm[]=null;

        try {

            // The admin is looked up in upper case, but the name is echoed exactly as it was
            // typed.
            m_admin = m_client.getUserManager().getUser(args[ADMIN_NAME].toUpperCase());
            System.out.println(new StringBuffer("Admin name is ").append(args[ADMIN_NAME]).toString());
            // The target type is fixed to database, whatever is typed. The target's name is then
            // replaced with the name the server returns in the target info, and that renamed
            // target is the one stored in the credential.
            Target tgt = new Target(args[TARGET_NAME], "oracle_sysman_database");
            TargetInfo targetInfo = m_client.getTargetManager().getTargetInfoEx(tgt);
            tgt.name = targetInfo.getName();

            System.out.println(new StringBuffer("Target is ").append(targetInfo.getName()).toString());

            String targetUserName = args[TARGET_USERNAME];
            String targetPassword = args[TARGET_PASSWORD];
            String targetRole = null;
            if (args.length > 5)
                targetRole = args[TARGET_ROLE];

            String credentialtext = new StringBuffer(String.valueOf(targetUserName)).append("/****").toString();
            if (targetRole != null)
               credentialtext = new StringBuffer(String.valueOf(credentialtext)).append(" as ").append(targetRole).toString();

            System.out.println(new StringBuffer("Credential is ").append(credentialtext).toString());
            m_admin.setPreferredCredential(new PreferredCredential(tgt,targetUserName,targetPassword,targetRole));
            m_admin.commit();
            status("changeCredentials: Success!", lineno);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The user object is released whether the commit succeeded or an exception was
            // printed.
            if (m_admin != null)
                m_admin.release();
            m_admin = null;
        }
    }

    /**
     * Returns false when no session exists, printing the command name and, in file mode, the file
     * line number. Handlers call it first so that they never touch a null client.
     */
    private boolean checkClient(String command, int lineno)
    {
        if (m_client == null)
        {
            if (lineno < 0)
                System.out.println(new StringBuffer(String.valueOf(command)).append(": not logged in to OMS").toString());    
            else
                System.out.println(new StringBuffer(String.valueOf(command)).append("(line ").append(lineno).append("): not logged in to OMS").toString());    
            return false;
        }
        return true;
    }

    /**
     * Cancels the first registered event whose name, owner, target name and target type all match,
     * ignoring case. It needs five elements: the command followed by those four values.
     */
    private void deregisterEvent(String args[], int lineno)
    {
        if (!checkClient("DeregisterEvent", lineno))
            return;

        if (args.length < 5)
        {
            System.out.println("Usage:  DeregisterEvent eventName ownerName targetName ") ;
            System.out.println(" Arguments expected are") ;
            System.out.println(" eventName - name of event to be deregistered") ;
            System.out.println(" ownerName - name of the owner of the event to be deregistered") ;
            System.out.println(" targetName- name of target against which the event is to be deregistered") ;
            System.out.println(" targetType- type of target against which the event is to be deregistered") ;
            System.out.println("    The target type must be the internal type; eg., ") ;
            System.out.println("         oracle_sysman_node for Node ") ;
            System.out.println("         oracle_sysman_database for Database ") ;
            System.out.println("         oracle_sysman_listener for Listener ") ;
            return;
        }

        int arg=1;
        RegisteredEventResultEnumeration resultEnum = null;
        try {
            EventManager eventMgr= m_client.getEventManager();
            String name=args[arg++];
            String owner=args[arg++];
            String target_name=args[arg++];
            String target_type=args[arg++];

            resultEnum = eventMgr.getRegisteredEvents();
            boolean found=false;
            // The scan stops at the first match, so only one registered instance is cancelled even
            // when several match.
            while (resultEnum.hasMoreElements()) {
                RegisteredEventInfo info = resultEnum.nextElement();
                if (info.getName().equalsIgnoreCase(name) &&
                    info.getOwner().equalsIgnoreCase(owner) &&
                    info.getTarget().name.equalsIgnoreCase(target_name) &&
                    info.getTarget().type.equalsIgnoreCase(target_type))
                {
                    // The instance to cancel is identified by the event's ID together with its
                    // target, and it is passed to the server as a one-element array.
                    InstanceID id = new InstanceID(info.getID(), info.getTarget());
                    eventMgr.cancelActiveEvents(new InstanceID[] {id});
                    found=true;
                    break;
                }
            }

            if (found)
                status("DeregisterEvent: Success!", lineno);
            else
                status(new StringBuffer("DeregisterEvent: Could not find event ").append(name).append(" on target ").append(target_name).append("|").append(target_type).toString(), lineno);
            
        } catch(Exception e) {
            e.printStackTrace();
        } finally  {
            // The enumeration is released on every path, including when no event matched and when
            // an exception was thrown.
            if (resultEnum != null)
                resultEnum.release();
            resultEnum= null;
        } 
        return;
    }

    /**
     * System.exit does not return, so no caller code after this runs. That includes the
     * constructor's logout step and finally blocks still waiting on the stack.
     */
    private static void exit(String msg)
    {
        System.out.println(msg);
        System.exit(1);
    }

    /**
     * Parses "name|type" into a Target by splitting at the first '|'. "db1|oracle_sysman_database"
     * gives name db1 and that type, while a bare "db1" takes defaultType.
     */
    private Target getTarget(String argument, String defaultType) 
    {
        Target target = null;
        int pivot = argument.indexOf('|');

        if (pivot < 0)
            target = new Target( argument, defaultType);
        else
            target = new Target(argument.substring(0, pivot), argument.substring(pivot+1));

        return target;
    }

    /**
     * Expects "user/password@server". StringTokenizer splits on either delimiter, so
     * "scott/tiger@host" yields scott, tiger and host, and any tokens after the third are ignored.
     */
    private boolean login(String command, int lineno) {

        StringTokenizer st = null;
        String userName = null;
        String password = null;
        String omsName = null;

        try
        {
            st = new StringTokenizer(command, "/@");
            userName= new String(st.nextToken());
            password= new String(st.nextToken());
            omsName= new String(st.nextToken());
        }
        catch(NoSuchElementException e2)
        {
            // Fewer than three tokens, for example an empty password in "scott/@host" where
            // adjacent delimiters merge, ends the whole process with the usage text.
            usageAndExit();
        }

        // The result is false when the login fails; the stack trace is printed as well.
        boolean status = true;

        try {
            // An existing session is logged out before the new login. This lets an omsCredentials
            // line in the middle of a file switch to another user or server.
            if (m_client != null) {
                m_client.logout() ;
                m_client = null;
            }
            m_client = new Client(new ApplicationName("oracle.com","oemutil"));
            m_client.silentLogin( userName, password, omsName);
            status(new StringBuffer("Logged in as ").append(userName).append("/****@").append(omsName).toString(), lineno);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the client makes every later command fail checkClient instead of using a
            // session that never logged in.
            m_client = null;
            status = false;
        }

        return status;
    }

    /**
     * A missing credential argument or a failed login ends the process, in command-line and file
     * mode alike.
     */
    private void loginCommand(String args[], int lineno)
    {
        if (args.length < 2)
            exit("Login: Credentials not specified");

        if (!login(args[1], lineno))
            exit("Login: Unable to login to OMS with the given credentials");
    }

    public static void main(String args[])
    {
        // The constructor performs the entire run, so the instance is not used afterwards.
        OemUtil da = new OemUtil(args);
    }

    /**
     * Dispatches on the command name, ignoring case. An unknown name prints the usage text without
     * exiting, so a file run continues with the next line. An empty array throws here, and
     * processCommandLine reports that as an execution error.
     */
    private void processCommand(String arg[], int lineno)
    {
        if (arg[0].equalsIgnoreCase("submitJob"))  {
             submitJob(arg, lineno);
        } else if (arg[0].equalsIgnoreCase("submitJobFromLibrary"))  {
             submitJobFromLibrary(arg, lineno);
        } else if (arg[0].equalsIgnoreCase("registerEventFromLibrary"))  {
             registerEventFromLibrary(arg, lineno);
        } else if (arg[0].equalsIgnoreCase("deregisterEvent"))  {
             deregisterEvent(arg, lineno);
        } else if (arg[0].equalsIgnoreCase("changeCredentials"))  {
             changeCredentials(arg, lineno);
        } else if (arg[0].equalsIgnoreCase("omsCredentials"))  {
             loginCommand(arg, lineno);
        } else {
            System.out.println("oemutil: Unrecognized option");
            usage();
        }
    }

    /**
     * Reads the file one line at a time and runs each line through processCommandLine, numbering
     * lines from 1 for the status prefixes.
     */
    private void processCommandFile(String fileName) 
    {
        BufferedReader fileIn = null;
        FileReader file_stream_in = null;

        try {
            file_stream_in = new FileReader(fileName);
        } catch (FileNotFoundException not_found) {
            // A missing file ends the process before any line runs.
            exit( new StringBuffer("Cannot open input file ") .append(fileName).toString());
        }

        String line = null;
        int lineno = 1;
        try {
            fileIn = new BufferedReader(file_stream_in);
            while ((line = fileIn.readLine()) != null) {
                // Parse and command errors are caught inside processCommandLine, so only read
                // failures reach the outer catch and stop the run.
                processCommandLine(line, lineno);
                ++lineno;
            }
        }
        catch (Exception e)
        {
            exit(new StringBuffer("Error processing file ").append(fileName).append(":").append(e.getMessage()).toString());
        }
        finally {
            // Both the buffered reader and the underlying FileReader are closed, and errors while
            // closing are ignored.
            try {
                if (fileIn != null)
                    fileIn.close();
                if (file_stream_in != null)
                    file_stream_in.close();
            } catch (Exception e)
            {
            } 
        }
    }

    /**
     * Splits one file line into words and dispatches them. Words are separated by whitespace, and
     * text inside single or double quotes becomes one word, with the quotes removed, through the
     * default branch below.
     */
    private void processCommandLine(String line, int lineno)
    {
        String arg[] = null;

        try {

        int args = 0;
        Vector v = new Vector();

        StreamTokenizer stk = new StreamTokenizer(new StringReader(line));
        // Clearing the numeric attribute first, with ordinaryChars, is needed because wordChars
        // only adds the word attribute. Without it, digits, '.' and '-' would still start number
        // tokens.
        stk.ordinaryChars('0', '9');
        stk.ordinaryChar('.');
        stk.ordinaryChar('-');
        // Making '/' and '@' word characters keeps a credential such as "scott/tiger@host" as a
        // single token for login to split.
        stk.wordChars('/', '/');
        stk.wordChars('@', '@');
        stk.wordChars('+', '+');
        stk.wordChars('-', '-');
        stk.wordChars(':', ':');
        stk.wordChars(';', ';');
        stk.wordChars('^', '^');
        stk.wordChars('%', '%');
        stk.wordChars('!', '!');
        stk.wordChars('#', '#');
        stk.wordChars('$', '$');
        stk.wordChars('&', '&');
        stk.wordChars('*', '*');
        stk.wordChars('(', '(');
        stk.wordChars(')', ')');
        stk.wordChars('~', '~');
        stk.wordChars('|', '|');
        stk.wordChars('{', '{');
        stk.wordChars('}', '}');
        stk.wordChars('[', '[');
        stk.wordChars(']', ']');
        stk.wordChars('=', '=');
        stk.wordChars('<', '<');
        stk.wordChars('>', '>');
        stk.wordChars('?', '?');
        stk.wordChars('.', '.');
        stk.wordChars('`', '`');
        stk.wordChars('_', '_');
        stk.wordChars(',', ',');
        // Clearing the numeric syntax and marking digits, '.' and '-' as word characters means
        // numbers come back as text, so TT_NUMBER is not expected.
        stk.wordChars('0', '9');


        stk.slashStarComments(false);
        stk.slashSlashComments(false);
        while (stk.nextToken() != StreamTokenizer.TT_EOF)
        {
            
            switch (stk.ttype)
            {
            case StreamTokenizer.TT_NUMBER:
                v.addElement(Double.toString(stk.nval));
                args++;
                break;
            default:
                v.addElement(stk.sval);
                args++;
                break;
            }
        }

        // The collected words are copied into an array sized by the count, which matches the
        // Vector's size.
        arg = new String[args];
        v.copyInto(arg);
        }
        catch (Exception e)
        {
            System.out.println(new StringBuffer("Error parsing command line on line ").append(lineno).toString());
            System.out.println(e.getMessage());
        }

        // Dispatching happens in a separate try, so the printed message says whether parsing or
        // executing the line failed, and the next line still runs.
        try {
            processCommand(arg, lineno);
        }
        catch (Exception e)
        {
            System.out.println(new StringBuffer("Error executing command-line on line ").append(lineno).toString());
            System.out.println(e.getMessage());
        }

    }

    /**
     * Registers an event definition from the library against one target, optionally granting
     * notify permission to admins. It needs at least four elements: command, event name, owner and
     * target, with any further elements treated as admin names.
     */
    private void registerEventFromLibrary(String args[], int lineno)
    {
        if (!checkClient("RegisterEventFromLibrary", lineno))
            return;

        if (args.length < 4)
        {
            System.out.println("Usage:  registerEventFromLibrary eventName ownerName targetName <admin>") ;
            System.out.println(" Arguments expected are") ;
            System.out.println(" eventName - name of event to be registered") ;
            System.out.println(" ownerName - name of the owner of the event to be registered") ;
            System.out.println(" targetName- name of target against which the event is to be registered") ;
            System.out.println(" Optional arguments:") ;
            System.out.println(" admin     - name of admin for whom notify permissions are to be set") ;
            System.out.println(" Note: this admin must have view or higher permissions set") ;
            return;
        }
        int arg=1;
        JobAndEventBase event=null;
        try  {
            EventManager eventMgr= m_client.getEventManager();
            // The two arg++ calls are evaluated left to right, so the event name is args[1] and
            // the owner, upper-cased, is args[2].
            NameID name =new NameID(args[arg++], args[arg++].toUpperCase());

            ObjectID ids[] = eventMgr.getIDs(name);

            if (ids.length != 0) {
               int i = 0;
               // Several objects can share the name and owner. The first one flagged as coming
               // from the library is kept, and each object that is not kept is released before the
               // next is fetched.
               for (i = 0; i < ids.length; i++) {
                     event = eventMgr.getExistingEvent(ids[i]);
                     if (event.isFromLibrary())
                          break;
                     else
                          event.release();
               }

               if (i == ids.length) {
                   // Clearing the variable stops the finally block from releasing the last
                   // non-library event a second time.
                   event = null;
                   System.out.println(new StringBuffer("Event ").append(name.getName()).append(" does not exist").toString());
                   return;
               }

               // A bare target name takes the event's own target type, while "name|type" overrides
               // it. The event's target list is replaced with this single target.
               String targetType= event.getTargetType();
               Target target= getTarget(args[arg++], targetType);
               event.setTargets(new Target[] {target});

               if (args.length > 4) {

                   Vector v = new Vector();
                   // Each remaining argument is upper-cased and granted notify permission, and the
                   // resulting array replaces the event's notify permissions.
                   while (arg < args.length) {
                       String admin = args[arg++].toUpperCase();
                       v.addElement(new NotifyPermission(admin, true));
                   }

                   NotifyPermission[] perms = new NotifyPermission[v.size()];
                   v.copyInto(perms);
                   event.setNotifyPermissions(perms);
               }

               // Commit mode is set before commit. The event is then released and cleared, so the
               // finally block does nothing on the success path.
               event.setCommitMode(true);
               event.commit();
               event.release();
               event=null;

               status("registerEventFromLibrary: Success!", lineno);
            }
            else {

               System.out.println("Event does not exist");

            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally  {
            if (event != null)
                event.release();
            event= null;
        } 
        return;
    }

    /**
     * Lines above 0 get a "Line n:" prefix, so command-line mode, which passes -1, prints the bare
     * message.
     */
    private static void status(String msg, int lineno)
    {
        StringBuffer sb = new StringBuffer();
        if (lineno > 0)
            sb.append(new StringBuffer("Line ").append(lineno).append(":").toString());
        sb.append(msg);
        System.out.println(sb.toString());
    }

    /**
     * Creates and immediately schedules a new job that runs one OS command on a node. It needs at
     * least four elements: command, job name, node and OS command, and any further elements are
     * passed as the command's parameters.
     */
    private void submitJob(String args[], int lineno)
    {
        if (!checkClient("SubmitJob", lineno))
            return;

        if (args.length < 4)
        {
            System.out.println("Usage: submitJob jobName nodeName osCommand <parameters>") ;
            System.out.println(" Arguments expected are") ;
            System.out.println(" jobName   - name of job to be submitted") ;
            System.out.println(" nodeName  - name of the node agasint which the job is to be submitted") ;
            System.out.println(" osCommand - The OS command to execute ") ;
            System.out.println(" Optional arguments:") ;
            System.out.println(" <parameters>: parameters to the OS job") ;
            return;
        }

        int arg=1;
        Job job= null;
        try  {
            job= m_client.getJobManager().createNewJob();
            job.setName(args[arg++]);
            job.setTargetType("oracle_sysman_node"); 

            // The job's target type is fixed to node, but "name|type" still sets the type of this
            // particular target.
            Target target= getTarget(args[arg++], "oracle_sysman_node") ;
            job.setTargets(new Target[] {target});

            RunOSCommand[] jobTasks = new RunOSCommand[1];
            jobTasks[0]= new RunOSCommand();
            jobTasks[0].setCommand(args[arg++]);
            String params ="";
            // Remaining arguments are joined, each followed by a space, and the result is trimmed.
            // For example, "-l /tmp" gives "-l /tmp " and then "-l /tmp". With no extra arguments
            // the parameter string is empty.
            while (arg < args.length) 
            {
                params = new StringBuffer(String.valueOf(params)).append(args[arg++]).append(" ").toString();
            }

            String par = (params == null)? " ": params.trim();
            jobTasks[0].setParameters(par);
            job.setTasks(jobTasks);

            TaskDependencies deps = null;
            SingleTaskDependency singletaskdeps = new SingleTaskDependency();

            // The single task is wrapped in a single-task dependency, and an immediate schedule
            // makes the job run as soon as it is committed.
            job.setTaskDependencies(new TaskDependencies(singletaskdeps));

            job.setSchedule(new Schedule(new ImmediateScheduleDetails()));
            job.setCommitMode(true);
            job.commit();
            // The job is released and cleared after the commit, so the finally block releases it
            // only when an exception cut the sequence short.
            job.release();
            job=null;
            status("Submit Job: Success!", lineno);

        } catch(Exception e) {
            e.printStackTrace();
        } finally  {
            if (job != null)
                job.release();
            job= null;
        } 
        return;
    }

    /**
     * Submits a job definition from the library against one target, optionally granting notify
     * permission to admins. Its arguments follow the same layout and rules as
     * registerEventFromLibrary.
     */
    private void submitJobFromLibrary(String args[], int lineno)
    {
        if (!checkClient("SubmitJobFromLibrary", lineno))
            return;

        if (args.length < 4)
        {

            System.out.println("Usage: submitJobFromLibrary jobName ownerName targetName <admin>") ;
            System.out.println(" Arguments expected are") ;
            System.out.println(" jobName   - name of job to be submitted") ;
            System.out.println(" ownerName - name of the owner of the job to be submitted") ;
            System.out.println(" targetName- name of target against which the job is to be submitted") ;
            System.out.println(" Optional arguments:") ;
            System.out.println(" admin     - name of admin for whom notify permissions are to be set") ;
            System.out.println(" Note: this admin must have view or higher permissions set") ;
            return;
        }

        int arg=1;

        Job job=null;
        try  {
            JobManager jobMgr = m_client.getJobManager();

            // The name comes from args[1] and the owner from args[2], upper-cased, because the
            // arg++ calls are evaluated left to right.
            NameID name = new NameID(args[arg++], args[arg++].toUpperCase());

            ObjectID ids[] = jobMgr.getIDs(name);

            if (ids.length == 0)
            {
               System.out.println("Job does not exist");
               return;
            }
            else
            {

               int i = 0;

               // The first object flagged as coming from the library is kept, and each non-library
               // job is released before the next one is fetched.
               for (i = 0; i < ids.length; i++) {
                  job = jobMgr.getExistingJob(ids[i]);
                  if (job.isFromLibrary())
                     break;
                  else
                     job.release();
               }

               if (i == ids.length)
               {

                   System.out.println(new StringBuffer("Job ").append(name.getName()).append(" does not exist").toString());
                   return;
               }
            }

            // A bare target name takes the library job's target type, while "name|type" overrides
            // it.
            String targetType= job.getTargetType();
            Target target= getTarget(args[arg++], targetType);
            job.setTargets(new Target[] {target});

            if (args.length > 4) {

                Vector v = new Vector();

                while (arg < args.length) {

                    String admin = args[arg++].toUpperCase();
                    v.addElement(new NotifyPermission(admin, true));
 
                }
                NotifyPermission[] perms = new NotifyPermission[v.size()];
                v.copyInto(perms);
                job.setNotifyPermissions(perms);
            }

            // Unlike submitJob, the job is not released here, so the finally block releases it
            // after a successful commit.
            job.setCommitMode(true);
            job.commit();

            status("SubmitJobFromLibrary: Success!", lineno);

        } catch(Exception e) {
            e.printStackTrace();
        } finally  {
            if (job != null)
                job.release();
            job= null;
        } 
        return;
    }

    /**
     * Lists the two invocation forms and the command names that processCommand accepts. Each
     * command prints its own argument help when given too few arguments.
     */
    private static void usage()
    {
        System.out.println("Usage: ");
        System.out.println("oemutil <username>/<passwd>@<oms> <command> <arguments>");
        System.out.println("               OR ");
        System.out.println("oemutil -cmdfile <Command file>");
        System.out.println("");
        System.out.println("  where <Command File> is a file that has one oemutil") ;
        System.out.println("       command per line. ");
        System.out.println("  username  - oms username") ;
        System.out.println("  passwd  - oms password") ;
        System.out.println("  oms       - name of machine where oms is running") ;

        System.out.println("  and <command> is one of ");
        System.out.println("     submitJob");
        System.out.println("     submitJobFromLibrary");
        System.out.println("     registerEventFromLibrary");
        System.out.println("     deregisterEvent");
        System.out.println("     changeCredentials");
        System.out.println("     omsCredentials <username>/<passwd>@<oms>");
    }

    /**
     * Prints the usage text and ends the process with status 1. Calls to it do not return, so
     * callers need no code after it.
     */
    private void usageAndExit()
    {
        usage();
        System.exit(1);
    }
}
