package com.qy.android.util;

import com.qy.android.exception.ReflectException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 反射工具
 */
public class ReflectUtil {
    /**
     * 获取类所有方法
     * @param clazz 类
     * @return 方法列表
     */
    public static List<Method> getAllMethod(Class<?> clazz) {
        // Collects non-public methods declared on this class only, then every public method
        // including inherited ones. Non-public methods of superclasses are not included.
        List<Method> items = new ArrayList<Method>();
        {
            Method[] methods = clazz.getDeclaredMethods();
            for(Method item : methods) {
                if(!Modifier.isPublic(item.getModifiers())) {
                    items.add(item);
                }
            }
        }
        {
            Method[] methods = clazz.getMethods();
            ListUtil.addListItems(items, methods);
        }
        return items;
    }

    /**
     * 获取类包含指定注入的所有方法
     * @param clazz 类
     * @param annotationCls 注入类
     * @return 方法列表
     */
    public static List<Method> getAnnotationMethods(Class<?> clazz, Class<? extends Annotation> annotationCls) {
        // Removes entries from the list in place. Stepping j back after a removal keeps the next
        // method from being skipped.
        List<Method> methods = getAllMethod(clazz);
        List<Annotation> annotations = new ArrayList<Annotation>();
        for(int j=0; j<methods.size(); j++) {
            Method m = methods.get(j);
            // The shared annotations list is cleared and refilled for each method.
            loadMethodAllAnnotation(m, annotations);
            for(int i=0; i<annotations.size(); i++) {
                Annotation a = annotations.get(i);
                if(null == a || a.annotationType() != annotationCls) {
                    annotations.remove(i);
                    i--;
                }
            }
            if(annotations.size() == 0) {
                methods.remove(j);
                j--;
            }
        }
        return methods;
    }

