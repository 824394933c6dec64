package bean_manager;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Classes used as singletons in the Application should be registered here. Bean manager
 * creates instance of these classes only on demand and re-use it during whole session
 * of the Application.
 */
public final class BeanManager {
    /**
     * Log tag
     */
    protected static final String TAG = "BEAN_MANAGER";
    /**
     * Register map of all beans registered in Application.
     */
    private static Map<String, BeanHolder<?>> sRegisteredBeans = new ConcurrentHashMap<>();
    /**
     * Register all initialised/created instances.
     */
    private static Map<String, Object> sRegisteredInstances = new ConcurrentHashMap<>();
    /**
     * Name of the static field holding the primitive class in primitive wrapper classes.
     */
    private static final String TYPE = "TYPE";
    /**
     * Default type used for bean registration.
     */
    private static final int DEFAULT_TYPE = -1;

    /**
     * As util class used as singleton. Private constructor denies instantiation.
     */
    private BeanManager() {
    }

    /**
     * Re-creates sRegisteredBeans and sRegisteredInstances byte recreating
     * their respective {@link ConcurrentHashMap}s
     */
    public static synchronized void reset() {
        Log.d(TAG, "Reset BeanManager");
        // Replacing the maps instead of clearing them is done under the class lock, and every
        // reader also holds that lock, so no caller sees one map reset and the other not.
        sRegisteredBeans = new ConcurrentHashMap<>();
        sRegisteredInstances = new ConcurrentHashMap<>();
    }

    /**
     * Removes class by interface from sRegisteredBeans
     * @param cls  interface class for bean
     * @param <T>  type of interface class
     */
    public static synchronized <T> void resetBeanForInterface(final Class<T> cls) {
        Log.d(TAG, "Reset bean for " + cls.getSimpleName());
        // Only the default-type registration is removed; beans registered with an explicit type
        // stay.
        sRegisteredBeans.remove(combinedName(cls));
    }

    /**
     * Removes instance by interface from sRegisteredInstances
     * @param cls  interface class for instance
     * @param <T>  type of interface class
     */
    public static synchronized <T> void resetInstanceForInterface(final Class<T> cls) {
        Log.d(TAG, "Reset instance for " + cls.getSimpleName());
        resetInstanceForInterface(DEFAULT_TYPE, cls);
    }

    /**
     * Removes instance by interface and its type from sRegisteredInstances
     * @param type instance type
     * @param cls  interface class for instance
     * @param <T>  type of interface class
     */
    public static synchronized <T> void resetInstanceForInterface(final int type,
                                                                  final Class<T> cls) {
        Log.d(TAG, "Reset instance for " + cls.getSimpleName() + " with type " + type);
        sRegisteredInstances.remove(combinedName(cls, type));
    }

    /**
     * Registers class/bean implementation in a following way:
     * registerBean (implClass.class, interClass.class);
     * @param impl  implementation class of interface
     * @param cls   interface class
     * @param <T>   type of interface class
     * @param <K>   type of implementation class
     */
    public static synchronized <T, K extends T> void registerBean(final Class<K> impl,
                                                                  final Class<T> cls) {
        Log.d(TAG, "Register bean for " + cls.getSimpleName());
        sRegisteredBeans.put(combinedName(cls), new BeanHolder<>(impl));
    }

    /**
     * Registers class/bean implementation with type in a following way:
     * registerBean (implClass.class, TYPE, interClass.class);
     * @param impl  implementation class of interface
     * @param type  implementation type
     * @param cls   interface class
     * @param <T>   type of interface class
     * @param <K>   type of implementation class
     */
    public static synchronized <T, K extends T> void registerBean(final Class<K> impl,
                                                                  final int type,
                                                                  final Class<T> cls) {
        Log.d(TAG, "Register bean for " + cls.getSimpleName() + " with type " + type);
        sRegisteredBeans.put(combinedName(cls, type), new BeanHolder<>(impl));
    }

