/*
 * Unit tests for ReflectUtil against a small Sample class. They cover reading and writing private,
 * inherited and static fields, and invoking instance and static methods. They check that each
 * failure arrives as a ReflectException with the original cause. They also cover filtering methods
 * by annotation and building accessor names and new instances.
 */
package com.qy.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.qy.android.exception.ReflectException;

import org.junit.Test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 反射工具测试
 */
public class ReflectUtilTest {
    /**
     * Runtime retention is needed, or reflection could not see the annotation and the filter would
     * find nothing.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Marked {
    }

    /**
     * Gives Sample a private field that is declared only in its superclass.
     */
    public static class Base {
        private String inherited = "base";
    }

    public static class Sample extends Base {
        private static int s_count = 1;
        private String name = "first";

        @Marked
        public String hello(String who) {
            return "hello " + who;
        }

        /**
         * Deprecated also has runtime retention, so it checks that the filter keeps only the
         * requested annotation.
         */
        @Deprecated
        public static int twice(int value) {
            return value * 2;
        }

        /**
         * Throws from inside the called method, so the test sees the invocation wrapper as the
         * cause.
         */
        public void fail() {
            throw new IllegalStateException("inside");
        }
    }

    @Test
    public void fieldsOfAnyVisibility() throws Exception {
        Sample sample = new Sample();
        ReflectUtil.setFieldValue(sample, "name", "second");
        assertEquals("second", ReflectUtil.getFieldValue(Sample.class, sample, "name"));
        // The field is declared in Base, so the lookup must search superclasses too.
        assertEquals("base", ReflectUtil.getFieldValue(Sample.class, sample, "inherited"));
        // Static members are addressed by a class name string; an unknown name fails with
        // ClassNotFoundException as the cause, as tested below.
        ReflectUtil.setStaticFieldValue(Sample.class.getName(), "s_count", 5);
        assertEquals(5, ReflectUtil.getStaticFieldValue(Sample.class.getName(), "s_count"));
    }

    @Test
    public void methodsInvoked() throws Exception {
        assertEquals("hello you", ReflectUtil.invokeMethod(new Sample(), "hello", new Class<?>[]{String.class}, "you"));
        // The parameter types name primitive int, while the argument and the result are boxed
        // Integers.
        assertEquals(6, ReflectUtil.invokeStaticMethod(Sample.class.getName(), "twice", new Class<?>[]{int.class}, 3));
    }

    @Test
    public void failuresArriveAsReflectException() {
        // A throw inside the called method arrives wrapped twice: InvocationTargetException inside
        // ReflectException.
        assertEquals(InvocationTargetException.class, assertThrows(ReflectException.class,
                () -> ReflectUtil.invokeMethod(new Sample(), "fail", new Class<?>[]{})).getCause().getClass());
        assertEquals(NoSuchFieldException.class, assertThrows(ReflectException.class,
                () -> ReflectUtil.getFieldValue(Sample.class, new Sample(), "missing")).getCause().getClass());
        assertEquals(NoSuchMethodException.class, assertThrows(ReflectException.class,
                () -> ReflectUtil.invokeMethod(new Sample(), "missing", new Class<?>[]{})).getCause().getClass());
        assertEquals(ClassNotFoundException.class, assertThrows(ReflectException.class,
                () -> ReflectUtil.invokeStaticMethod("com.qy.android.Missing", "twice", new Class<?>[]{})).getCause().getClass());
    }

    @Test
    public void annotationMethodsKeepOnlyAnnotated() {
        List<Method> methods = ReflectUtil.getAnnotationMethods(Sample.class, Marked.class);
        assertEquals(1, methods.size());
        assertEquals("hello", methods.get(0).getName());
    }

    @Test
    public void accessorNamesAndNewInstance() throws Exception {
        assertEquals("getName", ReflectUtil.getGetMethodName("name"));
        assertEquals("isX", ReflectUtil.getIsMethodName("x"));
        assertEquals("setName", ReflectUtil.getSetMethodName("name"));
        // newInstance yields an object whose field initializers have run, so name holds its
        // initial value.
        assertEquals("first", ReflectUtil.newInstance(Sample.class).name);
    }
}
