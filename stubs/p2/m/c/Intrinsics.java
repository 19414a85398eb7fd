/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the half-renamed name the decompiled
 * code calls (p2.m.c.Intrinsics): real member names, and `a` for checkExpressionValueIsNotNull.
 * Each member does exactly what the Kotlin member does.
 */
package p2.m.c;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void a(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        f.a(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return f.a(first, second);
    }

    public static void throwNpe() {
        f.a();
    }

    public static void throwParameterIsNullException(String paramName) {
        f.a(paramName);
    }
}