    /**
     * Registers class/bean implementation with type, constructor argument types in a
     * following way:
     * registerBean (argTypes, implClass.class, TYPE, interClass.class);
     * @param constructorArgs    constructor argument types for implementation class
     * @param impl     implementation class of interface
     * @param type     implementation type
     * @param cls      interface class
     * @param <T>      type of interface class
     * @param <K>      type of implementation class
     */
    public static synchronized <T, K extends T> void registerBean(final Class<?>[] constructorArgs,
                                                                  final Class<K> impl,
                                                                  final int type,
                                                                  final Class<T> cls) {
        Log.d(TAG, "Register bean for " + cls.getSimpleName() + " with type " + type);
        sRegisteredBeans.put(combinedName(cls, type), new BeanHolder<>(impl, constructorArgs));
    }

    /**
     * Registers class/bean implementation with constructor argument types in a
     * following way:
     * registerBean (argTypes, implClass.class, interClass.class);
     * @param constructorArgs    constructor argument types for implementation class
     * @param impl  implementation class of interface
     * @param cls   interface class
     * @param <T>   type of interface class
     * @param <K>   type of implementation class
     */
    public static synchronized <T, K extends T> void registerBean(final Class<?>[] constructorArgs,
                                                                  final Class<K> impl,
                                                                  final Class<T> cls) {
        Log.d(TAG, "Register bean for " + cls.getSimpleName());
        sRegisteredBeans.put(combinedName(cls), new BeanHolder<>(impl, constructorArgs));
    }

    /**
     * Registers instance by interface in a following way:
     * registerInstance (instance, interClass.class);
     * @param instance  instance of implementation class of interface
     * @param cls       interface class
     * @param <T>       type of interface class
     * @param <K>       type of implementation class
     */
    public static synchronized <T, K extends T> void registerInstance(final K instance,
                                                                      final Class<T> cls) {
        Log.d(TAG, "Register instance for " + cls.getSimpleName());
        sRegisteredInstances.put(combinedName(cls), instance);
    }

    /**
     * Registers instance by interface wit type in a following way:
     * registerInstance (instance, TYPE, interClass.class);
     * @param instance  instance of implementation class of interface
     * @param type      implementation type
     * @param cls       interface class
     * @param <T>       type of interface class
     * @param <K>       type of implementation class
     */
    public static synchronized <T, K extends T> void registerInstance(final K instance,
                                                                      final int type,
                                                                      final Class<T> cls) {
        Log.d(TAG, "Register instance for " + cls.getSimpleName() + " with type " + type);
        sRegisteredInstances.put(combinedName(cls, type), instance);
    }

    /**
     * Returns instance for given interface.
     * @param cls  interface class
     * @param <T>  type of interface
     * @param <K>  type of instance implementation
     * @return instance of implementation class of given interface
     */
    public static synchronized <T, K extends T> K getInstanceForInterface(final Class<T> cls) {
        return getInstanceForInterface(DEFAULT_TYPE, cls);
    }

    /**
     * Returns instance for given interface and type.
     * @param type  implementation type
     * @param cls   interface class
     * @param <T>   type of interface
     * @param <K>   type of instance implementation
     * @return instance of implementation class of given interface
     */
    public static synchronized <T, K extends T> K getInstanceForInterface(final int type,
                                                                          final Class<T> cls) {
        // A registered null cannot occur because ConcurrentHashMap rejects null values, so null
        // here always means no instance under this key.
        final Object instance = sRegisteredInstances.get(combinedName(cls, type));
        if (instance == null) {
            throw new BeanManagerException("Interface " + cls.getSimpleName() + " was not registered with " +
                    BeanManager.class.getSimpleName() + " as instance, was it registered as class?.");
        }
        // Unchecked cast: a K that differs from the stored object's class fails only where the
        // caller uses the result.
        return (K) instance;
    }

    /**
     * Creates class instance with constructor arguments for given interface
     * <p>
     * Please provide constructor arguments. If no constructor arguments pass null then
     * empty constructor will be used.
     * @param cls   interface class
     * @param args  list of constructor arguments
     * @param <T>   type of interface
     * @param <K>   type of instance implementation
     * @return instance of implementation class of given interface with constructor arguments
     */
    public static synchronized <T, K extends T> K createInstanceForInterface(final Class<T> cls,
                                                                             final Object... args) {

        // The cast picks the overload taking argument types; without it, a call would be ambiguous
        // with the varargs overloads.
        return createInstanceForInterface((Class<?>[]) null, cls, args);
    }

