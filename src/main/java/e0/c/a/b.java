package e0.c.a;

/**
 * Passes itself as the first type argument of k and adds no members.
 */
public final class b<TranscodeType> extends k<b<TranscodeType>, TranscodeType> {
}
