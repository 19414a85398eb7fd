/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the shrunk name the decompiled code
 * calls (p2.m.c.f). The served stdlib keeps these members private or has dropped them, so each is
 * written here to do exactly what the Kotlin member does.
 */
package p2.m.c;

public final class f {
    private f() {
    }

    /** Intrinsics.throwNpe(): the `!!` operator on a null value. */
    public static void a() {
        throw new NullPointerException();
    }

    /** Intrinsics.throwParameterIsNullException(name): a non-null parameter received null. */
    public static void a(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }

    /** Intrinsics.checkExpressionValueIsNotNull(value, expression). */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Intrinsics.areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException(name): a lateinit read too early. */
    public static void b(String propertyName) {
        throw new RuntimeException("lateinit property " + propertyName + " has not been initialized");
    }
}