    /**
     * Creates class instance with constructor arguments for given interface and type
     * <p>
     * Registered class must have constructor arguments in the same order as it was provided in params.
     * Please provide constructor arguments. If no constructor arguments pass null then
     * empty constructor will be used.
     * @param type  implementation type
     * @param cls   interface class
     * @param args  list of constructor arguments
     * @param <T>   type of interface
     * @param <K>   type of instance implementation
     * @return instance of implementation class of given interface with constructor arguments
     */
    public static synchronized <T, K extends T> K createInstanceForInterface(final int type,
                                                                             final Class<T> cls,
                                                                             final Object... args) {
        return createInstanceForInterface((Class<?>[]) null, type, cls, args);
    }

    /**
     * Creates class instance with constructor argument types and constructor arguments
     * for given interface using the default type.
     * @param constructorArgs  constructor argument types for implementation class of given interface
     * @param cls              interface class
     * @param args             list of constructor arguments
     * @param <T>              type of interface
     * @param <K>              type of instance implementation
     * @return instance of implementation class of given interface with constructor arguments
     */
    public static synchronized <T, K extends T> K createInstanceForInterface(final Class<?>[] constructorArgs,
                                                                             final Class<T> cls,
                                                                             final Object... args) {
        return createInstanceForInterface(constructorArgs, DEFAULT_TYPE, cls, args);
    }

    /**
     * Creates class instance with constructor arguments for given interface and type or constructor arguments
     * could also be passed as first argument in this method
     * <p>
     * Registered class must have constructor arguments in the same order as it was provided in params.
     * Please provide constructor arguments. If no constructor arguments pass null then
     * empty constructor will be used.
     * @param constructorArgs  constructor argument types for implementation class of given interfac
     * @param type             implementation type
     * @param cls              interface class
     * @param args             list of constructor arguments
     * @param <T>              type of interface
     * @param <K>              type of instance implementation
     * @return instance of implementation class of given interface with constructor arguments
     */
    public static synchronized <T, K extends T> K createInstanceForInterface(Class<?>[] constructorArgs,
                                                                             final int type,
                                                                             final Class<T> cls,
                                                                             Object... args) {
        final BeanHolder beanHolder = sRegisteredBeans.get(combinedName(cls, type));

        if (beanHolder == null) {
            throw new BeanManagerException("Interface " + cls.getSimpleName() + " was not registered with " +
                    BeanManager.class.getSimpleName() + " as bean, was it registered as instance?.");
        }

        // Any reflection failure (missing constructor, abstract class, inaccessible constructor,
        // or an exception thrown by the constructor) is rethrown as BeanManagerException, so
        // callers only need to catch that one unchecked type.
        try {
            // Argument types stored at registration take precedence over the ones passed to this
            // call; the caller's types are used only when the bean was registered without any.
            Class<?>[] beanConstructorArgs = beanHolder.getConstructorArgs();
            if (beanConstructorArgs != null) {
                constructorArgs = beanConstructorArgs;
            }
            // With no types from either source they are inferred from the runtime classes of args,
            // so a null element in args fails here with a NullPointerException, and an Integer
            // argument is looked up as int.
            if (constructorArgs == null) {
                constructorArgs = getConstructorArgs(args);
            }

            final Class bean = beanHolder.getBean();
            // Must run after constructorArgs is final, because the argument array is resized to
            // match the number of types. For example, types {String, int} with args {"a"} become
            // {"a", null}; a null passed for an int parameter then fails inside newInstance.
            args = trimArgs(constructorArgs, args);

            // getConstructor finds public constructors only, and the parameter types must match
            // exactly; a declared Object parameter is not found by a String type.
            return (K) bean.getConstructor(constructorArgs).newInstance(args);
        } catch (final InstantiationException | IllegalAccessException ex) {
            Log.e(TAG, "Could not instantiate object. Error: ", ex);
            throw new BeanManagerException("Could not instantiate object", ex);
        } catch (final NoSuchMethodException | InvocationTargetException ex) {
            Log.e(TAG, "Could not instantiate object. Error: ", ex);
            throw new BeanManagerException("Could not instantiate object", ex);
        }
    }

