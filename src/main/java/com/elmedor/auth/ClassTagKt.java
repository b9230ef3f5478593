package com.elmedor.auth;

public final class ClassTagKt {

    /**
     * Anonymous classes have an empty simple name, so their enclosing class is named instead. A
     * nested anonymous class uses the enclosing class one level further out. Fixed text is
     * returned when no enclosing class exists.
     */
    private static final String resolveClassName(Object obj) {
        String simpleName;
        if (!obj.getClass().isAnonymousClass()) {
            simpleName = obj.getClass().getSimpleName();
            // When the object is itself a Class, its own name is used rather than "Class".
            Object obj2 = obj instanceof Class ? obj : null;
            if (obj2 != null) {
                simpleName = ((Class) obj2).getSimpleName();
            }
            // When this check holds, the enclosing class name replaces the simple name.
            if (kotlin.jvm.JvmClassMappingKt.getKotlinClass(obj.getClass()).isCompanion()) {
                Class cls = obj.getClass().getEnclosingClass();
                if (cls != null) {
                    simpleName = cls.getSimpleName();
                } else {
                    simpleName = "enclosingClass is null and javaClass is not isAnonymousClass";
                }
            }
        } else {
            Class cls2 = obj.getClass().getEnclosingClass();
            boolean enclosingIsAnonymous = cls2 != null && cls2.isAnonymousClass();
            if (enclosingIsAnonymous) {
                Class cls3 = obj.getClass().getEnclosingClass();
                if (cls3 != null) {
                    cls3 = cls3.getEnclosingClass();
                } else {
                    cls3 = null;
                }
                if (cls3 != null) {
                    simpleName = cls3.getSimpleName();
                } else {
                    simpleName = null;
                }
                if (simpleName == null) {
                    return "javaClass is isAnonymousClass and enclosingClass of enclosingClass is null";
                }
            } else {
                Class cls4 = obj.getClass().getEnclosingClass();
                if (cls4 != null) {
                    simpleName = cls4.getSimpleName();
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
