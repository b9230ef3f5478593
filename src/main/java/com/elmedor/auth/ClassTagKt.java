/*
 * Derives a short tag for any object from its class. It usually returns the runtime class's simple
 * name, or the class's own name when given a Class. Companion objects and anonymous classes take
 * their enclosing class's name instead. getClassTag only exposes the private resolver, and when a
 * needed enclosing class is absent the tag is a fixed explanatory message instead of a name.
 */
package com.elmedor.auth;

public final class ClassTagKt {

    /**
     * Precondition: obj is not null, because obj.getClass() runs first on every path and would
     * throw NullPointerException.
     */
    private static final String resolveClassName(Object obj) {
        String simpleName;
        if (!obj.getClass().isAnonymousClass()) {
            simpleName = obj.getClass().getSimpleName();
            Object classObject = obj instanceof Class ? obj : null;
            if (classObject != null) {
                simpleName = ((Class) classObject).getSimpleName();
            }
            // Kotlin reflection checks the runtime class, so a companion object of Foo is tagged
            // "Foo" rather than "Companion".
            if (kotlin.jvm.JvmClassMappingKt.getKotlinClass(obj.getClass()).isCompanion()) {
                Class enclosingClass = obj.getClass().getEnclosingClass();
                if (enclosingClass != null) {
                    simpleName = enclosingClass.getSimpleName();
                } else {
                    simpleName = "enclosingClass is null and javaClass is not isAnonymousClass";
                }
            }
        } else {
            Class enclosingClass = obj.getClass().getEnclosingClass();
            boolean enclosingIsAnonymous = enclosingClass != null && enclosingClass.isAnonymousClass();
            // An anonymous class nested inside another anonymous class climbs two levels, so such
            // an instance declared inside Foo is still tagged "Foo".
            if (enclosingIsAnonymous) {
                Class outerClass = obj.getClass().getEnclosingClass();
                if (outerClass != null) {
                    outerClass = outerClass.getEnclosingClass();
                } else {
                    outerClass = null;
                }
                if (outerClass != null) {
                    simpleName = outerClass.getSimpleName();
                } else {
                    simpleName = null;
                }
                if (simpleName == null) {
                    return "javaClass is isAnonymousClass and enclosingClass of enclosingClass is null";
                }
            } else {
                Class enclosing = obj.getClass().getEnclosingClass();
                if (enclosing != null) {
                    simpleName = enclosing.getSimpleName();
                } else {
                    simpleName = null;
                }
                if (simpleName == null) {
                    return "javaClass is isAnonymousClass and enclosingClass is null";
                }
            }
        }
        return simpleName;
    }

    public static final String getClassTag(Object obj) {
        return resolveClassName(obj);
    }
}
