package bean_manager;

/**
 * Holds bean and its constructor arguments.
 * @param <T> class type of the bean
 */
class BeanHolder<T> {
    /**
     * Holds registered bean class
     */
    private Class<T> mBean;
    /**
     * Holds bean class constructor argument types if any.
     */
    private Class<?>[] mConstructorArgs;

    /**
     * Creates {@link BeanHolder} with a given bean.
     */
    BeanHolder(final Class<T> bean) {
        // Constructor argument types stay null here, which BeanManager treats as "take the types
        // from the call or infer them from the arguments".
        mBean = bean;
    }

    /**
     * Creates {@link BeanHolder} with a given bean and its constructor argument types.
     */
    BeanHolder(final Class<T> bean, final Class<?>[] constructorArgs) {
        mBean = bean;
        // The array is stored as given, so later changes to it by the caller also change the types
        // used when creating the bean.
        mConstructorArgs = constructorArgs;
    }

    /**
     * @return bean class
     */
    Class<T> getBean() {
        return mBean;
    }

    /**
     * @return bean class constructor argument types
     */
    Class<?>[] getConstructorArgs() {
        return mConstructorArgs;
    }
}