    /**
     * 获取域(属性)
     * @param clazz 类
     * @param name 成员名称
     * @return 域(属性)
     * @throws ReflectException 反射异常
     */
    public static Field getField(Class<?> clazz, String name) throws ReflectException {
        // Searches fields of any visibility, from clazz up through its superclasses, stopping
        // before Object. The nearest declaration wins when a name is shadowed.
        if(null == clazz) {
            throw new ReflectException("cls is null");
        }
        Field field = null;
        while(null == field && clazz != Object.class) {
            try {
                field = clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        // Wraps the missing field name so callers only need to handle ReflectException.
        if(null == field) throw new ReflectException(new NoSuchFieldException(name));
        return field;
    }

    /**
     * 获取域(属性)值
     * @param clazz 类
     * @param target 目标数据
     * @param name 域(属性)名称
     * @return 属性值
     * @throws ReflectException 反射异常
     */
    public static Object getFieldValue(Class<?> clazz, Object target, String name) throws ReflectException {
        return getFieldValue(getField(clazz, name), target);
    }

    /**
     * 获取域(属性)值
     * @param field 域(属性)
     * @param target 目标数据
     * @return 属性值
     * @throws ReflectException 反射异常
     */
    public static Object getFieldValue(Field field, Object target) throws ReflectException {
        Object result = null;
        // A null field yields null rather than an exception. A null target reads a static field.
        if(null != field) {
            try {
                if(field.isAccessible()) {
                    result = field.get(target);
                } else {
                    // Access is turned on only for this read and then turned off again. The lock
                    // on the Field keeps other callers using the same Field object from turning it
                    // off mid-read.
                    synchronized (field) {
                        field.setAccessible(true);
                        result = field.get(target);
                        field.setAccessible(false);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new ReflectException(e);
            } catch (IllegalArgumentException e) {
                throw new ReflectException(e);
            }
        }
        return result;
    }

    /**
     * 获取名称对应规则的获取方法名称
     * @param name 属性名称
     * @return 获取属性方法名称
     */
    public static String getGetMethodName(String name) {
        // For example, "name" becomes "getName" and "x" becomes "getX". name must have at least
        // one character, or substring throws.
        StringBuffer buffer = new StringBuffer();
        buffer.append("get");
        buffer.append(name.substring(0, 1).toUpperCase());
        if(name.length() > 1) {
            buffer.append(name.substring(1));
        }
        return buffer.toString();
    }

    /**
     * 获取名称对应规则的is方法名称
     * @param name 属性名称
     * @return is获取属性方法名称
     */
    public static String getIsMethodName(String name) {
        // For example, "visible" becomes "isVisible". The same non-empty requirement applies.
        StringBuffer buffer = new StringBuffer();
        buffer.append("is");
        buffer.append(name.substring(0, 1).toUpperCase());
        if(name.length() > 1) {
            buffer.append(name.substring(1));
        }
        return buffer.toString();
    }

    /**
     * 获取方法
     * @param clazz 类
     * @param name 成员名称
     * @param paramTypes 参数类型
     * @return 方法
     * @throws ReflectException 反射异常
     */
    public static Method getMethod(Class<?> clazz, String name, Class<?>... paramTypes) throws ReflectException {
        // Matches only public methods, with the exact name and parameter types. Failure is
        // reported as ReflectException wrapping NoSuchMethodException.
        if(null == clazz) {
            throw new ReflectException("class1 is null");
        }
        Method method = null;
        while(null == method && clazz != Object.class) {
            try {
                method = clazz.getMethod(name, paramTypes);
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        if(null == method) throw new ReflectException(new NoSuchMethodException(name));
        return method;
    }

    /**
     * 获取方法所有注入列表
     * @param method 方法
     * @return 注入列表
     */
    public static List<Annotation> getMethodAllAnnotation(Method method) {
        ArrayList<Annotation> annotations = new ArrayList<Annotation>();
        // Returns a new list, so the caller's lists are never touched.
        loadMethodAllAnnotation(method, annotations);
        return annotations;
    }

    /**
     * 获取名称对应规则的set获取方法名称
     * @param name 属性名称
     * @return 获取属性方法名称
     */
    public static String getSetMethodName(String name) {
        // For example, "name" becomes "setName". The same non-empty requirement applies.
        StringBuffer buffer = new StringBuffer();
        buffer.append("set");
        buffer.append(name.substring(0, 1).toUpperCase());
        if(name.length() > 1) {
            buffer.append(name.substring(1));
        }
        return buffer.toString();
    }

    /**
     * 获取静态域(属性)值
     * @param clazz 类
     * @param name 域(属性)名称
     * @return 属性值
     * @throws ReflectException 反射异常
     */
    public static Object getStaticFieldValue(Class<?> clazz, String name) throws ReflectException {
        // A null target reads the field as static.
        return getFieldValue(clazz, null, name);
    }

    /**
     * 获取静态域(属性)值
     * @param className 类路径
     * @param name 域(属性)名称
     * @return 属性值
     * @throws ReflectException 反射异常
     */
    public static Object getStaticFieldValue(String className, String name) throws ReflectException {
        try {
            return getFieldValue(Class.forName(className), null, name);
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * 实例方法调用
     * @param clazz 类
     * @param target 目标属性对象
     * @param name 方法名称
     * @return 返回值
     * @throws ReflectException 反射异常
     */
    public static Object invokeMethod(Class<?> clazz, Object target, String name, Class<?>[] paramTypes, Object... args) throws ReflectException {
        Object result = null;

        // A null class returns null without invoking anything. An exception thrown by the invoked
        // method arrives wrapped in ReflectException.
        if(null != clazz) {
            try {
                Method method = getMethod(clazz, name, paramTypes);
                if(method.isAccessible()) {
                    result = method.invoke(target, args);
                } else {
                    // Same temporary access toggle as getFieldValue, with the lock held for the
                    // whole call.
                    synchronized (method) {
                        method.setAccessible(true);
                        result = method.invoke(target, args);
                        method.setAccessible(false);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new ReflectException(e);
            } catch (IllegalArgumentException e) {
                throw new ReflectException(e);
            } catch (InvocationTargetException e) {
                throw new ReflectException(e);
            }
        }

        return result;
    }

    /**
     * 实例方法调用
     * @param target 目标属性对象
     * @param name 方法名称
     * @return 返回值
     * @throws ReflectException 反射异常
     */
    public static Object invokeMethod(Object target, String name, Class<?>[] paramTypes, Object... args) throws ReflectException {
        // target must be non-null. The lookup starts from its runtime class, not its declared
        // type.
        return invokeMethod(target.getClass(), target, name, paramTypes, args);
    }

    /**
     * 实例方法调用
     * @param method 目标方法
     * @param target 目标属性对象
     * @return 返回值
     * @throws ReflectException 反射异常
     */
    public static Object invokeMethod(Method method, Object target, Object... args) throws ReflectException {
        Object result = null;
        try {
            if(method.isAccessible()) {
                result = method.invoke(target, args);
            } else {
                synchronized (method) {
                    method.setAccessible(true);
                    result = method.invoke(target, args);
                    method.setAccessible(false);
                }
            }
        } catch (IllegalAccessException e) {
            throw new ReflectException(e);
        } catch (IllegalArgumentException e) {
            throw new ReflectException(e);
        } catch (InvocationTargetException e) {
            throw new ReflectException(e);
        }
        return result;
    }

    /**
     * 静态方法调用
     * @param clazz 类
     * @param name 方法名称
     * @return 返回值
     * @throws ReflectException 反射异常
     */
    public static Object invokeStaticMethod(Class<?> clazz, String name, Class<?>[] paramTypes, Object... args) throws ReflectException {
        // A null target means the method found must be static.
        return invokeMethod(clazz, null, name, paramTypes, args);
    }

    /**
     * 静态方法调用
     * @param className 类路径
     * @param name 方法名称
     * @return 返回值
     * @throws ReflectException 反射异常
     */
    public static Object invokeStaticMethod(String className, String name, Class<?>[] paramTypes, Object... args) throws ReflectException {
        try {
            return invokeStaticMethod(Class.forName(className), name, paramTypes, args);
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * 加载方法所有注入列表
     * @param method 方法
     * @param annotationList 注入列表
     */
    public static void loadMethodAllAnnotation(Method method, List<Annotation> annotationList) {
        // Clears the list first, so it ends up holding only this method's annotations. For a
        // method, both calls return the same annotations, so each one appears twice.
        annotationList.clear();
        try {
            ListUtil.addListItems(annotationList, method.getDeclaredAnnotations());
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        try {
            ListUtil.addListItems(annotationList, method.getAnnotations());
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
    }

    /**
     * 实例化类
     * @param clazz 类
     * @param <T>
     * @return 对象
     * @throws ReflectException 反射异常
     */
    public static <T> T newInstance(Class<T> clazz) throws ReflectException {
        try {
            // Needs an accessible no-argument constructor. Failures to instantiate or access it
            // are wrapped in ReflectException.
            return clazz.newInstance();
        } catch (InstantiationException e) {
            throw new ReflectException(e);
        } catch (IllegalAccessException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * 设置域属性值
     * @param clazz 类
     * @param target 目标对象
     * @param name 属性名称
     * @param value 属性值
     * @throws ReflectException 反射异常
     */
    public static void setFieldValue(Class<?> clazz, Object target, String name, Object value) throws ReflectException {
        try {
            // Does nothing, without error, when clazz is null or name fails StringUtil.isNotEmpty.
            // A missing field still throws ReflectException.
            if(null != clazz && StringUtil.isNotEmpty(name)) {
                Field field = getField(clazz, name);
                if(field.isAccessible()) {
                    field.set(target, value);
                } else {
                    synchronized (field) {
                        field.setAccessible(true);
                        field.set(target, value);
                        field.setAccessible(false);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new ReflectException(e);
        } catch (IllegalArgumentException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * 设置域属性值
     * @param target 目标对象
     * @param name 属性名称
     * @param value 属性值
     * @throws ReflectException 反射异常
     */
    public static void setFieldValue(Object target, String name, Object value) throws ReflectException {
        // target must be non-null. Its runtime class is searched for the field.
        setFieldValue(target.getClass(), target, name, value);
    }

    /**
     * 设置域属性值
     * @param target 目标对象
     * @param field 属性域
     * @param value  属性值
     * @throws ReflectException 反射异常
     */
    public static void setFieldValue(Object target, Field field, Object value) throws ReflectException {
        // A null field is ignored. A null target writes a static field.
        if(null != field) {
            try {
                if(field.isAccessible()) {
                    field.set(target, value);
                } else {
                    synchronized (field) {
                        field.setAccessible(true);
                        field.set(target, value);
                        field.setAccessible(false);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new ReflectException(e);
            } catch (IllegalArgumentException e) {
                throw new ReflectException(e);
            }
        }
    }

    /**
     * 设置静态域属性值
     * @param clazz 类
     * @param name 属性名称
     * @param value 属性值
     * @throws ReflectException 反射异常
     */
    public static void setStaticFieldValue(Class<?> clazz, String name, Object value) throws ReflectException {
        // A null target writes the field as static.
        setFieldValue(clazz, null, name, value);
    }

    /**
     * 设置静态域属性值
     * @param className 类路径
     * @param name 属性名称
     * @param value 属性值
     * @throws ReflectException 反射异常
     */
    public static void setStaticFieldValue(String className, String name, Object value) throws ReflectException {
        try {
            // An unknown class name is reported as ReflectException.
            setFieldValue(Class.forName(className), null, name, value);
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }
}
