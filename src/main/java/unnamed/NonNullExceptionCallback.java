/*
 * A Play Services Tasks failure listener that takes no action for modes 0 to 5, exposed as six
 * shared static instances, one per mode.
 */
package unnamed;

public final class NonNullExceptionCallback implements com.google.android.gms.tasks.OnFailureListener {
	public final int mode;
	/**
	 * Apart from mode the instance holds no state, so one shared object per mode can be attached
	 * to any number of tasks.
	 */
	public static final NonNullExceptionCallback modeZero = new NonNullExceptionCallback(0);
	public static final NonNullExceptionCallback modeOne = new NonNullExceptionCallback(1);
	public static final NonNullExceptionCallback modeTwo = new NonNullExceptionCallback(2);
	public static final NonNullExceptionCallback modeThree = new NonNullExceptionCallback(3);
	public static final NonNullExceptionCallback modeFour = new NonNullExceptionCallback(4);
	public static final NonNullExceptionCallback modeFive = new NonNullExceptionCallback(5);

	@Override
	public final void onFailure(Exception exception) {
		// The exception is ignored; only modes 0 to 5 are valid
		switch(this.mode) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			break;
		case 5:
			break;
		default:
			// Any other mode, which can only come through the public constructor, throws
			// NullPointerException when a failure is reported.
			throw null;
		}

	}

	public NonNullExceptionCallback(int mode) {
		this.mode = mode;
	}
}
