package e0.c.a;

/**
 * Passes itself as the first type argument of TransitionOptions and adds no members.
 */
public final class b<TranscodeType> extends com.bumptech.glide.TransitionOptions<b<TranscodeType>, TranscodeType> {
}