    /**
     * Returns existing instance for given interface or creates a new one if it is not
     * instantiated yet. New instance will be registered for further use.
     * <p>
     * Registered class must have constructor arguments in the same order as it was provided in params.
     * Please provide constructor arguments. If no constructor arguments pass null then
     * empty constructor will be used.
     * @param cls   interface class
     * @param args  list of instance class constructor arguments
     * @param <T>   type of interface
     * @param <K>   type of implementation
     * @return instance of implementation class of given interface
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(final Class<T> cls,
                                                                                     final Object... args) {
        return createInstanceIfNeededForInterface((Class<?>[]) null, DEFAULT_TYPE, cls, args);
    }

    /**
     * Returns existing instance for given interface and type or creates a new one if it is not
     * instantiated yet. New instance will be registered for further use.
     * <p>
     * Registered class must have constructor arguments in the same order as it was provided in params.
     * Please provide constructor arguments. If no constructor arguments pass null then
     * empty constructor will be used.
     * @param type  implementation type
     * @param cls   interface class
     * @param args  list of instance class constructor arguments
     * @param <T>   type of interface
     * @param <K>   type of implementation
     * @return instance of implementation class of given interface
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(final int type,
                                                                                     final Class<T> cls,
                                                                                     final Object... args) {
        return createInstanceIfNeededForInterface((Class<?>[]) null, type, cls, args);
    }

    /**
     * Returns existing instance for given interface or creates a new one with the given
     * constructor argument types if it is not instantiated yet. New instance will be
     * registered for further use.
     * @param constructorArgs  constructor argument types for implementation class of given interface
     * @param cls              interface class
     * @param args             list of instance class constructor arguments
     * @param <T>              type of interface
     * @param <K>              type of implementation
     * @return instance of implementation class of given interface
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(final Class<?>[] constructorArgs,
                                                                                     final Class<T> cls,
                                                                                     final Object... args) {
        // Uses the exception as the not-found signal, so a lookup miss costs a thrown exception.
        // The whole check-create-register sequence runs under the class lock, so two threads never
        // create two instances for one key.
        Object obj;
        try {
            obj = getInstanceForInterface(cls);
        } catch (final BeanManagerException ex) {
            obj = createInstanceForInterface(constructorArgs, cls, args);
            if (obj != null) {
                // createInstanceForInterface either returns an object or throws, so this null
                // check never skips registration; a creation failure propagates to the caller and
                // nothing is registered.
                registerInstance((T) obj, cls);
            }
        }
        return (K) obj;
    }

    /**
     * Returns existing instance for given interface and type or creates a new one if it is not
     * instantiated yet. New instance will be registered for further use or constructor arguments
     * could also be passed as first argument in this method.
     * <p>
     * Registered class must have constructor arguments in the same order as it was provided in params.
     * Please provide constructor arguments. If no constructor arguments pass null then
     * empty constructor will be used.
     * @param constructorArgs  constructor argument types for implementation class of given interface
     * @param type             implementation type
     * @param cls              interface class
     * @param args             list of instance class constructor arguments
     * @param <T>              type of interface
     * @param <K>              type of implementation
     * @return instance of implementation class of given interface
     */
    public static synchronized <T, K extends T> K createInstanceIfNeededForInterface(final Class<?>[] constructorArgs,
                                                                                     final int type,
                                                                                     final Class<T> cls,
                                                                                     final Object... args) {
        Object obj;
        try {
            obj = getInstanceForInterface(type, cls);
        } catch (final BeanManagerException ex) {
            obj = createInstanceForInterface(constructorArgs, type, cls, args);
            if (obj != null) {
                registerInstance((T) obj, type, cls);
            }
        }
        return (K) obj;
    }

