/*
 * Wraps Java reflection so a class can be built by name, or a named method can be called on an
 * existing object. Each instance serves one of the two uses. The String constructor sets only the
 * class name that createObject reads. The Object constructor sets only the target that
 * invokeMethod reads.
 */
package oracle.sysman.vt.olap;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AReflect
{

    public AReflect(Object target)
    {
        _obj = target;
    }

    public AReflect(String className)
    {
        _className = className;
    }

    /**
     * Looks up a public constructor whose single parameter type is exactly the class named by
     * argClassName. A subclass name of the real parameter type therefore ends in
     * NoSuchMethodException.
     */
    public Object createObject(Object arg, String argClassName)
        throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException
    {
        Class targetClass = Class.forName(_className);
        Class paramTypes[] = new Class[1];
        paramTypes[0] = Class.forName(argClassName);
        Object args[] = new Object[1];
        args[0] = arg;
        Object result = null;
        Constructor constructor = targetClass.getConstructor(paramTypes);
        if(constructor != null)
            result = constructor.newInstance(args);
        return result;
    }

    public Object invokeMethod(String methodName)
        throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException
    {
        Object result = null;
        java.lang.reflect.Method methods[] = _obj.getClass().getMethods();
        java.lang.reflect.Method method = null;
        // only a public method without parameters returning void is accepted
        for(int i = 0; i < methods.length; i++)
            if(methods[i].getName().equals(methodName) && methods[i].getParameterTypes().length == 0 && methods[i].getReturnType().getName().equals("void"))
                method = methods[i];

        if(method != null)
        {
            Object args[] = new Object[0];
            result = method.invoke(_obj, args);
        } else
        {
            throw new NoSuchMethodException();
        }
        return result;
    }

    private Object _obj;
    private String _className;
}