    /**
     * Creates a new instance for given interface or, if no bean is registered for it,
     * returns the registered instance.
     * @param cls   interface class
     * @param <T>   type of interface
     * @param <K>   type of implementation
     * @return instance of implementation class of given interface
     */
    public static synchronized <T, K extends T> K createOrGetInstance(final Class<T> cls) {
        // Bean registrations win over instances: a new object is built on every call while a bean
        // is registered for the default type, and a stored instance is returned only when no bean
        // is registered. The no-arg path infers an empty type list, so the bean needs a public
        // no-arg constructor unless types were stored with it.
        Object obj;
        try {
            obj = createInstanceForInterface(cls);
        } catch (final BeanManagerException ex) {
            obj = getInstanceForInterface(cls);
        }
        return (K) obj;
    }

    /**
     * @param args  list of constructor arguments
     * @return constructor argument types derived from the given arguments
     * @throws IllegalAccessException
     */
    private static Class<?>[] getConstructorArgs(final Object... args) throws IllegalAccessException {
        // A null or empty args array gives an empty type list, which selects the no-arg constructor.
        if (args == null) {
            return new Class[0];
        }
        Class[] constructorArgs = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            constructorArgs[i] = convertPrimitiveTypes(args[i]);
        }
        return constructorArgs;
    }

    /**
     * Converts primitive types
     * @param val   constructor arguments
     * @return primitive type
     * @throws IllegalAccessException
     */
    private static Class<?> convertPrimitiveTypes(final Object val) throws IllegalAccessException {
        // Wrapper classes such as Integer expose their primitive class through a static TYPE
        // field, so an Integer argument yields int.class. Any other class that declares a static
        // field named TYPE is also replaced by that field's value.
        Class cls = val.getClass();
        try {
            // A non-static TYPE field would make get(null) throw a NullPointerException, and a
            // non-Class value would make the cast fail; neither is caught here.
            cls = (Class) cls.getDeclaredField(TYPE).get(null);
        } catch (final NoSuchFieldException ex) {
            //This is valid exception as most of other types doesn't have TYPE field
        }
        return cls;
    }

    /**
     * Adjusts the given constructor arguments to the number of constructor argument types,
     * which may differ from the number of arguments given in params. Missing arguments
     * are filled with null, surplus ones are dropped.
     * @param constructorArgs  main {@link BeanHolder} argument types
     * @param args             constructor arguments
     * @return trimmed or default args
     */
    private static Object[] trimArgs(final Class<?>[] constructorArgs, final Object... args) {
        // Returning the same array when the lengths match avoids a copy; only a mismatch allocates
        // a new array.
        if (args == null) {
            return new Object[constructorArgs.length];
        }
        if (constructorArgs.length == args.length) {
            return args;
        }
        Object[] newArgs = new Object[constructorArgs.length];
        // Copying min(types, args) elements pads with nulls when too few args are given and
        // silently drops extras when too many: 1 type and 3 args passes only the first arg.
        System.arraycopy(args, 0, newArgs, 0, Math.min(constructorArgs.length, args.length));
        return newArgs;
    }

    /**
     * Returns combined name of interface class and default bean type.
     * @param cls   interface class
     * @param <T>   interface class type
     * @return combined name of interface class and default bean type
     */
    private static <T> String combinedName(final Class<T> cls) {
        return combinedName(cls, DEFAULT_TYPE);
    }

    /**
     * Returns combined name of interface class and bean type.
     * @param cls   interface class
     * @param type  implementation type
     * @param <T>   interface class type
     * @return combined name of interface class and bean type
     */
    private static <T> String combinedName(final Class<T> cls, final int type) {
        // The key is the fully qualified name followed by the type with no separator. The default
        // -1 gives "a.B-1", so type 1 on "a.B" and type -1 would only collide with a class name
        // ending in a digit and a minus sign, but "a.B1" with type 2 and "a.B" with type 12 both
        // map to "a.B12".
        return cls.getName() + type;
    }
}
